/*
 * Offerwall step between login and the card list: tapping tv_cards opens the main card list.
 */
package com.pelsanor.freegiftcode.freecouponcode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class GCode_Offerwalltask extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_offerwalltask);

        findViewById(R.id.tv_cards).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GCode_Offerwalltask.this, GCode_Main_Activity.class));
                // Finishing removes this screen, so Back from the card list does not return here.
                finish();
            }
        });
    }
}
