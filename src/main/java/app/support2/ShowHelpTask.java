/*
 * Pushes a configuration map, extended with the owner's trackingEnabled flag, into the Helpshift
 * bridge, then opens the Helpshift main screen from a given activity. Both branches of run()
 * follow the same order: add an entry to the caller's map, pass the map to setHelpshiftConfig,
 * build an explicit Intent, attach string extras whose keys and values come from XOR arithmetic,
 * and call startActivity. The map is shared by reference, so the added entry stays visible to
 * whoever passed it in. Apart from the final fields, nothing is kept between runs.
 */
package app.support2;

import android.app.Activity;
import android.content.Intent;

import app.bootstrap.AppBootstrap;
import app.helpshift.bridge.HelpshiftBaseDecoder;

import com.helpshift.activities.HSMainActivity;

import java.util.HashMap;

/**
 * Runnable that stores the owner's trackingEnabled flag in the given map and passes the map to
 * HelpshiftBaseDecoder.setHelpshiftConfig. It then opens HSMainActivity from activity. Mode 0 adds
 * two string extras; any other mode adds three and builds its map key differently.
 */
public final class ShowHelpTask implements Runnable {
    /**
     * 0 picks the two-extra branch; every other value runs the default branch.
     */
    public final int mode;

    /**
     * This map belongs to the caller; run() adds one entry to it in place rather than to a copy.
     */
    public final HashMap data;
    public final AppBootstrap owner;
    public final Activity activity;

