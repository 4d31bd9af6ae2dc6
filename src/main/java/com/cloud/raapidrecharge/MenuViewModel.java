package com.cloud.raapidrecharge;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import store.LocalStore;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class MenuViewModel extends AndroidViewModel {
    public final LocalStore repository;

    public MenuViewModel(Application application) {
        super(application);
        // Every method below casts repository.dao to MenuListDao.
        this.repository = new LocalStore(application, 2);
    }

    /**
     * Runs in the background and returns nothing, so callers cannot tell when the delete has
     * finished.
     */
    public final void clearMenus() {
        new MenuWriteTask((MenuListDao) this.repository.dao, 0, 0).execute(new Void[0]);
    }

    /**
     * get() blocks the calling thread until the read task ends. Read mode 0 yields one MenuListItem
     * and mode 1 yields a List.
     */
    public final MenuListItem fetchMenuItem(String str) throws InterruptedException, ExecutionException {
        return (MenuListItem) new MenuReadTask((MenuListDao) this.repository.dao, 0).execute(new String[]{str}).get();
    }

    public final List fetchMenuList(String str) throws InterruptedException, ExecutionException {
        return (List) new MenuReadTask((MenuListDao) this.repository.dao, 1).execute(new String[]{str}).get();
    }

    public final void updateMenuItem(MenuListItem menuItem) {
        new MenuWriteTask((MenuListDao) this.repository.dao, 1, 0).execute(new MenuListItem[]{menuItem});
    }
}
