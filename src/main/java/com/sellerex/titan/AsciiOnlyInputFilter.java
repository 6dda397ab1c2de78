/*
 * Rejects an inserted chunk that has any character with code 128 or above, putting the string from
 * StringDecryptor.decrypt(593) in its place.
 */
package com.sellerex.titan;

import android.text.InputFilter;
import android.text.Spanned;

import app.shield.StringDecryptor;

public final class AsciiOnlyInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if ((int) source.charAt(i) >= 128) {
                return StringDecryptor.decrypt(593);
            }
        }
        // Null tells the framework to keep the inserted text as typed.
        return null;
    }
}
