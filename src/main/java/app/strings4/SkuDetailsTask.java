/*
 * Runs one of two kinds of deferred work behind a single Callable, chosen by the mode field that
 * the constructor sets. The first constructor stores a caller-chosen mode. Modes 0 to 3 initialize
 * the object held by a zzia holder, take its DatabaseHelper, and return queryEntries (modes 0 and
 * 2) or queryRecords (modes 1 and 3) for the stored sku, value and extra strings. Mode 4, set only
 * by the second constructor, walks a SKU list in batches, sends each batch to the zzan service
 * taken from the c_2 client, and parses every returned JSON string into a SkuDetails, stopping at
 * the first failure. When that loop ends, the last u_2 result is turned into an h_2 and handed
 * with its list field to the SkuDetailsHandler. The keys and messages along the way are built at
 * run time by the private char-array builders below.
 */
package app.strings4;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.e0_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.u_2;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.measurement.internal.zzia;

import com.sellerex.titan.SkuDetailsHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

/**
 * Both constructors reuse the same five fields with different runtime types, so call() casts them
 * according to mode. An object from the second constructor must reach the default branch, and one
 * from the first constructor must carry a mode from 0 to 3, for the casts to match.
 */
public final class SkuDetailsTask implements Callable {

    /**
     * Dispatches on mode once. The four database cases return the helper's result directly. The
     * billing case reports through the handler instead and returns null, so a caller of call()
     * gets null for mode 4.
     */
    @Override
    public final Object call() {
        // Only mode is checked, never the runtime type of the fields, so a mode that does not
        // match the constructor used fails with a ClassCastException at the first cast.
        switch (this.mode) {
            // Cases 0 and 2 run the same steps, as do cases 1 and 3; the pairs differ only in
            // whether queryEntries or queryRecords is called. ensureInitialized runs on the
            // holder's object before its database field is read, so the helper is read only after
            // that call returns.
            case 0:
                zzia holder0 = (zzia) owner;
                holder0.a.ensureInitialized();
                DatabaseHelper helper0 = holder0.a.database;
                StringDecoder.checkNotNull(helper0);
                // The first constructor put userId in extra and base64EC in value, so these casts
                // recover them from the swapped fields; the query then receives sku, base64EC,
                // userId in that order.
                String userId0 = (String) extra;
                String base64EC0 = (String) value;
                return helper0.queryEntries(sku, base64EC0, userId0);
            case 1:
                zzia holder1 = (zzia) owner;
                holder1.a.ensureInitialized();
                DatabaseHelper helper1 = holder1.a.database;
                StringDecoder.checkNotNull(helper1);
                String userId1 = (String) extra;
                String base64EC1 = (String) value;
                return helper1.queryRecords(sku, base64EC1, userId1);
            // Repeats case 0 step for step, including the call to queryEntries.
            case 2:
                zzia holder2 = (zzia) owner;
                holder2.a.ensureInitialized();
                DatabaseHelper helper2 = holder2.a.database;
                StringDecoder.checkNotNull(helper2);
                String userId2 = (String) extra;
                String base64EC2 = (String) value;
                return helper2.queryEntries(sku, base64EC2, userId2);
            case 3:
                zzia holder3 = (zzia) owner;
                holder3.a.ensureInitialized();
                DatabaseHelper helper3 = holder3.a.database;
                StringDecoder.checkNotNull(helper3);
                String userId3 = (String) extra;
                String base64EC3 = (String) value;
                return helper3.queryRecords(sku, base64EC3, userId3);
            // Reached for mode 4. The casts assume the second constructor's layout: value holds
            // the c_2 client, sku holds the type string passed on to the service, and extra holds
            // the ArrayList of SKU ids.
            default:
                c_2 client = (c_2) value;
                String skuType = sku;
                List skus = (ArrayList) extra;
                u_2 result;

                // detailsList gathers parsed SkuDetails across all batches. It is passed on only
                // inside the u_2 built at the success exit, when skuIndex has passed the end of
                // the list.
                ArrayList detailsList = new ArrayList();
                int skuIndex = 0;
                // listSize is read once. For an empty list the first check below succeeds at once,
                // so no service call is made and the result carries an empty detailsList.
                int listSize = skus.size();
                // Details are requested in batches of 20 SKUs.
                batches:
                while (true) {
                    // Every exit from this loop is a break that has just assigned result, which is
                    // why result needs no initial value; this check is the only success exit. With
                    // 45 SKUs, skuIndex takes the values 0, 20, 40 and then 60, and 60 >= 45 ends
                    // the loop after three batches.
                    if (skuIndex >= listSize) {
                        result = new u_2(0,
                                new String(decodeSuccessMessage(6 - 1187108351 ^ 0x949f9861)).intern(),
                                detailsList);
                        break;
                    }
                    int batchEnd = skuIndex + 20;
                    // The end bound is clamped to listSize so the last batch can be short. With 45
                    // SKUs and skuIndex 40, batchEnd is 60, so subList takes indices 40 to 44.
                    List subList = skus.subList(skuIndex, batchEnd > listSize ? listSize : batchEnd);
                    // subList returns a view, and Bundle.putStringArrayList takes an ArrayList, so
                    // the batch is copied into a new ArrayList before it is stored.
                    ArrayList skubatch = new ArrayList(subList);
                    Bundle querySkus = new Bundle();
                    // Each builder argument is a constant expression, so every call returns the
                    // same characters; intern() then maps equal strings to a single pooled
                    // instance.
                    querySkus.putStringArrayList(
                            new String(decodeSkuListKey((0x30228615 ^ 0x37844643) + 118)).intern(), skubatch);
                    // The same client.c value goes into every batch's Bundle, and it is read again
                    // below as check for the extra-parameters Bundle.
                    String purchaseToken = client.c;
                    querySkus.putString(
                            new String(decodeClientInfoKey(1892221513 - 999512074 - 14)).intern(), purchaseToken);
                    // skuDetails starts as null so that the null check after the try also covers a
                    // service call that returns null.
                    Bundle skuDetails = null;
                    try {
                        zzan service;
                        // client.h is copied to a local while the monitor of client.a is held. The
                        // rest of this batch then uses that one reference even if the field is
                        // replaced afterwards.
                        synchronized (client.a) {
                            service = client.h;
                        }
                        // A missing service ends the whole task at once rather than skipping the
                        // batch, and no exception is attached to the result.
                        if (service == null) {
                            result = client.s(
                                    e0_2.j, 119,
                                    new String(decodeMissingServiceMessage(1330132045 - 242976493 + 58)).intern(),
                                    null);
                            break;
                        }
                        // client.n chooses between two service calls: zzl, which also receives the
                        // extra-parameters Bundle, or zzk, which receives only the package name,
                        // the type and the SKU Bundle.
                        if (client.n) {
                            String playMarketPackage = client.f.getPackageName();
                            int apiVersion = client.k;
                            // These getClass calls discard their result. Their only effect is a
                            // NullPointerException when client.w is null, and the generic catch
                            // below turns that exception into a failure result.
                            client.w.getClass();
                            if (client.t) {
                                client.w.getClass();
                            }
                            String check = client.c;
                            long conn = client.A;
                            Bundle playMarketPackageName = new Bundle();
                            // Both additions to playMarketPackageName require apiVersion of at
                            // least 9. For lower values zzl still receives the Bundle, but empty.
                            if (apiVersion >= 9) {
                                zze.zzc(playMarketPackageName, check, conn);
                            }
                            if (apiVersion >= 9) {
                                playMarketPackageName.putBoolean(
                                        new String(decodeExtraParamsFlagKey(1282452427 - -107948048 - 48)).intern(),
                                        true);
                            }
                            skuDetails = service.zzl(10, playMarketPackage, skuType, querySkus, playMarketPackageName);
                        } else {
                            skuDetails = service.zzk(3, client.f.getPackageName(), skuType, querySkus);
                        }
                    } catch (DeadObjectException e) {
                        result = client.s(
                                e0_2.j, 43,
                                new String(decodeDeadObjectMessage(1424038975 - 1294189552 + 101)).intern(),
                                e);
                        break;
                    } catch (Exception e) {
                        result = client.s(
                                e0_2.h, 43,
                                new String(decodeExceptionMessage(2047688284 - 1759766376 + 120)).intern(),
                                e);
                        break;
                    }
                    // A null reply Bundle is treated as a failure of its own, separate from a
                    // thrown exception, and ends the task.
                    if (skuDetails == null) {
                        result = client.s(
                                e0_2.q, 44,
                                new String(decodeNullBundleMessage(1375855191 - -287993074 + 35)).intern(),
                                null);
                        break;
                    }
                    // A reply that lacks the key checked here fails the batch. The code and
                    // message read from it only decide which failure is reported.
                    if (!skuDetails.containsKey(
                            new String(decodeDetailsPresenceKey(661006537 + 778536878 + 17)).intern())) {
                        // zze.zzb and zze.zzh read the response code and the debug message from
                        // the reply; only a zero code takes the else branch.
                        int responseCode = zze.zzb(skuDetails,
                                new String(decodeResponseCodeKey((0x72b8bba9 ^ 0x15795170) - 23)).intern()
                        );
                        String debugMessage = zze.zzh(skuDetails,
                                new String(decodeDebugMessageKey(-70 - 1647099204 ^ 0xdca257d7)).intern()
                        );
                        // A nonzero code is passed to e0_2.a unchanged. The message given to
                        // client.s is built by android.support.v4.media.a_2.h from the code and a
                        // decoded string.
                        if (responseCode != 0) {
                            h_2 billingResult2 = e0_2.a(responseCode, debugMessage);
                            result = client.s(
                                    billingResult2, 23,
                                    android.support.v4.media.a_2.h(
                                            responseCode,
                                            new String(decodeResponseErrorMessage(72 - 327002132 ^ 0xf545db2e)).intern()
                                    ),
                                    null);
                        } else {
                            // A zero code with the key still missing is not accepted as success.
                            // Code 6 is substituted and the reply's debug message is kept.
                            h_2 billingResult3 = e0_2.a(6, debugMessage);
                            result = client.s(
                                    billingResult3, 45,
                                    new String(decodeMissingDetailsMessage(1591352968 - 942035790 - 102)).intern(),
                                    null);
                        }
                        // Whichever branch ran, the loop ends here without requesting later
                        // batches.
                        break;
                    }
                    // getStringArrayList returns null when the key is absent or holds a value of
                    // another type, so passing the presence check above does not guarantee a list
                    // here.
                    ArrayList<String> skuDetailsJsonList = skuDetails.getStringArrayList(
                            new String(decodeDetailsListKey((0x318cdf01 ^ 0x31262e7a) + 66)).intern());
                    if (skuDetailsJsonList == null) {
                        result = client.s(
                                e0_2.q, 46,
                                new String(decodeNullDetailsListMessage((0x681f0c0f ^ 0x33c838ee) + 103)).intern(),
                                null);
                        break;
                    }
                    // Entries are parsed in reply order and appended in that order, so detailsList
                    // follows the order of the replies, batch after batch.
                    for (int i = 0; i < skuDetailsJsonList.size(); i++) {
                        String skuDetailsJsonString = skuDetailsJsonList.get(i);
                        SkuDetails skuDetails2;
                        try {
                            // A JSON string that does not parse throws JSONException, which the
                            // handler below turns into a failure for the whole task.
                            skuDetails2 = new SkuDetails(skuDetailsJsonString);
                        } catch (JSONException e2) {
                            String str2 = new String(decodeParseDebugMessage(1900105560 - 1260209702 + 43)).intern();

                            // Code 6 is paired with a decoded debug message built just before it.
                            // client.s then receives a second decoded message together with the
                            // caught JSONException.
                            int responseCode = 6;
                            h_2 billingResult = e0_2.a(responseCode, str2);
                            result = client.s(
                                    billingResult, 47,
                                    new String(decodeParseErrorMessage((0x37889055 ^ 0x55030f62) - 55)).intern(),
                                    e2);
                            // The labelled break leaves both the entry loop and the batch loop, so
                            // later entries and batches are dropped and result keeps this failure.
                            // A plain break would end only the for loop; the next batch would then
                            // run and overwrite result.
                            break batches;
                        }
                        String newJsonString = skuDetails2.toString();
                        // Each parsed entry's toString form is joined after a decoded prefix and
                        // passed, with another decoded string, to zze.zzk before the entry is
                        // kept.
                        String str = new String(decodeDetailsPrefix(319191301 + 612716687 - 5)).intern()
                                .concat(newJsonString);

                        zze.zzk(
                                new String(decodeTag(723297428 - 443597832 - 125)).intern(), str);

                        detailsList.add(skuDetails2);
                    }
                    // This must step by the same 20 used for batchEnd so that batches stay
                    // contiguous and do not overlap. Changing one value without the other would
                    // skip or repeat SKUs.
                    skuIndex = skuIndex + 20;
                }
                // result is definitely assigned here because the loop exits only by break. Its b
                // and c fields become the h_2 given to the handler, and its a field is passed
                // alongside.
                h_2 billingResult4 = e0_2.a(result.b, result.c);
                // owner holds the handler only for objects from the second constructor, which is
                // the only one that fixes mode at 4.
                SkuDetailsHandler skuDetailsHandler = (SkuDetailsHandler) this.owner;
                skuDetailsHandler.onSkuDetails(billingResult4, result.a);
                return null;
        }
    }


