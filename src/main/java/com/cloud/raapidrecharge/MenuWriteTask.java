package com.cloud.raapidrecharge;

import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes menulist_table off the main thread. Mode 0 (any mode other than 1) empties the table;
 * mode 1 inserts the first MenuListItem argument. Each write runs in one transaction.
 */
public final class MenuWriteTask extends AsyncTask {
    public final MenuListDao dao;
    public final int mode;

    /** The last argument is not used. */
    public MenuWriteTask(MenuListDao dao, int mode, int flags) {
        this.dao = dao;
        this.mode = mode == 1 ? 1 : 0;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        TaskHost host = (TaskHost) this.dao;
        RoomDatabase database = host.database;
        database.assertNotSuspendingTransaction();
        if (this.mode == 0) {
            SupportSQLiteStatement statement = host.clearStatement.acquire();
            try {
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                host.clearStatement.release(statement);
            }
            return null;
        }
        MenuListItem menuItem = ((MenuListItem[]) params)[0];
        database.beginTransaction();
        try {
            host.insertAdapter.insert(menuItem);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return null;
    }
}
