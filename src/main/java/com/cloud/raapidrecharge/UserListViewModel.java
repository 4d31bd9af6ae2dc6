/*
 * Starts background writes to the stored payment-user list. refresh clears the table through mode
 * 0 of PaymentUserTask, and sendUserList inserts the given list through mode 1. Both calls return
 * at once, and the write finishes later on the AsyncTask thread, so a read made right after may
 * not yet see it.
 */
package com.cloud.raapidrecharge;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import store.LocalStore;

public final class UserListViewModel extends AndroidViewModel {
    public final LocalStore repository;

    public final void refresh() {
        // getClass() is used only as a null check on repository before its dao is read.
        repository.getClass();
        new PaymentUserTask(repository.dao,
                0, 0).execute(new Void[0]);
    }

    public final void sendUserList(PaymentUserList receiptList) {
        repository.getClass();
        new PaymentUserTask(repository.dao,
                1, 0).execute(new PaymentUserList[]{receiptList});
    }

    public UserListViewModel(Application application) {
        super(application);
        repository = new LocalStore(application, 4);
    }
}
