/*
 * Shows company users with a checkbox each in a RecyclerView. The list is sorted by locale-aware
 * name order and can be filtered by a name or position substring. allUsers holds the full sorted
 * list. displayedUsers holds what is currently shown, and the filter replaces its contents.
 * Checked state is stored by user id rather than by row, so it survives filtering, re-sorting and
 * view recycling. Every change is also reported to OnUserCheckedListener.
 */
package com.belretec.floor.adapters;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.branding.ViewBranding;
import app.images.AvatarLoader;

import com.google.common.collect.Collections2;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.utils.AppUtils;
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

import org.jetbrains.annotations.NotNull;

public class SelectableCompanyUserAdapter extends RecyclerView.Adapter<SelectableCompanyUserAdapter.UserViewHolder>
        implements Filterable {
    private List<CompanyUser> displayedUsers = new ArrayList<>();
    private List<CompanyUser> allUsers = new ArrayList<>();
    private OnUserCheckedListener checkedListener;
    private AvatarLoader imageLoader;
    /**
     * User id mapped to checked state. A missing key counts as unchecked. Entries are never
     * removed, so users hidden by a filter keep their state.
     */
    private Map<Integer, Boolean> checkedStates = new HashMap<>();
    private Branding branding;

    private Collator collator = Collator.getInstance(Locale.getDefault());
    /**
     * Both names are lowercased first, then compared with the default-locale Collator. Case
     * therefore does not affect order, but accents and locale rules still do.
     */
    private final Comparator<CompanyUser> nameComparator = (o1, o2) -> compareByName(o1, o2);

    private int compareByName(CompanyUser o1, CompanyUser o2) {
        String fullNameLeft = o1.getFullName().toLowerCase();
        String fullNameRight = o2.getFullName().toLowerCase();
        return collator.compare(fullNameLeft, fullNameRight);
    }

    private void onUserChecked(CompanyUser companyUser, CompoundButton buttonView, boolean isChecked) {
        checkedStates.put(companyUser.getUserId(), isChecked);
        if (checkedListener != null) {
            checkedListener.onUserCheckedChanged(companyUser, isChecked);
        }
    }

    public SelectableCompanyUserAdapter(AvatarLoader imageLoader, @NonNull Branding branding) {
        this.imageLoader = imageLoader;
        // Row ids come from getItemId, which uses the user id, so ids must be unique within
        // displayedUsers.
        setHasStableIds(true);
        this.branding = branding;
    }

    /**
     * Alternative to {@link View.OnClickListener} for root item view
     * toggles checkbox
     */
    private static void toggleCheckbox(UserViewHolder holder, View view) {
        // performClick toggles the box. That fires its OnCheckedChangeListener, so a row tap
        // updates checkedStates and the listener like a direct checkbox tap.
        holder.checkBox.performClick();
    }

    @NotNull
    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_selectable_company_user, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull UserViewHolder holder, int position) {
        CompanyUser companyUser = displayedUsers.get(position);

        if (AppUtils.isBlank(companyUser.getPosition())) {
            holder.positionView.setVisibility(View.GONE);
        } else {
            holder.positionView.setVisibility(View.VISIBLE);
            holder.positionView.setText(companyUser.getPosition());
        }

        if (AppUtils.isBlank(companyUser.getFullName())) {
            holder.usernameView.setVisibility(View.GONE);
        } else {
            holder.usernameView.setVisibility(View.VISIBLE);
            holder.usernameView.setText(companyUser.getFullName());
        }
        if (AppUtils.isBlank(companyUser.getPresence())) {
            holder.presenceView.setVisibility(View.GONE);
        } else {
            holder.presenceView.setVisibility(View.VISIBLE);
            holder.presenceView.setText(companyUser.getPresence());
        }
        // The old listener is detached before setChecked. Otherwise restoring the state of a
        // recycled holder would call onUserChecked for the user previously bound to it.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(checkedStates.containsKey(companyUser.getUserId()) &&
                checkedStates.get(companyUser.getUserId()));
        holder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> onUserChecked(companyUser, compoundButton, b));
        imageLoader.loadCompanyUser(companyUser).into(holder.photoView);
        // The transition name uses the adapter position, not the user id, so it changes when
        // filtering moves the user.
        holder.photoView.setTransitionName("avatar_" + position);

        holder.itemView.setOnClickListener(view -> toggleCheckbox(holder, view));
        // getColorForStatus supplies a color resource id, which is resolved here and used for both
        // the status circle and the presence text.
        int color = holder.itemView.getContext().getResources().getColor(companyUser.getColorForStatus());
        holder.circleView.getDrawable().setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
        holder.presenceView.setTextColor(color);
        // A presence type of -1 hides the whole status circle.
        holder.circleContainer.setVisibility(companyUser.getPresenceType() != -1 ? View.VISIBLE : View.GONE);
    }

    public void setOnUserCheckedListener(OnUserCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    /**
     * Updates data in adapters backend store
     *
     * @param data - list of available company users to be shown
     */
    public void setData(List<CompanyUser> data) {
        // Sorts the caller's list in place before copying it, so the caller's list order changes
        // too.
        Collections.sort(data, nameComparator);
        allUsers = new ArrayList<>(data);
        updateData(data);
    }

    private void updateData(List<CompanyUser> data) {
        int previousItemCount = displayedUsers.size();
        displayedUsers.clear();
        // The removal of all old rows is announced before the insertion of the new rows, so the
        // RecyclerView sees a full replace rather than per-item changes.
        notifyItemRangeRemoved(0, previousItemCount);
        displayedUsers.addAll(data);
        notifyItemRangeInserted(0, displayedUsers.size());
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Android Filter calls performFiltering on a worker thread and this method on the
                // UI thread. Copying into a new list here also evaluates the Guava view built
                // below.
                final ArrayList<CompanyUser> filtered = new ArrayList<>((Collection<? extends CompanyUser>) filterResults.values);
                if (filterResults.values != null) {
                    updateData(filtered);
                }
            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                final FilterResults filterResults = new FilterResults();
                // Trimming is used only for this emptiness check. A query of "  " shows everyone,
                // while " an" is matched with its leading space.
                if (charSequence.toString().trim().length() < 1) {
                    filterResults.values = allUsers;
                } else {
                    // Collections2.filter returns a lazy view over allUsers rather than a copy, so
                    // the predicate runs when the view is iterated.
                    filterResults.values = Collections2.filter(allUsers, u -> matchesUser(charSequence, u));
                }
                return filterResults;
            }

            private boolean matchesUser(CharSequence charSequence, CompanyUser u) {
                // Case-insensitive substring match on the full name first, then on the position.
                // The query "an" matches the name "Anna" or the position "Manager".
                boolean result = u.getFullName().toLowerCase().contains(charSequence.toString().toLowerCase());
                if (!result) {
                    result = u.getPosition().toLowerCase().contains(charSequence.toString().toLowerCase());
                }
                return result;
            }
        };
    }

    @Override
    public int getItemCount() {
        return displayedUsers.size();
    }

    @Override
    public long getItemId(int position) {
        // The int user id is widened to the stable row id.
        return displayedUsers.get(position).getUserId();
    }

    public interface OnUserCheckedListener {
        void onUserCheckedChanged(CompanyUser companyUser, boolean isChecked);
    }

    class UserViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout imageContainer;
        private TextView usernameView;
        private TextView positionView;
        private ImageView photoView;
        private TextView presenceView;
        private ImageView circleView;
        private RelativeLayout circleContainer;
        private AppCompatCheckBox checkBox;

        public UserViewHolder(View itemView) {
            super(itemView);
            imageContainer = itemView.findViewById(R.id.image_container);
            usernameView = itemView.findViewById(R.id.tv_username);
            positionView = itemView.findViewById(R.id.tv_position);
            presenceView = itemView.findViewById(R.id.tv_presence);
            photoView = itemView.findViewById(R.id.iv_photo);
            circleView = itemView.findViewById(R.id.iv_circle);
            circleContainer = itemView.findViewById(R.id.circle_container);
            checkBox = itemView.findViewById(R.id.cb_selected);
            // UserViewHolder is an inner class, so it reads the adapter's branding when the holder
            // is created.
            ViewBranding.brandCheckBoxDefault(checkBox, branding);
        }
    }
}
