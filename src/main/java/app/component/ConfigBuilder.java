/*
 * Collects the settings for one component: a set of ClassKeys (a primary type plus extra types), a
 * set of Requests, a priority range, a name, a listener and extras. Callers fill the public fields
 * directly and add requests through accept, which refuses any request keyed by one of the
 * component's own types. build requires a listener and returns a ComponentInfo holding copies of
 * the type and request sets, so later changes to the builder leave it unchanged. Duplicate types
 * or requests collapse because both are kept in HashSets.
 */
package app.component;

import app.util5.AppUtils;

import java.util.Collections;
import java.util.HashSet;

public final class ConfigBuilder {
    /**
     * Must be set before build, which throws IllegalStateException while it is null.
     */
    public ComponentFactory listener;
    /**
     * Null by default and passed to ComponentInfo as it is.
     */
    public String name = null;
    /**
     * Primary key first, then the extra keys; a key repeated in the array is stored once.
     */
    public final HashSet types = new HashSet();
    public final HashSet pendingRequests = new HashSet();
    /**
     * minPriority and maxPriority both start at 0 and reach ComponentInfo unchanged unless callers
     * assign them.
     */
    public int minPriority = 0;
    public int maxPriority = 0;
    /**
     * Passed to ComponentInfo as this same set, unlike types and requests, which build copies.
     */
    public final HashSet extras = new HashSet();

    /**
     * Wraps the primary Class and each extra Class through ClassKey.of; only the extras go through
     * AppUtils.requireNotNull, and a null clsArr fails in the for-each with a
     * NullPointerException.
     */
    public ConfigBuilder(Class cls, Class[] clsArr) {
        this.types.add(ClassKey.of(cls));
        for (Class cls2 : clsArr) {
            char[] chars = new char[14];
            chars[1] = (char) (0x3697 ^ 0x36e2);
            chars[9] = (char) (chars[1] ^ 7);
            chars[2] = (char) (chars[1] ^ 0x19);
            chars[6] = (char) (chars[9] ^ 0x1c);
            chars[10] = (char) (chars[9] ^ 0x14);
            chars[12] = (char) (chars[1] ^ 0x16);
            chars[8] = (char) (chars[6] ^ 0xb);
            chars[3] = (char) (chars[2] ^ 0);
            chars[0] = (char) (chars[6] ^ 0x20);
            chars[5] = (char) (chars[10] ^ 0xf);
            chars[11] = (char) (chars[0] ^ 0x2f);
            chars[4] = (char) (chars[0] ^ 0x6e);
            chars[7] = (char) (chars[0] ^ 0x3a);
            chars[13] = (char) (chars[7] ^ 0x11);
            // Each extra is checked before it is added, so if a check throws, the extras before it
            // remain in types.
            AppUtils.requireNotNull(cls2, new String(chars).intern());
            this.types.add(ClassKey.of(cls2));
        }
    }

    /**
     * Checks the whole array first and adds it only afterwards with Collections.addAll, so if a
     * check throws, types keeps just classKey.
     */
    public ConfigBuilder(ClassKey classKey, ClassKey[] classKeyArr) {
        this.types.add(classKey);
        for (ClassKey classKey2 : classKeyArr) {
            char[] chars = new char[14];
            chars[12] = (char) (0xffffe4ad ^ 0xffffe4ce);
            chars[8] = (char) (chars[12] ^ 6);
            chars[3] = (char) (chars[12] ^ 0xf);
            chars[10] = (char) (chars[12] ^ 5);
            chars[7] = (char) (chars[3] ^ 0x18);
            chars[1] = (char) (chars[8] ^ 0x10);
            chars[4] = (char) (chars[12] ^ 0x43);
            chars[6] = (char) (chars[12] ^ 0xd);
            chars[0] = (char) (chars[3] ^ 0x22);
            chars[13] = (char) (chars[3] ^ 9);
            chars[5] = (char) (chars[1] ^ 0x1c);
            chars[11] = (char) (chars[6] ^ 0xf);
            chars[2] = (char) (chars[0] ^ 0x22);
            chars[9] = (char) (chars[1] ^ 7);
            AppUtils.requireNotNull(classKey2, new String(chars).intern());
        }
        Collections.addAll(this.types, classKeyArr);
    }

