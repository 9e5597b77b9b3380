/*
 * Writes the chatService field of a ChatListPresenterImpl. injectMembers pulls the repository from
 * the provider on each call, and ChatListPresenterImpl_Factory also calls the static
 * injectChatService after the base services are set.
 */
package com.belretec.floor.activities.conference.chatList;

import com.belretec.floor.api.CompanyDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatListPresenterImpl_MembersInjector implements MembersInjector<ChatListPresenterImpl> {
  private final Provider<CompanyDataRepository> chatServiceProvider;

  public ChatListPresenterImpl_MembersInjector(Provider<CompanyDataRepository> chatServiceProvider) {
    this.chatServiceProvider = chatServiceProvider;
  }

  @Override
  public void injectMembers(ChatListPresenterImpl instance) {
    injectChatService(instance, chatServiceProvider.get());
  }

  public static void injectChatService(
      ChatListPresenterImpl instance, CompanyDataRepository chatService) {
    instance.chatService = chatService;
  }
}
