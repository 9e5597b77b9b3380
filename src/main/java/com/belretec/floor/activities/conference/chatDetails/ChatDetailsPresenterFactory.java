/*
 * Builds the chat details presenter contract on each get() call by asking the provider for a
 * ChatDetailsPresenter and passing it through ChatDetailsModule.providePresenter.
 */
package com.belretec.floor.activities.conference.chatDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatDetailsPresenterFactory implements Factory<ChatDetailsPresenterContract> {
  private final ChatDetailsModule module;

  private final Provider<ChatDetailsPresenter> moduleProvider;

  public ChatDetailsPresenterFactory(
      ChatDetailsModule module, Provider<ChatDetailsPresenter> moduleProvider) {
    this.module = module;
    this.moduleProvider = moduleProvider;
  }

  @Override
  public ChatDetailsPresenterContract get() {
    // If the module returns null, this throws a NullPointerException carrying the message below
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(
        module.providePresenter(moduleProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatDetailsPresenterContract> create(
      ChatDetailsModule module, Provider<ChatDetailsPresenter> moduleProvider) {
    return new ChatDetailsPresenterFactory(module, moduleProvider);
  }
}
