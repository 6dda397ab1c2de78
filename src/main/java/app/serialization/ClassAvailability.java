/*
 * Computes AVAILABLE once, during class initialisation. It builds a class name from a char array
 * and asks Class.forName for it. Success maps to true; any Throwable is wrapped as a kotlin.Result
 * failure and maps to false.
 */
package app.serialization;

import kotlin.Result;
import kotlin.ResultKt;

/** Records whether a class, looked up by name when this class is initialised, is present. */
public abstract class ClassAvailability {

    private static char[] decodeClassName1(int key) {
        char[] chars = new char[20];
        chars[10] = (char) (0xffffc599 ^ key);
        chars[19] = (char) (chars[10] ^ 0x26);
        chars[11] = (char) (chars[19] ^ 9);
        chars[0] = (char) (chars[10] ^ 0x29);
        chars[13] = (char) (chars[11] ^ 0x1f);
        chars[1] = (char) (chars[19] ^ 4);
        chars[16] = (char) (chars[11] ^ 0xd);
        chars[3] = (char) (chars[11] ^ 0xd);
        chars[17] = (char) (chars[0] ^ 6);
        chars[12] = (char) (chars[11] ^ 0xd);
        chars[15] = (char) (chars[3] ^ 0x37);
        chars[6] = (char) (chars[13] ^ 0x12);
        chars[14] = (char) (chars[15] ^ 0x25);
        chars[7] = (char) (chars[14] ^ 0x1d);
        chars[8] = (char) (chars[16] ^ 6);
        chars[18] = (char) (chars[19] ^ 0x10);
        chars[9] = (char) (chars[1] ^ 0x4f);
        chars[4] = (char) (chars[6] ^ 0x4f);
        chars[5] = (char) (chars[8] ^ 0xb);
        chars[2] = (char) (chars[15] ^ 0x20);
        return chars;
    }

    public static final boolean AVAILABLE;
    static {
        Object result;
        try
        {
            // The key is a constant sum, so the same name is built on every run.
            char[] chars = decodeClassName1(1076523766 + 898912971 + 25);
            // The one-argument forName also initialises the class it finds, so an error in that
            // class's static setup is caught below and gives false.
            result = Class.forName(new String(chars).intern());
        }
        catch (Throwable th)
        {
            // Catching Throwable rather than only ClassNotFoundException means linkage and
            // initialiser errors also count as absent.
            result = ResultKt.createFailure(th);
        }
        if (!(result instanceof Result.Failure)) {
            result = Boolean.TRUE;
        }
        // Here result is either Boolean.TRUE or a Result.Failure, so the cast cannot fail.
        AVAILABLE = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
    }
}
