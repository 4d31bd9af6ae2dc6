/*
 * Room adapter for paymentrequestuserlist_table that acts either as a delete by id or as a
 * full-row update by id, with the choice fixed at construction.
 */
package com.cloud.raapidrecharge;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PaymentRequestUserListStatement extends EntityDeletionOrUpdateAdapter<PaymentRequestUser> {
    /**
     * 0 means delete; any other value means update.
     */
    public final int statementType;

    public PaymentRequestUserListStatement(CloudDatabase cloudDatabase, int i) {
        super(cloudDatabase);
        this.statementType=i;
    }

    @Override
    public final String createQuery() {
        switch(this.statementType){
            case 0:
                return "DELETE FROM `paymentrequestuserlist_table` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `paymentrequestuserlist_table` SET `id` = ?,`name` = ?,`userid` = ?,`username` = ?,`usertype` = ? WHERE `id` = ?";
        }
    }

    /**
     * Binds what createQuery names: the id alone for the delete; every column, then the id, for
     * the update.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, PaymentRequestUser user) {
        if (this.statementType != 0) {
            // The WHERE id is the sixth placeholder, so the id lands there only if bindRow returns
            // 5, the index of the last SET column it bound.
            statement.bindLong(TaskHost.bindRow(statement, user) + 1, user.id);
        } else {
            statement.bindLong(1, user.id);
        }
    }
}
