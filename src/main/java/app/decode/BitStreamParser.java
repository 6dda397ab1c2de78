/*
 * Decodes the segments of a QR-style bit stream into text in numeric, alphanumeric, byte, Kanji
 * and GB2312 modes. Each decoder reads fixed-width groups from a shared BitSource, turns them into
 * characters or bytes, and appends them to the caller's StringBuilder; byte mode also records the
 * raw bytes in byteSegments. Numeric and alphanumeric modes both index ALPHANUMERIC_CHARS through
 * toAlphaChar, and decodeNumeric passes digit values 0–9 through that same table. The caller
 * supplies each segment's character count and must call the decoders in stream order, since they
 * all consume bits from the same source.
 */
package app.decode;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitSource;
import com.google.zxing.common.CharacterSetECI;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import charset.DecodeConstants;

/**
 * Segment decoders that append text to sb. Every reader compares source.available() with the width it
 * passes to source.readBits, and throws FormatException when source.available() is smaller.
 */
public abstract class BitStreamParser {
    /**
     * 45 entries, built once in the static block. The indexes come from the base-45 split in
     * decodeAlphanumeric and from digit values in decodeNumeric.
     */
    public static final char[] ALPHANUMERIC_CHARS;

    static {
        char[] chars = new char[45];
        chars[37] = (char) (0xffff8fff ^ 0xffff8fdb);
        chars[17] = (char) (chars[37] ^ 0x6c);
        chars[44] = (char) (chars[37] ^ 0x1e);
        chars[6] = (char) (chars[37] ^ 0x12);
        chars[15] = (char) (chars[37] ^ 0x62);
        chars[19] = (char) (chars[15] ^ 0xc);
        chars[20] = (char) (chars[37] ^ 0x6f);
        chars[31] = (char) (chars[19] ^ 0x1c);
        chars[43] = (char) (chars[37] ^ 0xb);
        chars[22] = (char) (chars[15] ^ 0xb);
        chars[36] = (char) (chars[22] ^ 0x6d);
        chars[11] = (char) (chars[20] ^ 9);
        chars[9] = (char) (chars[37] ^ 0x1d);
        chars[10] = (char) (chars[9] ^ 0x78);
        chars[39] = (char) (chars[19] ^ 0x60);
        chars[2] = (char) (chars[9] ^ 0xb);
        chars[25] = (char) (chars[31] ^ 6);
        chars[23] = (char) (chars[43] ^ 0x61);
        chars[35] = (char) (chars[39] ^ 0x70);
        chars[24] = (char) (chars[37] ^ 0x6b);
        chars[16] = (char) (chars[15] ^ 1);
        chars[40] = (char) (chars[22] ^ 0x66);
        chars[8] = (char) (chars[37] ^ 0x1c);
        chars[27] = (char) (chars[23] ^ 0x1c);
        chars[1] = (char) (chars[2] ^ 3);
        chars[4] = (char) (chars[27] ^ 0x66);
        chars[18] = (char) (chars[1] ^ 0x78);
        chars[33] = (char) (chars[19] ^ 0x12);
        chars[30] = (char) (chars[31] ^ 3);
        chars[12] = (char) (chars[31] ^ 0x15);
        chars[3] = (char) (chars[9] ^ 0xa);
        chars[28] = (char) (chars[27] ^ 1);
        chars[38] = (char) (chars[28] ^ 0x76);
        chars[29] = (char) (chars[16] ^ 0x13);
        chars[34] = (char) (chars[25] ^ 9);
        chars[41] = (char) (chars[9] ^ 0x14);
        chars[32] = (char) (chars[9] ^ 0x6e);
        chars[5] = (char) (chars[6] ^ 3);
        chars[7] = (char) (chars[40] ^ 0x1c);
        chars[14] = (char) (chars[34] ^ 0x1c);
        chars[26] = (char) (chars[25] ^ 1);
        chars[42] = (char) (chars[38] ^ 0xb);
        chars[21] = (char) (chars[30] ^ 0x19);
        chars[0] = (char) (chars[11] ^ 0x72);
        chars[13] = (char) (chars[10] ^ 5);
        ALPHANUMERIC_CHARS = new String(chars).intern().toCharArray();
    }

