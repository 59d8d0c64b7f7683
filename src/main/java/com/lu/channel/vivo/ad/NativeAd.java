/*
 * Wraps vivo's native express ad. The SDK hands over a view in onAdReady; it is kept and, when
 * shown, added to the activity's content at its own size and centred. Loading starts in the
 * constructor through AdUnitBase.load, and the SDK callbacks feed AdUnitBase's notify helpers
 * under the name "Native". The view is taken off its parent on close and on destroy, and destroy
 * also releases the SDK object.
 */
package com.lu.channel.vivo.ad;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lu.common.ad.AdUnit;
import com.lu.common.ad.AdUnitBase;
import com.lu.common.listener.IAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;

/**
 * 原生模板广告: its view is shown in the middle of the activity's content.
 */
public class NativeAd extends AdUnitBase implements UnifiedVivoNativeExpressAdListener {
    private final static String TAG = "NativeAd";
    /**
     * Set only in onAdReady. showAd runs after that, because AdUnitBase.show needs the ready flag
     * that notifyReady sets.
     */
    private View mNativeView = null;
    private UnifiedVivoNativeExpressAd mNativeAd = null;

    public NativeAd(Activity activity, AdUnit adUnit, IAdListener listener) {
        super(activity, adUnit, listener);
        load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeFromParent does nothing for a null view or one never added, so destroying before
        // any show only releases the SDK object.
        removeFromParent(mNativeView);
        if (mNativeAd != null) {
            mNativeAd.destroy();
            // Nulling it means a second onDestroy does not call destroy again.
            mNativeAd = null;
        }
    }

    @Override
    protected void loadAd(String unitId) {
        mNativeAd = new UnifiedVivoNativeExpressAd(mActivity, new AdParams.Builder(unitId).build(), this);
        mNativeAd.loadAd();
        mListener.onAdLoad("Native");
    }

    @Override
    protected void showAd() {
        // WRAP_CONTENT with Gravity.CENTER puts the ad in the middle at its own size, over the
        // game's content.
        mActivity.addContentView(mNativeView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onAdReady(View adView) {
        mNativeView = adView;
        notifyReady("Native");
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        Log.e(TAG, "onAdFailed:" + error.getMsg());
        notifyFailed("Native", error.getMsg());
    }

    @Override
    public void onAdShow() {
        mListener.onAdShow("Native");
    }

    @Override
    public void onAdClick() {
        mListener.onAdClick("Native");
    }

    @Override
    public void onAdClose() {
        // The view is removed before notifyClose, whose reload may bring a new view through the
        // next onAdReady.
        removeFromParent(mNativeView);
        notifyClose("Native");
    }
}
