package com.vivo.mobilead.manager;

import android.app.Application;

/**
 * Stand-in for the vivo ad SDK's manager (the SDK is not served here): it records the media id;
 * ads load only once it is set.
 */
public class VivoAdManager {
    private static final VivoAdManager sInstance = new VivoAdManager();
    private String mMediaId = null;

    public static VivoAdManager getInstance() {
        return sInstance;
    }

    public void init(Application application, String mediaId) {
        mMediaId = mediaId;
    }

    public String getMediaId() {
        return mMediaId;
    }
}
