/*
 * Value holder for six colour ints of a two-state control, thumb and track colours for the
 * checked, unchecked and disabled cases, plus four shared state-set arrays. equals compares the
 * six ints field by field, hashCode folds them in the same order, and toString writes each one
 * after its own label. The state arrays do not depend on any instance.
 */
package app.config3;

import android.support.v4.media.a_2;

import org.jetbrains.annotations.NotNull;

public final class SwitchColors {

    @NotNull
    public static final ShapeFactory Companion = new ShapeFactory();

    /**
     * The six colours are plain ints; no format or range is enforced here.
     */
    public final int checkedThumb;

    public final int uncheckedThumb;

    public final int disabledThumb;

    public final int checkedTrack;

    public final int uncheckedTrack;

    public final int disabledTrack;

    // State sets built from android.R.attr.state_enabled and android.R.attr.state_checked
    public static final int[] STATE_DISABLED_UNCHECKED = {-16842910, -16842912};

    /**
     * In each pair a negative id means that state must be absent, so the four arrays cover every
     * combination of enabled or not with checked or not.
     */
    public static final int[] STATE_DISABLED_CHECKED = {-16842910, 16842912};
    public static final int[] STATE_ENABLED_CHECKED = {16842910, 16842912};
    public static final int[] STATE_ENABLED_UNCHECKED = {16842910, -16842912};

    /**
     * Arguments are stored in the same order as the fields, thumbs first, then tracks.
     */
    public SwitchColors(int checkedThumb, int uncheckedThumb, int disabledThumb, int checkedTrack, int uncheckedTrack, int disabledTrack) {
        this.checkedThumb = checkedThumb;
        this.uncheckedThumb = uncheckedThumb;
        this.disabledThumb = disabledThumb;
        this.checkedTrack = checkedTrack;
        this.uncheckedTrack = uncheckedTrack;
        this.disabledTrack = disabledTrack;
    }

