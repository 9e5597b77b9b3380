/*
 * Dagger factory for the presenter. newInstance is the static construction point that passes view,
 * encryptor and key provider straight to the @Inject constructor.
 */
package com.belretec.floor.activities.logInProvidePassword;

import com.belretec.floor.security.RsaMessageDecryptor;

import dagger.internal.Factory;
import keys.KeyProvider;

public final class LogInProvidePasswordPresenterImpl_Factory implements Factory<LogInProvidePasswordPresenterImpl> {
  @Override
  public LogInProvidePasswordPresenterImpl get() {
    return newInstance(null, null, null);
  }

  public static LogInProvidePasswordPresenterImpl newInstance(LogInProvidePasswordView view,
      RsaMessageDecryptor encryptionHelper, KeyProvider publicKeyProvider) {
    return new LogInProvidePasswordPresenterImpl(view, encryptionHelper, publicKeyProvider);
  }
}
