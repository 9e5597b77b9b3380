/*
 * Lists the company users picked so far as branded, rounded labels, each removable with its remove
 * button. addUser appends a user unless one with the same email is already listed; removeUser
 * deletes by position and setData swaps in a whole new list. The adapter keeps the list it is
 * handed rather than a copy, so getItems and the caller see every addition and removal.
 */
package com.belretec.floor.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.branding.ViewBranding;
import app.images.AvatarLoader;

import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SelectedUserAdapter2 extends
        RecyclerView.Adapter<SelectedUserAdapter2.SelectedUserViewHolder> {

    private List<CompanyUser> users;
    private LayoutInflater inflater;
    private final AvatarLoader imageLoader;
    private Branding branding;

    public SelectedUserAdapter2(Context context,
                                List<CompanyUser> items,
                                AvatarLoader imageLoader,
                                Branding branding) {
        inflater = LayoutInflater.from(context);
        this.users = items;
        this.imageLoader = imageLoader;
        this.branding = branding;
    }

    /**
     * Returns " (REG)" for a non-blank registration and an empty string otherwise; for example,
     * "AB123" gives " (AB123)".
     */
    private String formatCarRegistration(String carRegistration) {
        String registration = "";

        if (!AppUtils.isBlank(carRegistration)) {
            registration = String.format(" (%s)", carRegistration);
        }

        return registration;
    }

    /**
     * Compares emails with equals on each stored user. Stored users without an email never
     * match.
     */
    private boolean hasSameEmail(CompanyUser user, List<CompanyUser> users) {
        for (CompanyUser u : users) {
            if (u.getEmail() != null && u.getEmail().equals(user.getEmail())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A user whose email is null never counts as a duplicate and is always added.
     */
    public void addUser(CompanyUser user) {

        if (hasSameEmail(user, users)) {
            return;
        }

        users.add(user);
        // The user is appended at the end, so the inserted position is the last index.
        notifyItemInserted(users.size() - 1);
    }

    @Override
    public void onBindViewHolder(SelectedUserViewHolder holder, int position) {
        CompanyUser userFromSelectedList = users.get(position);
        String carRegistration = formatCarRegistration(userFromSelectedList.getCarRegistration());
        boolean isNameEmpty = AppUtils.isBlank(userFromSelectedList.getFullName());
        boolean isEmailEmpty = AppUtils.isBlank(userFromSelectedList.getEmail());

        if (isNameEmpty && isEmailEmpty) {
            holder.labelView.setText(String.format("%s%s",
                    userFromSelectedList.getPhone(), carRegistration));
        } else if (isNameEmpty) {
            holder.labelView.setText(String.format("%s%s",
                    userFromSelectedList.getEmail(), carRegistration));
        } else {
            holder.labelView.setText(String.format("%s%s",
                    userFromSelectedList.getFullName(), carRegistration));
        }
    }

    @NotNull
    @Override
    public SelectedUserAdapter2.SelectedUserViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_selected_user, parent, false);

            ViewBranding.brandTextView((TextView) view.findViewById(com.okta.oidc.R.id.text), branding);

        // Each row gets its own rounded rectangle in the primary background color; 8dp corners
        // become 16px at density 2.0. Branding must be non-null here.
        GradientDrawable shape =  new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(8 * view.getResources().getDisplayMetrics().density);
        shape.setColor(branding.getColorPrimaryBackground());
        view.setBackground(shape);
        // The remove icon is tinted with the primary foreground color.
        ViewBranding.tintImage((ImageView) view.findViewById(R.id.btn_remove), branding.getColorPrimaryForeground());
        return new SelectedUserViewHolder(view);
    }

    public void removeUser(int position) {
        users.remove(position);
        notifyItemRemoved(position);

    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public List<CompanyUser> getItems() {
        return users;
    }

    /**
     * Replaces the list reference and rebinds every row; later addUser and removeUser calls change
     * this new list.
     */
    public void setData(List<CompanyUser> items) {
        this.users = items;
        notifyDataSetChanged();
    }

    public class SelectedUserViewHolder extends RecyclerView.ViewHolder {

        public TextView labelView;
        public ImageView imageView;
        public ImageView removeButton;

        public SelectedUserViewHolder(View itemView) {
            super(itemView);
            labelView = (TextView) itemView.findViewById(com.okta.oidc.R.id.text);
            imageView = (ImageView) itemView.findViewById(com.karumi.dexter.R.id.image);
            removeButton = (ImageView) itemView.findViewById(R.id.btn_remove);

            removeButton.setOnClickListener(this::onRemoveClicked);
        }

        private void onRemoveClicked(View v) {
            int position = getAdapterPosition();
            // Ignores clicks on a row with no adapter position, such as one already being removed,
            // so removeUser never receives -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            removeUser(position);
        }
    }

}
