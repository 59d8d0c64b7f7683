package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;

/**
 * Stand-in for the vivo ad SDK's native ad: its view goes to the app (see StubAd).
 */
public class UnifiedVivoNativeExpressAd extends StubAd<UnifiedVivoNativeExpressAdListener> {
    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(activity, params, listener, "Native", 0xFF00695C);
    }

    @Override
    protected void onReady(View view) {
        mListener.onAdReady(view);
    }
}
