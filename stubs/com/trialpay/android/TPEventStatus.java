// Stand-in for the TrialPay offer SDK (an ad/offer service, not served): a touchpoint's offer status.
package com.trialpay.android;

public enum TPEventStatus {
    HAS_OFFERS,
    NO_OFFERS
}
