package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;

/**
 * Stand-in for the vivo ad SDK's interstitial ad, plain or video: shown in a dialog (see StubAd).
 */
public class UnifiedVivoInterstitialAd extends StubAd<UnifiedVivoInterstitialAdListener> {
    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(activity, params, listener, "Interstitial", 0xFFBF360C);
    }

    @Override
    protected void onReady(View view) {
        mListener.onAdReady();
    }

    public void showAd() {
        showInDialog();
    }

    public void loadVideoAd() {
        mKind = "Video interstitial";
        mColor = 0xFFAD1457;
        loadAd();
    }

    public void showVideoAd(Activity activity) {
        showInDialog();
    }
}
