/*
 * Fetches users for a topic id and lists them with checkable rows in a bottom sheet. Checking or
 * unchecking a row reports the user and the new state to the listener, then closes the sheet.
 * setup must run first, to supply the repositories and build the adapter. onCreateView marks the
 * sheet as shown and starts loadUsers. A successful response goes to the local repository and
 * fills the list. A null result or an error closes the sheet with state loss, and errors other
 * than a consent denial also show a failure statement.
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
import com.belretec.floor.adapters.SelectableCompanyUserAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.CompanyUsers;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.officeapp.belretec.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UserListDialog extends BottomSheetDialogFragment {
    private boolean shown;
    private RecyclerView m_recyclerView;
    private SelectableCompanyUserAdapter.OnUserCheckedListener m_userSelectedListener;
    private BasePresenter m_activity;
    private ProgressBar m_progressBar;
    private SelectableCompanyUserAdapter m_userAdapter;
    private FloorRepository m_dao_f;
    private ApiRepository m_api_f;
    /**
     * Used as the search argument of getCompanyUsers and as the key handed to the repository.
     */
    private String m_topicId;

    private void loadUsers()
    {
        m_api_f.getCompanyUsers(m_topicId, new ApiRepository.ApiCallback<CompanyUsers>() {
            @Override
            public void onSuccess(CompanyUsers result) {
                // Ignores a response that arrives after the fragment is detached, when the views
                // are gone.
                if (!UserListDialog.this.isAdded()) return;
                m_progressBar.setVisibility(View.GONE);
                if (result == null) {
                    // dismissAllowingStateLoss also works if the host saved its state while the
                    // request was running.
                    UserListDialog.this.dismissAllowingStateLoss();
                    return;
                }
                showUserList(result.users);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                m_recyclerView.setLayoutManager(linearLayoutManager);
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                        getActivity(),
                        linearLayoutManager.getOrientation()
                );
                m_recyclerView.addItemDecoration(dividerItemDecoration);
                // selectUser is the callback's own private method below.
                m_userAdapter.setOnUserCheckedListener(this::selectUser);
                m_userAdapter.setData(result.users);
            }

            @Override
            public void onError(ApiException error) {
                // Closes on every error. A consent denial ends silently; other errors show their
                // message as a failure statement.
                UserListDialog.this.dismissAllowingStateLoss();
                if (error.getThrowable() instanceof ConsentDeniedException) {
                    return;
                }
                m_activity.showStatementDialog(StatementDialog.KindOfStatement.FAILURE, error.getMessage());

            }

            // Any checkbox change, on or off, notifies the listener and then closes the sheet, so
            // only one change is reported per showing.
            private void selectUser(CompanyUser user, boolean isChecked) {
                if (m_userSelectedListener != null)
                    m_userSelectedListener.onUserCheckedChanged(user, isChecked);

                dismiss();
            }
        });
    }

    /**
     * Passes the fetched users and the topic id to the local repository; the callback ignores the
     * result.
     */
    private void showUserList(List<CompanyUser> users) {
        // the stored result is not used here
        m_dao_f.subscribeCompanyUsers(users, m_topicId, result -> { }
        );
    }

    /**
     * Must precede onCreateView, which attaches the adapter built here and starts the load through
     * the repository taken from the presenter.
     */
    public void setup(BasePresenter activity, String topicId, Branding branding) {
        m_activity = activity;
        m_api_f = activity.apiRepository;
        m_dao_f = activity.daoRepository;
        m_topicId = topicId;
        m_userAdapter = new SelectableCompanyUserAdapter(activity.avatarService, branding);
    }

    @Override
    public void dismiss() {
        if (shown && isAdded()) {
            super.dismiss();
            shown = false;
        }
    }

    public void setUserSelectedListener(SelectableCompanyUserAdapter.OnUserCheckedListener listener)
    {
        m_userSelectedListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        RelativeLayout rootView = (RelativeLayout) inflater.inflate(R.layout.dialog_bottom_list, container, false);
        m_recyclerView = rootView.findViewById(R.id.recycler_view);
        m_progressBar = rootView.findViewById(R.id.bar);

        m_recyclerView.setAdapter(m_userAdapter);
        // Set here because this class has no display method. Without it the guarded dismiss would
        // never run.
        shown = true;
        loadUsers();

        return rootView;
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Clears the flag after any close, including a swipe or the back button.
        shown = false;
    }
}
