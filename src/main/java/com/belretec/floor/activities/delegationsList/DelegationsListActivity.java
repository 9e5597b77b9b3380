/*
 * Shows the company's delegations in a pull-to-refresh list and holds the filter state the
 * presenter reads: selected settlement statuses, date scope, date range and chosen company users.
 * The presenter comes in through the module in setupDependencies and makes the decisions. The
 * activity stores the state, draws results and passes clicks, menu taps and refreshes on to it.
 * Launch arguments give the company key and user id, and the date range starts as the month ending
 * today. Filter results arrive as a Bundle in onFiltersResult, which overwrites the stored state
 * before the presenter reloads.
 */
package com.belretec.floor.activities.delegationsList;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.branding.ViewBranding;
import app.databinding.DelegationsListBinding;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.AdapterDelegations;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.Delegation;
import com.belretec.floor.models.DelegationMonthScopeEnum;
import com.belretec.floor.models.SettlementStatus;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class DelegationsListActivity extends BaseActivity implements DelegationsListView {

    @Inject DelegationsListPresenter presenter;
    private DelegationsListBinding binding;

    private AdapterDelegations adapter;
    private Branding branding;

    private String companyKey;
    private int userId;

    /**
     * Kept from onCreateOptionsMenu so setFiltersActive can swap the filters icon later; it is
     * null until the menu has been created.
     */
    private Menu menu;

    /**
     * readArgumentsData overwrites both with a one-month window ending today, in the ISO format
     * DateFormats produces.
     */
    private String dateFrom  = "2019-02-02";
    private String dateTo    = "2019-02-02";

    /**
     * Scope CURRENT, together with all nine statuses and an empty user list, is the state the
     * presenter's hasActiveFilters treats as unfiltered.
     */
    private DelegationMonthScopeEnum dateScope   = DelegationMonthScopeEnum.CURRENT;
    /**
     * An empty list means no user filter, so the presenter keeps delegations of every user.
     */
    private ArrayList<CompanyUser>   companyUsers = new ArrayList<>();
    /**
     * Final and handed out by reference through getStatuses, so clearing and refilling it in
     * onFiltersResult changes what the presenter filters on without any setter.
     */
    private final List<SettlementStatus>    statuses         = new ArrayList<>();

    /**
     * The keys here must match the ones readArgumentsData reads from the intent extras.
     */
    public static Bundle buildArguments(String companyKey, int userId) {
        Bundle bundle = new Bundle();
        bundle.putString("COMPANY_KEY", companyKey);
        bundle.putInt("USER_ID_KEY", userId);
        return bundle;
    }

    private void refreshDelegations() {
        presenter.loadDelegations();
    }

    private void tintFilterIcon(MenuItem filters) {
        if (branding != null) {
            ViewBranding.tintMenuItem(filters, branding.getColorPrimaryForeground());
        }
    }

    private void openDelegation(Delegation delegation) {
        presenter.openDelegationDetails(delegation);
    }

    @Override
    public void setFiltersActive(boolean active) {
        // Picks the filled or plain filter icon. mutate gives this drawable its own state, so
        // tinting it does not recolor other uses of the same resource. This relies on
        // onCreateOptionsMenu having stored the menu.
        @DrawableRes int drawable = active ? R.drawable.ic_filters : R.drawable.ic_no_filters;
        Drawable filtersIcon = ContextCompat.getDrawable(this, drawable);
        filtersIcon.mutate();

        MenuItem item = menu.findItem(R.id.filters);
        item.setIcon(filtersIcon);
        // The tint is applied again because the freshly loaded drawable carries none.
        tintFilterIcon(item);
    }

    @Override
    public Pair<String, String> getDateRange() {
        // Used by the presenter's custom-range load: first is the start date, second the end date.
        return new Pair<String, String>(dateFrom, dateTo);
    }

    @Override
    public void onFiltersResult(Bundle bundle) {
        // Rebuilds the status list from scratch. A status is kept only when the boolean under its
        // name is true, and a missing key reads as false, so that status is dropped. Example: a
        // bundle with two true flags leaves two statuses, and hasActiveFilters then sees 2 against
        // 9.
        statuses.clear();
        if (bundle.getBoolean(SettlementStatus.APPLICATION_FOR_ACCEPTANCE.getName())) {statuses.add(SettlementStatus.APPLICATION_FOR_ACCEPTANCE);}
        if (bundle.getBoolean(SettlementStatus.APPLICATION_ACCEPTED.getName())      ) {statuses.add(SettlementStatus.APPLICATION_ACCEPTED);}
        if (bundle.getBoolean(SettlementStatus.APPLICATION_REJECTED.getName())      ) {statuses.add(SettlementStatus.APPLICATION_REJECTED);}
        if (bundle.getBoolean(SettlementStatus.SETTLEMENT_WORKING_VERSION.getName())) {statuses.add(SettlementStatus.SETTLEMENT_WORKING_VERSION);}
        if (bundle.getBoolean(SettlementStatus.SETTLEMENT_FOR_ACCEPTANCE.getName()) ) {statuses.add(SettlementStatus.SETTLEMENT_FOR_ACCEPTANCE);}
        if (bundle.getBoolean(SettlementStatus.SETTLEMENT_COMMENTS.getName())       ) {statuses.add(SettlementStatus.SETTLEMENT_COMMENTS);}
        if (bundle.getBoolean(SettlementStatus.SETTLEMENT_ACCEPTED.getName())       ) {statuses.add(SettlementStatus.SETTLEMENT_ACCEPTED);}
        if (bundle.getBoolean(SettlementStatus.SETTLEMENT_CALCULATED.getName())     ) {statuses.add(SettlementStatus.SETTLEMENT_CALCULATED);}
        if (bundle.getBoolean(SettlementStatus.SETTLEMENT_PAYMENT.getName())        ) {statuses.add(SettlementStatus.SETTLEMENT_PAYMENT);}
        // Dates keep their previous value when the key is absent.
        dateFrom    = bundle.getString("DATE_FROM", dateFrom);
        dateTo      = bundle.getString("DATE_TO", dateTo);
        // Scope and users are replaced unconditionally with whatever the bundle holds under these
        // keys.
        dateScope   = (DelegationMonthScopeEnum) bundle.getSerializable("DATE_RANGE");
        companyUsers = (ArrayList<CompanyUser>) bundle.getSerializable("COMPANY_USERS");
    }

    @Override
    public void setupViews() {
        // Starts with all nine statuses selected, which is the count hasActiveFilters compares
        // against. The presenter only checks size and membership, so the order here does not
        // matter.
        statuses.add(SettlementStatus.APPLICATION_ACCEPTED);
        statuses.add(SettlementStatus.APPLICATION_FOR_ACCEPTANCE);
        statuses.add(SettlementStatus.APPLICATION_REJECTED);
        statuses.add(SettlementStatus.SETTLEMENT_CALCULATED);
        statuses.add(SettlementStatus.SETTLEMENT_ACCEPTED);
        statuses.add(SettlementStatus.SETTLEMENT_COMMENTS);
        statuses.add(SettlementStatus.SETTLEMENT_PAYMENT);
        statuses.add(SettlementStatus.SETTLEMENT_WORKING_VERSION);
        statuses.add(SettlementStatus.SETTLEMENT_FOR_ACCEPTANCE);

        // The adapter takes the branding stored at this moment. Stable ids let RecyclerView match
        // item views across setItems calls, which requires the adapter to return a fixed id per
        // item.
        adapter = new AdapterDelegations(branding);
        adapter.setHasStableIds(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        binding.recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that its own size does not depend on the adapter contents, so item
        // changes do not force a layout of the list's parent.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        // A pull reloads through the presenter, and setAdapterData turns the spinner off once data
        // arrives.
        binding.swipeRefresh.setOnRefreshListener(() -> refreshDelegations());

        // Taps go to the presenter, which fetches the settlement before choosing a screen.
        adapter.setOnItemClickListener(this::openDelegation);
    }

    @Override
    public String getDateFrom()                         {return dateFrom;}
    @Override
    public void   setEmptyVisibility(int visibility)    {binding.emptyLayout.setVisibility(visibility);}
    @Override
    public String getDateTo()                           {return dateTo;}
    @Override
    public DelegationMonthScopeEnum getDateScope()      {return dateScope;}
    @Override
    public String getCompanyKey()                       {return companyKey;}
    /**
     * DelegationsListPresenter extends BaseView, so the presenter itself is returned under that
     * type.
     */
    @Override
    public BaseView getPresenter()                      {return presenter;}
    /**
     * Returns the live list, which onFiltersResult and setupViews both modify.
     */
    @Override
    public List<SettlementStatus> getStatuses()               {return statuses;}
    @Override
    public int getUserId()                              {return userId;}
    @Override
    public void hideLoading()                           {binding.progressBar.setVisibility(View.GONE);}
    /**
     * Sets the layout as content and binds this activity as its view model. binding must exist
     * before setupViews or setupBranding touch its views.
     */
    @Override
    protected void initBindings()                       {binding = DataBindingUtil.setContentView(this, R.layout.activity_delegations_list); binding.setViewModel(this);}

    @Override
    public ArrayList<CompanyUser> getCompanyUsers() {
        return companyUsers;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stored first so setFiltersActive can later find the filters item.
        this.menu = menu;
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_delegations_list, menu);
        MenuItem filters = menu.findItem(R.id.filters);
        // Same mutate-then-tint step as setFiltersActive, applied to the icon the menu starts
        // with.
        filters.getIcon().mutate();
        tintFilterIcon(filters);
        return true;
    }

    @Override
    public void onNewDelegationClick(View view) {
        presenter.showNewDelegationDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation acts as back, filters opens the filter screen through the presenter, and
        // any other item falls through to the base class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (item.getItemId() == R.id.filters) {
            presenter.openFilters();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void readArgumentsData() {
        // Assumes extras were supplied, using the keys written by buildArguments.
        Bundle extras = getIntent().getExtras();
        companyKey = extras.getString("COMPANY_KEY");
        userId = extras.getInt("USER_ID_KEY");

        // Default window runs from one calendar month ago to today, the same values
        // hasActiveFilters recomputes. Calendar clamps the day, so on the 31st the start becomes
        // the previous month's last day.
        Calendar cal = Calendar.getInstance();
        dateTo       = DateFormats.formatIsoDate(cal.getTime());
        cal.add(Calendar.MONTH, -1);
        dateFrom     = DateFormats.formatIsoDate(cal.getTime());
    }

    @Override
    public void setAdapterData(List<Delegation> delegations) {
        // Also stops the pull-to-refresh spinner, since every successful load reaches here.
        adapter.setItems(delegations);
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void setupBranding(@Nullable Branding branding) {
        this.branding = branding;
        // With null branding the views keep their layout defaults, and the stored null also leaves
        // the filter icon untinted.
        if (branding != null) {
            binding.emptyLayout.setBackgroundColor(branding.getColorMain());
            binding.contentLayout.setBackgroundColor(branding.getColorMain());
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);

            ViewBranding.brandTextView(binding.titleText, branding);
            ViewBranding.brandView(binding.actionButton, branding);

            ViewBranding.brandSwipeRefresh(binding.swipeRefresh, branding);
            ViewBranding.brandProgressBar(binding.progressBar, branding);
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent) {
        // Builds the subcomponent with a module that holds this activity as the view, then injects
        // the presenter field.
        activitySubcomponent.injectDelegationsList(new DelegationsListModule(this)).inject(this);
    }

    @Override
    public void showLoading(){
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delegations_list;
    }
}
