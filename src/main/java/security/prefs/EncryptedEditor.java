/*
 * Wraps a SharedPreferences.Editor so values reach the delegate only in encrypted form. Each put
 * method packs its value into a byte buffer headed by an int type tag. putEncrypted then encrypts
 * it with the store's value AEAD, bound to the encrypted key, and writes it as a Base64 string
 * under that encrypted key. Plain keys touched in the current batch collect in pendingKeys. clear
 * only sets a flag, which applyClear acts on just before the delegate applies or commits.
 * Afterwards listeners hear about each pending key and the list is emptied.
 */
package security.prefs;

import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.util.Pair;

import androidx.collection.ArraySet;

import com.google.crypto.tink.subtle.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EncryptedEditor implements Editor {
   /**
    * Set by clear and consumed by getAndSet in applyClear, so one clear affects only the next
    * apply or commit.
    */
   public final AtomicBoolean cleared;
   public final Editor delegate;
   /**
    * Holds plain keys, not encrypted ones, in insertion order. A key written twice appears twice
    * and is reported twice. Copy-on-write iteration sees a snapshot even if keys are added
    * concurrently.
    */
   public final CopyOnWriteArrayList<String> pendingKeys;
   public final EncryptedSharedPreferences store;

   public EncryptedEditor(EncryptedSharedPreferences store, Editor delegate) {
      this.cleared = new AtomicBoolean(false);
      this.store = store;
      this.delegate = delegate;
      this.pendingKeys = new CopyOnWriteArrayList();
   }

   /**
    * Keys from getAll are run through encryptKey before removal. A key in pendingKeys is skipped,
    * so values written in the same batch survive the clear. For example, with stored keys a and b,
    * calling clear and then putInt("b", 1) removes only a's encrypted entry.
    */
   public void applyClear() {
      if (this.cleared.getAndSet(false)) {
         EncryptedSharedPreferences prefs = this.store;
         Iterator keys = prefs.getAll().keySet().iterator();

         while(keys.hasNext()) {
            String key = (String)keys.next();
            if (!this.pendingKeys.contains(key) && !EncryptedSharedPreferences.isReservedKey(key)) {
               key = prefs.encryptKey(key);
               this.delegate.remove(key);
            }
         }
      }

   }

   /**
    * The order matters. Clear removals must be staged before the delegate applies. Listeners run
    * after the delegate's in-memory update. pendingKeys is emptied last so notifyListeners still
    * sees this batch.
    */
   public void apply() {
      this.applyClear();
      this.delegate.apply();
      this.notifyListeners();
      this.pendingKeys.clear();
   }

   /**
    * Calls each registered listener once per pending key, in the order the keys were added. With 2
    * listeners and 3 keys that makes 6 calls. Each call passes the store, not the delegate, along
    * with the plain key.
    */
   public void notifyListeners() {
      EncryptedSharedPreferences prefs = this.store;
      Iterator listeners = prefs.listeners.iterator();

      while(listeners.hasNext()) {
         OnSharedPreferenceChangeListener listener = (OnSharedPreferenceChangeListener)listeners.next();

         // The loop body is empty; the callback runs in the update clause after each key is
         // fetched.
         for(Iterator keys = this.pendingKeys.iterator(); keys.hasNext(); listener.onSharedPreferenceChanged(prefs, (String)keys.next())) {
         }
      }

   }

   // Encrypts the value with the encrypted key as associated data and stores it as a string
   public void putEncrypted(String key, byte[] value) {
      EncryptedSharedPreferences prefs = this.store;
      // A reserved key skips this whole block and reaches the SecurityException below. Its message
      // is the key followed by fixed text built from a char table.
      if (!EncryptedSharedPreferences.isReservedKey(key)) {
         // The key is recorded before any null substitution, so listeners receive null while the
         // entry itself is stored under the replacement name built below.
         this.pendingKeys.add(key);
         // A null key is replaced by a fixed string assembled from a char table, so every null key
         // maps to one shared stored name.
         if (key == null) {
            char[] chars = new char[8];
            chars[4] = (char) (0x6bce ^ 0x6b82);
            chars[7] = (char) (chars[4] ^ 0x13);
            chars[6] = (char) (chars[7] ^ 0);
            chars[5] = (char) (chars[6] ^ 0x13);
            chars[0] = (char) (chars[4] ^ 0x13);
            chars[1] = (char) (chars[0] ^ 0);
            chars[3] = (char) (chars[7] ^ 0xa);
            chars[2] = (char) (chars[5] ^ 2);
            key = new String(chars).intern();
         }
         try {
            String encryptedKey = prefs.encryptKey(key);
            // The encrypted key's UTF-8 bytes serve as associated data, binding each ciphertext to
            // the key it is stored under.
            byte[] keyBytes = encryptedKey.getBytes(StandardCharsets.UTF_8);
            byte[] cipherText = prefs.valueAead.encrypt(value, keyBytes);
            String encodedValue;
            try {
               // The Base64 output has no line breaks. It becomes a String using a charset name
               // built from the char table below. An UnsupportedEncodingException is rethrown as
               // AssertionError.
               byte[] encoded = Base64.encode(cipherText, Base64.NO_WRAP);
               char[] chars = new char[8];
               chars[3] = (char) (0x4944 ^ 0x4905);
               chars[4] = (char) (chars[3] ^ 0x12);
               chars[0] = (char) (chars[4] ^ 6);
               chars[7] = (char) (chars[0] ^ 0x1c);
               chars[1] = (char) (chars[4] ^ 0);
               chars[6] = (char) (chars[0] ^ 0x1c);
               chars[5] = (char) (chars[6] ^ 0xa);
               chars[2] = (char) (chars[6] ^ 0x64);
               String charsetName = new String(chars).intern();
               encodedValue = new String(encoded, charsetName);
            } catch (UnsupportedEncodingException e) {
               throw new AssertionError(e);
            }
            Pair pair = new Pair<>(encryptedKey, encodedValue);
            this.delegate.putString((String)pair.first, (String)pair.second);
            return;
         } catch (GeneralSecurityException e) {
            char[] chars = new char[24];
            chars[1] = (char) (0x6967 ^ 0x6908);
            chars[18] = (char) (chars[1] ^ 0xb);
            chars[11] = (char) (chars[1] ^ 1);
            chars[21] = (char) (chars[18] ^ 5);
            chars[5] = (char) (chars[11] ^ 0x4e);
            chars[10] = (char) (chars[5] ^ 0x45);
            chars[16] = (char) (chars[21] ^ 0x15);
            chars[23] = (char) (chars[16] ^ 0x54);
            chars[0] = (char) (chars[16] ^ 0x37);
            chars[6] = (char) (chars[1] ^ 1);
            chars[8] = (char) (chars[11] ^ 0x1a);
            chars[22] = (char) (chars[21] ^ 0x5b);
            chars[2] = (char) (chars[22] ^ 0x4f);
            chars[4] = (char) (chars[22] ^ 0x5e);
            chars[13] = (char) (chars[22] ^ 0x48);
            chars[20] = (char) (chars[4] ^ 0x10);
            chars[7] = (char) (chars[21] ^ 0xe);
            chars[17] = (char) (chars[0] ^ 0x63);
            chars[12] = (char) (chars[0] ^ 0x20);
            chars[14] = (char) (chars[22] ^ 0x43);
            chars[3] = (char) (chars[11] ^ 2);
            chars[19] = (char) (chars[21] ^ 0);
            chars[9] = (char) (chars[23] ^ 0);
            chars[15] = (char) (chars[4] ^ 0x14);
            String prefix = new String(chars).intern();
            String message = new StringBuilder(prefix).append(e.getMessage()).toString();
            throw new SecurityException(message, e);
         }
      }
      char[] chars = new char[45];
      chars[25] = (char) (0x6e2c ^ 0x6e49);
      chars[24] = (char) (chars[25] ^ 0xd);
      chars[40] = (char) (chars[25] ^ 0x1c);
      chars[32] = (char) (chars[24] ^ 0x18);
      chars[39] = (char) (chars[40] ^ 0x1c);
      chars[17] = (char) (chars[25] ^ 0x1c);
      chars[7] = (char) (chars[24] ^ 0xd);
      chars[13] = (char) (chars[24] ^ 0xc);
      chars[38] = (char) (chars[39] ^ 0xe);
      chars[16] = (char) (chars[39] ^ 0);
      chars[15] = (char) (chars[25] ^ 0xe);
      chars[41] = (char) (chars[7] ^ 0x16);
      chars[14] = (char) (chars[13] ^ 0x44);
      chars[28] = (char) (chars[13] ^ 0xa);
      chars[44] = (char) (chars[38] ^ 0x45);
      chars[6] = (char) (chars[17] ^ 0xb);
      chars[42] = (char) (chars[39] ^ 0);
      chars[12] = (char) (chars[25] ^ 0);
      chars[26] = (char) (chars[41] ^ 0x53);
      chars[19] = (char) (chars[14] ^ 0x46);
      chars[31] = (char) (chars[41] ^ 0xa);
      chars[3] = (char) (chars[24] ^ 0x48);
      chars[30] = (char) (chars[38] ^ 0x19);
      chars[35] = (char) (chars[30] ^ 0x1d);
      chars[4] = (char) (chars[32] ^ 0x11);
      chars[27] = (char) (chars[41] ^ 0x16);
      chars[34] = (char) (chars[42] ^ 0xc);
      chars[5] = (char) (chars[6] ^ 0x52);
      chars[9] = (char) (chars[31] ^ 0x1c);
      chars[10] = (char) (chars[24] ^ 0x1a);
      chars[0] = (char) (chars[31] ^ 0x59);
      chars[1] = (char) (chars[25] ^ 0xc);
      chars[33] = (char) (chars[12] ^ 0x11);
      chars[36] = (char) (chars[44] ^ 0x40);
      chars[18] = (char) (chars[6] ^ 0x52);
      chars[29] = (char) (chars[14] ^ 0x43);
      chars[43] = (char) (chars[28] ^ 0x1a);
      chars[20] = (char) (chars[40] ^ 0x16);
      chars[8] = (char) (chars[40] ^ 0xa);
      chars[23] = (char) (chars[1] ^ 0x1d);
      chars[21] = (char) (chars[34] ^ 0x1b);
      chars[11] = (char) (chars[18] ^ 0x56);
      chars[2] = (char) (chars[44] ^ 0x5d);
      chars[37] = (char) (chars[28] ^ 0x4e);
      chars[22] = (char) (chars[8] ^ 0x53);
      String message = key + new String(chars).intern();
      throw new SecurityException(message);
   }

   /**
    * Nothing is removed here. Keys put in the same batch, whether before or after this call, are
    * kept by applyClear.
    */
   public EncryptedEditor clear() {
      this.cleared.set(true);
      return this;
   }

   /**
    * Follows the same order as apply but returns the delegate's synchronous result. The finally
    * block notifies listeners and empties pendingKeys even when commit returns false or throws, so
    * keys never carry into the next batch.
    */
   public boolean commit() {
      CopyOnWriteArrayList keys = this.pendingKeys;
      this.applyClear();

      boolean committed;
      try {
         committed = this.delegate.commit();
      } finally {
         this.notifyListeners();
         keys.clear();
      }

      return committed;
   }

   public Editor putBoolean(String key, boolean value) {
      // ByteBuffer defaults to big-endian. Tag 5 is followed by one byte, 5 bytes in total, so
      // true is stored as 00 00 00 05 01.
      ByteBuffer buffer = ByteBuffer.allocate(5);
      buffer.putInt(5).put(value ? (byte) 1 : (byte) 0);
      this.putEncrypted(key, buffer.array());
      return this;
   }

   public Editor putFloat(String key, float value) {
      // Tag 4 is followed by the float's IEEE 754 bits, 8 bytes in total.
      ByteBuffer buffer = ByteBuffer.allocate(8);
      buffer.putInt(4).putFloat(value);
      this.putEncrypted(key, buffer.array());
      return this;
   }

   public Editor putInt(String key, int value) {
      // Tag 2 is followed by the int, so 7 becomes 00 00 00 02 00 00 00 07.
      ByteBuffer buffer = ByteBuffer.allocate(8);
      buffer.putInt(2).putInt(value);
      this.putEncrypted(key, buffer.array());
      return this;
   }

   public Editor putLong(String key, long value) {
      // Tag 3 is followed by an 8-byte long, 12 bytes in total.
      ByteBuffer buffer = ByteBuffer.allocate(12);
      buffer.putInt(3).putLong(value);
      this.putEncrypted(key, buffer.array());
      return this;
   }

   public Editor putString(String key, String value) {
      String text = value;
      // A null value is replaced by a fixed string from a char table, so null is stored as that
      // text rather than removing the key.
      if (value == null) {
         char[] chars = new char[8];
         chars[7] = (char) (0x175c ^ 0x1703);
         chars[1] = (char) (chars[7] ^ 0);
         chars[0] = (char) (chars[1] ^ 0);
         chars[5] = (char) (chars[7] ^ 0x13);
         chars[3] = (char) (chars[0] ^ 0xa);
         chars[4] = (char) (chars[3] ^ 0x19);
         chars[2] = (char) (chars[5] ^ 2);
         chars[6] = (char) (chars[1] ^ 0);
         text = (new String(chars)).intern();
      }

      byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
      int length = bytes.length;
      // The layout is tag 0, then the UTF-8 byte length, then the bytes. For example, "hé" encodes
      // to 3 bytes, giving an 11-byte buffer.
      ByteBuffer buffer = ByteBuffer.allocate(length + 8);
      buffer.putInt(0).putInt(length).put(bytes);
      this.putEncrypted(key, buffer.array());
      return this;
   }

   public Editor putStringSet(String key, Set<String> values) {
      Set items = values;
      // A null set is replaced by a one-element set holding a fixed string from a char table.
      if (values == null) {
         ArraySet collector = new ArraySet(0);
         char[] chars = new char[8];
         chars[0] = (char) (0xfffffe67 ^ 0xfffffe38);
         chars[3] = (char) (chars[0] ^ 0xa);
         chars[5] = (char) (chars[0] ^ 0x13);
         chars[4] = (char) (chars[0] ^ 0x13);
         chars[2] = (char) (chars[0] ^ 0x11);
         chars[7] = (char) (chars[2] ^ 0x11);
         chars[1] = (char) (chars[2] ^ 0x11);
         chars[6] = (char) (chars[1] ^ 0);
         collector.add((new String(chars)).intern());
         items = collector;
      }

      ArrayList encodedItems = new ArrayList(items.size());
      Iterator iterator = items.iterator();
      // The buffer size is computed in a first pass before anything is written. It starts at 4
      // bytes per element for the length prefixes and adds each element's UTF-8 length. The 4-byte
      // tag is added below. For example, {"a", "bc"} gives 8 + 1 + 2 + 4 = 15 bytes. Elements are
      // written in the set's iteration order.
      int size = items.size() * 4;

      while(iterator.hasNext()) {
         byte[] bytes = ((String)iterator.next()).getBytes(StandardCharsets.UTF_8);
         encodedItems.add(bytes);
         size += bytes.length;
      }

      size += 4;
      ByteBuffer buffer = ByteBuffer.allocate(size);
      buffer.putInt(1);
      Iterator encodedIterator = encodedItems.iterator();

      while(encodedIterator.hasNext()) {
         byte[] bytes = (byte[])encodedIterator.next();
         buffer.putInt(bytes.length);
         buffer.put(bytes);
      }

      this.putEncrypted(key, buffer.array());
      return this;
   }

   public Editor remove(String key) {
      EncryptedSharedPreferences prefs = this.store;
      // The removal is staged on the delegate right away. The plain key goes into pendingKeys so
      // listeners are told, and applyClear skips it. Reserved keys throw a SecurityException whose
      // message is the key followed by fixed text.
      if (!EncryptedSharedPreferences.isReservedKey(key)) {
         String encryptedKey = prefs.encryptKey(key);
         this.delegate.remove(encryptedKey);
         this.pendingKeys.add(key);
         return this;
      } else {
         char[] chars = new char[45];
         chars[27] = (char) (0xffffceec ^ 0xffffce89);
         chars[11] = (char) (chars[27] ^ 0x13);
         chars[22] = (char) (chars[27] ^ 0x45);
         chars[25] = (char) (chars[27] ^ 0);
         chars[16] = (char) (chars[22] ^ 0x45);
         chars[35] = (char) (chars[25] ^ 0xa);
         chars[5] = (char) (chars[11] ^ 0x56);
         chars[43] = (char) (chars[5] ^ 0x54);
         chars[42] = (char) (chars[25] ^ 0);
         chars[29] = (char) (chars[16] ^ 6);
         chars[23] = (char) (chars[5] ^ 0x54);
         chars[44] = (char) (chars[16] ^ 0x4b);
         chars[24] = (char) (chars[43] ^ 0x1c);
         chars[33] = (char) (chars[27] ^ 0x11);
         chars[32] = (char) (chars[44] ^ 0x5e);
         chars[15] = (char) (chars[32] ^ 0x1b);
         chars[12] = (char) (chars[27] ^ 0);
         chars[41] = (char) (chars[23] ^ 7);
         chars[14] = (char) (chars[43] ^ 0x54);
         chars[31] = (char) (chars[14] ^ 0x59);
         chars[8] = (char) (chars[22] ^ 0x53);
         chars[1] = (char) (chars[29] ^ 0xa);
         chars[9] = (char) (chars[16] ^ 0);
         chars[7] = (char) (chars[27] ^ 0);
         chars[0] = (char) (chars[11] ^ 0x56);
         chars[13] = (char) (chars[44] ^ 0x4a);
         chars[10] = (char) (chars[13] ^ 0x16);
         chars[30] = (char) (chars[9] ^ 0x17);
         chars[4] = (char) (chars[12] ^ 4);
         chars[6] = (char) (chars[23] ^ 6);
         chars[37] = (char) (chars[22] ^ 0);
         chars[18] = (char) (chars[0] ^ 0);
         chars[38] = (char) (chars[8] ^ 0x18);
         chars[34] = (char) (chars[27] ^ 0xc);
         chars[2] = (char) (chars[10] ^ 1);
         chars[3] = (char) (chars[13] ^ 0x44);
         chars[36] = (char) (chars[3] ^ 0x4e);
         chars[20] = (char) (chars[9] ^ 0xa);
         chars[28] = (char) (chars[20] ^ 1);
         chars[17] = (char) (chars[42] ^ 0x1c);
         chars[39] = (char) (chars[43] ^ 0x11);
         chars[19] = (char) (chars[37] ^ 0x46);
         chars[26] = (char) (chars[16] ^ 0x45);
         chars[40] = (char) (chars[13] ^ 0x1d);
         chars[21] = (char) (chars[36] ^ 0x1c);
         String message = (new String(chars)).intern();
         message = key + message;
         throw new SecurityException(message);
      }
   }
}