    /**
     * Only the upper bound is checked, so an index of 45 or more raises FormatException. Callers
     * pass quotients and remainders of readBits results, which are not negative.
     */
    public static char toAlphaChar(int index) throws FormatException {
        char[] chars = ALPHANUMERIC_CHARS;
        if (index < chars.length) {
            return chars[index];
        }
        throw FormatException.getFormatInstance();
    }

    /**
     * Two characters share 11 bits as 45*first + second, and an odd last character takes 6 bits.
     * Example: a read of 1000 gives 1000/45 = 22 and 1000%45 = 10, appending table entries 22 then
     * 10. An 11-bit read can reach 2047, whose quotient 45 toAlphaChar rejects, and so is any
     * 6-bit value above 44.
     */
    public static void decodeAlphanumeric(BitSource source, StringBuilder sb, int count, boolean convertPercent) throws FormatException {
        // Marks where this segment's output starts, so the percent conversion touches only newly
        // appended text.
        int length = sb.length();
        while (count > 1) {
            if (source.available() < 11) {
                throw FormatException.getFormatInstance();
            }
            int value = source.readBits(11);
            sb.append(toAlphaChar(value / 45));
            sb.append(toAlphaChar(value % 45));
            count -= 2;
        }
        if (count == 1) {
            if (source.available() < 6) {
                throw FormatException.getFormatInstance();
            }
            sb.append(toAlphaChar(source.readBits(6)));
        }
        if (convertPercent) {
            // "%%" becomes "%", a single "%" becomes the 0x1D separator.
            for (int i = length; i < sb.length(); i++) {
                // Example: "a%%b%c" becomes "a%b" and then char 29 in place of the lone % before
                // c. After deleteCharAt the loop steps past the kept %, so "%%%" yields "%"
                // followed by char 29.
                if (sb.charAt(i) == '%') {
                    // The end-of-builder test comes first, so a % in the last position never reads
                    // past the end.
                    if (i >= sb.length() - 1 || sb.charAt(i + 1) != '%') {
                        sb.setCharAt(i, (char) 29);
                    } else {
                        sb.deleteCharAt(i + 1);
                    }
                }
            }
        }
    }

    // Builds the characters of an obfuscated string from the given seed.
    private static char[] secondEncodingChars(int seed) {
        char[] chars = new char[4];
        chars[3] = (char) (0xffff970b ^ seed);
        chars[0] = (char) (chars[3] ^ 0);
        chars[2] = (char) (chars[3] ^ 0x1a);
        chars[1] = (char) (chars[0] ^ 0x19);
        return chars;
    }

    // Builds the characters of an obfuscated string from the given seed.
    private static char[] thirdEncodingChars(int seed) {
        char[] chars = new char[9];
        chars[2] = (char) (0x31fb ^ seed);
        chars[4] = (char) (chars[2] ^ 0x77);
        chars[6] = (char) (chars[4] ^ 1);
        chars[5] = (char) (chars[4] ^ 0xd);
        chars[7] = (char) (chars[2] ^ 0x10);
        chars[1] = (char) (chars[6] ^ 0x6a);
        chars[3] = (char) (chars[4] ^ 0);
        chars[0] = (char) (chars[2] ^ 6);
        chars[8] = (char) (chars[0] ^ 0x78);
        return chars;
    }

    // Builds the characters of an obfuscated string from the given seed.
    private static char[] firstEncodingChars(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (0xffffeef5 ^ seed);
        chars[2] = (char) (chars[1] ^ 0x12);
        chars[0] = (char) (chars[1] ^ 1);
        chars[3] = (char) (chars[1] ^ 0x6c);
        return chars;
    }

