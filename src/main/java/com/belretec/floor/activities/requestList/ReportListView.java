/*
 * Shows one page of reports in a branded list with swipe-to-refresh and an empty-state card. The
 * constructor builds the binding, adapter and styling. loadReports asks the presenter's
 * ApiRepository for the page, filtered by the list kind and the user key, and both callbacks stop
 * the spinner and recompute the empty state. startRefresh and stopRefreshing share the
 * refreshPending flag, so a spinner requested before the view is laid out appears only if a load
 * is still pending. Load errors go to an optional listener and to the log.
 */
package com.belretec.floor.activities.requestList;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belretec.floor.adapters.RequestPagerAdapter;
import com.belretec.floor.adapters.ReportAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.ReportRequestDefinition;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import app.branding.ViewBranding;
import app.databinding.ReportsListBinding;
import timber.log.Timber;

public class ReportListView {
    private final ReportsListBinding binding;
    private final RequestListPresenter presenter;
    private final ReportAdapter adapter;
    private final int page;
    private final int kind;
    private final String userKey;
    /**
     * Optional; while it is null, load errors are only logged.
     */
    private RequestPagerAdapter.RequestErrorListener errorListener;
    /**
     * startRefresh sets this and stopRefreshing clears it, and restoreRefreshing reads it later. A
     * response that arrives before the posted runnable runs therefore leaves the spinner hidden.
     */
    private boolean refreshPending;

    public ReportListView(Context context, RequestListPresenter presenter, int page, int kind, String userKey) {
        this.adapter = new ReportAdapter(context, presenter.webLocalizationService, presenter.glideService, presenter.branding);
        this.presenter = presenter;
        this.page = page;
        this.kind = kind;
        this.userKey = userKey;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding = ReportsListBinding.inflate(LayoutInflater.from(context));
        binding.reportsList.setLayoutManager(layoutManager);
        binding.reportsList.setAdapter(adapter);
        ViewBranding.brandSwipeRefresh(binding.swipeRefresh, presenter.branding);
        binding.container.setBackgroundColor(presenter.branding.getColorMain());
        ViewBranding.brandTextView(binding.emptyView.emptyText, presenter.branding);
        ViewBranding.tintImage(binding.emptyView.emptyIcon, presenter.branding.getColorPrimaryForeground());
        // Rounded outline for the empty card, with 12dp corners and a 1dp border. The border width
        // truncates density first, so at density 2.625 the border is 2px while the corner radius
        // is 31.5px.
        GradientDrawable shape2 = new GradientDrawable();
        shape2.setShape(GradientDrawable.RECTANGLE);
        shape2.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        shape2.setStroke(1 * (int) context.getResources().getDisplayMetrics().density, presenter.branding.getColorUnselectedForeground());
        binding.emptyView.getRoot().setBackground(shape2);
        // Dashed circle behind the empty icon: a 2dp stroke drawn as 4dp dashes with 4dp gaps.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setStroke((int) (2 * context.getResources().getDisplayMetrics().density), presenter.branding.getColorPrimaryForeground(), 4 * context.getResources().getDisplayMetrics().density, 4 * context.getResources().getDisplayMetrics().density);
        binding.emptyView.emptyIcon.setBackground(shape);

        binding.emptyView.getRoot().setOnClickListener(this::onEmptyActionClick);
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
    }

    private void stopRefreshing() {
        refreshPending = false;
        binding.swipeRefresh.setRefreshing(false);
    }

    private void onEmptyActionClick(View __) {
        presenter.openNewReport();
    }

    private void onRefresh() {
        // When offline, no request is made: a failure dialog is shown and the spinner that the
        // gesture started is hidden again.
        boolean isOnline = AppUtils.isNetworkConnected(presenter.getView().getActivity());
        if (!isOnline) {
            presenter.showStatementDialog(StatementDialog.KindOfStatement.FAILURE, presenter.webLocalizationService.getText(R.string.view_0_text_1));
            binding.swipeRefresh.setRefreshing(false);
        } else {
            loadReports();
        }
    }

    private void restoreRefreshing() {
        binding.swipeRefresh.setRefreshing(refreshPending);
    }

    private void updateEmptyState() {
        // Shows the empty card only when an adapter is attached and holds no items; every other
        // case hides it.
        if (binding.reportsList.getAdapter() != null && binding.reportsList.getAdapter().getItemCount() == 0) {
            binding.emptyView.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.getRoot().setVisibility(View.GONE);
        }
    }

    public View getRootView() {
        return binding.getRoot();
    }

    public void loadReports() {
        // Maps the list kind to the filter name expected by the API
        String userKeyName = "";
        // Kinds other than 0, 1 and 2 leave the name empty, and it is sent that way.
        switch (kind) {
            case 0:
                userKeyName = "assignee";
                break;
            case 1:
                userKeyName = "reporter";
                break;
            case 2:
                userKeyName = "my_categories";
                break;
        }
        // The request handle is added to the presenter's background disposables. The token is read
        // from the root view's context.
        presenter.getBackgroundDisposables().add(presenter.apiRepository.getAllReports(AppUtils.getExternalToken(getRootView().getContext()), 0, userKeyName, userKey, page, new ApiRepository.ApiCallback<ReportRequestDefinition>() {
            @Override
            public void onSuccess(ReportRequestDefinition result) {
                // Items are set before updateEmptyState so that the empty check sees the new
                // count.
                adapter.setItems(result.reports);
                stopRefreshing();
                updateEmptyState();
            }

            @Override
            public void onError(ApiException error) {
                // This path does not touch the adapter, so the empty card reflects whatever was
                // loaded before.
                stopRefreshing();
                updateEmptyState();
                if (errorListener != null) {
                    errorListener.onError(error);
                }
                Timber.e(error, "Fetching page error");
            }
        }));
    }

    public void setEmptyText(String text) {
        binding.emptyView.emptyText.setText(text);
    }

    public void setErrorListener(RequestPagerAdapter.RequestErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setItemClickListener(ReportAdapter.OnReportImageClickListener listener) {
        adapter.setClickListener(listener);
    }

    /**
     * Only requests the spinner; the caller still has to call loadReports. Posting delays
     * setRefreshing until the view's queue runs, and by then refreshPending decides whether it
     * shows.
     */
    public void startRefresh() {
        refreshPending = true;
        binding.swipeRefresh.post(this::restoreRefreshing);
    }
}
