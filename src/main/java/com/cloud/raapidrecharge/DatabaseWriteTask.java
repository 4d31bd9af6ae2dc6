package com.cloud.raapidrecharge;

import android.os.AsyncTask;

/**
 * Operation 0 runs the host's clearStatement. Any other operation writes params[0] through
 * insertionAdapter. Both paths return null.
 */
public final class DatabaseWriteTask extends AsyncTask {
   public final TaskHostBase taskHost;
   public int operation;

   public DatabaseWriteTask(TaskHostBase taskHost, int operation) {
      super();
      this.operation = operation;
      this.taskHost = taskHost;
   }

   @Override
   public final Object doInBackground(Object[] params) {
      TaskHostBase host = this.taskHost;
      k.d_2 statementHolder;
      g0.w_2 database;
      j0.g_2 statement;
      switch (this.operation) {
         case 0:
            database = ((com.cloud.raapidrecharge.TaskHost)host).database;
            database.b();
            statementHolder = ((com.cloud.raapidrecharge.TaskHost)host).clearStatement;
            statement = statementHolder.c();

            try {
               database.c();

               try {
                  // j always runs in finally after c, even if the write throws. l runs only when
                  // the write completes. The statement goes back through q in the outer finally.
                  statement.i();
                  database.l();
               } finally {
                  database.j();
               }

               return null;
            } finally {
               statementHolder.q(statement);
            }
         default:
            // params must be a UserRecord[] with at least one element. Only the first record is
            // written, and any extra records are ignored.
            UserRecord[] records = (UserRecord[])params;
            UserRecord record = records[0];
            database = ((com.cloud.raapidrecharge.TaskHost)host).database;
            database.b();
            database.c();

            try {
               ((com.cloud.raapidrecharge.TaskHost)host).insertionAdapter.u(record);
               database.l();
            } finally {
               database.j();
            }

            return null;
      }
   }

   public DatabaseWriteTask(TaskHostBase taskHost, int operation, int marker) {
      // Any operation other than 1 runs as operation 0.
      this(taskHost, operation == 1 ? 1 : 0);
   }
}
