/*
 * Reads, for one row of a DataHolder, the set of parent DriveIds, and builds a per-row cache the
 * first time it is needed. readValue looks for a cached list in the holder's Bundle field f. If
 * the list is missing but a nested DataHolder is stored there, it groups the nested holder's rows
 * into one ParentDriveIdSet per outer row, stores the list, then closes the nested holder and
 * drops its entry, all while locked on the outer holder. Later calls index the list by row and
 * turn its entries into DriveIds. getValue and readCollection return the Bundle form as a HashSet.
 */
package app.data2;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.ParentDriveIdSet;
import com.google.android.gms.drive.metadata.internal.zzq;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

// Field holding the set of parent drive IDs of an item.
public final class DriveIdSetField extends ParcelableListField {

    /* Closes and removes the DataHolder cached in a holder's metadata bundle. */
    public static final CacheReleaser cleaner = new CacheReleaser();

    public DriveIdSetField(String str, Collection collection, Collection collection2, int i10) {
        super(str, collection, collection2, i10);
    }

    @Override
    public final Object readValue(DataHolder dataHolder, int i10, int i11) {
        // Every key below is looked up in this one Bundle; each key string comes from a private
        // char-array helper and is interned.
        Bundle bundle = dataHolder.f;
        // A non-null list here means an earlier call already built the cache, so the build block
        // is skipped entirely.
        List parcelableArrayList = bundle.getParcelableArrayList(new String(listKeyChars(75 - 811232677 ^ 0x84cf0a62)).intern());
        if (parcelableArrayList == null) {
            // The build runs only when no list is cached and a nested holder entry exists; with
            // neither, the method falls through to return null.
            if (bundle.getParcelable(new String(nestedHolderKeyChars(1314865307 - 110774817 - 89)).intern()) != null) {
                // Build the parent sets once from the nested DataHolder and cache them in the bundle
                synchronized (dataHolder) {
                    Bundle bundle2 = dataHolder.f;
                    // The holder is fetched again once the lock is held, rather than reusing the
                    // result of the check above, so the value used is the one present under the
                    // lock; null skips the build.
                    DataHolder dataHolder2 = (DataHolder) bundle2.getParcelable(new String(nestedHolderLookupKeyChars(904706894 - -788949207 - 3)).intern());
                    if (dataHolder2 != null) {
                        try {
                            // The outer holder's v bounds the row loop, and both collections are
                            // presized to it.
                            int size = dataHolder.v;
                            ArrayList arrayList = new ArrayList(size);
                            HashMap hashMap = new HashMap(size);
                            // One empty set is made per outer row and added in row order, so list
                            // index i equals row i. The map keys each set by that row's n1 value
                            // in a fixed column, so if two rows share a value, the earlier set can
                            // no longer be reached through the map and stays empty.
                            for (int i12 = 0; i12 < size; i12++) {
                                int w5 = dataHolder.p1(i12);
                                ParentDriveIdSet parentDriveIdSet = new ParentDriveIdSet();
                                arrayList.add(parentDriveIdSet);
                                hashMap.put(dataHolder.n1(i12, w5, new String(idColumnChars((0x791976d6 ^ 0x7de17c38) - 94)).intern()), parentDriveIdSet);
                            }
                            Bundle bundle3 = dataHolder2.f;
                            // The nested holder's own bundle names the three columns to read from
                            // it: one whose values are matched against the outer rows' map keys,
                            // and two that feed each new entry.
                            String string = bundle3.getString(new String(parentColumnKeyChars(43 - 1606838611 ^ 0xd73993ca)).intern());
                            String string2 = bundle3.getString(new String(longColumnKeyChars(-19 - 14823336 ^ 0xb99985db)).intern());
                            String string3 = bundle3.getString(new String(stringColumnKeyChars(445064176 - -360385168 + 125)).intern());
                            int size2 = dataHolder2.v;
                            // Each nested row is attached to the set whose key equals its value in
                            // the matching column. For example, outer rows keyed A and B and
                            // nested rows pointing at A, A and B give sets of sizes 2 and 1. If no
                            // outer row has the value, the map returns null, the add throws, and
                            // the catch below runs.
                            for (int i13 = 0; i13 < size2; i13++) {
                                int w6 = dataHolder2.p1(i13);
                                ((ParentDriveIdSet) hashMap.get(dataHolder2.n1(i13, w6, string))).a.add(new zzq(dataHolder2.o1(i13, w6, string3), dataHolder2.n1(i13, w6, string2), 1));
                            }
                            // The list is stored only after every nested row has been placed, so a
                            // failure part-way through stores no partial list.
                            dataHolder.f.putParcelableArrayList(new String(storeListKeyChars(-115 - 533377338 ^ 0xb40e2097)).intern(), arrayList);
                        } catch (Throwable th2) {
                            dataHolder2.close();
                            dataHolder.f.remove(new String(removeKeyOnFailureChars((0x368f1e3 ^ 0x6df708a8) - 85)).intern());
                            throw th2;
                        }
                        // The built sets hold their own entries, so the nested holder is no longer
                        // needed and is closed at once.
                        dataHolder2.close();
                        dataHolder.f.remove(new String(removeKeyChars((0xd5263f0 ^ 0x59906e0d) - 126)).intern());
                    }
                }
                // The list is looked up again after the build block; a null result falls through
                // to the null return below.
                parcelableArrayList = bundle.getParcelableArrayList(new String(reloadListKeyChars(1544452099 + 110415529 + 93)).intern());
            }
            if (parcelableArrayList == null) {
                return null;
            }
        }
        // The same long from the bundle goes into every DriveId this call creates.
        long j2 = bundle.getLong(new String(longValueKeyChars(1401267757 + 440806208 + 99)).intern());
        // i10 is used as the list index, matching the row order in which the sets were added; an
        // index outside the list throws.
        ParentDriveIdSet parentDriveIdSet = (ParentDriveIdSet) parcelableArrayList.get(i10);
        HashSet hashSet = new HashSet();
        Iterator it = parentDriveIdSet.a.iterator();
        while (it.hasNext()) {
            zzq zzqVar = (zzq) it.next();
            // Each stored entry becomes a DriveId from its a, b and c plus the shared long;
            // entries giving DriveIds that are equal by DriveId.equals appear once in the set.
            hashSet.add(new DriveId(zzqVar.a, zzqVar.b, j2, zzqVar.c));
        }
        return hashSet;
    }

