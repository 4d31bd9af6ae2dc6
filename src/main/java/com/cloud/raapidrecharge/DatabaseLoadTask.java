/*
 * Reads one Room table off the main thread, with the table chosen by queryType. Codes 0 and 2 to 5
 * go through loadRows, which turns every row of a list table into entity objects ordered by id;
 * code 1 delegates to fetchAll, and any other code, such as the 6 set by the UserDao constructor,
 * reads a single user_table row. Each typed constructor fixes the code for its DAO, so
 * doInBackground returns an ArrayList, whatever fetchAll returns, or a PinCredentials or null.
 * Every SQL path acquires a pooled Room query, checks that it is not inside a suspending
 * transaction, and then closes the cursor and releases the query in finally.
 */
package com.cloud.raapidrecharge;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import store.LocalStore;

public final class DatabaseLoadTask extends AsyncTask {
    /**
     * Held as Object so one field can take each DAO type; every read path casts it to TaskHost and
     * uses its database field or fetchAll, so a value that is not a TaskHost throws
     * ClassCastException on the background thread.
     */
    public final Object dao;
    public final Object owner;
    // selects which table is read in the background
    public int queryType;

    public DatabaseLoadTask(LocalStore owner, ImageGalleryDao dao) {
        this(owner, 2, dao);
        queryType = 2;
    }

    public DatabaseLoadTask(LocalStore owner, MenuListDao dao) {
        this(owner, 3, dao);
        queryType = 3;
    }

    public DatabaseLoadTask(LocalStore owner, PaymentRequestUserDao dao) {
        this(owner, 4, dao);
        queryType = 4;
    }

    public DatabaseLoadTask(LocalStore owner, PaymentUserDao dao) {
        this(owner, 5, dao);
        queryType = 5;
    }

    /**
     * No case in doInBackground matches code 6, so this task falls through to the single-user
     * query at its end.
     */
    public DatabaseLoadTask(LocalStore owner, UserDao dao) {
        this(owner, 6, dao);
        queryType = 6;
    }

    /**
     * Codes: 0 circle list, 1 store config through fetchAll, 2 image gallery, 3 menu list, 4
     * payment request users, 5 payment users, 6 the stored user. The typed constructors delegate
     * here with these values.
     */
    public DatabaseLoadTask(Object owner, int queryType, Object dao) {
        this.queryType=queryType;
        this.owner = owner;
        this.dao = dao;
    }

    public DatabaseLoadTask(LocalStore owner, CircleDao circleDao) {
        this(owner,0, circleDao);
        queryType=0;
    }
    /**
     * Code 1 takes a StoreConfig as the dao, and doInBackground calls its fetchAll instead of
     * running SQL in this class.
     */
    public DatabaseLoadTask(LocalStore owner, StoreConfig storeConfig) {
        this(owner,1, storeConfig);
        queryType=1;
    }

