package com.google.android.libraries.play.games.internal;

/**
 * How deep the current thread is in nested metadata writing (o0_2 writes a custom key's value as
 * a plain value past depth 20): a is the depth, b the per-thread holder.
 */
public final class r1 {
   public static final ThreadLocal<r1> b = ThreadLocal.withInitial(r1::new);
   public int a;
}
