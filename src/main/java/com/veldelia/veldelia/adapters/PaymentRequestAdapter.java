/*
 * Lists payment requests in rows that show a name, the amount and the status. Once a request is no
 * longer pending, the row also shows its mode, transaction id and date. The name comes from the
 * constructor and is the same on every row. addItem puts a new request at the top, and setData
 * swaps in a whole new list; both notify the RecyclerView. A change made straight to the list
 * shows only after a notify call.
 */
package com.veldelia.veldelia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;
import com.veldelia.veldelia.models.PaymentRequest;

import java.util.ArrayList;

public class PaymentRequestAdapter extends RecyclerView.Adapter<PaymentRequestAdapter.PaymentRequestViewHolder> {

    private Context context;
    private ArrayList<PaymentRequest> dataList;
    /**
     * Shown on every row, whatever request the row holds.
     */
    String name;

    public PaymentRequestAdapter(String name,  Context context, ArrayList<PaymentRequest> dataList) {
        this.context = context;
        this. dataList =  dataList;

        this.name = name;
    }

    @NonNull
    @Override
    public PaymentRequestViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.transaction_item,viewGroup,false);
        PaymentRequestViewHolder paymentRequestViewHolder = new PaymentRequestViewHolder(view);
        return paymentRequestViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentRequestViewHolder paymentRequestViewHolder, int i) {
        PaymentRequest paymentRequest = dataList.get(i);
        paymentRequestViewHolder.name.setText(name);
        // Joining with "" turns the amount into a String before it is passed to setText.
        paymentRequestViewHolder.amount.setText(paymentRequest.amount+"");

        // status must be non-null. A request matched as "Pending" in any case has no mode,
        // transaction or date yet, so those views are hidden; any other request shows them, also
        // in a recycled row that showed a pending one.
        if (paymentRequest.status.equalsIgnoreCase("Pending")){
            paymentRequestViewHolder.modeLayout.setVisibility(View.GONE);
            paymentRequestViewHolder.transactionLayout.setVisibility(View.GONE);
            paymentRequestViewHolder.date.setVisibility(View.GONE);
        } else {
            paymentRequestViewHolder.modeLayout.setVisibility(View.VISIBLE);
            paymentRequestViewHolder.transactionLayout.setVisibility(View.VISIBLE);
            paymentRequestViewHolder.date.setVisibility(View.VISIBLE);
            paymentRequestViewHolder.mode.setText(paymentRequest.mode);
            paymentRequestViewHolder.transactionId.setText(paymentRequest.transactionId);
            paymentRequestViewHolder.date.setText(paymentRequest.formatedDate);
        }
        // The status is set in both branches, so a pending request still shows its status text.
        paymentRequestViewHolder.status.setText(paymentRequest.status);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Inserting at index 0 puts the newest request first. notifyItemInserted(0) adds only that row
     * and shifts the existing rows down by one. Because the list is shared by reference, the
     * caller's list grows too.
     */
    public void addItem(PaymentRequest paymentRequest) {
        this.dataList.add(0, paymentRequest);
        notifyItemInserted(0);
    }

    /**
     * Replaces the list reference and rebinds every visible row, since no per-item change is
     * known.
     */
    public void setData(ArrayList<PaymentRequest> dataList) {
        this.dataList = dataList;

        notifyDataSetChanged();
    }

    public static class PaymentRequestViewHolder extends RecyclerView.ViewHolder {


        MaterialTextView name,date, mode, transactionId, amount, status;
        /**
         * These two layouts are shown or hidden as whole groups in onBindViewHolder, together with
         * the date view.
         */
        LinearLayout modeLayout, transactionLayout;
        public PaymentRequestViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            date = itemView.findViewById(R.id.date);
            mode = itemView.findViewById(R.id.mode);
            transactionId = itemView.findViewById(R.id.transactionId);
            amount = itemView.findViewById(R.id.amount);
            status = itemView.findViewById(R.id.status);

            modeLayout = itemView.findViewById(R.id.modeLayout);
            transactionLayout = itemView.findViewById(R.id.transactionLayout);
        }

    }
}
