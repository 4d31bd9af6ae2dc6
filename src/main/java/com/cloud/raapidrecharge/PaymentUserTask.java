/*
 * Runs one Room write off the main thread for a DAO that must actually be a TaskHost, since both
 * branches cast the owner to reach its database and statements. Mode 0 deletes all rows through
 * the host's shared clear statement. Every other mode inserts the first element of the
 * PaymentUserList array passed to execute. Each write runs in its own transaction, and the task
 * returns null.
 */
package com.cloud.raapidrecharge;

import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PaymentUserTask extends AsyncTask {
    public final PaymentUserDao owner;
    public int mode;

    @Override
    public final Object doInBackground(final Object[] object) {
        switch (this.mode) {

            default: {
                // Only the first array element is inserted, so callers pass a one-element array.
                final PaymentUserList user = ((PaymentUserList[]) object)[0];
                final TaskHost taskPair = (TaskHost) this.owner;
                final RoomDatabase localDatabase = taskPair.database;
                // Room's check rejects use on the main thread, so this task must be run through
                // execute and never by calling doInBackground directly.
                localDatabase.assertNotMainThread();
                localDatabase.beginTransaction();

                try {
                    taskPair.insertAdapter.insert(user);
                    // If insert throws, this line is skipped, and endTransaction then rolls the
                    // insert back.
                    localDatabase.setTransactionSuccessful();
                } finally {
                    localDatabase.endTransaction();
                }

                return null;
            }

            case 0: {
                Object obj = (Object) this.owner;
                RoomDatabase localDatabase = ((TaskHost) obj).database;
                localDatabase.assertNotMainThread();
                SharedSQLiteStatement sQLiteStore = ((TaskHost) obj).clearStatement;
                // The shared statement is acquired for this task and returned in the outer
                // finally, so it goes back to the host even when the delete or transaction fails.
                SupportSQLiteStatement deleteAllMaster = sQLiteStore.acquire();
                try {
                    localDatabase.beginTransaction();

                    try {
                        deleteAllMaster.executeUpdateDelete();
                        localDatabase.setTransactionSuccessful();

                    } finally {
                        localDatabase.endTransaction();
                    }

                } finally {
                    sQLiteStore.release(deleteAllMaster);
                }

                return null;
            }
        }
    }

    // Any mode other than 1 clears the table; mode 1 inserts the given list.
    public PaymentUserTask(PaymentUserDao paymentUserDao, int mode, int flags) {
        // The flags argument is ignored.
        this(paymentUserDao, (mode != 1) ? 0 : 1);
    }

    public PaymentUserTask(PaymentUserDao taskHost, int mode) {
        super();
        this.mode = mode;
        this.owner = taskHost;
    }
}
