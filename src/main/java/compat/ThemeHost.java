/*
 * Subclass of y_2 that adds no members of its own.
 */
package compat;

import androidx.appcompat.app.y_2;

public final class ThemeHost extends y_2 {
}
