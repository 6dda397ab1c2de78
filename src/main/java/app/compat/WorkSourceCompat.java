/*
 * Resolves reflective handles to methods of android.os.WorkSource once, while the class is
 * initialized, and keeps two of them in static fields for other code to invoke. Method and class
 * names are assembled from char arrays in which each entry is an XOR of a seed or an earlier
 * entry, so statement order within each block matters. Every lookup sits in its own try block, so
 * one failure never stops the rest; most failures are swallowed, and two are reported through
 * p_2.t under a shared tag. The final step resets cachedResult to null.
 */
package app.compat;

import android.os.WorkSource;

import io.sentry.android.core.p_2;

import java.lang.reflect.Method;

public abstract class WorkSourceCompat {
    /**
     * Both are looked up under the same name with different parameter lists, (int) and (int,
     * String); each stays null when its lookup throws, so callers must check before invoking.
     */
    public static final Method uidMethod, uidNameMethod;
    /**
     * Within this file it is only set, to null, at the end of initialization.
     */
    public static Boolean cachedResult;

    static {
        // Builds the tag passed as the first argument to both p_2.t calls below; entries are
        // derived outward from index 10.
        char[] tagChars = new char[14];
        tagChars[10] = (char) (0x565c ^ 0x5609);
        tagChars[4] = (char) (tagChars[10] ^ 6);
        tagChars[11] = (char) (tagChars[10] ^ 0x21);
        tagChars[8] = (char) (tagChars[10] ^ 0x36);
        tagChars[1] = (char) (tagChars[8] ^ 0xc);
        tagChars[6] = (char) (tagChars[8] ^ 0x16);
        tagChars[3] = (char) (tagChars[1] ^ 4);
        tagChars[13] = (char) (tagChars[1] ^ 3);
        tagChars[0] = (char) (tagChars[6] ^ 0x22);
        tagChars[9] = (char) (tagChars[4] ^ 0x36);
        tagChars[12] = (char) (tagChars[3] ^ 2);
        tagChars[2] = (char) (tagChars[4] ^ 0x21);
        tagChars[5] = (char) (tagChars[12] ^ 6);
        tagChars[7] = (char) (tagChars[13] ^ 0x1e);
        String tag = new String(tagChars).intern();
        char[] nameChars = new char[3];
        // The casts keep the low 16 bits, and the two constants share their upper bits, so those
        // bits cancel; index 2 is XORed with zero and repeats index 1.
        nameChars[0] = (char) (0xfffff065 ^ 0xfffff004);
        nameChars[1] = (char) (nameChars[0] ^ 5);
        nameChars[2] = (char) (nameChars[1] ^ 0);
        String methodName = new String(nameChars).intern();
        // The returned uid is discarded here.
        android.os.Process.myUid();

        // Locals carry the results because a static final field must be assigned exactly once;
        // assigning inside the try would leave it possibly unassigned on the catch path and fail
        // to compile.
        Method m1 = null, m2 = null;
        try {
            Class<?>[] type = new Class[]{int.class};
            // getMethod only finds public methods, including inherited ones; a
            // NoSuchMethodException lands in the catch and leaves m1 null.
            m1 = WorkSource.class.getMethod(methodName, type);
        } catch (Exception ignored) {}
        uidMethod = m1;

        try {
            Class<?>[] type = new Class[]{ int.class, String.class };
            m2 = WorkSource.class.getMethod(methodName, type);
        } catch (Exception ignored) {}
        uidNameMethod = m2;

        // The next three lookups discard the returned Method and ignore failure, so their only
        // effect is whether getMethod throws, which nothing records.
        try {
            char[] chars = new char[4];
            chars[3] = (char) (0xffffd657 ^ 0xffffd632);
            chars[1] = (char) (chars[3] ^ 0xc);
            chars[2] = (char) (chars[1] ^ 0x13);
            chars[0] = (char) (chars[2] ^ 9);
            WorkSource.class.getMethod(new String(chars).intern());
        } catch (Exception ignored) {
        }

        try {
            char[] chars = new char[3];
            chars[1] = (char) (0xffffde3e ^ 0xffffde5b);
            chars[2] = (char) (chars[1] ^ 0x11);
            chars[0] = (char) (chars[1] ^ 2);
            String name = new String(chars).intern();
            Class<?>[] type = new Class[]{ int.class };
            WorkSource.class.getMethod(name, type);
        } catch (Exception ignored) {
        }

        try {
            char[] chars = new char[7];
            chars[0] = (char) (0xffffa1bf ^ 0xffffa1d8);
            chars[4] = (char) (chars[0] ^ 6);
            chars[6] = (char) (chars[0] ^ 2);
            chars[2] = (char) (chars[0] ^ 0x13);
            chars[3] = (char) (chars[0] ^ 0x29);
            chars[1] = (char) (chars[3] ^ 0x2b);
            chars[5] = (char) (chars[2] ^ 0x19);
            String name = new String(chars).intern();
            Class<?>[] type = new Class[]{ int.class };
            WorkSource.class.getMethod(name, type);
        } catch (Exception ignored) {
        }

        // Unlike the blocks above, a failed no-argument lookup here is reported: the catch builds
        // a 37-character message and passes it with the tag and the exception to p_2.t.
        try {
            char[] chars = new char[15];
            chars[11] = (char) (0x32dc ^ 0x32b4);
            chars[9] = (char) (chars[11] ^ 3);
            chars[2] = (char) (chars[11] ^ 0xd);
            chars[12] = (char) (chars[9] ^ 0xa);
            chars[13] = (char) (chars[2] ^ 0xc);
            chars[10] = (char) (chars[2] ^ 0x26);
            chars[5] = (char) (chars[9] ^ 0xe);
            chars[0] = (char) (chars[12] ^ 2);
            chars[8] = (char) (chars[2] ^ 0x17);
            chars[1] = (char) (chars[11] ^ 0x1a);
            chars[7] = (char) (chars[12] ^ 0xe);
            chars[6] = (char) (chars[2] ^ 0x32);
            chars[4] = (char) (chars[9] ^ 0x1f);
            chars[3] = (char) (chars[2] ^ 4);
            chars[14] = (char) (chars[8] ^ 0x1c);
            WorkSource.class.getMethod(new String(chars).intern());
        } catch (Exception e) {
            char[] chars = new char[37];
            chars[12] = (char) (0x6616 ^ 0x6655);
            chars[20] = (char) (chars[12] ^ 0xa);
            chars[29] = (char) (chars[20] ^ 0x26);
            chars[7] = (char) (chars[20] ^ 0x69);
            chars[36] = (char) (chars[20] ^ 0x27);
            chars[23] = (char) (chars[20] ^ 0x3b);
            chars[28] = (char) (chars[23] ^ 0x25);
            chars[17] = (char) (chars[29] ^ 0x4f);
            chars[9] = (char) (chars[20] ^ 0x26);
            chars[30] = (char) (chars[20] ^ 0x3b);
            chars[14] = (char) (chars[12] ^ 0x22);
            chars[18] = (char) (chars[17] ^ 0x61);
            chars[32] = (char) (chars[30] ^ 0x31);
            chars[34] = (char) (chars[29] ^ 0xe);
            chars[3] = (char) (chars[7] ^ 0x53);
            chars[13] = (char) (chars[28] ^ 0x3f);
            chars[16] = (char) (chars[9] ^ 1);
            chars[26] = (char) (chars[23] ^ 6);
            chars[22] = (char) (chars[14] ^ 2);
            chars[0] = (char) (chars[9] ^ 0x22);
            chars[24] = (char) (chars[22] ^ 6);
            chars[31] = (char) (chars[30] ^ 0x19);
            chars[27] = (char) (chars[30] ^ 0x17);
            chars[8] = (char) (chars[17] ^ 0x77);
            chars[10] = (char) (chars[13] ^ 0x1a);
            chars[2] = (char) (chars[22] ^ 0x10);
            chars[21] = (char) (chars[34] ^ 0x41);
            chars[11] = (char) (chars[7] ^ 0x4b);
            chars[25] = (char) (chars[21] ^ 0x41);
            chars[33] = (char) (chars[21] ^ 0x48);
            chars[5] = (char) (chars[13] ^ 6);
            chars[15] = (char) (chars[11] ^ 2);
            chars[19] = (char) (chars[34] ^ 0x31);
            chars[4] = (char) (chars[0] ^ 0x24);
            chars[6] = (char) (chars[24] ^ 2);
            chars[35] = (char) (chars[26] ^ 0x1d);
            chars[1] = (char) (chars[15] ^ 0);
            p_2.t(tag, new String(chars).intern(), e);
        }

        // Class.forName can fail with ClassNotFoundException before getMethod runs; both failures
        // reach the same catch and are logged like the block above.
        try {
            // The argument is a constant int expression folded at compile time; buildName uses it
            // to seed every character.
            char[] classNameChars = buildName(1477597466 - 100239723 + 37);
            Class<?> cls = Class.forName(new String(classNameChars).intern());
            char[] chars = new char[7];
            chars[5] = (char) (0xffff8c02 ^ 0xffff8c66);
            chars[6] = (char) (chars[5] ^ 1);
            chars[4] = (char) (chars[6] ^ 0xa);
            chars[2] = (char) (chars[6] ^ 1);
            chars[1] = (char) (chars[4] ^ 0xb);
            chars[0] = (char) (chars[1] ^ 5);
            chars[3] = (char) (chars[2] ^ 0x2a);
            // Looks for a public method taking (int, String) on the loaded class; the Method is
            // not stored.
            cls.getMethod(new String(chars).intern(), int.class, String.class);
        } catch (Exception e) {
            char[] chars = new char[23];
            chars[22] = (char) (0x3e49 ^ 0x3e3a);
            chars[6] = (char) (chars[22] ^ 0x14);
            chars[16] = (char) (chars[6] ^ 9);
            chars[9] = (char) (chars[6] ^ 8);
            chars[10] = (char) (chars[16] ^ 0x1c);
            chars[5] = (char) (chars[22] ^ 0x1d);
            chars[4] = (char) (chars[16] ^ 7);
            chars[8] = (char) (chars[16] ^ 0x39);
            chars[3] = (char) (chars[22] ^ 0);
            chars[12] = (char) (chars[22] ^ 0x30);
            chars[20] = (char) (chars[9] ^ 0xe);
            chars[21] = (char) (chars[6] ^ 0x14);
            chars[15] = (char) (chars[6] ^ 0xe);
            chars[2] = (char) (chars[15] ^ 0x1a);
            chars[19] = (char) (chars[20] ^ 0xd);
            chars[0] = (char) (chars[16] ^ 0x23);
            chars[14] = (char) (chars[16] ^ 0xf);
            chars[17] = (char) (chars[10] ^ 0x52);
            chars[13] = (char) (chars[14] ^ 9);
            chars[7] = (char) (chars[5] ^ 0x4e);
            chars[1] = (char) (chars[7] ^ 0x49);
            chars[11] = (char) (chars[1] ^ 2);
            chars[18] = (char) (chars[13] ^ 0xb);
            p_2.t(tag, new String(chars).intern(), e);
        }

        // Looks up a public no-argument method and marks it accessible; the Method object is
        // dropped right after, and any exception is ignored.
        try {
            char[] chars = new char[7];
            chars[1] = (char) (0xfffff5b6 ^ 0xfffff5c5);
            chars[6] = (char) (chars[1] ^ 0xa);
            chars[5] = (char) (chars[1] ^ 7);
            chars[4] = (char) (chars[5] ^ 4);
            chars[3] = (char) (chars[6] ^ 0x14);
            chars[2] = (char) (chars[3] ^ 0x28);
            chars[0] = (char) (chars[5] ^ 0x1d);
            WorkSource.class.getMethod(new String(chars).intern()).setAccessible(true);
        } catch (Exception ignored) {}

        // Runs last, after every lookup, and because a static initializer runs once per class
        // loader this reset happens once.
        cachedResult = null;
    }

