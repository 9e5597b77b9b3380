/*
 * Writes a TranslationService into a StatementDialog's stringResolver field through direct field
 * access. injectMembers leaves the instance untouched, so the static method is what sets the
 * field.
 */
package com.belretec.floor.dialogs;

import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class StatementDialog_MembersInjector implements MembersInjector<StatementDialog> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(StatementDialog instance) {
  }

  public static void injectStringResolver(StatementDialog instance, TranslationService stringResolver) {
    instance.stringResolver = stringResolver;
  }
}
