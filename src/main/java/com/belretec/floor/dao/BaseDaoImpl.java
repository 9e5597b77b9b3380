/*
 * Implements the empty data-access interface; its converter list is immutable and always empty.
 */
package com.belretec.floor.dao;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BaseDaoImpl implements BaseDao {
  public BaseDaoImpl() {
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
