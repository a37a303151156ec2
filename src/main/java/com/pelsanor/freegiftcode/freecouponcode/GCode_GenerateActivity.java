package com.pelsanor.freegiftcode.freecouponcode;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsanor.freegiftcode.freecouponcode.utils.Constants;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.daimajia.numberprogressbar.OnProgressBarListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.Timer;
import java.util.TimerTask;

public class GCode_GenerateActivity extends AppCompatActivity implements View.OnClickListener,OnProgressBarListener {
    private NumberProgressBar progressBar;
    TextView codeText, dollarText, cardNameText;
    ImageView cardImage;
    private Timer progressTimer;

    private void setupViews() {
        codeText = findViewById(R.id.tv_code);
        dollarText = findViewById(R.id.tv_dollar);
        cardNameText = findViewById(R.id.tv_card);

        dollarText.setText("" + getIntent().getStringExtra(Constants.valueKey));
        cardImage = findViewById(R.id.iv_card);

        progressBar = findViewById(R.id.numberbar1);
        progressBar.setOnProgressBarListener(this);
       if ( getIntent().getIntExtra(Constants.cardTypeKey,0) == 0) {

           cardImage.setImageResource(R.drawable.ic_amazonegeneratecard);
           cardNameText.setText("Amazon Gift Card");

       }
        else if ( getIntent().getIntExtra(Constants.cardTypeKey,0) == 1) {

            cardImage.setImageResource(R.drawable.ic_googleplaycard);
            cardNameText.setText("Google play Gift Card");

        }
        else if ( getIntent().getIntExtra(Constants.cardTypeKey,0) == 2) {

            cardImage.setImageResource(R.drawable.ic_steamwalletcard);
            cardNameText.setText("Steam Wallet Gift Card");

        }
        else if ( getIntent().getIntExtra(Constants.cardTypeKey,0) == 3) {

            cardImage.setImageResource(R.drawable.ic_spotifycard);
            cardNameText.setText("Spotify Gift Card");
        }
        else if ( getIntent().getIntExtra(Constants.cardTypeKey,0) == 4) {

            cardImage.setImageResource(R.drawable.ic_ebaycard);
            cardNameText.setText("Ebay Gift Card");

        }
        else if ( getIntent().getIntExtra(Constants.cardTypeKey,0) == 5) {

            cardImage.setImageResource(R.drawable.ic_itunescard);
            cardNameText.setText("Itune Gift Card");
        }
        else if ( getIntent().getIntExtra(Constants.cardTypeKey,0) == 6) {

            cardImage.setImageResource(R.drawable.ic_gamestopcard);
            cardNameText.setText("Game Stop Gift Card");

        }
        else if ( getIntent().getIntExtra(Constants.cardTypeKey,0) == 7) {

            cardImage.setImageResource(R.drawable.ic_playstationcard);
            cardNameText.setText(" Play Station Gift Card");

        }
        else if ( getIntent().getIntExtra(Constants.cardTypeKey,0) == 8) {

            cardImage.setImageResource(R.drawable.ic_gametwistcard);
            cardNameText.setText("Game Twist Gift Card");

        }
        else if ( getIntent().getIntExtra(Constants.cardTypeKey,0) == 9) {

            cardImage.setImageResource(R.drawable.ic_xboxcard);
            cardNameText.setText("xBox Gift Card");
        }
        else if ( getIntent().getIntExtra(Constants.cardTypeKey,0) == 10) {

            cardImage.setImageResource(R.drawable.ic_wallmartcard);
            cardNameText.setText("Wallmart Gift Card");
        }
        else if ( getIntent().getIntExtra(Constants.cardTypeKey,0) == 11) {

            cardImage.setImageResource(R.drawable.ic_paypalcard);
            cardNameText.setText("Pay Pal Gift Card");

        }else if ( getIntent().getIntExtra(Constants.cardTypeKey,0) == 12) {

            cardImage.setImageResource(R.drawable.ic_netflixcard);
            cardNameText.setText("Netflix Gift Card");

        }else if ( getIntent().getIntExtra(Constants.cardTypeKey,0) == 13) {

            cardImage.setImageResource(R.drawable.ic_targetcard);
            cardNameText.setText("Target Gift Card");

        }
    }

    String[] statusMessages = {"Connection to server.. ", "Obtaining to server..", "Generating please wait..", "Getting code..", "Validation code..", "Completed."};

    @Override
    public void onProgressChange(int current, int max) {

        if (current == max) {
            progressTimer.cancel();
            startActivity(new Intent(this,GCode_Code_Success.class));
            finish();
        }
        if (current == 10) {
            codeText.setText(statusMessages[0]);

        } else if (current == 30) {
            codeText.setText(statusMessages[1]);

        } else if (current == 50) {
            codeText.setText(statusMessages[2]);

        } else if (current == 70) {
            codeText.setText(statusMessages[3]);

        } else if (current == 90) {
            codeText.setText(statusMessages[4]);

        } else if (current == 100) {
            codeText.setText(statusMessages[5]);

        }
    }

    public void startProgress() {
        progressTimer = new Timer();
        progressTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        progressBar.incrementProgressBy(1);
                    }
                });
            }
        }, 1600, 100);
    }

    @Override
    public void onClick(View view) {


    }

    InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_generated_code);
        setupViews();
        startProgress();
        NativeExpressAdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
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
        countAndShowAd();


    }
    protected void countAndShowAd() {
        Constants.adCounter++;

            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);

    }

    public void showAdIfLoaded() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Getting the instance of MenuInflater to inflate
        // the menu layout in the menu

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        return true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        progressTimer.cancel();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share:
                countAndShowAd();
                String packageName =getPackageName();
                String shareBody = "Get Free Gift or Promo Code of Amazon GameStop SteamWallet Spotify GooglePlay GameTwist PlayStation Ebay iTunes \n" +
                                " https://play.google.com/store/apps/details?id=" + packageName;

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT,   "#Promo #Code");
                sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via..."));
                return true;

            case R.id.rateus:
                countAndShowAd();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                return true;

            case R.id.moreapps:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps")));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
