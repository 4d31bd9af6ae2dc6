/*
 * Glide target that sets a loaded drawable as the icon of one menu item. menuIndex picks a branch
 * in both methods, but every branch makes the same call, so the item gets the icon whatever the
 * index is.
 */
package com.cloud.raapidrecharge;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class MenuIconTarget extends SimpleTarget<Drawable> {
   /**
    * Any value is accepted; indexes above 7 and negative ones take the default branch.
    */
   public final int menuIndex;
   public final MenuItem menuItem;

   /**
    * The MenuItem is held by reference and changed when the load finishes, which can be well after
    * construction.
    */
   public MenuIconTarget(MenuItem menuItem, int menuIndex) {
      this.menuIndex = menuIndex;
      this.menuItem = menuItem;
   }

   @Override
   public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
      switch (this.menuIndex) {
         case 0:
            this.setIcon((Drawable)resource);
            return;
         case 1:
            this.setIcon((Drawable)resource);
            return;
         case 2:
            this.setIcon((Drawable)resource);
            return;
         case 3:
            this.setIcon((Drawable)resource);
            return;
         case 4:
            this.setIcon((Drawable)resource);
            return;
         case 5:
            this.setIcon((Drawable)resource);
            return;
         case 6:
            this.setIcon((Drawable)resource);
            return;
         case 7:
            this.setIcon((Drawable)resource);
            return;
         default:
            this.setIcon((Drawable)resource);
      }
   }

   /**
    * This method is public, so a drawable can also be set without going through Glide.
    */
   public final void setIcon(Drawable drawable) {
      switch (this.menuIndex) {
         case 0:
            this.menuItem.setIcon(drawable);
            return;
         case 1:
            this.menuItem.setIcon(drawable);
            return;
         case 2:
            this.menuItem.setIcon(drawable);
            return;
         case 3:
            this.menuItem.setIcon(drawable);
            return;
         case 4:
            this.menuItem.setIcon(drawable);
            return;
         case 5:
            this.menuItem.setIcon(drawable);
            return;
         case 6:
            this.menuItem.setIcon(drawable);
            return;
         case 7:
            this.menuItem.setIcon(drawable);
            return;
         default:
            this.menuItem.setIcon(drawable);
      }
   }
}
