/*
 * Shows notifications in a RecyclerView with one row layout. Each bind hands the notification to
 * data binding and runs the pending bindings at once, so the row's views hold the new values
 * before it is laid out. It then tints the title, time and both images with the branding fixed at
 * construction. The base onBindViewHolder runs first, so taps reach the listener set on
 * ItemListAdapter.
 */
package com.belretec.floor.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.Notification;

import app.branding.ViewBranding;
import app.databinding.NotificationItemBinding;

import org.jetbrains.annotations.NotNull;

public class NotificationAdapter extends ItemListAdapter<Notification> {
    private final Branding branding;

    public NotificationAdapter(Branding branding) {
        this.branding = branding;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        super.onBindViewHolder(rawHolder, position);

        // The cast holds because onCreateViewHolder creates only NotificationViewHolder.
        Notification notification = getItems().get(position);
        NotificationViewHolder holder = (NotificationViewHolder) rawHolder;
        holder.bind(notification);

        ViewBranding.brandTextView(holder.binding.titleText, branding);
        ViewBranding.brandTextView(holder.binding.timeText, branding);
        ViewBranding.brandImage(holder.binding.statusImage, branding);
        ViewBranding.brandImage(holder.binding.iconImage, branding);
    }

    @NotNull
    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NotificationItemBinding binding = NotificationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NotificationViewHolder(binding);
    }

    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        private final NotificationItemBinding binding;

        public NotificationViewHolder(NotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Notification item) {
            binding.setNotification(item);
            binding.executePendingBindings();
        }

    }
}
