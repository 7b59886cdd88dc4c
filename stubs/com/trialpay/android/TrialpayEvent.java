// Stand-in for the TrialPay offer SDK (an ad/offer service, not served): a touchpoint's event.
package com.trialpay.android;

import android.util.Log;

public class TrialpayEvent {
    final String touchpoint;
    TrialpayEventStatusChangeListener listener;

    TrialpayEvent(String touchpoint) {
        this.touchpoint = touchpoint;
    }

    public void setOnStatusChange(TrialpayEventStatusChangeListener listener) {
        this.listener = listener;
    }

    /** Stands for the SDK's own offer screen: it only logs the touchpoint's name. */
    public void fire() {
        Log.i("Trialpay", touchpoint);
    }

    public TouchpointInfo getTouchpointInfo() {
        return Trialpay.offers(touchpoint).peek();
    }

    public void nextOffer() {
        Trialpay.offers(touchpoint).poll();
        Trialpay.reportStatus(touchpoint);
    }
}
