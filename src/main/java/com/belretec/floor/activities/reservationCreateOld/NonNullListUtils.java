/*
 * A stateless static helper: an empty array gives an empty list, and a null element fails at
 * requireNonNull.
 */
package com.belretec.floor.activities.reservationCreateOld;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Copies elements into an unmodifiable list, rejecting null elements. */
public final class NonNullListUtils {

 public static List copyNonNull(Object[] elements) {
   ArrayList list = new ArrayList<>(elements.length);
   for (Object element : elements) {
     list.add(Objects.requireNonNull(element));
   }
   // The wrapper covers a fresh ArrayList, so later changes to the array do not show in it.
   return Collections.unmodifiableList(list);
 }
}