    /**
     * owner is a zzia for objects from the first constructor and a SkuDetailsHandler for mode 4;
     * call() casts it according to mode.
     */
    public final Object owner;
    /**
     * mode selects the branch in call(). It is the caller's value for the first constructor and
     * always 4 for the second.
     */
    public final int mode;
    /**
     * extra is typed Serializable so that it can hold either a String user id or an ArrayList of
     * SKU ids, since both types implement Serializable.
     */
    public final Serializable extra;
    /**
     * value holds the base64EC string in the database modes and the c_2 client in mode 4.
     */
    public final Object value;
    /**
     * sku is the first String argument of either constructor. The database modes pass it as the
     * first query argument, and mode 4 passes it to the service as the type.
     */
    public final String sku;

    /**
     * Builds a database-query task. The arguments land in fields that do not follow the parameter
     * order: base64EC goes to value and userId goes to extra.
     */
    public SkuDetailsTask (zzia holder, String s, String base64EC, String userId, int j) {
        this.mode = j;
        this.sku = s;
        this.value = base64EC;
        this.extra = userId;
        this.owner = holder;
    }

    /**
     * Builds the SKU-detail task with mode fixed at 4. The list is stored by reference, so changes
     * made to it before call() runs change which SKUs are sent.
     */
    public SkuDetailsTask(c_2 client, String s, ArrayList skus, SkuDetailsHandler skuDetailsHandler) {
        this.mode = 4;
        this.value = client;
        this.sku = s;
        this.extra = skus;
        this.owner = skuDetailsHandler;
    }

