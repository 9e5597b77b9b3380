/*
 * Dagger members injector for ChatDetailsActivity. create stores a provider of the presenter
 * contract. injectMembers takes one presenter from that provider and assigns it to the activity's
 * package-visible presenter field through the static injectPresenter, which callers can also use
 * directly.
 */
package com.belretec.floor.activities.conference.chatDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatDetailsActivityMembersInjector implements MembersInjector<ChatDetailsActivity> {
    @Override
    public void injectMembers(ChatDetailsActivity instance) {
        injectPresenter(instance, daggerProvider.get());
    }

    public static MembersInjector<ChatDetailsActivity> create(Provider<ChatDetailsPresenterContract> daggerProvider) {
        return new ChatDetailsActivityMembersInjector(daggerProvider);
    }

    private ChatDetailsActivityMembersInjector(Provider<ChatDetailsPresenterContract> daggerProvider) {
        this.daggerProvider = daggerProvider;
    }

    private final Provider<ChatDetailsPresenterContract> daggerProvider;

    public static void injectPresenter(ChatDetailsActivity instance, ChatDetailsPresenterContract presenter) {
        instance.presenter = presenter;
    }
}
