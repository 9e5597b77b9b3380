/*
 * Supplies a String[][] from rows and columns values and a Boolean flag. Each is read from its own
 * source on every get() and passed in that order to
 * ClientComponent.ClientComponentFacade.provideStringMatrixWithFlag, then through e2.e_2.d. It
 * differs from the two-argument matrix factory only by the extra flag argument.
 */
package com.polidea.rxandroidble2;

import bleshadow.dagger.internal.DaggerGenerated;
import bleshadow.dagger.internal.QualifierMetadata;
import bleshadow.dagger.internal.ScopeMetadata;

import f2.a_2;

@ScopeMetadata
@QualifierMetadata("bleshadow.javax.inject.Named")
@DaggerGenerated
public final class StringMatrixWithFlagFactory implements e2.c_2<String[][]> {
  private final a_2<Integer> rowsProvider;

  private final a_2<Integer> columnsProvider;

  private final a_2<Boolean> flagProvider;

  public StringMatrixWithFlagFactory(a_2<Integer> rowsProvider, a_2<Integer> columnsProvider,
      a_2<Boolean> flagProvider) {
    this.rowsProvider = rowsProvider;
    this.columnsProvider = columnsProvider;
    this.flagProvider = flagProvider;
  }

  @Override
  public String[][] get() {
    // Sources are read left to right: rows, then columns, then flag. The two Integers and the
    // Boolean are unboxed, so a null from any one of them throws NullPointerException before the
    // facade runs.
    return provideMatrix(rowsProvider.get(), columnsProvider.get(), flagProvider.get());
  }

  public static StringMatrixWithFlagFactory create(a_2<Integer> rowsProvider,
      a_2<Integer> columnsProvider, a_2<Boolean> flagProvider) {
    return new StringMatrixWithFlagFactory(rowsProvider, columnsProvider, flagProvider);
  }

  /**
   * Example: rows 4, columns 1 and flag true go to the facade unchanged. No validation happens
   * here.
   */
  public static String[][] provideMatrix(int rows, int columns, boolean flag) {
    return e2.e_2.d(ClientComponent.ClientComponentFacade.provideStringMatrixWithFlag(rows, columns, flag));
  }
}
