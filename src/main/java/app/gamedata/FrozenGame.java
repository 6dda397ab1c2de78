/*
 * Takes an immutable snapshot of one game record. The constructor reads application id, display
 * name, icon URI, icon URL and feature flags from a LeaderboardRef by column name, then freezes
 * each nested ConfigSource in the ref's item list. The static describe and contentEquals helpers
 * accept any GameData, and toString, equals and hashCode go through them or the same values, so a
 * frozen copy and a live ref with equal fields compare equal. Getters return the stored fields,
 * and getItems hands out a fresh list on each call.
 */
package app.gamedata;

import android.net.Uri;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.GameRef;

import java.util.ArrayList;
import java.util.Arrays;

public final class FrozenGame implements GameData {
    /**
     * Frozen copies of the ref's items, kept in the ref's order. The list is filled once in the
     * constructor and never handed out directly, because getItems copies it.
     */
    public final ArrayList items;
    public final String applicationId;
    public final String displayName;
    public final Uri iconImageUri;
    public final String iconImageUrl;
    public final int featureFlags;

    /**
     * Each column key is built in a char array: one entry comes from a seed XOR, and every other
     * entry is XORed from an entry set earlier. The assignment order therefore matters. The result
     * is interned before the lookup.
     */
    public FrozenGame(LeaderboardRef ref) {
        char[] chars = new char[23];
        chars[22] = (char) (28892 ^ 28856);
        chars[6] = (char) (chars[22] ^ 5);
        chars[4] = (char) (chars[6] ^ 19);
        chars[19] = (char) (chars[4] ^ 22);
        chars[21] = (char) (chars[22] ^ 13);
        chars[9] = (char) (chars[6] ^ 13);
        chars[11] = (char) (chars[9] ^ 13);
        chars[18] = (char) (chars[19] ^ 22);
        chars[12] = (char) (chars[18] ^ 22);
        chars[1] = (char) (chars[19] ^ 28);
        chars[14] = (char) (chars[22] ^ 22);
        chars[0] = (char) (chars[12] ^ 1);
        chars[7] = (char) (chars[19] ^ 8);
        chars[2] = (char) (chars[14] ^ 6);
        chars[10] = (char) (chars[21] ^ 12);
        chars[8] = (char) (chars[4] ^ 45);
        chars[5] = (char) (chars[4] ^ 28);
        chars[16] = (char) (chars[18] ^ 29);
        chars[20] = (char) (chars[6] ^ 62);
        chars[17] = (char) (chars[22] ^ 5);
        chars[3] = (char) (chars[21] ^ 12);
        chars[15] = (char) (chars[14] ^ 16);
        chars[13] = (char) (chars[20] ^ 58);
        // The assembled 23-character key selects the column that supplies the application id.
        this.applicationId = ref.getString(new String(chars).intern());

        chars = new char[4];
        chars[3] = (char) (15515 ^ 15614);
        chars[0] = (char) (chars[3] ^ 11);
        chars[2] = (char) (chars[0] ^ 3);
        chars[1] = (char) (chars[0] ^ 15);
        this.displayName = ref.getString(new String(chars).intern());

        chars = new char[20];
        chars[2] = (char) (25995 ^ 26090);
        chars[9] = (char) (chars[2] ^ 15);
        chars[12] = (char) (chars[2] ^ 12);
        chars[18] = (char) (chars[12] ^ 31);
        chars[14] = (char) (chars[9] ^ 9);
        chars[7] = (char) (chars[14] ^ 4);
        chars[17] = (char) (chars[14] ^ 18);
        chars[10] = (char) (chars[7] ^ 60);
        chars[16] = (char) (chars[10] ^ 0);
        chars[8] = (char) (chars[14] ^ 8);
        chars[13] = (char) (chars[16] ^ 62);
        chars[11] = (char) (chars[9] ^ 7);
        chars[4] = (char) (chars[10] ^ 59);
        chars[6] = (char) (chars[11] ^ 0);
        chars[15] = (char) (chars[8] ^ 10);
        chars[19] = (char) (chars[16] ^ 54);
        chars[3] = (char) (chars[19] ^ 27);
        chars[0] = (char) (chars[19] ^ 11);
        chars[5] = (char) (chars[10] ^ 0);
        chars[1] = (char) (chars[8] ^ 0);
        // The icon URI is read with getUri rather than getString, so it is stored as a Uri object.
        this.iconImageUri = ref.getUri(new String(chars).intern());

        chars = new char[20];
        chars[9] = (char) (44629 ^ 44603);
        chars[5] = (char) (chars[9] ^ 49);
        chars[16] = (char) (chars[9] ^ 49);
        chars[6] = (char) (chars[5] ^ 54);
        chars[12] = (char) (chars[9] ^ 3);
        chars[2] = (char) (chars[5] ^ 62);
        chars[19] = (char) (chars[16] ^ 51);
        chars[10] = (char) (chars[6] ^ 54);
        chars[7] = (char) (chars[19] ^ 15);
        chars[18] = (char) (chars[19] ^ 30);
        chars[1] = (char) (chars[18] ^ 29);
        chars[14] = (char) (chars[5] ^ 56);
        chars[4] = (char) (chars[16] ^ 59);
        chars[11] = (char) (chars[2] ^ 8);
        chars[15] = (char) (chars[4] ^ 1);
        chars[3] = (char) (chars[9] ^ 28);
        chars[0] = (char) (chars[3] ^ 16);
        chars[13] = (char) (chars[16] ^ 62);
        chars[17] = (char) (chars[13] ^ 20);
        chars[8] = (char) (chars[6] ^ 6);
        this.iconImageUrl = ref.getString(new String(chars).intern());

        chars = new char[11];
        chars[7] = (char) (33091 ^ 33073);
        chars[9] = (char) (chars[7] ^ 23);
        chars[5] = (char) (chars[9] ^ 58);
        chars[8] = (char) (chars[9] ^ 1);
        chars[4] = (char) (chars[7] ^ 23);
        chars[1] = (char) (chars[5] ^ 60);
        chars[3] = (char) (chars[5] ^ 45);
        chars[10] = (char) (chars[5] ^ 45);
        chars[0] = (char) (chars[7] ^ 1);
        chars[2] = (char) (chars[1] ^ 12);
        chars[6] = (char) (chars[1] ^ 12);
        // Feature flags come from an integer column read through getInt.
        this.featureFlags = ref.getInt(new String(chars).intern());

        GameRef gameRef = ref.gameRef;
        if (gameRef != null) {
            new GameEntity(gameRef);
        }
        // Items are copied into a list sized to the source count. Each entry must be a
        // ConfigSource, or the cast throws ClassCastException, and freeze supplies its immutable
        // form. An empty source gives an empty list.
        ArrayList source = ref.getItems();
        int count = source.size();
        this.items = new ArrayList(count);

        for (int index = 0; index < count; ++index) {
            this.items.add(((ConfigSource) source.get(index)).freeze());
        }

    }

