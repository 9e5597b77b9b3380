/*
 * Screen operations the presenter calls to toggle the spinner, the empty view and the
 * pull-to-refresh indicator, and to replace the meeting list.
 */
package com.belretec.floor.activities.conference.onetoone.list;

import com.belretec.floor.activities.base.BaseActivityView;

import java.util.List;

import items.MaterialItem;

public interface OneToOneListView extends BaseActivityView
{
    void setLoadingVisible(boolean visible);

    void setEmptyVisible(boolean visible);

    void showMeetings(List<MaterialItem> items);

    void setRefreshing(boolean refreshing);
}
