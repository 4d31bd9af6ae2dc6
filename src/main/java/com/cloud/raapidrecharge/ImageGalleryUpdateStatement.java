/*
 * Room adapter that deletes or updates rows of imagegallerylist_table by id. A statementType of 0
 * gives the delete, and any other value gives the update.
 */
package com.cloud.raapidrecharge;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ImageGalleryUpdateStatement extends EntityDeletionOrUpdateAdapter<ImageGalleryItem> {
   public final int statementType;

   public ImageGalleryUpdateStatement(CloudDatabase database, int statementType) {
      super(database);
      this.statementType = statementType;
   }

   @Override
   public final String createQuery() {
      switch (this.statementType) {
         case 0:
            return "DELETE FROM `imagegallerylist_table` WHERE `id` = ?";
         default:
            // OR ABORT makes a constraint conflict abort this statement.
            return "UPDATE OR ABORT `imagegallerylist_table` SET `id` = ?,`name` = ?,`description` = ?,`imageurl` = ?,`action` = ?,`target` = ? WHERE `id` = ?";
      }
   }

    /**
     * Binds what createQuery names: the id alone for the delete; every column, then the id, for
     * the update.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, ImageGalleryItem item) {
        if (this.statementType != 0) {
            // The update has seven placeholders, six in SET and the id in WHERE, so the id lands
            // at index 7 only if bindRow returns 6.
            statement.bindLong(TaskHost.bindRow(statement, item) + 1, item.id);
        } else {
            statement.bindLong(1, item.id);
        }
    }
}
