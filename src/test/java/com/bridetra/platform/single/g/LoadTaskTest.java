/*
 * Robolectric test of the game-list load path. It installs fake packages, runs Platform.loadGames,
 * and checks the loaded array, the copy that GameListStore saved and how many times the callback
 * ran. A second load, after the games are removed, checks that an empty result clears both the
 * array and the saved key.
 */
package com.bridetra.platform.single.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.bridetra.platform.single.l.GameListStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class LoadTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowPackageManager packages = shadowOf(context.getPackageManager());
    /**
     * Counts callback runs across both loads; JUnit creates a new instance for each test, so it
     * starts at zero.
     */
    private int callbacks;

    private void install(String name, int category) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.category = category;
        packages.installPackage(info);
    }

    private void load() {
        // Runs background work inline on the calling thread, so loading finishes before the looper
        // is drained.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Platform.getInstance().loadGames(context, () -> callbacks++);
        // Runs work posted to the main looper so that results and the callback are in place before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsInstalledGamesThenClearsWhenNoneAreLeft() throws Exception {
        install("com.example.chess", ApplicationInfo.CATEGORY_GAME);
        install("com.example.cards", ApplicationInfo.CATEGORY_GAME);
        // A non-game app that must be filtered out, leaving 2 games out of 3 installed apps.
        install("com.example.mail", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        load();
        SharedPreferences sp = context.getSharedPreferences(GameListStore.SP_NAME, Context.MODE_PRIVATE);
        assertEquals(2, Platform.getInstance().games.length());
        String saved = sp.getString(GameListStore.KEY_GAMES, null);
        // The saved string must match the in-memory array's JSON exactly.
        assertEquals(Platform.getInstance().games.toString(), saved);
        assertFalse(saved.contains("mail"));
        assertEquals(1, callbacks);

        // With both games gone only the mail app remains, so the list must come back null and the
        // saved key must be deleted.
        packages.removePackage("com.example.chess");
        packages.removePackage("com.example.cards");
        load();
        assertNull(Platform.getInstance().games);
        assertNull(sp.getString(GameListStore.KEY_GAMES, null));
        assertEquals(2, callbacks);
    }
}
