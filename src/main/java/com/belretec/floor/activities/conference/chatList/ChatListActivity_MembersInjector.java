/*
 * Sets the presenter field of a ChatListActivity. injectMembers calls presenterProvider.get() on
 * each call, and the static injectPresenter writes the package-private field directly.
 */
package com.belretec.floor.activities.conference.chatList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatListActivity_MembersInjector implements MembersInjector<ChatListActivity> {
  private final Provider<ChatListPresenter> presenterProvider;

  public ChatListActivity_MembersInjector(Provider<ChatListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChatListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatListActivity instance, ChatListPresenter presenter) {
    instance.presenter = presenter;
  }
}
