/*
 * Static entry point that forwards app lifecycle, login, web view and user-data calls to the
 * channel singleton from ChannelCreator and to the ad, tracking, analytics and WeChat helpers. The
 * expected order is init with a context, which sets default ad config, starts the channel with the
 * stored privacy consent and starts tracking; then onCreate with the activity; then initPlugin,
 * which needs both the context and the activity. All state sits in static fields shared by every
 * call: activity, context, listener and the pid delivered by RqtechHelper. Boolean and integer
 * resources such as red version, privacy and ad level switch behaviour and are reported by
 * makeUserData.
 */
package com.lu.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lu.common.ad.AdConfig;
import com.lu.common.listener.IInitUnionCallback;
import com.lu.common.listener.ILUListener;
import com.lu.common.utils.AppUtil;
import com.lu.common.utils.DeviceUtil;
import com.lu.plugin.activity.GameApplication;
import com.lu.plugin.activity.WebViewActivity;
import com.lu.plugin.channel.ChannelCreator;
import com.lu.plugin.mgr.AdManager;
import com.lu.plugin.mgr.TrackManager;
import com.lu.plugin.wechat.WxHelper;
import com.lu.rqtech.RqtechHelper;
import com.lu.rqtech.ThinkingAnalytics;
import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONException;
import org.json.JSONObject;

public class LUPlugin {

    private static String TAG = "LUPlugin";
    private static Activity mActivity;
    private static Context mContext;
    private static ILUListener mListener;
    /**
     * Empty until the RqtechHelper callback in initPlugin delivers a pid, so makeUserData sends ""
     * before that.
     */
    private static String mPid = "";
    /**
     * onCreate runs the union init only while this is false; nothing here sets it to true.
     */
    public static boolean isInitUnion = false;
    /**
     * Passed to the channel's initUnion as its privacyAgreed argument.
     */
    public static boolean isFirstGame = false;

    public static String[] getPermissions() { return ChannelCreator.getInstance().getPermissions();}

    public static void init(Context context) {
        mContext = context;
        AdConfig.getInstance().setDefaultConfig(context);
        ChannelCreator.getInstance().init(context, isAgreePrivacy());
        TrackManager.init(context);
    }

    public static void onCreate(Activity activity, ILUListener listener) {
        mActivity = activity;
        mListener = listener;
        if (!isInitUnion) {
            // Union init without a callback, so nothing here waits for it to finish.
            initUnion(activity, null);
        }
        // The crash-report key is read through mContext, so init must have run before onCreate.
        CrashReport.initCrashReport(activity, AppUtil.getRes(mContext).getString(R.string.bugly_app_key), false);
        ChannelCreator.getInstance().onCreate(activity, listener);
        AdManager.onCreate(activity);
        TrackManager.onCreate(activity);
        // 首次初始化
        onNewIntent(mActivity.getIntent());

        AppUtil.setFullScreen(mActivity);
    }

    public static void initUnion(Activity activity, IInitUnionCallback callback) {
        ChannelCreator.getInstance().initUnion(activity, isFirstGame, callback);
    }

    public static void initPlugin() {
        ChannelCreator.getInstance().initAd();
        AdManager.initAd();
        // The pid callback stores the id for makeUserData and starts the analytics user with it.
        RqtechHelper.init(mContext, pid -> {
            mPid = pid;
            ThinkingAnalytics.initUser(pid);
        });
        // Reads resources through mActivity, so this must run after onCreate.
        if (AppUtil.getRes(mActivity).getBoolean(R.bool.is_red_version)) {
            // 微信红包初始化
            WxHelper.init(mActivity);
        }
    }

    public static void login(int type) {
        // Only type 1 in the red version starts WeChat login; every other call does nothing.
        if (type == 1 && AppUtil.getRes(mActivity).getBoolean(R.bool.is_red_version)) {
            WxHelper.login();
        }
    }

    public static void onNewIntent(Intent intent) {
        ChannelCreator.getInstance().onNewIntent(intent);
    }

    public static void onResume() { ChannelCreator.getInstance().onResume(); TrackManager.onResume(); }
    public static void onPause() { ChannelCreator.getInstance().onPause(); TrackManager.onPause(); }
    public static void onDestroy() {
        ChannelCreator.getInstance().onDestroy();
    }

    /**
     * 登录回调
     */
    public static void onLogin(int loginType, String uid) {
        // 通知监听者登录结果
        if (mListener != null) {
            mListener.onLogin(loginType, uid);
        }
    }

    public static void showWebView(String url) {
        showWebView(url, mActivity);
    }

    public static void showWebView(String url, Activity activity) {
        // An empty url or no activity starts nothing; showWebView(url) passes the activity from
        // onCreate, which is null before it.
        if (url.isEmpty() || activity == null) {
            return;
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    public static boolean isAgreePrivacy() {
        // Consent is stored under kAgreePolicy, defaulting to false, and init passes it to the
        // channel.
        return GameApplication.mApp.getData("kAgreePolicy", false);
    }
    public static void setAgreePrivacy(boolean value) {
        GameApplication.mApp.saveData("kAgreePolicy", value);
    }
    public static boolean isShowPrivacy() {
        return AppUtil.getRes(mContext).getBoolean(R.bool.is_show_privacy);
    }

    public static void setUserData(String key, Object obj) {
        // Saving any key pushes the whole user-data JSON to the listener, not just the changed
        // value.
        GameApplication.mApp.saveData(key, obj);
        if (mListener != null) {
            mListener.onUpdateData(makeUserData());
        }
    }

    /**
     * Builds the JSON string of pid, channel, stored nickname and avatar, currency, resource
     * flags, debug and root state; before a pid arrives, kPid is "".
     */
    public static String makeUserData() {
        try {
            JSONObject data = new JSONObject();
            data.put("kPid", mPid);
            data.put("kChannel", AppUtil.getRes(mContext).getString(R.string.app_channel));
            data.put("kNickname", GameApplication.mApp.getData("kNickname", ""));
            data.put("kAvatarUrl", GameApplication.mApp.getData("kAvatarUrl",""));
            data.put("kCurrencyCode", AppUtil.getRes(mContext).getString(R.string.currency_code));
            data.put("kIsRedVersion", AppUtil.getRes(mContext).getBoolean(R.bool.is_red_version));
            data.put("kIsShowPrivacy", AppUtil.getRes(mContext).getBoolean(R.bool.is_show_privacy));
            data.put("kIsNeedIdentity", AppUtil.getRes(mContext).getBoolean(R.bool.is_need_identity));
            data.put("kAdLevel", AppUtil.getRes(mContext).getInteger(R.integer.ad_level));
            data.put("kIsDebug", AppUtil.isDebug(mContext));
            data.put("kIsDeviceRooted", DeviceUtil.isRooted());
            Log.e(TAG, "makeUserData = " + data.toString());
            return data.toString();
        } catch (JSONException e) {
            // JSONException is rethrown unchecked, so callers don't handle it.
            throw new RuntimeException(e);
        }
    }
}