    @Override
    public final Object getValue(Bundle bundle) {
        // Delegates to readCollection, so the Bundle form is also returned as a HashSet.
        return readCollection(bundle);
    }

    @Override
    public final Collection readCollection(Bundle bundle) {
        // Null from the parent passes straight through. Otherwise the elements are copied into a
        // new HashSet, so duplicates drop out and changes to the result do not reach the parent's
        // collection.
        Collection collection = super.readCollection(bundle);
        if (collection == null) {
            return null;
        }
        return new HashSet(collection);
    }

    // String decoders

    private char[] longValueKeyChars(int i) {
        // Like the other helpers below, this fills a fixed-length char array. One slot comes from
        // the argument XORed with a constant, and the rest come by XOR from slots set before them,
        // so each caller's constant argument fixes the whole string.
        char[] cs = new char[12];
        cs[5] = (char) (0xffffd1a4 ^ i);
        cs[4] = (char) (cs[5] ^ 7);
        cs[2] = (char) (cs[4] ^ 0x3a);
        cs[3] = (char) (cs[4] ^ 0x1d);
        cs[8] = (char) (cs[3] ^ 0xd);
        cs[1] = (char) (cs[3] ^ 0xc);
        cs[10] = (char) (cs[3] ^ 0x27);
        cs[0] = (char) (cs[1] ^ 6);
        cs[7] = (char) (cs[5] ^ 0x1a);
        cs[11] = (char) (cs[8] ^ 7);
        cs[9] = (char) (cs[11] ^ 1);
        cs[6] = (char) (cs[4] ^ 0x12);
        return cs;
    }

