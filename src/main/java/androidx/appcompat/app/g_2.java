package androidx.appcompat.app;

import java.util.Arrays;

/**
 * Carried code under a shrunk name (no appcompat release has it): the JSON encoder's string
 * writer, a growable char buffer (c) and the count of chars used (b).
 */
public final class g_2 {
    public char[] c = new char[128];
    public int b;

    /** Makes room for additional chars after the first oldSize ones (at least doubling). */
    public void d(int oldSize, int additional) {
        int newSize = oldSize + additional;
        if (c.length <= newSize) {
            c = Arrays.copyOf(c, Math.max(newSize, c.length * 2));
        }
    }

    /** Appends the text. */
    public void k(String text) {
        int length = text.length();
        if (length == 0) {
            return;
        }
        d(b, length);
        text.getChars(0, length, c, b);
        b += length;
    }

    @Override
    public String toString() {
        return new String(c, 0, b);
    }
}
