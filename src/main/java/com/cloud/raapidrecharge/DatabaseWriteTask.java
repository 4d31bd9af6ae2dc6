/*
 * Runs one Room write off the main thread. Operation 0 executes the host's shared clear statement,
 * and any other value inserts the first PinCredentials passed to execute. Both writes run inside a
 * transaction and return null.
 */
package com.cloud.raapidrecharge;

import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DatabaseWriteTask extends AsyncTask {
   public final UserDao taskHost;
   public int operation;

   public DatabaseWriteTask(UserDao taskHost, int operation) {
      super();
      this.operation = operation;
      this.taskHost = taskHost;
   }

   @Override
   public final Object doInBackground(Object[] params) {
      UserDao host = this.taskHost;
      SharedSQLiteStatement statementHolder;
      RoomDatabase database;
      SupportSQLiteStatement statement;
      switch (this.operation) {
         case 0:
            // The host is cast to TaskHost to reach its database and statements, so the UserDao
            // given must be a TaskHost or this throws ClassCastException.
            database = ((com.cloud.raapidrecharge.TaskHost)host).database;
            database.assertNotSuspendingTransaction();
            statementHolder = ((com.cloud.raapidrecharge.TaskHost)host).clearStatement;
            // acquire hands out the holder's reusable statement, and the outer finally gives it
            // back even when the transaction fails.
            statement = statementHolder.acquire();

            try {
               database.beginTransaction();

               try {
                  // endTransaction always runs in finally after beginTransaction, even if the write
                  // throws. setTransactionSuccessful runs only when the write completes. The
                  // statement goes back through release in the outer finally.
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }

               return null;
            } finally {
               statementHolder.release(statement);
            }
         default:
            // params must be a PinCredentials array with at least one element; only element 0 is
            // inserted and any further elements are ignored.
            PinCredentials[] records = (PinCredentials[])params;
            PinCredentials record = records[0];
            database = ((com.cloud.raapidrecharge.TaskHost)host).database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();

            try {
               ((com.cloud.raapidrecharge.TaskHost)host).insertAdapter.insert(record);
               // Success is marked only after insert returns, so a failed insert is rolled back
               // when endTransaction runs.
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return null;
      }
   }

   /**
    * marker is never read; it only sets this constructor's signature apart from the other one.
    */
   public DatabaseWriteTask(UserDao taskHost, int operation, int marker) {
      // Any operation other than 1 runs as operation 0.
      this(taskHost, operation == 1 ? 1 : 0);
   }
}
