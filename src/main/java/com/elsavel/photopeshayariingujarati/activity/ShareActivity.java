/*
 * Shows the finished picture held in ShayriEditActivity.finalEditedBitmapImage and sends the saved
 * file at ShayriEditActivity.image_path to an app the user picks. Every click first builds an
 * ACTION_SEND intent for that file. The share buttons pin it to one app's package, while the more
 * button hands it to the system chooser. A Facebook interstitial is requested on creation and
 * again on the home button, and showFullAd keeps one ad at a time in the interstitialAd field.
 * Back and home both finish the screen, but only home reports RESULT_OK.
 */
package com.elsavel.photopeshayariingujarati.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.gujaratishayrionphoto.R;
import com.elsavel.photopeshayariingujarati.util.Utility;

import java.io.File;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener {
    RelativeLayout layoutBack, layoutHome;
    /**
     * Kept only to attach click listeners; every click lands in onClick, which tells the buttons
     * apart by view id.
     */
    private ImageView ivWhatsapp, ivMessenger, ivInsta, ivTwitter, ivMore, ivFacebook, ivSnap, ivGoogle;

    /**
     * Holds the most recent ad so the next showFullAd call can destroy it before creating another.
     */
    private InterstitialAd interstitialAd;


    /**
     * Loads a full-screen ad and shows it as soon as it loads, so it can appear at any time after
     * this call returns. Load failures are only logged. An earlier ad is destroyed first, and each
     * ad destroys itself once dismissed or failed.
     */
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
                ad.destroy();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i("error", "msg-->" + adError.getErrorMessage());
                ad.destroy();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the ad through the field, which is this same ad unless showFullAd has run
                // again since this load began.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // The ad request starts before the views are set up; because it shows whenever it loads,
        // it may appear over the screen at any point after this.
        showFullAd();
        ImageView mainImg = findViewById(R.id.mainImg);
        // The bitmap comes from a static field of ShayriEditActivity rather than an intent extra,
        // so that screen must have filled it before this one starts.
        mainImg.setImageBitmap(ShayriEditActivity.finalEditedBitmapImage);
        layoutBack = findViewById(R.id.layoutBack);
        layoutBack.setOnClickListener(this);
        layoutHome = findViewById(R.id.layoutHome);
        layoutHome.setOnClickListener(this);

        ivMore = findViewById(R.id.ivMore);
        ivMore.setOnClickListener(this);

        ivFacebook = findViewById(R.id.ivFacebook);
        ivFacebook.setOnClickListener(this);

        ivTwitter = findViewById(R.id.ivTwitter);
        ivTwitter.setOnClickListener(this);

        ivInsta = findViewById(R.id.ivInsta);
        ivInsta.setOnClickListener(this);

        ivWhatsapp = findViewById(R.id.ivWhatsapp);
        ivWhatsapp.setOnClickListener(this);

        ivMessenger = findViewById(R.id.ivMessenger);
        ivMessenger.setOnClickListener(this);
        ivSnap = findViewById(R.id.ivSnap);
        ivSnap.setOnClickListener(this);
        ivGoogle = findViewById(R.id.ivGoogle);
        ivGoogle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Built on every click, including back and home, where it goes unused; Uri.fromFile turns
        // the saved path into a file URI placed in EXTRA_STREAM.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(ShayriEditActivity.image_path)));
        switch (v.getId()) {

            // Closes with no result set and no ad request.
            case R.id.layoutBack:
                finish();
                break;
            case R.id.layoutHome:
                // Requested just before finish(); the ad is created with the application context,
                // so it can still load and show after this screen closes.
                showFullAd();

                // Set before finish() so the result reaches the caller; back leaves the default
                // RESULT_CANCELED instead.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.ivFacebook:
                try {

                    // setPackage limits the intent to that one app. If the app is not installed,
                    // startActivity throws ActivityNotFoundException, which is caught below to
                    // show a toast instead of crashing. The other targeted buttons follow the same
                    // pattern with their own package names.
                    share.setPackage("com.facebook.katana");
                    startActivity(share);
                } catch (ActivityNotFoundException e) {


                    Toast.makeText(ShareActivity.this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ivTwitter:
                try {

                    share.setPackage("com.twitter.android");
                    startActivity(share);
                } catch (ActivityNotFoundException e) {


                    Toast.makeText(ShareActivity.this, "Twitter doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ivSnap:
                try {

                    share.setPackage("com.snapchat.android");
                    startActivity(share);
                } catch (ActivityNotFoundException e) {


                    Toast.makeText(ShareActivity.this, " Snapchat doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ivInsta:
                try {

                    share.setPackage("com.instagram.android");
                    startActivity(share);
                } catch (ActivityNotFoundException e) {


                    Toast.makeText(ShareActivity.this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ivWhatsapp:
                try {

                    share.setPackage("com.whatsapp");
                    startActivity(share);
                } catch (ActivityNotFoundException e) {


                    Toast.makeText(ShareActivity.this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ivMessenger:
                try {

                    share.setPackage("com.facebook.orca");
                    startActivity(share);
                } catch (ActivityNotFoundException e) {

                    Toast.makeText(ShareActivity.this, " Facebook Messenger doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.ivGoogle:
                try {
                    share.setPackage("com.google.android.apps.plus");
                    startActivity(share);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ShareActivity.this, " Google Plus doesn't installed", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.ivMore:
                // Only this branch adds text: Utility.Edit_Folder_name followed by this app's
                // package name.
                share.putExtra(Intent.EXTRA_TEXT, Utility.Edit_Folder_name + getPackageName());
                // The chooser lists every app that accepts the image, so this branch needs no
                // install check.
                startActivity(Intent.createChooser(share, "Share Image using"));
                break;
        }
    }
}
