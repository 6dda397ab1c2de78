/*
 * Empty final class with no fields or methods.
 */
package com.google.android.libraries.play.games.internal;

public final class n3_2 {
}
