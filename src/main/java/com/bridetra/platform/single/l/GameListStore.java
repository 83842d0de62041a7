/*
 * Saves the Platform singleton's current games array, as JSON text, to a private preferences file.
 * It reads that shared state directly instead of taking the list as an argument, and a null array
 * removes the saved key.
 */
package com.bridetra.platform.single.l;

import android.content.Context;
import android.content.SharedPreferences;

import com.bridetra.platform.single.g.Platform;

import org.json.JSONArray;

public class GameListStore {
    public static final String SP_NAME = "platform_single";
    public static final String KEY_GAMES = "games";
    private static final GameListStore instance = new GameListStore();

    public static GameListStore getInstance() {
        return instance;
    }

    /** 保存最近一次加载的游戏列表;没有列表时删除已保存的 */
    public void save(Context context) {
        JSONArray games = Platform.getInstance().games;
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        if (games == null) {
            editor.remove(KEY_GAMES);
        } else {
            editor.putString(KEY_GAMES, games.toString());
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after this sees the new value.
        editor.apply();
    }
}
