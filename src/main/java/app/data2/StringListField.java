/*
 * Holds a list of strings under getName(), kept in a Bundle as an ArrayList of String and in a
 * DataHolder cell as JSON array text. putValue copies the given Collection into a new ArrayList,
 * getValue returns the Bundle's list, and readValue parses the cell into an unmodifiable
 * collection.
 */
package app.data2;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import metadata.CollectionField;

import org.json.JSONArray;
import org.json.JSONException;

public final class StringListField extends CollectionField {

    public StringListField(String str, Collection collection, Collection collection2, int i10) {
        super(str, collection, collection2, i10);
    }

    @Override
    public final void putValue(Bundle bundle, Object obj) {
        Collection collection = (Collection) obj;
        // Copying means later changes to the caller's collection do not reach the Bundle; a null
        // obj makes the ArrayList constructor throw.
        bundle.putStringArrayList(getName(), new ArrayList<String>(collection));
    }

    @Override
    public final Object getValue(Bundle bundle) {
        return bundle.getStringArrayList(getName());
    }

    @Override
    public final Object readValue(DataHolder dataHolder, int i10, int i11) {
        String o1 = dataHolder.getString(getName(), i10, i11);
        // A null cell string maps to null rather than to an empty collection, while the text []
        // yields an empty one.
        if (o1 == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        try {
            // For example, the text ["a","b"] parses to two elements and yields the collection a,
            // b in that order.
            JSONArray jSONArray = new JSONArray(o1);
            for (int i12 = 0; i12 < jSONArray.length(); i12++) {
                arrayList.add(jSONArray.getString(i12));
            }
            // The collection is returned as an unmodifiable view, so callers cannot add to the
            // parsed values.
            return Collections.unmodifiableCollection(arrayList);
        } catch (JSONException e10) {
            char[] chars = new char[32]; chars[23] = (char) (0x4b1f ^ 0x4b7e);
            chars[7] = (char) (chars[23] ^ 5); chars[10] = (char) (chars[23] ^ 65);
            chars[19] = (char) (chars[10] ^ 0); chars[11] = (char) (chars[7] ^ 23);
            chars[4] = (char) (chars[7] ^ 44); chars[14] = (char) (chars[10] ^ 80);
            chars[5] = (char) (chars[19] ^ 79); chars[15] = (char) (chars[4] ^ 36);
            chars[13] = (char) (chars[23] ^ 17); chars[1] = (char) (chars[13] ^ 17);
            chars[3] = (char) (chars[13] ^ 17); chars[28] = (char) (chars[1] ^ 43);
            chars[25] = (char) (chars[3] ^ 8); chars[0] = (char) (chars[15] ^ 40);
            chars[26] = (char) (chars[15] ^ 8); chars[22] = (char) (chars[11] ^ 5);
            chars[9] = (char) (chars[5] ^ 29); chars[30] = (char) (chars[5] ^ 32);
            chars[2] = (char) (chars[5] ^ 27); chars[20] = (char) (chars[11] ^ 26);
            chars[24] = (char) (chars[26] ^ 8); chars[29] = (char) (chars[9] ^ 33);
            chars[27] = (char) (chars[7] ^ 68); chars[16] = (char) (chars[4] ^ 33);
            chars[6] = (char) (chars[7] ^ 8); chars[17] = (char) (chars[20] ^ 12);
            chars[18] = (char) (chars[23] ^ 5); chars[21] = (char) (chars[23] ^ 15);
            chars[31] = (char) (chars[30] ^ 1); chars[12] = (char) (chars[1] ^ 20);
            chars[8] = (char) (chars[27] ^ 69);
            String string2 = String.valueOf(chars).intern();
            throw new IllegalStateException(string2, e10);
        }
    }
}
