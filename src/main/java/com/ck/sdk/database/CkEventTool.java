/*
 * Records level start and exit events as rows in a private SQLite database, opened through the
 * Activity held by CKSDK, so CKSDK.init must run first. Each event opens the database, creates the
 * table if it is absent, inserts one row and closes the database again.
 */
package com.ck.sdk.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ck.sdk.CKSDK;

/**
 * 关卡事件统计:每次进入或退出关卡存一行
 */
public class CkEventTool {
    public static final String DB_NAME = "ck_event.db";
    public static final String TABLE = "level_event";

    public static void setStatrLevel(String level_id) {
        ContentValues values = new ContentValues();
        values.put("level_id", level_id);
        // Start rows leave is_success and level_time NULL.
        values.put("type", "start");
        insert(values);
    }

    public static void exitLevel(String level_id, boolean isSuccess, long level_time) {
        ContentValues values = new ContentValues();
        values.put("level_id", level_id);
        values.put("type", "exit");
        // SQLite has no boolean type, so success is stored as 1 or 0.
        values.put("is_success", isSuccess ? 1 : 0);
        values.put("level_time", level_time);
        insert(values);
    }

    private static void insert(ContentValues values) {
        SQLiteDatabase db = CKSDK.getInstance().getContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                    + " (level_id TEXT, type TEXT, is_success INTEGER, level_time INTEGER)");
            db.insert(TABLE, null, values);
        } finally {
            db.close();
        }
    }
}
