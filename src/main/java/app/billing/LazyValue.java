/*
 * Caches the first result of a ValueSource so later calls return the same object without asking
 * the source again. wrap() turns a source into a LazyValue, reusing it if it already is one. get()
 * uses double-checked locking on the volatile value field: an unlocked read serves the cached
 * case, and the source is consulted at most once under the object's monitor. After a successful
 * fill the source reference is dropped. If the source throws, nothing is stored and a later get()
 * tries again.
 */
package app.billing;

public final class LazyValue implements ValueProvider {
  /**
   * Private sentinel for "not yet computed". It is distinct from null, so a source that returns
   * null still counts as computed and is cached.
   */
  public static final Object UNSET = new Object();

  /**
   * Cleared to null once the value is stored. get() never reads it again after that, because value
   * is no longer UNSET.
   */
  public volatile ValueSource source;
  public volatile Object value;

  /**
   * Wrapping an existing LazyValue returns it unchanged rather than nesting caches. A fresh
   * wrapper starts at UNSET and holds the given source.
   */
  public static LazyValue wrap(ValueSource source) {
    // ValueSource is an interface that LazyValue does not implement, so the check goes through Object
    if ((Object) source instanceof LazyValue) {
      return (LazyValue) (Object) source;
    }
    LazyValue lazyValue = new LazyValue();
    lazyValue.value = UNSET;
    lazyValue.source = source;
    return lazyValue;
  }

