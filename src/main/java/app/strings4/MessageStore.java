/*
 * Persists messaging and measurement state in Android SharedPreferences through typed wrappers
 * (LongPreference, PersistedFlag, o_2, v_2, BundlePreference), each built from this store and a
 * key assembled in the constructor. Two preference objects are involved: a package-named file that
 * getPrefs opens lazily under prefsLock, and a separate defaultPrefs object that getDefaultPrefs,
 * isAllowed, setAutoInitEnabled and loadTokenInfo read or write. persistPending flattens a
 * SparseArray into a Bundle of parallel int and long arrays and hands it to messagingService.M,
 * while loadPendingMessages rebuilds a SparseArray from the Bundle returned by messagingService.L.
 * Several public fields are aliases that point at the same wrapper object, so a write under one
 * name is seen under the other.
 */
package app.strings4;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Pair;
import android.util.SparseArray;

/**
 * Each wrapper field is created once in the constructor, passing this store plus a key, so the
 * wrappers share this store's preference access. The store's own state is limited to the two
 * SharedPreferences references, the lock and a few plain fields.
 */
public final class MessageStore extends GuardedSession {
    /**
     * Built once in the static initializer from an interned zero-length string and a boxed zero,
     * and shared by every instance because it is static and final.
     */
    public static final Pair emptyPair;
    /**
     * The only object getPrefs synchronizes on. It is created in the constructor before any method
     * can run, so the lock exists whenever getPrefs is called.
     */
    public final Object prefsLock;
    /**
     * Stays null until getPrefs first creates it. After that the same instance is returned on
     * every call.
     */
    public SharedPreferences prefs;
    /**
     * getDefaultPrefs passes this to checkNotNull, so every method that reads defaultPrefs throws
     * while it is still null.
     */
    public SharedPreferences defaultPrefs;
    /**
     * persistPending writes its Bundle through M and loadPendingMessages reads one back through L,
     * so the two methods communicate only through this object.
     */
    public final com.google.firebase.messaging.v_2 messagingService;
    /**
     * isCacheExpired subtracts this value from the caller's timestamp before comparing the result
     * with retryTimer.
     */
    public final LongPreference sendInterval;
    /**
     * Created with true as its value argument, unlike flagB, flagC and flagD, which are created
     * with false.
     */
    public final PersistedFlag autoInit;
    /**
     * Serves as the threshold in isCacheExpired. It is created with 0L, so a fresh store treats
     * any timestamp above sendInterval as expired.
     */
    public final LongPreference retryTimer;
    /**
     * The same object as counter, which the constructor assigns after creating this field.
     */
    public final LongPreference syncTimer;
    public final com.google.firebase.messaging.o_2 topicSender;
    public final com.google.firebase.messaging.v_2 bundleHandler;
    public final com.google.firebase.messaging.o_2 receiver;
    /**
     * The same object as activeFlag and sessionActive. A write through any of the three names
     * changes the one stored flag.
     */
    public final PersistedFlag flagB;
    /**
     * The same object as flag.
     */
    public final PersistedFlag flagC;
    /**
     * The same object as sessionStart.
     */
    public final LongPreference startupTimer;
    /**
     * Created with false as its value argument. No alias points at it.
     */
    public final PersistedFlag flagD;
    /**
     * Created with 0L as its value argument, like every LongPreference here except sendInterval.
     */
    public final LongPreference backoffTimer;
    public final com.google.firebase.messaging.o_2 notifier;
    public final com.google.firebase.messaging.o_2 pushSender;
    /**
     * Created with 0L as its value argument.
     */
    public final LongPreference expiryTimer;
    /**
     * The persisted values the session and retry code read under their own names. Their keys are
     * hidden; these are the persisted values nothing else reads (chosen by elimination): activeFlag
     * (a session is running) = flagB, flag (trigger retries stopped) = flagC, counter (retry
     * attempts) = syncTimer.
     */
    public final PersistedFlag activeFlag;
    /** The same flag as activeFlag, under the name the session resume (app.strings.DispatchTask kind 23) uses. */
    public final PersistedFlag sessionActive;
    public final PersistedFlag flag;
    public final LongPreference counter;
    /** The session start time (DeferredTask id 0) = startupTimer, the other long nothing else reads. */
    public final LongPreference sessionStart;
    /** The cached app instance id (app.task.TaskRunner kinds 13/14 store what the service answers). */
    public final com.google.firebase.messaging.o_2 appInstanceId;
    public boolean initialized;
    public boolean wakeupPending;
    public long lastTimestamp;
    // Nothing reads or writes this field; its type (a missing Callback class) is unknown.
    public Object logger;
    public String token;
    /** The sampled health-monitor timestamps LogTask keeps (sessions of the error log). */
    public final TimestampStore timestampStore;
    /** Whether the user limits ad tracking, read with the ad id (token). */
    public boolean limitAdTracking;

    static {
        // The boxed zero and the interned zero-length string are combined into emptyPair once,
        // when the class loads, before any instance exists.
        Long zero = 0L;
        char[] chars = new char[0];
        String emptyKey = new String(chars).intern();
        emptyPair = new Pair(emptyKey, zero);
    }

