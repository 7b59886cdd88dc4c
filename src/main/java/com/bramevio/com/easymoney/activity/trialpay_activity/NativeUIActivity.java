/*
 * Shows one native offer from the Trialpay SDK and lets the user open it. onCreate creates the
 * "NativeAds" event, and that event's status callback drives updateUI, while the button fires the
 * same event. updateUI copies the event's TouchpointInfo into the title, reward and description
 * views and the button label. It then loads the offer image on a worker thread and hands the
 * bitmap back to the main thread. The tpEvent field is shared by every one of these steps, so it
 * is assigned in onCreate before any listener is registered.
 */
package com.bramevio.com.easymoney.activity.trialpay_activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevio.com.easymoney.R;
import com.trialpay.android.TPEventStatus;
import com.trialpay.android.TouchpointInfo;
import com.trialpay.android.Trialpay;
import com.trialpay.android.TrialpayEvent;
import com.trialpay.android.TrialpayEventStatusChangeListener;

import java.io.InputStream;
import java.net.URL;

public class NativeUIActivity extends AppCompatActivity {

    private Button buttonFireNativeApi;
    /**
     * Single event used by the status callback, the click handler, updateUI and onBackPressed.
     */
    private TrialpayEvent tpEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_native_ui);

        buttonFireNativeApi = (Button) findViewById(R.id.buttonFireNativeOffer);

        tpEvent = Trialpay.createEvent("NativeAds",null);

        /*
         * Set the callback so that the app can be notified when ads are refreshed
         */

        tpEvent.setOnStatusChange(new TrialpayEventStatusChangeListener() {
            @Override
            public void statusChanged(TrialpayEvent event, TPEventStatus status) {
                // Any status other than HAS_OFFERS passes false, and updateUI then leaves the
                // views as they are.
                updateUI(TPEventStatus.HAS_OFFERS.equals(status));
            }
        });

        buttonFireNativeApi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Firing the event hands the offer to the SDK; what opens next is decided there.
                tpEvent.fire();
            }
        });
    }

    /**
     * Views are looked up again on every call; when isAvailable is false or no TouchpointInfo
     * comes back, nothing on screen changes.
     */
    private void updateUI(boolean isAvailable) {
        TextView title = (TextView)findViewById(R.id.textTitle);
        TextView rewardName = (TextView)findViewById(R.id.textReward);
        TextView description = (TextView)findViewById(R.id.textDescription);
        final ImageView offerImageView = (ImageView)findViewById(R.id.nativeApiImage);

        if(isAvailable) {
            //Show UI and populate information
            TouchpointInfo tpInfo = tpEvent.getTouchpointInfo();
            if(tpInfo!=null) {
                final String tpTitle = tpInfo.getTitle();
                final int vcReward = tpInfo.getVcReward();
                String vcName = tpInfo.getRewardName();
                final String tpDescription = tpInfo.getDescription();
                final String imageUrl = tpInfo.getImageUrl();
                String buttonText = tpInfo.getButtonLabel();

                //Set the click button label for the button.
                buttonFireNativeApi.setText(buttonText);

                title.setText(tpTitle);
                // Joins the amount and reward name, e.g. a reward of 50 named Coins reads "Earn 50
                // Coins".
                rewardName.setText("Earn " + Integer.toString(vcReward) + " " + vcName);
                description.setText(tpDescription);
                //The offer image has to be downloaded from the URL
                if(imageUrl!=null) {
                    // The download runs off the main thread, and the view is captured as final so
                    // the worker can reach it.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                final InputStream is = (InputStream) new URL(imageUrl).getContent();
                                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                                is.close();
                                // The bitmap is posted to the main looper because views may only
                                // be touched there; decodeStream returns null for data it cannot
                                // decode, which then clears the image.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        offerImageView.setImageBitmap(bitmap);
                                    }
                                });
                            } catch (Exception e) {
                                // Any failure while fetching or decoding is only logged, so the
                                // previous image stays in place.
                                Log.d("ImageDownload", e.toString());
                            }
                        }
                    });
                    thread.start();
                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Asks the SDK for the next offer after the default back handling has run.
        tpEvent.nextOffer();
    }

}
