/*
 * Supplies a String[][] by reading rows and columns values from two Integer sources and passing
 * them to ClientComponent.ClientComponentFacade.provideStringMatrix, then through e2.e_2.d.
 * Nothing is cached, so every get() reads both values and calls the facade again.
 */
package com.polidea.rxandroidble2;

import bleshadow.dagger.internal.DaggerGenerated;
import bleshadow.dagger.internal.QualifierMetadata;
import bleshadow.dagger.internal.ScopeMetadata;

import f2.a_2;

@ScopeMetadata
@QualifierMetadata("bleshadow.javax.inject.Named")
@DaggerGenerated
public final class StringMatrixFactory implements e2.c_2<String[][]> {
  private final a_2<Integer> rowsProvider;

  private final a_2<Integer> columnsProvider;

  public StringMatrixFactory(a_2<Integer> rowsProvider, a_2<Integer> columnsProvider) {
    this.rowsProvider = rowsProvider;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public String[][] get() {
    // rowsProvider is read before columnsProvider, following Java's left-to-right argument
    // evaluation. Both values are unboxed to int, so a null from either throws
    // NullPointerException.
    return provideMatrix(rowsProvider.get(), columnsProvider.get());
  }

  public static StringMatrixFactory create(a_2<Integer> rowsProvider,
      a_2<Integer> columnsProvider) {
    return new StringMatrixFactory(rowsProvider, columnsProvider);
  }

  /**
   * Example: rows 2 and columns 3 reach the facade as 2 and 3. This method neither checks nor
   * changes them, so a zero or negative value is passed on as is.
   */
  public static String[][] provideMatrix(int rows, int columns) {
    return e2.e_2.d(ClientComponent.ClientComponentFacade.provideStringMatrix(rows, columns));
  }
}
