/*
 * Shows a searchable list of company users under a fixed add-guest header row and tracks which
 * users are ticked. submitUsers sorts the incoming users by full name, records each one's selected
 * state in selectionMap by primary key and keeps a copy in allUsers. It then either shows all of
 * them or runs the Filter with the search phrase, whose result reaches updateData and replaces
 * displayedUsers. Adapter position 0 is always the header, so a user row at position p reads
 * displayedUsers index p - 1. Clicking a row flips its selectionMap entry, redraws its mark and
 * reports the new state to the OnUserSelectionListener.
 */
package com.belretec.floor.adapters;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.branding.ViewBranding;
import app.images.AvatarLoader;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class CompanyUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * View types from getItemViewType: position 0 gets TYPE_ADD_GUEST and every other position
     * gets TYPE_USER.
     */
    private static final int TYPE_ADD_GUEST = 10;
    private static final int TYPE_USER = 20;
    /**
     * Users currently shown, in display order; the user row at adapter position p is index p - 1
     * because of the header.
     */
    private ArrayList<CompanyUser> displayedUsers = new ArrayList<>();
    /**
     * Sorted list from the last submitUsers call. The Filter always searches this list and not
     * displayedUsers, so both narrowing and widening a query start from the same source.
     */
    private ArrayList<CompanyUser> allUsers = new ArrayList<>();
    /**
     * Selected flag per user primary key. submitUsers fills it, and row clicks and resetSelection
     * change it. Binding reads it for every shown user, so each shown user needs an entry.
     */
    private Map<String, Boolean> selectionMap = new HashMap<>();
    /**
     * Uses the default locale, so accented and mixed-case names sort in that locale's alphabetical
     * order rather than by raw char codes.
     */
    private Collator collator = Collator.getInstance(Locale.getDefault());
    private final AvatarLoader imageLoader;
    private Branding branding;
    private OnAddGuestListener addGuestListener;
    private OnUserSelectionListener userSelectionListener;
    private final Comparator<CompanyUser> userNameComparator = new Comparator<CompanyUser>() {
        @Override
        public int compare(CompanyUser lhs, CompanyUser rhs) {
            // Compares lowercased full names, not just last names, through the collator; for
            // example "anna berg" sorts before "émile abel".
            final String lhLastName = lhs.getFullName().toLowerCase();
            final String rhLastName = rhs.getFullName().toLowerCase();
            return collator.compare(lhLastName, rhLastName);
        }
    };

    public CompanyUserAdapter(AvatarLoader imageLoader, Branding branding) {
        this.imageLoader = imageLoader;
        this.branding = branding;
        // Stable ids let RecyclerView match rows across updateData's remove and insert: the header
        // has id 0 and each user has its user id.
        setHasStableIds(true);
    }

    private void styleImageView(int id, View view) {
        ImageView image = view.findViewById(id);
        ViewBranding.brandImage(image, branding);
    }

    private void styleCircleImage(int id, View view) {
        ImageView image = view.findViewById(id);
        ViewBranding.tintImageView(image, this.branding.getColorPrimaryBackground(), this.branding.getColorMain());
    }

    private void styleTextView(int id, View view) {
        TextView text = view.findViewById(id);
        ViewBranding.brandTextView(text, branding);
    }

    /**
     * Attached as the header's click listener; it does nothing until setAddGuestListener has been
     * called.
     */
    private void notifyAddGuest(View view) {
        if (addGuestListener != null) {
            addGuestListener.onAddGuest();
        }
    }

    /**
     * Toggles the clicked user's selection and updates the bound row directly instead of notifying
     * the adapter, so only the mark and the presence label change.
     */
    private void onUserClicked(CompanyUser userFromSelectedListener, RecyclerView.ViewHolder holder, CompanyUser user, View v) {
        boolean selected = selectionMap.get(userFromSelectedListener.getPrimaryKey());

        selectionMap.put(userFromSelectedListener.getPrimaryKey(), !selected);
        final UserViewHolder viewHolder = (UserViewHolder) holder;

        // A selected row shows the mark in place of the presence label; an unselected row shows
        // presence again when it has text.
        if (selectionMap.get(userFromSelectedListener.getPrimaryKey())) {
            viewHolder.selectionMark.setVisibility(View.VISIBLE);
            viewHolder.presenceView.setVisibility(View.GONE);
        } else {
            viewHolder.selectionMark.setVisibility(View.GONE);
            if (!AppUtils.isBlank(user.getPresence())) {
                viewHolder.presenceView.setText(user.getPresence());
                viewHolder.presenceView.setVisibility(View.VISIBLE);
            }
        }
        // The listener gets the flipped value, the same value just stored in selectionMap.
        if (userSelectionListener != null) {
            userSelectionListener.onUserSelectionChanged(userFromSelectedListener, !selected);
        }
    }

    /**
     * Branding is applied once, when a header view is created; onBindViewHolder only attaches the
     * click listener.
     */
    private void styleAddGuestHeader(View header) {
        header.setBackgroundColor(branding.getColorMain());
        styleImageView(R.id.ivAddGuest, header);
        styleCircleImage(R.id.ivCircle, header);
        styleTextView(R.id.tvAddGuest, header);
    }

    private void styleUserRow(View row) {
        row.setBackgroundColor(branding.getColorMain());
        styleTextView(R.id.tv_username, row);
        styleTextView(R.id.tv_office_name, row);
        styleTextView(R.id.tv_position, row);
        styleTextView(R.id.tv_presence, row);
        styleImageView(R.id.ivSelectionMark, row);

    }

    /**
     * Linear scan that matches by user id, so each user passed to submitUsers costs one pass over
     * selectedUsers.
     */
    private boolean isSelected(CompanyUser user, List<CompanyUser> selectedUsers) {
        for (CompanyUser u : selectedUsers) {
            if (user.getUserId() == u.getUserId()) {
                return true;
            }
        }
        return false;
    }

    private void updateData(List<CompanyUser> results) {

        // Removes every old row plus the header (size + 1), then inserts displayedUsers.size() + 1
        // rows. For example, going from 5 users to 2 notifies removal of 6 rows and insertion of
        // 3, header included.
        int size = displayedUsers.size() + 1;
        displayedUsers.clear();
        notifyItemRangeRemoved(0, size);

        displayedUsers.addAll(results);
        notifyItemRangeInserted(0, getItemCount());

    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. As with any Android Filter, performFiltering runs on
        // a worker thread and publishResults runs on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                final FilterResults results = new FilterResults();
                // A blank or whitespace-only query shows every user in allUsers.
                if (constraint.toString().trim().length() < 1) {
                    results.values = allUsers;
                } else {

                    // Collections2.filter returns a live filtered view of allUsers, which
                    // publishResults later copies into its own list.
                    final Collection<CompanyUser> collection = Collections2.filter(allUsers, new Predicate<CompanyUser>() {
                        private String normalize(String source) {
                            return StringUtils.stripAccents(source.toLowerCase());
                        }

                        @Override
                        public boolean apply(@Nullable CompanyUser user) {
                            // Both the query and the fields are lowercased and stripped of
                            // accents, so "jose" and "alv" both match "José Álvarez".
                            String normalizedQuery = normalize(constraint.toString());

                            String userFullName = normalize(user.getFullName());
                            boolean matchesName = userFullName.contains(normalizedQuery);

                            // Each later check runs only when the earlier ones failed: name first,
                            // then position, then office name, which is skipped when null.
                            boolean matchesPosition = matchesName;
                            if (!matchesPosition) {
                                String position = normalize(user.getPosition());
                                matchesPosition = position.contains(normalizedQuery);
                            }

                            boolean matchesOffice = matchesPosition;
                            if (!matchesOffice && user.getOfficeName() != null) {
                                String userOfficeName = normalize(user.getOfficeName());
                                matchesOffice = userOfficeName.contains(normalizedQuery);
                            }
                            return matchesOffice;
                        }
                    });
                    results.values = collection;
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Copies the result into a fresh list before updateData clears displayedUsers.
                final ArrayList<CompanyUser> resultList = new ArrayList<>((Collection<? extends CompanyUser>) results.values);
                if (results.values != null) {
                    updateData(resultList);
                }
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_ADD_GUEST;
        } else {
            return TYPE_USER;
        }
    }

    @Override
    public int getItemCount() {
        // One more than the user count for the add-guest header, so an empty list still shows the
        // header.
        return displayedUsers.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // The header uses id 0 and users use their user id, which keeps ids stable across sorting
        // and filtering.
        if (position == 0) {
            return 0;
        } else {
            return displayedUsers.get(position - 1).getUserId();
        }
    }

    public void setAddGuestListener(OnAddGuestListener listener) {
        addGuestListener = listener;
    }

    public void setUserSelectionListener(OnUserSelectionListener listener) {
        userSelectionListener = listener;
    }

    /**
     * Entry point for new data; searchPhrase must be non-null because it is trimmed.
     */
    public void submitUsers(List<CompanyUser> notSelectedUsers, String searchPhrase, List<CompanyUser> allSelectedUsers) {

        // Sorts the caller's list in place, using the collator-based name order.
        Collections.sort(notSelectedUsers, userNameComparator);
        for (CompanyUser user : notSelectedUsers) {
            // Stores selection under the primary key but decides it by user id through isSelected.
            selectionMap.put(user.getPrimaryKey(), isSelected(user, allSelectedUsers));
        }
        // The copy is made after sorting, so filtered results keep name order.
        allUsers = new ArrayList<>(notSelectedUsers);

        if (AppUtils.isBlank(searchPhrase.trim())) {
            updateData(notSelectedUsers);
        } else {
            // For a non-blank phrase, results arrive later through publishResults, which calls
            // updateData.
            getFilter().filter(searchPhrase);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows need only the click listener, because styling happened in
        // onCreateViewHolder.
        if (getItemViewType(position) == TYPE_ADD_GUEST) {
            ((AddGuestViewHolder) holder).itemView.setOnClickListener(this::notifyAddGuest);

        } else {
            final UserViewHolder viewHolder = (UserViewHolder) holder;
            // Subtracting 1 skips the header; for example, adapter position 1 binds displayedUsers
            // index 0.
            final CompanyUser user = displayedUsers.get(position - 1);

            if (AppUtils.isBlank(user.getPosition())) {
                viewHolder.positionView.setVisibility(View.GONE);
            } else {
                viewHolder.positionView.setVisibility(View.VISIBLE);
                viewHolder.positionView.setText(user.getPosition());
            }

            if (AppUtils.isBlank(user.getFullName())) {
                viewHolder.usernameView.setVisibility(View.GONE);
            } else {
                viewHolder.usernameView.setVisibility(View.VISIBLE);
                viewHolder.usernameView.setText(user.getFullName());
            }

            if (AppUtils.isBlank(user.getOfficeName())) {
                viewHolder.officeNameView.setVisibility(View.GONE);
            } else {
                viewHolder.officeNameView.setVisibility(View.VISIBLE);
                viewHolder.officeNameView.setText(user.getOfficeName());
            }

            // Same mark and presence rule as onUserClicked, but presence is also hidden when blank
            // so a recycled row drops the previous user's label.
            if (selectionMap.get(displayedUsers.get(position - 1).getPrimaryKey())) {
                viewHolder.selectionMark.setVisibility(View.VISIBLE);
                viewHolder.presenceView.setVisibility(View.GONE);
            } else {
                viewHolder.selectionMark.setVisibility(View.GONE);
                if (!AppUtils.isBlank(user.getPresence())) {
                    viewHolder.presenceView.setText(user.getPresence());
                    viewHolder.presenceView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.presenceView.setVisibility(View.GONE);
                }
            }

            // The click lambda captures this user and this holder, so a click acts on the user
            // bound here.
            final CompanyUser userFromSelectedListener = displayedUsers.get(position - 1);
            viewHolder.itemView.setOnClickListener((v) -> {
                onUserClicked(userFromSelectedListener, viewHolder, user, v);

            });

            imageLoader.loadCompanyUser(user).into(viewHolder.photoView);
            // The transition name uses the index in displayedUsers; for example, position 3 gives
            // "avatar_2".
            viewHolder.photoView.setTransitionName("avatar_" + (position - 1));

            // getColorForStatus is used as a color resource id, and the resolved color tints both
            // the status circle and the presence text.
            int stateColor = holder.itemView.getContext().getResources().getColor(user.getColorForStatus());
            viewHolder.circleView.getDrawable().setColorFilter(stateColor, PorterDuff.Mode.SRC_IN);
            viewHolder.presenceView.setTextColor(stateColor);

            // The background circle and the status dot are shown only when the user has presence
            // text.
            viewHolder.photoBackground.setVisibility(AppUtils.isBlank(user.getPresence()) ? View.GONE : View.VISIBLE);
            viewHolder.circleView.setVisibility(AppUtils.isBlank(user.getPresence()) ? View.GONE : View.VISIBLE);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Header and user rows use different layouts, and each is branded once here when created.
        if (viewType == TYPE_ADD_GUEST) {
            final View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_guest_header, parent, false);
            styleAddGuestHeader(header);
            return new AddGuestViewHolder(header);
        } else {
            final View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectable_company_user_2, parent, false);
            styleUserRow(row);
            return new UserViewHolder(row);
        }

    }

    /**
     * Clears one user's selection by primary key and rebinds all rows, so the mark disappears
     * wherever that user is shown.
     */
    public void resetSelection(CompanyUser user) {
        selectionMap.put(user.getPrimaryKey(), false);
        notifyDataSetChanged();

    }

    /**
     * Listener for add guest button click.
     */
    public interface OnAddGuestListener {

        void onAddGuest();

    }

    class AddGuestViewHolder extends RecyclerView.ViewHolder {

        private ImageView addGuestIcon;
        private TextView addGuestLabel;

        public AddGuestViewHolder(final View addGuestHeader) {
            super(addGuestHeader);

            addGuestIcon = addGuestHeader.findViewById(R.id.ivAddGuest);
            addGuestLabel = (FontedTextView) addGuestHeader.findViewById(R.id.tvAddGuest);

            ViewBranding.brandImage(addGuestIcon, branding);
            ViewBranding.brandTextView(addGuestLabel, branding);
        }

    }

    /**
     * Caches a user row's views so binding and onUserClicked need no lookups; the selection mark
     * is branded once here.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {

        private ImageView photoView;
        private ImageView photoBackground;
        private TextView usernameView;
        private TextView positionView;
        private TextView officeNameView;
        private TextView presenceView;
        private ImageView circleView;
        private RelativeLayout imageContainer;
        private ImageView selectionMark;

        public UserViewHolder(final View userRow) {
            super(userRow);
            imageContainer = userRow.findViewById(R.id.image_container);
            usernameView = userRow.findViewById(R.id.tv_username);
            positionView = userRow.findViewById(R.id.tv_position);
            officeNameView = userRow.findViewById(R.id.tv_office_name);
            presenceView = userRow.findViewById(R.id.tv_presence);
            photoView = userRow.findViewById(R.id.iv_photo);
            photoBackground = userRow.findViewById(R.id.iv_circle_bkg);
            circleView = userRow.findViewById(R.id.iv_circle);
            selectionMark = userRow.findViewById(R.id.ivSelectionMark);

            ViewBranding.brandImage(selectionMark, branding);

        }

    }

    /**
     * Receives the clicked user and the selection state just stored for it.
     */
    public interface OnUserSelectionListener {

        void onUserSelectionChanged(CompanyUser clickedUser, boolean selected);

    }
}
