/*
 * Keeps two global lookup tables: NamedField objects keyed by name, and KeyedDataLoader entries
 * keyed by getKey(). The static initializer fills both once, when the class loads. Each register
 * method rejects a second object under a key that is already taken by throwing. The exception
 * message is built from XOR-computed character arrays placed around the offending key. Because the
 * initializer itself runs the registrations, a clash among the built-in fields or entries makes
 * class initialization fail, and later uses of the class then fail with NoClassDefFoundError.
 */
package app.data2;

import com.google.android.gms.internal.drive.zzhs;
import com.google.android.gms.internal.drive.zzid;
import com.google.android.gms.internal.drive.zzif;
import com.google.android.gms.internal.drive.zzin;

import core.NamedField;

import java.util.HashMap;

/**
 * Class to register all the fields and entries.
 */
public abstract class FieldRegistry {
    /**
     * Registered fields by name; registerField adds only names not already present, so the first
     * field stored under a name is the one kept.
     */
    public static final HashMap<String, NamedField> registeredFields;
    /**
     * Registered loaders by key. This is a plain HashMap without synchronization, filled from the
     * static initializer and by any later call to the public registerEntry.
     */
    public static final HashMap<String, KeyedDataLoader> registeredEntries;

    /**
     * Unlike registerField, this inserts first and checks afterwards: put returns the loader
     * previously stored under the key, so a non-null result means the key was already taken.
     */
    public static void registerEntry(KeyedDataLoader entry) {
        String key = entry.getKey();
        KeyedDataLoader original = registeredEntries.put(key, entry);
        // On a duplicate, the map already holds the new entry when the exception is thrown; the
        // earlier loader is not put back.
        if (original != null) {
            String duplicateKey = entry.getKey();
            // the message parts are assembled from XOR-encoded characters
            char[] prefixChars = new char[18];
            prefixChars[6] = (char) (0x2e03 ^ 0x2e6d);
            prefixChars[2] = (char) (prefixChars[6] ^ 0xd);
            prefixChars[16] = (char) (prefixChars[2] ^ 0x1a);
            prefixChars[4] = (char) (prefixChars[2] ^ 6);
            prefixChars[13] = (char) (prefixChars[4] ^ 0x45);
            prefixChars[10] = (char) (prefixChars[16] ^ 0x1f);
            prefixChars[14] = (char) (prefixChars[6] ^ 5);
            prefixChars[11] = (char) (prefixChars[2] ^ 0xc);
            prefixChars[17] = (char) (prefixChars[13] ^ 0);
            prefixChars[7] = (char) (prefixChars[16] ^ 0x1c);
            prefixChars[1] = (char) (prefixChars[14] ^ 0x4b);
            prefixChars[5] = (char) (prefixChars[13] ^ 0x41);
            prefixChars[8] = (char) (prefixChars[13] ^ 0x52);
            prefixChars[0] = (char) (prefixChars[16] ^ 0x38);
            prefixChars[3] = (char) (prefixChars[11] ^ 3);
            prefixChars[15] = (char) (prefixChars[16] ^ 0x1c);
            prefixChars[12] = (char) (prefixChars[14] ^ 0x19);
            prefixChars[9] = (char) (prefixChars[13] ^ 0);
            char[] suffixChars = new char[28];
            suffixChars[9] = (char) (0xffffa086 ^ 0xffffa0e7);
            suffixChars[10] = (char) (suffixChars[9] ^ 5);
            suffixChars[23] = (char) (suffixChars[10] ^ 0x10);
            suffixChars[26] = (char) (suffixChars[9] ^ 4);
            suffixChars[16] = (char) (suffixChars[23] ^ 0x1a);
            suffixChars[27] = (char) (suffixChars[16] ^ 0xa);
            suffixChars[19] = (char) (suffixChars[10] ^ 1);
            suffixChars[11] = (char) (suffixChars[9] ^ 0x18);
            suffixChars[0] = (char) (suffixChars[11] ^ 0x59);
            suffixChars[13] = (char) (suffixChars[19] ^ 7);
            suffixChars[17] = (char) (suffixChars[10] ^ 0x44);
            suffixChars[8] = (char) (suffixChars[16] ^ 0xb);
            suffixChars[22] = (char) (suffixChars[0] ^ 0x53);
            suffixChars[2] = (char) (suffixChars[27] ^ 5);
            suffixChars[5] = (char) (suffixChars[19] ^ 4);
            suffixChars[18] = (char) (suffixChars[11] ^ 0xb);
            suffixChars[3] = (char) (suffixChars[17] ^ 0x53);
            suffixChars[21] = (char) (suffixChars[17] ^ 0x49);
            suffixChars[24] = (char) (suffixChars[9] ^ 4);
            suffixChars[7] = (char) (suffixChars[10] ^ 0x16);
            suffixChars[15] = (char) (suffixChars[27] ^ 1);
            suffixChars[6] = (char) (suffixChars[16] ^ 2);
            suffixChars[12] = (char) (suffixChars[13] ^ 0x42);
            suffixChars[1] = (char) (suffixChars[2] ^ 9);
            suffixChars[4] = (char) (suffixChars[9] ^ 0x41);
            suffixChars[14] = (char) (suffixChars[2] ^ 4);
            suffixChars[25] = (char) (suffixChars[10] ^ 0x16);
            suffixChars[20] = (char) (suffixChars[26] ^ 2);
            // The builder capacity of 46 plus the key length equals the 18 prefix chars plus the
            // 28 suffix chars plus the key, so the message fits without regrowing; a null key is
            // appended as the four characters null.
            throw new IllegalStateException(new StringBuilder(46 + String.valueOf(duplicateKey).length()).append(new String(prefixChars).intern()).append(duplicateKey).append(new String(suffixChars).intern()).toString());
        }
    }

