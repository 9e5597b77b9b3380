/*
 * Injection scope built from ChatListModule that fills a ChatListActivity's presenter field.
 */
package com.belretec.floor.activities.conference.chatList;

import dagger.Subcomponent;

@Subcomponent(modules = ChatListModule.class)
public interface ChatListSubcomponent
{
    void inject(ChatListActivity activity);
}
