package com.vivo.mobilead.unified.splash;

import android.view.View;

import com.vivo.mobilead.unified.base.StubAdListener;

/**
 * Stand-in for the vivo ad SDK's splash listener.
 */
public interface UnifiedVivoSplashAdListener extends StubAdListener {
    void onAdReady(View adView);
}
