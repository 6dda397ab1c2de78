package com.google.android.libraries.play.games.internal;

import java.util.Iterator;

/**
 * A metadata key: its label a, and d whether it writes its values itself (a custom key, which
 * o0_2 writes as a plain value past the nesting limit). b writes one value, c each of several
 * values, both as label and value pairs.
 */
public class c0_2 {
   public final String a;
   public final boolean d;

   public c0_2(String label, boolean custom) {
      this.a = label;
      this.d = custom;
   }

   public void b(Object value, j0_2 writer) {
      writer.a(this.a, value);
   }

   public void c(Iterator values, j0_2 writer) {
      while (values.hasNext()) {
         b(values.next(), writer);
      }
   }
}
