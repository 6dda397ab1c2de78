/*
 * Models an immutable record with width, height, offset and two Kind values, mode and align.
 * resolveOffset turns the raw offset into an adjusted value that depends on which of three mode
 * constants is set, and rejects every other mode. equals compares the resolved offset, while
 * hashCode hashes the raw one; the two agree because the added amount depends only on mode, which
 * equals also requires to match. toString joins fixed text pieces with the field values and hands
 * the final assembly to a helper.
 */
package app.core;

import android.support.v4.media.a_2;
import java.util.Objects;

public final class Span extends Base {
    /**
     * width, height and offset are stored without range checks, so negative or zero values are
     * kept as given.
     */
    public final int width;
    public final int height;
    public final int offset;
    /**
     * resolveOffset succeeds only when this is KIND_5, KIND_6 or KIND_7, tested by reference
     * identity.
     */
    public final Kind mode;
    /**
     * align is only compared, hashed and printed. No rule restricts its value.
     */
    public final Kind align;

    /**
     * The constructor performs no checks. An unsupported mode is detected only when resolveOffset
     * is called.
     */
    public Span(int width, int height, int offset, Kind mode, Kind align) {
        this.width = width;
        this.height = height;
        this.offset = offset;
        this.mode = mode;
        this.align = align;
    }

    // Offset grown by a mode-dependent amount; other modes are rejected.
    public final int resolveOffset() {
        // Example: with mode KIND_7 and offset 10, the method returns 26 straight away. The checks
        // for the other two modes are never reached.
        Kind kind = Kind.KIND_7;
        int extra = this.offset;
        if (this.mode == kind) {
            extra += 16;
            return extra;
        }
        // Null, or any Kind other than KIND_5, KIND_6 and KIND_7, enters this branch and throws.
        if (this.mode != Kind.KIND_5 && this.mode != Kind.KIND_6) {
            // The exception message is built the same way as the Kind labels: each entry is XORed
            // from an entry assigned earlier. It contains no field values.
            char[] messageChars = new char[15];
            messageChars[2] = (char) (0xffff8940 ^ 0xffff892b);
            messageChars[7] = (char) (messageChars[2] ^ 0x4b);
            messageChars[10] = (char) (messageChars[2] ^ 0x19);
            messageChars[11] = (char) (messageChars[10] ^ 0x1b);
            messageChars[6] = (char) (messageChars[11] ^ 7);
            messageChars[5] = (char) (messageChars[7] ^ 0x57);
            messageChars[13] = (char) (messageChars[6] ^ 0);
            messageChars[14] = (char) (messageChars[13] ^ 0x1a);
            messageChars[9] = (char) (messageChars[5] ^ 0x16);
            messageChars[8] = (char) (messageChars[6] ^ 0x18);
            messageChars[3] = (char) (messageChars[5] ^ 0x19);
            messageChars[12] = (char) (messageChars[14] ^ 0x15);
            messageChars[4] = (char) (messageChars[12] ^ 0xe);
            messageChars[0] = (char) (messageChars[2] ^ 0x3e);
            messageChars[1] = (char) (messageChars[9] ^ 0xf);
            String orig = new String(messageChars).intern();
            // The method leaves by this exception and returns nothing for the rejected mode.
            throw new IllegalStateException(orig);
        }
        // KIND_5 and KIND_6 share this path. For example, offset 10 gives 31. int addition wraps
        // silently, so an offset near Integer.MAX_VALUE comes out negative.
        extra += 21;
        return extra;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without calling
        // resolveOffset.
        if (!(obj instanceof Span)) return false;
        Span other = (Span)obj;
        // Resolved offsets are compared rather than raw ones. Since mode must match too, both
        // sides add the same amount, and int addition is one-to-one even when it wraps. Resolved
        // offsets are therefore equal exactly when raw offsets are, which keeps equals consistent
        // with hashCode.
        return other.width == this.width
                && other.height == this.height
                && other.resolveOffset() == this.resolveOffset()
                && other.mode == this.mode
                && other.align == this.align;
    }