    /**
     * Builds a 17-char array. Slot 7 comes from the argument XORed with a constant, and every
     * other slot is an XOR of a slot already filled with a fixed constant. The cast from long to
     * char keeps only the low 16 bits, so the upper bits of the argument and of the
     * 0xFFFF-prefixed constant have no effect. The lines must keep their order, because a slot
     * read before it is filled is still zero. The result becomes the prefix joined to each entry's
     * text.
     */
    private char[] decodeDetailsPrefix (int ca) {
        char[] c = new char[17];
        c[7] = (char) (ca ^ 0xFFFFC9AFL);
        c[13] = (char) (c[7] ^ 0x4CL);
        c[5] = (char) (c[7] ^ 0x4BL);
        c[11] = (char) (c[13] ^ 0xDL);
        c[10] = (char) (c[13] ^ 0x18L);
        c[4] = (char) (c[7] ^ 0x53L);
        c[2] = (char) (c[11] ^ 0x15L);
        c[1] = (char) (c[7] ^ 0x4FL);
        c[8] = (char) (c[5] ^ 0xFL);
        c[0] = (char) (c[10] ^ 0x33L);
        c[15] = (char) (c[10] ^ 0x4EL);
        c[3] = (char) (c[5] ^ 0x4BL);
        c[12] = (char) (c[15] ^ 0x53L);
        c[6] = (char) (c[5] ^ 0x1EL);
        c[9] = (char) (c[4] ^ 0x16L);
        c[16] = (char) (c[15] ^ 0x1AL);
        c[14] = (char) (c[6] ^ 0x6L);
        return c;
    }

    /**
     * Same scheme with 12 chars seeded at slot 10. The result is the key whose absence from the
     * reply Bundle marks a failed batch.
     */
    private char[] decodeDetailsPresenceKey (int ca) {
        char[] c = new char[12];
        c[10] = (char) (ca ^ 0xFFFFB0DBL);
        c[7] = (char) (c[10] ^ 0xCL);
        c[5] = (char) (c[7] ^ 0x13L);
        c[11] = (char) (c[10] ^ 0x7L);
        c[0] = (char) (c[5] ^ 0x8L);
        c[4] = (char) (c[7] ^ 0x16L);
        c[8] = (char) (c[4] ^ 0x5L);
        c[2] = (char) (c[10] ^ 0x7L);
        c[6] = (char) (c[7] ^ 0xCL);
        c[9] = (char) (c[7] ^ 0x16L);
        c[1] = (char) (c[11] ^ 0x11L);
        c[3] = (char) (c[5] ^ 0xDL);
        return c;
    }

    /**
     * Builds 39 chars seeded at slot 21. Some steps XOR with 0x0, which only copies a slot, so
     * slots 1 and 20 always equal slot 25. Used with the nonzero response code to build the
     * failure message.
     */
    private char[] decodeResponseErrorMessage (int ca) {
        char[] c = new char[39];
        c[21] = (char) (ca ^ 0xFFFF837EL);
        c[33] = (char) (c[21] ^ 0x7L);
        c[23] = (char) (c[33] ^ 0x43L);
        c[25] = (char) (c[23] ^ 0x45L);
        c[27] = (char) (c[33] ^ 0x13L);
        c[10] = (char) (c[27] ^ 0x19L);
        c[36] = (char) (c[27] ^ 0x15L);
        c[1] = (char) (c[25] ^ 0x0L);
        c[22] = (char) (c[23] ^ 0xEL);
        c[24] = (char) (c[10] ^ 0x3BL);
        c[16] = (char) (c[23] ^ 0x46L);
        c[9] = (char) (c[1] ^ 0x4L);
        c[15] = (char) (c[25] ^ 0x45L);
        c[32] = (char) (c[27] ^ 0x50L);
        c[29] = (char) (c[22] ^ 0x40L);
        c[3] = (char) (c[32] ^ 0x73L);
        c[17] = (char) (c[29] ^ 0xFL);
        c[0] = (char) (c[21] ^ 0x3L);
        c[6] = (char) (c[25] ^ 0x21L);
        c[37] = (char) (c[33] ^ 0x59L);
        c[34] = (char) (c[1] ^ 0xAL);
        c[18] = (char) (c[15] ^ 0x49L);
        c[28] = (char) (c[9] ^ 0xEL);
        c[14] = (char) (c[22] ^ 0x7L);
        c[26] = (char) (c[3] ^ 0x20L);
        c[19] = (char) (c[26] ^ 0x1FL);
        c[11] = (char) (c[3] ^ 0x3FL);
        c[2] = (char) (c[27] ^ 0x4L);
        c[30] = (char) (c[26] ^ 0x0L);
        c[4] = (char) (c[19] ^ 0x7L);
        c[35] = (char) (c[24] ^ 0x36L);
        c[7] = (char) (c[19] ^ 0x9L);
        c[8] = (char) (c[18] ^ 0x1DL);
        c[5] = (char) (c[11] ^ 0x19L);
        c[12] = (char) (c[5] ^ 0x6L);
        c[31] = (char) (c[9] ^ 0x4L);
        c[38] = (char) (c[31] ^ 0x45L);
        c[20] = (char) (c[1] ^ 0x0L);
        c[13] = (char) (c[11] ^ 0x44L);
        return c;
    }

