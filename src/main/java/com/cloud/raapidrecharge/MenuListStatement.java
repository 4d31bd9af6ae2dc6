/*
 * Room adapter that deletes a MenuListItem row from menulist_table when operation is 0, and
 * updates it for any other value, matching the row by id. Room pairs createQuery with bind for
 * each entity.
 */
package com.cloud.raapidrecharge;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MenuListStatement extends EntityDeletionOrUpdateAdapter<MenuListItem> {
    public final int operation;

    public MenuListStatement(CloudDatabase database, int i) {
        super(database);
        this.operation = i;
    }

    @Override
    public final String createQuery() {
        switch (this.operation) {
            case 0:
                return "DELETE FROM `menulist_table` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `menulist_table` SET `id` = ?,`name` = ?,`title` = ?,`imageurl` = ? WHERE `id` = ?";
        }
    }

    /**
     * Binds what createQuery names: the id alone for the delete; every column, then the id, for
     * the update.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, MenuListItem menuItem) {
        // The update's WHERE id is its fifth placeholder, so this binds there when bindRow returns
        // 4, the last of the four column slots.
        if (this.operation != 0) {
            statement.bindLong(TaskHost.bindRow(statement, menuItem) + 1, menuItem.id);
        } else {
            statement.bindLong(1, menuItem.id);
        }
    }
}