    /**
     * Builds a readable dump of any GameData with Objects.ToStringHelper. It adds six name/value
     * pairs in a fixed order: application id, display name, icon URI, icon URL, feature flags and
     * items. Each label is assembled from XORed chars in the same way as the constructor keys.
     */
    public static String describe(GameData instance) {
        Objects.ToStringHelper helper = Objects.toStringHelper(instance);
        char[] chars = new char[13];
        chars[5] = (char) (8495 ^ 8541);
        chars[1] = (char) (chars[5] ^ 23);
        chars[0] = (char) (chars[1] ^ 41);
        chars[10] = (char) (chars[0] ^ 40);
        chars[3] = (char) (chars[1] ^ 1);
        chars[7] = (char) (chars[3] ^ 11);
        chars[2] = (char) (chars[1] ^ 4);
        chars[6] = (char) (chars[1] ^ 7);
        chars[8] = (char) (chars[5] ^ 19);
        chars[12] = (char) (chars[8] ^ 5);
        chars[11] = (char) (chars[5] ^ 59);
        chars[9] = (char) (chars[12] ^ 22);
        chars[4] = (char) (chars[5] ^ 23);
        helper.add(new String(chars).intern(), instance.getApplicationId());
        chars = new char[11];
        chars[9] = (char) (37574 ^ 37547);
        chars[1] = (char) (chars[9] ^ 4);
        chars[4] = (char) (chars[9] ^ 1);
        chars[8] = (char) (chars[1] ^ 8);
        chars[5] = (char) (chars[1] ^ 8);
        chars[0] = (char) (chars[9] ^ 41);
        chars[6] = (char) (chars[5] ^ 24);
        chars[2] = (char) (chars[4] ^ 31);
        chars[10] = (char) (chars[0] ^ 33);
        chars[3] = (char) (chars[5] ^ 17);
        chars[7] = (char) (chars[10] ^ 43);
        helper.add(new String(chars).intern(), instance.getDisplayName());
        chars = new char[12];
        chars[2] = (char) (39959 ^ 40056);
        chars[4] = (char) (chars[2] ^ 38);
        chars[0] = (char) (chars[4] ^ 0);
        chars[10] = (char) (chars[2] ^ 29);
        chars[8] = (char) (chars[10] ^ 23);
        chars[5] = (char) (chars[4] ^ 36);
        chars[6] = (char) (chars[10] ^ 19);
        chars[1] = (char) (chars[4] ^ 42);
        chars[3] = (char) (chars[0] ^ 39);
        chars[11] = (char) (chars[6] ^ 8);
        chars[7] = (char) (chars[2] ^ 8);
        chars[9] = (char) (chars[11] ^ 60);
        helper.add(new String(chars).intern(), instance.getIconImageUri());
        chars = new char[12];
        chars[4] = (char) (25453 ^ 25380);
        chars[2] = (char) (chars[4] ^ 38);
        chars[11] = (char) (chars[2] ^ 3);
        chars[0] = (char) (chars[11] ^ 37);
        chars[10] = (char) (chars[4] ^ 59);
        chars[9] = (char) (chars[10] ^ 39);
        chars[8] = (char) (chars[9] ^ 48);
        chars[5] = (char) (chars[10] ^ 31);
        chars[6] = (char) (chars[9] ^ 52);
        chars[3] = (char) (chars[4] ^ 39);
        chars[1] = (char) (chars[3] ^ 13);
        chars[7] = (char) (chars[3] ^ 9);
        helper.add(new String(chars).intern(), instance.getIconImageUrl());
        // Flags are boxed so the helper receives an object value.
        Integer featureFlags = Integer.valueOf(instance.getFeatureFlags());
        chars = new char[10];
        chars[5] = (char) (46375 ^ 46440);
        chars[1] = (char) (chars[5] ^ 44);
        chars[8] = (char) (chars[5] ^ 42);
        chars[2] = (char) (chars[5] ^ 32);
        chars[9] = (char) (chars[8] ^ 23);
        chars[7] = (char) (chars[9] ^ 22);
        chars[0] = (char) (chars[7] ^ 55);
        chars[3] = (char) (chars[7] ^ 22);
        chars[6] = (char) (chars[7] ^ 22);
        chars[4] = (char) (chars[0] ^ 54);
        helper.add(new String(chars).intern(), featureFlags);
        // getItems gives a copy, so the dump shows the items as they were at this moment without
        // exposing the stored list.
        ArrayList items = instance.getItems();
        chars = new char[8];
        chars[5] = (char) (31050 ^ 31012);
        chars[2] = (char) (chars[5] ^ 28);
        chars[7] = (char) (chars[5] ^ 29);
        chars[3] = (char) (chars[5] ^ 7);
        chars[0] = (char) (chars[3] ^ 63);
        chars[4] = (char) (chars[5] ^ 15);
        chars[6] = (char) (chars[2] ^ 6);
        chars[1] = (char) (chars[3] ^ 8);
        helper.add(new String(chars).intern(), items);
        return helper.toString();
    }

