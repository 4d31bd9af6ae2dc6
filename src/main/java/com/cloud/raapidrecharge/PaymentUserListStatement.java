/*
 * Room delete and update adapter for paymentuserlist_table rows held as PaymentUserList: kind 0
 * deletes by id, and any other kind updates all five columns.
 */
package com.cloud.raapidrecharge;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PaymentUserListStatement extends EntityDeletionOrUpdateAdapter<PaymentUserList> {
    public final int kind;

    public PaymentUserListStatement(CloudDatabase cloudDatabase, int i) {
        super(cloudDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        if (this.kind != 0) {
            return "UPDATE OR ABORT `paymentuserlist_table` SET `id` = ?,`name` = ?,`userid` = ?,`username` = ?,`usertype` = ? WHERE `id` = ?";
        }
        return "DELETE FROM `paymentuserlist_table` WHERE `id` = ?";
    }

    /**
     * Binds what createQuery names: the id alone for the delete; every column, then the id, for
     * the update.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, PaymentUserList user) {
        if (this.kind != 0) {
            // The update has five SET placeholders plus WHERE id, so the id lands at 6 only if
            // bindRow returns 5, the position of its last column.
            statement.bindLong(TaskHost.bindRow(statement, user) + 1, user.id);
        } else {
            statement.bindLong(1, user.id);
        }
    }
}
