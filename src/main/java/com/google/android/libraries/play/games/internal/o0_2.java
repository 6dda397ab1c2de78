/*
 * Dispatches writes for each c0_2 descriptor by looking up optional handlers. Map a holds handlers
 * for single values and map b holds handlers for iterators, and a handler whose field a is 0 makes
 * the write a no-op. A single value is written through descriptor.b unless descriptor.d is set and
 * the counter read from r1.b exceeds 20; in that case writer.a writes it instead. The copy
 * constructor copies both maps' entries and shares c.
 */
package com.google.android.libraries.play.games.internal;

import java.util.HashMap;
import java.util.Iterator;

public final class o0_2 {
   public static final m0_2 d = new m0_2(0);
   public static final n0_2 e = new n0_2(0);
   public final HashMap a;
   public final HashMap b;
   public n0_2 c;

   public o0_2(o0_2 other) {
      this.a = new HashMap();
      this.b = new HashMap();
      this.a.putAll(other.a);
      this.b.putAll(other.b);
      this.c = other.c;
   }

   public o0_2() {
      this.a = new HashMap();
      this.b = new HashMap();
      this.c = null;
   }

   public void a(c0_2 descriptor, Object value, j0_2 writer) {
      m0_2 handler = (m0_2)this.a.get(descriptor);
      if (handler != null) {
         switch(handler.a) {
         case 0:
            return;
         default:
            // With a handler present, the same depth rule applies as when no handler is found.
            if (!descriptor.d || ((r1)r1.b.get()).a <= 20) {
               descriptor.b(value, writer);
               return;
            }

            writer.a(descriptor.a, value);
            return;
         }
      } else if (descriptor.d && ((r1)r1.b.get()).a > 20) {
         // Nesting is too deep to write the value in full.
         writer.a(descriptor.a, value);
         return;
      }

      descriptor.b(value, writer);
   }

   public void b(c0_2 descriptor, Iterator values, j0_2 writer) {
      n0_2 handler = (n0_2)this.b.get(descriptor);
      if (handler != null) {
         switch(handler.a) {
         case 0:
            return;
         default:
            descriptor.c(values, writer);
         return;
         }
      }

      // The whole iterator goes to descriptor.c in one call only when c is set and no single-value
      // handler exists for the descriptor.
      if (this.c != null && !this.a.containsKey(descriptor)) {
         descriptor.c(values, writer);
      } else {
         // Write each element on its own.
         for(; values.hasNext(); this.a(descriptor, values.next(), writer)) {
         }

      }
   }
}