    /**
     * The super constructor runs first. Then the field initializers for bundleSetting and
     * lastBundle run, before any statement in this body, so those two wrappers are built before
     * prefsLock and the other fields are assigned. The body then creates the lock, the timestamp
     * store, each keyed wrapper in turn, and finally the aliases.
     */
    public MessageStore(final AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
        this.prefsLock = new Object();
        // The resolved interval is cast to Long, unboxed and clamped at zero. A resolved -5
        // becomes 0 and a resolved 3600 stays 3600, so TimestampStore never receives a negative
        // interval.
        this.timestampStore = new TimestampStore(this, Math.max(0L, (Long) StringTables3.healthMonitorInterval.resolve(null)));
        // Each key is assembled in a char array. One slot is seeded from the XOR of two constants,
        // and every other slot is the XOR of an already filled slot with a small constant. The
        // statements must stay in this order, because a slot read before it is assigned still
        // holds char zero and would corrupt every slot derived from it.
        char[] chars = new char[15];
        chars[7] = (char) (0xffff831a ^ 0xffff8345);
        chars[4] = (char) (chars[7] ^ 0x36);
        chars[3] = (char) (chars[7] ^ 0x2c);
        chars[2] = (char) (chars[7] ^ 0x2c);
        chars[8] = (char) (chars[2] ^ 7);
        chars[13] = (char) (chars[3] ^ 6);
        chars[1] = (char) (chars[13] ^ 0x10);
        chars[0] = (char) (chars[1] ^ 0x16);
        chars[12] = (char) (chars[0] ^ 0x1c);
        chars[6] = (char) (chars[1] ^ 0xb);
        chars[11] = (char) (chars[13] ^ 0x10);
        chars[5] = (char) (chars[2] ^ 0x1c);
        chars[14] = (char) (chars[7] ^ 0x2b);
        chars[10] = (char) (chars[3] ^ 0x1e);
        chars[9] = (char) (chars[2] ^ 0x1a);
        // Interning makes equal key strings share one instance across all stores.
        final String sendIntervalKey = new String(chars).intern();
        // 1800000L is the value argument that isCacheExpired's subtraction relies on when nothing
        // else has been stored.
        this.sendInterval = new LongPreference(this, sendIntervalKey, 1800000L);
        char[] chars1 = new char[17];
        chars1[5] = (char) (0x3558 ^ 0x3507);
        chars1[12] = (char) (chars1[5] ^ 0x2c);
        chars1[8] = (char) (chars1[12] ^ 4);
        chars1[6] = (char) (chars1[5] ^ 0x31);
        chars1[9] = (char) (chars1[5] ^ 0);
        chars1[3] = (char) (chars1[9] ^ 0x2d);
        chars1[7] = (char) (chars1[9] ^ 0x3a);
        chars1[10] = (char) (chars1[8] ^ 4);
        chars1[15] = (char) (chars1[8] ^ 0x18);
        chars1[2] = (char) (chars1[6] ^ 0xf);
        chars1[0] = (char) (chars1[7] ^ 0x16);
        chars1[16] = (char) (chars1[8] ^ 0x19);
        chars1[1] = (char) (chars1[9] ^ 0x2b);
        chars1[4] = (char) (chars1[6] ^ 0x1a);
        chars1[11] = (char) (chars1[12] ^ 0x16);
        chars1[13] = (char) (chars1[7] ^ 0x16);
        chars1[14] = (char) (chars1[10] ^ 0x1a);
        final String autoInitKey = new String(chars1).intern();
        // The key built just above and true are handed to the flag wrapper.
        this.autoInit = new PersistedFlag(this, autoInitKey, true);
        char[] chars2 = new char[15];
        chars2[13] = (char) (0x3b1e ^ 0x3b73);
        chars2[12] = (char) (chars2[13] ^ 4);
        chars2[4] = (char) (chars2[13] ^ 0x32);
        chars2[5] = (char) (chars2[12] ^ 0x19);
        chars2[11] = (char) (chars2[5] ^ 4);
        chars2[7] = (char) (chars2[11] ^ 1);
        chars2[10] = (char) (chars2[5] ^ 0x2f);
        chars2[8] = (char) (chars2[13] ^ 0x1e);
        chars2[14] = (char) (chars2[10] ^ 0x3a);
        chars2[3] = (char) (chars2[4] ^ 0x2b);
        chars2[1] = (char) (chars2[12] ^ 8);
        chars2[0] = (char) (chars2[1] ^ 0xd);
        chars2[2] = (char) (chars2[4] ^ 0x2c);
        chars2[9] = (char) (chars2[1] ^ 4);
        chars2[6] = (char) (chars2[0] ^ 0xd);
        final String retryTimerKey = new String(chars2).intern();
        // Created with 0L, which makes the isCacheExpired threshold zero until a value is stored.
        this.retryTimer = new LongPreference(this, retryTimerKey, 0L);
        char[] chars3 = new char[10];
        chars3[7] = (char) (0x89 ^ 0xd6);
        chars3[0] = (char) (chars3[7] ^ 0x2c);
        chars3[5] = (char) (chars3[0] ^ 0x1c);
        chars3[8] = (char) (chars3[7] ^ 0x36);
        chars3[9] = (char) (chars3[7] ^ 0x3b);
        chars3[1] = (char) (chars3[0] ^ 0x16);
        chars3[3] = (char) (chars3[7] ^ 0x2c);
        chars3[4] = (char) (chars3[9] ^ 0xd);
        chars3[6] = (char) (chars3[1] ^ 0xb);
        chars3[2] = (char) (chars3[6] ^ 0x1d);
        final String syncTimerKey = new String(chars3).intern();
        // Created with 0L. counter is later pointed at this same object.
        this.syncTimer = new LongPreference(this, syncTimerKey, 0L);
        char[] chars4 = new char[20];
        chars4[4] = (char) (0x6048 ^ 0x6038);
        chars4[9] = (char) (chars4[4] ^ 0x1e);
        chars4[16] = (char) (chars4[9] ^ 0x31);
        chars4[1] = (char) (chars4[9] ^ 1);
        chars4[13] = (char) (chars4[4] ^ 0xa);
        chars4[3] = (char) (chars4[1] ^ 0x30);
        chars4[2] = (char) (chars4[13] ^ 0x14);
        chars4[12] = (char) (chars4[4] ^ 0x19);
        chars4[15] = (char) (chars4[9] ^ 0xa);
        chars4[19] = (char) (chars4[3] ^ 0x2c);
        chars4[10] = (char) (chars4[16] ^ 0x3e);
        chars4[5] = (char) (chars4[12] ^ 0xc);
        chars4[0] = (char) (chars4[19] ^ 0x1d);
        chars4[17] = (char) (chars4[19] ^ 0x12);
        chars4[14] = (char) (chars4[15] ^ 1);
        chars4[18] = (char) (chars4[13] ^ 0x1e);
        chars4[11] = (char) (chars4[3] ^ 0x33);
        chars4[8] = (char) (chars4[17] ^ 0xe);
        chars4[7] = (char) (chars4[13] ^ 9);
        chars4[6] = (char) (chars4[3] ^ 0x2d);
        final String topicSenderKey = new String(chars4).intern();
        // o_2 takes only a key, with no value argument, unlike the LongPreference and
        // PersistedFlag wrappers.
        this.topicSender = new com.google.firebase.messaging.o_2(this, topicSenderKey);
        char[] chars5 = new char[38];
        chars5[23] = (char) (0xffffe80e ^ 0xffffe87a);
        chars5[27] = (char) (chars5[23] ^ 7);
        chars5[21] = (char) (chars5[23] ^ 0x11);
        chars5[20] = (char) (chars5[21] ^ 8);
        chars5[0] = (char) (chars5[21] ^ 9);
        chars5[3] = (char) (chars5[27] ^ 7);
        chars5[24] = (char) (chars5[27] ^ 0x12);
        chars5[8] = (char) (chars5[20] ^ 8);
        chars5[18] = (char) (chars5[20] ^ 0x19);
        chars5[31] = (char) (chars5[3] ^ 0x2b);
        chars5[1] = (char) (chars5[3] ^ 0x15);
        chars5[33] = (char) (chars5[20] ^ 2);
        chars5[26] = (char) (chars5[18] ^ 4);
        chars5[29] = (char) (chars5[24] ^ 3);
        chars5[2] = (char) (chars5[18] ^ 7);
        chars5[6] = (char) (chars5[23] ^ 0x11);
        chars5[32] = (char) (chars5[23] ^ 7);
        chars5[5] = (char) (chars5[3] ^ 6);
        chars5[15] = (char) (chars5[31] ^ 0x2d);
        chars5[9] = (char) (chars5[15] ^ 0x1b);
        chars5[17] = (char) (chars5[5] ^ 0x2d);
        chars5[10] = (char) (chars5[15] ^ 4);
        chars5[28] = (char) (chars5[23] ^ 0x2b);
        chars5[19] = (char) (chars5[6] ^ 0xc);
        chars5[37] = (char) (chars5[26] ^ 0x15);
        chars5[22] = (char) (chars5[21] ^ 0x16);
        chars5[12] = (char) (chars5[24] ^ 5);
        chars5[25] = (char) (chars5[10] ^ 0x1b);
        chars5[7] = (char) (chars5[22] ^ 0x10);
        chars5[11] = (char) (chars5[5] ^ 0x17);
        chars5[30] = (char) (chars5[25] ^ 0x14);
        chars5[35] = (char) (chars5[28] ^ 0x2d);
        chars5[4] = (char) (chars5[5] ^ 0x2d);
        chars5[16] = (char) (chars5[21] ^ 0xc);
        chars5[13] = (char) (chars5[31] ^ 0);
        chars5[34] = (char) (chars5[30] ^ 0xc);
        chars5[36] = (char) (chars5[29] ^ 1);
        chars5[14] = (char) (chars5[35] ^ 7);
        final String messagingServiceKey = new String(chars5).intern();
        // The Bundle-valued wrapper used by persistPending and loadPendingMessages.
        this.messagingService = new com.google.firebase.messaging.v_2(this, messagingServiceKey);
        char[] chars6 = new char[21];
        chars6[16] = (char) (0x7020 ^ 0x7041);
        chars6[5] = (char) (chars6[16] ^ 0x3e);
        chars6[8] = (char) (chars6[16] ^ 0xc);
        chars6[9] = (char) (chars6[16] ^ 0xe);
        chars6[0] = (char) (chars6[5] ^ 0x3e);
        chars6[14] = (char) (chars6[16] ^ 0x18);
        chars6[13] = (char) (chars6[0] ^ 5);
        chars6[4] = (char) (chars6[16] ^ 0x16);
        chars6[2] = (char) (chars6[16] ^ 0xd);
        chars6[12] = (char) (chars6[14] ^ 0x26);
        chars6[3] = (char) (chars6[14] ^ 0x16);
        chars6[19] = (char) (chars6[4] ^ 3);
        chars6[15] = (char) (chars6[9] ^ 1);
        chars6[10] = (char) (chars6[14] ^ 0xd);
        chars6[7] = (char) (chars6[2] ^ 9);
        chars6[6] = (char) (chars6[7] ^ 0x17);
        chars6[18] = (char) (chars6[2] ^ 5);
        chars6[1] = (char) (chars6[3] ^ 3);
        chars6[17] = (char) (chars6[1] ^ 1);
        chars6[11] = (char) (chars6[3] ^ 0xa);
        chars6[20] = (char) (chars6[9] ^ 0xa);
        final String flagBKey = new String(chars6).intern();
        // Must be created before the aliases at the end of the constructor, which copy this
        // reference.
        this.flagB = new PersistedFlag(this, flagBKey, false);
        char[] chars7 = new char[15];
        chars7[10] = (char) (0xfffff8f7 ^ 0xfffff8a8);
        chars7[13] = (char) (chars7[10] ^ 0x32);
        chars7[4] = (char) (chars7[13] ^ 0x19);
        chars7[1] = (char) (chars7[13] ^ 4);
        chars7[14] = (char) (chars7[13] ^ 8);
        chars7[5] = (char) (chars7[1] ^ 0x36);
        chars7[2] = (char) (chars7[10] ^ 0x2d);
        chars7[7] = (char) (chars7[13] ^ 0x1d);
        chars7[12] = (char) (chars7[10] ^ 0x36);
        chars7[3] = (char) (chars7[4] ^ 7);
        chars7[9] = (char) (chars7[13] ^ 3);
        chars7[0] = (char) (chars7[2] ^ 0x14);
        chars7[8] = (char) (chars7[9] ^ 0xb);
        chars7[6] = (char) (chars7[14] ^ 0xa);
        chars7[11] = (char) (chars7[1] ^ 0x1d);
        final String startupTimerKey = new String(chars7).intern();
        // startupTimer is created here so that sessionStart can alias it later.
        this.startupTimer = new LongPreference(this, startupTimerKey, 0L);
        char[] chars8 = new char[16];
        chars8[6] = (char) (0xffffbcb5 ^ 0xffffbcc6);
        chars8[3] = (char) (chars8[6] ^ 0x2c);
        chars8[7] = (char) (chars8[3] ^ 0x2b);
        chars8[9] = (char) (chars8[6] ^ 0x1f);
        chars8[1] = (char) (chars8[7] ^ 4);
        chars8[4] = (char) (chars8[3] ^ 0x36);
        chars8[12] = (char) (chars8[4] ^ 0x1d);
        chars8[2] = (char) (chars8[1] ^ 0);
        chars8[5] = (char) (chars8[12] ^ 0x1a);
        chars8[0] = (char) (chars8[1] ^ 0x11);
        chars8[14] = (char) (chars8[9] ^ 1);
        chars8[8] = (char) (chars8[1] ^ 0x11);
        chars8[11] = (char) (chars8[2] ^ 0x2f);
        chars8[15] = (char) (chars8[4] ^ 0xc);
        chars8[10] = (char) (chars8[3] ^ 0x33);
        chars8[13] = (char) (chars8[14] ^ 4);
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(new String(chars8).intern());
        char[] chars9 = new char[15];
        chars9[7] = (char) (0xffffbe4f ^ 0xffffbe3b);
        chars9[1] = (char) (chars9[7] ^ 4);
        chars9[8] = (char) (chars9[7] ^ 0x15);
        chars9[4] = (char) (chars9[8] ^ 8);
        chars9[13] = (char) (chars9[7] ^ 0x1d);
        chars9[6] = (char) (chars9[8] ^ 0x12);
        chars9[5] = (char) (chars9[8] ^ 0xf);
        chars9[10] = (char) (chars9[8] ^ 2);
        chars9[2] = (char) (chars9[10] ^ 0x13);
        chars9[3] = (char) (chars9[5] ^ 0x31);
        chars9[0] = (char) (chars9[1] ^ 0x11);
        chars9[9] = (char) (chars9[2] ^ 0x1e);
        chars9[14] = (char) (chars9[5] ^ 0xa);
        chars9[11] = (char) (chars9[10] ^ 6);
        chars9[12] = (char) (chars9[8] ^ 0x3e);
        final String pushSenderKey = new String(chars9).intern();
        // Another key-only o_2 wrapper, created like topicSender.
        this.pushSender = new com.google.firebase.messaging.o_2(this, pushSenderKey);
        char[] chars10 = new char[16];
        chars10[7] = (char) (0x5c3f ^ 0x5c54);
        chars10[5] = (char) (chars10[7] ^ 0xa);
        chars10[2] = (char) (chars10[5] ^ 0x11);
        chars10[0] = (char) (chars10[5] ^ 0);
        chars10[1] = (char) (chars10[0] ^ 0x11);
        chars10[8] = (char) (chars10[2] ^ 0x17);
        chars10[15] = (char) (chars10[5] ^ 5);
        chars10[10] = (char) (chars10[1] ^ 0x1f);
        chars10[14] = (char) (chars10[15] ^ 1);
        chars10[4] = (char) (chars10[0] ^ 3);
        chars10[12] = (char) (chars10[8] ^ 9);
        chars10[6] = (char) (chars10[4] ^ 1);
        chars10[13] = (char) (chars10[12] ^ 0xa);
        chars10[9] = (char) (chars10[5] ^ 0x13);
        chars10[11] = (char) (chars10[9] ^ 7);
        chars10[3] = (char) (chars10[13] ^ 0x3b);
        final String flagCKey = new String(chars10).intern();
        // flagC must exist before flag is assigned from it.
        this.flagC = new PersistedFlag(this, flagCKey, false);
        char[] chars11 = new char[28];
        chars11[14] = (char) (0xffffed28 ^ 0xffffed41);
        chars11[5] = (char) (chars11[14] ^ 5);
        chars11[10] = (char) (chars11[5] ^ 0x1e);
        chars11[15] = (char) (chars11[10] ^ 0x17);
        chars11[25] = (char) (chars11[14] ^ 0xc);
        chars11[17] = (char) (chars11[5] ^ 0xd);
        chars11[1] = (char) (chars11[17] ^ 4);
        chars11[27] = (char) (chars11[17] ^ 4);
        chars11[21] = (char) (chars11[1] ^ 0xa);
        chars11[7] = (char) (chars11[1] ^ 0xb);
        chars11[23] = (char) (chars11[7] ^ 0x1e);
        chars11[12] = (char) (chars11[27] ^ 0x11);
        chars11[22] = (char) (chars11[21] ^ 2);
        chars11[24] = (char) (chars11[7] ^ 2);
        chars11[19] = (char) (chars11[25] ^ 0x3a);
        chars11[26] = (char) (chars11[23] ^ 4);
        chars11[11] = (char) (chars11[10] ^ 0x17);
        chars11[2] = (char) (chars11[25] ^ 0);
        chars11[18] = (char) (chars11[2] ^ 9);
        chars11[3] = (char) (chars11[19] ^ 0x2f);
        chars11[6] = (char) (chars11[21] ^ 6);
        chars11[13] = (char) (chars11[11] ^ 0x17);
        chars11[4] = (char) (chars11[1] ^ 0x3a);
        chars11[9] = (char) (chars11[6] ^ 0x36);
        chars11[16] = (char) (chars11[25] ^ 0x13);
        chars11[20] = (char) (chars11[17] ^ 2);
        chars11[0] = (char) (chars11[1] ^ 1);
        chars11[8] = (char) (chars11[15] ^ 0xe);
        final String flagDKey = new String(chars11).intern();
        // Created with false. Nothing in this class reads it again.
        this.flagD = new PersistedFlag(this, flagDKey, false);
        // The aliases are assigned only after their targets exist. Moving these lines earlier
        // would store null into final fields that can never be reassigned. Each alias is the same
        // object as its target, not a copy.
        this.activeFlag = this.flagB;
        this.sessionActive = this.flagB;
        this.flag = this.flagC;
        this.counter = this.syncTimer;
        this.sessionStart = this.startupTimer;
        char[] chars12 = new char[28];
        chars12[5] = (char) (0xffffd538 ^ 0xffffd554);
        chars12[9] = (char) (chars12[5] ^ 0x33);
        chars12[17] = (char) (chars12[9] ^ 0x3e);
        chars12[10] = (char) (chars12[5] ^ 0x1e);
        chars12[15] = (char) (chars12[10] ^ 0x17);
        chars12[3] = (char) (chars12[5] ^ 0x1c);
        chars12[27] = (char) (chars12[9] ^ 0x2c);
        chars12[6] = (char) (chars12[15] ^ 0xc);
        chars12[14] = (char) (chars12[17] ^ 8);
        chars12[22] = (char) (chars12[17] ^ 0x15);
        chars12[12] = (char) (chars12[3] ^ 4);
        chars12[8] = (char) (chars12[27] ^ 0x18);
        chars12[20] = (char) (chars12[8] ^ 0xa);
        chars12[26] = (char) (chars12[8] ^ 0x1f);
        chars12[7] = (char) (chars12[3] ^ 0x1e);
        chars12[24] = (char) (chars12[20] ^ 0xc);
        chars12[1] = (char) (chars12[15] ^ 0);
        chars12[4] = (char) (chars12[27] ^ 0x2c);
        chars12[2] = (char) (chars12[7] ^ 0xb);
        chars12[11] = (char) (chars12[17] ^ 4);
        chars12[21] = (char) (chars12[7] ^ 0x1a);
        chars12[19] = (char) (chars12[2] ^ 0x3a);
        chars12[23] = (char) (chars12[4] ^ 0x3a);
        chars12[13] = (char) (chars12[1] ^ 0x17);
        chars12[18] = (char) (chars12[4] ^ 0x33);
        chars12[0] = (char) (chars12[18] ^ 8);
        chars12[16] = (char) (chars12[1] ^ 0x13);
        chars12[25] = (char) (chars12[2] ^ 0x15);
        final String backoffTimerKey = new String(chars12).intern();
        // Created with 0L, like the other timers.
        this.backoffTimer = new LongPreference(this, backoffTimerKey, 0L);
        char[] chars13 = new char[25];
        chars13[1] = (char) (0x6a8c ^ 0x6ae5);
        chars13[9] = (char) (chars13[1] ^ 0xf);
        chars13[19] = (char) (chars13[9] ^ 0xa);
        chars13[8] = (char) (chars13[1] ^ 0x36);
        chars13[0] = (char) (chars13[1] ^ 0xf);
        chars13[12] = (char) (chars13[1] ^ 0x1d);
        chars13[23] = (char) (chars13[12] ^ 0);
        chars13[2] = (char) (chars13[23] ^ 6);
        chars13[24] = (char) (chars13[8] ^ 0x2c);
        chars13[5] = (char) (chars13[19] ^ 0xd);
        chars13[22] = (char) (chars13[23] ^ 1);
        chars13[18] = (char) (chars13[12] ^ 0x1b);
        chars13[14] = (char) (chars13[12] ^ 6);
        chars13[21] = (char) (chars13[1] ^ 6);
        chars13[7] = (char) (chars13[24] ^ 0x16);
        chars13[6] = (char) (chars13[8] ^ 0x2c);
        chars13[3] = (char) (chars13[12] ^ 0x11);
        chars13[4] = (char) (chars13[9] ^ 4);
        chars13[15] = (char) (chars13[6] ^ 0x16);
        chars13[20] = (char) (chars13[4] ^ 0xe);
        chars13[11] = (char) (chars13[14] ^ 0x13);
        chars13[16] = (char) (chars13[6] ^ 0x2c);
        chars13[13] = (char) (chars13[24] ^ 6);
        chars13[10] = (char) (chars13[24] ^ 0x16);
        chars13[17] = (char) (chars13[21] ^ 0x1d);
        final String receiverKey = new String(chars13).intern();
        // A key-only o_2 wrapper.
        this.receiver = new com.google.firebase.messaging.o_2(this, receiverKey);
        char[] chars14 = new char[26];
        chars14[21] = (char) (0x249f ^ 0x24fc);
        chars14[17] = (char) (chars14[21] ^ 0xa);
        chars14[19] = (char) (chars14[21] ^ 0xd);
        chars14[25] = (char) (chars14[17] ^ 0xc);
        chars14[3] = (char) (chars14[25] ^ 0);
        chars14[8] = (char) (chars14[21] ^ 0x3c);
        chars14[22] = (char) (chars14[17] ^ 8);
        chars14[16] = (char) (chars14[3] ^ 0x11);
        chars14[10] = (char) (chars14[22] ^ 0x15);
        chars14[13] = (char) (chars14[8] ^ 0x36);
        chars14[2] = (char) (chars14[25] ^ 3);
        chars14[15] = (char) (chars14[17] ^ 0x1c);
        chars14[1] = (char) (chars14[19] ^ 0xb);
        chars14[14] = (char) (chars14[2] ^ 4);
        chars14[5] = (char) (chars14[1] ^ 0x17);
        chars14[11] = (char) (chars14[14] ^ 0x16);
        chars14[6] = (char) (chars14[21] ^ 6);
        chars14[24] = (char) (chars14[22] ^ 9);
        chars14[0] = (char) (chars14[25] ^ 1);
        chars14[20] = (char) (chars14[25] ^ 0x3a);
        chars14[9] = (char) (chars14[21] ^ 2);
        chars14[23] = (char) (chars14[17] ^ 0xa);
        chars14[12] = (char) (chars14[24] ^ 0x1a);
        chars14[18] = (char) (chars14[23] ^ 0xc);
        chars14[4] = (char) (chars14[11] ^ 6);
        chars14[7] = (char) (chars14[21] ^ 7);
        final String notifierKey = new String(chars14).intern();
        // A key-only o_2 wrapper.
        this.notifier = new com.google.firebase.messaging.o_2(this, notifierKey);
        char[] chars15 = new char[36];
        chars15[5] = (char) (0xffffaaeb ^ 0xffffaa99);
        chars15[8] = (char) (chars15[5] ^ 0x2d);
        chars15[3] = (char) (chars15[8] ^ 0x3a);
        chars15[12] = (char) (chars15[3] ^ 0x17);
        chars15[30] = (char) (chars15[3] ^ 0);
        chars15[35] = (char) (chars15[5] ^ 2);
        chars15[23] = (char) (chars15[12] ^ 0x11);
        chars15[29] = (char) (chars15[3] ^ 8);
        chars15[6] = (char) (chars15[30] ^ 0);
        chars15[33] = (char) (chars15[23] ^ 2);
        chars15[21] = (char) (chars15[5] ^ 0x11);
        chars15[10] = (char) (chars15[30] ^ 0x11);
        chars15[19] = (char) (chars15[6] ^ 0xb);
        chars15[26] = (char) (chars15[10] ^ 0x2b);
        chars15[17] = (char) (chars15[3] ^ 0xc);
        chars15[22] = (char) (chars15[3] ^ 4);
        chars15[16] = (char) (chars15[8] ^ 0x2b);
        chars15[15] = (char) (chars15[8] ^ 0x2a);
        chars15[11] = (char) (chars15[10] ^ 0);
        chars15[2] = (char) (chars15[21] ^ 5);
        chars15[1] = (char) (chars15[26] ^ 0x3a);
        chars15[28] = (char) (chars15[12] ^ 0x1b);
        chars15[13] = (char) (chars15[2] ^ 0xf);
        chars15[18] = (char) (chars15[35] ^ 0x1f);
        chars15[34] = (char) (chars15[6] ^ 8);
        chars15[4] = (char) (chars15[35] ^ 2);
        chars15[7] = (char) (chars15[2] ^ 2);
        chars15[20] = (char) (chars15[34] ^ 0x32);
        chars15[0] = (char) (chars15[3] ^ 1);
        chars15[24] = (char) (chars15[30] ^ 0xd);
        chars15[9] = (char) (chars15[2] ^ 7);
        chars15[27] = (char) (chars15[3] ^ 0x11);
        chars15[14] = (char) (chars15[5] ^ 0x10);
        chars15[25] = (char) (chars15[1] ^ 0);
        chars15[32] = (char) (chars15[5] ^ 6);
        chars15[31] = (char) (chars15[16] ^ 7);
        final String expiryTimerKey = new String(chars15).intern();
        // Created with 0L.
        this.expiryTimer = new LongPreference(this, expiryTimerKey, 0L);
        char[] chars16 = new char[24];
        chars16[23] = (char) (0x6c24 ^ 0x6c57);
        chars16[6] = (char) (chars16[23] ^ 7);
        chars16[4] = (char) (chars16[23] ^ 6);
        chars16[9] = (char) (chars16[6] ^ 2);
        chars16[19] = (char) (chars16[4] ^ 0x10);
        chars16[5] = (char) (chars16[6] ^ 0x18);
        chars16[7] = (char) (chars16[5] ^ 0x33);
        chars16[14] = (char) (chars16[6] ^ 4);
        chars16[12] = (char) (chars16[7] ^ 0x2b);
        chars16[8] = (char) (chars16[7] ^ 0x3a);
        chars16[15] = (char) (chars16[9] ^ 0x17);
        chars16[10] = (char) (chars16[7] ^ 0x3a);
        chars16[3] = (char) (chars16[23] ^ 0x12);
        chars16[16] = (char) (chars16[9] ^ 4);
        chars16[11] = (char) (chars16[23] ^ 0x1d);
        chars16[22] = (char) (chars16[10] ^ 0x17);
        chars16[13] = (char) (chars16[6] ^ 0x2b);
        chars16[21] = (char) (chars16[6] ^ 0x11);
        chars16[0] = (char) (chars16[4] ^ 0x11);
        chars16[1] = (char) (chars16[11] ^ 0xb);
        chars16[17] = (char) (chars16[1] ^ 4);
        chars16[2] = (char) (chars16[17] ^ 7);
        chars16[18] = (char) (chars16[14] ^ 0x1d);
        chars16[20] = (char) (chars16[0] ^ 0x10);
        final String bundleHandlerKey = new String(chars16).intern();
        // The second v_2 wrapper, built the same way as messagingService but with its own key.
        this.bundleHandler = new com.google.firebase.messaging.v_2(this, bundleHandlerKey);
        // The only wrapper here whose key is a plain literal instead of an assembled char array.
        this.appInstanceId = new com.google.firebase.messaging.o_2(this, "app_instance_id");
    }

