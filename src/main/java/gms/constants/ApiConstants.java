/*
 * Builds the Api descriptor API in a static initializer and exposes the ClientSettings pool beside
 * it. The descriptor combines a fresh ClientKey, a pool of 10 and a name produced by buildChars.
 * The initializer runs once, when the class is first initialized, so API and pool are fixed from
 * then on.
 */
package gms.constants;

import app.client.ClientSettings;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public abstract class ApiConstants {
    public static final ClientSettings pool;
    public static final Api API;

    static {
        Api.ClientKey key = new Api.ClientKey();
        pool = new ClientSettings(10);
        // Each scope string is built by XOR: one slot is seeded from a fixed constant pair, and
        // the rest derive from slots set before them.
        char[] firstScopeChars = new char[7];
        firstScopeChars[1] = (char) (0xffffe5aa ^ 0xffffe5d8);
        firstScopeChars[5] = (char) (firstScopeChars[1] ^ 0x1e);
        firstScopeChars[3] = (char) (firstScopeChars[5] ^ 0xa);
        firstScopeChars[2] = (char) (firstScopeChars[1] ^ 0x1d);
        firstScopeChars[4] = (char) (firstScopeChars[1] ^ 0x1b);
        firstScopeChars[0] = (char) (firstScopeChars[3] ^ 0x16);
        firstScopeChars[6] = (char) (firstScopeChars[1] ^ 0x17);
        String firstScope = new String(firstScopeChars).intern();
        new Scope(firstScope);
        char[] secondScopeChars = new char[5];
        secondScopeChars[1] = (char) (0x2ae8 ^ 0x2a85);
        secondScopeChars[0] = (char) (secondScopeChars[1] ^ 8);
        secondScopeChars[3] = (char) (secondScopeChars[1] ^ 4);
        secondScopeChars[2] = (char) (secondScopeChars[0] ^ 4);
        secondScopeChars[4] = (char) (secondScopeChars[0] ^ 9);
        String secondScope = new String(secondScopeChars).intern();
        new Scope(secondScope);
        // The key is evaluated at run time from this expression, and the interned result becomes
        // the Api name.
        char[] nameChars = buildChars(38 - 678579938 ^ 0xe1118cc6);
        String name = new String(nameChars).intern();
        API = new Api(name, pool, key);
    }

    /**
     * All ten slots derive by XOR from chars[8], which is the key XORed with a fixed constant, so
     * a different key shifts every character.
     */
    private static char[] buildChars(int key) {
        char[] chars = new char[10];
        chars[8] = (char) (0x3dd2 ^ key);
        chars[0] = (char) (chars[8] ^ 3);
        chars[9] = (char) (chars[8] ^ 0x19);
        chars[7] = (char) (chars[0] ^ 0x12);
        chars[4] = (char) (chars[9] ^ 0);
        chars[2] = (char) (chars[0] ^ 0x34);
        chars[3] = (char) (chars[8] ^ 0x3e);
        chars[1] = (char) (chars[9] ^ 0x20);
        chars[6] = (char) (chars[0] ^ 0x7d);
        chars[5] = (char) (chars[2] ^ 9);
        return chars;
    }
}
