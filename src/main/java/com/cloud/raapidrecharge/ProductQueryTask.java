package com.cloud.raapidrecharge;

import android.database.Cursor;
import android.os.AsyncTask;

import java.util.ArrayList;

/**
 * Reads product_table on a background thread. switching_field 0 returns the products of one
 * category. 1 returns a single product by name, or null. 2 returns all products ordered by
 * category.
 */
public final class ProductQueryTask extends AsyncTask {
    public int switching_field;
    public final ProductDao productDao;

    public ProductQueryTask(ProductDao productDao, int i) {
        // Any value other than 1 or 2 becomes 0. The constructor ignores its third argument.
        this(productDao, i == 1 ? 1 : i == 2 ? 2 : 0, 0);
    }

    public ProductQueryTask(ProductDao productDao, int i, int i2) {
        this.switching_field = i;
        this.productDao = productDao;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        Object result;
        switch (this.switching_field) {
            case 0:
                // loadProducts switches on the same field again: 0 queries by category and 2
                // queries all products.
                result = loadProducts((String[]) objArr);
                break;
            case 1:
                ProductDao dao = this.productDao;
                // objArr must hold at least one element, or this throws
                // ArrayIndexOutOfBoundsException.
                String name = ((String[]) objArr)[0];
                TaskHost taskHost = (TaskHost) dao;
                g0.z_2 query = g0.z_2.t("SELECT * FROM product_table WHERE name = ?", 1);
                if (name == null) {
                    query.l(1);
                } else {
                    query.m(name, 1);
                }
                g0.w_2 database = taskHost.database;
                database.b();
                Cursor cursor = b2.b_2.D(database, query);
                try {
                    int idIndex = o1.a_2.m(cursor, "id");
                    int nameIndex = o1.a_2.m(cursor, "name");
                    int categoryIndex = o1.a_2.m(cursor, "category");
                    int priceIndex = o1.a_2.m(cursor, "price");
                    int imageUrlIndex = o1.a_2.m(cursor, "imageurl");
                    // Only the first matching row is used, and no match yields null. Nullable text
                    // columns map to null, while id is read as an int.
                    Product product = cursor.moveToFirst() ? new Product(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex), cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex), cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex)) : null;
                    cursor.close();
                    query.u();
                    result = product;
                    return result;
                } catch (Throwable th) {
                    cursor.close();
                    query.u();
                    throw th;
                }
            default:
                result = loadProducts((String[]) objArr);
                break;
        }
        return result;
    }

    public final ArrayList loadProducts(String... strArr) {
        ArrayList products;
        switch (this.switching_field) {
            case 0:
                // The same one-argument requirement applies to the category.
                String category = strArr[0];
                TaskHost taskHost = (TaskHost) this.productDao;
                // The second argument of t matches the number of ? placeholders in the query: 1
                // here, 0 in the all-products query.
                g0.z_2 query = g0.z_2.t("SELECT * FROM product_table WHERE category = ?", 1);
                if (category == null) {
                    query.l(1);
                } else {
                    query.m(category, 1);
                }
                g0.w_2 database = taskHost.database;
                database.b();
                Cursor cursor = b2.b_2.D(database, query);
                try {
                    int idIndex = o1.a_2.m(cursor, "id");
                    int nameIndex = o1.a_2.m(cursor, "name");
                    int categoryIndex = o1.a_2.m(cursor, "category");
                    int priceIndex = o1.a_2.m(cursor, "price");
                    int imageUrlIndex = o1.a_2.m(cursor, "imageurl");
                    // The list is presized to the row count, and rows are added in cursor order.
                    products = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        products.add(new Product(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex), cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex), cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex)));
                    }
                    cursor.close();
                    query.u();
                    return products;
                } catch (Throwable th) {
                    cursor.close();
                    query.u();
                    throw th;
                }
            default:
                TaskHost allTaskHost = (TaskHost) this.productDao;
                g0.z_2 allQuery = g0.z_2.t("SELECT * FROM product_table ORDER BY category", 0);
                g0.w_2 allDatabase = allTaskHost.database;
                allDatabase.b();
                Cursor allCursor = b2.b_2.D(allDatabase, allQuery);
                try {
                    int idIndex = o1.a_2.m(allCursor, "id");
                    int nameIndex = o1.a_2.m(allCursor, "name");
                    int categoryIndex = o1.a_2.m(allCursor, "category");
                    int priceIndex = o1.a_2.m(allCursor, "price");
                    int imageUrlIndex = o1.a_2.m(allCursor, "imageurl");
                    products = new ArrayList(allCursor.getCount());
                    while (allCursor.moveToNext()) {
                        products.add(new Product(allCursor.getInt(idIndex), allCursor.isNull(nameIndex) ? null : allCursor.getString(nameIndex), allCursor.isNull(categoryIndex) ? null : allCursor.getString(categoryIndex), allCursor.isNull(priceIndex) ? null : allCursor.getString(priceIndex), allCursor.isNull(imageUrlIndex) ? null : allCursor.getString(imageUrlIndex)));
                    }
                    allCursor.close();
                    allQuery.u();
                    return products;
                } catch (Throwable th2) {
                    allCursor.close();
                    allQuery.u();
                    throw th2;
                }
        }
    }
}