    /**
     * Builds 25 chars seeded at slot 6. The string is the Bundle key under which client.c is
     * stored for each batch.
     */
    private char[] decodeClientInfoKey (int ca) {
        char[] c = new char[25];
        c[6] = (char) (ca ^ 0xFFFFAA5DL);
        c[23] = (char) (c[6] ^ 0x3L);
        c[10] = (char) (c[6] ^ 0xBL);
        c[17] = (char) (c[23] ^ 0x16L);
        c[21] = (char) (c[10] ^ 0x14L);
        c[16] = (char) (c[10] ^ 0x15L);
        c[18] = (char) (c[10] ^ 0x31L);
        c[7] = (char) (c[18] ^ 0x3AL);
        c[12] = (char) (c[21] ^ 0x1AL);
        c[0] = (char) (c[18] ^ 0x26L);
        c[11] = (char) (c[7] ^ 0x20L);
        c[15] = (char) (c[21] ^ 0x12L);
        c[22] = (char) (c[0] ^ 0x19L);
        c[24] = (char) (c[22] ^ 0x7L);
        c[14] = (char) (c[15] ^ 0x13L);
        c[19] = (char) (c[18] ^ 0x33L);
        c[2] = (char) (c[19] ^ 0x4L);
        c[5] = (char) (c[11] ^ 0x25L);
        c[13] = (char) (c[21] ^ 0x11L);
        c[9] = (char) (c[21] ^ 0x1DL);
        c[8] = (char) (c[14] ^ 0x1BL);
        c[1] = (char) (c[15] ^ 0xDL);
        c[4] = (char) (c[11] ^ 0xEL);
        c[3] = (char) (c[19] ^ 0x1CL);
        c[20] = (char) (c[18] ^ 0x24L);
        return c;
    }

    /**
     * Builds 74 chars seeded at slot 1, the longest builder here. Used as the message when a reply
     * lacks the presence key but reports a zero response code.
     */
    private char[] decodeMissingDetailsMessage (int ca) {
        char[] c = new char[74];
        c[1] = (char) (ca ^ 0xFFFFCAB1L);
        c[70] = (char) (c[1] ^ 0xCL);
        c[13] = (char) (c[70] ^ 0x41L);
        c[18] = (char) (c[1] ^ 0x11L);
        c[29] = (char) (c[70] ^ 0x7L);
        c[55] = (char) (c[13] ^ 0x8L);
        c[58] = (char) (c[1] ^ 0x17L);
        c[7] = (char) (c[13] ^ 0x4DL);
        c[57] = (char) (c[29] ^ 0x1L);
        c[52] = (char) (c[18] ^ 0x6L);
        c[51] = (char) (c[1] ^ 0x17L);
        c[20] = (char) (c[13] ^ 0x5AL);
        c[14] = (char) (c[29] ^ 0x47L);
        c[3] = (char) (c[55] ^ 0x73L);
        c[15] = (char) (c[14] ^ 0x9L);
        c[40] = (char) (c[20] ^ 0x17L);
        c[22] = (char) (c[52] ^ 0x17L);
        c[62] = (char) (c[20] ^ 0x16L);
        c[65] = (char) (c[15] ^ 0x41L);
        c[30] = (char) (c[62] ^ 0x0L);
        c[33] = (char) (c[1] ^ 0x45L);
        c[49] = (char) (c[7] ^ 0x45L);
        c[34] = (char) (c[18] ^ 0x3L);
        c[37] = (char) (c[15] ^ 0x48L);
        c[5] = (char) (c[37] ^ 0x1DL);
        c[73] = (char) (c[34] ^ 0x59L);
        c[41] = (char) (c[57] ^ 0x6L);
        c[59] = (char) (c[49] ^ 0x0L);
        c[63] = (char) (c[7] ^ 0x0L);
        c[0] = (char) (c[37] ^ 0xFL);
        c[17] = (char) (c[29] ^ 0xBL);
        c[45] = (char) (c[52] ^ 0x0L);
        c[21] = (char) (c[17] ^ 0xBL);
        c[72] = (char) (c[13] ^ 0x5CL);
        c[50] = (char) (c[59] ^ 0x45L);
        c[9] = (char) (c[63] ^ 0x4L);
        c[39] = (char) (c[37] ^ 0x6L);
        c[8] = (char) (c[59] ^ 0x54L);
        c[53] = (char) (c[45] ^ 0x1DL);
        c[23] = (char) (c[49] ^ 0x44L);
        c[12] = (char) (c[53] ^ 0x1CL);
        c[10] = (char) (c[13] ^ 0x41L);
        c[60] = (char) (c[34] ^ 0x16L);
        c[28] = (char) (c[8] ^ 0x1L);
        c[11] = (char) (c[21] ^ 0x2L);
        c[27] = (char) (c[57] ^ 0xDL);
        c[42] = (char) (c[45] ^ 0x6L);
        c[61] = (char) (c[33] ^ 0x0L);
        c[47] = (char) (c[27] ^ 0x3L);
        c[46] = (char) (c[42] ^ 0x54L);
        c[43] = (char) (c[30] ^ 0xCL);
        c[64] = (char) (c[53] ^ 0x1BL);
        c[67] = (char) (c[72] ^ 0x18L);
        c[66] = (char) (c[13] ^ 0x41L);
        c[69] = (char) (c[70] ^ 0x5L);
        c[36] = (char) (c[15] ^ 0x54L);
        c[19] = (char) (c[37] ^ 0x1DL);
        c[6] = (char) (c[45] ^ 0x36L);
        c[26] = (char) (c[30] ^ 0x44L);
        c[44] = (char) (c[20] ^ 0x17L);
        c[4] = (char) (c[58] ^ 0x19L);
        c[48] = (char) (c[6] ^ 0x2AL);
        c[35] = (char) (c[65] ^ 0x8L);
        c[2] = (char) (c[6] ^ 0x30L);
        c[25] = (char) (c[14] ^ 0x48L);
        c[32] = (char) (c[20] ^ 0x17L);
        c[54] = (char) (c[18] ^ 0x6L);
        c[71] = (char) (c[72] ^ 0x7L);
        c[31] = (char) (c[66] ^ 0x5L);
        c[24] = (char) (c[31] ^ 0x4CL);
        c[38] = (char) (c[7] ^ 0x45L);
        c[56] = (char) (c[73] ^ 0x40L);
        c[16] = (char) (c[57] ^ 0x1DL);
        c[68] = (char) (c[9] ^ 0x41L);
        return c;
    }