    /**
     * Used only in readValue's catch block, while removeKeyChars serves the removal on the success
     * path.
     */
    private char[] removeKeyOnFailureChars(int i) {
        char[] cs = new char[18];
        cs[11] = (char) (0xfffff897 ^ i);
        cs[10] = (char) (cs[11] ^ 0x13);
        cs[5] = (char) (cs[11] ^ 0x15);
        cs[3] = (char) (cs[11] ^ 4);
        cs[17] = (char) (cs[5] ^ 6);
        cs[14] = (char) (cs[3] ^ 9);
        cs[12] = (char) (cs[10] ^ 0x3a);
        cs[6] = (char) (cs[10] ^ 1);
        cs[15] = (char) (cs[10] ^ 0x16);
        cs[0] = (char) (cs[12] ^ 0x38);
        cs[4] = (char) (cs[14] ^ 2);
        cs[2] = (char) (cs[6] ^ 1);
        cs[7] = (char) (cs[14] ^ 0x29);
        cs[1] = (char) (cs[12] ^ 0x29);
        cs[8] = (char) (cs[3] ^ 0x1d);
        cs[9] = (char) (cs[14] ^ 0x18);
        cs[13] = (char) (cs[15] ^ 0xb);
        cs[16] = (char) (cs[4] ^ 0xb);
        return cs;
    }

    /**
     * Used for the lookup of the list after the build block.
     */
    private char[] reloadListKeyChars(int i) {
        char[] cs = new char[12];
        cs[6] = (char) (0x477a ^ i);
        cs[2] = (char) (cs[6] ^ 1);
        cs[3] = (char) (cs[6] ^ 0x16);
        cs[4] = (char) (cs[6] ^ 0x1d);
        cs[9] = (char) (cs[2] ^ 6);
        cs[8] = (char) (cs[2] ^ 0xa);
        cs[11] = (char) (cs[6] ^ 0x12);
        cs[10] = (char) (cs[8] ^ 0xa);
        cs[7] = (char) (cs[11] ^ 0x24);
        cs[0] = (char) (cs[7] ^ 0x35);
        cs[1] = (char) (cs[11] ^ 0);
        cs[5] = (char) (cs[2] ^ 6);
        return cs;
    }

    /**
     * Builds the column name passed to n1 when each outer row's set is keyed in the map.
     */
    private char[] idColumnChars(int i) {
        char[] cs = new char[5];
        cs[3] = (char) (0xad9 ^ i);
        cs[4] = (char) (cs[3] ^ 0x2d);
        cs[1] = (char) (cs[3] ^ 0x38);
        cs[2] = (char) (cs[3] ^ 0x25);
        cs[0] = (char) (cs[4] ^ 0x17);
        return cs;
    }

    private char[] longColumnKeyChars(int i) {
        char[] cs = new char[17];
        cs[16] = (char) (0x55f0 ^ i);
        cs[9] = (char) (cs[16] ^ 0x27);
        cs[12] = (char) (cs[9] ^ 0x26);
        cs[13] = (char) (cs[12] ^ 3);
        cs[11] = (char) (cs[16] ^ 0x2d);
        cs[2] = (char) (cs[16] ^ 0x1c);
        cs[8] = (char) (cs[9] ^ 0x25);
        cs[3] = (char) (cs[16] ^ 0xb);
        cs[14] = (char) (cs[8] ^ 0x19);
        cs[7] = (char) (cs[11] ^ 0x32);
        cs[4] = (char) (cs[14] ^ 0x1b);
        cs[1] = (char) (cs[13] ^ 0xd);
        cs[0] = (char) (cs[8] ^ 0x1c);
        cs[5] = (char) (cs[11] ^ 0x37);
        cs[15] = (char) (cs[14] ^ 0x18);
        cs[10] = (char) (cs[15] ^ 9);
        cs[6] = (char) (cs[13] ^ 0x3f);
        return cs;
    }

