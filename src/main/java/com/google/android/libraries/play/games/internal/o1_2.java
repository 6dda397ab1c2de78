/*
 * Immutable wrapper around an n1_2, with a shared instance c built from a new n1_2. Equality and
 * toString defer to the contents.
 */
package com.google.android.libraries.play.games.internal;

import java.util.Collections;
import java.util.List;

public final class o1_2 {
   public static final l1_2 b = new l1_2(0);
   public static final o1_2 c;
   public final n1_2 a;

   static {
      List emptyList = Collections.EMPTY_LIST;
      n1_2 contents = new n1_2();
      c = new o1_2(contents);
   }

   public o1_2(n1_2 contents) {
      this.a = contents;
   }

   public final boolean equals(Object other) {
      return other instanceof o1_2 && ((o1_2)other).a.equals(this.a);
   }

   public final int hashCode() {
      // Hashes to the bitwise complement of the contents' hash, so a contents hash of 0 gives -1.
      return ~this.a.hashCode();
   }

   public final String toString() {
      return this.a.toString();
   }
}
