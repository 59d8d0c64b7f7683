/*
 * Static wrapper around one ThinkingAnalyticsSDK instance, built from the app id and server URL in
 * string resources. init must run before initUser or track, because both call mInstance directly.
 * initUser logs the player id in as the account.
 */
package com.lu.rqtech;

import android.content.Context;

import com.lu.common.utils.AppUtil;

import org.json.JSONObject;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

/**
 * The project's use of ThinkingData's analytics SDK.
 */
public class ThinkingAnalytics {
    private static ThinkingAnalyticsSDK mInstance = null;

    public static void init(Context context) {
        mInstance = ThinkingAnalyticsSDK.sharedInstance(context,
                AppUtil.getRes(context).getString(R.string.ta_app_id),
                AppUtil.getRes(context).getString(R.string.ta_server_url));
    }

    public static void initUser(String pid) {
        mInstance.login(pid);
    }

    public static void track(String eventName, JSONObject properties) {
        mInstance.track(eventName, properties);
    }
}