    private char[] listKeyChars(int i) {
        char[] cs = new char[12];
        cs[10] = (char) (0xffff98b6 ^ i);
        cs[8] = (char) (cs[10] ^ 0xa);
        cs[1] = (char) (cs[10] ^ 0x13);
        cs[9] = (char) (cs[8] ^ 0xc);
        cs[5] = (char) (cs[1] ^ 0x15);
        cs[2] = (char) (cs[5] ^ 6);
        cs[4] = (char) (cs[2] ^ 0x1c);
        cs[11] = (char) (cs[5] ^ 0x15);
        cs[3] = (char) (cs[4] ^ 0xb);
        cs[6] = (char) (cs[9] ^ 7);
        cs[7] = (char) (cs[8] ^ 0x3d);
        cs[0] = (char) (cs[9] ^ 4);
        return cs;
    }

    /**
     * Used when the built list is stored in the outer holder's bundle.
     */
    private char[] storeListKeyChars(int i) {
        char[] cs = new char[12];
        cs[6] = (char) (0x6eb7 ^ i);
        cs[5] = (char) (cs[6] ^ 7);
        cs[9] = (char) (cs[6] ^ 7);
        cs[10] = (char) (cs[5] ^ 6);
        cs[1] = (char) (cs[10] ^ 0x13);
        cs[3] = (char) (cs[6] ^ 0x16);
        cs[2] = (char) (cs[3] ^ 0x17);
        cs[4] = (char) (cs[3] ^ 0xb);
        cs[11] = (char) (cs[10] ^ 0x13);
        cs[7] = (char) (cs[10] ^ 0x37);
        cs[0] = (char) (cs[9] ^ 4);
        cs[8] = (char) (cs[7] ^ 0x3d);
        return cs;
    }

    private char[] parentColumnKeyChars(int i) {
        char[] cs = new char[16];
        cs[13] = (char) (0x567 ^ i);
        cs[2] = (char) (cs[13] ^ 0x1c);
        cs[14] = (char) (cs[13] ^ 0x18);
        cs[7] = (char) (cs[13] ^ 0x19);
        cs[8] = (char) (cs[2] ^ 0x20);
        cs[4] = (char) (cs[14] ^ 9);
        cs[9] = (char) (cs[7] ^ 8);
        cs[5] = (char) (cs[13] ^ 0x26);
        cs[0] = (char) (cs[14] ^ 0xe);
        cs[11] = (char) (cs[0] ^ 0xc);
        cs[10] = (char) (cs[11] ^ 0x2c);
        cs[3] = (char) (cs[4] ^ 8);
        cs[6] = (char) (cs[3] ^ 0x1d);
        cs[12] = (char) (cs[7] ^ 0);
        cs[1] = (char) (cs[12] ^ 4);
        cs[15] = (char) (cs[0] ^ 0xd);
        return cs;
    }

    /**
     * Used for the first check for a nested holder, made outside the lock;
     * nestedHolderLookupKeyChars serves the fetch made inside it.
     */
    private char[] nestedHolderKeyChars(int i) {
        char[] cs = new char[18];
        cs[0] = (char) (0xfffff651 ^ i);
        cs[5] = (char) (cs[0] ^ 4);
        cs[3] = (char) (cs[5] ^ 0x11);
        cs[14] = (char) (cs[3] ^ 9);
        cs[9] = (char) (cs[5] ^ 0);
        cs[17] = (char) (cs[9] ^ 6);
        cs[1] = (char) (cs[14] ^ 0xd);
        cs[8] = (char) (cs[17] ^ 0xa);
        cs[16] = (char) (cs[5] ^ 0x11);
        cs[4] = (char) (cs[16] ^ 0xb);
        cs[13] = (char) (cs[5] ^ 0x1b);
        cs[7] = (char) (cs[1] ^ 0x24);
        cs[15] = (char) (cs[14] ^ 8);
        cs[11] = (char) (cs[15] ^ 5);
        cs[2] = (char) (cs[1] ^ 0x13);
        cs[12] = (char) (cs[7] ^ 0xd);
        cs[6] = (char) (cs[0] ^ 3);
        cs[10] = (char) (cs[11] ^ 0x13);
        return cs;
    }

