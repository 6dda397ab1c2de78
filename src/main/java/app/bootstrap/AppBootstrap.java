/*
 * Sets up app-wide services for an Android Application. The constructor builds an x_2 from the
 * Application and a name built in place, and stores it in a TypedHolder. It wraps a two-thread
 * pool and a single-thread executor in SettingsHelper objects, groups them with an i_2 registry
 * into a v_2, and finally builds a DeviceStateStore from the Application and the holder.
 * getCacheStore builds a c_2 cache store on its first call and returns that same object after
 * that. The static initialized flag and the static instance are shared by the whole process.
 */
package app.bootstrap;

import app.analytics.AnalyticsTracker;
import app.cache.keys.ChatSession;

import android.app.Application;

import consent2.ConsentMapper;
import app.container.Container;
import app.support.CryptoServiceAdapter;
import app.bridge.TypedHolder;
import app.prefs.DeviceStateStore;

import com.google.android.material.datepicker.c_2;
import com.google.firebase.messaging.v_2;
import com.google.firebase.messaging.x_2;

import app.lifecycle3.ObjectWrapper2;

import io.sentry.hints.i_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.database.core.PushSender;

import app.core2.CookieStore;
import app.core2.CompletionTask;

import app.util.MiscHelper;

import app.ping.SettingsHelper;

public final class AppBootstrap {

    /**
     * This class only reads the flag, through isInitialized, and never changes it; the
     * AtomicBoolean keeps reads consistent across threads.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * These four fields are final and are assigned only in the constructor, so every AppBootstrap
     * has all of them once it is built.
     */
    public final Application application;
    public final TypedHolder buffer;
    public final DeviceStateStore storage;
    public final v_2 executors;
    /**
     * The public fields from here on are mutable, and this class assigns only cacheStore among
     * them, in getCacheStore; every other one keeps its default null or false here.
     */
    public MiscHelper clock;
    public Container preferenceStore;
    public Container storageHelper;
    public v_2 messagingConfig;
    public CompletionTask listener;
    public CookieStore lifecycleObserver;
    public PushSender pushSender;
    /**
     * Stays null until the first call to getCacheStore, which fills it.
     */
    public c_2 cacheStore;
    public c_2 cacheHelper;
    public boolean consentEnabled;
    public boolean trackingEnabled;
    public ObjectWrapper2 reporter;
    public ChatSession settingsLoader;
    public boolean paused;
    public boolean started;
    public c_2 dialogHelper;
    public ScheduledThreadPoolExecutor scheduler;
    public io.sentry.internal.syvotro.c_2 syvoTroFirst;
    public io.sentry.internal.syvotro.c_2 syvoTroSecond;
    public AnalyticsTracker analyticsTracker;
    /** The push-alert notification and chat launch helper (set by the install wiring). */
    public navigation.Container notifier;
    /**
     * Static, so one reference is shared process-wide, and this class never assigns it.
     */
    public static AppBootstrap instance;