    /**
     * Returns true unconditionally and does no work, so initializing this store has no side
     * effects.
     */
    @Override
    public final boolean onInit() {
        return true;
    }

    /**
     * Splits the sparse array into two parallel arrays, where index i in both refers to the same
     * entry, and SparseArray.keyAt returns keys in ascending order. For example, {3→10, 7→20}
     * becomes ids [3, 7] and values [10, 20]. Each value is cast to Long and unboxed, so a
     * non-Long value throws ClassCastException and a null value throws NullPointerException. An
     * empty array still writes two zero-length arrays.
     */
    public final void persistPending(final SparseArray array) {
        final int[] ids = new int[array.size()];
        final long[] values = new long[array.size()];
        for (int i = 0; i < array.size(); ++i) {
            ids[i] = array.keyAt(i);
            values[i] = (Long) array.valueAt(i);
        }
        // A fresh Bundle is used on each call, so nothing from an earlier call carries over.
        final Bundle bundle = new Bundle();
        char[] chars = new char[10];
        chars[4] = (char) (0x6103 ^ 0x616c);
        chars[3] = (char) (chars[4] ^ 0x3c);
        chars[8] = (char) (chars[4] ^ 0xa);
        chars[5] = (char) (chars[4] ^ 0x1a);
        chars[7] = (char) (chars[4] ^ 0xc);
        chars[6] = (char) (chars[3] ^ 0x21);
        chars[2] = (char) (chars[6] ^ 0x1b);
        chars[1] = (char) (chars[6] ^ 0);
        chars[9] = (char) (chars[1] ^ 1);
        chars[0] = (char) (chars[3] ^ 0x26);
        final String intArrayKey = new String(chars).intern();
        // The ids go in as an int array under the first assembled key.
        bundle.putIntArray(intArrayKey, ids);
        chars = new char[13];
        chars[5] = (char) (0xfffffae4 ^ 0xfffffa89);
        chars[10] = (char) (chars[5] ^ 0);
        chars[6] = (char) (chars[5] ^ 8);
        chars[9] = (char) (chars[6] ^ 4);
        chars[8] = (char) (chars[10] ^ 0x19);
        chars[2] = (char) (chars[6] ^ 0xc);
        chars[1] = (char) (chars[6] ^ 0x17);
        chars[12] = (char) (chars[9] ^ 0x12);
        chars[0] = (char) (chars[9] ^ 0x14);
        chars[7] = (char) (chars[2] ^ 0x1a);
        chars[3] = (char) (chars[5] ^ 0x39);
        chars[4] = (char) (chars[6] ^ 0xc);
        chars[11] = (char) (chars[10] ^ 0x1d);
        final String longArrayKey = new String(chars).intern();
        // The values go in as a long array under the second key. loadPendingMessages rejects the
        // data if the two lengths differ.
        bundle.putLongArray(longArrayKey, values);
        // M receives the whole Bundle, which replaces nothing in this class's own fields.
        messagingService.M(bundle);
    }

