/*
 * Binds a list of notifications to RecyclerView rows that show a title, a message, an optional
 * image and the creation date. onCreateViewHolder inflates one row layout, and the view holder
 * finds its four child views once. onBindViewHolder fills them from the list entry at that
 * position. When an image string is present, Glide loads it into the row, and tapping the image
 * opens the same string as a URI through an ACTION_VIEW intent. The creation time is parsed as an
 * ISO-8601 instant and shown only as its calendar date in UTC.
 */
package com.veldelia.veldelia.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;
import com.veldelia.veldelia.models.Notification;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    /**
     * The list is kept by reference, not copied, so it is the same list the caller passed in.
     */
    private ArrayList<Notification> dataList ;
    private Context mContext;

    public NotificationAdapter(ArrayList<Notification> dataList, Context mContext){
        this.dataList = dataList;
        this.mContext =mContext;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.notification_item,viewGroup,false);
        NotificationViewHolder notificationViewHolder = new NotificationViewHolder(view);
        return notificationViewHolder;
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder notificationViewHolder, int position) {
        // The notification is final so the click listener created below can capture it.
        final Notification notification = dataList.get(position);
        notificationViewHolder.title.setText(notification.getTitle());
        notificationViewHolder.message.setText(notification.getMessage());

        // A null or empty image string takes the else branch, which hides the image view.
        if (notification.image != null && !TextUtils.isEmpty(notification.image)){
            Glide.with(mContext).load(notification.image).apply(new RequestOptions().fitCenter()).into(notificationViewHolder.image);
            notificationViewHolder.image.setVisibility(View.VISIBLE);

            // The listener is set again on every bind, so a recycled row opens this notification's
            // image and not the image of the row it showed before.
            notificationViewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notification.image));
                    mContext.startActivity(intent);
                }
            });
        } else {
            // A recycled row drops the image and link of the notification it showed before.
            Glide.with(mContext).clear(notificationViewHolder.image);
            notificationViewHolder.image.setVisibility(View.GONE);
            notificationViewHolder.image.setOnClickListener(null);
        }


        // getCreatedOn must be an ISO-8601 instant such as one ending in "Z", or Instant.parse
        // throws. The date is taken in UTC, so an instant at 23:30 UTC keeps that day's date even
        // on a device whose zone is ahead of UTC.
        String d = LocalDateTime.ofInstant(Instant.parse(notification.getCreatedOn()),
                ZoneId.of(ZoneOffset.UTC.getId()))
                .toLocalDate().toString();
        notificationViewHolder.date.setText(d);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Finds the title, message, date and image views once per inflated row, so binding does not
     * search the layout again.
     */
    public static class NotificationViewHolder extends RecyclerView.ViewHolder{

        MaterialTextView title, message, date;
        ImageView image;
        public NotificationViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            message = itemView.findViewById(R.id.message);
            date = itemView.findViewById(R.id.date);
            image = itemView.findViewById(R.id.image);
        }
    }


}