    /**
     * Rejects a request whose key is one of the declared types. For a builder of A with extra B, a
     * request keyed B throws IllegalArgumentException, while one keyed C is added to
     * pendingRequests.
     */
    public final void accept(Request request) {
        if (this.types.contains(request.key)) {
            char[] chars = new char[75];
            chars[30] = (char) (0xfffff26b ^ 0xfffff20f);
            chars[52] = (char) (chars[30] ^ 0xc);
            chars[7] = (char) (chars[30] ^ 0xa);
            chars[73] = (char) (chars[7] ^ 0xb);
            chars[17] = (char) (chars[7] ^ 0x1a);
            chars[33] = (char) (chars[30] ^ 1);
            chars[19] = (char) (chars[30] ^ 5);
            chars[70] = (char) (chars[7] ^ 0x18);
            chars[71] = (char) (chars[7] ^ 7);
            chars[25] = (char) (chars[70] ^ 0x12);
            chars[51] = (char) (chars[33] ^ 0x11);
            chars[35] = (char) (chars[71] ^ 0xd);
            chars[8] = (char) (chars[71] ^ 0x1d);
            chars[50] = (char) (chars[25] ^ 0x44);
            chars[49] = (char) (chars[35] ^ 0x17);
            chars[66] = (char) (chars[73] ^ 0x45);
            chars[34] = (char) (chars[35] ^ 0xa);
            chars[61] = (char) (chars[49] ^ 0x16);
            chars[24] = (char) (chars[70] ^ 0x13);
            chars[0] = (char) (chars[34] ^ 0x2d);
            chars[23] = (char) (chars[7] ^ 0x19);
            chars[41] = (char) (chars[33] ^ 0xb);
            chars[72] = (char) (chars[66] ^ 0x44);
            chars[55] = (char) (chars[8] ^ 0x54);
            chars[43] = (char) (chars[49] ^ 0x16);
            chars[42] = (char) (chars[72] ^ 0x10);
            chars[69] = (char) (chars[50] ^ 0x4f);
            chars[64] = (char) (chars[50] ^ 0x45);
            chars[48] = (char) (chars[33] ^ 0);
            chars[63] = (char) (chars[72] ^ 0x12);
            chars[46] = (char) (chars[63] ^ 0x17);
            chars[9] = (char) (chars[35] ^ 0x17);
            chars[58] = (char) (chars[55] ^ 0x45);
            chars[10] = (char) (chars[25] ^ 0x44);
            chars[5] = (char) (chars[24] ^ 0xb);
            chars[14] = (char) (chars[71] ^ 0x49);
            chars[20] = (char) (chars[46] ^ 0xd);
            chars[36] = (char) (chars[20] ^ 0x4c);
            chars[28] = (char) (chars[20] ^ 3);
            chars[39] = (char) (chars[48] ^ 0x45);
            chars[1] = (char) (chars[9] ^ 0x1c);
            chars[57] = (char) (chars[8] ^ 0x1c);
            chars[29] = (char) (chars[48] ^ 0x45);
            chars[65] = (char) (chars[39] ^ 0x53);
            chars[11] = (char) (chars[57] ^ 9);
            chars[67] = (char) (chars[1] ^ 0x1f);
            chars[62] = (char) (chars[30] ^ 8);
            chars[22] = (char) (chars[52] ^ 7);
            chars[56] = (char) (chars[19] ^ 0x15);
            chars[18] = (char) (chars[10] ^ 0);
            chars[32] = (char) (chars[35] ^ 0x14);
            chars[40] = (char) (chars[39] ^ 0x49);
            chars[44] = (char) (chars[39] ^ 0x52);
            chars[27] = (char) (chars[22] ^ 0x1b);
            chars[60] = (char) (chars[36] ^ 0x53);
            chars[38] = (char) (chars[43] ^ 0xb);
            chars[3] = (char) (chars[24] ^ 0x15);
            chars[4] = (char) (chars[55] ^ 0x4f);
            chars[45] = (char) (chars[0] ^ 0x25);
            chars[26] = (char) (chars[62] ^ 0x4c);
            chars[6] = (char) (chars[32] ^ 0x15);
            chars[2] = (char) (chars[6] ^ 8);
            chars[53] = (char) (chars[64] ^ 0);
            chars[16] = (char) (chars[9] ^ 0x1c);
            chars[47] = (char) (chars[38] ^ 0xd);
            chars[54] = (char) (chars[35] ^ 0x1d);
            chars[37] = (char) (chars[39] ^ 0x4f);
            chars[13] = (char) (chars[38] ^ 0xb);
            chars[21] = (char) (chars[45] ^ 0xa);
            chars[74] = (char) (chars[48] ^ 0x4b);
            chars[68] = (char) (chars[18] ^ 0x52);
            chars[31] = (char) (chars[46] ^ 4);
            chars[15] = (char) (chars[40] ^ 7);
            chars[59] = (char) (chars[37] ^ 2);
            chars[12] = (char) (chars[44] ^ 0);
            throw new IllegalArgumentException(new String(chars).intern());
        }
        // Adding the same request twice leaves one entry, as the set uses the Request's equals.
        this.pendingRequests.add(request);
    }

