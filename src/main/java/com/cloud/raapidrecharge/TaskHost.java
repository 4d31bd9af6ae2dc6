/*
 * Gives one table the same two writes, picking the SQL by the table name given at construction:
 * clearStatement empties that table, and insertAdapter runs the INSERT from insertQuery with the
 * values that bindRow picks by the row's class. The column orders of insertQuery, bindRow and
 * ThemeConfig.COLUMNS must agree index by index, since each ? is filled by position. fetchAll
 * walks ThemeConfig.COLUMNS by reflection, both to find each cursor column and to set the matching
 * field.
 */
package com.cloud.raapidrecharge;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The data access object of one table of CloudDatabase; every DAO interface is this class. It
 * holds the database, the statement that empties the table and the adapter that inserts a row
 * (a row with an id already stored replaces that row; id 0 takes the next free id). The reads
 * live in the tasks; fetchAll reads the saved app settings.
 */
public class TaskHost implements CircleDao, StoreConfig, ImageGalleryDao, MenuListDao, PaymentRequestUserDao, PaymentUserDao, UserDao, ProductDao {
    /**
     * The same database backs both statements and fetchAll's query.
     */
    public final RoomDatabase database;
    public final SharedSQLiteStatement clearStatement;
    public final EntityInsertionAdapter<Object> insertAdapter;

