// Stand-in for Google's ads SDK (not served here): the callbacks that an ad calls.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
