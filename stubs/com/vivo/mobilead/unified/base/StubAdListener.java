package com.vivo.mobilead.unified.base;

/**
 * Stand-in for the vivo ad SDK: the callbacks that all its ad listeners have.
 */
public interface StubAdListener {
    void onAdFailed(VivoAdError error);
    void onAdShow();
    void onAdClick();
    void onAdClose();
}