    /**
     * Reads a stored int from the default preferences, falling back to 100 when the key is absent,
     * and passes the caller's level first and the stored value second to
     * ConsentSettings2.hasPrecedence, which decides the result. It throws through getDefaultPrefs
     * if the default preferences are not set.
     */
    public final boolean isAllowed(final int level) {
        final SharedPreferences defaultPrefs = getDefaultPrefs();
        char[] chars = new char[14];
        chars[8] = (char) (0x64cf ^ 0x64bc);
        chars[10] = (char) (chars[8] ^ 6);
        chars[13] = (char) (chars[10] ^ 0x10);
        chars[1] = (char) (chars[13] ^ 0xa);
        chars[0] = (char) (chars[13] ^ 6);
        chars[6] = (char) (chars[13] ^ 0x11);
        chars[11] = (char) (chars[10] ^ 7);
        chars[9] = (char) (chars[1] ^ 0);
        chars[5] = (char) (chars[9] ^ 1);
        chars[12] = (char) (chars[5] ^ 0xd);
        chars[3] = (char) (chars[8] ^ 0);
        chars[7] = (char) (chars[10] ^ 0x2a);
        chars[2] = (char) (chars[5] ^ 0);
        chars[4] = (char) (chars[9] ^ 0xa);
        final String intKey = new String(chars).intern();
        // With nothing stored, the comparison is hasPrecedence(level, 100).
        return ConsentSettings2.hasPrecedence(level, defaultPrefs.getInt(intKey, 100));
    }

