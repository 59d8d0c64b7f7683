/*
 * initAd asks the single channel to load its banner, reward video, interstitial, video
 * interstitial and native ads, in that order; splash is not among them.
 */
package com.lu.plugin.mgr;

import android.app.Activity;

import com.lu.common.ad.ChannelBase;
import com.lu.plugin.channel.ChannelCreator;

/**
 * Has the channel load its ads; a channel whose units load themselves leaves these hooks empty.
 */
public class AdManager {
    public static void onCreate(Activity activity) {
        // the channel holds the activity that its ads need
    }

    public static void initAd() {
        // The channel from ChannelCreator, the same instance that the rest of the plug-in uses.
        ChannelBase channel = ChannelCreator.getInstance();
        channel.loadBanner();
        channel.loadVideo();
        channel.loadInterstitial();
        channel.loadVideoInterstitial();
        channel.loadNative();
    }
}
