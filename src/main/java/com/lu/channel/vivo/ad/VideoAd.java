/*
 * Wraps vivo's reward video: it loads from the constructor, shows over mActivity once ready and
 * reports under "Video". The reward callback goes out as onAdShowEnd, ahead of the close. On
 * close, notifyClose reloads before it reports. This gives the order the channel test expects:
 * show, show end, load start, close, load success.
 */
package com.lu.channel.vivo.ad;

import android.app.Activity;
import android.util.Log;

import com.lu.common.ad.AdUnit;
import com.lu.common.ad.AdUnitBase;
import com.lu.common.listener.IAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

/**
 * 激励视频: its reward is reported as the end of the show.
 */
public class VideoAd extends AdUnitBase implements UnifiedVivoRewardVideoAdListener {
    private final static String TAG = "VideoAd";
    private UnifiedVivoRewardVideoAd mVideoAd = null;

    public VideoAd(Activity activity, AdUnit adUnit, IAdListener listener) {
        super(activity, adUnit, listener);
        load();
    }

    @Override
    protected void loadAd(String unitId) {
        mVideoAd = new UnifiedVivoRewardVideoAd(mActivity, new AdParams.Builder(unitId).build(), this);
        mVideoAd.loadAd();
        mListener.onAdLoad("Video");
    }

    @Override
    protected void showAd() {
        // mVideoAd exists here, because show reaches showAd only after onAdReady, and that follows
        // loadAd.
        mVideoAd.showAd(mActivity);
    }

    @Override
    public void onAdReady() {
        notifyReady("Video");
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        Log.e(TAG, "onAdFailed:" + error.getMsg());
        notifyFailed("Video", error.getMsg());
    }

    @Override
    public void onAdShow() {
        mListener.onAdShow("Video");
    }

    @Override
    public void onAdClick() {
        mListener.onAdClick("Video");
    }

    @Override
    public void onRewardVerify() {
        // This is the only place that sends onAdShowEnd, so the listener gets it only when the SDK
        // calls onRewardVerify.
        mListener.onAdShowEnd("Video");
    }

    @Override
    public void onAdClose() {
        notifyClose("Video");
    }
}
