package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.StubAdListener;

/**
 * Stand-in for the vivo ad SDK's reward video listener.
 */
public interface UnifiedVivoRewardVideoAdListener extends StubAdListener {
    void onAdReady();
    void onRewardVerify();
}
