/*
 * Turns a list of menu entries into tappable cards. RecyclerView reads the count from
 * getItemCount, inflates one card per visible slot in onCreateViewHolder, and fills it for a
 * position in onBindViewHolder. The list is held by reference, not copied, so code that changes it
 * must notify the adapter before the cards match it again.
 */
package com.cloud.raapidrecharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

/**
 * The dashboard menu of MainActivity: one card per MenuListItem (menulist_table) with its icon,
 * loaded from imageUrl, and its title. A tap on a card opens the screen the item names
 * (ActionClickListener 2).
 */
public final class PlanListAdapter extends RecyclerView.Adapter<PlanListAdapter.MenuHolder> {
    public final MainActivity activity;
    public final Context context;
    /**
     * Raw list: every element must be a MenuListItem, or binding that position throws
     * ClassCastException.
     */
    public final List menuItems;

    public PlanListAdapter(MainActivity activity, Context context, List menuItems) {
        this.activity = activity;
        this.context = context;
        this.menuItems = menuItems;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card to the list itself; parent is
        // still passed so the card gets its layout parameters.
        return new MenuHolder(LayoutInflater.from(this.context).inflate(R.layout.menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MenuHolder holder, int position) {
        MenuListItem menuItem = (MenuListItem) this.menuItems.get(position);
        holder.titleText.setText(menuItem.title);
        Glide.with(this.context).load(menuItem.imageUrl).into(holder.iconImage);
        // The listener gets this adapter and the position as it was at bind time, boxed as an
        // Integer.
        holder.card.setOnClickListener(new ActionClickListener(this, 2, Integer.valueOf(position)));
    }

    @Override
    public int getItemCount() {
        return this.menuItems.size();
    }

    /** The views of one menu card (layout menu_item). */
    public static final class MenuHolder extends RecyclerView.ViewHolder {
        public final MaterialCardView card;
        public final ImageView iconImage;
        public final TextView titleText;

        public MenuHolder(View view) {
            super(view);
            card = view.findViewById(R.id.menu_card);
            iconImage = view.findViewById(R.id.menu_icon);
            titleText = view.findViewById(R.id.menu_title);
        }
    }
}
