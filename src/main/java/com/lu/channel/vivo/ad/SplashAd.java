/*
 * Wraps vivo's splash ad. The SDK object is made and asked to load in one step, and this class
 * keeps no reference to it; its only state is the view the SDK hands over when ready. show lays
 * that view over the whole content area. Close removes it and then reloads through notifyClose, so
 * a later splash can be shown. Reports go under "Splash".
 */
package com.lu.channel.vivo.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.lu.common.ad.AdUnit;
import com.lu.common.ad.AdUnitBase;
import com.lu.common.listener.IAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

/**
 * 开屏广告: its view covers the activity's content when shown.
 */
public class SplashAd extends AdUnitBase implements UnifiedVivoSplashAdListener {
    private final static String TAG = "SplashAd";
    private View mSplashView = null;

    public SplashAd(Activity activity, AdUnit adUnit, IAdListener listener) {
        super(activity, adUnit, listener);
        load();
    }

    @Override
    protected void loadAd(String unitId) {
        new UnifiedVivoSplashAd(mActivity, new AdParams.Builder(unitId).build(), this).loadAd();
        mListener.onAdLoad("Splash");
    }

    @Override
    protected void showAd() {
        // MATCH_PARENT both ways makes the splash view cover everything added to the content
        // before it.
        mActivity.addContentView(mSplashView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onAdReady(View adView) {
        mSplashView = adView;
        notifyReady("Splash");
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        Log.e(TAG, "onAdFailed:" + error.getMsg());
        notifyFailed("Splash", error.getMsg());
    }

    @Override
    public void onAdShow() {
        mListener.onAdShow("Splash");
    }

    @Override
    public void onAdClick() {
        mListener.onAdClick("Splash");
    }

    @Override
    public void onAdClose() {
        // The view comes off first; notifyClose then reloads, and the next onAdReady replaces
        // mSplashView.
        removeFromParent(mSplashView);
        notifyClose("Splash");
    }
}