    /**
     * Only stores the references; nothing is copied or validated here.
     */
    public ShowHelpTask(HashMap data, AppBootstrap appBootstrap, Activity activity, int mode) {
        this.mode = mode;
        this.data = data;
        this.owner = appBootstrap;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // The flag is stored as a Boolean object. HashMap accepts null values, so an unset
                // flag is put as null rather than failing here.
                Boolean trackingEnabled = owner.trackingEnabled;
                HashMap hashMap = data;
                // This map key comes from decodeChars with a fixed seed, while the default branch
                // builds its key inline, so a change to one key does not carry over to the other
                // branch.
                hashMap.put(new String(decodeChars(0xffffd2dc)).intern(), trackingEnabled);
                // The map reaches setHelpshiftConfig before the activity is launched.
                HelpshiftBaseDecoder.setHelpshiftConfig(hashMap);
                // The intent names its component explicitly, so only HSMainActivity can receive
                // it. It uses the Activity as context, so no new-task flag is needed to start it.
                Intent intent = new Intent(activity, HSMainActivity.class);
                // The key and value of the first extra are each derived from a single XOR seed and
                // interned; the value has 20 characters.
                char[] firstKey = new char[12];
                firstKey[4] = (char) (0xfffff290 ^ 0xfffff2d9);
                firstKey[7] = (char) (firstKey[4] ^ 0x16);
                firstKey[2] = (char) (firstKey[7] ^ 0xd);
                firstKey[8] = (char) (firstKey[4] ^ 4);
                firstKey[3] = (char) (firstKey[2] ^ 4);
                firstKey[6] = (char) (firstKey[2] ^ 0x17);
                firstKey[9] = (char) (firstKey[8] ^ 2);
                firstKey[5] = (char) (firstKey[3] ^ 0x15);
                firstKey[10] = (char) (firstKey[8] ^ 9);
                firstKey[0] = (char) (firstKey[8] ^ 0x1e);
                firstKey[1] = (char) (firstKey[7] ^ 0x1a);
                firstKey[11] = (char) (firstKey[3] ^ 0x13);
                String firstKeyString = new String(firstKey).intern();
                char[] firstValue = new char[20];
                firstValue[10] = (char) (0x7640 ^ 0x7612);
                firstValue[14] = (char) (firstValue[10] ^ 0x17);
                firstValue[6] = (char) (firstValue[14] ^ 0x11);
                firstValue[4] = (char) (firstValue[14] ^ 0xd);
                firstValue[7] = (char) (firstValue[14] ^ 0x1a);
                firstValue[11] = (char) (firstValue[14] ^ 0x13);
                firstValue[15] = (char) (firstValue[10] ^ 0xd);
                firstValue[2] = (char) (firstValue[10] ^ 0x10);
                firstValue[13] = (char) (firstValue[7] ^ 0x1c);
                firstValue[3] = (char) (firstValue[6] ^ 0x17);
                firstValue[0] = (char) (firstValue[11] ^ 1);
                firstValue[19] = (char) (firstValue[2] ^ 5);
                firstValue[12] = (char) (firstValue[14] ^ 0xc);
                firstValue[5] = (char) (firstValue[4] ^ 9);
                firstValue[17] = (char) (firstValue[11] ^ 0x1a);
                firstValue[8] = (char) (firstValue[3] ^ 0x10);
                firstValue[1] = (char) (firstValue[8] ^ 0x16);
                firstValue[16] = (char) (firstValue[5] ^ 7);
                firstValue[9] = (char) (firstValue[4] ^ 0xd);
                firstValue[18] = (char) (firstValue[3] ^ 2);
                intent.putExtra(firstKeyString, new String(firstValue).intern());
                // The three-character value is built before its six-character key. The order
                // between them does not matter, because both are complete before putExtra. The
                // default branch builds the same pair for its last extra.
                char[] secondValue = new char[3];
                secondValue[1] = (char) (0xffffdd57 ^ 0xffffdd27);
                secondValue[0] = (char) (secondValue[1] ^ 0x11);
                secondValue[2] = (char) (secondValue[1] ^ 0x19);
                String secondValueString = new String(secondValue).intern();
                char[] secondKey = new char[6];
                secondKey[0] = (char) (0x77a7 ^ 0x77d4);
                secondKey[1] = (char) (secondKey[0] ^ 0x1c);
                secondKey[5] = (char) (secondKey[0] ^ 0x16);
                secondKey[3] = (char) (secondKey[1] ^ 0x1d);
                secondKey[4] = (char) (secondKey[5] ^ 6);
                secondKey[2] = (char) (secondKey[3] ^ 7);
                intent.putExtra(new String(secondKey).intern(), secondValueString);
                // The activity is launched last, after the config has been set and every extra is
                // in place.
                activity.startActivity(intent);
                break;
            }
            default: {
                // Same sequence as mode 0, except that the 13-character map key is built inline
                // and there is one more string extra.
                Boolean trackingEnabled = owner.trackingEnabled;
                HashMap hashMap = data;
                char[] mapKey = new char[13];
                mapKey[1] = (char) (0x3728 ^ 0x3746);
                mapKey[5] = (char) (mapKey[1] ^ 0xb);
                mapKey[3] = (char) (mapKey[5] ^ 7);
                mapKey[12] = (char) (mapKey[1] ^ 9);
                mapKey[7] = (char) (mapKey[1] ^ 1);
                mapKey[4] = (char) (mapKey[1] ^ 2);
                mapKey[2] = (char) (mapKey[5] ^ 4);
                mapKey[8] = (char) (mapKey[2] ^ 6);
                mapKey[11] = (char) (mapKey[8] ^ 9);
                mapKey[0] = (char) (mapKey[5] ^ 0);
                mapKey[10] = (char) (mapKey[3] ^ 0xb);
                mapKey[9] = (char) (mapKey[12] ^ 0);
                mapKey[6] = (char) (mapKey[8] ^ 0x2b);
                hashMap.put(new String(mapKey).intern(), trackingEnabled);
                // As in mode 0, the map reaches setHelpshiftConfig before the activity is
                // launched.
                HelpshiftBaseDecoder.setHelpshiftConfig(hashMap);
                Intent intent = new Intent(activity, HSMainActivity.class);
                // This firstKey comes from a different seed and chain than the one in mode 0, and
                // its value has 24 characters.
                char[] firstKey = new char[12];
                firstKey[11] = (char) (0xffff9dae ^ 0xffff9deb);
                firstKey[0] = (char) (firstKey[11] ^ 0x16);
                firstKey[5] = (char) (firstKey[0] ^ 0x10);
                firstKey[3] = (char) (firstKey[0] ^ 5);
                firstKey[2] = (char) (firstKey[0] ^ 1);
                firstKey[4] = (char) (firstKey[2] ^ 0x1b);
                firstKey[1] = (char) (firstKey[5] ^ 6);
                firstKey[8] = (char) (firstKey[1] ^ 8);
                firstKey[6] = (char) (firstKey[5] ^ 6);
                firstKey[9] = (char) (firstKey[8] ^ 2);
                firstKey[10] = (char) (firstKey[0] ^ 0x17);
                firstKey[7] = (char) (firstKey[8] ^ 0x12);
                String firstKeyString = new String(firstKey).intern();
                char[] firstValue = new char[24];
                firstValue[11] = (char) (0xffffc31d ^ 0xffffc342);
                firstValue[17] = (char) (firstValue[11] ^ 0x1c);
                firstValue[19] = (char) (firstValue[17] ^ 0x1c);
                firstValue[7] = (char) (firstValue[11] ^ 0x11);
                firstValue[12] = (char) (firstValue[19] ^ 0xc);
                firstValue[15] = (char) (firstValue[19] ^ 9);
                firstValue[14] = (char) (firstValue[11] ^ 0xd);
                firstValue[8] = (char) (firstValue[17] ^ 0x17);
                firstValue[16] = (char) (firstValue[12] ^ 0x1a);
                firstValue[3] = (char) (firstValue[15] ^ 6);
                firstValue[22] = (char) (firstValue[7] ^ 0xf);
                firstValue[18] = (char) (firstValue[8] ^ 0x11);
                firstValue[6] = (char) (firstValue[14] ^ 0x17);
                firstValue[13] = (char) (firstValue[3] ^ 0x15);
                firstValue[10] = (char) (firstValue[14] ^ 0);
                firstValue[2] = (char) (firstValue[14] ^ 0x1e);
                firstValue[23] = (char) (firstValue[11] ^ 0x18);
                firstValue[9] = (char) (firstValue[23] ^ 2);
                firstValue[0] = (char) (firstValue[8] ^ 0x1c);
                firstValue[21] = (char) (firstValue[11] ^ 0x13);
                firstValue[1] = (char) (firstValue[21] ^ 9);
                firstValue[20] = (char) (firstValue[14] ^ 0x14);
                firstValue[4] = (char) (firstValue[23] ^ 0x18);
                firstValue[5] = (char) (firstValue[15] ^ 0x15);
                intent.putExtra(firstKeyString, new String(firstValue).intern());
                // This 15-character key and 13-character value form the extra that mode 0 does not
                // set.
                char[] secondKey = new char[15];
                secondKey[6] = (char) (0x5e5c ^ 0x5e12);
                secondKey[9] = (char) (secondKey[6] ^ 0x1c);
                secondKey[10] = (char) (secondKey[6] ^ 0x11);
                secondKey[12] = (char) (secondKey[6] ^ 1);
                secondKey[13] = (char) (secondKey[6] ^ 0xa);
                secondKey[0] = (char) (secondKey[13] ^ 0xc);
                secondKey[2] = (char) (secondKey[12] ^ 3);
                secondKey[8] = (char) (secondKey[2] ^ 9);
                secondKey[4] = (char) (secondKey[13] ^ 7);
                secondKey[14] = (char) (secondKey[6] ^ 0xb);
                secondKey[1] = (char) (secondKey[14] ^ 0);
                secondKey[7] = (char) (secondKey[4] ^ 0x17);
                secondKey[3] = (char) (secondKey[4] ^ 0x13);
                secondKey[5] = (char) (secondKey[8] ^ 0);
                secondKey[11] = (char) (secondKey[10] ^ 0x12);
                String secondKeyString = new String(secondKey).intern();
                char[] secondValue = new char[13];
                secondValue[7] = (char) (0xffff88d5 ^ 0xffff889b);
                secondValue[4] = (char) (secondValue[7] ^ 3);
                secondValue[0] = (char) (secondValue[4] ^ 0xc);
                secondValue[12] = (char) (secondValue[7] ^ 0xb);
                secondValue[2] = (char) (secondValue[12] ^ 0x15);
                secondValue[10] = (char) (secondValue[12] ^ 4);
                secondValue[6] = (char) (secondValue[12] ^ 0xc);
                secondValue[11] = (char) (secondValue[4] ^ 0xa);
                secondValue[9] = (char) (secondValue[7] ^ 0x1e);
                secondValue[1] = (char) (secondValue[10] ^ 0x11);
                secondValue[3] = (char) (secondValue[1] ^ 0xf);
                secondValue[8] = (char) (secondValue[2] ^ 0xf);
                secondValue[5] = (char) (secondValue[3] ^ 0x1e);
                intent.putExtra(secondKeyString, new String(secondValue).intern());
                // Yields the same three characters as mode 0's secondValue: both start from the
                // same XORed base and then apply ^0x11 and ^0x19.
                char[] thirdValue = new char[3];
                thirdValue[1] = (char) (0xfffffbbb ^ 0xfffffbcb);
                thirdValue[2] = (char) (thirdValue[1] ^ 0x19);
                thirdValue[0] = (char) (thirdValue[1] ^ 0x11);
                String thirdValueString = new String(thirdValue).intern();
                // This key is built by a different chain but equals mode 0's secondKey, so both
                // branches end with the same extra.
                char[] thirdKey = new char[6];
                thirdKey[4] = (char) (0x6381 ^ 0x63e2);
                thirdKey[2] = (char) (thirdKey[4] ^ 0x16);
                thirdKey[0] = (char) (thirdKey[4] ^ 0x10);
                thirdKey[5] = (char) (thirdKey[2] ^ 0x10);
                thirdKey[1] = (char) (thirdKey[5] ^ 0xa);
                thirdKey[3] = (char) (thirdKey[4] ^ 0x11);
                intent.putExtra(new String(thirdKey).intern(), thirdValueString);
                activity.startActivity(intent);
                return;
            }
        }
    }

    // Rebuilds an encoded 13-character string from the given seed.
    private static char[] decodeChars(int seed) {
        // Every character derives from result[7], the only one that depends on seed. The caller
        // passes a fixed seed, so the output is the same on every call.
        char[] result = new char[13];
        result[7] = (char) (0xffffd2b3 ^ seed);
        result[12] = (char) (result[7] ^ 8);
        result[2] = (char) (result[12] ^ 6);
        result[1] = (char) (result[7] ^ 1);
        result[3] = (char) (result[1] ^ 12);
        result[4] = (char) (result[2] ^ 13);
        result[9] = (char) (result[3] ^ 5);
        result[10] = (char) (result[7] ^ 6);
        result[5] = (char) (result[2] ^ 4);
        result[8] = (char) (result[9] ^ 0);
        result[6] = (char) (result[4] ^ 32);
        result[11] = (char) (result[3] ^ 12);
        result[0] = (char) (result[8] ^ 2);
        return result;
    }
}