    /**
     * Builds 43 chars seeded at slot 3, XORing with a plain 16-bit constant instead of a
     * sign-extended one. Only the low 16 bits survive the cast, so the two forms behave alike.
     * Used when the reply holds no string list.
     */
    private char[] decodeNullDetailsListMessage (int ca) {
        char[] c = new char[43];
        c[3] = (char) (ca ^ 0x353AL);
        c[12] = (char) (c[3] ^ 0x1BL);
        c[20] = (char) (c[12] ^ 0x49L);
        c[31] = (char) (c[3] ^ 0x17L);
        c[22] = (char) (c[3] ^ 0x1DL);
        c[39] = (char) (c[22] ^ 0x3L);
        c[11] = (char) (c[31] ^ 0x4L);
        c[14] = (char) (c[12] ^ 0x1AL);
        c[23] = (char) (c[3] ^ 0x6L);
        c[38] = (char) (c[22] ^ 0x4FL);
        c[2] = (char) (c[39] ^ 0x9L);
        c[34] = (char) (c[12] ^ 0x6L);
        c[28] = (char) (c[23] ^ 0x18L);
        c[30] = (char) (c[34] ^ 0x1DL);
        c[13] = (char) (c[23] ^ 0x18L);
        c[15] = (char) (c[3] ^ 0x33L);
        c[35] = (char) (c[34] ^ 0x1L);
        c[19] = (char) (c[23] ^ 0x17L);
        c[18] = (char) (c[38] ^ 0x4EL);
        c[27] = (char) (c[11] ^ 0xDL);
        c[17] = (char) (c[35] ^ 0x17L);
        c[33] = (char) (c[15] ^ 0x31L);
        c[5] = (char) (c[33] ^ 0x23L);
        c[16] = (char) (c[15] ^ 0x32L);
        c[36] = (char) (c[2] ^ 0x16L);
        c[8] = (char) (c[30] ^ 0x36L);
        c[21] = (char) (c[3] ^ 0x15L);
        c[1] = (char) (c[34] ^ 0x1AL);
        c[10] = (char) (c[23] ^ 0x0L);
        c[25] = (char) (c[12] ^ 0x7L);
        c[7] = (char) (c[8] ^ 0x31L);
        c[29] = (char) (c[17] ^ 0x59L);
        c[0] = (char) (c[38] ^ 0x51L);
        c[37] = (char) (c[33] ^ 0x15L);
        c[4] = (char) (c[16] ^ 0xAL);
        c[40] = (char) (c[36] ^ 0x1AL);
        c[42] = (char) (c[12] ^ 0x1DL);
        c[6] = (char) (c[4] ^ 0x12L);
        c[9] = (char) (c[13] ^ 0x9L);
        c[24] = (char) (c[22] ^ 0x4FL);
        c[26] = (char) (c[6] ^ 0x1EL);
        c[41] = (char) (c[11] ^ 0x12L);
        c[32] = (char) (c[40] ^ 0x1AL);
        return c;
    }

    /**
     * Builds 13 chars seeded at slot 1. The string is the key used to read the debug message from
     * a failed reply.
     */
    private char[] decodeDebugMessageKey (int ca) {
        char[] c = new char[13];
        c[1] = (char) (ca ^ 0x15C8L);
        c[11] = (char) (c[1] ^ 0x7L);
        c[6] = (char) (c[1] ^ 0xEL);
        c[12] = (char) (c[1] ^ 0x1DL);
        c[2] = (char) (c[12] ^ 0x18L);
        c[4] = (char) (c[11] ^ 0x7L);
        c[7] = (char) (c[11] ^ 0x2DL);
        c[0] = (char) (c[7] ^ 0x1L);
        c[9] = (char) (c[4] ^ 0x0L);
        c[5] = (char) (c[4] ^ 0x7L);
        c[8] = (char) (c[0] ^ 0x2EL);
        c[10] = (char) (c[4] ^ 0xCL);
        c[3] = (char) (c[7] ^ 0x2FL);
        return c;
    }

    /**
     * Builds 34 chars seeded at slot 32. Slots 6 and 28 are both derived from slot 9 with the same
     * constant, so they always match. Becomes the debug message for a JSON parse failure.
     */
    private char[] decodeParseDebugMessage (int ca) {
        char[] c = new char[34];
        c[32] = (char) (ca ^ 0x92EL);
        c[0] = (char) (c[32] ^ 0x36L);
        c[22] = (char) (c[0] ^ 0x65L);
        c[33] = (char) (c[32] ^ 0x5DL);
        c[7] = (char) (c[22] ^ 0x52L);
        c[21] = (char) (c[32] ^ 0x16L);
        c[29] = (char) (c[22] ^ 0x41L);
        c[2] = (char) (c[0] ^ 0x37L);
        c[5] = (char) (c[7] ^ 0x52L);
        c[27] = (char) (c[21] ^ 0x0L);
        c[12] = (char) (c[21] ^ 0x45L);
        c[8] = (char) (c[27] ^ 0x1CL);
        c[15] = (char) (c[5] ^ 0x0L);
        c[25] = (char) (c[32] ^ 0x6L);
        c[10] = (char) (c[33] ^ 0x40L);
        c[20] = (char) (c[2] ^ 0x16L);
        c[11] = (char) (c[2] ^ 0x15L);
        c[14] = (char) (c[27] ^ 0xAL);
        c[30] = (char) (c[2] ^ 0x1BL);
        c[9] = (char) (c[25] ^ 0x1CL);
        c[17] = (char) (c[21] ^ 0x0L);
        c[19] = (char) (c[21] ^ 0xAL);
        c[31] = (char) (c[33] ^ 0x42L);
        c[1] = (char) (c[30] ^ 0x1BL);
        c[3] = (char) (c[21] ^ 0xAL);
        c[24] = (char) (c[15] ^ 0x4BL);
        c[6] = (char) (c[9] ^ 0x1DL);
        c[28] = (char) (c[9] ^ 0x1DL);
        c[4] = (char) (c[10] ^ 0x1CL);
        c[13] = (char) (c[20] ^ 0x10L);
        c[26] = (char) (c[19] ^ 0x2BL);
        c[18] = (char) (c[14] ^ 0xCL);
        c[23] = (char) (c[25] ^ 0x26L);
        c[16] = (char) (c[32] ^ 0x17L);
        return c;
    }

    /**
     * Builds 12 chars seeded at slot 8. Slots 0, 5 and 9 all come out equal, since slots 0 and 5
     * use the same constant and slot 9 copies slot 0. The string is the key under which each
     * batch's SKU list is stored.
     */
    private char[] decodeSkuListKey (int ca) {
        char[] c = new char[12];
        c[8] = (char) (ca ^ 0xFFFFC080L);
        c[7] = (char) (c[8] ^ 0x13L);
        c[0] = (char) (c[8] ^ 0x5L);
        c[9] = (char) (c[0] ^ 0x0L);
        c[5] = (char) (c[8] ^ 0x5L);
        c[6] = (char) (c[5] ^ 0xDL);
        c[4] = (char) (c[0] ^ 0x16L);
        c[1] = (char) (c[5] ^ 0x1DL);
        c[2] = (char) (c[5] ^ 0xCL);
        c[3] = (char) (c[5] ^ 0x4L);
        c[10] = (char) (c[5] ^ 0x1AL);
        c[11] = (char) (c[10] ^ 0x7L);
        return c;
    }

