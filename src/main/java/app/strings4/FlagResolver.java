/*
 * Resolves a flag value in this order: an explicit value, then a supplier, then a default. Off the
 * main thread, it also refreshes the cached value of every registered flag. resolve is the only
 * entry point. Every instance shares STATIC_LOCK, so main-thread reads see the cached values that
 * background refreshes wrote. Supplier failures never escape: they fall back to the default or
 * leave a null cache entry.
 */
package app.strings4;

import app.util.MiscHelper;

import java.util.List;

public final class FlagResolver
{
  /**
   * Shared by all instances; it guards both the write of cachedValue during a refresh and the read
   * on the main thread.
   */
  public static final Object STATIC_LOCK = new Object();
  public final Object defaultValue;
  /**
   * Written only by the registry refresh in resolve; null means the main-thread path returns
   * defaultValue instead.
   */
  public volatile Object cachedValue = null;
  public final Object lock = new Object();

  public final String flagName;

  public final ValueSupplier2 valueSupplier;

  public FlagResolver(String flagName, Object defaultValue, ValueSupplier2 valueSupplier)
  {
    this.flagName = flagName;
    this.defaultValue = defaultValue;
    this.valueSupplier = valueSupplier;
  }

  public final Object resolve(Object value)
  {
    synchronized (lock) {
    }
    // A value from the caller wins outright, before any supplier or cache is consulted.
    if (value != null) {
      return value;
    }
    // While StringTables2.listener is unset, no supplier is called and the default comes back.
    if (StringTables2.listener == null) {
      return defaultValue;
    }
    synchronized (STATIC_LOCK) {
      // The main thread never calls suppliers here; it reads the last refreshed value. For
      // example, if a refresh's supplier threw, null was stored, so the default is returned.
      if (MiscHelper.isMainThread()) return cachedValue == null ? defaultValue : cachedValue;
    }
    try {
      // Refresh the cached value of every registered flag
      for (FlagResolver flag : (List<FlagResolver>) StringTables3.registry) {
        // Off the main thread, each flag's supplier is called in turn; a missing supplier or an
        // IllegalStateException stores null for that flag.
        if (!MiscHelper.isMainThread())
        {
          Object supplied = null;
          try {
            ValueSupplier2 supplier = flag.valueSupplier;
            if (supplier != null) {
              supplied = supplier.supply();
            }
          } catch (IllegalStateException ignored) {
          }
          synchronized (STATIC_LOCK)
          {
            flag.cachedValue = supplied;
          }
          continue;
        }
        // Reached only when the loop runs on the main thread. The message is assembled character
        // by character, each one derived by XOR from one set earlier, so the assignment order must
        // be kept before the exception is thrown.
        char[] chars = new char[54];
        chars[30] = (char) (0xffffb71c ^ 0xffffb778);
        chars[38] = (char) (chars[30] ^ 5);
        chars[6] = (char) (chars[30] ^ 0xc);
        chars[31] = (char) (chars[30] ^ 0xb);
        chars[36] = (char) (chars[6] ^ 6);
        chars[3] = (char) (chars[30] ^ 0x16);
        chars[45] = (char) (chars[38] ^ 0x13);
        chars[40] = (char) (chars[30] ^ 0x13);
        chars[51] = (char) (chars[45] ^ 0x13);
        chars[32] = (char) (chars[6] ^ 6);
        chars[24] = (char) (chars[3] ^ 1);
        chars[28] = (char) (chars[40] ^ 0x12);
        chars[53] = (char) (chars[31] ^ 0x41);
        chars[43] = (char) (chars[53] ^ 0x45);
        chars[13] = (char) (chars[6] ^ 9);
        chars[7] = (char) (chars[53] ^ 0x47);
        chars[5] = (char) (chars[7] ^ 0x1a);
        chars[8] = (char) (chars[30] ^ 0xa);
        chars[16] = (char) (chars[3] ^ 0x11);
        chars[42] = (char) (chars[5] ^ 1);
        chars[46] = (char) (chars[8] ^ 0x4e);
        chars[41] = (char) (chars[42] ^ 0x1d);
        chars[48] = (char) (chars[45] ^ 0x1a);
        chars[34] = (char) (chars[3] ^ 0x52);
        chars[33] = (char) (chars[3] ^ 0x17);
        chars[39] = (char) (chars[41] ^ 0x4f);
        chars[25] = (char) (chars[28] ^ 0x11);
        chars[11] = (char) (chars[39] ^ 0x46);
        chars[9] = (char) (chars[13] ^ 6);
        chars[44] = (char) (chars[13] ^ 4);
        chars[26] = (char) (chars[6] ^ 0x48);
        chars[23] = (char) (chars[32] ^ 0x1b);
        chars[49] = (char) (chars[3] ^ 0);
        chars[52] = (char) (chars[46] ^ 0x44);
        chars[27] = (char) (chars[9] ^ 5);
        chars[12] = (char) (chars[33] ^ 9);
        chars[47] = (char) (chars[46] ^ 0x54);
        chars[1] = (char) (chars[53] ^ 0x4b);
        chars[35] = (char) (chars[51] ^ 0xe);
        chars[2] = (char) (chars[51] ^ 7);
        chars[29] = (char) (chars[7] ^ 0x49);
        chars[14] = (char) (chars[5] ^ 0x14);
        chars[37] = (char) (chars[52] ^ 0x44);
        chars[22] = (char) (chars[29] ^ 0x4d);
        chars[20] = (char) (chars[9] ^ 2);
        chars[18] = (char) (chars[5] ^ 0x10);
        chars[50] = (char) (chars[35] ^ 0xa);
        chars[0] = (char) (chars[1] ^ 0x37);
        chars[17] = (char) (chars[48] ^ 9);
        chars[10] = (char) (chars[37] ^ 0);
        chars[19] = (char) (chars[10] ^ 0x48);
        chars[4] = (char) (chars[35] ^ 0xa);
        chars[15] = (char) (chars[11] ^ 0x46);
        chars[21] = (char) (chars[50] ^ 0x45);
        String message = new String(chars).intern();
        throw new IllegalStateException(message);
      }
    } catch (SecurityException ignored) {
    }
    // A SecurityException from the refresh loop is swallowed, and resolution continues with this
    // flag's own supplier.
    ValueSupplier2 supplier = valueSupplier;
    if (supplier == null) {
      return defaultValue;
    }
    try
    {
      // The supplier's result is returned as it is, even when null; only a SecurityException or
      // IllegalStateException falls back to defaultValue.
      return supplier.supply();
    }
    catch (SecurityException securityException)
    {
      return defaultValue;
    }
    catch (IllegalStateException illegalStateException)
    {
      return defaultValue;
    }
  }

}