    /**
     * Subtracts sendInterval from the caller's timestamp and compares the result with retryTimer.
     * With the creation values (1800000 and 0), a timestamp of 5000000 gives 3200000 > 0, so the
     * method returns true. If retryTimer held 4000000, the same timestamp would return false. An
     * equal value also returns false, because the comparison is strict.
     */
    public final boolean isCacheExpired(final long timestamp) {
        return timestamp - this.sendInterval.getValue() > this.retryTimer.getValue();
    }

    /**
     * Calls initialized() first, then logs the new value, then writes it as a boolean straight
     * into the default preferences, not through the autoInit wrapper. Because logging happens
     * before getDefaultPrefs, a missing default-preferences object throws only after the log line.
     */
    public final void setAutoInitEnabled(final boolean enabled) {
        this.initialized();
        char[] chars = new char[43];
        chars[32] = (char) (0xfffff2ff ^ 0xfffff2df);
        chars[8] = (char) (chars[32] ^ 0x55);
        chars[23] = (char) (chars[32] ^ 0);
        chars[42] = (char) (chars[8] ^ 0x1b);
        chars[14] = (char) (chars[23] ^ 0x54);
        chars[6] = (char) (chars[8] ^ 0x14);
        chars[38] = (char) (chars[6] ^ 2);
        chars[17] = (char) (chars[42] ^ 0xb);
        chars[1] = (char) (chars[32] ^ 0x50);
        chars[12] = (char) (chars[14] ^ 0x11);
        chars[19] = (char) (chars[6] ^ 0x15);
        chars[20] = (char) (chars[19] ^ 0x1d);
        chars[10] = (char) (chars[8] ^ 0x10);
        chars[36] = (char) (chars[6] ^ 0xd);
        chars[26] = (char) (chars[17] ^ 3);
        chars[7] = (char) (chars[36] ^ 0x1f);
        chars[39] = (char) (chars[14] ^ 0);
        chars[16] = (char) (chars[26] ^ 0x15);
        chars[40] = (char) (chars[38] ^ 0xa);
        chars[25] = (char) (chars[36] ^ 9);
        chars[35] = (char) (chars[23] ^ 0x4c);
        chars[34] = (char) (chars[19] ^ 0x1b);
        chars[15] = (char) (chars[23] ^ 0);
        chars[9] = (char) (chars[6] ^ 0x13);
        chars[0] = (char) (chars[39] ^ 0x35);
        chars[28] = (char) (chars[23] ^ 0x52);
        chars[13] = (char) (chars[23] ^ 0x4e);
        chars[11] = (char) (chars[10] ^ 8);
        chars[30] = (char) (chars[12] ^ 0);
        chars[33] = (char) (chars[23] ^ 0x43);
        chars[24] = (char) (chars[0] ^ 0x25);
        chars[37] = (char) (chars[42] ^ 0xb);
        chars[18] = (char) (chars[17] ^ 0x11);
        chars[2] = (char) (chars[35] ^ 0x1c);
        chars[29] = (char) (chars[11] ^ 0x1f);
        chars[22] = (char) (chars[33] ^ 4);
        chars[27] = (char) (chars[16] ^ 0x16);
        chars[5] = (char) (chars[39] ^ 0x11);
        chars[41] = (char) (chars[38] ^ 0xc);
        chars[3] = (char) (chars[34] ^ 0x4f);
        chars[31] = (char) (chars[25] ^ 1);
        chars[4] = (char) (chars[6] ^ 0xc);
        chars[21] = (char) (chars[4] ^ 3);
        // Logged at verbose level together with the boolean being stored.
        this.getEventLogger().verboseLogger.logWithValue(new String(chars).intern(), enabled);
        final SharedPreferences.Editor edit = this.getDefaultPrefs().edit();
        char[] chars1 = new char[29];
        chars1[28] = (char) (0xfffff79c ^ 0xfffff7f2);
        chars1[8] = (char) (chars1[28] ^ 0x31);
        chars1[24] = (char) (chars1[28] ^ 0xd);
        chars1[17] = (char) (chars1[28] ^ 0x1d);
        chars1[26] = (char) (chars1[24] ^ 0xa);
        chars1[27] = (char) (chars1[26] ^ 6);
        chars1[10] = (char) (chars1[8] ^ 0x31);
        chars1[23] = (char) (chars1[26] ^ 0xc);
        chars1[5] = (char) (chars1[17] ^ 1);
        chars1[1] = (char) (chars1[23] ^ 0);
        chars1[3] = (char) (chars1[10] ^ 0xb);
        chars1[4] = (char) (chars1[8] ^ 0x2d);
        chars1[14] = (char) (chars1[5] ^ 6);
        chars1[13] = (char) (chars1[14] ^ 0xd);
        chars1[9] = (char) (chars1[5] ^ 0x13);
        chars1[22] = (char) (chars1[8] ^ 0x33);
        chars1[25] = (char) (chars1[8] ^ 0x2b);
        chars1[21] = (char) (chars1[9] ^ 0xd);
        chars1[15] = (char) (chars1[4] ^ 0x1b);
        chars1[12] = (char) (chars1[10] ^ 2);
        chars1[19] = (char) (chars1[27] ^ 0xc);
        chars1[16] = (char) (chars1[1] ^ 6);
        chars1[20] = (char) (chars1[12] ^ 3);
        chars1[6] = (char) (chars1[16] ^ 6);
        chars1[0] = (char) (chars1[23] ^ 1);
        chars1[18] = (char) (chars1[28] ^ 0x31);
        chars1[11] = (char) (chars1[13] ^ 0x18);
        chars1[7] = (char) (chars1[22] ^ 8);
        chars1[2] = (char) (chars1[18] ^ 0x39);
        final String enabledKey = new String(chars1).intern();
        // The write goes through an editor on the default preferences and does nothing until apply
        // runs.
        edit.putBoolean(enabledKey, enabled);
        // SharedPreferences.Editor.apply updates the in-memory map at once and writes to disk in
        // the background, so a disk failure is not reported to the caller.
        edit.apply();
    }

