/*
 * Returns the view held by a ChatDetailsModule each time get() is called, so every request yields
 * the instance the module was built with.
 */
package com.belretec.floor.activities.conference.chatDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatDetailsViewFactory implements Factory<ChatDetailsView> {
  private final ChatDetailsModule module;

  public ChatDetailsViewFactory(ChatDetailsModule module) {
    this.module = module;
  }

  @Override
  public ChatDetailsView get() {
    // Throws a NullPointerException if the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatDetailsView> create(ChatDetailsModule module) {
    return new ChatDetailsViewFactory(module);
  }
}