    /**
     * table picks the SQL for both statements; a name not listed in insertQuery gets the settings
     * INSERT but a DELETE on its own name.
     */
    public TaskHost(RoomDatabase database, final String table) {
        this.database = database;
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row of the table goes.
                return "DELETE FROM `" + table + "`";
            }
        };
        this.insertAdapter = new EntityInsertionAdapter<Object>(database) {
            @Override
            public String createQuery() {
                return insertQuery(table);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object row) {
                // The values are chosen by the row's class, not by the table, so each table must
                // be given rows of its own class for the bound count to match the INSERT's.
                bindRow(statement, row);
            }
        };
    }

    /** The INSERT of one row of the table, its columns in table order. */
    private static String insertQuery(String table) {
        switch (table) {
            case "circle_table":
                // nullif(?, 0) turns a bound id of 0 into NULL before it is stored; OR REPLACE
                // removes any stored row whose key clashes with the new one first.
                return "INSERT OR REPLACE INTO `circle_table` (`id`,`name`) VALUES (nullif(?, 0),?)";
            case "imagegallerylist_table":
                return "INSERT OR REPLACE INTO `imagegallerylist_table` (`id`,`name`,`description`,`imageurl`,`action`,`target`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case "menulist_table":
                return "INSERT OR REPLACE INTO `menulist_table` (`id`,`name`,`title`,`imageurl`) VALUES (nullif(?, 0),?,?,?)";
            case "paymentrequestuserlist_table":
                return "INSERT OR REPLACE INTO `paymentrequestuserlist_table` (`id`,`name`,`userid`,`username`,`usertype`) VALUES (nullif(?, 0),?,?,?,?)";
            case "paymentuserlist_table":
                return "INSERT OR REPLACE INTO `paymentuserlist_table` (`id`,`name`,`userid`,`username`,`usertype`) VALUES (nullif(?, 0),?,?,?,?)";
            case "product_table":
                return "INSERT OR REPLACE INTO `product_table` (`id`,`name`,`category`,`price`,`imageurl`) VALUES (nullif(?, 0),?,?,?,?)";
            case "user_table":
                return "INSERT OR REPLACE INTO `user_table` (`id`,`userid`,`username`,`password`,`mpin`,`name`,`usertype`,`balance`,`dmrbalance`,`notification`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            default: // cloudappsetting_table
                // The settings INSERT is built from COLUMNS: id comes first with its nullif, and
                // the loop from 1 adds one name and one ? for each other entry, the name cut at
                // ':' by column(). With COLUMNS of id, appname and themesname:themeName, the
                // result would name `id`,`appname`,`themesname` against nullif(?, 0),?,?.
                StringBuilder columns = new StringBuilder("`id`");
                StringBuilder values = new StringBuilder("nullif(?, 0)");
                for (int i = 1; i < ThemeConfig.COLUMNS.length; i++) {
                    columns.append(",`").append(ThemeConfig.column(i)).append('`');
                    values.append(",?");
                }
                return "INSERT OR REPLACE INTO `cloudappsetting_table` (" + columns + ") VALUES (" + values + ")";
        }
    }

    /**
     * Binds every column of the row, id first, in table order (1..n), the order of the INSERT
     * above and of the SET list of the UPDATE statements. Returns n.
     */
    public static int bindRow(SupportSQLiteStatement statement, Object row) {
        // The instanceof tests pick the layout; the first matching class wins, and a row that
        // matches none falls through to the ThemeConfig binding.
        if (row instanceof Circle) {
            Circle circle = (Circle) row;
            statement.bindLong(1, circle.id);
            bindText(statement, 2, circle.name);
            return 2;
        }
        if (row instanceof ImageGalleryItem) {
            ImageGalleryItem item = (ImageGalleryItem) row;
            statement.bindLong(1, item.id);
            bindText(statement, 2, item.name);
            bindText(statement, 3, item.description);
            bindText(statement, 4, item.imageUrl);
            bindText(statement, 5, item.action);
            bindText(statement, 6, item.target);
            return 6;
        }
        if (row instanceof MenuListItem) {
            MenuListItem menuItem = (MenuListItem) row;
            statement.bindLong(1, menuItem.id);
            bindText(statement, 2, menuItem.activityName);
            bindText(statement, 3, menuItem.title);
            bindText(statement, 4, menuItem.imageUrl);
            return 4;
        }
        if (row instanceof PaymentRequestUser) {
            PaymentRequestUser user = (PaymentRequestUser) row;
            statement.bindLong(1, user.id);
            bindText(statement, 2, user.name);
            bindText(statement, 3, user.userId);
            bindText(statement, 4, user.userName);
            bindText(statement, 5, user.userType);
            return 5;
        }
        if (row instanceof PaymentUserList) {
            PaymentUserList user = (PaymentUserList) row;
            statement.bindLong(1, user.id);
            bindText(statement, 2, user.name);
            bindText(statement, 3, user.userId);
            bindText(statement, 4, user.userName);
            bindText(statement, 5, user.userType);
            return 5;
        }
        if (row instanceof Product) {
            Product product = (Product) row;
            statement.bindLong(1, product.id);
            bindText(statement, 2, product.name);
            bindText(statement, 3, product.category);
            // price is bound as text, as the String it holds.
            bindText(statement, 4, product.price);
            bindText(statement, 5, product.imageUrl);
            return 5;
        }
        if (row instanceof PinCredentials) {
            PinCredentials user = (PinCredentials) row;
            statement.bindLong(1, user.id);
            bindText(statement, 2, user.userId);
            bindText(statement, 3, user.userName);
            bindText(statement, 4, user.password);
            bindText(statement, 5, user.pin);
            bindText(statement, 6, user.name);
            bindText(statement, 7, user.userType);
            bindText(statement, 8, user.balance);
            bindText(statement, 9, user.dmrBalance);
            bindText(statement, 10, user.notification);
            return 10;
        }
        // Settings rows are bound by reflection in COLUMNS order: int fields with bindLong and
        // every other field read as a String. The index is i+1 because statement indexes start at
        // 1, so entry 0, id, lands on the nullif.
        try {
            for (int i = 0; i < ThemeConfig.COLUMNS.length; i++) {
                Field field = ThemeConfig.field(i);
                if (field.getType() == int.class) {
                    statement.bindLong(i + 1, field.getInt(row));
                } else {
                    bindText(statement, i + 1, (String) field.get(row));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // 131 is the number of entries in ThemeConfig.COLUMNS.
        return 131;
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        // A null String needs bindNull, since bindString does not take null.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** Every saved app-settings row (cloudappsetting_table) by id; empty when none is saved. */
    public List<ThemeConfig> fetchAll() {
        // The query has no arguments, hence 0; acquire takes it from Room's shared pool, and the
        // finally block gives it back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cloudappsetting_table ORDER BY id", 0);
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // The list is sized by the cursor's row count; with no rows it stays empty.
            ArrayList<ThemeConfig> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ThemeConfig config = new ThemeConfig();
                for (int i = 0; i < ThemeConfig.COLUMNS.length; i++) {
                    Field field = ThemeConfig.field(i);
                    // A column named in COLUMNS but absent from the table throws here instead of
                    // reading a wrong index.
                    int index = CursorUtil.getColumnIndexOrThrow(cursor, ThemeConfig.column(i));
                    if (field.getType() == int.class) {
                        field.setInt(config, cursor.getInt(index));
                    } else {
                        // An int column is read with getInt; a NULL text column stays null in the
                        // field instead of becoming a string.
                        field.set(config, cursor.isNull(index) ? null : cursor.getString(index));
                    }
                }
                rows.add(config);
            }
            return rows;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            // Closing the cursor and releasing the query run both on return and on a throw.
            cursor.close();
            query.release();
        }
    }
}
