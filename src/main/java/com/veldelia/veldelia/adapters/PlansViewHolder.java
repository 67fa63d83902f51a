/*
 * Holds the child views of one plan row, found once when the row is created. PlansAdapter and
 * PricingAdapter both use it, so they can fill a row on every bind without searching its layout
 * again.
 */
package com.veldelia.veldelia.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;

public class PlansViewHolder extends RecyclerView.ViewHolder{
    MaterialTextView name;
    MaterialTextView price;
    MaterialTextView rate;
    MaterialButton getStarted;
    ImageView tag;
    MaterialButton howToDoPayment;


    public PlansViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
        price = itemView.findViewById(R.id.price);
        rate = itemView.findViewById(R.id.rate);
        // The button is looked up by the id selectPlan, and both adapters refer to it as
        // getStarted.
        getStarted = itemView.findViewById(R.id.selectPlan);
        tag = itemView.findViewById(R.id.tag);
        howToDoPayment = itemView.findViewById(R.id.howToDoPayment);
    }

}