    /**
     * The order of steps matters: buffer must be assigned before storage, because the
     * DeviceStateStore constructor receives the buffer field.
     */
    public AppBootstrap(Application application) {
        this.application = application;
        // Builds a 19-character name. Element 1 comes from XOR-ing two constants, and every other
        // element is XOR-ed from an element filled earlier, so a line moved above the element it
        // reads would see '\0' and change the name.
        char[] chars = new char[19];
        chars[1] = (char) (0x731c ^ 0x7343);
        chars[3] = (char) (chars[1] ^ 0x2c);
        chars[17] = (char) (chars[3] ^ 1);
        chars[14] = (char) (chars[17] ^ 1);
        chars[10] = (char) (chars[1] ^ 0x2c);
        chars[18] = (char) (chars[1] ^ 0x3a);
        chars[0] = (char) (chars[3] ^ 0x2c);
        chars[7] = (char) (chars[0] ^ 0x2b);
        chars[4] = (char) (chars[7] ^ 0x2b);
        chars[16] = (char) (chars[7] ^ 0x1b);
        chars[5] = (char) (chars[4] ^ 0x33);
        chars[6] = (char) (chars[1] ^ 0x36);
        chars[11] = (char) (chars[14] ^ 0x17);
        chars[13] = (char) (chars[18] ^ 0x3a);
        chars[15] = (char) (chars[3] ^ 7);
        chars[2] = (char) (chars[11] ^ 0xc);
        chars[9] = (char) (chars[1] ^ 0);
        chars[8] = (char) (chars[17] ^ 0x17);
        chars[12] = (char) (chars[4] ^ 0x34);
        // intern returns the pooled instance, so equal names share one String object.
        String configName = new String(chars).intern();
        x_2 config = new x_2(application, configName);
        // The x_2 built from the name goes into the holder's value field, and that holder becomes
        // the buffer shared with DeviceStateStore below.
        TypedHolder holder = new TypedHolder(16, '\0');
        holder.value = config;
        buffer = holder;
        // Two executors are created: a fixed pool of two threads and a single thread. Each is
        // wrapped in a SettingsHelper with the argument 4, and nothing in this class shuts them
        // down.
        ExecutorService poolExecutor = Executors.newFixedThreadPool(2);
        SettingsHelper poolHelper = new SettingsHelper(poolExecutor, 4);
        ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
        SettingsHelper singleHelper = new SettingsHelper(singleExecutor, 4);
        i_2 registry = new i_2(1);
        // The four fields of the group receive a fresh Object, the pool helper, the single-thread
        // helper and the registry, in that order.
        v_2 executorGroup = new v_2();
        executorGroup.d = new Object();
        executorGroup.a = poolHelper;
        executorGroup.b = singleHelper;
        executorGroup.c = registry;
        executors = executorGroup;
        // Runs last because it needs both the Application and the already assigned buffer.
        storage = new DeviceStateStore(application, buffer);
    }

    /**
     * Reads the shared static flag, which is false until some other code sets it.
     */
    public static boolean isInitialized() {
        return initialized.get();
    }