    /** The measurement utilities (random numbers for the health-monitor sampling). */
    public final EventDispatcher getUtils() {
        // host is cast to AppMeasurementImpl, so a host of another type throws ClassCastException
        // here.
        EventDispatcher dispatcher = ((AppMeasurementImpl) host).eventDispatcher;
        // The dispatcher is passed through requireNotNull before it is returned.
        AppMeasurementImpl.requireNotNull(dispatcher);
        return dispatcher;
    }

    /** Throws unless called on the measurement's worker thread (where the stores are read). */
    public final void ensureLoaded() {
        checkOnMainThread();
    }

    /** The package-specific preferences (getPrefs). */
    public final SharedPreferences preferences() {
        // Delegates to getPrefs, so it has the same lazy creation and checks.
        return getPrefs();
    }

    /**
     * Runs initialized() and ensureReady() before touching the file. The first successful call
     * creates the package-named preferences, and later calls return that instance.
     */
    public final SharedPreferences getPrefs() {
        this.initialized();
        this.ensureReady();
        // Double-checked lazy creation of the preferences file named after the package
        if (this.prefs == null) {
            // The lock field is read into a local and then used as the monitor. The field is
            // final, so it is the same object every time.
            final Object prefsLock = this.prefsLock;
            synchronized (prefsLock) {
                // The second null check inside the lock matters because two threads can both pass
                // the outer check, and only the first one to enter should open the file.
                if (this.prefs == null) {
                    // The file name starts with the app's package name taken from the host's
                    // Context.
                    final String packageName = ((AppMeasurementImpl) appMeasurement).context.getPackageName();
                    char[] chars = new char[12];
                    chars[3] = (char) (0x18cf ^ 0x18aa);
                    chars[10] = (char) (chars[3] ^ 0);
                    chars[0] = (char) (chars[10] ^ 0x3a);
                    chars[9] = (char) (chars[0] ^ 0x3c);
                    chars[4] = (char) (chars[10] ^ 3);
                    chars[7] = (char) (chars[4] ^ 3);
                    chars[5] = (char) (chars[4] ^ 3);
                    chars[1] = (char) (chars[4] ^ 0x16);
                    chars[6] = (char) (chars[9] ^ 0x11);
                    chars[11] = (char) (chars[7] ^ 0x16);
                    chars[2] = (char) (chars[11] ^ 1);
                    chars[8] = (char) (chars[1] ^ 0x1e);
                    // The package name plus an assembled suffix forms the file name. For package
                    // "a.b", the name is "a.b" followed by that suffix.
                    final String prefsName = packageName + new String(chars).intern();
                    char[] chars1 = new char[18];
                    chars1[8] = (char) (0xffff835f ^ 0xffff832f);
                    chars1[12] = (char) (chars1[8] ^ 3);
                    chars1[15] = (char) (chars1[12] ^ 0x1a);
                    chars1[7] = (char) (chars1[8] ^ 0x50);
                    chars1[10] = (char) (chars1[15] ^ 0xc);
                    chars1[2] = (char) (chars1[10] ^ 3);
                    chars1[13] = (char) (chars1[2] ^ 0x46);
                    chars1[1] = (char) (chars1[13] ^ 0x45);
                    chars1[5] = (char) (chars1[7] ^ 0x4c);
                    chars1[3] = (char) (chars1[7] ^ 0x41);
                    chars1[17] = (char) (chars1[12] ^ 0x16);
                    chars1[0] = (char) (chars1[2] ^ 0x22);
                    chars1[6] = (char) (chars1[7] ^ 0x54);
                    chars1[4] = (char) (chars1[2] ^ 0x13);
                    chars1[9] = (char) (chars1[0] ^ 0x36);
                    chars1[16] = (char) (chars1[1] ^ 9);
                    chars1[11] = (char) (chars1[9] ^ 0x14);
                    chars1[14] = (char) (chars1[17] ^ 3);
                    // The chosen file name is logged at verbose level before the file is opened.
                    this.getEventLogger().verboseLogger.logWithValue(new String(chars1).intern(), prefsName);
                    // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app. The field
                    // is assigned last, so other threads see it as non-null only after it has been
                    // created.
                    this.prefs = ((AppMeasurementImpl) appMeasurement).context.getSharedPreferences(prefsName, 0);
                }
            }
        }
        // Returns the one instance created above, or the one another thread created first.
        return this.prefs;
    }

