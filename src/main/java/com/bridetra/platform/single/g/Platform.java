/*
 * Eagerly created singleton holding the latest loaded game list. loadGames stores the callback in
 * a package-visible field and starts a LoadTask with this instance and the context.
 */
package com.bridetra.platform.single.g;

import android.content.Context;

import org.json.JSONArray;

/**
 * 平台单例:后台加载已安装的游戏列表
 */
public class Platform {
    private static final Platform instance = new Platform();
    /** 最近一次加载的游戏包名列表 */
    public JSONArray games;
    /** 加载结束后要运行的回调 */
    Runnable callback;

    public static Platform getInstance() {
        return instance;
    }

    public void loadGames(Context context, Runnable callback) {
        this.callback = callback;
        new LoadTask(this, context).execute();
    }
}
