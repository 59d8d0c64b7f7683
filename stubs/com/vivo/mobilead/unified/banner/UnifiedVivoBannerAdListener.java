package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.StubAdListener;

/**
 * Stand-in for the vivo ad SDK's banner listener.
 */
public interface UnifiedVivoBannerAdListener extends StubAdListener {
    void onAdReady(View adView);
}
