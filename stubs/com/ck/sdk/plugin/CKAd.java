package com.ck.sdk.plugin;

import com.ck.sdk.utils.LogUtil;

/**
 * Stand-in for the ad service, which is not part of this project: it only logs what it is asked.
 */
public class CKAd {
    private static final CKAd instance = new CKAd();

    public static CKAd getInstance() {
        return instance;
    }

    public void loadAd(int type, int position) {
        LogUtil.iT("CKAd", "loadAd type=" + type + " position=" + position);
    }

    public void closeAA(int type, int position) {
        LogUtil.iT("CKAd", "closeAA type=" + type + " position=" + position);
    }
}
