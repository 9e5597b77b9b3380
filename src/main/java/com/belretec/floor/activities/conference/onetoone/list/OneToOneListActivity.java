/*
 * Shows a pull-to-refresh list of one-to-one meetings and passes user actions to an injected
 * presenter, which does all the loading. The activity reads credentials and company settings from
 * its launch extras and hands them to the presenter. It then acts as the view the presenter
 * drives: showMeetings replaces the bound items list, and the loading, empty and refreshing
 * setters toggle widgets. The layout binds to this activity as its view model and reads items and
 * itemBinding from it. Row buttons, the arrange button and pull-to-refresh all call straight into
 * the presenter.
 */
package com.belretec.floor.activities.conference.onetoone.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.branding.ViewBranding;
import app.databinding.OneToOneListBinding;
import items.MaterialItem;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.officeapp.belretec.R;

import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OneToOneListActivity extends BaseActivity implements OneToOneListView
{

    /**
     * Both session fields are filled by readArgumentsData and forwarded to the presenter in
     * onCreate.
     */
    private UserCredentials credentials;

    private CompanySettings settings;

    private OneToOneListBinding binding;

    @Inject
    OneToOneListPresenter presenter;

    /**
     * Public because the layout reads it through the view model; showMeetings replaces its whole
     * contents in place.
     */
    public ObservableList<MaterialItem> items = new ObservableArrayList<>();

    // 16 and 18 are the binding variable ids of the item and its listener
    public ItemBinding<MaterialItem> itemBinding = ItemBinding.<MaterialItem>of(16, R.layout.item_one_to_one)
        .bindExtra(18, new OneToOneItemListener()
        {
            // All rows share this one listener, which forwards each click to the presenter; the
            // presenter field is read at click time, so injection must be done before any row is
            // tapped.
            @Override
            public void onCancelClicked(MaterialItem item)
            {
                presenter.onCancelClicked(item);
            }

            @Override
            public void onRejectClicked(MaterialItem item)
            {
                presenter.onRejectClicked(item);
            }

            @Override
            public void onAcceptClicked(MaterialItem item)
            {
                presenter.onAcceptClicked(item);
            }

            @Override
            public void onAttendeeClicked(MaterialItem item)
            {
                presenter.onAttendeeClicked(item);
            }
        });

    private void onArrangeClick(View v)
    {
        presenter.openArrangeScreen();
    }

    @Override
    public void showMeetings(List<MaterialItem> items)
    {
        // Clearing and adding to the same instance, instead of assigning a new list, keeps the
        // binding attached to the list it already watches; an empty argument leaves the list
        // empty.
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Passes the fields as they are at this point; if readArgumentsData has not stored them
        // yet, the presenter gets nulls and its later reads of credentials throw.
        presenter.setSessionData(credentials, settings);
    }

    @Override
    protected void readArgumentsData()
    {
        // getExtras returns null when the intent carries no extras, and the next line then throws;
        // launch with the bundle from createArguments.
        Bundle arguments = getIntent().getExtras();
        // The keys must match the ones written in createArguments; a stored value of another type
        // throws ClassCastException on the cast.
        credentials = (UserCredentials) arguments.getSerializable("USER_CREDENTIALS");
        settings = (CompanySettings) arguments.getSerializable("COMPANY_SETTINGS");
    }

    public static Bundle createArguments(UserCredentials credentials, CompanySettings settings)
    {
        // Builds the launch extras that readArgumentsData reads back under the same two keys.
        Bundle bundle = new Bundle();
        bundle.putSerializable("USER_CREDENTIALS", credentials);
        bundle.putSerializable("COMPANY_SETTINGS", settings);
        return bundle;
    }

    @Override
    public void setLoadingVisible(boolean visible)
    {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEmptyVisible(boolean visible)
    {
        binding.emptyLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    private void onRefreshRequested()
    {
        // Pull-to-refresh reloads through the presenter, which turns the indicator off through
        // setRefreshing when loading ends or fails.
        presenter.syncAndLoad();
    }

    @Override
    public void setRefreshing(boolean refreshing)
    {
        binding.swipeRefresh.setRefreshing(refreshing);
    }

    @Override
    public BaseView getPresenter()
    {
        return presenter;
    }

    @Override
    public void setupBranding(Branding branding)
    {
        // With no branding the layout keeps its default colors.
        if (branding != null)
        {
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandProgressBar(binding.progressBar, branding);
            ViewBranding.brandView(binding.button, branding);
            ViewBranding.brandSwipeRefresh(binding.swipeRefresh, branding);
            ViewBranding.setViewBackgroundColor(binding.getRoot(), branding.getColorMain());
            ViewBranding.setViewBackgroundColor(binding.emptyLayout, branding.getColorMain());
            ViewBranding.brandTextView(binding.emptyText, branding);
        }
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent)
    {
        // Builds the screen's subcomponent with this activity as the view, then fills the
        // presenter field.
        activitySubcomponent.injectOneToOneList(new OneToOneListModule(this)).inject(this);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_one_to_one_list;
    }

    @Override
    protected void initBindings()
    {
        // Must run before any method that touches binding, since setContentView both inflates the
        // layout and installs it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The layout reads items and itemBinding through this view model.
        binding.setViewModel(this);

        binding.button.setOnClickListener(this::onArrangeClick);
        binding.swipeRefresh.setOnRefreshListener(this::onRefreshRequested);
    }
}