    /**
     * Maps a list table to entity objects, switching on the same code as doInBackground, which
     * never calls it with 1 or 6. The default branch reads the payment user list, so code 5 and
     * any code not matched ends there. Each branch returns a new ArrayList, which is empty when
     * the table has no rows.
     */
    public final ArrayList loadRows() {
        Object dao = this.dao;
        switch(this.queryType){
            case 0: {
                TaskHost circleDao = (TaskHost) dao;
                // Zero bind arguments, since the SQL has no placeholders; ORDER BY id makes stored
                // ids 3, 1, 2 come back as 1, 2, 3.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM circle_table ORDER BY id", 0);
                RoomDatabase database = circleDao.database;
                // Room throws here if this blocking read is made inside a suspending transaction.
                database.assertNotSuspendingTransaction();
                // Runs the query on the database with no cancellation signal.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Indexes are looked up once before the loop; a missing column throws
                    // IllegalArgumentException instead of reading the wrong field.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    // Sized to the row count, so adding the rows never grows the list.
                    ArrayList rows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        // A SQL NULL stays null rather than being read as a string.
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        // Circle takes the name first and the id second, the reverse of the column
                        // order.
                        rows.add(new Circle(name, id));
                    }
                    return rows;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 2: {
                TaskHost galleryDao = (TaskHost) dao;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM imagegallerylist_table ORDER BY id", 0);
                RoomDatabase database = galleryDao.database;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // These variables hold column positions, not values.
                    int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int desc = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int img = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
                    int action = CursorUtil.getColumnIndexOrThrow(cursor, "action");
                    int target = CursorUtil.getColumnIndexOrThrow(cursor, "target");
                    ArrayList rows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int rowId = cursor.getInt(id);
                        String nameValue = cursor.isNull(name) ? null : cursor.getString(name);
                        String descriptionValue = cursor.isNull(desc) ? null : cursor.getString(desc);
                        String imageUrlValue = cursor.isNull(img) ? null : cursor.getString(img);
                        String actionValue = cursor.isNull(action) ? null : cursor.getString(action);
                        String targetValue = cursor.isNull(target) ? null : cursor.getString(target);
                        // Arguments go id, name, description, imageurl, action, target, matching
                        // ImageGalleryItem's parameter order.
                        ImageGalleryItem galleryItem = new ImageGalleryItem(rowId, nameValue, descriptionValue, imageUrlValue, actionValue, targetValue);
                        rows.add(galleryItem);
                    }
                    return rows;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 3: {
                TaskHost menuDao = (TaskHost) dao;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM menulist_table ORDER BY id", 0);
                RoomDatabase database = menuDao.database;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
                    ArrayList rows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Arguments go in the order id, name, title, imageurl and must follow
                        // MenuListItem's parameter order.
                        MenuListItem menuItem = new MenuListItem(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex));
                        rows.add(menuItem);
                    }
                    return rows;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 4: {
                TaskHost paymentRequestUserDao = (TaskHost) dao;
                // This table has the same five columns as the default branch's table; only the
                // table name and the row class differ.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM paymentrequestuserlist_table ORDER BY id", 0);
                RoomDatabase database = paymentRequestUserDao.database;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userid");
                    int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int userTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usertype");
                    ArrayList rows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // PaymentRequestUser takes id, name, userid, username, usertype in that
                        // order.
                        rows.add(new PaymentRequestUser(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex), cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex), cursor.isNull(userTypeIndex) ? null : cursor.getString(userTypeIndex)));
                    }
                    return rows;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            default: {
                TaskHost paymentUserDao = (TaskHost) dao;
                // Reached for code 5 and for any code not matched by the cases above.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM paymentuserlist_table ORDER BY id", 0);
                RoomDatabase database = paymentUserDao.database;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userid");
                    int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int userTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usertype");
                    ArrayList rows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        rows.add(new PaymentUserList(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex), cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex), cursor.isNull(userTypeIndex) ? null : cursor.getString(userTypeIndex)));
                    }
                    return rows;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }


    /**
     * Runs on the background thread and ignores params; AsyncTask passes the returned object to
     * onPostExecute on the main thread.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        Object dao = this.dao;
        switch(this.queryType){
            // Code 1 runs no SQL here and returns whatever fetchAll produces.
            case 1:
                return ((TaskHost) dao).fetchAll();
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
                // Every list table goes through loadRows, which switches on queryType again.
                return loadRows();
        }
        TaskHost userDao = (TaskHost) dao;
        // LIMIT 1 means only the first row is read, even if the table holds more.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_table LIMIT 1", 0);
        RoomDatabase database = userDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userid");
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int passwordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "password");
            int mpinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mpin");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int userTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usertype");
            int balanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
            int dmrBalanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dmrbalance");
            int notificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification");
            // Stays null when the table is empty, so the caller receives null instead of an
            // object.
            PinCredentials user = null;
            if (cursor.moveToFirst()) {
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                String password = cursor.isNull(passwordIndex) ? null : cursor.getString(passwordIndex);
                String mpin = cursor.isNull(mpinIndex) ? null : cursor.getString(mpinIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String userType = cursor.isNull(userTypeIndex) ? null : cursor.getString(userTypeIndex);
                String balance = cursor.isNull(balanceIndex) ? null : cursor.getString(balanceIndex);
                String dmrBalance = cursor.isNull(dmrBalanceIndex) ? null : cursor.getString(dmrBalanceIndex);
                String notification = null;
                if (!cursor.isNull(notificationIndex)) {
                    notification = cursor.getString(notificationIndex);
                }
                // The constructor takes nine strings in the order userid, username, password,
                // mpin, name, usertype, balance, dmrbalance, notification; id is not among them.
                user = new PinCredentials(userId, username, password, mpin, name, userType, balance, dmrBalance, notification);
                // The row id is assigned after construction because the constructor has no id
                // parameter.
                user.id = cursor.getInt(idIndex);
            }
            return user;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
