/*
 * WeChat login in three steps. init registers the app id from resources, and login sends an auth
 * request to the WeChat app. onAuthResp, reached through WXEntryActivity, exchanges the returned
 * code for a token and reads the user's nickname and avatar. Both HTTP calls run on a new thread,
 * and the results go back to the main thread for LUPlugin.setUserData and LUPlugin.onLogin. init
 * must run first, because login and onAuthResp use mApi and mRes.
 */
package com.lu.plugin.wechat;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lu.common.utils.AppUtil;
import com.lu.plugin.LUPlugin;
import com.lu.plugin.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * WeChat login: auth through the WeChat app, then the user's info from WeChat's sns API, whose
 * address is the system property wx.api.base (WeChat's host by default).
 */
public class WxHelper {
    private static final String TAG = "WxHelper";
    private static IWXAPI mApi = null;
    private static Resources mRes = null;

    public static void init(Activity activity) {
        mRes = AppUtil.getRes(activity);
        String appId = mRes.getString(R.string.wx_app_id);
        // The true argument makes the SDK check the WeChat app's signature.
        mApi = WXAPIFactory.createWXAPI(activity, appId, true);
        mApi.registerApp(appId);
    }

    public static IWXAPI getApi() {
        return mApi;
    }

    public static void login() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "lu_login";
        // sendReq returns false when the request could not be sent; the result is only logged.
        Log.e(TAG, "sendReq: " + mApi.sendReq(req));
    }

    /**
     * The WeChat app's answer to login; a refused or cancelled auth ends here.
     */
    public static void onAuthResp(SendAuth.Resp resp) {
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            Log.e(TAG, "auth failed: " + resp.errCode);
            return;
        }
        // Android does not allow network calls on the main thread, so both requests run on this
        // thread.
        new Thread(() -> {
            try {
                String base = System.getProperty("wx.api.base", "https://api.weixin.qq.com");
                JSONObject token = get(base + "/sns/oauth2/access_token?appid=" + mRes.getString(R.string.wx_app_id)
                        + "&secret=" + mRes.getString(R.string.wx_app_secret) + "&code=" + resp.code
                        + "&grant_type=authorization_code");
                // The openid from the token answer is sent to userinfo and is also reported as the
                // login uid.
                String openId = token.getString("openid");
                JSONObject user = get(base + "/sns/userinfo?access_token=" + token.getString("access_token")
                        + "&openid=" + openId);
                String nickname = user.getString("nickname");
                String avatarUrl = user.getString("headimgurl");
                // Results move to the main looper before LUPlugin is called.
                new Handler(Looper.getMainLooper()).post(() -> {
                    LUPlugin.setUserData("kNickname", nickname);
                    LUPlugin.setUserData("kAvatarUrl", avatarUrl);
                    LUPlugin.onLogin(1, openId);
                });
            } catch (Exception e) {
                // an error answer ({"errcode":...}) lacks the fields read above
                Log.e(TAG, "login failed", e);
            }
        }).start();
    }

    private static JSONObject get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes next() return the whole stream as one token, the full body;
            // an empty body throws, and the catch in onAuthResp logs it.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }
}
