/*
 * Holds one AdUnit per ad kind in a shared instance made on first use. setDefaultConfig must run
 * before any field is read, or the fields are null. Each id comes from a string resource, and an
 * empty resource gives a disabled unit. The fields are public, and the channel test changes one
 * after setup.
 */
package com.lu.common.ad;

import android.content.Context;

import com.lu.common.R;
import com.lu.common.utils.AppUtil;

/**
 * The six ad units, filled from string resources.
 */
public class AdConfig {
    private static AdConfig mInstance = null;

    public AdUnit splashAd;
    public AdUnit bannerAd;
    public AdUnit videoAd;
    public AdUnit nativeAd;
    public AdUnit interstitialAd;
    public AdUnit interstitialVideoAd;

    public static AdConfig getInstance() {
        if (mInstance == null) {
            mInstance = new AdConfig();
        }
        return mInstance;
    }

    public void setDefaultConfig(Context context) {
        // Each call builds a new AdUnit, so a unit changed earlier is replaced with the resource's
        // id and a newly computed enable flag.
        splashAd = new AdUnit(AppUtil.getRes(context).getString(R.string.splash_ad_id));
        bannerAd = new AdUnit(AppUtil.getRes(context).getString(R.string.banner_ad_id));
        videoAd = new AdUnit(AppUtil.getRes(context).getString(R.string.video_ad_id));
        nativeAd = new AdUnit(AppUtil.getRes(context).getString(R.string.native_ad_id));
        interstitialAd = new AdUnit(AppUtil.getRes(context).getString(R.string.interstitial_ad_id));
        interstitialVideoAd = new AdUnit(AppUtil.getRes(context).getString(R.string.interstitial_video_ad_id));
    }
}
