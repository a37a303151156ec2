package com.pelsanor.freegiftcode.freecouponcode;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.pelsanor.freegiftcode.freecouponcode.adapter.CouponAdapter;
import com.pelsanor.freegiftcode.freecouponcode.adapter.RecyclerItemClickListener;
import com.pelsanor.freegiftcode.freecouponcode.model.Coupon;
import com.pelsanor.freegiftcode.freecouponcode.utils.Constants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;
import java.util.List;

public class GCode_Coupon_Card extends AppCompatActivity {
    private RecyclerView recyclerView;
    private List<Coupon> coupons = new ArrayList<>();
    Context context;
    CouponAdapter adapter;

    private void setupRecyclerView() {
        recyclerView = findViewById(R.id.recycler_view);

        adapter = new CouponAdapter(coupons, this);

        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(GCode_Coupon_Card.this, GCode_GenerateActivity.class);
                intent.putExtra(Constants.cardTypeKey, coupons.get(position).getCardType());
                intent.putExtra(Constants.valueKey, coupons.get(position).getValue());
                GCode_Coupon_Card.this.startActivity(intent);
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    private void loadCoupons() {
        int cardType = getIntent().getIntExtra(Constants.cardTypeKey,0);
        Coupon c = new Coupon();
        c.setCardType(cardType);
        c.setValue("$5.00");
        coupons.add(c);

         c = new Coupon();
        c.setCardType(cardType);
        c.setValue("$10.00");
        coupons.add(c);

        c = new Coupon();
        c.setCardType(cardType);
        c.setValue("$25.00");
        coupons.add(c);

        c = new Coupon();
        c.setCardType(cardType);
        c.setValue("$50.00");
        coupons.add(c);
        adapter.notifyDataSetChanged();
    }

    private InterstitialAd interstitialAd;

    // Loads an interstitial on every third call
    protected void maybeShowAd() {
        Constants.adCounter++;
        if (Constants.adCounter >= 3) {
            Constants.adCounter = 0;
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    public void showAdIfLoaded() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_coupon_card);
        context = this;
        setupRecyclerView();
        loadCoupons();
        NativeExpressAdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        interstitialAd = new InterstitialAd(context);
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
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share:
                maybeShowAd();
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
                maybeShowAd();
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