    /**
     * Runs the same two checks as getPrefs, but creates nothing. It throws from checkNotNull while
     * defaultPrefs is null.
     */
    public final SharedPreferences getDefaultPrefs() {
        this.initialized();
        this.ensureReady();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(this.defaultPrefs);
        return this.defaultPrefs;
    }

    /** The stored upload times (the hubs' name for loadPendingMessages). */
    public final SparseArray readUploadTimes() {
        return loadPendingMessages();
    }

    /** Stores the upload times (the hubs' name for persistPending). */
    public final void writeUploadTimes(SparseArray times) {
        persistPending(times);
    }

    /**
     * Rebuilds the sparse array from the Bundle that L returns. A missing Bundle, a missing array
     * or arrays of different lengths each produce a new empty SparseArray instead of partial data.
     */
    public final SparseArray loadPendingMessages() {
        final BaseBundle bundle = messagingService.L();
        // With no Bundle stored, the result is empty and nothing is logged.
        if (bundle == null) {
            return new SparseArray();
        }
        char[] chars = new char[10];
        chars[3] = (char) (0x278f ^ 0x27dc);
        chars[1] = (char) (chars[3] ^ 0x21);
        chars[8] = (char) (chars[3] ^ 0x36);
        chars[9] = (char) (chars[8] ^ 0x16);
        chars[7] = (char) (chars[9] ^ 0x10);
        chars[6] = (char) (chars[3] ^ 0x21);
        chars[0] = (char) (chars[9] ^ 6);
        chars[4] = (char) (chars[3] ^ 0x3c);
        chars[2] = (char) (chars[9] ^ 0x1a);
        chars[5] = (char) (chars[4] ^ 0x1a);
        // Bundle.getIntArray returns null if the key is absent or holds another type.
        final int[] intArray = bundle.getIntArray(new String(chars).intern());
        chars = new char[13];
        chars[10] = (char) (0x369d ^ 0x36f0);
        chars[2] = (char) (chars[10] ^ 4);
        chars[0] = (char) (chars[2] ^ 0x1c);
        chars[4] = (char) (chars[10] ^ 4);
        chars[1] = (char) (chars[10] ^ 0x1f);
        chars[3] = (char) (chars[0] ^ 0x21);
        chars[7] = (char) (chars[0] ^ 6);
        chars[5] = (char) (chars[0] ^ 0x18);
        chars[11] = (char) (chars[7] ^ 3);
        chars[8] = (char) (chars[11] ^ 4);
        chars[9] = (char) (chars[7] ^ 0x12);
        chars[6] = (char) (chars[7] ^ 0x16);
        chars[12] = (char) (chars[7] ^ 0);
        // Bundle.getLongArray also returns null when the key is absent or mismatched.
        final long[] longArray = bundle.getLongArray(new String(chars).intern());
        if (intArray != null && longArray != null) {
            // If the lengths differ (for example 2 ids and 3 values), the pairs cannot be matched,
            // so the method logs an error and returns an empty array instead of guessing.
            if (intArray.length != longArray.length) {
                char[] chars2 = new char[59];
                chars2[56] = (char) (0x2ca ^ 0x2be);
                chars2[50] = (char) (chars2[56] ^ 0x1a);
                chars2[21] = (char) (chars2[56] ^ 0x10);
                chars2[32] = (char) (chars2[50] ^ 0x4e);
                chars2[15] = (char) (chars2[21] ^ 0x16);
                chars2[26] = (char) (chars2[21] ^ 1);
                chars2[55] = (char) (chars2[21] ^ 5);
                chars2[42] = (char) (chars2[21] ^ 3);
                chars2[40] = (char) (chars2[15] ^ 0x17);
                chars2[13] = (char) (chars2[55] ^ 0xe);
                chars2[29] = (char) (chars2[42] ^ 6);
                chars2[41] = (char) (chars2[21] ^ 0xa);
                chars2[49] = (char) (chars2[50] ^ 0x4e);
                chars2[36] = (char) (chars2[26] ^ 4);
                chars2[5] = (char) (chars2[26] ^ 0);
                chars2[54] = (char) (chars2[40] ^ 8);
                chars2[17] = (char) (chars2[15] ^ 0x17);
                chars2[33] = (char) (chars2[54] ^ 0xc);
                chars2[39] = (char) (chars2[5] ^ 9);
                chars2[28] = (char) (chars2[49] ^ 0x54);
                chars2[43] = (char) (chars2[28] ^ 0);
                chars2[16] = (char) (chars2[40] ^ 6);
                chars2[27] = (char) (chars2[16] ^ 0x10);
                chars2[34] = (char) (chars2[56] ^ 6);
                chars2[8] = (char) (chars2[36] ^ 0x34);
                chars2[51] = (char) (chars2[13] ^ 0);
                chars2[6] = (char) (chars2[50] ^ 0x1c);
                chars2[52] = (char) (chars2[32] ^ 0x54);
                chars2[20] = (char) (chars2[29] ^ 0xf);
                chars2[14] = (char) (chars2[20] ^ 0x1b);
                chars2[1] = (char) (chars2[17] ^ 0x17);
                chars2[9] = (char) (chars2[16] ^ 0x31);
                chars2[53] = (char) (chars2[17] ^ 0x45);
                chars2[22] = (char) (chars2[39] ^ 0x4c);
                chars2[19] = (char) (chars2[51] ^ 0xe);
                chars2[0] = (char) (chars2[53] ^ 0x74);
                chars2[35] = (char) (chars2[8] ^ 0x27);
                chars2[37] = (char) (chars2[41] ^ 0x17);
                chars2[18] = (char) (chars2[32] ^ 0);
                chars2[23] = (char) (chars2[20] ^ 0x1a);
                chars2[44] = (char) (chars2[0] ^ 0x3c);
                chars2[2] = (char) (chars2[27] ^ 0x1a);
                chars2[11] = (char) (chars2[16] ^ 0x43);
                chars2[3] = (char) (chars2[51] ^ 8);
                chars2[25] = (char) (chars2[33] ^ 0xc);
                chars2[7] = (char) (chars2[27] ^ 0x53);
                chars2[47] = (char) (chars2[53] ^ 0x44);
                chars2[30] = (char) (chars2[15] ^ 0x1f);
                chars2[58] = (char) (chars2[23] ^ 0x1c);
                chars2[46] = (char) (chars2[27] ^ 0x53);
                chars2[48] = (char) (chars2[25] ^ 2);
                chars2[12] = (char) (chars2[43] ^ 7);
                chars2[4] = (char) (chars2[53] ^ 0x47);
                chars2[31] = (char) (chars2[0] ^ 0x24);
                chars2[45] = (char) (chars2[18] ^ 0x53);
                chars2[57] = (char) (chars2[25] ^ 0xe);
                chars2[38] = (char) (chars2[4] ^ 0x47);
                chars2[10] = (char) (chars2[39] ^ 0x25);
                chars2[24] = (char) (chars2[14] ^ 0x1c);
                this.getEventLogger().errorLogger.logMessage(new String(chars2).intern());
                return new SparseArray();
            }
            final SparseArray array = new SparseArray();
            // Pairs id i with value i. For ids [3, 7] and values [10, 20], the result is {3→10,
            // 7→20}. If an id repeats, SparseArray.put keeps the later value. Zero-length arrays
            // give an empty result.
            for (int i = 0; i < intArray.length; ++i) {
                array.put(intArray[i], longArray[i]);
            }
            return array;
        }
        // Reached when either array is null. Unlike a length mismatch, this case logs nothing.
        return new SparseArray();
    }

