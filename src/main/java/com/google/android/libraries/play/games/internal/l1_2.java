package com.google.android.libraries.play.games.internal;

import java.util.Comparator;

/**
 * Orders tag values (o1_2.b, kind 0): values of one type by their natural order, values of
 * different types by type name, so a tag's values always list in the same order.
 */
public final class l1_2 implements Comparator<Object> {
   public final int kind;

   public l1_2(int kind) {
      this.kind = kind;
   }

   @Override
   @SuppressWarnings("unchecked")
   public int compare(Object first, Object second) {
      if (first.getClass() == second.getClass() && first instanceof Comparable) {
         return ((Comparable<Object>) first).compareTo(second);
      }
      return first.getClass().getName().compareTo(second.getClass().getName());
   }
}
