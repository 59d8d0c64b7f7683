/*
 * Tests WeChat login against a local WeChatSnsServer: the game asks to log in, the test plays
 * three WeChat answers into WXEntryActivity, and only the granted one with a known code may log
 * the user in.
 */
package com.lu.plugin.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lu.example.GameActivity;
import com.lu.plugin.LUPlugin;
import com.lu.plugin.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wechat.WeChatSnsServer;

@RunWith(RobolectricTestRunner.class)
public class WxLoginTest {

    /** Does the WeChat app's part: its answer to the login reaches the app's WXEntryActivity. */
    private static void answer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
    }

    @Test
    public void onlyAGrantedAuthWithAKnownCodeLogsInWithTheWeChatUser() throws Exception {
        WeChatSnsServer server = new WeChatSnsServer();
        server.addUser("code-1", "open-1", "Ann", "https://img.example.com/ann.png");
        // Set before any login, so that login's requests are expected to go to this server.
        System.setProperty("wx.api.base", server.getBaseUrl());
        GameActivity game = GameActivity.start(new Intent());
        LUPlugin.login(1);
        // The server removes a code once it is exchanged, so if this cancel were sent on, code-1
        // would be spent and the last answer would fail.
        answer(BaseResp.ErrCode.ERR_USER_CANCEL, "code-1");
        answer(BaseResp.ErrCode.ERR_OK, "unknown-code");
        answer(BaseResp.ErrCode.ERR_OK, "code-1");
        // Up to 200 × 25 ms, about 5 s of real time for the HTTP round trip, idling the main
        // looper each turn.
        for (int i = 0; i < 200 && !game.reported.contains("onLogin 1 open-1"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Stopped before asserting so a failure does not leave it running.
        server.stop();
        assertEquals(1, game.reported.stream().filter(s -> s.startsWith("onLogin")).count());
        assertTrue(game.reported.contains("onLogin 1 open-1"));
        String update = game.reported.get(game.reported.size() - 2);
        JSONObject data = new JSONObject(update.substring("onUpdateData ".length()));
        assertEquals("Ann", data.getString("kNickname"));
        assertEquals("https://img.example.com/ann.png", data.getString("kAvatarUrl"));
    }
}
