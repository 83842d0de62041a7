/*
 * Collects the package names of installed applications whose category is CATEGORY_GAME, in the
 * order the package manager reports them. When there are none it returns null rather than an empty
 * list.
 */
package com.bridetra.platform.single.gameplus.e;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

public class InstalledGames {
    /** 已安装游戏的包名;没有游戏时返回 null */
    public static List list(Context context) {
        List<String> games = new ArrayList<>();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            if (info.category == ApplicationInfo.CATEGORY_GAME) {
                games.add(info.packageName);
            }
        }
        return games.isEmpty() ? null : games;
    }
}
