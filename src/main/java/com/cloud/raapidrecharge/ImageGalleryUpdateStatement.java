package com.cloud.raapidrecharge;

public final class ImageGalleryUpdateStatement extends g0.d_2 {
   public final int statementType;

   public ImageGalleryUpdateStatement(CloudDatabase database, int statementType) {
      super(database, 0);
      this.statementType = statementType;
   }

   @Override
   public final String n() {
      switch (this.statementType) {
         case 0:
            return "DELETE FROM `imagegallerylist_table` WHERE `id` = ?";
         default:
            return "UPDATE OR ABORT `imagegallerylist_table` SET `id` = ?,`name` = ?,`description` = ?,`imageurl` = ?,`action` = ?,`target` = ? WHERE `id` = ?";
      }
   }
}
