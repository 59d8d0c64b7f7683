package com.vivo.mobilead.unified.nativead;

import android.view.View;

import com.vivo.mobilead.unified.base.StubAdListener;

/**
 * Stand-in for the vivo ad SDK's native listener.
 */
public interface UnifiedVivoNativeExpressAdListener extends StubAdListener {
    void onAdReady(View adView);
}