    /**
     * Builds 13 chars seeded at slot 12. The string is passed as the first argument of zze.zzk for
     * every parsed entry.
     */
    private char[] decodeTag (int ca) {
        char[] c = new char[13];
        c[12] = (char) (ca ^ 0xFFFFE07BL);
        c[10] = (char) (c[12] ^ 0x11L);
        c[7] = (char) (c[10] ^ 0x26L);
        c[2] = (char) (c[7] ^ 0x2FL);
        c[3] = (char) (c[10] ^ 0x9L);
        c[6] = (char) (c[10] ^ 0x2L);
        c[9] = (char) (c[7] ^ 0x2AL);
        c[5] = (char) (c[2] ^ 0x2L);
        c[1] = (char) (c[5] ^ 0x7L);
        c[0] = (char) (c[6] ^ 0x25L);
        c[8] = (char) (c[10] ^ 0x9L);
        c[4] = (char) (c[12] ^ 0x1DL);
        c[11] = (char) (c[7] ^ 0x2DL);
        return c;
    }

    /**
     * Builds 22 chars seeded at slot 13. The string is the key set to true in the extra-parameters
     * Bundle when apiVersion is 9 or more.
     */
    private char[] decodeExtraParamsFlagKey (int ca) {
        char[] c = new char[22];
        c[13] = (char) (ca ^ 0xFFFFD3FBL);
        c[1] = (char) (c[13] ^ 0x3EL);
        c[4] = (char) (c[1] ^ 0x2L);
        c[2] = (char) (c[13] ^ 0x31L);
        c[8] = (char) (c[4] ^ 0x2L);
        c[9] = (char) (c[8] ^ 0xAL);
        c[20] = (char) (c[4] ^ 0x9L);
        c[5] = (char) (c[20] ^ 0x0L);
        c[19] = (char) (c[2] ^ 0x12L);
        c[17] = (char) (c[19] ^ 0x1BL);
        c[3] = (char) (c[1] ^ 0xCL);
        c[15] = (char) (c[5] ^ 0x17L);
        c[12] = (char) (c[15] ^ 0x15L);
        c[10] = (char) (c[20] ^ 0xCL);
        c[11] = (char) (c[9] ^ 0xAL);
        c[18] = (char) (c[9] ^ 0x5L);
        c[7] = (char) (c[3] ^ 0x7L);
        c[21] = (char) (c[20] ^ 0x16L);
        c[0] = (char) (c[8] ^ 0xBL);
        c[6] = (char) (c[17] ^ 0x38L);
        c[16] = (char) (c[17] ^ 0xBL);
        c[14] = (char) (c[6] ^ 0x25L);
        return c;
    }

    /**
     * Builds 12 chars seeded at slot 1. The string is the key for the list of JSON strings in the
     * reply.
     */
    private char[] decodeDetailsListKey (int ca) {
        char[] c = new char[12];
        c[1] = (char) (ca ^ 0xFFFFF1F8L);
        c[2] = (char) (c[1] ^ 0x11L);
        c[8] = (char) (c[1] ^ 0x9L);
        c[5] = (char) (c[8] ^ 0x0L);
        c[4] = (char) (c[5] ^ 0x5L);
        c[3] = (char) (c[8] ^ 0xDL);
        c[9] = (char) (c[8] ^ 0x5L);
        c[6] = (char) (c[5] ^ 0x1FL);
        c[7] = (char) (c[8] ^ 0x13L);
        c[11] = (char) (c[6] ^ 0x7L);
        c[10] = (char) (c[3] ^ 0x12L);
        c[0] = (char) (c[8] ^ 0x8L);
        return c;
    }

    /**
     * Builds 46 chars seeded at slot 40. Used as the message for a null reply Bundle.
     */
    private char[] decodeNullBundleMessage (int ca) {
        char[] c = new char[46];
        c[40] = (char) (ca ^ 0x4F1FL);
        c[7] = (char) (c[40] ^ 0x6L);
        c[1] = (char) (c[7] ^ 0x0L);
        c[14] = (char) (c[7] ^ 0x6L);
        c[39] = (char) (c[14] ^ 0x1FL);
        c[20] = (char) (c[14] ^ 0x53L);
        c[0] = (char) (c[40] ^ 0x2L);
        c[23] = (char) (c[39] ^ 0x18L);
        c[24] = (char) (c[23] ^ 0x54L);
        c[13] = (char) (c[23] ^ 0x18L);
        c[21] = (char) (c[14] ^ 0x14L);
        c[29] = (char) (c[39] ^ 0x4CL);
        c[42] = (char) (c[29] ^ 0x4CL);
        c[38] = (char) (c[23] ^ 0x1DL);
        c[33] = (char) (c[7] ^ 0x55L);
        c[8] = (char) (c[14] ^ 0x37L);
        c[44] = (char) (c[33] ^ 0x53L);
        c[43] = (char) (c[0] ^ 0x18L);
        c[26] = (char) (c[23] ^ 0x1L);
        c[16] = (char) (c[26] ^ 0x6L);
        c[27] = (char) (c[39] ^ 0x0L);
        c[28] = (char) (c[16] ^ 0x1FL);
        c[37] = (char) (c[0] ^ 0x10L);
        c[4] = (char) (c[16] ^ 0xAL);
        c[10] = (char) (c[23] ^ 0x0L);
        c[19] = (char) (c[21] ^ 0x4L);
        c[32] = (char) (c[37] ^ 0x14L);
        c[15] = (char) (c[0] ^ 0x30L);
        c[6] = (char) (c[7] ^ 0x1EL);
        c[18] = (char) (c[33] ^ 0x4EL);
        c[45] = (char) (c[21] ^ 0x13L);
        c[41] = (char) (c[40] ^ 0x53L);
        c[2] = (char) (c[38] ^ 0xCL);
        c[17] = (char) (c[14] ^ 0xAL);
        c[35] = (char) (c[33] ^ 0x45L);
        c[9] = (char) (c[40] ^ 0x16L);
        c[22] = (char) (c[10] ^ 0x1BL);
        c[25] = (char) (c[28] ^ 0x2L);
        c[5] = (char) (c[13] ^ 0x3FL);
        c[11] = (char) (c[45] ^ 0x15L);
        c[34] = (char) (c[5] ^ 0x37L);
        c[36] = (char) (c[2] ^ 0x11L);
        c[3] = (char) (c[40] ^ 0x1L);
        c[31] = (char) (c[18] ^ 0x5L);
        c[30] = (char) (c[11] ^ 0x12L);
        c[12] = (char) (c[39] ^ 0x5L);
        return c;
    }

