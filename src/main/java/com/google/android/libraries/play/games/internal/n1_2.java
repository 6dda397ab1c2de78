package com.google.android.libraries.play.games.internal;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The tag map behind a tag set (o1_2): tag names with their values. Only the empty map is made
 * here (o1_2.c); equality, hash and text are a map's.
 */
public final class n1_2 extends AbstractMap<String, Set<Object>> {
   private final Set<Map.Entry<String, Set<Object>>> entries;

   public n1_2() {
      this.entries = Collections.emptySet();
   }

   @Override
   public Set<Map.Entry<String, Set<Object>>> entrySet() {
      return this.entries;
   }
}