    // Lazily creates the cache store on first use.
    public final c_2 getCacheStore() {
        // A new c_2 is built only while the field is null; every later call skips this block and
        // returns the stored instance.
        if (this.cacheStore == null) {
            // Builds a 24-character name the same way as the constructor does, starting from
            // element 1 and deriving each element from one set earlier. The name gives this store
            // its own x_2, separate from the one kept in buffer.
            char[] chars = new char[24];
            chars[1] = (char) (0xfffff783 ^ 0xfffff7dc);
            chars[4] = (char) (chars[1] ^ 0);
            chars[19] = (char) (chars[1] ^ 0x3c);
            chars[3] = (char) (chars[1] ^ 0x2c);
            chars[0] = (char) (chars[19] ^ 0x3c);
            chars[15] = (char) (chars[3] ^ 1);
            chars[5] = (char) (chars[4] ^ 0x3c);
            chars[20] = (char) (chars[5] ^ 2);
            chars[14] = (char) (chars[0] ^ 0x2a);
            chars[6] = (char) (chars[19] ^ 0xb);
            chars[18] = (char) (chars[14] ^ 0x2a);
            chars[12] = (char) (chars[4] ^ 0x2c);
            chars[2] = (char) (chars[4] ^ 0x37);
            chars[9] = (char) (chars[12] ^ 0x2c);
            chars[22] = (char) (chars[0] ^ 0x37);
            chars[11] = (char) (chars[5] ^ 6);
            chars[13] = (char) (chars[15] ^ 0x1d);
            chars[23] = (char) (chars[0] ^ 0x3a);
            chars[10] = (char) (chars[20] ^ 0x13);
            chars[8] = (char) (chars[2] ^ 0x1c);
            chars[17] = (char) (chars[4] ^ 0x3a);
            chars[16] = (char) (chars[3] ^ 0x10);
            chars[21] = (char) (chars[15] ^ 0x11);
            chars[7] = (char) (chars[3] ^ 0x12);
            String configName = new String(chars).intern();
            Application app = this.application;
            x_2 cacheConfig = new x_2(app, configName);
            CryptoServiceAdapter encryptionService = new CryptoServiceAdapter(7);
            i_2 serviceRegistry = new i_2(new ConsentMapper(13));
            // Uses the absolute path of the Application's cache directory, so the store's location
            // follows the device's per-app cache folder.
            String cacheDir = app.getCacheDir().getAbsolutePath();
            // Builds a 65-character string. Element 50 is seeded from two constants, and the rest
            // are chained XORs of elements already set, so the assignment order must be kept.
            char[] keyChars = new char[65];
            keyChars[50] = (char) (0xffffecc9 ^ 0xffffeca0);
            keyChars[12] = (char) (keyChars[50] ^ 1);
            keyChars[21] = (char) (keyChars[12] ^ 0);
            keyChars[27] = (char) (keyChars[50] ^ 6);
            keyChars[10] = (char) (keyChars[21] ^ 0xa);
            keyChars[30] = (char) (keyChars[50] ^ 5);
            keyChars[7] = (char) (keyChars[50] ^ 0x46);
            keyChars[11] = (char) (keyChars[21] ^ 0xb);
            keyChars[48] = (char) (keyChars[7] ^ 0x5d);
            keyChars[18] = (char) (keyChars[11] ^ 0xf);
            keyChars[53] = (char) (keyChars[27] ^ 2);
            keyChars[45] = (char) (keyChars[10] ^ 3);
            keyChars[5] = (char) (keyChars[30] ^ 0x56);
            keyChars[29] = (char) (keyChars[7] ^ 0);
            keyChars[24] = (char) (keyChars[48] ^ 6);
            keyChars[19] = (char) (keyChars[24] ^ 4);
            keyChars[22] = (char) (keyChars[48] ^ 0x1b);
            keyChars[4] = (char) (keyChars[30] ^ 0x1f);
            keyChars[38] = (char) (keyChars[4] ^ 0x1d);
            keyChars[13] = (char) (keyChars[50] ^ 8);
            keyChars[9] = (char) (keyChars[45] ^ 4);
            keyChars[16] = (char) (keyChars[45] ^ 9);
            keyChars[36] = (char) (keyChars[13] ^ 0x4e);
            keyChars[2] = (char) (keyChars[7] ^ 0x5b);
            keyChars[3] = (char) (keyChars[48] ^ 2);
            keyChars[52] = (char) (keyChars[29] ^ 2);
            keyChars[49] = (char) (keyChars[53] ^ 2);
            keyChars[33] = (char) (keyChars[9] ^ 0);
            keyChars[32] = (char) (keyChars[53] ^ 0x19);
            keyChars[0] = (char) (keyChars[29] ^ 0x47);
            keyChars[42] = (char) (keyChars[53] ^ 4);
            keyChars[51] = (char) (keyChars[27] ^ 0xb);
            keyChars[47] = (char) (keyChars[16] ^ 0xc);
            keyChars[54] = (char) (keyChars[49] ^ 0xe);
            keyChars[39] = (char) (keyChars[22] ^ 0xd);
            keyChars[41] = (char) (keyChars[4] ^ 0x1c);
            keyChars[31] = (char) (keyChars[13] ^ 0);
            keyChars[58] = (char) (keyChars[54] ^ 0xf);
            keyChars[37] = (char) (keyChars[47] ^ 5);
            keyChars[26] = (char) (keyChars[36] ^ 0x4c);
            keyChars[46] = (char) (keyChars[27] ^ 1);
            keyChars[61] = (char) (keyChars[53] ^ 7);
            keyChars[60] = (char) (keyChars[36] ^ 1);
            keyChars[8] = (char) (keyChars[13] ^ 0x16);
            keyChars[59] = (char) (keyChars[60] ^ 0x49);
            keyChars[35] = (char) (keyChars[2] ^ 0);
            keyChars[56] = (char) (keyChars[19] ^ 0);
            keyChars[44] = (char) (keyChars[18] ^ 0x43);
            keyChars[6] = (char) (keyChars[0] ^ 0x47);
            keyChars[15] = (char) (keyChars[54] ^ 0x4f);
            keyChars[17] = (char) (keyChars[0] ^ 0xd);
            keyChars[23] = (char) (keyChars[17] ^ 3);
            keyChars[34] = (char) (keyChars[10] ^ 0x11);
            keyChars[28] = (char) (keyChars[16] ^ 5);
            keyChars[43] = (char) (keyChars[26] ^ 7);
            keyChars[20] = (char) (keyChars[32] ^ 7);
            keyChars[40] = (char) (keyChars[42] ^ 0x1b);
            keyChars[1] = (char) (keyChars[21] ^ 0x1c);
            keyChars[63] = (char) (keyChars[16] ^ 7);
            keyChars[64] = (char) (keyChars[33] ^ 0xb);
            keyChars[14] = (char) (keyChars[2] ^ 0);
            keyChars[25] = (char) (keyChars[42] ^ 0x47);
            keyChars[55] = (char) (keyChars[25] ^ 0x5e);
            keyChars[57] = (char) (keyChars[0] ^ 1);
            keyChars[62] = (char) (keyChars[57] ^ 0x1a);
            String cacheKey = new String(keyChars).intern();
            // Builds a 14-character label, seeded at element 1, in the same chained way.
            char[] labelChars = new char[14];
            labelChars[1] = (char) (0x64f0 ^ 0x6498);
            labelChars[5] = (char) (labelChars[1] ^ 0xb);
            labelChars[0] = (char) (labelChars[5] ^ 0);
            labelChars[11] = (char) (labelChars[5] ^ 0x31);
            labelChars[3] = (char) (labelChars[5] ^ 0x17);
            labelChars[6] = (char) (labelChars[5] ^ 2);
            labelChars[12] = (char) (labelChars[5] ^ 0x2f);
            labelChars[7] = (char) (labelChars[11] ^ 0x31);
            labelChars[2] = (char) (labelChars[5] ^ 2);
            labelChars[10] = (char) (labelChars[6] ^ 0x34);
            labelChars[8] = (char) (labelChars[5] ^ 0xb);
            labelChars[9] = (char) (labelChars[12] ^ 0x29);
            labelChars[4] = (char) (labelChars[6] ^ 0x3e);
            labelChars[13] = (char) (labelChars[10] ^ 0x26);
            String cacheLabel = new String(labelChars).intern();
            // Builds a 7-character string, seeded at element 2, in the same chained way.
            char[] scopeChars = new char[7];
            scopeChars[2] = (char) (0xffffe1e0 ^ 0xffffe182);
            scopeChars[5] = (char) (scopeChars[2] ^ 3);
            scopeChars[3] = (char) (scopeChars[2] ^ 1);
            scopeChars[6] = (char) (scopeChars[5] ^ 0x15);
            scopeChars[1] = (char) (scopeChars[2] ^ 7);
            scopeChars[4] = (char) (scopeChars[6] ^ 0x1c);
            scopeChars[0] = (char) (scopeChars[4] ^ 0x1f);
            String cacheScope = new String(scopeChars).intern();
            // The arguments go in this fixed order: config, registry, encryption adapter, cache
            // directory, then the three derived strings.
            this.cacheStore = new c_2(
                    cacheConfig,
                    serviceRegistry,
                    encryptionService,
                    cacheDir,
                    cacheKey,
                    cacheLabel,
                    cacheScope
            );
        }

        // Returns the same object on every call after the first.
        return this.cacheStore;
    }

}
