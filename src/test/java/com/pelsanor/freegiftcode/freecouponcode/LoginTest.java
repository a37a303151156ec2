/*
 * Robolectric tests for the entry flow. The manifest's launcher resolves to GCode_LoginActivity
 * under the App application class. The next button rejects an empty or malformed email with field
 * errors, while a valid one is saved trimmed before the offerwall opens. The offerwall's button
 * opens the card list.
 */
package com.pelsanor.freegiftcode.freecouponcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.pelsanor.freegiftcode.freecouponcode.utils.AppUtils;
import com.pelsanor.freegiftcode.freecouponcode.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void appStartsFromItsManifestOnTheLoginScreen() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof App);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        assertEquals(GCode_LoginActivity.class.getName(), info.activityInfo.name);

        // Launching with the resolved intent starts the screen as the launcher would.
        launcher.setClassName(context, info.activityInfo.name);
        GCode_LoginActivity activity = Robolectric.buildActivity(GCode_LoginActivity.class, launcher).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_email).getVisibility());
    }

    @Test
    public void loginChecksTheEmailThenSavesItAndOpensTheOfferwall() {
        GCode_LoginActivity activity = Robolectric.setupActivity(GCode_LoginActivity.class);
        EditText email = activity.findViewById(R.id.et_email);
        View next = activity.findViewById(R.id.tv_next);

        next.performClick();
        assertEquals("Please enter email", email.getError().toString());
        email.setText("abc");
        next.performClick();
        assertEquals("Please enter valid email.", email.getError().toString());
        // Neither rejected input may start an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The surrounding spaces check trimming: the saved value must have none.
        email.setText(" new.user@example.com ");
        next.performClick();
        assertEquals("new.user@example.com", AppUtils.getValue(activity, Constants.emailKey));
        assertEquals(GCode_Offerwalltask.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offerwallLeadsToTheCardList() {
        GCode_Offerwalltask activity = Robolectric.setupActivity(GCode_Offerwalltask.class);
        activity.findViewById(R.id.tv_cards).performClick();
        // Idling lets posted main-thread work run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GCode_Main_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
