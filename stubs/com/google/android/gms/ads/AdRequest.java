// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the app's screens build
// a default request with new AdRequest.Builder().build(), and that is all this holds.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Only build() exists here. The SDK's Builder also has setters such as addKeyword.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
