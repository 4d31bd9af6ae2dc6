/*
 * A Room adapter that deletes or updates user_table rows from PinCredentials objects.
 * switching_field 0 gives a delete by id, and any other value gives a full-row update keyed by id.
 * createQuery and bind must agree on the order of the placeholders.
 */
package com.cloud.raapidrecharge;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserEntityWriter extends EntityDeletionOrUpdateAdapter<PinCredentials> {
    public final int switching_field;

    public UserEntityWriter(CloudDatabase cloudDatabase, int i) {
        super(cloudDatabase);
        this.switching_field = i;
    }

    @Override
    public final String createQuery() {
        switch (this.switching_field) {
            case 0:
                return "DELETE FROM `user_table` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT stops the statement on a constraint conflict. The ten SET
                // placeholders come first and the WHERE id comes last.
                return "UPDATE OR ABORT `user_table` SET `id` = ?,`userid` = ?,`username` = ?,`password` = ?,`mpin` = ?,`name` = ?,`usertype` = ?,`balance` = ?,`dmrbalance` = ?,`notification` = ? WHERE `id` = ?";
        }
    }

    /**
     * Binds what createQuery names: the id alone for the delete; every column, then the id, for
     * the update.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, PinCredentials user) {
        if (this.switching_field != 0) {
            // The WHERE placeholder is the value TaskHost.bindRow returns plus 1. With the ten SET
            // columns bound, that must come to 11.
            statement.bindLong(TaskHost.bindRow(statement, user) + 1, user.id);
        } else {
            statement.bindLong(1, user.id);
        }
    }
}
