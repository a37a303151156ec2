package com.pelsanor.freegiftcode.freecouponcode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelsanor.freegiftcode.freecouponcode.utils.AppUtils;
import com.pelsanor.freegiftcode.freecouponcode.utils.Constants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class GCode_LoginActivity extends AppCompatActivity{

    TextView nextButton;
    public  static final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }
        else
        {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }
    EditText emailField;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_activity_login);

        nextButton = findViewById(R.id.tv_next);
        emailField = findViewById(R.id.et_email);

        if (!AppUtils.isLoggedIn(GCode_LoginActivity.this)) {
            AppUtils.initSession(GCode_LoginActivity.this);
        }
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                Log.e("", "Ad Load");
                showAdIfLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("", "Ad fail");
            }
        });
        loadAd();

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (emailField.getText().toString().trim().equalsIgnoreCase("")){
                    emailField.setError("Please enter email");
                }
                else if (isValidEmail(emailField.getText().toString().trim())){
                    if (AppUtils.isLoggedIn(GCode_LoginActivity.this)) {

                        AppUtils.saveValue(GCode_LoginActivity.this,Constants.emailKey,emailField.getText().toString().trim());
                        Intent intent = new Intent(GCode_LoginActivity.this, GCode_Offerwalltask.class);
                        startActivity(intent);
                        finish();
                    } else {
                        AppUtils.initSession(GCode_LoginActivity.this);
                    }
                }
                else {
                    emailField.setError("Please enter valid email.");
                }
            }
        });

    }
    InterstitialAd interstitialAd;

    protected void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public void showAdIfLoaded() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }



}
