/*
 * Keeps one SQLite table of id and JSON text: insertCommonData writes or overwrites a row,
 * getCommonData reads it back, and any schema version change drops the table so the cache starts
 * empty.
 */
package com.jaltavia.muslim.matri.keralanikah.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Caches the service's common lists (getApi) as JSON, one row per id; id 1 is the common data.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    private static final String TABLE = "commondata";

    public DataBaseHelper(Context context) {
        super(context, "keralanikah.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version bump discards every cached row instead of migrating it, so readers get the
        // empty-string fallback until data is written again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void insertCommonData(int id, String json) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("data", json);
        try (SQLiteDatabase db = getWritableDatabase()) {
            // CONFLICT_REPLACE makes a second write for the same id overwrite the earlier JSON
            // instead of failing.
            db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /** The cached JSON for id, or "" when nothing is cached. */
    public String getCommonData(int id) {
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor cursor = db.rawQuery("SELECT data FROM " + TABLE + " WHERE id = ?", new String[]{String.valueOf(id)})) {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }
}
