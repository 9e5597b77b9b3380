/*
 * Binds the chat list view to the instance passed at construction and exposes the injected
 * ChatListPresenterImpl under the ChatListPresenter interface.
 */
package com.belretec.floor.activities.conference.chatList;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatListModule
{
    private final ChatListView view;

    public ChatListModule(ChatListView view)
    {
        this.view = view;
    }

    @Provides
    public ChatListView provideView()
    {
        return view;
    }

    @Provides
    public ChatListPresenter providePresenter(ChatListPresenterImpl presenter)
    {
        return presenter;
    }
}
