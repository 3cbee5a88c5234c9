// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the callback that the
// screens pass to MobileAds.initialize.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
