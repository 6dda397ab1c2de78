/*
 * Stores strings in a private SharedPreferences file, with values encrypted by AES/CBC and, when
 * encryptKeys is set, keys encrypted by AES/ECB under one key hashed from the secret. put writes
 * "base64(iv):base64(ciphertext)" with a fresh random IV, while getString also reads values
 * without an IV prefix using the reader's fixed IV. Keys use ECB with no IV, so one plain key
 * always maps to the same stored name and lookups find it. The public accessors are synchronized
 * because the ciphers are shared mutable objects.
 */
package com.sellerex.titan;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import io.sentry.android.core.SentryLogcatAdapter;
import protection.StringDecoder;

public class SecurePreferences {

	/**
	 * Unchecked wrapper, so callers are not forced to catch the crypto and encoding exceptions.
	 */
	public static class SecurePreferencesException extends RuntimeException {

		public SecurePreferencesException(Throwable e) {
			super(e);
		}
	}

	public final SharedPreferences preferences;
	public final Cipher writer;
	public final Cipher reader;
	public final Cipher keyWriter;
	public final Cipher keyReader;
	public final boolean encryptKeys;
	/** Starts the writer with a fresh random IV for each value. */
	public final SecureRandom random = new SecureRandom();
	public SecretKeySpec secretKeySpec;

	/**
	 * Both checked exceptions are reported through GameApp.debuggerException and rethrown wrapped.
	 */
	public SecurePreferences(Context context, String preferencesName, String secretKey, boolean encryptKeys) throws SecurePreferencesException {
		try {
			writer = Cipher.getInstance("AES/CBC/PKCS5Padding");
			reader = Cipher.getInstance("AES/CBC/PKCS5Padding");
			keyWriter = Cipher.getInstance("AES/ECB/PKCS5Padding");
			keyReader = Cipher.getInstance("AES/ECB/PKCS5Padding");
			initCiphers(secretKey);
			preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
			this.encryptKeys = encryptKeys;

		} catch (GeneralSecurityException e) {
			GameApp.debuggerException(e);
			throw new SecurePreferencesException(e);
		} catch (UnsupportedEncodingException e) {
			GameApp.debuggerException(e);
			throw new SecurePreferencesException(e);
		}
	}

	public final void initCiphers(String secretKey) throws UnsupportedEncodingException, GeneralSecurityException {
		Cipher cipher = writer;
		// The reader keeps this fixed IV for values stored without their own IV.
		byte[] iv = new byte[cipher.getBlockSize()];

		// Copies exactly one block of bytes, so the decoded string must give at least that many or
		// arraycopy throws.
		System.arraycopy(StringDecoder.decode(135).getBytes(), 0, iv, 0, cipher.getBlockSize());
		IvParameterSpec ivParamsSpec = new IvParameterSpec(iv);
		MessageDigest sha = MessageDigest.getInstance(StringDecoder.decode(136));
		sha.reset();
		// The key is the digest of the secret, so the same secret always gives the same key and
		// stored values stay readable.
		byte[] key = sha.digest(secretKey.getBytes(StringDecoder.decode(137)));
		SecretKeySpec skeySpec = new SecretKeySpec(key, StringDecoder.decode(138));
		secretKeySpec = skeySpec;
		// 1 and 2 are Cipher.ENCRYPT_MODE and DECRYPT_MODE.
		writer.init(1, skeySpec, ivParamsSpec);
		reader.init(2, skeySpec, ivParamsSpec);
		keyWriter.init(1, skeySpec);
		keyReader.init(2, skeySpec);
	}