    /**
     * Equality needs all six ints to match; the first difference found returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchColors)) {
            return false;
        }
        SwitchColors switchColors = (SwitchColors) obj;
        if (this.checkedThumb != switchColors.checkedThumb) {
            return false;
        }
        if (this.uncheckedThumb != switchColors.uncheckedThumb) {
            return false;
        }
        if (this.disabledThumb != switchColors.disabledThumb) {
            return false;
        }
        if (this.checkedTrack != switchColors.checkedTrack) {
            return false;
        }
        if (this.uncheckedTrack != switchColors.uncheckedTrack) {
            return false;
        }
        return this.disabledTrack == switchColors.disabledTrack;
    }

    /**
     * The nesting puts checkedThumb innermost, multiplied by 31, then each later field is combined
     * through a_2.b with the running value and 31, and disabledTrack's Integer.hashCode is added
     * last. Reordering the nesting would change every hash value.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.disabledTrack) + a_2.b(this.uncheckedTrack, a_2.b(this.checkedTrack, a_2.b(this.disabledThumb, a_2.b(this.uncheckedThumb, Integer.hashCode(this.checkedThumb) * 31, 31), 31), 31), 31);
    }

    /**
     * Output is six labels, each followed by its field in declaration order, closed with ')'.
     */
    @NotNull
    @Override
    public final String toString() {
        char[] cArr = new char[31];
        // Each array's first entry comes from a pair of XOR constants and the other entries are
        // chained from it, so editing any constant changes every later entry that depends on it.
        cArr[28] = (char) (0xffffcab4 ^ 0xffffcada);
        cArr[24] = (char) (cArr[28] ^ 9);
        cArr[22] = (char) (cArr[28] ^ 0xd);
        cArr[10] = (char) (cArr[28] ^ 0xb);
        cArr[11] = (char) (cArr[28] ^ 3);
        cArr[18] = (char) (cArr[10] ^ 0x13);
        cArr[16] = (char) (cArr[10] ^ 0x11);
        cArr[4] = (char) (cArr[11] ^ 0xa);
        cArr[6] = (char) (cArr[28] ^ 2);
        cArr[0] = (char) (cArr[11] ^ 0x38);
        cArr[19] = (char) (cArr[16] ^ 0x11);
        cArr[23] = (char) (cArr[11] ^ 6);
        cArr[26] = (char) (cArr[23] ^ 4);
        cArr[8] = (char) (cArr[26] ^ 0x3b);
        cArr[30] = (char) (cArr[6] ^ 0x51);
        cArr[20] = (char) (cArr[23] ^ 0x29);
        cArr[9] = (char) (cArr[0] ^ 0x3d);
        cArr[15] = (char) (cArr[19] ^ 6);
        cArr[27] = (char) (cArr[8] ^ 0x21);
        cArr[12] = (char) (cArr[26] ^ 0xa);
        cArr[29] = (char) (cArr[16] ^ 0x10);
        cArr[21] = (char) (cArr[16] ^ 0x15);
        cArr[25] = (char) (cArr[11] ^ 0x1f);
        cArr[1] = (char) (cArr[12] ^ 0x26);
        cArr[17] = (char) (cArr[10] ^ 0xc);
        cArr[3] = (char) (cArr[28] ^ 1);
        cArr[14] = (char) (cArr[30] ^ 0x5c);
        cArr[13] = (char) (cArr[25] ^ 0x5a);
        cArr[7] = (char) (cArr[13] ^ 0x4d);
        cArr[5] = (char) (cArr[4] ^ 0);
        cArr[2] = (char) (cArr[3] ^ 0x3b);
        // The first label is 31 chars and is followed by checkedThumb.
        StringBuilder builder = new StringBuilder(new String(cArr).intern()).append(this.checkedThumb);
        char[] cArr2 = new char[21];
        cArr2[0] = (char) (0xffff8bad ^ 0xffff8b81);
        cArr2[6] = (char) (cArr2[0] ^ 0x58);
        cArr2[7] = (char) (cArr2[0] ^ 0x45);
        cArr2[13] = (char) (cArr2[6] ^ 0x1f);
        cArr2[19] = (char) (cArr2[7] ^ 0xd);
        cArr2[10] = (char) (cArr2[6] ^ 0x36);
        cArr2[18] = (char) (cArr2[13] ^ 5);
        cArr2[11] = (char) (cArr2[6] ^ 0x15);
        cArr2[1] = (char) (cArr2[19] ^ 0x44);
        cArr2[5] = (char) (cArr2[10] ^ 0x21);
        cArr2[17] = (char) (cArr2[19] ^ 0x11);
        cArr2[3] = (char) (cArr2[6] ^ 0x1a);
        cArr2[8] = (char) (cArr2[0] ^ 0x5a);
        cArr2[20] = (char) (cArr2[17] ^ 0x48);
        cArr2[9] = (char) (cArr2[1] ^ 0x45);
        cArr2[12] = (char) (cArr2[19] ^ 7);
        cArr2[2] = (char) (cArr2[8] ^ 0x1f);
        cArr2[15] = (char) (cArr2[5] ^ 0x11);
        cArr2[4] = (char) (cArr2[9] ^ 4);
        cArr2[16] = (char) (cArr2[8] ^ 0x19);
        cArr2[14] = (char) (cArr2[12] ^ 4);
        // The second and third labels are 21 chars each, followed by uncheckedThumb and
        // disabledThumb.
        StringBuilder builder2 = builder.append(new String(cArr2).intern()).append(this.uncheckedThumb);
        char[] cArr3 = new char[21];
        cArr3[2] = (char) (0xffffdfc3 ^ 0xffffdfa7);
        cArr3[4] = (char) (cArr3[2] ^ 0x17);
        cArr3[14] = (char) (cArr3[4] ^ 0x14);
        cArr3[19] = (char) (cArr3[2] ^ 0);
        cArr3[11] = (char) (cArr3[14] ^ 6);
        cArr3[17] = (char) (cArr3[2] ^ 0x11);
        cArr3[7] = (char) (cArr3[11] ^ 0xd);
        cArr3[12] = (char) (cArr3[2] ^ 7);
        cArr3[20] = (char) (cArr3[19] ^ 0x59);
        cArr3[18] = (char) (cArr3[17] ^ 0x1b);
        cArr3[10] = (char) (cArr3[19] ^ 0x26);
        cArr3[15] = (char) (cArr3[11] ^ 0x13);
        cArr3[1] = (char) (cArr3[7] ^ 0x4c);
        cArr3[9] = (char) (cArr3[2] ^ 0);
        cArr3[6] = (char) (cArr3[2] ^ 6);
        cArr3[5] = (char) (cArr3[9] ^ 5);
        cArr3[8] = (char) (cArr3[11] ^ 4);
        cArr3[3] = (char) (cArr3[6] ^ 0xb);
        cArr3[13] = (char) (cArr3[14] ^ 0xc);
        cArr3[0] = (char) (cArr3[9] ^ 0x48);
        cArr3[16] = (char) (cArr3[11] ^ 0xe);
        StringBuilder builder3 = builder2.append(new String(cArr3).intern()).append(this.disabledThumb);
        char[] cArr4 = new char[13];
        cArr4[5] = (char) (0xfffff008 ^ 0xfffff061);
        cArr4[6] = (char) (cArr4[5] ^ 0x1f);
        cArr4[9] = (char) (cArr4[6] ^ 0x15);
        cArr4[10] = (char) (cArr4[9] ^ 0xc);
        cArr4[8] = (char) (cArr4[5] ^ 0x20);
        cArr4[3] = (char) (cArr4[8] ^ 0x2a);
        cArr4[0] = (char) (cArr4[6] ^ 0x5a);
        cArr4[4] = (char) (cArr4[3] ^ 0x17);
        cArr4[2] = (char) (cArr4[9] ^ 2);
        cArr4[11] = (char) (cArr4[9] ^ 0xd);
        cArr4[12] = (char) (cArr4[2] ^ 0x5c);
        cArr4[1] = (char) (cArr4[10] ^ 0x4f);
        cArr4[7] = (char) (cArr4[11] ^ 0xb);
        // The fourth label is 13 chars and is followed by checkedTrack.
        StringBuilder builder4 = builder3.append(new String(cArr4).intern()).append(this.checkedTrack);
        char[] cArr5 = new char[15];
        cArr5[8] = (char) (0x7e34 ^ 0x7e42);
        cArr5[14] = (char) (cArr5[8] ^ 0x4b);
        cArr5[1] = (char) (cArr5[14] ^ 0x1d);
        cArr5[5] = (char) (cArr5[1] ^ 0x43);
        cArr5[6] = (char) (cArr5[1] ^ 0x54);
        cArr5[10] = (char) (cArr5[5] ^ 0x2a);
        cArr5[7] = (char) (cArr5[8] ^ 0x1f);
        cArr5[4] = (char) (cArr5[7] ^ 8);
        cArr5[2] = (char) (cArr5[8] ^ 0x1f);
        cArr5[9] = (char) (cArr5[8] ^ 0x13);
        cArr5[3] = (char) (cArr5[6] ^ 0x1a);
        cArr5[0] = (char) (cArr5[5] ^ 0x4f);
        cArr5[13] = (char) (cArr5[2] ^ 7);
        cArr5[11] = (char) (cArr5[13] ^ 0xd);
        cArr5[12] = (char) (cArr5[11] ^ 0xc);
        // The fifth and sixth labels are 15 chars each, followed by uncheckedTrack and
        // disabledTrack.
        StringBuilder builder5 = builder4.append(new String(cArr5).intern()).append(this.uncheckedTrack);
        char[] cArr6 = new char[15];
        cArr6[14] = (char) (0x7e50 ^ 0x7e6d);
        cArr6[4] = (char) (cArr6[14] ^ 0x4e);
        cArr6[2] = (char) (cArr6[14] ^ 0x59);
        cArr6[8] = (char) (cArr6[4] ^ 0x16);
        cArr6[13] = (char) (cArr6[8] ^ 0xb);
        cArr6[11] = (char) (cArr6[4] ^ 0x10);
        cArr6[5] = (char) (cArr6[14] ^ 0x5c);
        cArr6[1] = (char) (cArr6[13] ^ 0x4e);
        cArr6[6] = (char) (cArr6[1] ^ 0x42);
        cArr6[7] = (char) (cArr6[6] ^ 0xe);
        cArr6[10] = (char) (cArr6[4] ^ 0x3a);
        cArr6[3] = (char) (cArr6[6] ^ 0xb);
        cArr6[9] = (char) (cArr6[4] ^ 0x17);
        cArr6[12] = (char) (cArr6[13] ^ 1);
        cArr6[0] = (char) (cArr6[10] ^ 0x65);
        // The final step is delegated to a_2.l with the builder, disabledTrack and ')', and its
        // result is returned.
        return a_2.l(builder5.append(new String(cArr6).intern()), this.disabledTrack, ')');
    }
}
