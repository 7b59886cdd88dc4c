package com.bramevio.com.easymoney.activity.trialpay_activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bramevio.com.easymoney.R;
import com.trialpay.android.TPEventStatus;
import com.trialpay.android.Trialpay;
import com.trialpay.android.TrialpayEvent;
import com.trialpay.android.TrialpayEventStatusChangeListener;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Main screen of the sample. It starts the SDK, sets the user id, and wires the buttons for native
 * ads, offer wall, offer gallery, interstitial and rewards.
 */
public class TrailMainActivity extends AppCompatActivity {

    private Button buttonNativeUI;
    private Button buttonOfferwall;
    private Button buttonInterstitial;
    private Button buttonCollectRewards;
    private Button buttonOfferGallery;

    private TrialpayEvent tpButtonOfferWall;
    private TrialpayEvent tpButtonOfferGallery;

    private TextView rewards;
    private TextView info;

    private String user_id;
    private final String APP_ID = "YOUR_TRIALPAY_APP_ID";
    SharedPreferences sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trail_main);

        // Must be set before getSid runs, because getSid uses it as the prefix of a newly created
        // id.
        user_id = "demo_android";

        buttonNativeUI = (Button) findViewById(R.id.buttonNativeUI); // Bring up Native Ads example.
        buttonOfferwall = (Button) findViewById(R.id.buttonOfferwall); // Bring up OfferWall.
        buttonInterstitial = (Button) findViewById(R.id.buttonInterstitial); // Bring up Interstitial Ads example.
        buttonCollectRewards = (Button) findViewById(R.id.buttonCollect); // Displays Get Rewards dialog when pressed.
        buttonOfferGallery = (Button) findViewById(R.id.buttonOfferGallery); // Opens OfferGallery when pressed.
        rewards = (TextView) findViewById(R.id.textHasRewards); //Sets text depending if Rewards exists.
        info = (TextView) findViewById(R.id.textInfo); //Shows user id and SDK version.

        // Replaces the plain prefix with the stored or newly created id, e.g. "demo_android_"
        // followed by a yyyyMMdd_hhmm stamp.
        user_id = getSid(); // Method provides unique user id for the sample app.

        String appVer = "NA";
        try {
            // If the package lookup fails, the version shown stays "NA".
            appVer = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            //Ignore
        }

        Trialpay.setVerbosity(true);

        //Initialize
        Trialpay.initApp(this,APP_ID);

        //Set user id
        // Set the publisher defined user id, this can be used to differentiate users.
        Trialpay.setSid(user_id);

        //Update user with SDK version for debugging
        info.setText("User id: " + Trialpay.getSid() + "\nSDK ver: " + Trialpay.sdkVersion + "\nApp ver: " + appVer);

        buttonNativeUI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Navigate to the View which contains native ads.
                Intent intent = new Intent(TrailMainActivity.this, NativeUIActivity.class);
                startActivity(intent);
            }
        });


        // The offer wall button follows this event's status, so the wall can be fired only after
        // offers were reported.
        tpButtonOfferWall = Trialpay.createEvent("OfferWall",null);

        /* Register a callback so that when offers are available we can enable the button that
         * is used to display the offer wall. Only when offers are available we will display the
         * offer wall.
         */

        tpButtonOfferWall.setOnStatusChange(new TrialpayEventStatusChangeListener() {
            @Override
            public void statusChanged(TrialpayEvent event, TPEventStatus status) {
                Log.d("main", "OfferWall " + status.toString());
                // Enabled only on HAS_OFFERS. Any other status disables the button again.
                if(TPEventStatus.HAS_OFFERS.equals(status)) {
                    buttonOfferwall.setEnabled(true);
                } else {
                    buttonOfferwall.setEnabled(false);
                }
            }
        });

        //Code to display the offer wall
        buttonOfferwall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tpButtonOfferWall.fire();
            }
        });

        // Same pattern as the offer wall: the gallery button is enabled only while offers are
        // reported.
        tpButtonOfferGallery = Trialpay.createEvent("OfferGallery",null);

        /* Register a callback as before to enable / disable OfferGallery btn */

        tpButtonOfferGallery.setOnStatusChange(new TrialpayEventStatusChangeListener() {
            @Override
            public void statusChanged(TrialpayEvent event, TPEventStatus status) {
                Log.d("main", "OfferGallery " + status.toString());
                if(TPEventStatus.HAS_OFFERS.equals(status)) {
                    buttonOfferGallery.setEnabled(true);
                } else {
                    buttonOfferGallery.setEnabled(false);
                }
            }
        });

        //Fires up an OfferGallery
        buttonOfferGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tpButtonOfferGallery.fire();
            }
        });

        buttonInterstitial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Navigate to the interstitial example.
                Intent intent = new Intent(TrailMainActivity.this, InterstitialActivity.class);
                startActivity(intent);
            }
        });

        buttonCollectRewards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* Use showRewards() & hasRewards if the app would like to use the built-in UI to get rewards
                 * from a list of awarded offers since the available rewards were last collected.
                 */
                Trialpay.showRewards();
                // The label and button are reset as soon as the rewards UI opens, whether or not
                // anything is collected.
                rewards.setText("Not available");
                buttonCollectRewards.setEnabled(false);
            }
        });

        /*
         * Register a callback to get notified when rewards are available to get.
         * Use this callback to enable the button that is used to Get Rewards.
         */
        Trialpay.setRewardsListener(new Trialpay.RewardsListener() {
            @Override
            public void onRewardAvailable() {
                rewards.setText("Rewards are available");
                buttonCollectRewards.setEnabled(true);
            }

            @Override
            public void onReward(String rewardTitle, int offerReward) {
                // The button stays enabled while rewards remain, and is disabled once the last one
                // is taken.
                if (!Trialpay.hasRewards()) {
                    rewards.setText("Not available");
                    buttonCollectRewards.setEnabled(false);
                }
            }
        });




    }


    /**
     * Returns the id kept under "sid" in the "android_sdk3" preferences, creating and storing one
     * on first use. "hh" is a 12-hour clock, so 09:30 and 21:30 both give the stamp "0930".
     */
    private String getSid(){
        sharedPref = getSharedPreferences("android_sdk3", Context.MODE_PRIVATE);
        String sid = sharedPref.getString("sid","");
        // An empty string is the default when no id has been stored yet.
        if(sid.equals("")){
            Date today = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_hhmm");
            String date = dateFormat.format(today);
            sid = user_id + "_" + date;
            // commit writes synchronously, so later launches read back this same id.
            sharedPref.edit().putString("sid", sid).commit();
        }
        return sid;
    }




}
