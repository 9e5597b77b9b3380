/*
 * Runs the screen where users and guests are picked for a reservation. readArgumentsData copies
 * the launch extras into fields, and the injected presenter reads them back through the getters.
 * The presenter creates both adapters and hands them in through setUserAdapter and
 * setSelectedAdapter. Those setters wire list taps back to the presenter, which answers with
 * addSelectedUser, removeSelectedUser or addUserToList. The horizontal selected strip and its top
 * divider are shown and hidden together as the selection grows or empties. Every view method
 * writes through binding, so initBindings must have run before any of them.
 */
package com.belretec.floor.activities.selectUsers;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.branding.ViewBranding;
import app.databinding.SelectUsersBinding;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.CompanyUserAdapter;
import com.belretec.floor.adapters.SelectedUserAdapter;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectUsersActivity extends BaseActivity implements SelectUsersView {

    /**
     * Not private because SelectUsersActivity_MembersInjector.injectPresenter assigns it directly;
     * setupDependencies triggers that injection.
     */
    @Inject
    SelectUsersPresenter presenter;
    /**
     * Created in initBindings; null before that, so every method that touches views depends on it
     * having run.
     */
    SelectUsersBinding binding;
    private CompanyUserAdapter userAdapter;
    private SelectedUserAdapter selectedAdapter;
    private int officeId;
    private CompanySettings companySettings;
    /**
     * Users passed in at launch; the presenter uses them to seed the selected strip and to build
     * the id-filtered list it hands to submitUsers.
     */
    private List<CompanyUser> companyUsers;
    private long startDateTimeStamp;
    private long endDateTimeStamp;
    private String reservationId;
    private Branding branding;

    /**
     * Selection listener for the full user list; the presenter turns true into addSelectedUser and
     * false into removeSelectedUser on this activity.
     */
    private void toggleUserSelection(CompanyUser companyUser, boolean value) {
        presenter.setUserSelected(companyUser, value);
    }

    /**
     * Keys here must match those read in readArgumentsData. The users go in as an ArrayList so
     * they can be stored as Serializable, and they are cast back to List on reading.
     */
    public static Bundle buildArguments(long startDateTimeStamp, long endDateTimeStamp, int officeId, CompanySettings companySettings, ArrayList<CompanyUser> companyUsers, String reservationId) {
        final Bundle arguments = new Bundle();

        arguments.putInt("office_id", officeId);
        arguments.putSerializable("COMPANY_SETTINGS_KEY", companySettings);
        arguments.putSerializable("COMPANY_USER_LIST_KEY", companyUsers);
        arguments.putLong("START_DATE_TIME_STAMP_KEY", startDateTimeStamp);
        arguments.putLong("END_DATE_TIME_STAMP_KEY", endDateTimeStamp);
        arguments.putString("RESERVATION_ID_KEY", reservationId);

        return arguments;
    }

    private void onAddGuestRequested() {
        presenter.openAddGuestScreen();
    }

    /**
     * The size check runs before presenter.removeUser so that tapping the only chip hides the
     * strip and divider. The presenter only resets that user in the main list, and only if the
     * user has a primary key.
     */
    private void onSelectedUserClicked(CompanyUser companyUser) {
        if (selectedAdapter.getItems().size() == 1) {
            binding.selectedList.setVisibility(View.GONE);
            binding.topDivider.setVisibility(View.GONE);
        }

        presenter.removeUser(companyUser);
    }

    @Override
    public long getStartDateTimeStamp() {
        return startDateTimeStamp;
    }

    @Override
    public void setupSearchView(SearchView searchView) {
        ViewBranding.brandSearchView(searchView, branding);
    }

    /**
     * Reveals the strip if it was hidden, then scrolls to the last position, e.g. with three chips
     * it scrolls to index 2.
     */
    @Override
    public void addSelectedUser(CompanyUser user) {
        selectedAdapter.addUser(user);

        if (binding.selectedList.getVisibility() == View.GONE) {
            binding.selectedList.setVisibility(View.VISIBLE);
        }

        // The divider is forced visible on every add, even when the strip was already showing.
        binding.topDivider.setVisibility(View.VISIBLE);
        binding.selectedList.smoothScrollToPosition(selectedAdapter.getItemCount() - 1);
    }

    @Override
    public void setContentVisible(boolean visible) {
        if (visible) {
            binding.selectedList.setVisibility(View.VISIBLE);
            binding.topDivider.setVisibility(View.VISIBLE);
        } else {
            binding.selectedList.setVisibility(View.GONE);
            binding.topDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Drives selectionLayout; the presenter passes VISIBLE when the fetched user list is empty and
     * GONE otherwise.
     */
    @Override
    public void setEmptyViewVisibility(int visibility) {
        binding.selectionLayout.setVisibility(visibility);
    }

    /**
     * Clears that user's selected state in the full user list so it can be picked again.
     */
    @Override
    public void addUserToList(CompanyUser user) {
        userAdapter.resetSelection(user);
    }

    public void addRecyclerViewItemDecoration(RecyclerView.ItemDecoration decoration) {
        binding.usersList.addItemDecoration(decoration);
    }

    /**
     * The presenter reads this list for duplicate checks and wraps it in a new ArrayList when
     * building the done result.
     */
    @Override
    public List<CompanyUser> getSelectedUsers() {
        return selectedAdapter.getItems();
    }

    @Override
    public void doneClicked(View view) {
        presenter.onDoneClicked();
    }

    @Override
    public long getEndDateTimeStamp() {
        return endDateTimeStamp;
    }

    @Override
    public List<CompanyUser> getCompanyUsers() {
        return companyUsers;
    }

    @Override
    public String getCompanyKey() {
        return companySettings.getCompanyKey();
    }

    @Override
    public CompanySettings getCompanySettings() {
        return companySettings;
    }

    @Override
    public int getOfficeId() {
        return officeId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_users;
    }

    @Override
    public BaseView getPresenter() {
        return presenter;
    }

    /**
     * Inflates the layout through data binding; setView(this) lets the layout call doneClicked.
     */
    @Override
    protected void initBindings() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setView(this);
    }

    /**
     * Hides the strip and divider once the last selected user is removed.
     */
    @Override
    public void removeSelectedUser(CompanyUser user) {
        selectedAdapter.removeUser(user);
        if (selectedAdapter.getItems().size() < 1) {
            binding.selectedList.setVisibility(View.GONE);
            binding.topDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public String getReservationId() {
        return reservationId;
    }

    /**
     * Lays the selection out horizontally and routes chip taps to onSelectedUserClicked.
     */
    @Override
    public void setSelectedAdapter(SelectedUserAdapter selectedAdapter) {
        this.selectedAdapter = selectedAdapter;
        selectedAdapter.setListener(this::onSelectedUserClicked);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.selectedList.setLayoutManager(linearLayoutManager);

        binding.selectedList.setAdapter(selectedAdapter);
    }

    /**
     * Without extras every field keeps its default: office id 0, timestamps 0 and references null.
     * A missing office_id key also yields 0.
     */
    @Override
    protected void readArgumentsData() {
        final Bundle extras = getIntent().getExtras();

        if (extras != null) {
            officeId = extras.getInt("office_id", 0);
            companySettings = (CompanySettings) getIntent().getExtras().getSerializable("COMPANY_SETTINGS_KEY");
            companyUsers = (List<CompanyUser>) getIntent().getExtras().getSerializable("COMPANY_USER_LIST_KEY");
            startDateTimeStamp = extras.getLong("START_DATE_TIME_STAMP_KEY");
            endDateTimeStamp = extras.getLong("END_DATE_TIME_STAMP_KEY");
            reservationId = extras.getString("RESERVATION_ID_KEY");
        }
    }

    @Override
    public void setProgressBarVisibility(int visibility) {
        binding.progressBar.setVisibility(visibility);
    }

    /**
     * The branding is stored even when it is null, because setupSearchView later passes this field
     * to brandSearchView. With null, the views keep their default styling.
     */
    @Override
    public void setupBranding(@Nullable Branding branding) {
        this.branding = branding;

        if (branding == null) return;

        binding.rootLayout.setBackgroundColor(branding.getColorMain());
        ViewBranding.brandStatusBar(this, branding);
        ViewBranding.brandActionBar(getSupportActionBar(), branding);
        ViewBranding.brandProgressBar(binding.progressBar, branding);
        ViewBranding.brandView(binding.doneButton, branding);
        ViewBranding.setViewBackgroundColor(binding.selectionLayout, branding.getColorMain());
        ViewBranding.tintText(binding.countText, branding.getColorPrimaryForeground());
    }

    /**
     * Passes this activity as the SelectUsersView into the module, so the presenter built for it
     * is bound to this screen, then fills the presenter field.
     */
    @Override
    protected void setupDependencies(ActivitySubcomponent component) {
        component
                .injectSelectUsers(new SelectUsersModule(this))
                .inject(this);
    }

    /**
     * Vertical user list with a divider between rows. The add-guest and selection callbacks go to
     * the presenter.
     */
    @Override
    public void setUserAdapter(CompanyUserAdapter userAdapter) {
        this.userAdapter = userAdapter;
        userAdapter.setAddGuestListener(this::onAddGuestRequested);
        userAdapter.setUserSelectionListener(this::toggleUserSelection);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.usersList.setLayoutManager(linearLayoutManager);
        binding.usersList.setAdapter(userAdapter);

        addRecyclerViewItemDecoration(new DividerItemDecoration(getActivity(), linearLayoutManager.getOrientation()));
    }
}
