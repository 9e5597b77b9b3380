/*
 * Hands out the view held by a ChatListModule on each get() call, so every consumer receives the
 * instance the module was constructed with.
 */
package com.belretec.floor.activities.conference.chatList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatListModule_ProvideViewFactory implements Factory<ChatListView> {
  private final ChatListModule module;

  public ChatListModule_ProvideViewFactory(ChatListModule module) {
    this.module = module;
  }

  @Override
  public ChatListView get() {
    // A null view causes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatListView> create(ChatListModule module) {
    return new ChatListModule_ProvideViewFactory(module);
  }
}
