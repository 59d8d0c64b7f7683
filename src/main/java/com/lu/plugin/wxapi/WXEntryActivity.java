/*
 * The activity the WeChat SDK opens with its answer. onCreate passes the intent to handleIntent,
 * which calls onResp here, and then the activity finishes at once because it shows nothing. Only
 * SendAuth responses go on, to WxHelper.onAuthResp; requests from WeChat are ignored.
 */
package com.lu.plugin.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.lu.plugin.wechat.WxHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The activity the WeChat app answers to: hands a login answer to WxHelper.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If WxHelper.init has not run in this process, the answer is dropped and the activity
        // just closes.
        if (WxHelper.getApi() != null) {
            WxHelper.getApi().handleIntent(getIntent(), this);
        }
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            WxHelper.onAuthResp((SendAuth.Resp) resp);
        }
    }
}
