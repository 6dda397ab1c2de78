package com.google.android.libraries.play.games.internal;

/**
 * Receives metadata as label and value pairs (o0_2 hands each written value to a).
 */
public interface j0_2 {
   void a(String label, Object value);
}
