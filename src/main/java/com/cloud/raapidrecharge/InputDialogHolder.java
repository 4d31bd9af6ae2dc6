package com.cloud.raapidrecharge;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One DTH plan row (ListAdapter type 1, layout package_plans). textView shows the plan amount
 * ("₹" and the price); the Select button hands that text back to the screen that asked for a plan.
 */
public final class InputDialogHolder extends RecyclerView.ViewHolder {
    public final TextView textView;
    public final TextView descriptionText;
    public final TextView validityText;
    public final View selectButton;

    public InputDialogHolder(View view) {
        super(view);
        textView = view.findViewById(R.id.txt_plan_amount);
        descriptionText = view.findViewById(R.id.txt_plan_description);
        validityText = view.findViewById(R.id.txt_plan_validity);
        selectButton = view.findViewById(R.id.btn_plan_select);
    }
}
