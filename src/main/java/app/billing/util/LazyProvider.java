package app.billing.util;

/**
 * Caches the first result of a wrapped AlphabetHolder, so the wrapped get() runs at most once per
 * wrapper after a successful call.
 */
public final class LazyProvider implements AlphabetHolder {

    /**
     * This sentinel differs from every real value, so a null result can also be cached.
     */
    public static final Object UNINITIALIZED = new Object();
    /**
     * Both fields are volatile, so the unlocked first read in get() sees a fully published value.
     */
    public volatile AlphabetHolder provider;
    public volatile Object instance;

    public static AlphabetHolder wrap(AlphabetHolder provider) {
        // Wrapping is idempotent: an existing LazyProvider is returned as it is, not nested.
        if (provider instanceof LazyProvider) {
            return provider;
        }
        LazyProvider lazyProvider = new LazyProvider();
        // A new wrapper starts uninitialized, so its first get() calls the provider.
        lazyProvider.instance = UNINITIALIZED;
        lazyProvider.provider = provider;
        return lazyProvider;
    }

    @Override
    public Object get() {
        // The message text is built on every call, including cache hits, but it is used only when
        // the check below fails.
        char[] chars = new char[69];
        chars[68] = (char) (0xffffb11b ^ 0xffffb13b);
        chars[28] = (char) (chars[68] ^ 0x52);
        chars[26] = (char) (chars[28] ^ 0x16);
        chars[39] = (char) (chars[28] ^ 0x52);
        chars[46] = (char) (chars[68] ^ 0x49);
        chars[20] = (char) (chars[46] ^ 0);
        chars[55] = (char) (chars[28] ^ 0);
        chars[42] = (char) (chars[46] ^ 0x1d);
        chars[43] = (char) (chars[20] ^ 0x1c);
        chars[21] = (char) (chars[39] ^ 0x4e);
        chars[35] = (char) (chars[28] ^ 4);
        chars[41] = (char) (chars[55] ^ 0x17);
        chars[45] = (char) (chars[20] ^ 7);
        chars[29] = (char) (chars[68] ^ 0x45);
        chars[32] = (char) (chars[41] ^ 0x17);
        chars[65] = (char) (chars[41] ^ 0x11);
        chars[0] = (char) (chars[41] ^ 0x36);
        chars[12] = (char) (chars[45] ^ 0xa);
        chars[1] = (char) (chars[0] ^ 0x30);
        chars[27] = (char) (chars[45] ^ 0x4e);
        chars[14] = (char) (chars[39] ^ 0x52);
        chars[34] = (char) (chars[45] ^ 7);
        chars[47] = (char) (chars[0] ^ 0x3d);
        chars[66] = (char) (chars[42] ^ 7);
        chars[16] = (char) (chars[14] ^ 5);
        chars[50] = (char) (chars[34] ^ 0xd);
        chars[61] = (char) (chars[12] ^ 1);
        chars[4] = (char) (chars[55] ^ 0x17);
        chars[18] = (char) (chars[61] ^ 0x16);
        chars[38] = (char) (chars[61] ^ 0x1c);
        chars[11] = (char) (chars[46] ^ 0);
        chars[22] = (char) (chars[18] ^ 5);
        chars[48] = (char) (chars[18] ^ 0x14);
        chars[7] = (char) (chars[28] ^ 2);
        chars[2] = (char) (chars[45] ^ 1);
        chars[3] = (char) (chars[0] ^ 0x23);
        chars[58] = (char) (chars[68] ^ 0x54);
        chars[60] = (char) (chars[4] ^ 0x17);
        chars[40] = (char) (chars[68] ^ 0x52);
        chars[57] = (char) (chars[65] ^ 0x1a);
        chars[8] = (char) (chars[55] ^ 0);
        chars[59] = (char) (chars[50] ^ 0x44);
        chars[36] = (char) (chars[48] ^ 2);
        chars[33] = (char) (chars[43] ^ 6);
        chars[49] = (char) (chars[36] ^ 0x45);
        chars[37] = (char) (chars[46] ^ 5);
        chars[63] = (char) (chars[32] ^ 7);
        chars[62] = (char) (chars[47] ^ 0x1d);
        chars[31] = (char) (chars[28] ^ 7);
        chars[15] = (char) (chars[58] ^ 0x54);
        chars[5] = (char) (chars[49] ^ 0x44);
        chars[9] = (char) (chars[32] ^ 0x1d);
        chars[13] = (char) (chars[47] ^ 0xb);
        chars[54] = (char) (chars[22] ^ 0x13);
        chars[56] = (char) (chars[66] ^ 0x16);
        chars[67] = (char) (chars[49] ^ 0x1a);
        chars[51] = (char) (chars[41] ^ 0xc);
        chars[17] = (char) (chars[9] ^ 0xe);
        chars[30] = (char) (chars[40] ^ 0x11);
        chars[19] = (char) (chars[55] ^ 0x52);
        chars[23] = (char) (chars[67] ^ 0x55);
        chars[52] = (char) (chars[2] ^ 9);
        chars[10] = (char) (chars[46] ^ 0x1f);
        chars[44] = (char) (chars[48] ^ 0x15);
        chars[53] = (char) (chars[62] ^ 0x15);
        chars[25] = (char) (chars[61] ^ 0);
        chars[64] = (char) (chars[33] ^ 0x1f);
        chars[24] = (char) (chars[39] ^ 0x4b);
        chars[6] = (char) (chars[55] ^ 0x52);
        String messagePrefix = new String(chars).intern();
        // Uses Double Checked Locking pattern
        Object value = instance;
        if (value == UNINITIALIZED) {
            synchronized (this) {
                // The value is read again under the lock, because another thread may have finished
                // initialization between the two reads.
                value = instance;
                if (value == UNINITIALIZED) {
                    // The provider runs while this wrapper's lock is held. Because the lock is
                    // reentrant, a provider that calls back into this get() can store a value
                    // before this line returns.
                    value = provider.get();
                    Object oldObject = instance;
                    // A reentrant store of the same object is accepted. A different object throws
                    // IllegalStateException naming both values.
                    if (oldObject != UNINITIALIZED && oldObject != value) {
                        StringBuilder builder = new StringBuilder(messagePrefix).append(oldObject);
                        char[] separatorChars = new char[3];
                        separatorChars[1] = (char) (0xffffaa5e ^ 0xffffaa78);
                        separatorChars[0] = (char) (separatorChars[1] ^ 6);
                        separatorChars[2] = (char) (separatorChars[0] ^ 0);
                        builder.append(new String(separatorChars).intern()).append(value);
                        char[] suffixChars = new char[46];
                        suffixChars[45] = (char) (0xffff8bad ^ 0xffff8b83);
                        suffixChars[12] = (char) (suffixChars[45] ^ 0x45);
                        suffixChars[7] = (char) (suffixChars[45] ^ 0x47);
                        suffixChars[21] = (char) (suffixChars[12] ^ 0x1f);
                        suffixChars[3] = (char) (suffixChars[21] ^ 0x1c);
                        suffixChars[18] = (char) (suffixChars[12] ^ 0x1e);
                        suffixChars[32] = (char) (suffixChars[7] ^ 8);
                        suffixChars[13] = (char) (suffixChars[7] ^ 0xc);
                        suffixChars[5] = (char) (suffixChars[18] ^ 6);
                        suffixChars[33] = (char) (suffixChars[5] ^ 1);
                        suffixChars[26] = (char) (suffixChars[7] ^ 0xa);
                        suffixChars[19] = (char) (suffixChars[7] ^ 0xc);
                        suffixChars[24] = (char) (suffixChars[19] ^ 4);
                        suffixChars[35] = (char) (suffixChars[21] ^ 0x10);
                        suffixChars[40] = (char) (suffixChars[19] ^ 1);
                        suffixChars[8] = (char) (suffixChars[21] ^ 7);
                        suffixChars[27] = (char) (suffixChars[35] ^ 0xd);
                        suffixChars[20] = (char) (suffixChars[3] ^ 0x48);
                        suffixChars[39] = (char) (suffixChars[35] ^ 0xa);
                        suffixChars[25] = (char) (suffixChars[33] ^ 0x52);
                        suffixChars[29] = (char) (suffixChars[25] ^ 0x43);
                        suffixChars[42] = (char) (suffixChars[25] ^ 0x4e);
                        suffixChars[2] = (char) (suffixChars[18] ^ 0x21);
                        suffixChars[34] = (char) (suffixChars[45] ^ 0xe);
                        suffixChars[1] = (char) (suffixChars[13] ^ 0x45);
                        suffixChars[17] = (char) (suffixChars[26] ^ 7);
                        suffixChars[4] = (char) (suffixChars[8] ^ 0x1a);
                        suffixChars[38] = (char) (suffixChars[33] ^ 0x17);
                        suffixChars[44] = (char) (suffixChars[3] ^ 0x11);
                        suffixChars[36] = (char) (suffixChars[39] ^ 0xb);
                        suffixChars[30] = (char) (suffixChars[42] ^ 0x1b);
                        suffixChars[0] = (char) (suffixChars[34] ^ 0xe);
                        suffixChars[41] = (char) (suffixChars[26] ^ 6);
                        suffixChars[37] = (char) (suffixChars[4] ^ 0x19);
                        suffixChars[28] = (char) (suffixChars[24] ^ 0x13);
                        suffixChars[23] = (char) (suffixChars[37] ^ 0x50);
                        suffixChars[31] = (char) (suffixChars[19] ^ 9);
                        suffixChars[11] = (char) (suffixChars[40] ^ 0xd);
                        suffixChars[6] = (char) (suffixChars[1] ^ 0);
                        suffixChars[15] = (char) (suffixChars[33] ^ 0xb);
                        suffixChars[14] = (char) (suffixChars[40] ^ 8);
                        suffixChars[16] = (char) (suffixChars[20] ^ 0);
                        suffixChars[10] = (char) (suffixChars[23] ^ 0x4c);
                        suffixChars[9] = (char) (suffixChars[38] ^ 0x45);
                        suffixChars[43] = (char) (suffixChars[40] ^ 7);
                        suffixChars[22] = (char) (suffixChars[1] ^ 0x4f);
                        String message = builder.append(new String(suffixChars).intern()).toString();
                        throw new IllegalStateException(message);
                    }
                    // instance is published before provider is cleared, so any reader that sees a
                    // real value never needs the provider.
                    instance = value;
                    // The provider is never called again and can be collected. If provider.get()
                    // threw, instance is still the sentinel and a later call retries.
                    provider = null;
                }
            }
        }
        return value;
    }
}
