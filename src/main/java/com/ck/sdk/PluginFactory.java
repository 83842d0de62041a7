/*
 * Creates a plugin object from a class name read from the application's manifest meta-data, using
 * the Activity stored by CKSDK.init, so init must come first. The key is CK_PLUGIN_ followed by
 * the type number; for example, type 1 reads CK_PLUGIN_1.
 */
package com.ck.sdk;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ck.sdk.utils.LogUtil;

public class PluginFactory {
    private static final String TAG = PluginFactory.class.getSimpleName();
    private static PluginFactory instance;

    private PluginFactory() {

    }

    public static PluginFactory getInstance() {
        if (instance == null) {
            instance = new PluginFactory();
        }
        return instance;
    }

    /**
     * 创建清单 meta-data CK_PLUGIN_&lt;type&gt; 所指的插件类;没有或创建失败时返回 null
     */
    public Object initPlugin(int type) {
        Activity context = CKSDK.getInstance().getContext();
        // Declared outside the try so the log line can show which class name failed.
        String name = null;
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            name = metaData == null ? null : metaData.getString("CK_PLUGIN_" + type);
            // The class needs an accessible no-argument constructor; a private one makes
            // newInstance throw, and the method returns null.
            return name == null ? null : Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            LogUtil.iT(TAG, "initPlugin failed ; name=" + name + " ; " + e);
            return null;
        }
    }
}