    /**
     * Builds 63 chars seeded at slot 49. Used as the message when the service call throws
     * DeadObjectException.
     */
    private char[] decodeDeadObjectMessage (int ca) {
        char[] c = new char[63];
        c[49] = (char) (ca ^ 0x58C0L);
        c[26] = (char) (c[49] ^ 0x54L);
        c[29] = (char) (c[26] ^ 0x4DL);
        c[11] = (char) (c[26] ^ 0x41L);
        c[52] = (char) (c[26] ^ 0x52L);
        c[10] = (char) (c[49] ^ 0x0L);
        c[55] = (char) (c[49] ^ 0x1BL);
        c[0] = (char) (c[11] ^ 0x10L);
        c[51] = (char) (c[11] ^ 0x41L);
        c[32] = (char) (c[52] ^ 0x17L);
        c[35] = (char) (c[0] ^ 0x9L);
        c[8] = (char) (c[49] ^ 0x30L);
        c[34] = (char) (c[49] ^ 0x11L);
        c[54] = (char) (c[35] ^ 0x1BL);
        c[12] = (char) (c[35] ^ 0x11L);
        c[46] = (char) (c[52] ^ 0x0L);
        c[1] = (char) (c[0] ^ 0x4L);
        c[43] = (char) (c[51] ^ 0x0L);
        c[53] = (char) (c[43] ^ 0x45L);
        c[14] = (char) (c[49] ^ 0x7L);
        c[23] = (char) (c[26] ^ 0x54L);
        c[16] = (char) (c[55] ^ 0x1CL);
        c[20] = (char) (c[51] ^ 0x0L);
        c[13] = (char) (c[16] ^ 0x1FL);
        c[30] = (char) (c[51] ^ 0x4FL);
        c[42] = (char) (c[16] ^ 0x1DL);
        c[31] = (char) (c[30] ^ 0x1BL);
        c[60] = (char) (c[16] ^ 0x7L);
        c[28] = (char) (c[11] ^ 0x4L);
        c[33] = (char) (c[42] ^ 0x4EL);
        c[48] = (char) (c[11] ^ 0x41L);
        c[58] = (char) (c[42] ^ 0xBL);
        c[9] = (char) (c[33] ^ 0x45L);
        c[17] = (char) (c[1] ^ 0xCL);
        c[24] = (char) (c[55] ^ 0x4FL);
        c[50] = (char) (c[55] ^ 0x0L);
        c[37] = (char) (c[30] ^ 0xAL);
        c[6] = (char) (c[16] ^ 0x18L);
        c[5] = (char) (c[9] ^ 0x36L);
        c[18] = (char) (c[32] ^ 0xBL);
        c[27] = (char) (c[42] ^ 0x1CL);
        c[47] = (char) (c[58] ^ 0x1CL);
        c[25] = (char) (c[60] ^ 0x15L);
        c[7] = (char) (c[12] ^ 0x1CL);
        c[36] = (char) (c[25] ^ 0x2L);
        c[56] = (char) (c[49] ^ 0x1AL);
        c[2] = (char) (c[17] ^ 0x1CL);
        c[39] = (char) (c[49] ^ 0x0L);
        c[61] = (char) (c[52] ^ 0x5BL);
        c[41] = (char) (c[51] ^ 0x4FL);
        c[38] = (char) (c[1] ^ 0x5L);
        c[44] = (char) (c[35] ^ 0x50L);
        c[19] = (char) (c[11] ^ 0x2L);
        c[4] = (char) (c[44] ^ 0x51L);
        c[21] = (char) (c[50] ^ 0x8L);
        c[45] = (char) (c[17] ^ 0xDL);
        c[57] = (char) (c[47] ^ 0x17L);
        c[3] = (char) (c[61] ^ 0x5BL);
        c[59] = (char) (c[18] ^ 0xDL);
        c[62] = (char) (c[49] ^ 0x5AL);
        c[15] = (char) (c[48] ^ 0x61L);
        c[40] = (char) (c[37] ^ 0xCL);
        c[22] = (char) (c[57] ^ 0x1L);
        return c;
    }

    /**
     * Builds 31 chars seeded at slot 23. Used as the message when client.h is null at the start of
     * a batch.
     */
    private char[] decodeMissingServiceMessage (int ca) {
        char[] c = new char[31];
        c[23] = (char) (ca ^ 0xFFFFADEEL);
        c[1] = (char) (c[23] ^ 0x11L);
        c[21] = (char) (c[1] ^ 0x11L);
        c[15] = (char) (c[1] ^ 0xBL);
        c[20] = (char) (c[1] ^ 0x0L);
        c[24] = (char) (c[1] ^ 0xAL);
        c[27] = (char) (c[21] ^ 0x1L);
        c[18] = (char) (c[15] ^ 0xBL);
        c[6] = (char) (c[24] ^ 0xAL);
        c[25] = (char) (c[18] ^ 0x45L);
        c[12] = (char) (c[18] ^ 0x7L);
        c[22] = (char) (c[1] ^ 0x45L);
        c[4] = (char) (c[25] ^ 0x49L);
        c[30] = (char) (c[22] ^ 0xEL);
        c[14] = (char) (c[22] ^ 0x45L);
        c[16] = (char) (c[23] ^ 0x54L);
        c[9] = (char) (c[23] ^ 0x15L);
        c[5] = (char) (c[22] ^ 0x43L);
        c[13] = (char) (c[1] ^ 0x0L);
        c[11] = (char) (c[30] ^ 0xEL);
        c[2] = (char) (c[24] ^ 0x1DL);
        c[28] = (char) (c[22] ^ 0x4CL);
        c[7] = (char) (c[16] ^ 0x0L);
        c[10] = (char) (c[24] ^ 0x1CL);
        c[17] = (char) (c[1] ^ 0x17L);
        c[29] = (char) (c[2] ^ 0x1EL);
        c[8] = (char) (c[17] ^ 0x1AL);
        c[26] = (char) (c[4] ^ 0x7L);
        c[19] = (char) (c[16] ^ 0x53L);
        c[3] = (char) (c[16] ^ 0x56L);
        c[0] = (char) (c[20] ^ 0x36L);
        return c;
    }

    /**
     * Builds 13 chars seeded at slot 11. The string is the key for reading the response code from
     * a reply that lacks the presence key.
     */
    private char[] decodeResponseCodeKey (int ca) {
        char[] c = new char[13];
        c[11] = (char) (ca ^ 0xFFFFEAACL);
        c[12] = (char) (c[11] ^ 0x1AL);
        c[3] = (char) (c[11] ^ 0x2L);
        c[9] = (char) (c[3] ^ 0x5L);
        c[4] = (char) (c[3] ^ 0x5L);
        c[5] = (char) (c[3] ^ 0x2L);
        c[1] = (char) (c[5] ^ 0x7L);
        c[0] = (char) (c[3] ^ 0x2EL);
        c[7] = (char) (c[4] ^ 0x2AL);
        c[8] = (char) (c[11] ^ 0x2L);
        c[6] = (char) (c[5] ^ 0x9L);
        c[10] = (char) (c[8] ^ 0x9L);
        c[2] = (char) (c[5] ^ 0x2L);
        return c;
    }

    /**
     * Ignores its argument and returns a zero-length array, so the success result's message is
     * built from no characters.
     */
    private char[] decodeSuccessMessage (int ca) {
        char[] c = new char[0];
        return c;
    }

