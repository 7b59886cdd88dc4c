/*
 * Screen with one button that fires the Trialpay "Interstitial" touchpoint. onCreate inflates the
 * layout, finds the button, creates the touchpoint's event once and wires the click, so every tap
 * fires that same event.
 */
package com.bramevio.com.easymoney.activity.trialpay_activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.bramevio.com.easymoney.R;
import com.trialpay.android.Trialpay;
import com.trialpay.android.TrialpayEvent;

public class InterstitialActivity extends AppCompatActivity {

    private Button buttonFireInterstitial;
    private TrialpayEvent tpEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_interstitial);

        buttonFireInterstitial = (Button) findViewById(R.id.buttonFireInterstitial);

        // Created before the click listener is set, so a tap always finds the event; no extra
        // parameters are passed.
        tpEvent = Trialpay.createEvent("Interstitial",null);

        buttonFireInterstitial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tpEvent.fire();
            }
        });
    }
}
