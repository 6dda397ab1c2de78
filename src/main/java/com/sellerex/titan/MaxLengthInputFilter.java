/*
 * Caps the text at maxLength characters, and cuts an oversized insertion at a character boundary
 * instead of rejecting it outright.
 */
package com.sellerex.titan;

import android.text.InputFilter;
import android.text.Spanned;

import app.shield.StringDecryptor;

import java.text.BreakIterator;

public final class MaxLengthInputFilter implements InputFilter {

    public final int maxLength;

    public MaxLengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The room left once the replaced range is removed. For example, max 10 with a dest length
        // of 8 and 2 characters replaced leaves 10 - 6 = 4.
        int maxLengthAvailable = this.maxLength - (dest.length() - (dend - dstart));
        int addedLength = end - start;

        if (maxLengthAvailable <= 0) {
            // With no room, the insertion is replaced by the string from
            // StringDecryptor.decrypt(617).
            return StringDecryptor.decrypt(617);
        }

        if (maxLengthAvailable < addedLength) {
            CharSequence newText = source.subSequence(start, end);
            BreakIterator iterator = BreakIterator.getCharacterInstance();
            iterator.setText(newText.toString());
            addedLength = 0;
            // Whole user-perceived characters are added while their end still fits, so a
            // multi-char unit such as a surrogate pair is never split. For example, room 3 with
            // units of length 2 and 2 keeps only 2.
            for (int before = iterator.first(), after = iterator.next(); after != BreakIterator.DONE && after <= maxLengthAvailable; before = after, after = iterator.next()) {
                addedLength += after - before;
            }
            return source.subSequence(start, start + addedLength);
        }
        // Null keeps the insertion as typed when it fits.
        return null;
    }
}
