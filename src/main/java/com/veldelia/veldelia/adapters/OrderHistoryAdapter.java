/*
 * Shows a list of payments as order-history rows. Each row holds the plan name, a preformatted
 * date, a sentence naming the membership, the amount in rupees and the transaction id. The view
 * holder finds the five text views once when a row is created. onBindViewHolder then fills them
 * from the payment at that position.
 */
package com.veldelia.veldelia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;
import com.veldelia.veldelia.models.Payment;

import java.util.ArrayList;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.OrderHistoryViewHolder>{

    private Context mContext;
    /**
     * The list is held by reference, and no method here replaces it, so the row count always
     * follows the list given to the constructor.
     */
    private ArrayList<Payment> dataList;

    public static class OrderHistoryViewHolder extends RecyclerView.ViewHolder{
        MaterialTextView name,date,details, amount, transactionId;

        public OrderHistoryViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            date = itemView.findViewById(R.id.date);
            details = itemView.findViewById(R.id.details);
            amount = itemView.findViewById(R.id.amount);
            transactionId = itemView.findViewById(R.id.transactionId);
        }

    }

    public OrderHistoryAdapter(ArrayList<Payment> dataList, Context mContext){

        this.dataList = dataList;
        this.mContext = mContext;
    }

    @Override
    public OrderHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.order_history_item,viewGroup,false);

        OrderHistoryViewHolder orderHistoryViewHolder = new OrderHistoryViewHolder(view);
        return orderHistoryViewHolder;
    }

    @Override
    public void onBindViewHolder(OrderHistoryViewHolder orderHistoryViewHolder, int i) {
        Payment payment = dataList.get(i);
        // payment.plan must be non-null, because its name is read here and again for the details
        // sentence.
        orderHistoryViewHolder.name.setText(payment.plan.name);
        orderHistoryViewHolder.date.setText(payment.formatedDate);
        orderHistoryViewHolder.details.setText("You have enrolled in "+ payment.plan.name + " membership");
        // The amount is joined as its string form, so an amount of 499 shows "Amount - Rs. 499".
        orderHistoryViewHolder.amount.setText("Amount - Rs. "+ payment.amount);
        orderHistoryViewHolder.transactionId.setText("Transaction Id - "+payment.transactionId);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

}
