/*
 * Runs Room queries on product_table off the main thread. switching_field picks the query: 0 loads
 * products of one category, 1 loads the first product with a given name, and any other value loads
 * every product ordered by category. doInBackground runs query 1 itself and sends the others
 * through loadProducts. Each query maps rows to Product objects, and the cursor is closed and the
 * query released whether reading succeeds or throws.
 */
package com.cloud.raapidrecharge;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

public final class ProductQueryTask extends AsyncTask {
    public int switching_field;
    public final ProductDao productDao;

    /**
     * Turns any code other than 1 or 2 into 0, so 5 becomes a category query. The extra 0 passed
     * on is not stored.
     */
    public ProductQueryTask(ProductDao productDao, int i) {
        this(productDao, i == 1 ? 1 : i == 2 ? 2 : 0, 0);
    }

    /**
     * Stores i as given, without this mapping; any value other than 0 or 1 runs the all-products
     * query.
     */
    public ProductQueryTask(ProductDao productDao, int i, int i2) {
        this.switching_field = i;
        this.productDao = productDao;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        Object result;
        switch (this.switching_field) {
            case 0:
                // The category must be the first of the String arguments; an empty array throws
                // here.
                result = loadProducts((String[]) objArr);
                break;
            case 1:
                ProductDao dao = this.productDao;
                String name = ((String[]) objArr)[0];
                // The DAO is cast to TaskHost to reach its RoomDatabase, so a ProductDao that is
                // not a TaskHost throws ClassCastException.
                TaskHost taskHost = (TaskHost) dao;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM product_table WHERE name = ?", 1);
                // A null name is bound as SQL NULL, and name = NULL matches no row, so the task
                // then returns null.
                if (name == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, name);
                }
                RoomDatabase database = taskHost.database;
                // Room's check that this call is not made inside a suspending transaction; it
                // throws if it is.
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Column indexes are looked up by name once before rows are read. A missing
                    // column throws and goes through the cleanup below.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
                    // Only the first row is read, and no matching row gives null. Null text
                    // columns stay null, while id is read as an int.
                    Product product = cursor.moveToFirst() ? new Product(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex), cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex), cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex)) : null;
                    cursor.close();
                    query.release();
                    result = product;
                    return result;
                } catch (Throwable th) {
                    cursor.close();
                    query.release();
                    throw th;
                }
            default:
                result = loadProducts((String[]) objArr);
                break;
        }
        return result;
    }

    /**
     * Runs the category query when switching_field is 0 and the all-products query otherwise. The
     * arguments are read only in the category case.
     */
    public final ArrayList loadProducts(String... strArr) {
        ArrayList products;
        switch (this.switching_field) {
            case 0:
                String category = strArr[0];
                TaskHost taskHost = (TaskHost) this.productDao;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM product_table WHERE category = ?", 1);
                if (category == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, category);
                }
                RoomDatabase database = taskHost.database;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
                    // Sized to the row count, so the list needs no growing while rows are added.
                    products = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so no matching rows give an empty
                    // list, never null.
                    while (cursor.moveToNext()) {
                        products.add(new Product(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex), cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex), cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex)));
                    }
                    cursor.close();
                    query.release();
                    return products;
                } catch (Throwable th) {
                    cursor.close();
                    query.release();
                    throw th;
                }
            default:
                TaskHost allTaskHost = (TaskHost) this.productDao;
                // No bind arguments. Rows come back grouped by category, and the order within a
                // category is left to SQLite.
                RoomSQLiteQuery allQuery = RoomSQLiteQuery.acquire("SELECT * FROM product_table ORDER BY category", 0);
                RoomDatabase allDatabase = allTaskHost.database;
                allDatabase.assertNotSuspendingTransaction();
                Cursor allCursor = DBUtil.query(allDatabase, allQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(allCursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(allCursor, "name");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(allCursor, "category");
                    int priceIndex = CursorUtil.getColumnIndexOrThrow(allCursor, "price");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(allCursor, "imageurl");
                    products = new ArrayList(allCursor.getCount());
                    while (allCursor.moveToNext()) {
                        products.add(new Product(allCursor.getInt(idIndex), allCursor.isNull(nameIndex) ? null : allCursor.getString(nameIndex), allCursor.isNull(categoryIndex) ? null : allCursor.getString(categoryIndex), allCursor.isNull(priceIndex) ? null : allCursor.getString(priceIndex), allCursor.isNull(imageUrlIndex) ? null : allCursor.getString(imageUrlIndex)));
                    }
                    allCursor.close();
                    allQuery.release();
                    return products;
                } catch (Throwable th2) {
                    allCursor.close();
                    allQuery.release();
                    throw th2;
                }
        }
    }
}
