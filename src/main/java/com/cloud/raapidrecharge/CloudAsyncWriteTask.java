/*
 * Runs one write against the settings store off the main thread. Kind 0 clears the table through
 * TaskHost's shared clear statement, and any other kind inserts the first ThemeConfig passed to
 * execute. Both paths require dao to be a TaskHost and wrap the write in a transaction on its
 * database.
 */
package com.cloud.raapidrecharge;

import android.os.AsyncTask;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CloudAsyncWriteTask extends AsyncTask {
    public final StoreConfig dao;
    /**
     * 0 selects the clear and any other value the insert.
     */
    public int kind = 0;

    public CloudAsyncWriteTask(final StoreConfig dao, final int kind) {
        super();
        this.kind = kind;
        this.dao = dao;
    }

    public CloudAsyncWriteTask(StoreConfig storeConfig, int i, int action) {
        // Only i == 1 selects the insert; every other value, such as 2, selects the clear.
        this(storeConfig, i == 1 ? 1 : 0);
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        switch (this.kind) {
            default:
                // Only the first element is inserted, and the cast succeeds only if execute
                // received a ThemeConfig array.
                final ThemeConfig config = ((ThemeConfig[]) objects)[0];
                final TaskHost hostTask = (TaskHost) this.dao;
                // Room's check that no suspending transaction is open on this thread before a
                // blocking one begins.
                hostTask.database.assertNotSuspendingTransaction();
                hostTask.database.beginTransaction();
                try {
                    hostTask.insertAdapter.insert(config);
                    // setTransactionSuccessful() runs only when the insert returns normally;
                    // endTransaction() runs on every path.
                    hostTask.database.setTransactionSuccessful();
                } finally {
                    hostTask.database.endTransaction();
                }
                return null;
            case 0:
                final Void[] voids = (Void[]) objects;
                final TaskHost hostTask0 = (TaskHost) this.dao;
                hostTask0.database.assertNotSuspendingTransaction();
                // The statement is shared through clearStatement, so it is acquired for this write
                // alone.
                SupportSQLiteStatement sqliteWriter = hostTask0.clearStatement.acquire();
                try {
                    hostTask0.database.beginTransaction();
                    try {
                        sqliteWriter.executeUpdateDelete();
                        hostTask0.database.setTransactionSuccessful();
                    } finally {
                        hostTask0.database.endTransaction();
                    }
                } finally {
                    // The statement acquired from clearStatement is released on every path, even
                    // when the delete throws.
                    hostTask0.clearStatement.release(sqliteWriter);
                }
                return null;
        }
    }
}