	public synchronized String getString(String key) {
		// The key is encrypted the same way as in put so the stored name matches.
		if (encryptKeys) {
			Cipher writer = keyWriter;

			try {
				byte[] keyBytes = key.getBytes(StringDecoder.decode(139));
				byte[] enc = null;
				try {
					enc = writer.doFinal(keyBytes);

				} catch (Exception e) {
					throw new SecurePreferencesException(e);
				}

				key = Base64.encodeToString(enc, Base64.NO_WRAP);

			} catch (Exception e) {
				GameApp.debuggerException(e);
				throw new SecurePreferencesException(e);
			}
		}

		String result;
		if (preferences.contains(key)) {
			String encrypted = preferences.getString(key, StringDecoder.decode(140));
			Cipher reader = this.reader;
			// Fallback value, returned when decryption or decoding fails.
			result = StringDecoder.decode(141);
			String tag = StringDecoder.decode(142);

			try {
				// A value stored with its own IV holds it before the ':', which Base64 never uses.
				int ivEnd = encrypted.indexOf(':');
				byte[] buffer = Base64.decode(encrypted.substring(ivEnd + 1), Base64.NO_WRAP);
				byte[] dec = null;

				try {
					if (ivEnd >= 0) {
						// A new cipher per read leaves the shared reader on its fixed IV.
						reader = Cipher.getInstance("AES/CBC/PKCS5Padding");
						reader.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(Base64.decode(encrypted.substring(0, ivEnd), Base64.NO_WRAP)));
					}
					dec = reader.doFinal(buffer);

				} catch (Exception e) {
					throw new SecurePreferencesException(e);
				}

				try {
					result = new String(dec, StringDecoder.decode(143));
				} catch (Exception e) {
					SentryLogcatAdapter.e(tag, StringDecoder.decode(144), e);
				}

			} catch (SecurePreferencesException e) {
				SentryLogcatAdapter.e(tag, StringDecoder.decode(145), e);
			} catch (Exception e) {
				SentryLogcatAdapter.d(tag, StringDecoder.decode(146));
			}
			// An entry whose result is empty is deleted from the file.
			if (result.isEmpty()) {
				preferences.edit().remove(key).apply();
			}
		} else {
			result = StringDecoder.decode(147);
		}
		return result;
	}

	public synchronized void put(String key, String value) {
		if (encryptKeys) {
			Cipher writer = keyWriter;

			try {
				byte[] keyBytes = key.getBytes(StringDecoder.decode(148));
				byte[] enc = null;
				try {
					enc = writer.doFinal(keyBytes);

				} catch (Exception e) {
					throw new SecurePreferencesException(e);
				}

				key = Base64.encodeToString(enc, Base64.NO_WRAP);

			} catch (Exception e) {
				GameApp.debuggerException(e);
				throw new SecurePreferencesException(e);
			}
		}

		// A null or empty value deletes the entry instead of storing it.
		if (value != null && !value.isEmpty()) {
			Cipher writer = this.writer;
			byte[] dec = null;
			byte[] iv = new byte[writer.getBlockSize()];
			// A fresh IV per write makes the same value stored twice give different ciphertexts.
			random.nextBytes(iv);

			try {
				byte[] buffer = value.getBytes(StringDecoder.decode(149));

				try {
					// Re-initialising replaces the fixed IV from initCiphers with this write's IV.
					writer.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
					dec = writer.doFinal(buffer);

				} catch (Exception e) {
					throw new SecurePreferencesException(e);
				}

			} catch (Exception e) {
				GameApp.debuggerException(e);
				throw new SecurePreferencesException(e);
			}

			String encrypted = Base64.encodeToString(iv, Base64.NO_WRAP) + ':' + Base64.encodeToString(dec, Base64.NO_WRAP);
			preferences.edit().putString(key, encrypted).apply();

		} else if (preferences.contains(key)) {
			preferences.edit().remove(key).apply();
		}
	}

	/**
	 * Removes both the plain key and, when encryptKeys is set, its encrypted form, so an entry
	 * stored either way is cleared.
	 */
	public synchronized void removeValue(String key) {
		if (preferences.contains(key)) {
			preferences.edit().remove(key).apply();
		}

		if (encryptKeys) {
			Cipher writer = keyWriter;

			try {
				byte[] keyBytes = key.getBytes(StringDecoder.decode(150));
				byte[] enc = null;
				try {
					enc = writer.doFinal(keyBytes);

				} catch (Exception e) {
					throw new SecurePreferencesException(e);
				}

				key = Base64.encodeToString(enc, Base64.NO_WRAP);

			} catch (Exception ignored) {
				GameApp.debuggerException(ignored);
				throw new SecurePreferencesException(ignored);
			}
		}

		if (preferences.contains(key)) {
			preferences.edit().remove(key).apply();
		}
	}
}
