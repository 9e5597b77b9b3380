/*
 * Supplies the chat details screen's view, fixed when the module is built, and binds the contract
 * type to whatever ChatDetailsPresenter instance the graph injects.
 */
package com.belretec.floor.activities.conference.chatDetails;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatDetailsModule
{
    private final ChatDetailsView view;

    public ChatDetailsModule(ChatDetailsView view)
    {
        this.view = view;
    }

    @Provides
    public ChatDetailsView provideView()
    {
        return view;
    }

    @Provides
    public ChatDetailsPresenterContract providePresenter(ChatDetailsPresenter presenter)
    {
        return presenter;
    }
}
