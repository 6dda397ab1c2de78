/*
 * Rejects any edit containing a character at or above 0x80 by returning a decoded replacement;
 * otherwise returns null, which keeps the edit unchanged.
 */
package com.sellerex.titan;

import android.text.InputFilter;
import android.text.Spanned;

import protection.StringDecoder;

public final class AsciiInputFilter implements InputFilter {
  @Override
  public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    int i2 = start;
    while (i2 < end) {
      if (source.charAt(i2) >= '\u0080') {
        return StringDecoder.decode(251);
      }
      i2++;
    }
    return null;
  }
}
