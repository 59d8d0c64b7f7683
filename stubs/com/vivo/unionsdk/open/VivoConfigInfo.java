package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo union SDK's init config (the SDK is not served here).
 */
public class VivoConfigInfo {
    private boolean mPassPrivacy = false;

    public void setPassPrivacy(boolean passPrivacy) {
        mPassPrivacy = passPrivacy;
    }

    public boolean isPassPrivacy() {
        return mPassPrivacy;
    }
}
