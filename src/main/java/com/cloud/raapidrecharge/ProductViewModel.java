/*
 * An AndroidViewModel that owns a LocalStore and starts ProductTask on its DAO in the background:
 * mode 0 with no arguments, or mode 1 with a single Product.
 */
package com.cloud.raapidrecharge;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import store.LocalStore;

public final class ProductViewModel extends AndroidViewModel {
    public final LocalStore repository;

    public final void loadAllProducts() {
        LocalStore menuDatabaseHelper = this.repository;
        new ProductTask((ProductDao) menuDatabaseHelper.dao, 0, 0).execute(new Void[0]);
    }

    public final void saveProduct(Product product) {
        LocalStore menuDatabaseHelper = this.repository;
        new ProductTask((ProductDao) menuDatabaseHelper.dao, 1, 0).execute(new Product[]{product});
    }

    public ProductViewModel(Application application) {
        super(application);
        // LocalStore is built with the application and 5, passed as they stand.
        this.repository = new LocalStore(application, 5);
    }
}