    /**
     * Checks before inserting, so on a duplicate name the map is left unchanged and the exception
     * carries the rejected name.
     */
    public static void registerField(NamedField field) {
        String fieldName = field.getName();
        if (registeredFields.containsKey(fieldName)) {
            String valueOf = String.valueOf(field.getName());
            // the message prefix is assembled from XOR-encoded characters
            char[] prefixChars = new char[33];
            prefixChars[15] = (char) (0x20d9 ^ 0x20f9);
            prefixChars[20] = (char) (prefixChars[15] ^ 0);
            prefixChars[31] = (char) (prefixChars[15] ^ 0x1a);
            prefixChars[2] = (char) (prefixChars[15] ^ 0x50);
            prefixChars[23] = (char) (prefixChars[2] ^ 0x17);
            prefixChars[0] = (char) (prefixChars[2] ^ 0x34);
            prefixChars[10] = (char) (prefixChars[31] ^ 0x5c);
            prefixChars[11] = (char) (prefixChars[23] ^ 0xe);
            prefixChars[24] = (char) (prefixChars[10] ^ 0xf);
            prefixChars[13] = (char) (prefixChars[20] ^ 0x4c);
            prefixChars[16] = (char) (prefixChars[2] ^ 0x1e);
            prefixChars[19] = (char) (prefixChars[16] ^ 0xb);
            prefixChars[28] = (char) (prefixChars[10] ^ 0x14);
            prefixChars[9] = (char) (prefixChars[10] ^ 0x46);
            prefixChars[22] = (char) (prefixChars[9] ^ 0x45);
            prefixChars[4] = (char) (prefixChars[16] ^ 7);
            prefixChars[1] = (char) (prefixChars[28] ^ 7);
            prefixChars[21] = (char) (prefixChars[16] ^ 0x1c);
            prefixChars[25] = (char) (prefixChars[4] ^ 0x1a);
            prefixChars[3] = (char) (prefixChars[20] ^ 0x4c);
            prefixChars[30] = (char) (prefixChars[1] ^ 0x11);
            prefixChars[29] = (char) (prefixChars[16] ^ 0xb);
            prefixChars[32] = (char) (prefixChars[15] ^ 0);
            prefixChars[8] = (char) (prefixChars[23] ^ 2);
            prefixChars[14] = (char) (prefixChars[28] ^ 0x16);
            prefixChars[17] = (char) (prefixChars[23] ^ 6);
            prefixChars[5] = (char) (prefixChars[16] ^ 0xd);
            prefixChars[18] = (char) (prefixChars[0] ^ 0x29);
            prefixChars[27] = (char) (prefixChars[13] ^ 9);
            prefixChars[6] = (char) (prefixChars[29] ^ 4);
            prefixChars[26] = (char) (prefixChars[23] ^ 0x13);
            prefixChars[7] = (char) (prefixChars[2] ^ 4);
            prefixChars[12] = (char) (prefixChars[15] ^ 0x45);
            String prefix = new String(prefixChars).intern();
            // A non-empty name is appended with concat; an empty name yields just a copy of the
            // prefix. A null name arrives here as the text null, via String.valueOf.
            throw new IllegalArgumentException(valueOf.length() != 0 ? prefix.concat(valueOf) : new String(prefix));
        }
        registeredFields.put(field.getName(), field);
    }

