/*
 * Makes one VivoHelper on first use and keeps it as the ChannelBase that the plug-in and the tests
 * get through getInstance.
 */
package com.lu.plugin.channel;

import com.lu.channel.vivo.VivoHelper;
import com.lu.common.ad.ChannelBase;

/**
 * Gives the one channel of this build.
 */
public class ChannelCreator {
    private static ChannelBase mChannel = null;

    public static ChannelBase getInstance() {
        if (mChannel == null) {
            mChannel = new VivoHelper();
        }
        return mChannel;
    }
}
