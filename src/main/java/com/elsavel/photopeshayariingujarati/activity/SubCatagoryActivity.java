/*
 * Shows the shayari of the category chosen in ShayriListActivity as a vertical list and opens
 * ContentActivity for the tapped text. onCreate reads the static ShayriListActivity.position to
 * pick one of twelve string arrays. A tap stores the text in the static selectedShayri before
 * starting ContentActivity. The "start" extra decides the flow: "false" closes this screen at once
 * with RESULT_OK, while any other value keeps it open and waits for ContentActivity's result. A
 * RESULT_OK for request 1000 is passed up with setResult, so ShayriListActivity also finishes.
 */
package com.elsavel.photopeshayariingujarati.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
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
import com.elsavel.photopeshayariingujarati.adapters.ShayriListAdapter;
import com.elsavel.photopeshayariingujarati.interfaces.StringArrayItemClickListener;

public class SubCatagoryActivity extends AppCompatActivity implements StringArrayItemClickListener {
    RelativeLayout layoutBack;
    private LinearLayoutManager layoutManager;
    /**
     * Static so the next screen can read the tapped text; it holds the last tapped item until
     * another tap replaces it.
     */
    public static String selectedShayri;

    private AdView adView;
    private RecyclerView rv_SubCatShayri;
    ShayriListAdapter shayriListAdapter;
    private InterstitialAd interstitialAd;
    /**
     * Taken from the "start" extra and compared with "false" on every tap, so a null value would
     * throw NullPointerException there.
     */
    String startFlag;

    /**
     * Replaces the layout manager and adapter on each call. This activity passes itself as the
     * click listener, so taps arrive in onStringArrayItemClick.
     */
    private void showShayriArray(String[] shayriArray) {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_SubCatShayri.setLayoutManager(layoutManager);
        shayriListAdapter = new ShayriListAdapter(this, shayriArray, this);
        rv_SubCatShayri.setAdapter(shayriListAdapter);
    }

    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * Same Google interstitial flow as in ShayriListActivity: a new ad on each call, shown once it
     * loads.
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
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void showFullAd() {
        // The earlier ad is not destroyed before the field is replaced; each ad instead destroys
        // itself through the listener when dismissed or failed.
        interstitialAd = new InterstitialAd(getApplicationContext(), getString(R.string.fb_full));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                ad.destroy();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i("error", "msg-->" + adError.getErrorMessage());
                ad.destroy();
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
    public void onStringArrayItemClick(View view, int position, boolean isLongClicked, String[] shayriArray) {
        // position indexes the same array the adapter was built with, so taps from this list stay
        // in range.
        selectedShayri = shayriArray[position];
        // With "false" this screen closes at once, so going back from ContentActivity skips it;
        // with any other flag it stays on the back stack.
        if (startFlag.equals("false")) {

            Intent intent = new Intent(SubCatagoryActivity.this, ContentActivity.class);
            intent.putExtra("start", startFlag);
            startActivityForResult(intent, 1000);
            // RESULT_OK makes ShayriListActivity finish as well, through its request-1000 check.
            setResult(RESULT_OK);
            finish();
            // Runs after finish(). The ad uses the application context, so it can still load and
            // show; it destroys itself once dismissed or failed.
            showFullAd();
        } else {
            // This branch requests a Google ad, while the "false" branch requests a Facebook one.
            showgooglead();
            Intent intent = new Intent(SubCatagoryActivity.this, ContentActivity.class);
            intent.putExtra("start", startFlag);
            startActivityForResult(intent, 1000);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards ContentActivity's RESULT_OK upward, so each screen in the chain finishes in
        // turn.
        if (resultCode == RESULT_OK && requestCode == 1000) {

            setResult(RESULT_OK);
            finish();
        }
    }

    private void showbanner() {
        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
        adView = new AdView(SubCatagoryActivity.this, getString(R.string.fb_banner), AdSize.BANNER_320_50);
        // Add the banner to the ad container
        adViewContainer.addView(adView);
        // Request an ad
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Only the banner is destroyed here; the interstitials from showFullAd destroy themselves
        // in their listener.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_catagory);
        rv_SubCatShayri = findViewById(R.id.rv_SubCatShayri);
        layoutBack = findViewById(R.id.layoutBack);
        showbanner();
        startFlag = getIntent().getStringExtra("start");

        // The order matches categoryNames in ShayriListActivity, from 0 Friendship to 11 Attitude.
        // Any other value matches no branch, which leaves the list with no adapter and nothing
        // shown.
        if (ShayriListActivity.position == 0) {
            showShayriArray(getResources().getStringArray(R.array.Friendship));
        } else if (ShayriListActivity.position == 1) {
            showShayriArray(getResources().getStringArray(R.array.Funny));
        } else if (ShayriListActivity.position == 2) {
            showShayriArray(getResources().getStringArray(R.array.Romantic));
        } else if (ShayriListActivity.position == 3) {
            showShayriArray(getResources().getStringArray(R.array.Love));
        } else if (ShayriListActivity.position == 4) {
            showShayriArray(getResources().getStringArray(R.array.MissYou));
        } else if (ShayriListActivity.position == 5) {
            showShayriArray(getResources().getStringArray(R.array.Sad));
        } else if (ShayriListActivity.position == 6) {
            showShayriArray(getResources().getStringArray(R.array.Cool));
        } else if (ShayriListActivity.position == 7) {
            showShayriArray(getResources().getStringArray(R.array.Rain));
        } else if (ShayriListActivity.position == 8) {
            showShayriArray(getResources().getStringArray(R.array.NewYear));
        } else if (ShayriListActivity.position == 9) {
            showShayriArray(getResources().getStringArray(R.array.December));
        } else if (ShayriListActivity.position == 10) {
            showShayriArray(getResources().getStringArray(R.array.GoodMorning));
        } else if (ShayriListActivity.position == 11) {
            showShayriArray(getResources().getStringArray(R.array.Attitude));
        }
        layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes without a result, so ShayriListActivity gets RESULT_CANCELED and stays
                // open.
                finish();
            }
        });
    }
}