    /**
     * Reads a string and an int from the default preferences and combines them with
     * ConsentSettings2.fromString. Both reads go through getDefaultPrefs, so the method throws if
     * the default preferences are not set.
     */
    public final ConsentSettings2 loadTokenInfo() {
        this.initialized();
        final SharedPreferences defaultPrefs = this.getDefaultPrefs();
        char[] chars = new char[16];
        chars[14] = (char) (0x759d ^ 0x75fa);
        chars[10] = (char) (chars[14] ^ 0x13);
        chars[4] = (char) (chars[14] ^ 2);
        chars[13] = (char) (chars[14] ^ 9);
        chars[11] = (char) (chars[10] ^ 0);
        chars[3] = (char) (chars[11] ^ 7);
        chars[2] = (char) (chars[11] ^ 0x1a);
        chars[8] = (char) (chars[13] ^ 0x1d);
        chars[5] = (char) (chars[3] ^ 0x1d);
        chars[15] = (char) (chars[3] ^ 0);
        chars[6] = (char) (chars[5] ^ 0x1a);
        chars[9] = (char) (chars[3] ^ 0x16);
        chars[0] = (char) (chars[11] ^ 0x17);
        chars[7] = (char) (chars[15] ^ 0x2c);
        chars[12] = (char) (chars[11] ^ 0x1d);
        chars[1] = (char) (chars[0] ^ 0xc);
        final String key = new String(chars).intern();
        chars = new char[2];
        chars[0] = (char) (0x85d ^ 0x81a);
        chars[1] = (char) (chars[0] ^ 0x76);
        // If the key is absent, the assembled two-character string is passed to fromString
        // instead.
        final String value = defaultPrefs.getString(key, new String(chars).intern());
        // getDefaultPrefs returns the same field each time, so this second call reads the same
        // preferences object.
        final SharedPreferences defaultPrefs2 = this.getDefaultPrefs();
        chars = new char[14];
        chars[10] = (char) (0x4e24 ^ 0x4e51);
        chars[1] = (char) (chars[10] ^ 0x1a);
        chars[8] = (char) (chars[10] ^ 6);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[11] = (char) (chars[0] ^ 0x11);
        chars[3] = (char) (chars[11] ^ 1);
        chars[12] = (char) (chars[10] ^ 0x16);
        chars[6] = (char) (chars[0] ^ 0x17);
        chars[7] = (char) (chars[8] ^ 0x2c);
        chars[4] = (char) (chars[10] ^ 0x10);
        chars[2] = (char) (chars[1] ^ 1);
        chars[5] = (char) (chars[0] ^ 0xd);
        chars[13] = (char) (chars[12] ^ 6);
        chars[9] = (char) (chars[11] ^ 0x1d);
        // The int falls back to 100 when absent, the same fallback isAllowed uses. It is passed
        // first, followed by the string read above.
        return ConsentSettings2.fromString(defaultPrefs2.getInt(new String(chars).intern(), 100), value);
    }

    /** The app's default event parameters (BundleEventTask, BundleEventTask2); lastBundle is the same store. */
    public final BundlePreference bundleSetting = new BundlePreference(this, "default_event_parameters");
    /**
     * The same object as bundleSetting. Because this is a field initializer, it runs before the
     * constructor body, right after bundleSetting is created.
     */
    public final BundlePreference lastBundle = bundleSetting;
}
