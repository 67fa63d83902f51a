/*
 * Lists plans in a single white layout showing each plan's name and rupee price, and marks the
 * user's active plan. The active plan is found by comparing activePlan with each plan's _id in any
 * case. The matching row's button shows a fixed label, turns green and loses its listener. Every
 * other row's button shows the default label and passes its plan to the listener. Rows use the
 * shared PlansViewHolder.
 */
package com.veldelia.veldelia.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.veldelia.R;
import com.veldelia.veldelia.models.Plan;

import java.util.ArrayList;

public class PricingAdapter extends RecyclerView.Adapter<PlansViewHolder> {

    private Context mContext;
    private ArrayList<Plan> dataList;
    /**
     * Id of the active plan. When it is null or empty, no row is marked.
     */
    String activePlan;
    private final OnItemClickListener listener;

    public interface OnItemClickListener{
        void onItemClick(Plan plan);
    }
    public PricingAdapter (Context mContext, String activePlan, ArrayList<Plan> dataList, OnItemClickListener listener){
        this.mContext = mContext;
        this.dataList = dataList;
        this.activePlan = activePlan;
        this.listener = listener;
    }

    @Override
    public PlansViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.plan_item_white, viewGroup, false);
        PlansViewHolder plansViewHolder = new PlansViewHolder(view);
        return plansViewHolder;
    }

    @Override
    public void onBindViewHolder(PlansViewHolder plansViewHolder, int i) {

        final Plan plan = dataList.get(i);
        plansViewHolder.name.setText(plan.name);
        // The price follows the rupee string and a space, so a price of 3999 shows that symbol, a
        // space, then 3999.
        plansViewHolder.price.setText(mContext.getString(R.string.rupee)+" "+ plan.price);

        if (activePlan != null && !activePlan.equals("") && activePlan.equalsIgnoreCase(plan._id)){
            plansViewHolder.getStarted.setText("Your Active Plan");
            plansViewHolder.getStarted.setBackgroundColor(Color.parseColor("#2E8B57"));
            // Clearing the listener stops a recycled row from keeping the click action of the plan
            // it showed before.
            plansViewHolder.getStarted.setOnClickListener(null);

        }else{
            // Only rows that are not the active plan get a click listener. A recycled row that
            // showed the active plan gets the layout's label and colour back.
            plansViewHolder.getStarted.setText(R.string.get_started);
            plansViewHolder.getStarted.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            plansViewHolder.getStarted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(plan);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

}