    /**
     * Reads count bytes, picks a charset, appends the decoded text and keeps the raw bytes. When
     * an ECI is given, its name is used directly. Otherwise the bytes are tested against
     * multi-byte, single-byte and double-byte patterns, and the results choose among the first,
     * second and third encoding strings and DecodeConstants.DEFAULT_ENCODING.
     */
    public static void decodeByteSegment(BitSource source, StringBuilder sb, int count, CharacterSetECI characterSetEci, ArrayList<byte[]> byteSegments) throws FormatException {
        // Each byte takes 8 from source.readBits, so count bytes need count << 3.
        if (count << 3 > source.available()) {
            throw FormatException.getFormatInstance();
        }
        byte[] readBytes = new byte[count];
        // Declared outside the branch but only updated by the guessing loop, which uses it to
        // track the longest run of mid-range bytes.
        int maxMidRangeRun = 0;
        for (int i = 0; i < count; i++) {
            readBytes[i] = (byte) source.readBits(8);
        }
        String encoding;
        if (characterSetEci == null) {
            String defaultEncoding = DecodeConstants.DEFAULT_ENCODING;
            // Byte order mark EF BB BF; the data must hold more than three bytes for it to count.
            boolean hasBom = count > 3 && readBytes[0] == -17 && readBytes[1] == -69 && readBytes[2] == -65;
            boolean singleByteValid = true;
            boolean doubleByteValid = true;
            boolean multiByteValid = true;
            int multiBytesLeft = 0;
            int doubleBytesLeft = 0;
            int twoByteSequences = 0;
            int threeByteSequences = 0;
            int fourByteSequences = 0;
            int maxDoubleByteRun = 0;
            int midRangeCount = 0;
            int highSingleCount = 0;
            int doubleByteRun = 0;
            int midRangeRun = 0;
            // Guesses the encoding by checking which byte patterns the data can follow.
            for (int i = 0; i < count && (singleByteValid || doubleByteValid || multiByteValid); i++) {
                byte b = readBytes[i];
                int value = b & 0xff;
                // Multi-byte pattern: a lead byte 110xxxxx expects one more byte, 1110xxxx two and
                // 11110xxx three, and any byte with the high bit set counts as a continuation. It
                // is ruled out by a 10xxxxxx byte with nothing pending, a 11111xxx byte, or a byte
                // below 0x80 while continuations are pending. Example: 0xE3 sets multiBytesLeft to
                // 2 and counts one three-byte sequence.
                if (multiByteValid) {
                    if (multiBytesLeft > 0) {
                        if ((b & 0x80) != 0) {
                            multiBytesLeft--;
                        } else {
                            multiByteValid = false;
                        }
                    } else if ((b & 0x80) != 0) {
                        if ((b & 0x40) != 0) {
                            multiBytesLeft++;
                            if ((b & 0x20) == 0) {
                                twoByteSequences++;
                            } else {
                                multiBytesLeft++;
                                if ((b & 0x10) == 0) {
                                    threeByteSequences++;
                                } else {
                                    multiBytesLeft++;
                                    if ((b & 8) == 0) {
                                        fourByteSequences++;
                                    } else {
                                        multiByteValid = false;
                                    }
                                }
                            }
                        } else {
                            multiByteValid = false;
                        }
                    }
                }
                if (singleByteValid) {
                    // Single-byte pattern: any byte from 128 to 159 rules it out. Bytes 160–191,
                    // 215 and 247 raise highSingleCount, which later tips the choice toward the
                    // second encoding.
                    if (value > 127 && value < 160) {
                        singleByteValid = false;
                    } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
                        highSingleCount++;
                    }
                }
                if (doubleByteValid) {
                    // Double-byte pattern: a lead byte in 129–159 or 224–239 must be followed by a
                    // trail byte in 64–252 other than 127. Bytes 161–223 count as single mid-range
                    // bytes. Runs of lead bytes and runs of mid-range bytes each reset the other,
                    // and their maximum lengths are kept.
                    if (doubleBytesLeft > 0) {
                        if (value < 64 || value == 127 || value > 252) {
                            doubleByteValid = false;
                        } else {
                            doubleBytesLeft--;
                        }
                    } else if (value == 128 || value == 160 || value > 239) {
                        doubleByteValid = false;
                    } else if (value > 160 && value < 224) {
                        midRangeCount++;
                        midRangeRun++;
                        if (midRangeRun > maxMidRangeRun) {
                            maxMidRangeRun = midRangeRun;
                        }
                        doubleByteRun = 0;
                    } else if (value > 127) {
                        doubleBytesLeft++;
                        doubleByteRun++;
                        if (doubleByteRun > maxDoubleByteRun) {
                            maxDoubleByteRun = doubleByteRun;
                        }
                        midRangeRun = 0;
                    } else {
                        doubleByteRun = 0;
                        midRangeRun = 0;
                    }
                }
            }
            // A sequence still waiting for bytes at the end of the data invalidates its pattern.
            if (multiByteValid && multiBytesLeft > 0) {
                multiByteValid = false;
            }
            if (doubleByteValid && doubleBytesLeft > 0) {
                doubleByteValid = false;
            }
            encoding = new String(firstEncodingChars(37356805 - -1147332998 + 22)).intern();
            // The first encoding stands when the multi-byte pattern held and there was either a
            // byte order mark or at least one multi-byte sequence; otherwise the fallbacks below
            // decide.
            if (!multiByteValid || !hasBom && twoByteSequences + threeByteSequences + fourByteSequences <= 0) {
                String secondEncoding = new String(secondEncodingChars(1723643926 - 69017800 + 10)).intern();
                // The else branch picks the second encoding when the double-byte pattern held and
                // either the heuristic is disabled or some run of lead bytes or mid-range bytes
                // reached length three.
                if (!doubleByteValid || (!DecodeConstants.DISABLE_HEURISTIC && maxMidRangeRun < 3 && maxDoubleByteRun < 3)) {
                    String thirdEncoding = new String(thirdEncodingChars((0x33418e94 ^ 0x6d86bf62) - 66)).intern();
                    if (singleByteValid && doubleByteValid) {
                        // Example: with count 20, a highSingleCount of 2 gives 20 >= 20 and picks
                        // the second encoding. A highSingleCount of 1 gives 10 < 20 and picks the
                        // third, unless the only mid-range bytes were exactly one run of two.
                        encoding = (maxMidRangeRun == 2 && midRangeCount == 2) || highSingleCount * 10 >= count ? secondEncoding : thirdEncoding;
                    } else if (!singleByteValid) {
                        if (doubleByteValid) {
                            encoding = secondEncoding;
                        } else if (!multiByteValid) {
                            // No pattern fits, so DEFAULT_ENCODING is used. If only the multi-byte
                            // pattern held, the first encoding stays.
                            encoding = DecodeConstants.DEFAULT_ENCODING;
                        }
                    } else {
                        // Reached only when the single-byte pattern held and the double-byte
                        // pattern did not.
                        encoding = thirdEncoding;
                    }
                } else {
                    encoding = secondEncoding;
                }
            }
        } else {
            encoding = characterSetEci.name();
        }
        try {
            // An unknown charset name becomes a FormatException, and the bytes reach byteSegments
            // only after decoding succeeds.
            sb.append(new String(readBytes, encoding));
        } catch (UnsupportedEncodingException e) {
            throw FormatException.getFormatInstance();
        }
        byteSegments.add(readBytes);
    }

    public static void decodeKanji(BitSource source, StringBuilder sb, int count) throws FormatException {
        // Each character takes 13 from source.readBits and yields two bytes, hence the buffer size of
        // count * 2.
        if (count * 13 > source.available()) {
            throw FormatException.getFormatInstance();
        }
        byte[] buffer = new byte[count * 2];
        int offset = 0;
        while (count > 0) {
            int value = source.readBits(13);
            // Example: 100 gives 1 and 4, assembled 0x104 (260). That is below 2560, so it adds
            // 41377 (0xA1A1), giving 0xA2A5 and the bytes 0xA2, 0xA5.
            int assembled = ((value / 96) << 8) | (value % 96);
            int code = assembled + (assembled < 2560 ? 41377 : 42657);
            // High byte first, then low byte; the byte casts keep the low 8 bits of code.
            buffer[offset] = (byte) (code >> 8);
            buffer[offset + 1] = (byte) code;
            offset += 2;
            count--;
        }
        // An unsupported charset name becomes a FormatException rather than escaping as
        // UnsupportedEncodingException.
        try {
            char[] chars = new char[6];
            chars[5] = (char) (0xffffb96e ^ 0xffffb95c);
            chars[0] = (char) (chars[5] ^ 0x75);
            chars[4] = (char) (chars[0] ^ 0x76);
            chars[2] = (char) (chars[5] ^ 0);
            chars[1] = (char) (chars[0] ^ 5);
            chars[3] = (char) (chars[2] ^ 1);
            sb.append(new String(buffer, new String(chars).intern()));
        } catch (UnsupportedEncodingException e) {
            throw FormatException.getFormatInstance();
        }
    }

    public static void decodeNumeric(BitSource source, StringBuilder sb, int count) throws FormatException {
        // Three digits share 10 bits, so reads of 1000–1023 are invalid. Example: a read of 407
        // appends 4, 0 and 7.
        while (count >= 3) {
            if (source.available() < 10) {
                throw FormatException.getFormatInstance();
            }
            int value = source.readBits(10);
            if (value >= 1000) {
                throw FormatException.getFormatInstance();
            }
            sb.append(toAlphaChar(value / 100));
            sb.append(toAlphaChar((value / 10) % 10));
            sb.append(toAlphaChar(value % 10));
            count -= 3;
        }
        // Two leftover digits use 7 bits, whose values reach 127 and are valid only below 100; a
        // single leftover digit uses 4 bits and is valid only below 10.
        if (count == 2) {
            if (source.available() < 7) {
                throw FormatException.getFormatInstance();
            }
            int value = source.readBits(7);
            if (value >= 100) {
                throw FormatException.getFormatInstance();
            }
            sb.append(toAlphaChar(value / 10));
            sb.append(toAlphaChar(value % 10));
            return;
        }
        if (count == 1) {
            if (source.available() < 4) {
                throw FormatException.getFormatInstance();
            }
            int value = source.readBits(4);
            if (value >= 10) {
                throw FormatException.getFormatInstance();
            }
            sb.append(toAlphaChar(value));
        }
    }

    /**
     * Works like decodeKanji, but splits each 13-bit value by 192 instead of 96, then adds 33088
     * (0x8140) below 7936 (0x1F00) or 49472 (0xC140) otherwise. Example: 200 gives 1 and 8,
     * assembled 0x108 = 264, plus 33088 is 0x8248, giving the bytes 0x82 and 0x48.
     */
    public static void decodeGb2312(BitSource source, StringBuilder sb, int count) throws FormatException {
        if (count * 13 > source.available()) {
            throw FormatException.getFormatInstance();
        }
        byte[] buffer = new byte[count * 2];
        int offset = 0;
        while (count > 0) {
            int value = source.readBits(13);
            int assembled = ((value / 192) << 8) | (value % 192);
            int code = assembled + (assembled < 7936 ? 33088 : 49472);
            buffer[offset] = (byte) (code >> 8);
            buffer[offset + 1] = (byte) code;
            offset += 2;
            count--;
        }
        try {
            char[] chars = new char[4];
            chars[0] = (char) (0x5faa ^ 0x5ff9);
            chars[3] = (char) (chars[0] ^ 0);
            chars[1] = (char) (chars[3] ^ 0x19);
            chars[2] = (char) (chars[3] ^ 0x1a);
            sb.append(new String(buffer, new String(chars).intern()));
        } catch (UnsupportedEncodingException e) {
            throw FormatException.getFormatInstance();
        }
    }
}
