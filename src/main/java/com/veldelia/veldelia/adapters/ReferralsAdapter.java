/*
 * Shows referrals as rows of name, amount and a preformatted date. The list comes from the
 * constructor and can be swapped whole through setData, which rebinds every visible row. The view
 * holder finds the three text views once per row.
 */
package com.veldelia.veldelia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;
import com.veldelia.veldelia.models.ReferItem;

import java.util.ArrayList;

public class ReferralsAdapter extends RecyclerView.Adapter<ReferralsAdapter.ReferralsViewHolder> {

    private Context context;
    private ArrayList<ReferItem> dataList;

    public ReferralsAdapter(Context context, ArrayList<ReferItem> dataList) {
        this.context = context;
        this. dataList =  dataList;
    }

    @NonNull
    @Override
    public ReferralsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.referral_item,viewGroup,false);
        ReferralsViewHolder referralsViewHolder = new ReferralsViewHolder(view);
        return referralsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ReferralsViewHolder referralsViewHolder, int i) {
        ReferItem reference = dataList.get(i);
        referralsViewHolder.name.setText(reference.name);
        // Joining with "" turns the amount into a String before it is passed to setText.
        referralsViewHolder.amount.setText(reference.amount+"");
        referralsViewHolder.date.setText(reference.formattedDate);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Replaces the list reference, so later changes to the old list no longer show.
     * notifyDataSetChanged rebinds every visible row because no per-item change is known.
     */
    public void setData(ArrayList<ReferItem> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public static class ReferralsViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView name,date,amount;
        public ReferralsViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            date = itemView.findViewById(R.id.date);
            amount = itemView.findViewById(R.id.amount);
        }
    }
}
