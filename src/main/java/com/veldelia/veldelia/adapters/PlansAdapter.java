/*
 * Shows the membership plans, picking a row layout by plan name and position and filling it in
 * Hindi or English. getItemViewType returns the position, so onCreateViewHolder receives the
 * position as its view type and can look up the plan directly. A plan named "Test" gets a demo
 * layout. Other plans use white layouts at odd positions and red ones at even positions, with
 * separate layouts for Gold and Platinum. onBindViewHolder sets a tag image by price, writes the
 * texts in the chosen language, marks the current plan and sends button taps to the listener.
 */
package com.veldelia.veldelia.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.veldelia.R;
import com.veldelia.veldelia.models.Plan;

import java.util.ArrayList;

public class PlansAdapter extends RecyclerView.Adapter<PlansViewHolder>{

    private Context mContext;
    private ArrayList<Plan> dataList;
    /**
     * Compared in any case with "hi" to choose the Hindi fields, so it must be non-null.
     */
    private String language;
    /**
     * Plan name of the user's current plan; null marks no row.
     */
    private String currentPlan;
    private final OnItemClickListener listener;

    public PlansAdapter(Context mContext, ArrayList<Plan> dataList, String language, String currentPlan, OnItemClickListener listener){
        this.mContext = mContext;
        this.dataList =dataList;
        this.language = language;
        this.currentPlan = currentPlan;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(Plan plan);
    }

    @NonNull
    @Override
    public PlansViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        //inflate layout for each row of list view
        View view;
        // i here is the view type, which equals the position because getItemViewType returns the
        // position.
        Plan plan = dataList.get(i);

        // For example, a plan named "Gold" at position 3 gives 3%2=1 and plan_item_gold_white,
        // while the same name at position 2 gives plan_item_gold_red. The name is matched in any
        // case.
        if (plan.name.equalsIgnoreCase("Test")) {
            view = inflater.inflate(R.layout.plan_item_demo, viewGroup, false);
        } else if (i%2!=0){

            if(plan.name.equalsIgnoreCase("Gold")) {
                view = inflater.inflate(R.layout.plan_item_gold_white, viewGroup, false);
            } else if(plan.name.equalsIgnoreCase("Platinum")) {
                view = inflater.inflate(R.layout.plan_item_platinum_white, viewGroup, false);
            } else {
                view = inflater.inflate(R.layout.plan_item_white, viewGroup, false);
            }
        } else {
            if(plan.name.equalsIgnoreCase("Gold")) {
                view = inflater.inflate(R.layout.plan_item_gold_red, viewGroup, false);
            } else if(plan.name.equalsIgnoreCase("Platinum")) {
                view = inflater.inflate(R.layout.plan_item_platinum_red, viewGroup, false);
            } else {
                view = inflater.inflate(R.layout.plan_item_red, viewGroup, false);
            }
        }
        //return new ViewHolder after inflate
        PlansViewHolder viewHolder = new PlansViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PlansViewHolder plansViewHolder, int i) {

        final Plan plan = dataList.get(i);
        // Test rows keep the demo layout's own texts and get only the click listener below.
        if (plan.name.equalsIgnoreCase("Test")) {
            // skip
        } else {
            // Only prices of 1999, 3999 and 6999 pick a tag image. Any other price leaves whatever
            // image the layout already has.
            if (plan.price == 1999) {
                plansViewHolder.tag.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.regular_plan));
            }

            if (plan.price == 3999) {
                plansViewHolder.tag.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.top_selling));
            }

            if (plan.price == 6999) {
                plansViewHolder.tag.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.best_value));
            }

            // Any language other than "hi" falls back to the English fields.
            if (language.equalsIgnoreCase("hi")) {
                plansViewHolder.name.setText(plan.nameHindi);
                plansViewHolder.price.setText(plan.priceHindi);
                plansViewHolder.rate.setText(plan.rateHindi);
            } else {
                plansViewHolder.name.setText(plan.nameEng);
                plansViewHolder.price.setText(plan.priceEng);
                plansViewHolder.rate.setText(plan.rateEng);
            }

            // The match is on plan name, in any case. A disabled button does not deliver clicks,
            // so the listener set below never fires for the current plan.
            if (currentPlan != null && plan.name.equalsIgnoreCase(currentPlan)) {
                plansViewHolder.getStarted.setText(mContext.getResources().getString(R.string.your_active_plan));
                plansViewHolder.getStarted.setBackgroundColor(Color.parseColor("#2E8B57"));
                plansViewHolder.getStarted.setEnabled(false);
            }
        }

        // Set on every row, including Test rows, and each tap passes that row's plan to the
        // listener.
        plansViewHolder.getStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(plan);
            }
        });

    }

    @Override
    public int getItemCount() { return dataList.size();  }

    /**
     * Every position is its own view type. RecyclerView pools holders by view type, so a row is
     * only reused at the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