  @Override
  public final Object get() {
    // A 69-character message prefix is assembled by XOR steps on every call, before the fast path.
    // It is used only in the exception thrown below.
    char[] cArr = new char[69];
    cArr[18] = (char) (0xffffba79 ^ 0xffffba0a);
    cArr[3] = (char) (cArr[18] ^ 3);
    cArr[29] = (char) (cArr[18] ^ 0x16);
    cArr[7] = (char) (cArr[3] ^ 0);
    cArr[9] = (char) (cArr[3] ^ 0x1f);
    cArr[12] = (char) (cArr[7] ^ 0x14);
    cArr[42] = (char) (cArr[7] ^ 4);
    cArr[38] = (char) (cArr[3] ^ 9);
    cArr[41] = (char) (cArr[12] ^ 1);
    cArr[39] = (char) (cArr[29] ^ 0x45);
    cArr[53] = (char) (cArr[41] ^ 3);
    cArr[67] = (char) (cArr[29] ^ 0x5f);
    cArr[59] = (char) (cArr[42] ^ 0x54);
    cArr[0] = (char) (cArr[3] ^ 0x23);
    cArr[35] = (char) (cArr[18] ^ 5);
    cArr[49] = (char) (cArr[59] ^ 0);
    cArr[44] = (char) (cArr[67] ^ 0x48);
    cArr[56] = (char) (cArr[12] ^ 1);
    cArr[58] = (char) (cArr[38] ^ 0xd);
    cArr[31] = (char) (cArr[39] ^ 0x55);
    cArr[57] = (char) (cArr[39] ^ 0x4e);
    cArr[16] = (char) (cArr[39] ^ 0x57);
    cArr[37] = (char) (cArr[31] ^ 0x19);
    cArr[66] = (char) (cArr[9] ^ 0x1c);
    cArr[43] = (char) (cArr[44] ^ 7);
    cArr[50] = (char) (cArr[53] ^ 2);
    cArr[25] = (char) (cArr[57] ^ 0xb);
    cArr[52] = (char) (cArr[67] ^ 0x5c);
    cArr[20] = (char) (cArr[38] ^ 0x10);
    cArr[2] = (char) (cArr[29] ^ 0xa);
    cArr[4] = (char) (cArr[59] ^ 0x45);
    cArr[19] = (char) (cArr[38] ^ 0x59);
    cArr[5] = (char) (cArr[38] ^ 0x1d);
    cArr[11] = (char) (cArr[37] ^ 5);
    cArr[46] = (char) (cArr[58] ^ 0x1d);
    cArr[22] = (char) (cArr[29] ^ 0x13);
    cArr[63] = (char) (cArr[67] ^ 0x4f);
    cArr[15] = (char) (cArr[16] ^ 0x57);
    cArr[34] = (char) (cArr[67] ^ 0x53);
    cArr[33] = (char) (cArr[38] ^ 0xa);
    cArr[64] = (char) (cArr[15] ^ 0x4c);
    cArr[23] = (char) (cArr[52] ^ 9);
    cArr[40] = (char) (cArr[35] ^ 4);
    cArr[36] = (char) (cArr[44] ^ 0x17);
    cArr[1] = (char) (cArr[42] ^ 0x17);
    cArr[26] = (char) (cArr[3] ^ 0x14);
    cArr[27] = (char) (cArr[58] ^ 0x54);
    cArr[51] = (char) (cArr[25] ^ 0xc);
    cArr[65] = (char) (cArr[4] ^ 0x11);
    cArr[28] = (char) (cArr[25] ^ 0x17);
    cArr[54] = (char) (cArr[9] ^ 0xa);
    cArr[10] = (char) (cArr[56] ^ 0x13);
    cArr[24] = (char) (cArr[25] ^ 0xe);
    cArr[45] = (char) (cArr[42] ^ 0x1a);
    cArr[30] = (char) (cArr[53] ^ 5);
    cArr[61] = (char) (cArr[0] ^ 0x36);
    cArr[62] = (char) (cArr[38] ^ 0xa);
    cArr[8] = (char) (cArr[18] ^ 1);
    cArr[60] = (char) (cArr[39] ^ 0x52);
    cArr[21] = (char) (cArr[38] ^ 0x17);
    cArr[6] = (char) (cArr[43] ^ 0x55);
    cArr[55] = (char) (cArr[42] ^ 6);
    cArr[14] = (char) (cArr[5] ^ 0x16);
    cArr[47] = (char) (cArr[60] ^ 0x1c);
    cArr[48] = (char) (cArr[25] ^ 2);
    cArr[13] = (char) (cArr[28] ^ 0x17);
    cArr[68] = (char) (cArr[10] ^ 0x56);
    cArr[32] = (char) (cArr[8] ^ 0);
    cArr[17] = (char) (cArr[11] ^ 8);
    String intern = new String(cArr).intern();
    // Fast path: a single volatile read. Once filled, value is never reset to UNSET by this class,
    // so a non-UNSET read can be returned without locking.
    Object obj = this.value;
    Object obj2 = UNSET;
    if (obj == obj2) {
      // Re-reading inside the lock stops two threads that both saw UNSET from both calling the
      // source. The second thread finds the value already set.
      synchronized (this) {
        obj = this.value;
        if (obj == obj2) {
          // The source runs while this object's monitor is held. A reentrant get() on the same
          // thread is not blocked by synchronized, so value may change during this call.
          obj = this.source.get();
          Object obj3 = this.value;
          // Accepts the result only if value is still UNSET or already holds this very object, by
          // identity. Otherwise two different results were produced for one lazy value, and it
          // throws IllegalStateException. The message is the prefix, the earlier value, a
          // 3-character separator, the new value and a 46-character trailing text.
          if (!(obj3 == obj2 || obj3 == obj)) {
            char[] cArr2 = new char[3];
            cArr2[0] = (char) (0x5d0d ^ 0x5d2d);
            cArr2[1] = (char) (cArr2[0] ^ 6);
            cArr2[2] = (char) (cArr2[1] ^ 6);
            char[] cArr3 = new char[46];
            cArr3[35] = (char) (0xffff9fce ^ 0xffff9faa);
            cArr3[29] = (char) (cArr3[35] ^ 7);
            cArr3[0] = (char) (cArr3[29] ^ 0x4d);
            cArr3[1] = (char) (cArr3[35] ^ 0x44);
            cArr3[8] = (char) (cArr3[35] ^ 0x17);
            cArr3[23] = (char) (cArr3[1] ^ 0);
            cArr3[44] = (char) (cArr3[23] ^ 0x59);
            cArr3[43] = (char) (cArr3[1] ^ 0x43);
            cArr3[7] = (char) (cArr3[23] ^ 0x49);
            cArr3[24] = (char) (cArr3[29] ^ 2);
            cArr3[39] = (char) (cArr3[1] ^ 0x4e);
            cArr3[27] = (char) (cArr3[7] ^ 0);
            cArr3[19] = (char) (cArr3[44] ^ 0x1c);
            cArr3[42] = (char) (cArr3[1] ^ 0x4e);
            cArr3[15] = (char) (cArr3[23] ^ 0x59);
            cArr3[38] = (char) (cArr3[43] ^ 6);
            cArr3[32] = (char) (cArr3[42] ^ 0xf);
            cArr3[11] = (char) (cArr3[23] ^ 0x49);
            cArr3[17] = (char) (cArr3[38] ^ 1);
            cArr3[41] = (char) (cArr3[1] ^ 0x45);
            cArr3[34] = (char) (cArr3[27] ^ 0x49);
            cArr3[18] = (char) (cArr3[24] ^ 0x14);
            cArr3[21] = (char) (cArr3[17] ^ 0x10);
            cArr3[28] = (char) (cArr3[17] ^ 0x16);
            cArr3[13] = (char) (cArr3[41] ^ 0);
            cArr3[3] = (char) (cArr3[0] ^ 0x46);
            cArr3[5] = (char) (cArr3[15] ^ 0xa);
            cArr3[40] = (char) (cArr3[1] ^ 0x44);
            cArr3[6] = (char) (cArr3[41] ^ 0x45);
            cArr3[2] = (char) (cArr3[44] ^ 0x2d);
            cArr3[36] = (char) (cArr3[35] ^ 1);
            cArr3[10] = (char) (cArr3[29] ^ 0xf);
            cArr3[14] = (char) (cArr3[40] ^ 8);
            cArr3[33] = (char) (cArr3[6] ^ 0x52);
            cArr3[12] = (char) (cArr3[41] ^ 0xe);
            cArr3[4] = (char) (cArr3[28] ^ 0x1b);
            cArr3[45] = (char) (cArr3[40] ^ 0x4a);
            cArr3[22] = (char) (cArr3[28] ^ 0x1d);
            cArr3[25] = (char) (cArr3[22] ^ 0x4f);
            cArr3[30] = (char) (cArr3[43] ^ 0x16);
            cArr3[9] = (char) (cArr3[40] ^ 0x44);
            cArr3[26] = (char) (cArr3[17] ^ 7);
            cArr3[16] = (char) (cArr3[10] ^ 0x4c);
            cArr3[20] = (char) (cArr3[6] ^ 0);
            cArr3[31] = (char) (cArr3[13] ^ 9);
            cArr3[37] = (char) (cArr3[33] ^ 2);
            throw new IllegalStateException(new StringBuilder(intern).append(obj3).append(new String(cArr2).intern()).append(obj).append(new String(cArr3).intern()).toString());
          }
          this.value = obj;
          // Releasing the source lets it and anything it holds be collected. It must come after
          // value is set so the fast path never needs it.
          this.source = null;
        }
      }
    }
    return obj;
  }
}
