// Stand-in for the TrialPay offer SDK (an ad/offer service, not served).
package com.trialpay.android;

public interface TrialpayEventStatusChangeListener {
    void statusChanged(TrialpayEvent event, TPEventStatus status);
}
