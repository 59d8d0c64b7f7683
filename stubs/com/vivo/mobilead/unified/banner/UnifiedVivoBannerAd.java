package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;

/**
 * Stand-in for the vivo ad SDK's banner ad: its view goes to the app (see StubAd).
 */
public class UnifiedVivoBannerAd extends StubAd<UnifiedVivoBannerAdListener> {
    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params, listener, "Banner", 0xFF2E7D32);
    }

    @Override
    protected void onReady(View view) {
        mListener.onAdReady(view);
    }
}
