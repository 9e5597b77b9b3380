/*
 * Dagger subcomponent, built from ChatDetailsModule, that injects a ChatDetailsActivity and
 * returns it.
 */
package com.belretec.floor.activities.conference.chatDetails;

import dagger.Subcomponent;

@Subcomponent(modules = ChatDetailsModule.class)
public interface ChatDetailsSubcomponent {

    ChatDetailsActivity inject(ChatDetailsActivity activity);
}
