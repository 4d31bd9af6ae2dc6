package com.cloud.raapidrecharge;

import android.database.Cursor;
import android.os.AsyncTask;

import java.util.ArrayList;

/**
 * AsyncTask that reads one table off the main thread. Codes: 0 circles, 1 store config, 2 gallery,
 * 3 menu, 4 payment request users, 5 payment users, 6 and any other value the single user row.
 */
public final class DatabaseLoadTask extends AsyncTask {
    public final Object dao;
    public final Object owner;
    // selects which table is read in the background
    public int queryType;

    public DatabaseLoadTask(MenuDatabaseHelper owner, ImageGalleryDao dao) {
        this(owner, 2, dao);
        queryType = 2;
    }

    public DatabaseLoadTask(MenuDatabaseHelper owner, MenuListDao dao) {
        this(owner, 3, dao);
        queryType = 3;
    }

    public DatabaseLoadTask(MenuDatabaseHelper owner, PaymentRequestUserDao dao) {
        this(owner, 4, dao);
        queryType = 4;
    }

    public DatabaseLoadTask(MenuDatabaseHelper owner, PaymentUserDao dao) {
        this(owner, 5, dao);
        queryType = 5;
    }

    public DatabaseLoadTask(MenuDatabaseHelper owner, DataMarker dao) {
        this(owner, 6, dao);
        queryType = 6;
    }

    /**
     * dao is held as Object and cast to TaskHost in the background, so it must be one at runtime
     * whatever the constructor declares.
     */
    public DatabaseLoadTask(Object owner, int queryType, Object dao) {
        this.queryType=queryType;
        this.owner = owner;
        this.dao = dao;
    }

    public DatabaseLoadTask(l.A_2 owner, CircleDao circleDao) {
        this(owner,0, circleDao);
        queryType=0;
    }
    public DatabaseLoadTask(l.A_2 owner, StoreConfig storeConfig) {
        this(owner,1, storeConfig);
        queryType=1;
    }

