package com.belretec.floor.activities.reservationCreateOld;

import java.util.List;

/**
 * Builds an unmodifiable one-element list; a null element is rejected.
 */
public final class SingletonListUtils {

  /**
   * Raw List return, so callers receive elements through unchecked casts.
   */
  public static List singletonList(Object element) {
    return NonNullListUtils.copyNonNull(new Object[]{element});
  }
}
