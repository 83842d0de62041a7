/*
 * Robolectric tests of CKSDK.init with and without a plugin declared in the manifest meta-data.
 * Without one, the test expects an immediate result, a toast, and a first-start time that is saved
 * once and kept on later inits. With one, it expects no result and no toast, and checks that level
 * events end up as database rows in order.
 */
package com.ck.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.ck.sdk.database.CkEventTool;
import com.ck.sdk.interfaces.IUser;
import com.ck.sdk.plugin.EventUtil;
import com.ck.sdk.utils.files.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CKSDKTest {
    /**
     * Named under CK_PLUGIN_1 so PluginFactory can create it by reflection, which needs a public
     * static class with a usable no-argument constructor.
     */
    public static class TestUser implements IUser {
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * One-slot array so the lambda can store the result; it stays null if the listener is never
     * called.
     */
    private final InitResult[] received = new InitResult[1];

    private void init() {
        CKSDK.getInstance().init(activity, result -> received[0] = result);
    }

    @Test
    public void initWithoutPluginSimulatesSuccessAndKeepsFirstStartTime() throws Exception {
        // Taken before init so the saved first-start time can be bounded by this value and the
        // current time.
        long before = System.currentTimeMillis();
        init();
        assertNotNull(received[0]);
        assertEquals("模拟功能实现,初始化成功", ShadowToast.getTextOfLatestToast());
        long first = SPUtil.getLong(activity, EventUtil.USERFIRSTSTARTTIME, -1L);
        assertTrue(first >= before && first <= System.currentTimeMillis());

        // The pause makes any overwrite on the second init produce a later timestamp, which the
        // equality check would catch.
        Thread.sleep(5);
        init();
        assertEquals(first, SPUtil.getLong(activity, EventUtil.USERFIRSTSTARTTIME, -1L));

        EventUtil.getInstance().toStore();
        assertEquals("进入商城", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void initWithPluginStoresLevelRows() throws Exception {
        Bundle metaData = new Bundle();
        metaData.putString("CK_PLUGIN_1", TestUser.class.getName());
        // Puts the meta-data into the package info Robolectric serves, which PluginFactory reads
        // through getApplicationInfo.
        shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = metaData;
        init();
        assertNull(received[0]);
        assertEquals(0, ShadowToast.shownToastCount());

        EventUtil.getInstance().toLevel("5");
        // Gives the exit row a level time of at least 50, checked below.
        Thread.sleep(50);
        EventUtil.getInstance().exitLevel("5", true);
        assertEquals(0, ShadowToast.shownToastCount());

        SQLiteDatabase db = activity.openOrCreateDatabase(CkEventTool.DB_NAME, 0, null);
        Cursor c = db.rawQuery("SELECT level_id, type, is_success, level_time FROM "
                + CkEventTool.TABLE + " ORDER BY rowid", null);
        // Exactly one start row and one exit row, read back in insertion order by rowid.
        assertEquals(2, c.getCount());
        c.moveToFirst();
        assertEquals("5", c.getString(0));
        assertEquals("start", c.getString(1));
        c.moveToNext();
        assertEquals("5", c.getString(0));
        assertEquals("exit", c.getString(1));
        assertEquals(1, c.getInt(2));
        // The time must cover the 50 ms pause and stay under 10000.
        assertTrue(c.getLong(3) >= 50 && c.getLong(3) < 10000);
        c.close();
        db.close();
    }
}
