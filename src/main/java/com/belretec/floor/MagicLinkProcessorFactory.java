/*
 * Exposes MagicLinkProcessorImpl under the MagicLinkProcessor interface. get() fetches the
 * implementation and passes it to the static AppModule.provideBoundService, so this class holds no
 * AppModule instance.
 */
package com.belretec.floor;

import com.belretec.floor.services.MagicLinkProcessor;
import com.belretec.floor.services.MagicLinkProcessorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MagicLinkProcessorFactory implements Factory<MagicLinkProcessor> {
  private final Provider<MagicLinkProcessorImpl> serviceProvider;

  public MagicLinkProcessorFactory(Provider<MagicLinkProcessorImpl> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MagicLinkProcessor get() {
    // A null return is still rejected by checkNotNull with NullPointerException.
    return Preconditions.checkNotNull(AppModule.provideBoundService(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MagicLinkProcessor> create(Provider<MagicLinkProcessorImpl> serviceProvider) {
    return new MagicLinkProcessorFactory(serviceProvider);
  }
}
