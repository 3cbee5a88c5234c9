// Stand-in for the Google Mobile Ads SDK, which no registry here serves: what MobileAds.initialize
// hands its listener. The screens read nothing from it.
package com.google.android.gms.ads.initialization;

/**
 * Declares no methods, unlike the SDK's interface, which has getAdapterStatusMap.
 */
public interface InitializationStatus {
}