    static {
        // Both maps must exist before any register call, because both methods dereference them;
        // moving these two lines below the registrations would throw NullPointerException during
        // initialization.
        registeredFields = new HashMap<String, NamedField>();
        registeredEntries = new HashMap<String, KeyedDataLoader>();
        // Each of the 51 fields registered below needs a distinct name. A repeat throws from
        // inside the static initializer, which surfaces as ExceptionInInitializerError on first
        // use of FieldRegistry.
        registerField(zzhs.zzjl);
        registerField(zzhs.zzkr);
        registerField(zzhs.zzki);
        registerField(zzhs.zzkp);
        registerField(zzhs.zzks);
        registerField(zzhs.zzjy);
        registerField(zzhs.zzjx);
        registerField(zzhs.zzjz);
        registerField(zzhs.zzka);
        registerField(zzhs.zzkb);
        registerField(zzhs.zzjv);
        registerField(zzhs.zzkd);
        registerField(zzhs.zzke);
        registerField(zzhs.zzkf);
        registerField(zzhs.zzkn);
        registerField(zzhs.zzjm);
        registerField(zzhs.zzkk);
        registerField(zzhs.zzjo);
        registerField(zzhs.zzjw);
        registerField(zzhs.zzjp);
        registerField(zzhs.zzjq);
        registerField(zzhs.zzjr);
        registerField(zzhs.zzjs);
        registerField(zzhs.zzkh);
        registerField(zzhs.zzkc);
        registerField(zzhs.zzkj);
        registerField(zzhs.zzkl);
        registerField(zzhs.zzkm);
        registerField(zzhs.zzko);
        registerField(zzhs.zzkt);
        registerField(zzhs.zzku);
        registerField(zzhs.zzju);
        registerField(zzhs.zzjt);
        registerField(zzhs.zzkq);
        registerField(zzhs.zzkg);
        registerField(zzhs.zzjn);
        registerField(zzhs.zzkv);
        registerField(zzhs.zzkw);
        registerField(zzhs.zzkx);
        registerField(zzhs.zzky);
        registerField(zzhs.zzkz);
        registerField(zzhs.zzla);
        registerField(zzhs.zzlb);
        registerField(zzif.zzld);
        registerField(zzif.zzlf);
        registerField(zzif.zzlg);
        registerField(zzif.zzlh);
        registerField(zzif.zzle);
        registerField(zzif.zzli);
        registerField(zzin.zzlk);
        registerField(zzin.zzll);
        // Entries are registered after all fields, so a duplicate entry key fails only after every
        // field is already in registeredFields.
        registerEntry(EntryLoaders.entry);
        registerEntry(zzid.zzlc);
    }
}
