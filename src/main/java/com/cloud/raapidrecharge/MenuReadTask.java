/*
 * Builds a one-parameter Room query from the mode, binds the key, copies each cursor row into a
 * MenuListItem, then returns either the first item or the whole list. The database comes from the
 * TaskHost behind the dao.
 */
package com.cloud.raapidrecharge;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

/**
 * Reads menulist_table off the main thread by the first String argument. Mode 0 returns the
 * MenuListItem with that name (activity name), or null; mode 1 returns the list of entries with that
 * title, by id.
 */
public final class MenuReadTask extends AsyncTask {
    public final MenuListDao dao;
    public final int mode;

    public MenuReadTask(MenuListDao dao, int mode) {
        this.dao = dao;
        this.mode = mode;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Callers must pass a String[]; a null key is bound as SQL NULL, and "= NULL" matches no
        // row, so mode 0 gives null and mode 1 an empty list.
        String key = ((String[]) params)[0];
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(this.mode == 0
                ? "SELECT * FROM menulist_table WHERE name = ? LIMIT 1"
                : "SELECT * FROM menulist_table WHERE title = ? ORDER BY id", 1);
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        // The dao must be a TaskHost or this cast throws.
        RoomDatabase database = ((TaskHost) this.dao).database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
            ArrayList<MenuListItem> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(new MenuListItem(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex)));
            }
            // The mode 0 query has LIMIT 1, so the list holds at most one row here; every other
            // mode returns the list.
            if (this.mode == 0) {
                return rows.isEmpty() ? null : rows.get(0);
            }
            return rows;
        } finally {
            // Runs even when a column lookup throws, so the cursor is closed and the query
            // released.
            cursor.close();
            query.release();
        }
    }
}
