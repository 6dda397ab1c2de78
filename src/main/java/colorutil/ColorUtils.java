/*
 * Converts CIE XYZ values to packed sRGB colors, alpha-blends one ARGB color over another, and
 * replaces a color's alpha byte. Each method is a static function that works only on its
 * arguments, and xyzToColor and compositeColors rely on private helpers for the per-channel math.
 */
package colorutil;

public abstract class ColorUtils {

    public static final ThreadLocal cache;

    /**
     * Scales XYZ from a 0..100 range down to 0..1 and applies the XYZ-to-linear-sRGB matrix. For
     * the white point (95.047, 100, 108.883) each channel comes out at about 1.0, which compands
     * to 1.0 and gives 255.
     */
    public static int xyzToColor(double x, double y, double z) {
        double d = 100.0;
        double a = (3.2406 * x + -1.5372 * y + -0.4986 * z) / d;
        double a2 = (-0.9689 * x + 1.8758 * y + 0.0415 * z) / d;
        double a3 = (0.0557 * x + -0.204 * y + 1.057 * z) / d;
        double a4 = gammaCompand(a);
        double b = gammaCompand(a2);
        a2 = gammaCompand(a3);
        d = 255.0;
        // Out-of-gamut XYZ values can produce components below 0 or above 1, so each rounded
        // channel is clamped into 0..255 before Color.rgb packs it.
        int r = (int) Math.round(a4 * d);
        if (r < 0) {
            r = 0;
        } else if (r > 255) {
            r = 255;
        }
        int g = (int) Math.round(b * d);
        if (g < 0) {
            g = 0;
        } else if (g > 255) {
            g = 255;
        }
        int bl = (int) Math.round(a2 * d);
        if (bl < 0) {
            bl = 0;
        } else if (bl > 255) {
            bl = 255;
        }
        return android.graphics.Color.rgb(r, g, bl);
    }

    // sRGB gamma companding of a linear component
    private static double gammaCompand(double component) {
        // Below the 0.0031308 threshold the curve is a straight line, and above it the curve is a
        // power of 1/2.4. For example, 0.5 becomes 0.5^(1/2.4)*1.055-0.055 ≈ 0.7354, and
        // xyzToColor then rounds 0.7354*255 to 188.
        if (component > 0.0031308) {
            component = (Math.pow(component, 0.4166666666666667) * 1.055 - .055);
        } else {
            component *= 12.92;
        }

        return component;
    }

    static public int compositeColors(final int bg, final int fg) {
        int fgAlpha = android.graphics.Color.alpha(fg);
        int bgAlpha = android.graphics.Color.alpha(bg);
        // Gives the combined coverage 1-(1-bg)(1-fg) in 0..255 integer steps. Two alphas of 128
        // give 255-127*127/255 = 255-63 = 192; an opaque background always gives 255, and two
        // fully transparent colors give 0.
        int a = 0xFF - (0xFF - bgAlpha) * (0xFF - fgAlpha) / 0xFF;
        return android.graphics.Color.argb(a,
                compositeComponent(android.graphics.Color.red(bg), bgAlpha, android.graphics.Color.red(fg), fgAlpha, a),
                compositeComponent(android.graphics.Color.green(bg), bgAlpha, android.graphics.Color.green(fg), fgAlpha, a),
                compositeComponent(android.graphics.Color.blue(bg), bgAlpha, android.graphics.Color.blue(fg), fgAlpha, a));
    }

    private static int compositeComponent(int bg, int bgAlpha, int fg, int fgAlpha, int a) {
        if (a == 0) {
            return 0;
        }

        // Weights the foreground by its alpha and the background by its alpha times the
        // foreground's remaining transparency, then normalises by the result alpha. With fgAlpha
        // 255 the background term vanishes and the result is fg; the largest numerator is about 33
        // million, so int arithmetic does not overflow.
        return (0xFF * fg * fgAlpha + bg * bgAlpha * (0xFF - fgAlpha)) / (a * 0xFF);
    }

    /**
     * Modifies a color to have a specific alpha value
     *
     * @param c the color to modify
     * @param a the desired alpha value
     * @return the modified color
     */
    static public int setAlphaComponent(final int c, final int a) {
        // Alpha must fit in one byte; the exception message is assembled character by character
        // into a 32-char array before it is thrown.
        if (a < 0 || a > 0xFF) {
            char[] chars = new char[32];
            chars[6] = (char) (0xffffda06 ^ 0xffffda6b);
            chars[15] = (char) (chars[6] ^ 8);
            chars[28] = (char) (chars[15] ^ 0x57);
            chars[19] = (char) (chars[28] ^ 0x57);
            chars[16] = (char) (chars[15] ^ 0x11);
            chars[21] = (char) (chars[28] ^ 0x12);
            chars[14] = (char) (chars[21] ^ 0x42);
            chars[17] = (char) (chars[16] ^ 3);
            chars[1] = (char) (chars[21] ^ 0x4c);
            chars[18] = (char) (chars[16] ^ 0x11);
            chars[13] = (char) (chars[18] ^ 0x45);
            chars[22] = (char) (chars[28] ^ 2);
            chars[30] = (char) (chars[21] ^ 0x15);
            chars[5] = (char) (chars[17] ^ 0x57);
            chars[31] = (char) (chars[22] ^ 0x1e);
            chars[24] = (char) (chars[14] ^ 3);
            chars[10] = (char) (chars[28] ^ 0x12);
            chars[4] = (char) (chars[22] ^ 0x51);
            chars[12] = (char) (chars[21] ^ 0x45);
            chars[9] = (char) (chars[1] ^ 0x18);
            chars[26] = (char) (chars[13] ^ 0x44);
            chars[25] = (char) (chars[12] ^ 0xb);
            chars[27] = (char) (chars[6] ^ 0x4d);
            chars[11] = (char) (chars[10] ^ 0x42);
            chars[3] = (char) (chars[4] ^ 9);
            chars[0] = (char) (chars[24] ^ 0);
            chars[20] = (char) (chars[19] ^ 0xb);
            chars[7] = (char) (chars[9] ^ 1);
            chars[23] = (char) (chars[25] ^ 0x4e);
            chars[2] = (char) (chars[23] ^ 0x50);
            chars[8] = (char) (chars[17] ^ 4);
            chars[29] = (char) (chars[28] ^ 7);
            throw new IllegalArgumentException(new String(chars).intern());
        }
        // Keeps the low 24 RGB bits and puts a in the top byte; 0xFF336699 with a = 0x80 becomes
        // 0x80336699.
        return (c & 0x00FFFFFF) | (a << 24);
    }

    static {
        cache = new ThreadLocal();
    }

}
