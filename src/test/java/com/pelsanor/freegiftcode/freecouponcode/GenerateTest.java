/*
 * Robolectric tests for the generate and success screens. The generate screen shows the card name
 * and value from its intent and updates its status text as the progress bar advances. At 100 it
 * opens the success screen and finishes. The success screen shows the email saved in preferences.
 */
package com.pelsanor.freegiftcode.freecouponcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.pelsanor.freegiftcode.freecouponcode.utils.AppUtils;
import com.pelsanor.freegiftcode.freecouponcode.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GenerateTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void progressShowsItsStepsThenOpensTheSuccessScreen() {
        Intent intent = new Intent().putExtra(Constants.cardTypeKey, 5).putExtra(Constants.valueKey, "$10.00");
        ActivityController<GCode_GenerateActivity> controller =
                Robolectric.buildActivity(GCode_GenerateActivity.class, intent).setup();
        GCode_GenerateActivity activity = controller.get();
        // Card type 5 resolves to the card name shown here.
        assertEquals("Itune Gift Card", text(activity, R.id.tv_card));
        assertEquals("$10.00", text(activity, R.id.tv_dollar));

        NumberProgressBar progressBar = activity.findViewById(R.id.numberbar1);
        // Progress is advanced directly on the bar, 10 and then 90 more to reach 100.
        progressBar.incrementProgressBy(10);
        assertEquals("Connection to server.. ", text(activity, R.id.tv_code));
        progressBar.incrementProgressBy(90);
        assertEquals(GCode_Code_Success.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Destroying the controller runs the activity's teardown before the test ends.
        controller.destroy();
    }

    @Test
    public void successShowsTheSavedEmail() {
        // Saved through AppUtils before launch, into the same package-named preference file that
        // GCode_Code_Success reads in onCreate.
        AppUtils.saveValue(RuntimeEnvironment.getApplication(), Constants.emailKey, "new.user@example.com");
        GCode_Code_Success activity = Robolectric.setupActivity(GCode_Code_Success.class);
        assertTrue(text(activity, R.id.tv_email).contains("new.user@example.com"));
    }
}