    /**
     * Builds 63 chars seeded at slot 40. Used for any other exception from the service block,
     * including a NullPointerException raised inside the try.
     */
    private char[] decodeExceptionMessage (int ca) {
        char[] c = new char[63];
        c[40] = (char) (ca ^ 0x5705L);
        c[33] = (char) (c[40] ^ 0x49L);
        c[13] = (char) (c[40] ^ 0x5L);
        c[7] = (char) (c[13] ^ 0x19L);
        c[12] = (char) (c[13] ^ 0x5L);
        c[49] = (char) (c[12] ^ 0x1DL);
        c[26] = (char) (c[13] ^ 0x4CL);
        c[56] = (char) (c[33] ^ 0x4EL);
        c[36] = (char) (c[26] ^ 0x43L);
        c[54] = (char) (c[56] ^ 0xDL);
        c[59] = (char) (c[36] ^ 0x0L);
        c[57] = (char) (c[59] ^ 0xDL);
        c[39] = (char) (c[7] ^ 0x1L);
        c[53] = (char) (c[56] ^ 0xBL);
        c[3] = (char) (c[49] ^ 0x6L);
        c[2] = (char) (c[54] ^ 0x6L);
        c[1] = (char) (c[3] ^ 0x7L);
        c[38] = (char) (c[26] ^ 0x50L);
        c[58] = (char) (c[13] ^ 0x9L);
        c[27] = (char) (c[3] ^ 0x0L);
        c[18] = (char) (c[1] ^ 0x1BL);
        c[52] = (char) (c[49] ^ 0x6L);
        c[24] = (char) (c[26] ^ 0x0L);
        c[8] = (char) (c[7] ^ 0x31L);
        c[4] = (char) (c[8] ^ 0x3DL);
        c[42] = (char) (c[7] ^ 0x1BL);
        c[9] = (char) (c[7] ^ 0x10L);
        c[45] = (char) (c[57] ^ 0x1AL);
        c[6] = (char) (c[4] ^ 0x12L);
        c[35] = (char) (c[6] ^ 0x13L);
        c[60] = (char) (c[7] ^ 0x1L);
        c[16] = (char) (c[40] ^ 0x1AL);
        c[25] = (char) (c[39] ^ 0x15L);
        c[22] = (char) (c[36] ^ 0xCL);
        c[28] = (char) (c[60] ^ 0x11L);
        c[46] = (char) (c[28] ^ 0x17L);
        c[31] = (char) (c[33] ^ 0x54L);
        c[34] = (char) (c[36] ^ 0x6L);
        c[61] = (char) (c[22] ^ 0x46L);
        c[0] = (char) (c[58] ^ 0x14L);
        c[47] = (char) (c[33] ^ 0x59L);
        c[14] = (char) (c[25] ^ 0x12L);
        c[20] = (char) (c[54] ^ 0x43L);
        c[21] = (char) (c[49] ^ 0x13L);
        c[44] = (char) (c[7] ^ 0x5DL);
        c[48] = (char) (c[61] ^ 0x9L);
        c[62] = (char) (c[57] ^ 0x40L);
        c[17] = (char) (c[6] ^ 0x12L);
        c[10] = (char) (c[36] ^ 0x17L);
        c[30] = (char) (c[56] ^ 0x1L);
        c[32] = (char) (c[34] ^ 0x0L);
        c[50] = (char) (c[58] ^ 0xAL);
        c[43] = (char) (c[58] ^ 0x45L);
        c[51] = (char) (c[20] ^ 0x0L);
        c[19] = (char) (c[17] ^ 0x1AL);
        c[55] = (char) (c[2] ^ 0xAL);
        c[15] = (char) (c[9] ^ 0x24L);
        c[41] = (char) (c[46] ^ 0x1DL);
        c[11] = (char) (c[14] ^ 0x12L);
        c[23] = (char) (c[62] ^ 0x5AL);
        c[5] = (char) (c[61] ^ 0x7AL);
        c[37] = (char) (c[8] ^ 0x21L);
        c[29] = (char) (c[58] ^ 0x8L);
        return c;
    }

    /**
     * Builds 49 chars seeded at slot 48. The message is passed to client.s together with the
     * JSONException when an entry fails to parse.
     */
    private char[] decodeParseErrorMessage (int ca) {
        char[] c = new char[49];
        c[48] = (char) (ca ^ 0xFFFF9F2EL);
        c[41] = (char) (c[48] ^ 0x6AL);
        c[26] = (char) (c[48] ^ 0x49L);
        c[7] = (char) (c[26] ^ 0x34L);
        c[19] = (char) (c[41] ^ 0x2AL);
        c[28] = (char) (c[19] ^ 0x1AL);
        c[35] = (char) (c[19] ^ 0xAL);
        c[15] = (char) (c[48] ^ 0x5EL);
        c[16] = (char) (c[26] ^ 0x13L);
        c[27] = (char) (c[48] ^ 0xEL);
        c[13] = (char) (c[41] ^ 0x27L);
        c[25] = (char) (c[7] ^ 0x3DL);
        c[40] = (char) (c[28] ^ 0x1L);
        c[6] = (char) (c[40] ^ 0x3FL);
        c[1] = (char) (c[6] ^ 0x25L);
        c[44] = (char) (c[28] ^ 0x15L);
        c[32] = (char) (c[7] ^ 0x36L);
        c[12] = (char) (c[44] ^ 0x19L);
        c[22] = (char) (c[15] ^ 0x2L);
        c[24] = (char) (c[41] ^ 0x2DL);
        c[30] = (char) (c[7] ^ 0x73L);
        c[17] = (char) (c[25] ^ 0x7L);
        c[5] = (char) (c[13] ^ 0x43L);
        c[34] = (char) (c[15] ^ 0x1FL);
        c[37] = (char) (c[15] ^ 0x50L);
        c[38] = (char) (c[30] ^ 0x73L);
        c[47] = (char) (c[13] ^ 0x10L);
        c[18] = (char) (c[40] ^ 0x1AL);
        c[46] = (char) (c[40] ^ 0x19L);
        c[10] = (char) (c[1] ^ 0x4FL);
        c[31] = (char) (c[47] ^ 0x17L);
        c[43] = (char) (c[28] ^ 0x0L);
        c[2] = (char) (c[30] ^ 0x54L);
        c[11] = (char) (c[31] ^ 0x1L);
        c[9] = (char) (c[27] ^ 0x6EL);
        c[39] = (char) (c[25] ^ 0x5L);
        c[36] = (char) (c[7] ^ 0x36L);
        c[4] = (char) (c[18] ^ 0xEL);
        c[42] = (char) (c[5] ^ 0x45L);
        c[45] = (char) (c[44] ^ 0x8L);
        c[23] = (char) (c[41] ^ 0x3DL);
        c[33] = (char) (c[42] ^ 0x6L);
        c[21] = (char) (c[30] ^ 0x54L);
        c[3] = (char) (c[12] ^ 0x58L);
        c[8] = (char) (c[7] ^ 0x1CL);
        c[29] = (char) (c[39] ^ 0x4L);
        c[20] = (char) (c[4] ^ 0x41L);
        c[0] = (char) (c[47] ^ 0x34L);
        c[14] = (char) (c[12] ^ 0x1DL);
        return c;
    }
}
