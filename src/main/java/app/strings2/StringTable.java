/*
 * Builds, once when the class loads, a table of thirty interned two-character strings exposed as
 * the static strings array. One character of each pair is the XOR of two constants, and the other
 * is derived from it by XOR with a small value, so editing one constant changes both characters of
 * an entry. Because the strings are interned, each entry is the same object as any equal interned
 * string in the process.
 */
package app.strings2;

public abstract class StringTable {

    public static final String[] strings;

    static {
        // All thirty slots are filled before the field is assigned, and callers read entries by
        // fixed index, so an entry must keep its index.
        String[] ss = new String[30];
        // In entries laid out like this, the first character is the XOR of the two constants and
        // the second is that value XORed again with the trailing small constant.
        ss[0] = new String(new char[]{(char) (0x4c47 ^ 0x4c06), (char) ((0x4c47 ^ 0x4c06) ^ 0x15)}).intern();
        // Here the order is reversed: the plain XOR result is the second character and the first
        // is derived from it.
        ss[1] = new String(new char[]{(char) ((0xffffa72d ^ 0xffffa768) ^ 0x7), (char) (0xffffa72d ^ 0xffffa768)}).intern();
        ss[2] = new String(new char[]{(char) ((0x6acd ^ 0x6a8a) ^ 0x5), (char) (0x6acd ^ 0x6a8a)}).intern();
        ss[3] = new String(new char[]{(char) (0xffffa745 ^ 0xffffa706), (char) ((0xffffa745 ^ 0xffffa706) ^ 0x1a)}).intern();
        ss[4] = new String(new char[]{(char) (0x7ecd ^ 0x7e8e), (char) ((0x7ecd ^ 0x7e8e) ^ 0x19)}).intern();
        ss[5] = new String(new char[]{(char) (0x1255 ^ 0x1211), (char) ((0x1255 ^ 0x1211) ^ 0x1)}).intern();
        ss[6] = new String(new char[]{(char) ((0x7eee ^ 0x7ea5) ^ 0xf), (char) (0x7eee ^ 0x7ea5)}).intern();
        // XOR with 0 leaves the derived character equal to its base, so this entry holds the same
        // character twice.
        ss[7] = new String(new char[]{(char) ((0x1cf6 ^ 0x1cb3) ^ 0x0), (char) (0x1cf6 ^ 0x1cb3)}).intern();
        ss[8] = new String(new char[]{(char) ((0x208d ^ 0x20de) ^ 0x16), (char) (0x208d ^ 0x20de)}).intern();
        ss[9] = new String(new char[]{(char) (0x47a4 ^ 0x47e2), (char) ((0x47a4 ^ 0x47e2) ^ 0xf)}).intern();
        ss[10] = new String(new char[]{(char) ((0x22d3 ^ 0x2281) ^ 0x14), (char) (0x22d3 ^ 0x2281)}).intern();
        ss[11] = new String(new char[]{(char) (0xffffa70c ^ 0xffffa74b), (char) ((0xffffa70c ^ 0xffffa74b) ^ 0x15)}).intern();
        ss[12] = new String(new char[]{(char) ((0xffff8ce8 ^ 0xffff8cba) ^ 0x1a), (char) (0xffff8ce8 ^ 0xffff8cba)}).intern();
        ss[13] = new String(new char[]{(char) ((0xffffb2f2 ^ 0xffffb2a7) ^ 0x1d), (char) (0xffffb2f2 ^ 0xffffb2a7)}).intern();
        ss[14] = new String(new char[]{(char) (0x572f ^ 0x5766), (char) ((0x572f ^ 0x5766) ^ 0xc)}).intern();
        ss[15] = new String(new char[]{(char) ((0xffff9857 ^ 0xffff9804) ^ 0x1a), (char) (0xffff9857 ^ 0xffff9804)}).intern();
        ss[16] = new String(new char[]{(char) (0x8b0 ^ 0x8f9), (char) ((0x8b0 ^ 0x8f9) ^ 0x1d)}).intern();
        ss[17] = new String(new char[]{(char) (0xffffba91 ^ 0xffffbadd), (char) ((0xffffba91 ^ 0xffffbadd) ^ 0x5)}).intern();
        ss[18] = new String(new char[]{(char) (0x5bff ^ 0x5bb3), (char) ((0x5bff ^ 0x5bb3) ^ 0x18)}).intern();
        ss[19] = new String(new char[]{(char) (0xffffe902 ^ 0xffffe94e), (char) ((0xffffe902 ^ 0xffffe94e) ^ 0x19)}).intern();
        ss[20] = new String(new char[]{(char) ((0x7990 ^ 0x79c6) ^ 0x1a), (char) (0x7990 ^ 0x79c6)}).intern();
        ss[21] = new String(new char[]{(char) (0x5176 ^ 0x513b), (char) ((0x5176 ^ 0x513b) ^ 0x19)}).intern();
        ss[22] = new String(new char[]{(char) ((0x1c5f ^ 0x1c13) ^ 0x2), (char) (0x1c5f ^ 0x1c13)}).intern();
        ss[23] = new String(new char[]{(char) (0xffffbf69 ^ 0xffffbf27), (char) ((0xffffbf69 ^ 0xffffbf27) ^ 0x1)}).intern();
        ss[24] = new String(new char[]{(char) (0xffffbac3 ^ 0xffffba93), (char) ((0xffffbac3 ^ 0xffffba93) ^ 0x1c)}).intern();
        ss[25] = new String(new char[]{(char) (0x3c3f ^ 0x3c6f), (char) ((0x3c3f ^ 0x3c6f) ^ 0x4)}).intern();
        ss[26] = new String(new char[]{(char) (0xffff9288 ^ 0xffff92da), (char) ((0xffff9288 ^ 0xffff92da) ^ 0x1d)}).intern();
        ss[27] = new String(new char[]{(char) (0xffffe5f8 ^ 0xffffe5ab), (char) ((0xffffe5f8 ^ 0xffffe5ab) ^ 0x16)}).intern();
        // The last two entries follow the same rule through a char array, deriving index 1 from
        // index 0.
        char[] cs = new char[2];
        cs[0] = (char) (0x7bee ^ 0x7bbd);
        cs[1] = (char) (cs[0] ^ 0x1a);
        ss[28] = new String(cs).intern();
        char[] cs2 = new char[2];
        cs2[0] = (char) (0xb88 ^ 0xbdb);
        cs2[1] = (char) (cs2[0] ^ 0x18);
        ss[29] = new String(cs2).intern();
        // Assigned once, as the final step of static initialization.
        strings = ss;
    }
}
