/*
 * Interstitial in video form: InterstitialAd with the video flag set, reporting under
 * "InterstitialVideo".
 */
package com.lu.channel.vivo.ad;

import android.app.Activity;

import com.lu.common.ad.AdUnit;
import com.lu.common.listener.IAdListener;

/**
 * 插屏视频广告
 */
public class InterstitialVideoAd extends InterstitialAd {

    public InterstitialVideoAd(Activity activity, AdUnit adUnit, IAdListener listener) {
        super(activity, adUnit, listener, true);
    }
}