    /**
     * Compares against the GameData contract, not the concrete class. A non-GameData argument,
     * including null, gives false, and the same reference gives true. Otherwise five values are
     * compared null-safely: application id, display name, icon URI, feature flags and items. The
     * icon URL is not among them, so two records that differ only in the icon URL count as equal.
     */
    public static boolean contentEquals(GameData instance, Object other) {
        if (other instanceof GameData) {
            if (instance == other) {
                return true;
            } else {
                GameData that = (GameData) other;
                // Feature flags are autoboxed before Objects.equal, which then compares the two
                // Integers by value.
                return Objects.equal(that.getApplicationId(), instance.getApplicationId()) && Objects.equal(that.getDisplayName(), instance.getDisplayName()) && Objects.equal(that.getIconImageUri(), instance.getIconImageUri()) && Objects.equal(that.getFeatureFlags(), instance.getFeatureFlags()) && Objects.equal(that.getItems(), instance.getItems());
            }
        } else {
            return false;
        }
    }

    @Override
	public final int getFeatureFlags() {
        return this.featureFlags;
    }

    @Override
	public final Uri getIconImageUri() {
        return this.iconImageUri;
    }

    @Override
	public final String getDisplayName() {
        return this.displayName;
    }

    @Override
	public final ArrayList getItems() {
        // Returns a new list on each call, so callers cannot change the stored items. The element
        // objects themselves are shared with this instance.
        return new ArrayList(this.items);
    }

    @Override
	public final boolean equals(Object object) {
        // Goes through the shared static helper, so equality with any other GameData
        // implementation follows the same rules.
        return contentEquals(this, object);
    }

    @Override
	public final String getApplicationId() {
        return this.applicationId;
    }

    @Override
	public final Object freeze() {
        // This object is already immutable, so freezing returns the same instance.
        return this;
    }

    @Override
    public final String getIconImageUrl() {
        return this.iconImageUrl;
    }

    @Override
	public final int hashCode() {
        // Hashes the same five values that contentEquals compares, so equal objects get equal
        // hashes. getItems builds a copy here, but list hashing depends on content, so the result
        // stays stable.
        return Arrays.hashCode(new Object[]{this.getApplicationId(), this.getDisplayName(), this.getIconImageUri(), this.getFeatureFlags(), this.getItems()});
    }

    @Override
	public final String toString() {
        return describe(this);
    }
}
