/*
 * Supplies the ViewPager's pages, each a ReportListView that loads reports for one page type. The
 * page count is fixed at construction: three when the user's company profile has a category
 * assigned, otherwise one. A position maps to a page type (1→0, 2→2, anything else→1), and that
 * type also selects the page title. Instantiated pages are kept by position, so refreshPages can
 * reload them and destroyItem can detach their views. The filter and the error listener are read
 * when a page is instantiated, so they must be set before the pager creates its pages.
 */
package com.belretec.floor.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.belretec.floor.activities.requestList.ReportListView;
import com.belretec.floor.activities.requestList.RequestListPresenter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import org.jetbrains.annotations.NotNull;

public class RequestPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    private SparseArray<ReportListView> pages = new SparseArray<>();
    private Context context;
    private RequestListPresenter fragment;
    private String filter;
    private int listType;
    private String mode;
    private String firstTitle;
    private String secondTitle;
    private String thirdTitle;
    private int pageCount = 0;
    private RequestErrorListener errorListener;
    private ReportAdapter.OnReportImageClickListener itemClickListener;


    /**
     * The page count is computed at once. Then, if there is no network, a failure statement dialog
     * is shown. The adapter is built either way.
     */
    public RequestPagerAdapter(Context context,
                               RequestListPresenter fragment,
                               int listType,
                               String mode,
                               ReportAdapter.OnReportImageClickListener onReportImageClickListener) {

        this.listType = listType;
        this.context = context;
        this.mode = mode;
        this.fragment = fragment;
        itemClickListener = onReportImageClickListener;
        updatePageCount();
        if (AppUtils.isNetworkConnected(fragment.getView().getActivity())) return;
        fragment.showStatementDialog(StatementDialog.KindOfStatement.FAILURE,
                fragment.webLocalizationService.getText(R.string.view_0_text_1));
    }

    /**
     * Only the constructor calls this, so a later change to the category assignment needs a new
     * adapter.
     */
    private void updatePageCount() {
        if (fragment.getView().getUserCompanyProfile().isUserHasCategoryAssigned())
            pageCount = 3;
        else
            pageCount = 1;
    }

    public void setThirdTitle(String thirdTitle) {
        this.thirdTitle = thirdTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NotNull Object object) {
        // Detaches the page's root view but leaves the page stored in pages, so refreshPages still
        // reaches it until instantiateItem replaces it.
        container.removeView(pages.get(position).getRootView());
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // With three pages, position 0 shows secondTitle, 1 shows firstTitle and 2 shows
        // thirdTitle. With one page, position 0 shows secondTitle.
        switch (getPageType(position)) {
            case 0:
                return firstTitle;
            case 2:
                return thirdTitle;
            default:
                return secondTitle;
        }
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {

        int type = getPageType(position);

        // A new list view is built each time the pager instantiates a position, replacing any page
        // stored earlier for that position.
        ReportListView reportListView = new ReportListView(context, fragment, listType, type, mode);
        if (errorListener != null)
            reportListView.setErrorListener(errorListener);
        reportListView.setItemClickListener(itemClickListener);
        reportListView.setEmptyText(filter);
        pages.put(position, reportListView);
        container.addView(reportListView.getRootView());

        reportListView.startRefresh();
        reportListView.loadReports();

        // The root view is both the pager's key object and the added child, which is why
        // isViewFromObject can compare by identity.
        return reportListView.getRootView();
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return view == object;
    }

    public int getPageType(int position) {
        switch (position) {
            case 1:
                return 0;
            case 2:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * Reloads every stored page, including pages whose views destroyItem has detached.
     */
    public void refreshPages() {
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).loadReports();
            pages.valueAt(i).startRefresh();
        }
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setErrorListener(RequestErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public interface RequestErrorListener {
        void onError(ApiException exception);
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }
}
