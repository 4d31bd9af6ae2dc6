/*
 * Exposes the settings data stored in LocalStore to the UI. fetchList starts a DatabaseLoadTask on
 * the store's DAO, then waits for its result.
 */
package com.cloud.raapidrecharge;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import store.LocalStore;

public final class SettingsViewModel extends AndroidViewModel {
    public final LocalStore repository;

    public final List fetchList() throws InterruptedException, ExecutionException {
        LocalStore localStore = repository;
        Objects.requireNonNull(localStore);
        AsyncTask generateListTask = (AsyncTask) new DatabaseLoadTask(localStore, (StoreConfig) localStore.dao).execute(new String[]{});
        // get() blocks the calling thread until the background load finishes, and it rethrows a
        // failure inside the task as ExecutionException.
        return (List) generateListTask.get();
    }

    public SettingsViewModel(Application application) {
        super(application);
        repository = new LocalStore(application, 29);
    }
}
