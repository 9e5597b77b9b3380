/*
 * Click actions the chat list activity forwards: back navigation and opening notification
 * creation.
 */
package com.belretec.floor.activities.conference.chatList;

import com.belretec.floor.activities.base.BaseView;

public interface ChatListPresenter extends BaseView
{
    void onBackClick();

    void onAddNotificationClick();
}
