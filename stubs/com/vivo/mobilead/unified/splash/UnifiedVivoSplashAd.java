package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;

/**
 * Stand-in for the vivo ad SDK's splash ad: its view goes to the app (see StubAd).
 */
public class UnifiedVivoSplashAd extends StubAd<UnifiedVivoSplashAdListener> {
    public UnifiedVivoSplashAd(Activity activity, AdParams params, UnifiedVivoSplashAdListener listener) {
        super(activity, params, listener, "Splash", 0xFF1565C0);
    }

    @Override
    protected void onReady(View view) {
        mListener.onAdReady(view);
    }
}
