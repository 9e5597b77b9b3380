/*
 * Loads company users from the API and lists them in a bottom sheet. A tap passes the chosen user
 * and its row view to the caller's listener and closes the sheet. setup must run first: it takes
 * the repositories, level id and search key from the presenter and builds the adapter.
 * onCreateView starts one of two loads, chosen by useUserSearch: a company-wide search or a query
 * by level. Both loads hide the progress bar and then either fill the list or close the sheet; on
 * an error they also show a failure statement, unless consent was denied.
 */
package com.belretec.floor.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.adapters.PeopleListAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.models.CompanyUsers;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.officeapp.belretec.R;

import app.branding.ViewBranding;

import host.DialogHost;

import java.util.List;

public class PeopleListDialog extends BottomSheetDialogFragment
{
    private boolean shown;
    /**
     * Provides the repositories, the avatar service, the branding and the failure statement
     * dialog.
     */
    private BasePresenter activity;
    private FloorRepository daoService;
    private ApiRepository apiService;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private PeopleListAdapter userAdapter;
    private String searchKey;
    private PeopleListAdapter.OnUserClickListener userClickListener;
    private int levelId;
    /**
     * Chooses the company-wide search over the level query in onCreateView. It stays false unless
     * assigned, which selects loadUsersForLevel.
     */
    private boolean useUserSearch;
    private void loadCompanyUsers()
    {
        // On success, the users are first passed to showUsers for the local repository. The list
        // then gets its layout manager, divider and click handler before the data is set.
        apiService.getCompanyUsers(searchKey, new ApiRepository.ApiCallback<CompanyUsers>() {
            @Override
            public void onSuccess(CompanyUsers result) {
                progressBar.setVisibility(View.GONE);

                if(result != null) {
                    showUsers(result.users);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(linearLayoutManager);

                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                            requireContext(),
                            linearLayoutManager.getOrientation());

                    recyclerView.addItemDecoration(dividerItemDecoration);
                    // selectUser is the callback object's own private method below, not a method
                    // of the dialog.
                    userAdapter.setOnUserClickListener(this::selectUser);
                    userAdapter.setData(result.users);
                    return;
                }
                // A null result closes the sheet. dismissAllowingStateLoss still works after the
                // host's state has been saved, which can happen while the request is running.
                PeopleListDialog.this.dismissAllowingStateLoss();
            }

            @Override
            public void onError(ApiException error) {
                // The sheet closes on every error. A consent denial ends there silently; any other
                // error also shows its message as a failure statement.
                PeopleListDialog.this.dismissAllowingStateLoss();
                if (error.getThrowable() instanceof ConsentDeniedException) {
                    return;
                }
                activity.showStatementDialog(StatementDialog.KindOfStatement.FAILURE, error.getMessage());
            }

            // The listener receives the user and the tapped row view before the sheet closes
            // through the guarded dismiss.
            private void selectUser(CompanyUser user, View view) {
                if (userClickListener != null)
                    userClickListener.onUserClick(user, view);

                dismiss();
            }
        });
    }

    private void loadUsersForLevel() {
        apiService.getTopicUsers(searchKey, levelId, new ApiRepository.ApiCallback<CompanyUsers>() {
            @Override
            public void onSuccess(CompanyUsers result) {
                // Drops a response that arrives after the fragment is detached, because
                // requireContext would throw and the views would no longer be on screen.
                if (!PeopleListDialog.this.isAdded()) return;
                progressBar.setVisibility(View.GONE);
                if (result != null) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(linearLayoutManager);
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                            requireContext(),
                            linearLayoutManager.getOrientation());
                    recyclerView.addItemDecoration(dividerItemDecoration);
                    userAdapter.setOnUserClickListener(this::selectUser);
                    userAdapter.setData(result.users);
                    return;
                }
                PeopleListDialog.this.dismissAllowingStateLoss();
            }

            @Override
            public void onError(ApiException error) {
                PeopleListDialog.this.dismissAllowingStateLoss();
                if (error.getThrowable() instanceof ConsentDeniedException) {
                    return;
                }
                activity.showStatementDialog(StatementDialog.KindOfStatement.FAILURE, error.getMessage());
            }

            private void selectUser(CompanyUser user, View view) {
                if (userClickListener != null)
                    userClickListener.onUserClick(user, view);

                dismiss();
            }
        });
    }
    /**
     * Hands the fetched users and the search key to the local repository; the callback ignores
     * what comes back.
     */
    private void showUsers(List<CompanyUser> users) {
        // the stored result is not used here
        daoService.subscribeCompanyUsers(users, searchKey, result -> { }
        );
    }

    public void display(DialogHost host) {
        if (!shown && !isAdded()) {
            shown = true;
            host.showDialog(this);
        }
    }

    public void setUserClickListener(PeopleListAdapter.OnUserClickListener listener)
    {
        userClickListener = listener;
    }

    @Override
    public void dismiss() {
        if (shown && isAdded()) {
            super.dismiss();
            shown = false;
        }
    }

    /**
     * Must be called before onCreateView, which uses the adapter built here and reads
     * activity.branding. The adapter is created with false as its last argument.
     */
    public void setup(BasePresenter activity, int levelId, String searchKey) {
        this.activity = activity;
        apiService = activity.apiRepository;
        daoService = activity.daoRepository;
        this.levelId = levelId;
        this.searchKey = searchKey;
        userAdapter = new PeopleListAdapter(activity.avatarService, activity.branding, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.dialog_bottom_list, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        progressBar = rootView.findViewById(R.id.bar);
        recyclerView.setAdapter(userAdapter);
        // Paints the list background with the branding's main colour, so activity.branding must
        // not be null.
        ViewBranding.setViewBackgroundColor(recyclerView, activity.branding.getColorMain());
        if (useUserSearch) loadCompanyUsers();
        else loadUsersForLevel();
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        shown = false;
    }
}
