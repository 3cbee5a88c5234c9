// Stand-in for the Google Mobile Ads SDK, which no registry here serves: initialize contacts no
// ad service and reports back to the listener at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back before returning, while the SDK calls back once initialization finishes.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
