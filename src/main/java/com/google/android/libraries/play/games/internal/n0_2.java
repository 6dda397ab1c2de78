package com.google.android.libraries.play.games.internal;

/**
 * How a registered metadata key's repeated values are written (o0_2.b): kind 0 leaves them out,
 * any other kind writes them through the key itself.
 */
public final class n0_2 {
   public final int a;

   public n0_2(int kind) {
      this.a = kind;
   }
}
