/*
 * Callbacks an AdUnitBase reports through. posId is the unit's fixed name, such as "Video";
 * onAdLoad marks a request sent, and onAdReady marks it filled.
 */
package com.lu.common.listener;

/**
 * What an ad unit reports to its channel, under the unit's position name.
 */
public interface IAdListener {
    void onAdLoad(String posId);
    void onAdReady(String posId);
    void onAdShow(String posId);
    void onAdShowEnd(String posId);
    void onAdFailed(String posId, String msg);
    void onAdClick(String posId);
    void onAdClose(String posId);
}
