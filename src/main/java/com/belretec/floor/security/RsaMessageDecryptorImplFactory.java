/*
 * Supplies RsaMessageDecryptorImpl objects, which need no dependencies. create() always hands back
 * the one shared factory, while each get() constructs a new decryptor.
 */
package com.belretec.floor.security;

import dagger.internal.Factory;

public final class RsaMessageDecryptorImplFactory implements Factory<RsaMessageDecryptorImpl> {
  private static final RsaMessageDecryptorImplFactory INSTANCE = new RsaMessageDecryptorImplFactory();

  public static Factory<RsaMessageDecryptorImpl> create() {
    return INSTANCE;
  }

  @Override
  public RsaMessageDecryptorImpl get() {
    return new RsaMessageDecryptorImpl();
  }
}
