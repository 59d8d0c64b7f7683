/*
 * Default channel with empty hooks for lifecycle, login, billing, splash, native, banner,
 * interstitial and video calls; a channel subclass overrides only the ones it supports. onCreate
 * stores the activity and listener that subclasses use. Unless overridden, initUnion completes at
 * once, getPermissions returns null and the readiness checks return true.
 */
package com.lu.common.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lu.common.listener.IInitUnionCallback;
import com.lu.common.listener.ILUListener;

public class ChannelBase {
    protected Activity mActivity;
    protected ILUListener mListener;
    protected boolean mVideoComplete = false; // 观看视频是否已完成
    protected boolean mIsVideoReady = false; // 视频是否就绪

    public void init(Context context, boolean agreePrivacy) {}
    /**
     * The callback may be null; when given, it is completed synchronously, so callers go straight
     * on without any union step.
     */
    public void initUnion(Activity activity, boolean privacyAgreed, IInitUnionCallback callback) {
        if (callback != null)  callback.onComplete();
    }
    public void initAd() {}
    /**
     * Null means no extra permissions; LUPlugin.getPermissions hands this value through unchanged.
     */
    public String[] getPermissions() {return null;}
    public void onCreate(Activity activity, ILUListener listener) {
        mActivity = activity;
        mListener = listener;
    }
    public void setListener(ILUListener listener) { mListener = listener;}
    public ILUListener getListener() { return mListener;}
    public void onDestroy() {}
    public void onResume() {}
    public void onPause() {}
    public void onBackPressed() {}
    public void onNewIntent(Intent intent) {}
    public void login(int type) {}
    public void doBilling(String productId){}
    public void showSplash() {}
    public void showHotSplash() {}
    public void loadNative(){}
    public void showNative(){}
    public void showTemplateNative(){}
    public void loadBanner(){}
    public void showBanner(int gravity){}
    public void hideBanner(){}
    public void showInterstitial(){}
    public void loadInterstitial(){}
    public void showVideoInterstitial(){}
    public void loadVideoInterstitial(){}
    public void loadVideo(){}
    public void showVideo(){}
    public void showOptimizedInter(){}
    /**
     * Returns true whatever mIsVideoReady holds; no method here sets that flag.
     */
    public boolean isVideoReady(){
        return true;
    }
    /**
     * Reports ready by default, so callers that check before showing a banner go ahead unless a
     * subclass says otherwise.
     */
    public boolean isBannerReady(){
        return true;
    }
    public void goGameCenter() {}
    public void goGameComment() {}
    public Activity getActivity() { return mActivity;}
}
