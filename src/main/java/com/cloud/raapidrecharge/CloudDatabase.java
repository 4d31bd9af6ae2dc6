package com.cloud.raapidrecharge;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.HashMap;

/**
 * The app's local database ("cloud_database"): the signed-in user, the saved app settings, the
 * dashboard menu and gallery, circles, products and the user lists of payments and payment
 * requests. One instance per process (getInstance); CloudDatabase_Impl creates the tables. The
 * screens wait for some reads with AsyncTask.get() on the main thread, so main-thread queries
 * are allowed.
 */
public abstract class CloudDatabase extends RoomDatabase {
    private static CloudDatabase instance;

    private final HashMap<String, TaskHost> daos = new HashMap<>();

    public static synchronized CloudDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), CloudDatabase.class, "cloud_database")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    /** The data access object of the named table, made once. */
    public synchronized TaskHost dao(String table) {
        TaskHost dao = daos.get(table);
        if (dao == null) {
            dao = new TaskHost(this, table);
            daos.put(table, dao);
        }
        return dao;
    }
}
