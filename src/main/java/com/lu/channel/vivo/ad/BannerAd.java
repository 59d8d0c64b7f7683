/*
 * Shows a vivo unified banner as an overlay on the activity's content view and drives it from the
 * SDK's callbacks. The constructor calls the base-class load(), and loadAd is the hook it reaches.
 * loadAd tears down any earlier banner, builds a new SDK object with a 30-second refresh interval
 * and starts the request. onAdReady detaches the old view, caches the new one and attaches it with
 * the stored gravity. show and hide record the wanted visibility in mIsShow, so a banner that
 * arrives later respects it. A failure or a close detaches the view and asks the base class for
 * another load.
 */
package com.lu.channel.vivo.ad;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lu.common.ad.AdUnit;
import com.lu.common.ad.AdUnitBase;
import com.lu.common.listener.IAdListener;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Banner类
 */
public class BannerAd extends AdUnitBase implements UnifiedVivoBannerAdListener {
    private final static String TAG = "BannerAd";
    /**
     * Stays set after the view is detached; show() starts a load only while this is null.
     */
    private View mBannerView = null;   // 缓存的广告视图
    private UnifiedVivoBannerAd mBannerAd = null;
    private FrameLayout.LayoutParams mBannerLayoutParams; // 广告布局参数
    /**
     * Requested visibility; onAdReady applies it, so a banner that arrives before show() is called
     * stays GONE.
     */
    private boolean mIsShow = false;
    /**
     * Gravity from the last show(gravity) call, bottom-centre until then.
     */
    private int mGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

    public BannerAd(Activity activity, AdUnit adUnit, IAdListener listener) {
        super(activity, adUnit, listener);
        // Loading starts at construction, so a banner can be ready before show() and is kept
        // hidden until it is called.
        load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view and destroys the SDK banner after the base class's own teardown.
        remove();
    }

    /**
     * Both steps are posted to the UI thread, with the view detach posted ahead of the SDK
     * destroy; the destroy takes the SDK object held now, not one that a load assigns meanwhile.
     */
    private void remove() {
        removeView();
        final UnifiedVivoBannerAd bannerAd = mBannerAd;
        mBannerAd = null;
        mActivity.runOnUiThread(() -> {
            if (bannerAd != null) {
                bannerAd.destroy();
            }
        });
    }

    private void removeView() {
        mActivity.runOnUiThread(() -> {
            // The field is read when the runnable runs on the UI thread, not when it is posted.
            if (mBannerView != null) {
                ViewGroup parent = (ViewGroup) mBannerView.getParent();
                // 视图可能已被移除过
                if (parent != null) {
                    parent.removeView(mBannerView);
                }
            }
        });
    }

    @Override
    protected void loadAd(String unitId) {
        // A null unit id leaves any current banner in place and requests nothing.
        if (unitId == null) {
            return;
        }
        // The old banner is detached and destroyed before mBannerAd is replaced, so each new
        // request has at most one live SDK object.
        remove();
        // Layout params are built once; show(gravity) and onAdReady set their gravity from mGravity.
        if (mBannerLayoutParams == null) {
            mBannerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            mBannerLayoutParams.gravity = mGravity;
        }
        final AdParams adParams = new AdParams.Builder(unitId)
                .setRefreshIntervalSeconds(30)
                .build();
        mBannerAd = new UnifiedVivoBannerAd(mActivity, adParams, this);
        mBannerAd.loadAd();
        // onAdLoad reports that the request was sent; onAdReady or onAdFailed follows later.
        mListener.onAdLoad("Banner");
        Log.e(TAG, "load unitId:" + unitId);
    }

    @Override
    public void show() {
        this.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
    
    public void show(int gravity) {
    	// The flag and gravity are stored before the enable check, so a later onAdReady still uses
    	// them.
    	mIsShow = true;
    	mGravity = gravity;
        if (!mAdUnit.enable) {
            // 广告位未启用
            return;
        }
        if (mBannerView == null) {
            // With no view yet, this loads; onAdReady then shows the banner because mIsShow is now
            // true.
            load();
        } else {
            mActivity.runOnUiThread(() -> {
                mBannerLayoutParams.gravity = mGravity;
                mBannerView.setLayoutParams(mBannerLayoutParams);
                mBannerView.setVisibility(View.VISIBLE);
            });
        }
    	
    }

    public void hide() {
        mIsShow = false;
        if (mBannerView != null) {
        	// With no view yet, only the flag changes, and onAdReady will add the banner as GONE.
        	mActivity.runOnUiThread(() -> mBannerView.setVisibility(View.GONE));
        }
    }

    @Override
    public void onAdShow() {
        Log.e(TAG, "onAdShow");
        mListener.onAdShow("Banner");
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        Log.e(TAG, "onAdFailed:" + error.getMsg());
        // 失败后重新刷新
        mIsLoading = false;
        mListener.onAdFailed("Banner", error.getMsg());
        removeView();
        loadNext();
    }

    @Override
    public void onAdReady(View adView) {
        Log.e(TAG, "onAdReady");
        mIsLoading = false;
        removeView();
        mBannerView = adView;
        // For example, hide() before the ad arrives leaves mIsShow false, so the view is added as
        // GONE.
        mBannerView.setVisibility(mIsShow ? View.VISIBLE : View.GONE);
        mBannerLayoutParams.gravity = mGravity;
        mActivity.addContentView(mBannerView, mBannerLayoutParams);
        mListener.onAdReady("Banner");
    }

    @Override
    public void onAdClick() {
        Log.e(TAG, "onAdClick");
        mListener.onAdClick("Banner");
    }

    @Override
    public void onAdClose() {
        Log.e(TAG, "onAdClose");
        removeView();
        // A closed banner is detached and replaced by a reload before the listener is told.
        reload();
        mListener.onAdClose("Banner");
    }
}
