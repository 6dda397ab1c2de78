package security.prefs;

import android.content.SharedPreferences;

import androidx.collection.ArraySet;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.subtle.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The store EncryptedEditor writes into: entry names are encrypted deterministically (with the
 * file name as associated data) and values with valueAead (with the encrypted name as associated
 * data), both kept Base64 text in the delegate. A value is a 4-byte type tag and its payload, as
 * EncryptedEditor lays it out: 0 string (length, UTF-8), 1 string set (length-prefixed items),
 * 2 int, 3 long, 4 float, 5 boolean. The two keyset entries of the delegate file are reserved.
 */
public final class EncryptedSharedPreferences implements SharedPreferences {
   public static final String KEY_KEYSET_ALIAS = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
   public static final String VALUE_KEYSET_ALIAS = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
   /** What EncryptedEditor stores for a null string (and a null set's only item). */
   public static final String NULL_VALUE = "__NULL__";

   public final String fileName;
   public final SharedPreferences delegate;
   public final Aead valueAead;
   public final DeterministicAead keyAead;
   public final CopyOnWriteArrayList<OnSharedPreferenceChangeListener> listeners = new CopyOnWriteArrayList<>();

   public EncryptedSharedPreferences(String fileName, SharedPreferences delegate, Aead valueAead, DeterministicAead keyAead) {
      this.fileName = fileName;
      this.delegate = delegate;
      this.valueAead = valueAead;
      this.keyAead = keyAead;
   }

   public static boolean isReservedKey(String key) {
      return KEY_KEYSET_ALIAS.equals(key) || VALUE_KEYSET_ALIAS.equals(key);
   }

   public String encryptKey(String key) {
      if (key == null) {
         key = NULL_VALUE;
      }
      try {
         byte[] encrypted = this.keyAead.encryptDeterministically(key.getBytes(StandardCharsets.UTF_8), this.fileName.getBytes());
         return Base64.encode(encrypted);
      } catch (GeneralSecurityException e) {
         throw new SecurityException("Could not encrypt key. " + e.getMessage(), e);
      }
   }

   public String decryptKey(String encryptedKey) {
      try {
         byte[] clear = this.keyAead.decryptDeterministically(Base64.decode(encryptedKey, Base64.DEFAULT), this.fileName.getBytes());
         String key = new String(clear, StandardCharsets.UTF_8);
         return NULL_VALUE.equals(key) ? null : key;
      } catch (GeneralSecurityException e) {
         throw new SecurityException("Could not decrypt key. " + e.getMessage(), e);
      }
   }

   /** The decoded value stored under the plain key, or null when there is none. */
   public Object getDecryptedObject(String key) {
      if (isReservedKey(key)) {
         throw new SecurityException(key + " is a reserved key for the encryption keyset.");
      }
      String encryptedKey = encryptKey(key);
      String encoded = this.delegate.getString(encryptedKey, null);
      if (encoded == null) {
         return null;
      }
      try {
         byte[] clear = this.valueAead.decrypt(Base64.decode(encoded, Base64.DEFAULT), encryptedKey.getBytes(StandardCharsets.UTF_8));
         ByteBuffer buffer = ByteBuffer.wrap(clear);
         buffer.position(0);
         switch (buffer.getInt()) {
            case 0: {
               int length = buffer.getInt();
               ByteBuffer slice = buffer.slice();
               slice.limit(length);
               String text = StandardCharsets.UTF_8.decode(slice).toString();
               return NULL_VALUE.equals(text) ? null : text;
            }
            case 1: {
               ArraySet<String> items = new ArraySet<>();
               while (buffer.hasRemaining()) {
                  int length = buffer.getInt();
                  ByteBuffer slice = buffer.slice();
                  slice.limit(length);
                  buffer.position(buffer.position() + length);
                  items.add(StandardCharsets.UTF_8.decode(slice).toString());
               }
               if (items.size() == 1 && NULL_VALUE.equals(items.valueAt(0))) {
                  return null;
               }
               return items;
            }
            case 2:
               return buffer.getInt();
            case 3:
               return buffer.getLong();
            case 4:
               return buffer.getFloat();
            case 5:
               return buffer.get() != 0;
            default:
               return null;
         }
      } catch (GeneralSecurityException e) {
         throw new SecurityException("Could not decrypt value. " + e.getMessage(), e);
      }
   }

   @Override
   public Map<String, ?> getAll() {
      Map<String, Object> all = new HashMap<>();
      for (String encryptedKey : this.delegate.getAll().keySet()) {
         if (!isReservedKey(encryptedKey)) {
            String key = decryptKey(encryptedKey);
            all.put(key, getDecryptedObject(key));
         }
      }
      return all;
   }

   @Override
   public String getString(String key, String defValue) {
      Object value = getDecryptedObject(key);
      return value instanceof String ? (String) value : defValue;
   }

   @Override
   @SuppressWarnings("unchecked")
   public Set<String> getStringSet(String key, Set<String> defValues) {
      Object value = getDecryptedObject(key);
      return value instanceof Set ? (Set<String>) value : defValues;
   }

   @Override
   public int getInt(String key, int defValue) {
      Object value = getDecryptedObject(key);
      return value instanceof Integer ? (Integer) value : defValue;
   }

   @Override
   public long getLong(String key, long defValue) {
      Object value = getDecryptedObject(key);
      return value instanceof Long ? (Long) value : defValue;
   }

   @Override
   public float getFloat(String key, float defValue) {
      Object value = getDecryptedObject(key);
      return value instanceof Float ? (Float) value : defValue;
   }

   @Override
   public boolean getBoolean(String key, boolean defValue) {
      Object value = getDecryptedObject(key);
      return value instanceof Boolean ? (Boolean) value : defValue;
   }

   @Override
   public boolean contains(String key) {
      if (isReservedKey(key)) {
         throw new SecurityException(key + " is a reserved key for the encryption keyset.");
      }
      return this.delegate.contains(encryptKey(key));
   }

   @Override
   public Editor edit() {
      return new EncryptedEditor(this, this.delegate.edit());
   }

   @Override
   public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
      this.listeners.add(listener);
   }

   @Override
   public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
      this.listeners.remove(listener);
   }
}
