/*
 * Holds a u3 map of entries with a one-way flag that marks the holder as frozen. The method a()
 * runs each t2_2 value in the map through its schema and then through n(), then wraps the map's
 * two backing maps as unmodifiable and sets both the map's flag and b. The methods clone() and d()
 * return normally only when the map holds no entries; any entry raises an exception instead.
 * Equality and hashing rest on the map alone.
 */
package com.google.android.libraries.play.games.internal;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class n2_2 {
   /**
    * Shared instance built by the int constructor, so it is frozen as soon as the class loads.
    */
   public static final n2_2 c = new n2_2(0);
   public final u3 a;
   public boolean b;

   public n2_2() {
      this.a = new u3(16);
   }

   // Builds an empty instance that is immutable from the start.
   public n2_2(int flag) {
      u3 map = new u3(0);
      this.a = map;
      this.a();
      // This second call does nothing, because the first call has already set b.
      this.a();
   }

   public final void a() {
      if (!this.b) {
         u3 map = this.a;

         // Walks only the entries the map reaches by index; the entries that map.b() returns are
         // not visited here.
         for(int index = 0; index < map.b.size(); ++index) {
            Map.Entry entry = map.a(index);
            if (entry.getValue() instanceof t2_2) {
               t2_2 value = (t2_2)entry.getValue();
               value.getClass();
               p3_2.c.a(value.getClass()).zzj(value);
               value.n();
            }
         }

         // On a map that is not yet frozen, any entry ends a() with an exception after its key is
         // null-checked, so the freeze below is reached only when the map is empty.
         if (!map.d) {
            if (map.b.size() > 0) {
               map.a(0).getKey().getClass();
               throw new ClassCastException();
            }

            Iterator iterator = map.b().iterator();
            if (iterator.hasNext()) {
               ((Map.Entry)iterator.next()).getKey().getClass();
               throw new ClassCastException();
            }
         }

         // Freeze the backing maps.
         if (!map.d) {
            // An empty map becomes the shared EMPTY_MAP, so an empty map is never wrapped.
            map.c = map.c.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map.c);
            map.f = map.f.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map.f);
            map.d = true;
         }

         this.b = true;
      }

   }

   @Override
   public final n2_2 clone() {
      n2_2 copy = new n2_2();
      u3 map = this.a;
      // A copy comes back only when both the indexed part and map.b() are empty; otherwise the
      // first entry throws NullPointerException if its key is null and ClassCastException if it is
      // not.
      if (map.b.size() <= 0) {
         Iterator iterator = map.b().iterator();
         if (!iterator.hasNext()) {
            return copy;
         }

         Map.Entry entry = (Map.Entry)iterator.next();
         if (entry.getKey() == null) {
            entry.getValue();
            throw new NullPointerException();
         }

         throw new ClassCastException();
      } else {
         Map.Entry entry = map.a(0);
         if (entry.getKey() == null) {
            entry.getValue();
            throw new NullPointerException();
         }

         throw new ClassCastException();
      }
   }

   public final Iterator c() {
      return ((androidx.datastore.preferences.protobuf.a1_2)this.a.entrySet()).iterator();
   }

   public final void d() {
      u3 map = this.a;
      // Returns normally only when the map holds no entries, and checks the indexed part first.
      if (map.b.size() > 0) {
         map.a(0).getKey().getClass();
         throw new ClassCastException();
      } else {
         Iterator iterator = map.b().iterator();
         if (iterator.hasNext()) {
            ((Map.Entry)iterator.next()).getKey().getClass();
            throw new ClassCastException();
         }
      }
   }

   public final boolean equals(Object other) {
      return this == other ? true : (!(other instanceof n2_2) ? false : this.a.equals(((n2_2)other).a));
   }

   public final int hashCode() {
      return this.a.hashCode();
   }
}
