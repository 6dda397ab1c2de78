/*
 * Builds a bracketed prefix from optional extra strings and checks an Android log tag. format()
 * then prepends that prefix to formatted messages. The constructor rejects tags longer than 23
 * characters with IllegalArgumentException, using a message formatted with the tag and 23.
 * Otherwise it records the lowest priority from 2 to 7 that Log.isLoggable reports for the tag.
 */
package app.log;

import android.util.Log;

import java.util.Locale;

public final class TagLogger {
    /**
     * Ranges from 2 to 8. It is 8 when no priority from 2 to 7 is loggable; for example, if only 7
     * is loggable it is 7.
     */
    public final int logLevel;

    /**
     * The prefix prepended by format(). It is empty when no extra strings were given.
     */
    public final String message;



    public final String tag;

    public TagLogger(String str, String... strArr) {
        String sb;
        int length = strArr.length;
        if (length == 0) {
            char[] cs = new char[0];
            sb = new String(cs).intern();
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append('[');
            for (int i = 0; i < length; i++) {
                String str2 = strArr[i];
                // The separator goes in only once something beyond the opening bracket has been
                // appended. Empty strings therefore add nothing: ("", "a") gives the bracket
                // followed directly by a, with no separator.
                if (sb2.length() > 1) {
                    char[] cs = {(char) (0x1f3a ^ 0x1f16)};
                    sb2.append(new String(cs).intern());
                }
                sb2.append(str2);
            }
            // Two closing characters finish the prefix after the last string.
            char[] cs = new char[2];
            cs[1] = (char) (0xffffa1b3 ^ 0xffffa193);
            cs[0] = (char) (cs[1] ^ 0x7d);
            sb2.append(new String(cs).intern());
            sb = sb2.toString();
        }
        this.message = sb;
        this.tag = str;
        // Used only as arguments for the error message when the tag is too long.
        Object[] objArr = {str, 23};
        // A 23-character tag passes and a 24-character tag throws. The level scan runs only for
        // tags that pass.
        if (str.length() <= 23) {
            // lowest priority from VERBOSE (2) to ASSERT (7) that is loggable for this tag
            int i2 = 2;
            // Stops at the first loggable priority. If none is loggable, i2 leaves the loop as 8.
            while (true) {
                if (i2 > 7) {
                    break;
                } else if (Log.isLoggable(this.tag, i2)) {
                    break;
                } else {
                    i2++;
                }
            }
            this.logLevel = i2;
            return;
        }
        char[] cs = new char[48];
        cs[35] = (char) (0xffffa1e6 ^ 0xffffa187);
        cs[25] = (char) (cs[35] ^ 9);
        cs[30] = (char) (cs[25] ^ 0x48);
        cs[20] = (char) (cs[30] ^ 0x48);
        cs[4] = (char) (cs[30] ^ 2);
        cs[6] = (char) (cs[25] ^ 0x1b);
        cs[26] = (char) (cs[30] ^ 0x45);
        cs[18] = (char) (cs[6] ^ 0x53);
        cs[34] = (char) (cs[26] ^ 0x17);
        cs[46] = (char) (cs[25] ^ 0x1d);
        cs[42] = (char) (cs[4] ^ 0x43);
        cs[28] = (char) (cs[46] ^ 0x50);
        cs[14] = (char) (cs[34] ^ 0x1c);
        cs[10] = (char) (cs[28] ^ 0x56);
        cs[17] = (char) (cs[18] ^ 0x52);
        cs[29] = (char) (cs[4] ^ 0x46);
        cs[24] = (char) (cs[14] ^ 0x1a);
        cs[2] = (char) (cs[20] ^ 0xf);
        cs[44] = (char) (cs[14] ^ 7);
        cs[13] = (char) (cs[20] ^ 7);
        cs[1] = (char) (cs[34] ^ 0x13);
        cs[43] = (char) (cs[2] ^ 0x1f);
        cs[33] = (char) (cs[46] ^ 0x14);
        cs[0] = (char) (cs[1] ^ 0x15);
        cs[11] = (char) (cs[30] ^ 0);
        cs[47] = (char) (cs[13] ^ 2);
        cs[40] = (char) (cs[4] ^ 2);
        cs[8] = (char) (cs[14] ^ 0x4e);
        cs[21] = (char) (cs[24] ^ 0x15);
        cs[27] = (char) (cs[20] ^ 0x48);
        cs[39] = (char) (cs[24] ^ 6);
        cs[45] = (char) (cs[21] ^ 0xc);
        cs[32] = (char) (cs[28] ^ 0x4d);
        cs[38] = (char) (cs[24] ^ 0x11);
        cs[7] = (char) (cs[44] ^ 0x4b);
        cs[22] = (char) (cs[4] ^ 0x4c);
        cs[9] = (char) (cs[2] ^ 0xe);
        cs[12] = (char) (cs[11] ^ 0x4c);
        cs[41] = (char) (cs[21] ^ 0xc);
        cs[16] = (char) (cs[41] ^ 8);
        cs[36] = (char) (cs[13] ^ 0xc);
        cs[23] = (char) (cs[11] ^ 0);
        cs[5] = (char) (cs[13] ^ 0x4a);
        cs[37] = (char) (cs[5] ^ 0x51);
        cs[3] = (char) (cs[7] ^ 2);
        cs[31] = (char) (cs[42] ^ 2);
        cs[19] = (char) (cs[14] ^ 0x1a);
        cs[15] = (char) (cs[44] ^ 0xe);
        throw new IllegalArgumentException(String.format(new String(cs).intern(), objArr));
    }

    public final String format(String str, Object... objArr) {
        if (objArr.length > 0) {
            // With no arguments str is used as is, so a '%' in it is not treated as a format
            // specifier. With arguments Locale.US is used, so the result does not depend on the
            // device locale.
            str = String.format(Locale.US, str, objArr);
        }
        return this.message.concat(str);
    }
}
