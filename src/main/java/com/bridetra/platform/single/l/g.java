package com.bridetra.platform.single.l;

import android.content.Context;
import android.content.SharedPreferences;

import com.bridetra.platform.single.g.b;

import org.json.JSONArray;

public class g {
    public static final String SP_NAME = "platform_single";
    public static final String KEY_GAMES = "games";
    private static final g instance = new g();

    public static g a() {
        return instance;
    }

    /** 保存最近一次加载的游戏列表;没有列表时删除已保存的 */
    public void a(Context context) {
        JSONArray games = b.c().games;
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        if (games == null) {
            editor.remove(KEY_GAMES);
        } else {
            editor.putString(KEY_GAMES, games.toString());
        }
        editor.apply();
    }
}
