package com.google.android.libraries.play.games.internal;

/**
 * How a registered metadata key's single value is written (o0_2.a): kind 0 leaves it out, any
 * other kind writes it through the key itself (within the nesting limit).
 */
public final class m0_2 {
   public final int a;

   public m0_2(int kind) {
      this.a = kind;
   }
}
