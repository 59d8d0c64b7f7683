/*
 * Wraps vivo's unified interstitial ad for one position, in plain or video form by a flag fixed at
 * construction. The constructor calls AdUnitBase.load, which calls loadAd with the unit id. The
 * SDK then answers through the listener methods here, which pass on to AdUnitBase's notify helpers
 * or straight to the IAdListener. showAd relies on mInterstitialAd having been made by loadAd,
 * because AdUnitBase.show only reaches it after onAdReady has set the ready flag.
 */
package com.lu.channel.vivo.ad;

import android.app.Activity;
import android.util.Log;

import com.lu.common.ad.AdUnit;
import com.lu.common.ad.AdUnitBase;
import com.lu.common.listener.IAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/**
 * 插屏广告, plain or, in InterstitialVideoAd, video.
 */
public class InterstitialAd extends AdUnitBase implements UnifiedVivoInterstitialAdListener {
    private final static String TAG = "InterstitialAd";
    private final boolean mIsVideo;
    private final String mPosId;
    private UnifiedVivoInterstitialAd mInterstitialAd = null;

    public InterstitialAd(Activity activity, AdUnit adUnit, IAdListener listener) {
        this(activity, adUnit, listener, false);
    }

    protected InterstitialAd(Activity activity, AdUnit adUnit, IAdListener listener, boolean isVideo) {
        super(activity, adUnit, listener);
        mIsVideo = isVideo;
        // Every report carries this position name, so a listener can tell the two kinds apart
        // although they share this class.
        mPosId = isVideo ? "InterstitialVideo" : "Interstitial";
        // Loading starts only after mIsVideo and mPosId are set, because loadAd reads both.
        load();
    }

    @Override
    protected void loadAd(String unitId) {
        mInterstitialAd = new UnifiedVivoInterstitialAd(mActivity, new AdParams.Builder(unitId).build(), this);
        if (mIsVideo) {
            mInterstitialAd.loadVideoAd();
        } else {
            mInterstitialAd.loadAd();
        }
        // This reports that a request went out, not that an ad arrived; an arrival comes later
        // through onAdReady.
        mListener.onAdLoad(mPosId);
    }

    @Override
    protected void showAd() {
        if (mIsVideo) {
            mInterstitialAd.showVideoAd(mActivity);
        } else {
            mInterstitialAd.showAd();
        }
    }

    @Override
    public void onAdReady() {
        notifyReady(mPosId);
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        Log.e(TAG, mPosId + " onAdFailed:" + error.getMsg());
        // notifyFailed clears the loading flag and schedules a retry ten seconds later.
        notifyFailed(mPosId, error.getMsg());
    }

    @Override
    public void onAdShow() {
        mListener.onAdShow(mPosId);
    }

    @Override
    public void onAdClick() {
        mListener.onAdClick(mPosId);
    }

    @Override
    public void onAdClose() {
        // notifyClose starts the next load before it reports the close.
        notifyClose(mPosId);
    }
}