    private char[] stringColumnKeyChars(int i) {
        char[] cs = new char[17];
        cs[2] = (char) (0x2e8f ^ i);
        cs[6] = (char) (cs[2] ^ 0x20);
        cs[4] = (char) (cs[2] ^ 0x1c);
        cs[7] = (char) (cs[6] ^ 0x37);
        cs[0] = (char) (cs[4] ^ 0x1e);
        cs[1] = (char) (cs[4] ^ 0xf);
        cs[11] = (char) (cs[2] ^ 0x31);
        cs[3] = (char) (cs[6] ^ 0x37);
        cs[8] = (char) (cs[3] ^ 0x16);
        cs[15] = (char) (cs[8] ^ 0x1e);
        cs[13] = (char) (cs[11] ^ 0x2f);
        cs[16] = (char) (cs[2] ^ 0x1c);
        cs[9] = (char) (cs[3] ^ 0x2c);
        cs[12] = (char) (cs[13] ^ 3);
        cs[5] = (char) (cs[11] ^ 0x37);
        cs[14] = (char) (cs[3] ^ 0x10);
        cs[10] = (char) (cs[6] ^ 0x36);
        return cs;
    }

    private char[] removeKeyChars(int i) {
        char[] cs = new char[18];
        cs[4] = (char) (0xd11 ^ i);
        cs[14] = (char) (cs[4] ^ 2);
        cs[11] = (char) (cs[4] ^ 0xf);
        cs[1] = (char) (cs[11] ^ 0);
        cs[12] = (char) (cs[1] ^ 0x29);
        cs[2] = (char) (cs[1] ^ 0x13);
        cs[0] = (char) (cs[4] ^ 0x1e);
        cs[15] = (char) (cs[0] ^ 0x14);
        cs[8] = (char) (cs[2] ^ 0xa);
        cs[17] = (char) (cs[1] ^ 0x13);
        cs[10] = (char) (cs[2] ^ 0);
        cs[7] = (char) (cs[12] ^ 0xd);
        cs[5] = (char) (cs[4] ^ 0x1a);
        cs[9] = (char) (cs[5] ^ 0);
        cs[3] = (char) (cs[1] ^ 4);
        cs[16] = (char) (cs[14] ^ 9);
        cs[6] = (char) (cs[11] ^ 0x12);
        cs[13] = (char) (cs[16] ^ 0xa);
        return cs;
    }

    private char[] nestedHolderLookupKeyChars(int i) {
        char[] cs = new char[18];
        cs[17] = (char) (0x2450 ^ i);
        cs[10] = (char) (cs[17] ^ 0);
        cs[9] = (char) (cs[10] ^ 6);
        cs[14] = (char) (cs[17] ^ 0x1e);
        cs[0] = (char) (cs[9] ^ 4);
        cs[11] = (char) (cs[9] ^ 0x15);
        cs[12] = (char) (cs[11] ^ 0x29);
        cs[1] = (char) (cs[11] ^ 0);
        cs[7] = (char) (cs[9] ^ 0x31);
        cs[2] = (char) (cs[11] ^ 0x13);
        cs[6] = (char) (cs[12] ^ 0x3b);
        cs[16] = (char) (cs[11] ^ 4);
        cs[5] = (char) (cs[0] ^ 4);
        cs[8] = (char) (cs[10] ^ 0xa);
        cs[15] = (char) (cs[16] ^ 1);
        cs[4] = (char) (cs[12] ^ 0x26);
        cs[3] = (char) (cs[10] ^ 0x17);
        cs[13] = (char) (cs[6] ^ 0x1c);
        return cs;
    }
}