    @Override
    public final int hashCode() {
        // Span.class is the first hashed element. Kind does not override hashCode, so mode and
        // align contribute identity hashes, matching the == tests in equals.
        return Objects.hash(Span.class, this.width, this.height, this.offset, this.mode, this.align);
    }

    @Override
    public final String toString() {
        // The result is built in this order: a fixed piece, mode, a piece, align, a piece, offset,
        // a piece, width, a piece, and finally height with a closing piece. Each fixed piece comes
        // from a char array filled by XOR chains, as in Kind.
        char[] head = new char[36];
        head[22] = (char) (0xffff84d8 ^ 0xffff84bd);
        head[30] = (char) (head[22] ^ 0xc);
        head[10] = (char) (head[30] ^ 0x28);
        head[13] = (char) (head[30] ^ 0xd);
        head[29] = (char) (head[13] ^ 0x16);
        head[11] = (char) (head[22] ^ 0);
        head[12] = (char) (head[11] ^ 4);
        head[20] = (char) (head[29] ^ 0x17);
        head[21] = (char) (head[11] ^ 0x11);
        head[16] = (char) (head[11] ^ 4);
        head[33] = (char) (head[10] ^ 0x35);
        head[23] = (char) (head[16] ^ 0x13);
        head[8] = (char) (head[12] ^ 0);
        head[24] = (char) (head[23] ^ 1);
        head[14] = (char) (head[8] ^ 0x41);
        head[17] = (char) (head[29] ^ 0);
        head[15] = (char) (head[11] ^ 0x35);
        head[19] = (char) (head[13] ^ 9);
        head[31] = (char) (head[17] ^ 0x13);
        head[27] = (char) (head[20] ^ 0x13);
        head[25] = (char) (head[27] ^ 0x56);
        head[9] = (char) (head[30] ^ 0xa);
        head[32] = (char) (head[23] ^ 0x1c);
        head[3] = (char) (head[23] ^ 0x31);
        head[6] = (char) (head[19] ^ 0x25);
        head[18] = (char) (head[9] ^ 2);
        head[1] = (char) (head[19] ^ 8);
        head[26] = (char) (head[12] ^ 0x49);
        head[4] = (char) (head[33] ^ 0);
        head[28] = (char) (head[12] ^ 0);
        head[34] = (char) (head[4] ^ 0x4e);
        head[0] = (char) (head[20] ^ 0x24);
        head[35] = (char) (head[17] ^ 0x52);
        head[5] = (char) (head[29] ^ 0);
        head[2] = (char) (head[32] ^ 0x1d);
        head[7] = (char) (head[0] ^ 0x2c);
        StringBuilder sb = new StringBuilder(new String(head).intern());
        // append(Object) calls Kind.toString, which returns the label. A null mode is appended as
        // the text null.
        sb.append(this.mode);

        char[] afterMode = new char[12];
        afterMode[11] = (char) (0xffffd396 ^ 0xffffd3b6);
        afterMode[3] = (char) (afterMode[11] ^ 0x41);
        afterMode[2] = (char) (afterMode[11] ^ 0x48);
        afterMode[5] = (char) (afterMode[11] ^ 0x48);
        afterMode[10] = (char) (afterMode[5] ^ 0x52);
        afterMode[4] = (char) (afterMode[11] ^ 0x53);
        afterMode[6] = (char) (afterMode[10] ^ 0x6e);
        afterMode[9] = (char) (afterMode[6] ^ 0x31);
        afterMode[0] = (char) (afterMode[5] ^ 0x44);
        afterMode[8] = (char) (afterMode[2] ^ 0x18);
        afterMode[1] = (char) (afterMode[5] ^ 0x48);
        afterMode[7] = (char) (afterMode[10] ^ 0x43);
        sb.append(new String(afterMode).intern());
        sb.append(this.align);

        char[] afterAlign = new char[2];
        afterAlign[1] = (char) (0x227f ^ 0x225f);
        afterAlign[0] = (char) (afterAlign[1] ^ 0xc);
        sb.append(new String(afterAlign).intern());
        // The raw offset is printed, not resolveOffset, so toString does not throw for modes that
        // resolveOffset rejects.
        sb.append(this.offset);

        char[] afterOffset = new char[16];
        afterOffset[5] = (char) (0xfffff98c ^ 0xfffff9ac);
        afterOffset[6] = (char) (afterOffset[5] ^ 0x54);
        afterOffset[3] = (char) (afterOffset[5] ^ 0x54);
        afterOffset[12] = (char) (afterOffset[3] ^ 0x15);
        afterOffset[9] = (char) (afterOffset[5] ^ 0x53);
        afterOffset[11] = (char) (afterOffset[6] ^ 0x54);
        afterOffset[0] = (char) (afterOffset[6] ^ 0x59);
        afterOffset[2] = (char) (afterOffset[9] ^ 0xa);
        afterOffset[10] = (char) (afterOffset[2] ^ 0x55);
        afterOffset[15] = (char) (afterOffset[3] ^ 0x54);
        afterOffset[1] = (char) (afterOffset[2] ^ 0x1b);
        afterOffset[13] = (char) (afterOffset[11] ^ 0x4e);
        afterOffset[4] = (char) (afterOffset[9] ^ 0x16);
        afterOffset[8] = (char) (afterOffset[15] ^ 0x47);
        afterOffset[14] = (char) (afterOffset[4] ^ 1);
        afterOffset[7] = (char) (afterOffset[5] ^ 0x41);
        sb.append(new String(afterOffset).intern());
        // width is appended as a decimal int. height is not appended to the builder directly; it
        // is passed on below.
        sb.append(this.width);

        char[] afterWidth = new char[19];
        afterWidth[2] = (char) (0xffffc2ad ^ 0xffffc2d4);
        afterWidth[16] = (char) (afterWidth[2] ^ 0x17);
        afterWidth[1] = (char) (afterWidth[2] ^ 0x1b);
        afterWidth[3] = (char) (afterWidth[1] ^ 0x16);
        afterWidth[8] = (char) (afterWidth[2] ^ 0x2a);
        afterWidth[7] = (char) (afterWidth[16] ^ 0x2b);
        afterWidth[11] = (char) (afterWidth[3] ^ 0x11);
        afterWidth[10] = (char) (afterWidth[1] ^ 9);
        afterWidth[15] = (char) (afterWidth[16] ^ 0xf);
        afterWidth[5] = (char) (afterWidth[8] ^ 0x73);
        afterWidth[17] = (char) (afterWidth[3] ^ 0x10);
        afterWidth[14] = (char) (afterWidth[7] ^ 0x65);
        afterWidth[0] = (char) (afterWidth[10] ^ 0x46);
        afterWidth[4] = (char) (afterWidth[2] ^ 0x1c);
        afterWidth[12] = (char) (afterWidth[7] ^ 0x3c);
        afterWidth[13] = (char) (afterWidth[2] ^ 0x55);
        afterWidth[9] = (char) (afterWidth[12] ^ 0x59);
        afterWidth[18] = (char) (afterWidth[13] ^ 0xc);
        afterWidth[6] = (char) (afterWidth[14] ^ 0x61);
        sb.append(new String(afterWidth).intern());

        // The builder, height and the last fixed piece are all passed to a_2.m, and its result is
        // returned unchanged as this method's result.
        int height = this.height;
        char[] tail = new char[15];
        tail[5] = (char) (0x6bac ^ 0x6b8c);
        tail[7] = (char) (tail[5] ^ 0x6d);
        tail[0] = (char) (tail[5] ^ 0xd);
        tail[8] = (char) (tail[5] ^ 0x61);
        tail[4] = (char) (tail[0] ^ 0x48);
        tail[6] = (char) (tail[4] ^ 0x2d);
        tail[13] = (char) (tail[4] ^ 0x1c);
        tail[3] = (char) (tail[7] ^ 0x39);
        tail[1] = (char) (tail[4] ^ 7);
        tail[11] = (char) (tail[8] ^ 0x2a);
        tail[12] = (char) (tail[8] ^ 0x24);
        tail[14] = (char) (tail[0] ^ 4);
        tail[10] = (char) (tail[13] ^ 0x59);
        tail[9] = (char) (tail[1] ^ 0x21);
        tail[2] = (char) (tail[1] ^ 0x1b);
        return a_2.m(sb, height, new String(tail).intern());
    }
}
