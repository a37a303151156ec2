/*
 * Shows the confirmation screen: reads the email saved in shared preferences under the email key
 * and formats it into the code_sent string shown in tv_email.
 */
package com.pelsanor.freegiftcode.freecouponcode;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.pelsanor.freegiftcode.freecouponcode.utils.AppUtils;
import com.pelsanor.freegiftcode.freecouponcode.utils.Constants;

public class GCode_Code_Success extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_code_success);

        TextView emailText = findViewById(R.id.tv_email);
        // getValue returns an empty string when no email was saved, so the message is still built,
        // with a blank address.
        emailText.setText(getString(R.string.code_sent, AppUtils.getValue(this, Constants.emailKey)));
    }
}
