/*
 * Lists the users chosen so far, each row showing an avatar, a name and a remove button. setData
 * installs the list the adapter reads and changes in place: addUser appends to it and removeUser
 * takes out a match, so that list must allow changes. The initial Collections.emptyList() rejects
 * adds, so setData must come before addUser. A remove tap first tells the OnUserRemovedListener,
 * then drops the row. getItems returns the same list object.
 */
package com.belretec.floor.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.branding.ViewBranding;
import app.images.AvatarLoader;

import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SelectedUserAdapter extends RecyclerView.Adapter<SelectedUserAdapter.SelectedUserViewHolder> {

    private final AvatarLoader imageLoader;
    private List<CompanyUser> users = Collections.emptyList();
    private Branding branding;
    private OnUserRemovedListener listener;

    public SelectedUserAdapter(AvatarLoader imageLoader, Branding branding) {
        this.imageLoader = imageLoader;
        this.branding = branding;
    }

    /**
     * Notifies at the new last index, e.g. with 3 users the new one goes to index 3.
     */
    public void addUser(CompanyUser user) {
        users.add(users.size(), user);
        notifyItemInserted(users.size() - 1);
    }

    /**
     * Users with a non-blank primary key are matched by key through findUser, others by equals.
     * With no match the position is -1 and nothing is notified.
     */
    public void removeUser(CompanyUser user) {
        int position;
        if (!AppUtils.isBlank(user.getPrimaryKey())) {
            CompanyUser foundedUser = findUser(user);
            position = users.indexOf(foundedUser);
            users.remove(foundedUser);
        } else {
            position = users.indexOf(user);
            users.remove(user);
        }
        if (position >= 0) {
            notifyItemRemoved(position);
        }
    }

    @Nullable
    private CompanyUser findUser(CompanyUser user) {
        CompanyUser foundedUser = null;
        // The loop does not stop at the first hit, so with duplicate keys the last match wins;
        // rows with a blank key never match.
        for (CompanyUser companyUser : users) {
            if (!AppUtils.isBlank(companyUser.getPrimaryKey()) && companyUser.getPrimaryKey().equals(user.getPrimaryKey())) {
                foundedUser = companyUser;
            }
        }
        return foundedUser;
    }

    public List<CompanyUser> getItems() {
        return users;
    }

    @NotNull
    @Override
    public SelectedUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = inflater.inflate(R.layout.item_selected_user_2, parent, false);
        // Branding is applied once when the view is created, not on each bind.
        if (null != branding) {
            view.setBackgroundColor(branding.getColorMain());
            TextView model = view.findViewById(com.okta.oidc.R.id.text);
            ViewBranding.brandTextView(model, branding);
        }

        return new SelectedUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectedUserViewHolder holder, int position) {
        CompanyUser item = users.get(position);

        holder.bind(item);

        // The avatar is loaded only for users with a company key; others get the placeholder
        // image.
        if (!AppUtils.isBlank(item.getCompanyKey())) {
            imageLoader.loadCompanyUserCircle(item)
                    .into(holder.avatarView);
        } else {
            holder.avatarView.setImageResource(R.drawable.ic_user_placeholder);
        }
        holder.removeButton.setImageResource(R.drawable.ic_remove_user);
        // A blank full name falls back to the phone number.
        if (AppUtils.isBlank(item.getFullName())) {
            holder.nameView.setText(item.getPhone());
        } else {
            holder.nameView.setText(item.getFullName());
        }

    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public void setListener(OnUserRemovedListener listener) {
        this.listener = listener;
    }

    public interface OnUserRemovedListener {
        void onUserRemoved(CompanyUser user);
    }

    public class SelectedUserViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView avatarView;
        public ImageView removeButton;

        public SelectedUserViewHolder(View view) {
            super(view);
            nameView = view.findViewById(com.okta.oidc.R.id.text);
            avatarView = view.findViewById(com.karumi.dexter.R.id.image);
            removeButton = view.findViewById(R.id.btn_remove);
        }

        /**
         * Replaces the click listener on every bind, so a recycled row removes the user it
         * currently shows.
         */
        private void bind(CompanyUser user) {
            removeButton.setOnClickListener(v -> onRemoveClicked(user, v));
        }

        /**
         * The listener sees the user before the row is removed from the list.
         */
        private void onRemoveClicked(CompanyUser user, View v) {
            if (listener != null) {
                listener.onUserRemoved(user);
            }
            removeUser(user);
        }
    }

    /**
     * Keeps the caller's list object itself, so later changes by either side are seen by both.
     */
    public void setData(List<CompanyUser> availableUsers) {
        users = availableUsers;
        notifyDataSetChanged();
    }
}
