package app.billing.util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * All work happens in the static initializer when the class first loads. cache starts empty and
 * nothing here adds to it.
 */
public abstract class IntegrityCheck {

    public static final HashMap cache = new HashMap();

    static {
        // Each string is built from characters derived from ones assigned earlier, so the
        // assignment order within each block matters.
        String[] firstGroup = new String[2];
        char[] tailChars = new char[6];
        tailChars[4] = (char) (0x2edd ^ 0x2eb8);
        tailChars[1] = (char) (tailChars[4] ^ 0);
        tailChars[5] = (char) (tailChars[1] ^ 0x12);
        tailChars[0] = (char) (tailChars[1] ^ 0x17);
        tailChars[3] = (char) (tailChars[5] ^ 0x1e);
        tailChars[2] = (char) (tailChars[0] ^ 4);
        String tail = new String(tailChars).intern();
        char[] headChars = new char[10];
        headChars[7] = (char) (0xffffeaed ^ 0xffffea8c);
        headChars[9] = (char) (headChars[7] ^ 4);
        headChars[3] = (char) (headChars[9] ^ 0x3a);
        headChars[1] = (char) (headChars[3] ^ 0x2f);
        headChars[6] = (char) (headChars[1] ^ 0x14);
        headChars[4] = (char) (headChars[7] ^ 0x14);
        headChars[8] = (char) (headChars[6] ^ 0x10);
        headChars[0] = (char) (headChars[1] ^ 0x11);
        headChars[2] = (char) (headChars[8] ^ 4);
        headChars[5] = (char) (headChars[2] ^ 0);
        // Every built string is interned, so equal text shares one instance.
        firstGroup[0] = new String(headChars).intern();
        firstGroup[1] = tail;
        List firstList = Arrays.asList(firstGroup);
        new HashSet<>(firstList);

        String[] secondGroup = new String[2];
        char[] otherTailChars = new char[5];
        otherTailChars[3] = (char) (0xffff9220 ^ 0xffff9254);
        otherTailChars[4] = (char) (otherTailChars[3] ^ 0xd);
        otherTailChars[0] = (char) (otherTailChars[4] ^ 0xc);
        otherTailChars[2] = (char) (otherTailChars[3] ^ 0x1d);
        otherTailChars[1] = (char) (otherTailChars[0] ^ 0x1b);
        String otherTail = new String(otherTailChars).intern();
        char[] otherHeadChars = new char[6];
        otherHeadChars[1] = (char) (0xffffb210 ^ 0xffffb271);
        otherHeadChars[2] = (char) (otherHeadChars[1] ^ 0x15);
        otherHeadChars[0] = (char) (otherHeadChars[1] ^ 0xf);
        otherHeadChars[3] = (char) (otherHeadChars[2] ^ 0x1d);
        otherHeadChars[4] = (char) (otherHeadChars[2] ^ 2);
        otherHeadChars[5] = (char) (otherHeadChars[4] ^ 0x13);
        secondGroup[0] = new String(otherHeadChars).intern();
        secondGroup[1] = otherTail;
        List secondList = Arrays.asList(secondGroup);
        new HashSet<>(secondList);

        // These are the Linux user id of the running app and the id of the current process.
        int myUid = android.os.Process.myUid();
        int myPid = android.os.Process.myPid();
        char[] prefixChars = new char[6];
        prefixChars[5] = (char) (0xffffcdb0 ^ 0xffffcdeb);
        prefixChars[2] = (char) (prefixChars[5] ^ 0x1f);
        prefixChars[4] = (char) (prefixChars[5] ^ 0x7b);
        prefixChars[3] = (char) (prefixChars[5] ^ 0x61);
        prefixChars[0] = (char) (prefixChars[5] ^ 0xe);
        prefixChars[1] = (char) (prefixChars[5] ^ 0x12);
        String prefix = new String(prefixChars).intern();
        // The tag is made of, in order: the prefix, the uid, a middle piece, the pid and an end
        // piece.
        StringBuilder builder = new StringBuilder(prefix).append(myUid);
        char[] middleChars = new char[9];
        middleChars[2] = (char) (0xffffe165 ^ 0xffffe145);
        middleChars[6] = (char) (middleChars[2] ^ 0x1a);
        middleChars[1] = (char) (middleChars[6] ^ 0x1a);
        middleChars[8] = (char) (middleChars[2] ^ 0x7b);
        middleChars[4] = (char) (middleChars[1] ^ 0x69);
        middleChars[3] = (char) (middleChars[1] ^ 0x70);
        middleChars[7] = (char) (middleChars[4] ^ 0x69);
        middleChars[0] = (char) (middleChars[3] ^ 0xd);
        middleChars[5] = (char) (middleChars[3] ^ 0x14);
        builder.append(new String(middleChars).intern()).append(myPid);
        char[] endChars = new char[2];
        endChars[0] = (char) (0xffffa9c5 ^ 0xffffa998);
        endChars[1] = (char) (endChars[0] ^ 0x7d);
        String processTag = builder.append(new String(endChars).intern()).toString();
        char[] suffixChars = new char[15];
        suffixChars[1] = (char) (0x9df ^ 0x9b3);
        suffixChars[12] = (char) (suffixChars[1] ^ 5);
        suffixChars[6] = (char) (suffixChars[12] ^ 0x1b);
        suffixChars[2] = (char) (suffixChars[6] ^ 0x13);
        suffixChars[4] = (char) (suffixChars[6] ^ 0x31);
        suffixChars[0] = (char) (suffixChars[2] ^ 0x31);
        suffixChars[5] = (char) (suffixChars[12] ^ 6);
        suffixChars[14] = (char) (suffixChars[2] ^ 0xf);
        suffixChars[13] = (char) (suffixChars[0] ^ 0x3f);
        suffixChars[3] = (char) (suffixChars[4] ^ 0x3a);
        suffixChars[9] = (char) (suffixChars[12] ^ 0xc);
        suffixChars[10] = (char) (suffixChars[13] ^ 0x1d);
        suffixChars[7] = (char) (suffixChars[3] ^ 0x1c);
        suffixChars[11] = (char) (suffixChars[5] ^ 0x1c);
        suffixChars[8] = (char) (suffixChars[3] ^ 0x2f);
        processTag.concat(new String(suffixChars).intern());
    }
}
