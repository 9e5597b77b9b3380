/*
 * Contract the chat details presenter uses to read conversation and input values from its screen,
 * and to drive the title, message list, send control, input, refresh state, avatar and keyboard.
 */
package com.belretec.floor.activities.conference.chatDetails;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.PushMessageAdapter;

public interface ChatDetailsView extends BaseActivityView
{
    String getConversationId();

    String getCompanyKey();

    String getUserName();

    String getEmail();

    String getSubject();

    String getMessage();

    String getMessageText();

    void setTitle(String title);

    void setAdapter(PushMessageAdapter adapter);

    void setSendButtonEnabled(boolean isEnabled);

    void setInputEnabled(boolean isEnabled);

    void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);

    void setRefreshing(boolean refreshing);

    /**
     * Takes an adapter position, so it has to lie within the item range of the PushMessageAdapter
     * installed through setAdapter.
     */
    void scrollToMessage(int position);

    void setAvatar(Drawable avatar);

    void hideKeyboard();

    void onNewMessageClick(View view);

    boolean isLoaded();
}
