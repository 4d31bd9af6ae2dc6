package com.cloud.raapidrecharge;

import android.os.AsyncTask;

/**
 * Kind 0 runs the delete statement; any other kind inserts the first ThemeConfig argument. dao
 * must be a TaskHost.
 */
public final class CloudAsyncWriteTask extends AsyncTask {
    public final StoreConfig dao;
    public int kind = 0;

    public CloudAsyncWriteTask(final StoreConfig dao, final int kind) {
        super();
        this.kind = kind;
        this.dao = dao;
    }

    public CloudAsyncWriteTask(StoreConfig storeConfig, int i, int action) {
        // Any i other than 1 maps to kind 0, the delete.
        this(storeConfig, i == 1 ? 1 : 0);
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        switch (this.kind) {
            default:
                final ThemeConfig config = ((ThemeConfig[]) objects)[0];
                final TaskHost hostTask = (TaskHost) this.dao;
                hostTask.database.b();
                hostTask.database.c();
                try {
                    hostTask.insertAdapter.u(config);
                    // l() runs only when the insert returns normally; j() runs on every path.
                    hostTask.database.l();
                } finally {
                    hostTask.database.j();
                }
                return null;
            case 0:
                final Void[] voids = (Void[]) objects;
                final TaskHost hostTask0 = (TaskHost) this.dao;
                hostTask0.database.b();
                j0.g_2 sqliteWriter = hostTask0.deleteStatement.c();
                try {
                    hostTask0.database.c();
                    try {
                        sqliteWriter.i();
                        hostTask0.database.l();
                    } finally {
                        hostTask0.database.j();
                    }
                } finally {
                    // The writer obtained from c() is passed to q on every path, even when i()
                    // throws.
                    hostTask0.deleteStatement.q(sqliteWriter);
                }
                return null;
        }
    }
}
