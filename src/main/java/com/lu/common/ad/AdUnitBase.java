/*
 * Shared life cycle of every ad unit. Subclasses implement loadAd and showAd, and their SDK
 * callbacks call notifyReady, notifyFailed or notifyClose. mIsLoading blocks a second request
 * while one is out, and mIsReady gates show, so each loaded ad is shown at most once. A failure
 * schedules a retry on the main looper, and onDestroy drops any retry still pending.
 */
package com.lu.common.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lu.common.listener.IAdListener;

/**
 * One ad position of a channel: loads its unit, keeps its ready state and reports to its listener.
 */
public abstract class AdUnitBase {
    /**
     * The delay before a retry; the channel test moves the clock by ten seconds to see the second
     * attempt.
     */
    private static final long LOAD_NEXT_DELAY_MS = 10000;

    protected Activity mActivity;
    protected AdUnit mAdUnit;
    protected IAdListener mListener;
    protected boolean mIsLoading = false;
    protected boolean mIsReady = false;
    /**
     * Bound to the main looper, so a retry runs on the UI thread whichever thread called
     * notifyFailed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public AdUnitBase(Activity activity, AdUnit adUnit, IAdListener listener) {
        mActivity = activity;
        mAdUnit = adUnit;
        mListener = listener;
    }

    /**
     * load calls this with mIsLoading already set. The request has to end in notifyReady or
     * notifyFailed; otherwise mIsLoading stays true and load sends nothing more.
     */
    protected abstract void loadAd(String unitId);

    /**
     * Shows a ready ad once; it is ready again only after the next load.
     */
    public void show() {
        if (!mIsReady) {
            return;
        }
        // The flag is cleared before showAd, so any call to show made during showAd returns at
        // once.
        mIsReady = false;
        showAd();
    }

    /**
     * The default does nothing: a subclass that leaves it out uses up its ready ad and shows
     * nothing.
     */
    protected void showAd() {}

    /**
     * Asks for an ad only for an enabled unit that is not already loading.
     */
    public void load() {
        if (!mAdUnit.enable || mIsLoading) {
            return;
        }
        mIsLoading = true;
        loadAd(mAdUnit.unitId);
    }

    public void reload() {
        load();
    }

    /**
     * After a failure: tries again a little later.
     */
    public void loadNext() {
        // Each failure posts its own retry, and load drops any retry that comes while a request is
        // out.
        mHandler.postDelayed(this::load, LOAD_NEXT_DELAY_MS);
    }

    public boolean isReady() {
        return mIsReady;
    }

    public void onDestroy() {
        // A null token removes every pending message and callback, so no retry loads after
        // destroy.
        mHandler.removeCallbacksAndMessages(null);
        mIsReady = false;
    }

    protected void notifyReady(String posId) {
        mIsLoading = false;
        mIsReady = true;
        mListener.onAdReady(posId);
    }

    protected void notifyFailed(String posId, String msg) {
        mIsLoading = false;
        mListener.onAdFailed(posId, msg);
        loadNext();
    }

    /**
     * A closed ad is used up: the next one is loaded before the close is reported.
     */
    protected void notifyClose(String posId) {
        // The next request is under way before the listener hears of the close; load ignores it if
        // a request is already out.
        reload();
        mListener.onAdClose(posId);
    }

    protected static void removeFromParent(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