    public final ComponentInfo build() {
        if (this.listener != null) {
            String str = this.name;
            // Fresh copies decouple the built ComponentInfo from this builder, so later accept
            // calls do not reach it.
            HashSet hashSet = new HashSet(this.types);
            HashSet hashSet2 = this.pendingRequests;
            return new ComponentInfo(str, hashSet, new HashSet(hashSet2), this.minPriority, this.maxPriority, this.listener, this.extras);
        }
        char[] chars = new char[35];
        chars[3] = (char) (0xffffba99 ^ 0xffffbaea);
        chars[6] = (char) (chars[3] ^ 0x14);
        chars[23] = (char) (chars[3] ^ 7);
        chars[21] = (char) (chars[6] ^ 2);
        chars[19] = (char) (chars[21] ^ 0xa);
        chars[1] = (char) (chars[21] ^ 0xc);
        chars[9] = (char) (chars[19] ^ 0xa);
        chars[24] = (char) (chars[9] ^ 0x1c);
        chars[16] = (char) (chars[23] ^ 0x54);
        chars[17] = (char) (chars[19] ^ 0x1f);
        chars[28] = (char) (chars[9] ^ 4);
        chars[12] = (char) (chars[24] ^ 0x10);
        chars[13] = (char) (chars[3] ^ 1);
        chars[30] = (char) (chars[17] ^ 4);
        chars[33] = (char) (chars[23] ^ 0xd);
        chars[8] = (char) (chars[30] ^ 6);
        chars[14] = (char) (chars[3] ^ 0x16);
        chars[34] = (char) (chars[6] ^ 0x49);
        chars[10] = (char) (chars[14] ^ 0x14);
        chars[4] = (char) (chars[1] ^ 0);
        chars[0] = (char) (chars[33] ^ 0x34);
        chars[5] = (char) (chars[12] ^ 7);
        chars[25] = (char) (chars[13] ^ 0x48);
        chars[2] = (char) (chars[30] ^ 7);
        chars[27] = (char) (chars[1] ^ 0xf);
        chars[26] = (char) (chars[4] ^ 0x49);
        chars[11] = (char) (chars[4] ^ 0x1c);
        chars[20] = (char) (chars[23] ^ 4);
        chars[18] = (char) (chars[13] ^ 0);
        chars[22] = (char) (chars[14] ^ 0x17);
        chars[29] = (char) (chars[6] ^ 4);
        chars[7] = (char) (chars[6] ^ 0x47);
        chars[32] = (char) (chars[30] ^ 6);
        chars[15] = (char) (chars[14] ^ 1);
        chars[31] = (char) (chars[13] ^ 0x1d);
        // Reached only when listener was never set.
        throw new IllegalStateException(new String(chars).intern());
    }
}
