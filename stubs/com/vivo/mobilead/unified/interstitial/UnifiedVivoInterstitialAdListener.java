package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.StubAdListener;

/**
 * Stand-in for the vivo ad SDK's interstitial listener.
 */
public interface UnifiedVivoInterstitialAdListener extends StubAdListener {
    void onAdReady();
}
