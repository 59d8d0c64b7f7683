package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;

/**
 * Stand-in for the vivo ad SDK (not served here): what its ad classes share. An ad loads only
 * after VivoAdManager.init and with a position id, else it fails; a loaded ad is ready on the main
 * looper with a placeholder view, one solid colour with the ad kind's word on it, shown each time it
 * becomes visible. A tap on it is a click, a long press its close button. The full-screen kinds show it
 * in a dialog, whose dismissal closes the ad.
 */
public abstract class StubAd<L extends StubAdListener> {
    private final Activity mActivity;
    private final AdParams mParams;
    protected final L mListener;
    protected String mKind;
    protected int mColor;
    private View mView = null;
    private Dialog mDialog = null;
    private boolean mDestroyed = false;

    protected StubAd(Activity activity, AdParams params, L listener, String kind, int color) {
        mActivity = activity;
        mParams = params;
        mListener = listener;
        mKind = kind;
        mColor = color;
    }

    protected abstract void onReady(View view);

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mDestroyed) {
                return;
            }
            if (VivoAdManager.getInstance().getMediaId() == null || TextUtils.isEmpty(mParams.getPositionId())) {
                mListener.onAdFailed(new VivoAdError(402, "ad manager not initialised or no position id"));
                return;
            }
            TextView view = new TextView(mActivity) {
                @Override
                protected void onVisibilityChanged(View changedView, int visibility) {
                    super.onVisibilityChanged(changedView, visibility);
                    if (isShown()) {
                        mListener.onAdShow();
                    }
                }
            };
            view.setText(mKind);
            view.setTextColor(Color.WHITE);
            view.setTextSize(24);
            view.setGravity(Gravity.CENTER);
            view.setMinHeight(160);
            view.setBackgroundColor(mColor);
            view.setOnClickListener(v -> mListener.onAdClick());
            view.setOnLongClickListener(v -> {
                if (mDialog != null) {
                    mDialog.dismiss();
                } else {
                    onClosed();
                }
                return true;
            });
            mView = view;
            onReady(view);
        });
    }

    protected void showInDialog() {
        mDialog = new Dialog(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mDialog.setContentView(mView);
        mDialog.setOnDismissListener(d -> {
            mDialog = null;
            onClosed();
        });
        mDialog.show();
    }

    protected void onClosed() {
        mListener.onAdClose();
    }

    public void destroy() {
        // Only stops a pending load from finishing; a shown view or dialog stays, whereas the vivo
        // SDK's destroy releases the ad.
        mDestroyed = true;
    }
}