    /**
     * Returns every row ordered by id. An empty table gives an empty list, never null. Only codes
     * 0 and 2–5 reach here, so the default branch serves code 5.
     */
    public final ArrayList loadRows() {
        Object dao = this.dao;
        switch(this.queryType){
            case 0: {
                TaskHost circleDao = (TaskHost) dao;
                g0.z_2 query = g0.z_2.t("SELECT * FROM circle_table ORDER BY id", 0);
                g0.w_2 database = circleDao.database;
                database.b();
                Cursor cursor = b2.b_2.D(database, query);
                try {
                    int idIndex = o1.a_2.m(cursor, "id");
                    int nameIndex = o1.a_2.m(cursor, "name");
                    // Capacity comes from the cursor's row count, so the list does not grow while
                    // filling.
                    ArrayList rows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        // NULL columns become null strings, not empty ones. This pattern holds for
                        // every text column in this class.
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        // Circle takes the name before the id, the reverse of the other row types.
                        rows.add(new Circle(name, id));
                    }
                    return rows;
                } finally {
                    cursor.close();
                    query.u();
                }
            }
            case 2: {
                TaskHost galleryDao = (TaskHost) dao;
                g0.z_2 query = g0.z_2.t("SELECT * FROM imagegallerylist_table ORDER BY id", 0);
                g0.w_2 database = galleryDao.database;
                database.b();
                Cursor cursor = b2.b_2.D(database, query);
                try {
                    int id = o1.a_2.m(cursor, "id");
                    int name = o1.a_2.m(cursor, "name");
                    int desc = o1.a_2.m(cursor, "description");
                    int img = o1.a_2.m(cursor, "imageurl");
                    int action = o1.a_2.m(cursor, "action");
                    int target = o1.a_2.m(cursor, "target");
                    ArrayList rows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int rowId = cursor.getInt(id);
                        String nameValue = cursor.isNull(name) ? null : cursor.getString(name);
                        String descriptionValue = cursor.isNull(desc) ? null : cursor.getString(desc);
                        String imageUrlValue = cursor.isNull(img) ? null : cursor.getString(img);
                        String actionValue = cursor.isNull(action) ? null : cursor.getString(action);
                        String targetValue = cursor.isNull(target) ? null : cursor.getString(target);
                        ImageGalleryItem galleryItem = new ImageGalleryItem(rowId, nameValue, descriptionValue, imageUrlValue, actionValue, targetValue);
                        rows.add(galleryItem);
                    }
                    return rows;
                } finally {
                    cursor.close();
                    query.u();
                }
            }
            case 3: {
                TaskHost menuDao = (TaskHost) dao;
                g0.z_2 query = g0.z_2.t("SELECT * FROM menulist_table ORDER BY id", 0);
                g0.w_2 database = menuDao.database;
                database.b();
                Cursor cursor = b2.b_2.D(database, query);
                try {
                    int idIndex = o1.a_2.m(cursor, "id");
                    int nameIndex = o1.a_2.m(cursor, "name");
                    int titleIndex = o1.a_2.m(cursor, "title");
                    int imageUrlIndex = o1.a_2.m(cursor, "imageurl");
                    ArrayList rows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Arguments go in the order id, name, title, imageurl and must follow
                        // MenuItem2's parameter order.
                        MenuItem2 menuItem = new MenuItem2(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex));
                        rows.add(menuItem);
                    }
                    return rows;
                } finally {
                    cursor.close();
                    query.u();
                }
            }
            case 4: {
                TaskHost paymentRequestUserDao = (TaskHost) dao;
                g0.z_2 query = g0.z_2.t("SELECT * FROM paymentrequestuserlist_table ORDER BY id", 0);
                g0.w_2 database = paymentRequestUserDao.database;
                database.b();
                Cursor cursor = b2.b_2.D(database, query);
                try {
                    int idIndex = o1.a_2.m(cursor, "id");
                    int nameIndex = o1.a_2.m(cursor, "name");
                    int userIdIndex = o1.a_2.m(cursor, "userid");
                    int usernameIndex = o1.a_2.m(cursor, "username");
                    int userTypeIndex = o1.a_2.m(cursor, "usertype");
                    ArrayList rows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Arguments go in the order id, name, userid, username, usertype, matching
                        // the UPDATE statement's column order.
                        rows.add(new PaymentRequestUser(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex), cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex), cursor.isNull(userTypeIndex) ? null : cursor.getString(userTypeIndex)));
                    }
                    return rows;
                } finally {
                    cursor.close();
                    query.u();
                }
            }
            default: {
                TaskHost paymentUserDao = (TaskHost) dao;
                g0.z_2 query = g0.z_2.t("SELECT * FROM paymentuserlist_table ORDER BY id", 0);
                g0.w_2 database = paymentUserDao.database;
                database.b();
                Cursor cursor = b2.b_2.D(database, query);
                try {
                    int idIndex = o1.a_2.m(cursor, "id");
                    int nameIndex = o1.a_2.m(cursor, "name");
                    int userIdIndex = o1.a_2.m(cursor, "userid");
                    int usernameIndex = o1.a_2.m(cursor, "username");
                    int userTypeIndex = o1.a_2.m(cursor, "usertype");
                    ArrayList rows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Same column order as the payment request user rows, but built as
                        // PaymentUserList.
                        rows.add(new PaymentUserList(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex), cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex), cursor.isNull(userTypeIndex) ? null : cursor.getString(userTypeIndex)));
                    }
                    return rows;
                } finally {
                    cursor.close();
                    query.u();
                }
            }
        }
    }


    @Override
    public final Object doInBackground(Object[] params) {
        Object dao = this.dao;
        switch(this.queryType){
            case 1:
                return ((TaskHost) dao).fetchAll();
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
                return loadRows();
        }
        TaskHost userDao = (TaskHost) dao;
        // LIMIT 1 without ORDER BY returns whichever row SQLite yields first when the table holds
        // several.
        g0.z_2 query = g0.z_2.t("SELECT * FROM user_table LIMIT 1", 0);
        g0.w_2 database = userDao.database;
        database.b();
        Cursor cursor = b2.b_2.D(database, query);
        try {
            int idIndex = o1.a_2.m(cursor, "id");
            int userIdIndex = o1.a_2.m(cursor, "userid");
            int usernameIndex = o1.a_2.m(cursor, "username");
            int passwordIndex = o1.a_2.m(cursor, "password");
            int mpinIndex = o1.a_2.m(cursor, "mpin");
            int nameIndex = o1.a_2.m(cursor, "name");
            int userTypeIndex = o1.a_2.m(cursor, "usertype");
            int balanceIndex = o1.a_2.m(cursor, "balance");
            int dmrBalanceIndex = o1.a_2.m(cursor, "dmrbalance");
            int notificationIndex = o1.a_2.m(cursor, "notification");
            // Stays null when the user table is empty, so callers get null rather than an empty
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
                user = new PinCredentials(userId, username, password, mpin, name, userType, balance, dmrBalance, notification);
                // id is not a constructor argument, so it is set after construction.
                user.id = cursor.getInt(idIndex);
            }
            return user;
        } finally {
            cursor.close();
            query.u();
        }
    }
}
