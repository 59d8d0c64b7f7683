/*
 * As GameActivity uses it, the ad callbacks carry the position names the ad units use, and onLogin
 * gets a login type and a user id.
 */
package com.lu.common.listener;

/**
 * What the plug-in reports to the game; the game implements it and hands it to LUPlugin.onCreate.
 */
public interface ILUListener {
    void onLaunchFromGameCenter();
    void onAdLoadStart(String posId);
    void onAdLoadSuccess(String posId);
    void onAdShow(String posId);
    void onAdShowEnd(String posId);
    void onAdLoadFailed(String posId);
    void onAdClick(String posId);
    void onAdClose(String posId);
    void onLogin(int loginType, String uid);
    void onUpdateData(String data);
}
