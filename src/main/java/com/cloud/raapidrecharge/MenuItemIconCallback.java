/*
 * A Glide target that sets a successfully loaded Drawable as the icon of the held menu item. Every
 * branch of onResourceReady makes the same setIcon call, so switching_field never changes the
 * outcome. Only onResourceReady is overridden here, so a load that fails leaves the icon as it
 * was.
 */
package com.cloud.raapidrecharge;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class MenuItemIconCallback extends SimpleTarget<Drawable> {
    public final int switching_field;
    public final MenuItem menuItem;

    public MenuItemIconCallback(MenuItem menuItem, int i) {
        this.switching_field = i;
        this.menuItem = menuItem;
    }

    @Override
    public final void onResourceReady(Drawable obj, Transition<? super Drawable> transition) {
        int i = this.switching_field;
        MenuItem menuItem = this.menuItem;
        switch (i) {
            case 0:
                Drawable drawable = (Drawable) obj;
                switch (i) {
                    case 0:
                        menuItem.setIcon(drawable);
                        return;
                    default:
                        menuItem.setIcon(drawable);
                        return;
                }
            default:
                Drawable drawable2 = (Drawable) obj;
                switch (i) {
                    case 0:
                        menuItem.setIcon(drawable2);
                        return;
                    default:
                        menuItem.setIcon(drawable2);
                        return;
                }
        }
    }
}
