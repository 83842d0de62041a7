package com.ck.sdk.plugin;

import com.ck.sdk.utils.LogUtil;

/**
 * Stand-in for the app-events (analytics) service, which is not part of this project: it only logs.
 */
public class CKAppEvents {
    private static final CKAppEvents instance = new CKAppEvents();

    public static CKAppEvents getInstance() {
        return instance;
    }

    public void toOLStore() {
        LogUtil.iT("CKAppEvents", "toOLStore");
    }
}
