/*
 * Shows the chat conversations for one user and company, reading both from the launching intent's
 * extras. The presenter is injected through the activity subcomponent and does the work. It
 * installs the layout manager, adapter and refresh listener through the view methods here, toggles
 * the progress bar, empty layout and refresh spinner, and receives the back and add-notification
 * clicks. getInstanceBundle writes the extras that readArgumentsData reads, so the two key
 * constants have to stay in step.
 */
package com.belretec.floor.activities.conference.chatList;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.branding.ViewBranding;
import app.databinding.ChatListBinding;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.ChatConversationsAdapter;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.views.ZoniferoSearchbar;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class ChatListActivity extends BaseActivity implements ChatListView
{
    /**
     * Extras keys shared by getInstanceBundle and readArgumentsData; if only one side changes, the
     * read values come back null.
     */
    private static final String USER_CREDENTIALS = "USER_CREDENTIALS";
    private static final String COMPANY_SETTINGS_KEY = "COMPANY_SETTINGS_KEY";

    @Inject
    ChatListPresenter presenter;

    ChatListBinding binding;
    private Branding branding;
    private CompanySettings companySettings;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseView getPresenter()
    {
        return presenter;
    }

    @Override
    protected void setupDependencies(ActivitySubcomponent activitySubcomponent)
    {
        // Creates a subcomponent from a ChatListModule that wraps this activity as the view, then
        // fills the @Inject presenter field.
        activitySubcomponent.injectChatList(new ChatListModule(this)).inject(this);
    }

    @Override
    protected void readArgumentsData()
    {
        // Without extras both fields stay null, and presenter calls such as
        // getCompanySettings().getCompanyKey() would then throw.
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras != null)
        {
            userCredentials = (UserCredentials) intentExtras.getSerializable(USER_CREDENTIALS);
            companySettings = (CompanySettings) intentExtras.getSerializable(COMPANY_SETTINGS_KEY);
        }
    }

    @Override
    protected void initBindings()
    {
        // binding is null until this runs, so every binding-based view method below depends on
        // this call having happened first.
        binding = (ChatListBinding) DataBindingUtil.setContentView(this, getLayoutId());
        // Makes this activity the lifecycle owner, so any LiveData bound in the layout follows its
        // lifecycle.
        binding.setLifecycleOwner(this);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_chat_list;
    }

    /**
     * Filled by readArgumentsData from the USER_CREDENTIALS extra and handed to the presenter
     * through getUserCredentials.
     */
    private UserCredentials userCredentials;

    private RecyclerView getRecyclerView()
    {
        return binding.chatList;
    }

    /**
     * Packs the credentials and company settings under the two keys that readArgumentsData
     * expects.
     */
    public static Bundle getInstanceBundle(UserCredentials userCredentials, CompanySettings companySettings)
    {
        Bundle args = new Bundle();
        args.putSerializable(USER_CREDENTIALS, userCredentials);
        args.putSerializable(COMPANY_SETTINGS_KEY, companySettings);
        return args;
    }

    @Override
    public CompanySettings getCompanySettings()
    {
        return companySettings;
    }

    @Override
    public void showEmptyView()
    {
        binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView()
    {
        binding.emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public UserCredentials getUserCredentials()
    {
        return userCredentials;
    }

    @Override
    public ZoniferoSearchbar getSearchBar()
    {
        return binding.searchBar;
    }

    /**
     * Has the View-parameter form that layout onClick attributes use, and forwards to the
     * presenter's back navigation.
     */
    public void onBackImageViewClick(View view)
    {
        presenter.onBackClick();
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager)
    {
        getRecyclerView().setLayoutManager(layoutManager);
    }

    @Override
    public void setAdapter(ChatConversationsAdapter adapter)
    {
        // Each call also adds another vertical divider decoration to the list.
        binding.chatList.setAdapter(adapter);
        binding.chatList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void showLoading(boolean disableUiInput)
    {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading()
    {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setupBranding(@Nullable Branding branding)
    {
        // A null branding is still stored, but every colour keeps its layout default.
        this.branding = branding;
        if (branding != null)
        {
            // The main brand colour fills both the coordinator and the empty layout. The calls
            // after it restyle the status bar, action bar, progress bar, refresh spinner and empty
            // text.
            binding.coordinator.setBackgroundColor(branding.getColorMain());
            binding.emptyLayout.setBackgroundColor(branding.getColorMain());
            ViewBranding.brandStatusBar(this, branding);
            ViewBranding.brandActionBar(getSupportActionBar(), branding);
            ViewBranding.brandProgressBar(binding.progressBar, branding);
            ViewBranding.brandSwipeRefresh(binding.refreshLayout, branding);
            ViewBranding.brandTextView(binding.emptyText, branding);
        }
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener)
    {
        binding.refreshLayout.setOnRefreshListener(listener);
    }

    @Override
    public void setRefreshing(boolean refreshing)
    {
        binding.refreshLayout.setRefreshing(refreshing);
    }

    /**
     * Layout click handler that forwards to the presenter, which opens the notification creation
     * screen.
     */
    public void addNotificationClick(View view)
    {
        presenter.onAddNotificationClick();
    }
}
