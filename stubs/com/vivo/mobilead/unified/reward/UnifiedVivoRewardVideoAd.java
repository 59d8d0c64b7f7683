package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;

/**
 * Stand-in for the vivo ad SDK's reward video: shown in a dialog, its close gives the reward
 * first (see StubAd).
 */
public class UnifiedVivoRewardVideoAd extends StubAd<UnifiedVivoRewardVideoAdListener> {
    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, params, listener, "Reward video", 0xFF6A1B9A);
    }

    @Override
    protected void onReady(View view) {
        mListener.onAdReady();
    }

    public void showAd(Activity activity) {
        showInDialog();
    }

    @Override
    protected void onClosed() {
        mListener.onRewardVerify();
        super.onClosed();
    }
}
