/*
 * Builds the SQLite side of CloudDatabase by hand: createOpenHelper wraps a RoomOpenHelper
 * delegate that creates seven fixed tables plus cloudappsetting_table, whose columns come from
 * ThemeConfig, and hands the result to the configured SQLiteOpenHelper factory. TABLES is the
 * single list of all eight table names that dropAllTables, the invalidation tracker and
 * clearAllTables share. A new table must therefore go both there and into the create statements.
 * Room itself calls createOpenHelper and createInvalidationTracker when the database is built.
 */
package com.cloud.raapidrecharge;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * The implementation of CloudDatabase that Room.databaseBuilder finds by its name: creates the
 * tables (version 1), opens the database through RoomOpenHelper and empties every table on
 * clearAllTables.
 */
public final class CloudDatabase_Impl extends CloudDatabase {
    private static final String IDENTITY_HASH = "b3b4a0321d23e9a3df8b90b2b72beabd";

    /**
     * Eight names: the seven in CREATE_TABLES plus cloudappsetting_table, which is created
     * separately below.
     */
    private static final String[] TABLES = {"circle_table", "cloudappsetting_table", "imagegallerylist_table", "menulist_table",
            "paymentrequestuserlist_table", "paymentuserlist_table", "product_table", "user_table"};

    private static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `circle_table` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `imagegallerylist_table` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `imageurl` TEXT, `action` TEXT, `target` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `menulist_table` (`id` INTEGER NOT NULL, `name` TEXT, `title` TEXT, `imageurl` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `paymentrequestuserlist_table` (`id` INTEGER NOT NULL, `name` TEXT, `userid` TEXT, `username` TEXT, `usertype` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `paymentuserlist_table` (`id` INTEGER NOT NULL, `name` TEXT, `userid` TEXT, `username` TEXT, `usertype` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `product_table` (`id` INTEGER NOT NULL, `name` TEXT, `category` TEXT, `price` TEXT, `imageurl` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER NOT NULL, `userid` TEXT, `username` TEXT, `password` TEXT, `mpin` TEXT, `name` TEXT, `usertype` TEXT, `balance` TEXT, `dmrbalance` TEXT, `notification` TEXT, PRIMARY KEY(`id`))"
    };

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version; the same hash goes in as both identity and
        // legacy hash, which RoomOpenHelper compares with the one it saved in the database file.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                for (String createTable : CREATE_TABLES) {
                    db.execSQL(createTable);
                }
                StringBuilder settings = new StringBuilder("CREATE TABLE IF NOT EXISTS `cloudappsetting_table` (");
                // One column per ThemeConfig column: an int field becomes INTEGER NOT NULL and any
                // other type nullable TEXT. For example, an int id followed by a String name gives
                // (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`)), so ThemeConfig needs a
                // column named id.
                for (int i = 0; i < ThemeConfig.COLUMNS.length; i++) {
                    boolean number = ThemeConfig.field(i).getType() == int.class;
                    settings.append('`').append(ThemeConfig.column(i)).append(number ? "` INTEGER NOT NULL, " : "` TEXT, ");
                }
                db.execSQL(settings.append("PRIMARY KEY(`id`))").toString());
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                // The tables are dropped first, then each registered callback is told about the
                // destructive migration.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // The database and its invalidation tracker are set up before any callback's
                // onOpen runs, so callbacks can already query.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Accepts the existing schema without checking any column.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No view or shadow-table mappings; the tracker watches the eight names in TABLES.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The deletes run in one transaction, so a failure partway leaves every table as it
            // was.
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint and VACUUM shrink the file; VACUUM
            // is skipped while an outer transaction is still open, since SQLite refuses it there.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
