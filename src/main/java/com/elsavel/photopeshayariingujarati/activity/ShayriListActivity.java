/*
 * Lists twelve shayari categories in a two-column grid and opens SubCatagoryActivity for the
 * tapped one. The tapped index travels through the static field position rather than an intent
 * extra, and SubCatagoryActivity maps it to a string array. The order of categoryNames must
 * therefore match that if-chain from 0 to 11. The incoming "start" extra is forwarded unchanged,
 * and a RESULT_OK answer to request 1000 finishes this screen too, so closing from deeper screens
 * unwinds past it.
 */
package com.elsavel.photopeshayariingujarati.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.gujaratishayrionphoto.R;
import com.elsavel.photopeshayariingujarati.adapters.ShayriTypeAdapter;
import com.elsavel.photopeshayariingujarati.interfaces.ItemClickListener;

public class ShayriListActivity extends AppCompatActivity implements ItemClickListener {
    RelativeLayout layoutBack;
    /**
     * Static so the next activity can read it; it keeps the last tapped index even after this
     * screen closes.
     */
    public static int position;
    private InterstitialAd interstitialAd;
    private ShayriTypeAdapter shayriTypeAdapter;
    private GridLayoutManager gridLayoutManager;
    private RecyclerView rv_Shayri;
    /**
     * The array index is the grid position: tapping "Sad" gives position 5, which
     * SubCatagoryActivity maps to R.array.Sad.
     */
    String[] categoryNames = {"Friendship", "Funny", "Romantic", "Love", "Miss You", "Sad", "Cool", "Rain", "New Year", "December", "Good Morning", "Attitude"};
    /**
     * Read from the launching intent in onCreate and passed on as is; it stays null if the
     * launcher sent no "start" extra.
     */
    public String startValue;

    private AdView adView;

    @Override
    public void onItemClick(View view, int position, boolean isLongClick) {
        // Set before the intent below, so the next screen sees this position.
        ShayriListActivity.position = position;
        // Alternate between Facebook and Google interstitials
        if (position%2==0)
        {

            // For example, position 0 (Friendship) or 10 (Good Morning) takes this branch, while 3
            // (Love) goes to Google.
            showFullAd();
        }
        else {
            showgooglead();
        }
        Intent intent = new Intent(ShayriListActivity.this, SubCatagoryActivity.class);
        intent.putExtra("start", startValue);
        // Request code 1000 is the one onActivityResult checks.
        startActivityForResult(intent, 1000);

    }

    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * Creates a new Google interstitial on every call and shows it from onAdLoaded, so it can
     * appear over the next screen once it loads.
     */
    public void showgooglead() {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }
    private void showInterstitial() {
        // This check keeps show() from running on an ad that has not finished loading.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold; any other request code or a cancelled result leaves this
        // screen open.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            finish();
        }
    }

    private void showbanner() {
        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
        // Instantiate an AdView view
         adView = new AdView(ShayriListActivity.this, getString(R.string.fb_banner), AdSize.BANNER_320_50);
        // Add the banner to the ad container
        adViewContainer.addView(adView);
        // Request an ad
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // adView is set by showbanner in onCreate, so onCreate must reach that call before this
        // screen is destroyed.
        adView.destroy();
        // Only the Facebook interstitial is destroyed here. The listener in showFullAd does
        // nothing on dismiss, so this call releases the last ad created.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shayri_list);
        rv_Shayri = findViewById(R.id.rv_Shayri);
        layoutBack = findViewById(R.id.layoutBack);
        showbanner();

        startValue = getIntent().getStringExtra("start");

        gridLayoutManager = new GridLayoutManager(this, 2);
        rv_Shayri.setLayoutManager(gridLayoutManager);
        shayriTypeAdapter = new ShayriTypeAdapter(categoryNames, this);
        rv_Shayri.setAdapter(shayriTypeAdapter);

        layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button and system back both set this flag before finishing.
                ShayriEditActivity.fromQuotes = true;
                finish();
            }
        });

    }

    private void showFullAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(getApplicationContext(), getString(R.string.fb_full));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i("error", "msg-->" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    @Override
    public void onBackPressed() {
        ShayriEditActivity.fromQuotes = true;
        finish();
    }
}