    /**
     * Returns a fresh 31-character array whose whole content depends on the argument: it seeds
     * index 12, and every other entry is XORed from that one directly or through a chain.
     */
    private static char[] buildName(int tableJustFixed) {
        char[] chars = new char[31];
        // The char cast keeps only the low 16 bits of the XOR, so the upper 16 bits of the
        // argument never affect the result.
        chars[12] = (char) (0xffffcfbb ^ tableJustFixed);
        chars[27] = (char) (chars[12] ^ 7);
        chars[18] = (char) (chars[12] ^ 0x1d);
        chars[21] = (char) (chars[27] ^ 0x4c);
        chars[9] = (char) (chars[12] ^ 0x1c);
        chars[4] = (char) (chars[27] ^ 7);
        chars[19] = (char) (chars[4] ^ 0xc);
        chars[13] = (char) (chars[27] ^ 0x1a);
        chars[25] = (char) (chars[9] ^ 0x18);
        chars[7] = (char) (chars[27] ^ 0x46);
        chars[10] = (char) (chars[21] ^ 0xa);
        chars[2] = (char) (chars[21] ^ 0x40);
        chars[17] = (char) (chars[10] ^ 0x5b);
        chars[15] = (char) (chars[7] ^ 0x7d);
        chars[28] = (char) (chars[21] ^ 0x45);
        chars[14] = (char) (chars[2] ^ 0xf);
        chars[1] = (char) (chars[18] ^ 0x1c);
        chars[22] = (char) (chars[28] ^ 0x36);
        chars[6] = (char) (chars[21] ^ 0x40);
        chars[30] = (char) (chars[25] ^ 5);
        chars[3] = (char) (chars[27] ^ 0x1a);
        // XOR with zero copies index 12 here, and index 8 below copies index 23, so indices 8, 12
        // and 23 always hold the same character.
        chars[23] = (char) (chars[12] ^ 0);
        chars[11] = (char) (chars[9] ^ 0x24);
        chars[5] = (char) (chars[27] ^ 1);
        chars[29] = (char) (chars[15] ^ 0x3a);
        chars[8] = (char) (chars[23] ^ 0);
        chars[0] = (char) (chars[21] ^ 0x45);
        chars[24] = (char) (chars[15] ^ 0x21);
        chars[20] = (char) (chars[25] ^ 0xe);
        chars[16] = (char) (chars[5] ^ 6);
        chars[26] = (char) (chars[22] ^ 0x14);
        // The caller shown wraps the array in a new String; the array itself is not kept.
        return chars;
    }
}
