/*
 * Builds one process-wide measurement runtime from an AppMetadata and hands out its components
 * through getters that first check each one's readiness flag. getInstance creates the single
 * instance under a class lock. The constructor copies metadata, reads two optional Boolean flags
 * from the config bundle, creates components in a fixed order (calling init() on some and close()
 * on others), registers lifecycle callbacks or logs a warning, then posts a CharTableDecoder task.
 * Three static checks guard component access, and many same-bodied overloads route to them by
 * argument type. getConsentStatus walks ordered flag sources to a numeric code, and
 * isCollectionEnabled caches a permission-based answer.
 */
package app.strings4;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.compat.AppContextHolder;
import app.compat.Clock;
import app.database.core.ConsentServiceBase;
import app.games.LifecycleDispatcher;
import com.google.android.gms.common.wrappers.Wrappers;
import app.strings.CharTableDecoder;
import app.util.MiscHelper;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdt;
import com.google.android.gms.internal.measurement.zzir;
import consent2.ConsentMapper;

import java.util.concurrent.atomic.AtomicInteger;

public final class AppMeasurementImpl extends MeasurementRuntime implements ServiceProvider {

    /**
     * getInstance reads this without a lock on its fast path and writes it inside the class lock,
     * so volatile makes the assigned runtime visible to other threads.
     */
    public static volatile AppMeasurementImpl instance;
    public final MiscHelper clock2;
    public final String appName;
    public final Clock clock;
    public final boolean debugEnabled;
    public final EventDispatcher eventDispatcher;
    public final ResponseReader responseReader;
    public final AppLogger eventLogger;
    public final MeasurementFlags configStore;
    /**
     * Holds wall-clock milliseconds: the metadata's sessionId when one is given, otherwise
     * System.currentTimeMillis() at construction.
     */
    public final long startTime;
    public final Context context;
    public final MeasurementLogFormatter scheduler;
    public final TimingTracker taskManager;
    public final StringTable stringTable;
    public final DualQueueExecutor taskQueue;
    /**
     * isCollectionEnabled throws IllegalStateException while this is false, and the constructor
     * sets it to false.
     */
    public boolean started;
    /**
     * The constructor does not create these four components, so their getters throw until a ready
     * component is assigned. receiverManager is checked with requireStarted and the other three
     * with requireEnabled.
     */
    public StringTables clientManager;
    public DeviceLocale receiverManager;
    public MeasurementState sessionState;
    public SqliteRecordStore configManager;
    /**
     * Starts as the metadata flag and can be overwritten by a later getInstance call whose config
     * bundle carries the matching key. getConsentStatus consults it last, returning 0 for true and
     * 7 for false.
     */
    public volatile Boolean measurementEnabled;
    public final String appVersion;
    public final String appId;
    public final String sessionId;
    public final ActivityScreenTracker activityTracker;
    public final MainHandlerComponent alarmManager;
    /** The network check of the advertising-id upload (AdIdUploadTask reads it under this name). */
    public final NetworkFetcher databaseHelper;
    public final MessageStore preferenceStore;
    /**
     * The constructor sets this to true. getConsentStatus returns 8 as soon as it is false, before
     * any stored or configured consent is read.
     */
    public volatile boolean firstRun;
    /**
     * Set only from a Boolean in the config bundle. True makes getConsentStatus return 2, while
     * false or null lets the later checks decide.
     */
    public Boolean storageConsent;
    /**
     * Also read from the config bundle. getConsentStatus maps true to 0 and false to 5, but only
     * when the stored preference and the second metadata flag are both absent.
     */
    public Boolean defaultConsent;
    public int startCount;
    public int errorCount;
    public final AtomicInteger activeOps;
    /**
     * Holds the cached result of isCollectionEnabled, paired with lastCheckTime in elapsedRealtime
     * milliseconds, where 0 means no value has been computed yet.
     */
    public Boolean collectionEnabled;
    public long lastCheckTime;
    /** Counts constructed CloseGuard components. */
    public int appComponents;
    // The same components under the names other callers use (assigned with the originals).
    public final EventDispatcher serviceUtils;
    public final StringTable lifecycleTracker;
    public final ActivityScreenTracker screenTracker;
    public final AppLogger logger;
    public final AppLogger appLogger;
    public final DualQueueExecutor executor;
    public final DualQueueExecutor dispatchQueue;
    public final DualQueueExecutor taskExecutor;
    public final MessageStore messageStore;
    public final MiscHelper miscHelper;

    /**
     * Each component is created with this runtime as its owner, and the fields are assigned one by
     * one as construction proceeds. The lifecycle branch near the end expects the logger and the
     * string table to exist already.
     */
    public AppMeasurementImpl(final AppMetadata params) {
        this.started = false;
        this.activeOps = new AtomicInteger(0);

        Context context = params.appContext;
        // One MiscHelper instance is shared three ways: clock2, miscHelper and the static
        // StringTables2.miscHelper. The static field is overwritten each time a runtime is built.
        clock2 = new MiscHelper(18);
        miscHelper = clock2;
        StringTables2.miscHelper = clock2;

        this.context = context;
        // The metadata fields land under different names: gmpAppId becomes appVersion,
        // appInstanceId becomes appName, and appVersion becomes sessionId. Any change here must be
        // matched in the code that reads these fields.
        appId = params.appId;
        appVersion = params.gmpAppId;
        appName = params.appInstanceId;
        debugEnabled = params.enabled;
        measurementEnabled = params.flag;
        sessionId = params.appVersion;
        // Starting true lets getConsentStatus pass its firstRun check until something sets this to
        // false.
        firstRun = true;

        zzdt config = params.config;
        // Both flag reads need a config with a non-null bundle. Without one, defaultConsent and
        // storageConsent stay null and getConsentStatus skips them.
        if (config != null && config.zzg != null) {
            {
                // The 18-character lookup key is assembled at runtime by XOR chains starting from
                // chars[2]. Each slot is set exactly once before the String is made and interned.
                char[] chars = new char[18];
                chars[2] = (char) (0x2e33 ^ 0x2e52);
                chars[9] = (char) (chars[2] ^ 0xf);
                chars[5] = (char) (chars[2] ^ 0x13);
                chars[3] = (char) (chars[5] ^ 1);
                chars[11] = (char) (chars[5] ^ 0x37);
                chars[16] = (char) (chars[2] ^ 4);
                chars[1] = (char) (chars[16] ^ 0);
                chars[6] = (char) (chars[16] ^ 0);
                chars[4] = (char) (chars[3] ^ 6);
                chars[8] = (char) (chars[9] ^ 0xb);
                chars[13] = (char) (chars[11] ^ 0x24);
                chars[17] = (char) (chars[5] ^ 0x16);
                chars[0] = (char) (chars[2] ^ 0xc);
                chars[15] = (char) (chars[16] ^ 9);
                chars[10] = (char) (chars[2] ^ 0x15);
                chars[14] = (char) (chars[8] ^ 7);
                chars[12] = (char) (chars[3] ^ 0x1d);
                chars[7] = (char) (chars[10] ^ 0x19);
                String key = new String(chars).intern();
                Object value = config.zzg.get(key);
                // The instanceof test covers both a missing key, for which get returns null, and a
                // value of another type. In either case the field is left null.
                if (value instanceof Boolean) {
                    defaultConsent = (Boolean) value;
                }
            }
            {
                // Uses the same pattern with a 22-character key rooted at chars[11]; the Boolean
                // found under it feeds storageConsent.
                char[] chars = new char[22];
                chars[11] = (char) (0xd57 ^ 0xd13);
                chars[12] = (char) (chars[11] ^ 0x21);
                chars[19] = (char) (chars[12] ^ 0x11);
                chars[20] = (char) (chars[19] ^ 0x11);
                chars[9] = (char) (chars[20] ^ 0xb);
                chars[2] = (char) (chars[19] ^ 0x15);
                chars[5] = (char) (chars[19] ^ 6);
                chars[3] = (char) (chars[11] ^ 0x37);
                chars[13] = (char) (chars[11] ^ 0x25);
                chars[18] = (char) (chars[11] ^ 0x25);
                chars[8] = (char) (chars[20] ^ 0);
                chars[21] = (char) (chars[13] ^ 5);
                chars[16] = (char) (chars[18] ^ 8);
                chars[10] = (char) (chars[11] ^ 0x30);
                chars[17] = (char) (chars[21] ^ 0x12);
                chars[0] = (char) (chars[21] ^ 9);
                chars[4] = (char) (chars[11] ^ 0x31);
                chars[15] = (char) (chars[2] ^ 0x15);
                chars[14] = (char) (chars[2] ^ 2);
                chars[7] = (char) (chars[9] ^ 3);
                chars[1] = (char) (chars[21] ^ 1);
                chars[6] = (char) (chars[7] ^ 8);
                String key = new String(chars).intern();
                Object value = config.zzg.get(key);
                if (value instanceof Boolean) {
                    storageConsent = (Boolean) value;
                }
            }
        }
        zzir.zzb(this.context);
        clock = Clock.INSTANCE;

        Long startTimestamp = params.sessionId;
        // For example, a metadata sessionId of 1000 gives a startTime of 1000, while a null one
        // gives the current wall-clock time.
        long timestamp = startTimestamp != null ? startTimestamp.longValue() : System.currentTimeMillis();
        startTime = timestamp;

        // The ConsentMapper source is attached before the store is published in the configStore
        // field.
        MeasurementFlags configStore = new MeasurementFlags(this);
        configStore.source = new ConsentMapper(19);
        this.configStore = configStore;

        // MessageStore, AppLogger, EventDispatcher, ResponseReader and DualQueueExecutor each get
        // init() before being stored. The AppLogger has been init()'d before the lifecycle branch
        // writes to it, and getEventLogger later requires its initDone flag via requireStarted.
        MessageStore messagePreferences = new MessageStore(this);
        messagePreferences.init();
        preferenceStore = messagePreferences;
        messageStore = messagePreferences;

        AppLogger eventLogger = new AppLogger(this);
        eventLogger.init();
        this.eventLogger = eventLogger;
        this.logger = eventLogger;
        this.appLogger = eventLogger;

        EventDispatcher dispatcher = new EventDispatcher(this);
        dispatcher.init();
        this.eventDispatcher = dispatcher;
        this.serviceUtils = dispatcher;

        // The formatter wraps a SessionTracker bound to this runtime. Neither gets init() or
        // close(), and getScheduler returns the formatter with no readiness check.
        MeasurementLogFormatter formatter = new MeasurementLogFormatter(new SessionTracker(this, 1));

        scheduler = formatter;
        this.taskManager = new TimingTracker(this);
        ActivityScreenTracker activityScreenTracker = new ActivityScreenTracker(this);
        // These components get close() rather than init(). requireEnabled passes only when a
        // component's closed field is true, and the lifecycle branch below calls requireEnabled on
        // stringTable right after this step.
        activityScreenTracker.close();
        activityTracker = activityScreenTracker;
        screenTracker = activityScreenTracker;
        StringTable stringTable = new StringTable(this);
        stringTable.close();
        this.stringTable = stringTable;
        this.lifecycleTracker = stringTable;
        MainHandlerComponent alarmManager = new MainHandlerComponent(this);
        alarmManager.close();
        this.alarmManager = alarmManager;
        NetworkFetcher networkFetcher = new NetworkFetcher(this);
        networkFetcher.close();
        this.databaseHelper = networkFetcher;
        ResponseReader responseReader = new ResponseReader(this);
        responseReader.init();
        this.responseReader = responseReader;
        // The single executor is published under taskQueue, executor, dispatchQueue, taskExecutor
        // and the inherited worker field; all five names refer to the same object.
        DualQueueExecutor taskQueue = new DualQueueExecutor(this);
        taskQueue.init();
        this.taskQueue = taskQueue;
        this.executor = taskQueue;
        this.dispatchQueue = taskQueue;
        this.taskExecutor = taskQueue;
        this.worker = taskQueue;

        // configValueSet is true only when a config is present and its zzb is non-zero; in that
        // case the callbacks are not registered and no info message is logged. For example, a null
        // config or a zzb of 0 gives false, so registration happens.
        zzdt startConfig = params.config;
        boolean configValueSet;
        if (startConfig != null && startConfig.zzb != 0L) {
            configValueSet = true;
        } else {
            configValueSet = false;
        }

        // Activity lifecycle callbacks can only be registered on an Application, so any other kind
        // of application context takes the warning branch instead.
        if (this.context.getApplicationContext() instanceof Application) {
            requireEnabled(this.stringTable);
            // The string table's owner is cast to this class. The inner test then repeats the
            // Application check on that owner's context.
            AppMeasurementImpl owner = (AppMeasurementImpl) this.stringTable.owner;

            if (owner.context.getApplicationContext() instanceof Application) {
                Application application = (Application) owner.context.getApplicationContext();
                // The dispatcher is created at most once per string table and then reused, so the
                // unregister call below removes the same object that any earlier registration
                // added.
                if (this.stringTable.clientConnection == null) {
                    this.stringTable.clientConnection = new LifecycleDispatcher(this.stringTable, 2);
                }

                if (!configValueSet) {
                    // Unregistering first keeps at most one registration of this callback object.
                    // Application keeps registered callbacks in a list, so a second register would
                    // deliver each event twice.
                    application.unregisterActivityLifecycleCallbacks(this.stringTable.clientConnection);
                    application.registerActivityLifecycleCallbacks(this.stringTable.clientConnection);

                    // The message is logged through the string table's own logger getter, and only
                    // on the path that registered the callbacks.
                    AppLogger logger = this.stringTable.getEventLogger();
                    char[] chars = new char[38];
                    chars[14] = (char) (0xffffb7a3 ^ 0xffffb7ca);
                    chars[34] = (char) (chars[14] ^ 0xb);
                    chars[12] = (char) (chars[14] ^ 0xa);
                    chars[31] = (char) (chars[12] ^ 2);
                    chars[6] = (char) (chars[31] ^ 4);
                    chars[18] = (char) (chars[34] ^ 0x1b);
                    chars[9] = (char) (chars[31] ^ 5);
                    chars[5] = (char) (chars[34] ^ 0x16);
                    chars[8] = (char) (chars[5] ^ 0x11);
                    chars[25] = (char) (chars[6] ^ 0x1c);
                    chars[26] = (char) (chars[12] ^ 0);
                    chars[29] = (char) (chars[14] ^ 0x49);
                    chars[30] = (char) (chars[25] ^ 0x1a);
                    chars[33] = (char) (chars[25] ^ 0x15);
                    chars[4] = (char) (chars[5] ^ 7);
                    chars[17] = (char) (chars[18] ^ 0xd);
                    chars[28] = (char) (chars[25] ^ 0x1c);
                    chars[19] = (char) (chars[26] ^ 0x43);
                    chars[3] = (char) (chars[30] ^ 0xa);
                    chars[27] = (char) (chars[5] ^ 0x18);
                    chars[15] = (char) (chars[31] ^ 0x17);
                    chars[0] = (char) (chars[15] ^ 0x24);
                    chars[7] = (char) (chars[28] ^ 0x17);
                    chars[23] = (char) (chars[30] ^ 6);
                    chars[35] = (char) (chars[12] ^ 2);
                    chars[2] = (char) (chars[35] ^ 6);
                    chars[11] = (char) (chars[12] ^ 2);
                    chars[36] = (char) (chars[4] ^ 0x10);
                    chars[13] = (char) (chars[11] ^ 0x15);
                    chars[16] = (char) (chars[2] ^ 0xe);
                    chars[24] = (char) (chars[6] ^ 6);
                    chars[22] = (char) (chars[5] ^ 0x12);
                    chars[21] = (char) (chars[30] ^ 0xa);
                    chars[10] = (char) (chars[16] ^ 0x49);
                    chars[37] = (char) (chars[27] ^ 7);
                    chars[32] = (char) (chars[5] ^ 0x18);
                    chars[1] = (char) (chars[12] ^ 6);
                    chars[20] = (char) (chars[18] ^ 0x15);
                    String message = new String(chars).intern();
                    logger.infoLog.logMessage(message);
                }
            }
        } else {
            // The warning path needs the logger's initDone flag; the logger got init() earlier in
            // this constructor.
            requireStarted(this.eventLogger);
            LevelLogger warnLogger = this.eventLogger.warnLog;
            char[] chars = new char[41];
            chars[8] = (char) (0xfffff8f1 ^ 0xfffff898);
            chars[16] = (char) (chars[8] ^ 0xc);
            chars[10] = (char) (chars[8] ^ 7);
            chars[1] = (char) (chars[8] ^ 0x19);
            chars[7] = (char) (chars[1] ^ 4);
            chars[5] = (char) (chars[7] ^ 0x17);
            chars[30] = (char) (chars[7] ^ 0x35);
            chars[34] = (char) (chars[5] ^ 0xa);
            chars[2] = (char) (chars[7] ^ 4);
            chars[28] = (char) (chars[34] ^ 7);
            chars[13] = (char) (chars[28] ^ 1);
            chars[19] = (char) (chars[28] ^ 0x4e);
            chars[31] = (char) (chars[34] ^ 0x19);
            chars[14] = (char) (chars[5] ^ 0xd);
            chars[39] = (char) (chars[5] ^ 0xc);
            chars[32] = (char) (chars[39] ^ 0x1f);
            chars[3] = (char) (chars[5] ^ 0xf);
            chars[21] = (char) (chars[7] ^ 7);
            chars[25] = (char) (chars[7] ^ 0);
            chars[20] = (char) (chars[21] ^ 0x1a);
            chars[0] = (char) (chars[5] ^ 0x22);
            chars[24] = (char) (chars[5] ^ 0xc);
            chars[23] = (char) (chars[24] ^ 1);
            chars[26] = (char) (chars[1] ^ 0x50);
            chars[29] = (char) (chars[28] ^ 0x4e);
            chars[38] = (char) (chars[23] ^ 7);
            chars[36] = (char) (chars[2] ^ 0x11);
            chars[15] = (char) (chars[21] ^ 7);
            chars[27] = (char) (chars[2] ^ 0x11);
            chars[33] = (char) (chars[39] ^ 3);
            chars[6] = (char) (chars[14] ^ 0xf);
            chars[37] = (char) (chars[2] ^ 4);
            chars[9] = (char) (chars[0] ^ 0x2e);
            chars[40] = (char) (chars[0] ^ 0x2f);
            chars[22] = (char) (chars[39] ^ 0x4f);
            chars[4] = (char) (chars[23] ^ 7);
            chars[18] = (char) (chars[40] ^ 0x1a);
            chars[17] = (char) (chars[14] ^ 0x16);
            chars[12] = (char) (chars[17] ^ 0x1b);
            chars[11] = (char) (chars[5] ^ 0x43);
            chars[35] = (char) (chars[37] ^ 0x17);
            String message = new String(chars).intern();
            warnLogger.logMessage(message);
        }

        // The final step hands CharTableDecoder the metadata and posts it via postToMain rather
        // than running it inline, so the constructor's field assignments are all complete before
        // that work is queued.
        this.taskQueue.postToMain(new CharTableDecoder(this, params, 18, false));
    }

    /**
     * Returns the single runtime, building it on the first call. On later calls, the only effect a
     * config can have is an update of measurementEnabled.
     */
    public static AppMeasurementImpl getInstance(Context context, zzdt config, Long sessionId) {
        zzdt effectiveConfig = config;
        if (config != null) {
            // If either zze or zzf is null, a copy is made with zze, zzf and the last argument all
            // null, keeping every other value. A config with only zze set therefore loses it.
            if (config.zze == null || config.zzf == null) {
                effectiveConfig = new zzdt(config.zza, config.zzb, config.zzc, config.zzd, null, null, config.zzg, null);
            }
        }

        // The context and its application context must both be non-null, and this is checked
        // before any construction.
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(context.getApplicationContext());
        // Uses double-checked locking. The outer test skips the lock once the instance is built,
        // and the inner test stops two threads that both saw null from constructing it twice.
        if (instance == null) {
            synchronized (AppMeasurementImpl.class) {
                if (instance == null) {
                    AppMetadata metadata = new AppMetadata(context, effectiveConfig, sessionId);
                    instance = new AppMeasurementImpl(metadata);
                }
            }
        } else if (effectiveConfig != null) {
            BaseBundle extras = effectiveConfig.zzg;
            if (extras != null) {
                // The presence key comes from decodeFlagKey with a computed seed.
                // measurementEnabled is rewritten only when the bundle contains this key.
                char[] chars = decodeFlagKey((0x66aaa8ff ^ 0x3c708480) - 49);
                if (extras.containsKey(new String(chars).intern())) {
                    Preconditions.checkNotNull(instance);
                    AppMeasurementImpl current = instance;
                    BaseBundle bundle = effectiveConfig.zzg;
                    char[] chars2 = decodeAlertText((0x2e1a14a8 ^ 0x7fa8ff0d) - 115);
                    // The value is read under a second key built by decodeAlertText.
                    // BaseBundle.getBoolean returns false when that key is absent, and that false
                    // would be stored in measurementEnabled.
                    current.measurementEnabled = bundle.getBoolean(new String(chars2).intern());
                }
            }
        }

        Preconditions.checkNotNull(instance);
        return instance;
    }

    // Builds a string at runtime from XOR-linked characters derived from the seed.
    private static char[] decodeLookupKey(int seed) {
        char[] chars = new char[27];
        // Every other slot is derived from chars[18] by XOR, directly or through a chain, so the
        // seed alone determines all 27 characters. Callers pass an arithmetic expression as the
        // seed.
        chars[18] = (char) (0xffff9b4d ^ seed);
        chars[7] = (char) (chars[18] ^ 0);
        chars[8] = (char) (chars[18] ^ 0x5e);
        chars[12] = (char) (chars[8] ^ 0x19);
        chars[19] = (char) (chars[7] ^ 0x67);
        chars[20] = (char) (chars[19] ^ 7);
        chars[5] = (char) (chars[18] ^ 0x47);
        chars[3] = (char) (chars[20] ^ 0x3c);
        chars[24] = (char) (chars[20] ^ 0);
        chars[11] = (char) (chars[19] ^ 0x24);
        chars[26] = (char) (chars[12] ^ 0x3d);
        chars[9] = (char) (chars[8] ^ 0x15);
        chars[22] = (char) (chars[11] ^ 0x28);
        chars[4] = (char) (chars[5] ^ 6);
        chars[21] = (char) (chars[3] ^ 0x26);
        chars[1] = (char) (chars[7] ^ 0x40);
        chars[15] = (char) (chars[20] ^ 0x27);
        chars[6] = (char) (chars[9] ^ 1);
        chars[25] = (char) (chars[4] ^ 0x2a);
        chars[13] = (char) (chars[8] ^ 3);
        chars[23] = (char) (chars[12] ^ 0x3b);
        chars[14] = (char) (chars[12] ^ 0x1a);
        chars[2] = (char) (chars[7] ^ 0x4a);
        chars[0] = (char) (chars[25] ^ 0x24);
        chars[16] = (char) (chars[25] ^ 0x2a);
        chars[10] = (char) (chars[5] ^ 0x1b);
        chars[17] = (char) (chars[19] ^ 0x27);
        return chars;
    }

    /**
     * Passes any non-null argument without looking at its state, and throws IllegalStateException
     * with a fixed message for null. In this class it guards uses of EventDispatcher and
     * MessageStore.
     */
    public static void requireNotNull(ConsentServiceBase obj) {
        if (obj == null) {
            char[] chars = new char[21];
            chars[14] = (char) (0xfffff9c7 ^ 0xfffff9a4);
            chars[5] = (char) (chars[14] ^ 0xd);
            chars[8] = (char) (chars[14] ^ 0x17);
            chars[15] = (char) (chars[5] ^ 0x1c);
            chars[7] = (char) (chars[15] ^ 0x1c);
            chars[20] = (char) (chars[7] ^ 0xa);
            chars[0] = (char) (chars[7] ^ 0x2d);
            chars[17] = (char) (chars[5] ^ 0xf);
            chars[16] = (char) (chars[15] ^ 0x17);
            chars[9] = (char) (chars[20] ^ 0x44);
            chars[10] = (char) (chars[5] ^ 0);
            chars[13] = (char) (chars[14] ^ 0x43);
            chars[12] = (char) (chars[7] ^ 0x1a);
            chars[4] = (char) (chars[12] ^ 0x1b);
            chars[3] = (char) (chars[8] ^ 4);
            chars[2] = (char) (chars[13] ^ 0x4d);
            chars[6] = (char) (chars[5] ^ 0xb);
            chars[18] = (char) (chars[14] ^ 0x17);
            chars[19] = (char) (chars[9] ^ 0x45);
            chars[11] = (char) (chars[6] ^ 0xa);
            chars[1] = (char) (chars[6] ^ 0xa);
            String message = new String(chars).intern();
            throw new IllegalStateException(message);
        }
    }

    private static char[] decodeTagName(int seed) {
        char[] chars = new char[39];
        // Built the same way as decodeLookupKey: chars[31] is seeded, and the other 38 slots
        // follow from it by XOR.
        chars[31] = (char) (0x4808 ^ seed);
        chars[35] = (char) (chars[31] ^ 6);
        chars[30] = (char) (chars[31] ^ 0x1d);
        chars[21] = (char) (chars[35] ^ 0x17);
        chars[0] = (char) (chars[31] ^ 0x33);
        chars[7] = (char) (chars[21] ^ 0x6d);
        chars[24] = (char) (chars[7] ^ 0x7d);
        chars[32] = (char) (chars[31] ^ 0x19);
        chars[12] = (char) (chars[24] ^ 0x3a);
        chars[5] = (char) (chars[30] ^ 0x26);
        chars[17] = (char) (chars[32] ^ 0x25);
        chars[34] = (char) (chars[21] ^ 0x10);
        chars[19] = (char) (chars[12] ^ 0x28);
        chars[25] = (char) (chars[21] ^ 0x1c);
        chars[20] = (char) (chars[32] ^ 8);
        chars[29] = (char) (chars[31] ^ 5);
        chars[9] = (char) (chars[35] ^ 0x31);
        chars[2] = (char) (chars[31] ^ 0x36);
        chars[16] = (char) (chars[32] ^ 0x24);
        chars[8] = (char) (chars[21] ^ 0x33);
        chars[28] = (char) (chars[21] ^ 0x17);
        chars[11] = (char) (chars[35] ^ 0x39);
        chars[1] = (char) (chars[16] ^ 1);
        chars[33] = (char) (chars[35] ^ 0xb);
        chars[27] = (char) (chars[33] ^ 0x1a);
        chars[6] = (char) (chars[27] ^ 0x21);
        chars[14] = (char) (chars[11] ^ 0x1e);
        chars[4] = (char) (chars[5] ^ 6);
        chars[18] = (char) (chars[12] ^ 0x47);
        chars[36] = (char) (chars[12] ^ 0x28);
        chars[22] = (char) (chars[34] ^ 0x16);
        chars[37] = (char) (chars[25] ^ 0xb);
        chars[23] = (char) (chars[17] ^ 0x3d);
        chars[3] = (char) (chars[5] ^ 0x1b);
        chars[26] = (char) (chars[31] ^ 0x1c);
        chars[38] = (char) (chars[33] ^ 0x1a);
        chars[13] = (char) (chars[19] ^ 0x32);
        chars[15] = (char) (chars[11] ^ 4);
        chars[10] = (char) (chars[11] ^ 0x1f);
        return chars;
    }

    /**
     * Passes only when obj is non-null and its closed field is true. A non-null component that is
     * not closed throws with a fixed prefix followed by String.valueOf of its class, such as the
     * prefix plus "class app.strings4.StringTable". A null argument throws a different fixed
     * message that names no class.
     */
    public static void requireEnabled(CloseGuard obj) {
        if (obj != null) {
            if (obj.closed) {
                return;
            }
            String className = String.valueOf(obj.getClass());
            char[] chars = new char[27];
            chars[18] = (char) (0x320b ^ 0x3262);
            chars[25] = (char) (chars[18] ^ 0x53);
            chars[10] = (char) (chars[25] ^ 0x54);
            chars[14] = (char) (chars[25] ^ 0x53);
            chars[17] = (char) (chars[25] ^ 0x4e);
            chars[7] = (char) (chars[25] ^ 0x54);
            chars[22] = (char) (chars[7] ^ 0x14);
            chars[15] = (char) (chars[18] ^ 7);
            chars[5] = (char) (chars[15] ^ 0);
            chars[23] = (char) (chars[22] ^ 0x1f);
            chars[21] = (char) (chars[18] ^ 0);
            chars[13] = (char) (chars[5] ^ 0x4e);
            chars[3] = (char) (chars[7] ^ 0x1e);
            chars[1] = (char) (chars[17] ^ 0x1b);
            chars[4] = (char) (chars[23] ^ 0xa);
            chars[12] = (char) (chars[14] ^ 0x1d);
            chars[8] = (char) (chars[4] ^ 0x1b);
            chars[11] = (char) (chars[12] ^ 0x1b);
            chars[24] = (char) (chars[8] ^ 0x10);
            chars[2] = (char) (chars[7] ^ 3);
            chars[20] = (char) (chars[1] ^ 3);
            chars[9] = (char) (chars[25] ^ 0x1a);
            chars[6] = (char) (chars[11] ^ 0xa);
            chars[16] = (char) (chars[4] ^ 6);
            chars[26] = (char) (chars[7] ^ 0x4e);
            chars[19] = (char) (chars[5] ^ 0xf);
            chars[0] = (char) (chars[24] ^ 0x27);
            String prefix = new String(chars).intern();
            throw new IllegalStateException(prefix.concat(className));
        }
        // Reached only for a null argument, because every non-null path above either returns or
        // throws.
        char[] chars = new char[21];
        chars[12] = (char) (0xffffe8b9 ^ 0xffffe8cd);
        chars[5] = (char) (chars[12] ^ 0x1a);
        chars[0] = (char) (chars[5] ^ 0x2d);
        chars[17] = (char) (chars[5] ^ 0xf);
        chars[16] = (char) (chars[12] ^ 0x11);
        chars[10] = (char) (chars[12] ^ 0x1a);
        chars[18] = (char) (chars[17] ^ 0x15);
        chars[11] = (char) (chars[16] ^ 0xa);
        chars[7] = (char) (chars[18] ^ 0x1a);
        chars[8] = (char) (chars[7] ^ 0x1a);
        chars[13] = (char) (chars[10] ^ 0x4e);
        chars[2] = (char) (chars[13] ^ 0x4d);
        chars[4] = (char) (chars[18] ^ 0x1b);
        chars[14] = (char) (chars[2] ^ 0xe);
        chars[6] = (char) (chars[17] ^ 4);
        chars[20] = (char) (chars[0] ^ 0x27);
        chars[19] = (char) (chars[4] ^ 0xa);
        chars[15] = (char) (chars[20] ^ 0x16);
        chars[9] = (char) (chars[15] ^ 0x52);
        chars[1] = (char) (chars[9] ^ 0x4f);
        chars[3] = (char) (chars[5] ^ 0x1e);
        String message = new String(chars).intern();
        throw new IllegalStateException(message);
    }

    private static char[] decodeAlertText(int seed) {
        char[] chars = new char[28];
        // Seeded at chars[26]; getInstance reads the Boolean from the bundle under the resulting
        // 28-character key.
        chars[26] = (char) (0xffffeb57 ^ seed);
        chars[12] = (char) (chars[26] ^ 0xa);
        chars[15] = (char) (chars[12] ^ 0xa);
        chars[22] = (char) (chars[15] ^ 0xb);
        chars[9] = (char) (chars[22] ^ 0xd);
        chars[18] = (char) (chars[9] ^ 0x16);
        chars[11] = (char) (chars[12] ^ 6);
        chars[2] = (char) (chars[22] ^ 0x1a);
        chars[7] = (char) (chars[2] ^ 0x18);
        chars[10] = (char) (chars[11] ^ 0x1d);
        chars[27] = (char) (chars[22] ^ 0xa);
        chars[13] = (char) (chars[7] ^ 2);
        chars[6] = (char) (chars[13] ^ 2);
        chars[25] = (char) (chars[18] ^ 0x19);
        chars[21] = (char) (chars[25] ^ 0x29);
        chars[17] = (char) (chars[25] ^ 0xd);
        chars[3] = (char) (chars[17] ^ 0);
        chars[16] = (char) (chars[10] ^ 0x12);
        chars[5] = (char) (chars[18] ^ 0x1a);
        chars[8] = (char) (chars[13] ^ 0xb);
        chars[4] = (char) (chars[12] ^ 0x2c);
        chars[23] = (char) (chars[8] ^ 4);
        chars[0] = (char) (chars[22] ^ 0xa);
        chars[19] = (char) (chars[2] ^ 0x18);
        chars[20] = (char) (chars[19] ^ 0x18);
        chars[24] = (char) (chars[22] ^ 0xc);
        chars[1] = (char) (chars[3] ^ 0);
        chars[14] = (char) (chars[6] ^ 0x28);
        return chars;
    }

    /**
     * Passes only when obj is non-null and its initDone field is true; every other case throws
     * IllegalStateException. For a non-null object the message gets the object's class appended,
     * so the exception names which component was reached in the wrong state. Callers rely on the
     * throw; there is no return value to check.
     */
    public static void requireStarted(GuardedSession obj) {
        if (obj != null) {
            if (obj.initDone) {
                return;
            }
            String className = String.valueOf(obj.getClass());
            char[] chars = new char[27];
            chars[5] = (char) (0xffff8145 ^ 0xffff812b);
            chars[8] = (char) (chars[5] ^ 0x1a);
            chars[6] = (char) (chars[5] ^ 0xb);
            chars[26] = (char) (chars[6] ^ 0x45);
            chars[23] = (char) (chars[26] ^ 0x45);
            chars[9] = (char) (chars[23] ^ 0x45);
            chars[22] = (char) (chars[9] ^ 0x5a);
            chars[10] = (char) (chars[26] ^ 0x4e);
            chars[3] = (char) (chars[26] ^ 0x50);
            chars[16] = (char) (chars[5] ^ 7);
            chars[24] = (char) (chars[6] ^ 1);
            chars[7] = (char) (chars[8] ^ 0x1a);
            chars[13] = (char) (chars[16] ^ 0x49);
            chars[15] = (char) (chars[9] ^ 0x4e);
            chars[19] = (char) (chars[6] ^ 4);
            chars[18] = (char) (chars[9] ^ 0x49);
            chars[11] = (char) (chars[10] ^ 1);
            chars[20] = (char) (chars[23] ^ 9);
            chars[17] = (char) (chars[10] ^ 0x1a);
            chars[25] = (char) (chars[24] ^ 0x5e);
            chars[2] = (char) (chars[10] ^ 3);
            chars[0] = (char) (chars[20] ^ 0x2f);
            chars[4] = (char) (chars[7] ^ 1);
            chars[12] = (char) (chars[23] ^ 0x11);
            chars[21] = (char) (chars[23] ^ 0xc);
            chars[1] = (char) (chars[23] ^ 0xa);
            chars[14] = (char) (chars[2] ^ 4);
            String prefix = new String(chars).intern();
            throw new IllegalStateException(prefix.concat(className));
        }
        // The null case throws a fixed message only, since there is no object whose class could be
        // named.
        char[] chars = new char[21];
        chars[17] = (char) (0x5bf4 ^ 0x5b95);
        chars[16] = (char) (chars[17] ^ 4);
        chars[19] = (char) (chars[17] ^ 4);
        chars[11] = (char) (chars[17] ^ 0xe);
        chars[14] = (char) (chars[17] ^ 2);
        chars[9] = (char) (chars[19] ^ 0x45);
        chars[6] = (char) (chars[11] ^ 0xa);
        chars[7] = (char) (chars[14] ^ 0xd);
        chars[3] = (char) (chars[11] ^ 0x1f);
        chars[4] = (char) (chars[14] ^ 0xc);
        chars[12] = (char) (chars[14] ^ 0x17);
        chars[0] = (char) (chars[7] ^ 0x2d);
        chars[18] = (char) (chars[14] ^ 0x17);
        chars[20] = (char) (chars[4] ^ 0xb);
        chars[5] = (char) (chars[3] ^ 0x1e);
        chars[2] = (char) (chars[11] ^ 2);
        chars[10] = (char) (chars[0] ^ 0x2d);
        chars[15] = (char) (chars[0] ^ 0x31);
        chars[8] = (char) (chars[20] ^ 0x10);
        chars[1] = (char) (chars[9] ^ 0x4f);
        chars[13] = (char) (chars[0] ^ 0x63);
        String message = new String(chars).intern();
        throw new IllegalStateException(message);
    }

    private static char[] decodeFlagKey(int seed) {
        char[] chars = new char[28];
        // Seeded at chars[11]; getInstance uses the 28-character result as its containsKey test
        // before touching measurementEnabled.
        chars[11] = (char) (0x2c27 ^ seed);
        chars[0] = (char) (chars[11] ^ 0xd);
        chars[1] = (char) (chars[0] ^ 5);
        chars[15] = (char) (chars[1] ^ 4);
        chars[27] = (char) (chars[11] ^ 0xd);
        chars[13] = (char) (chars[11] ^ 7);
        chars[17] = (char) (chars[27] ^ 5);
        chars[21] = (char) (chars[13] ^ 0x2b);
        chars[23] = (char) (chars[13] ^ 0xf);
        chars[22] = (char) (chars[1] ^ 0xf);
        chars[19] = (char) (chars[11] ^ 5);
        chars[3] = (char) (chars[11] ^ 8);
        chars[4] = (char) (chars[17] ^ 0x22);
        chars[12] = (char) (chars[21] ^ 0x2a);
        chars[7] = (char) (chars[3] ^ 0xd);
        chars[14] = (char) (chars[1] ^ 0x25);
        chars[18] = (char) (chars[14] ^ 0x31);
        chars[6] = (char) (chars[4] ^ 0x2f);
        chars[5] = (char) (chars[13] ^ 1);
        chars[8] = (char) (chars[6] ^ 9);
        chars[26] = (char) (chars[22] ^ 0xb);
        chars[25] = (char) (chars[0] ^ 8);
        chars[10] = (char) (chars[7] ^ 0x18);
        chars[16] = (char) (chars[12] ^ 9);
        chars[2] = (char) (chars[19] ^ 0x18);
        chars[20] = (char) (chars[27] ^ 0x10);
        chars[24] = (char) (chars[2] ^ 0x16);
        chars[9] = (char) (chars[22] ^ 0xd);
        return chars;
    }


    // The three checks above under the names other callers use; the argument type picks the check.
    public static void checkComponent(CloseGuard obj) {
        requireEnabled(obj);
    }

    public static void checkComponent(GuardedSession obj) {
        requireStarted(obj);
    }

    public static void checkComponent(ConsentServiceBase obj) {
        requireNotNull(obj);
    }

    public static void requireReady(CloseGuard obj) {
        requireEnabled(obj);
    }

    public static void requireReady(GuardedSession obj) {
        requireStarted(obj);
    }

    public static void requireReady(ConsentServiceBase obj) {
        requireNotNull(obj);
    }

    public static void requireComponent(CloseGuard obj) {
        requireEnabled(obj);
    }

    public static void requireComponent(GuardedSession obj) {
        requireStarted(obj);
    }

    public static void requireComponent(ConsentServiceBase obj) {
        requireNotNull(obj);
    }

    public static void requireLogger(CloseGuard obj) {
        requireEnabled(obj);
    }

    public static void requireLogger(GuardedSession obj) {
        requireStarted(obj);
    }

    public static void requireLogger(ConsentServiceBase obj) {
        requireNotNull(obj);
    }

    public static void checkInitialized(CloseGuard obj) {
        requireEnabled(obj);
    }

    public static void checkInitialized(GuardedSession obj) {
        requireStarted(obj);
    }

    public static void checkInitialized(ConsentServiceBase obj) {
        requireNotNull(obj);
    }

    public static void requirePrefs(CloseGuard obj) {
        requireEnabled(obj);
    }

    public static void requirePrefs(GuardedSession obj) {
        requireStarted(obj);
    }

    public static void requirePrefs(ConsentServiceBase obj) {
        requireNotNull(obj);
    }

    public static void requireMessageStore(CloseGuard obj) {
        requireEnabled(obj);
    }

    public static void requireMessageStore(GuardedSession obj) {
        requireStarted(obj);
    }

    public static void requireMessageStore(ConsentServiceBase obj) {
        requireNotNull(obj);
    }

    public static void requireInitialized(CloseGuard obj) {
        requireEnabled(obj);
    }

    public static void requireInitialized(GuardedSession obj) {
        requireStarted(obj);
    }

    public static void requireInitialized(ConsentServiceBase obj) {
        requireNotNull(obj);
    }

    public static void requireExecutor(CloseGuard obj) {
        requireEnabled(obj);
    }

    public static void requireExecutor(GuardedSession obj) {
        requireStarted(obj);
    }

    public static void requireExecutor(ConsentServiceBase obj) {
        requireNotNull(obj);
    }

    public static void checkNotNull(CloseGuard obj) {
        requireEnabled(obj);
    }

    public static void checkNotNull(GuardedSession obj) {
        requireStarted(obj);
    }

    public static void checkNotNull(ConsentServiceBase obj) {
        requireNotNull(obj);
    }

    public static void requireService(CloseGuard obj) {
        requireEnabled(obj);
    }

    public static void requireService(GuardedSession obj) {
        requireStarted(obj);
    }

    public static void requireService(ConsentServiceBase obj) {
        requireNotNull(obj);
    }

    public static void checkActive(CloseGuard obj) {
        requireEnabled(obj);
    }

    public static void checkActive(GuardedSession obj) {
        requireStarted(obj);
    }

    public static void checkActive(ConsentServiceBase obj) {
        requireNotNull(obj);
    }

    public static void requireSanitizer(CloseGuard obj) {
        requireEnabled(obj);
    }

    public static void requireSanitizer(GuardedSession obj) {
        requireStarted(obj);
    }

    public static void requireSanitizer(ConsentServiceBase obj) {
        requireNotNull(obj);
    }

    public static void checkLogger(CloseGuard obj) {
        requireEnabled(obj);
    }

    public static void checkLogger(GuardedSession obj) {
        requireStarted(obj);
    }

    public static void checkLogger(ConsentServiceBase obj) {
        requireNotNull(obj);
    }

    /** Whether measurement is enabled: the same answer as isInitialized (status 0). */
    public final boolean isEnabled() {
        return isInitialized();
    }

    /**
     * Only status 0 counts as true. Every other code from getConsentStatus, including 1, 2 and 8,
     * yields false.
     */
    public final boolean isInitialized() {
        return getConsentStatus() == 0;
    }

    /**
     * Throws with a fixed message unless started is true. When started, it returns a cached answer
     * where the cache rules allow, and otherwise recomputes from permissions, app state and the
     * session's identifiers.
     */
    public final boolean isCollectionEnabled() {
        if (started) {
            DualQueueExecutor executor = taskQueue;
            // The executor must have initDone set, and its checkOnMainThread guard runs before the
            // cache is touched.
            requireStarted(executor);
            executor.checkOnMainThread();
            Boolean cached = collectionEnabled;
            // A cached true is returned indefinitely, but a cached false is reused only within
            // 1000 ms of elapsedRealtime. For example, a false computed at 5000 is returned at
            // 5800 and recomputed at 6200. A lastCheckTime of 0 means nothing is cached.
            if (cached != null && lastCheckTime != 0L) {
                if (cached) {
                    return collectionEnabled;
                }
                if (Math.abs(SystemClock.elapsedRealtime() - lastCheckTime) <= 1000L) {
                    return collectionEnabled;
                }
            }
            // The time is stamped before the recompute, so a call that throws partway through
            // still moves lastCheckTime while leaving the old cached value in place.
            lastCheckTime = SystemClock.elapsedRealtime();

            EventDispatcher dispatcher = eventDispatcher;
            requireNotNull(dispatcher);
            char[] chars = decodeLookupKey(446102243 - -156016810 - 42);
            // Both permission checks must pass, and the second runs only after the first succeeds.
            boolean firstGranted = dispatcher.hasPermission(new String(chars).intern());
            boolean consistent = true;
            boolean enabled;
            if (firstGranted) {
                char[] chars2 = decodeTagName(1303255522 - 437506443 + 3);
                if (dispatcher.hasPermission(new String(chars2).intern())) {
                    Context appContext = context;
                    // After the permissions, any one of three conditions is enough, tested in
                    // order with short-circuit: an instant-app caller, configStore.isEnabled(), or
                    // the receiver declared together with the service enabled.
                    if (Wrappers.packageManager(appContext).isCallerInstantApp()
                            || configStore.isEnabled()
                            || (EventDispatcher.isReceiverDeclared(appContext)
                                    && EventDispatcher.isServiceEnabled(appContext))) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            // The result is stored before the identifier check, so the field holds the permission
            // result even if that check throws.
            collectionEnabled = enabled;

            if (enabled) {
                // getSessionState throws unless sessionState is set and closed. load() runs each
                // time before firebaseInstanceId is read.
                String clientId = getSessionState().getClientId();
                MeasurementState state = getSessionState();
                state.load();
                // A failed validation turns the result false only when the reloaded
                // firebaseInstanceId is empty. For example, a mismatch with id "abc" keeps true,
                // while a mismatch with an empty id gives false.
                if (!dispatcher.validateCredentials(clientId, state.firebaseInstanceId)) {
                    MeasurementState reloaded = getSessionState();
                    reloaded.load();
                    if (TextUtils.isEmpty(reloaded.firebaseInstanceId)) {
                        consistent = false;
                    }
                }
                collectionEnabled = consistent;
            }
            return collectionEnabled;
        }
        // Reached only when started is false.
        char[] chars = new char[33];
        chars[11] = (char) (0x4b92 ^ 0x4bf7);
        chars[14] = (char) (chars[11] ^ 0x45);
        chars[31] = (char) (chars[14] ^ 0x45);
        chars[26] = (char) (chars[31] ^ 0xc);
        chars[9] = (char) (chars[26] ^ 0xc);
        chars[21] = (char) (chars[9] ^ 0x45);
        chars[27] = (char) (chars[9] ^ 4);
        chars[32] = (char) (chars[26] ^ 0xd);
        chars[6] = (char) (chars[11] ^ 0x16);
        chars[25] = (char) (chars[31] ^ 0x11);
        chars[4] = (char) (chars[21] ^ 0x45);
        chars[7] = (char) (chars[11] ^ 0x10);
        chars[10] = (char) (chars[31] ^ 8);
        chars[24] = (char) (chars[32] ^ 0xd);
        chars[19] = (char) (chars[25] ^ 0x1b);
        chars[22] = (char) (chars[6] ^ 0x1a);
        chars[20] = (char) (chars[21] ^ 0x54);
        chars[1] = (char) (chars[19] ^ 0x1f);
        chars[16] = (char) (chars[32] ^ 0x17);
        chars[8] = (char) (chars[26] ^ 0x1b);
        chars[28] = (char) (chars[20] ^ 0x18);
        chars[5] = (char) (chars[22] ^ 8);
        chars[18] = (char) (chars[11] ^ 0xb);
        chars[0] = (char) (chars[32] ^ 0x25);
        chars[17] = (char) (chars[10] ^ 0x4d);
        chars[29] = (char) (chars[6] ^ 0x1a);
        chars[12] = (char) (chars[20] ^ 0x1a);
        chars[2] = (char) (chars[21] ^ 0x50);
        chars[30] = (char) (chars[1] ^ 0xa);
        chars[13] = (char) (chars[12] ^ 0x1a);
        chars[23] = (char) (chars[6] ^ 0x1d);
        chars[3] = (char) (chars[10] ^ 0x20);
        chars[15] = (char) (chars[1] ^ 0x19);
        String message = new String(chars).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Returns the first matching code from an ordered list of sources: 1 if the first metadata
     * flag is true, 2 if storageConsent is true, 8 if firstRun is false. Next come the stored
     * preference (0 or 3), the second metadata flag (0 or 4), defaultConsent (0 or 5) and
     * measurementEnabled (0 or 7), with 0 when none is set.
     */
    public final int getConsentStatus() {
        DualQueueExecutor executor = taskQueue;
        requireStarted(executor);
        executor.checkOnMainThread();
        MeasurementFlags flags = configStore;

        char[] chars = new char[41];
        chars[19] = (char) (0xffffec81 ^ 0xffffece2);
        chars[9] = (char) (chars[19] ^ 2);
        chars[15] = (char) (chars[19] ^ 0xa);
        chars[26] = (char) (chars[19] ^ 0xa);
        chars[8] = (char) (chars[26] ^ 0x36);
        chars[27] = (char) (chars[9] ^ 0xe);
        chars[24] = (char) (chars[8] ^ 0x3c);
        chars[40] = (char) (chars[9] ^ 5);
        chars[12] = (char) (chars[27] ^ 3);
        chars[16] = (char) (chars[40] ^ 7);
        chars[10] = (char) (chars[9] ^ 0xf);
        chars[35] = (char) (chars[19] ^ 0xa);
        chars[20] = (char) (chars[19] ^ 0xc);
        chars[1] = (char) (chars[12] ^ 5);
        chars[38] = (char) (chars[26] ^ 0x1d);
        chars[13] = (char) (chars[19] ^ 0x1a);
        chars[2] = (char) (chars[1] ^ 0x1b);
        chars[33] = (char) (chars[1] ^ 0xa);
        chars[32] = (char) (chars[16] ^ 2);
        chars[0] = (char) (chars[26] ^ 0xf);
        chars[5] = (char) (chars[40] ^ 5);
        chars[3] = (char) (chars[16] ^ 6);
        chars[28] = (char) (chars[8] ^ 0x31);
        chars[7] = (char) (chars[26] ^ 0xc);
        chars[30] = (char) (chars[28] ^ 0xa);
        chars[36] = (char) (chars[8] ^ 0x29);
        chars[21] = (char) (chars[3] ^ 9);
        chars[4] = (char) (chars[21] ^ 0xe);
        chars[31] = (char) (chars[36] ^ 0x13);
        chars[6] = (char) (chars[19] ^ 0x10);
        chars[11] = (char) (chars[6] ^ 0x12);
        chars[34] = (char) (chars[3] ^ 0x11);
        chars[17] = (char) (chars[24] ^ 0x10);
        chars[37] = (char) (chars[33] ^ 2);
        chars[39] = (char) (chars[17] ^ 0x16);
        chars[23] = (char) (chars[21] ^ 9);
        chars[18] = (char) (chars[7] ^ 0x3a);
        chars[25] = (char) (chars[1] ^ 0x1d);
        chars[29] = (char) (chars[34] ^ 0x2b);
        chars[14] = (char) (chars[24] ^ 0x17);
        chars[22] = (char) (chars[1] ^ 5);
        Boolean metaFlag = flags.getMetaDataBoolean(new String(chars).intern());
        // A false or missing first flag falls through; only true short-circuits.
        if (metaFlag != null && metaFlag) {
            return 1;
        }

        Boolean storage = storageConsent;
        if (storage != null && storage) {
            return 2;
        }

        // The executor check is repeated before firstRun is read, with the same requirements as at
        // the top of the method.
        DualQueueExecutor executor2 = taskQueue;
        requireStarted(executor2);
        executor2.checkOnMainThread();
        if (!firstRun) {
            return 8;
        }

        MessageStore store = preferenceStore;
        requireNotNull(store);
        // ensureLoaded runs before the default preferences are read.
        store.ensureLoaded();
        SharedPreferences preferences = store.getDefaultPrefs();

        char[] chars2 = new char[19];
        chars2[8] = (char) (0xfffff1a6 ^ 0xfffff1c3);
        chars2[13] = (char) (chars2[8] ^ 0xb);
        chars2[4] = (char) (chars2[13] ^ 0x1b);
        chars2[7] = (char) (chars2[13] ^ 3);
        chars2[3] = (char) (chars2[13] ^ 0x1d);
        chars2[0] = (char) (chars2[4] ^ 0x18);
        chars2[12] = (char) (chars2[13] ^ 0xb);
        chars2[1] = (char) (chars2[12] ^ 0);
        chars2[10] = (char) (chars2[7] ^ 0x19);
        chars2[9] = (char) (chars2[3] ^ 0x1d);
        chars2[5] = (char) (chars2[10] ^ 6);
        chars2[15] = (char) (chars2[8] ^ 7);
        chars2[18] = (char) (chars2[8] ^ 1);
        chars2[14] = (char) (chars2[8] ^ 4);
        chars2[16] = (char) (chars2[1] ^ 9);
        chars2[6] = (char) (chars2[13] ^ 0xb);
        chars2[2] = (char) (chars2[6] ^ 4);
        chars2[17] = (char) (chars2[3] ^ 0x16);
        chars2[11] = (char) (chars2[12] ^ 0x3a);
        String key = new String(chars2).intern();
        Boolean stored;
        // The default of true passed to getBoolean is never used, because contains was checked
        // first. An absent key gives null so that later sources decide. For example, a stored
        // false returns 3 even when defaultConsent is true.
        if (preferences.contains(key)) {
            stored = store.getDefaultPrefs().getBoolean(key, true);
        } else {
            stored = null;
        }
        if (stored != null) {
            if (stored) {
                return 0;
            }
            return 3;
        }

        MeasurementFlags flags2 = configStore;
        char[] chars3 = new char[37];
        chars3[25] = (char) (0xbb0 ^ 0xbc4);
        chars3[31] = (char) (chars3[25] ^ 0x1a);
        chars3[20] = (char) (chars3[25] ^ 0x1b);
        chars3[16] = (char) (chars3[31] ^ 0xd);
        chars3[27] = (char) (chars3[31] ^ 1);
        chars3[0] = (char) (chars3[25] ^ 0x12);
        chars3[26] = (char) (chars3[27] ^ 6);
        chars3[15] = (char) (chars3[16] ^ 0xa);
        chars3[3] = (char) (chars3[20] ^ 0xa);
        chars3[14] = (char) (chars3[25] ^ 0);
        chars3[35] = (char) (chars3[15] ^ 0xc);
        chars3[8] = (char) (chars3[0] ^ 0x39);
        chars3[22] = (char) (chars3[20] ^ 3);
        chars3[7] = (char) (chars3[15] ^ 0xc);
        chars3[33] = (char) (chars3[35] ^ 7);
        chars3[10] = (char) (chars3[16] ^ 0xd);
        chars3[36] = (char) (chars3[22] ^ 8);
        chars3[23] = (char) (chars3[3] ^ 0);
        chars3[6] = (char) (chars3[10] ^ 0x1d);
        chars3[9] = (char) (chars3[35] ^ 4);
        chars3[17] = (char) (chars3[10] ^ 0x1d);
        chars3[11] = (char) (chars3[14] ^ 0x15);
        chars3[4] = (char) (chars3[31] ^ 0xc);
        chars3[13] = (char) (chars3[23] ^ 0x1c);
        chars3[21] = (char) (chars3[26] ^ 5);
        chars3[28] = (char) (chars3[9] ^ 0xf);
        chars3[12] = (char) (chars3[35] ^ 9);
        chars3[18] = (char) (chars3[7] ^ 0x3a);
        chars3[19] = (char) (chars3[4] ^ 1);
        chars3[5] = (char) (chars3[17] ^ 0x12);
        chars3[1] = (char) (chars3[36] ^ 0xd);
        chars3[34] = (char) (chars3[1] ^ 5);
        chars3[2] = (char) (chars3[27] ^ 0x1d);
        chars3[30] = (char) (chars3[0] ^ 3);
        chars3[24] = (char) (chars3[31] ^ 0xd);
        chars3[32] = (char) (chars3[28] ^ 0xf);
        chars3[29] = (char) (chars3[6] ^ 0x2c);
        Boolean secondMetaFlag = flags2.getMetaDataBoolean(new String(chars3).intern());
        // Unlike the first flag, a present false here returns 4 instead of falling through.
        if (secondMetaFlag != null) {
            if (secondMetaFlag) {
                return 0;
            }
            return 4;
        }

        Boolean consent = defaultConsent;
        if (consent != null) {
            if (consent) {
                return 0;
            }
            return 5;
        }

        // For example, with no stored preference, no second flag, a null defaultConsent and
        // measurementEnabled false, the result is 7.
        if (measurementEnabled != null) {
            if (measurementEnabled) {
                return 0;
            }
            return 7;
        }
        // Reached when every source is unset, so the default code is 0.
        return 0;
    }

    /**
     * Needs no readiness flag; only a null field throws, and the constructor always assigns a new
     * TimingTracker.
     */
    public final TimingTracker getTaskManager() {
        TimingTracker tracker = taskManager;
        if (tracker != null) {
            return tracker;
        }
        char[] chars = new char[21];
        chars[13] = (char) (0xffffdb28 ^ 0xffffdb08);
        chars[11] = (char) (chars[13] ^ 0x4f);
        chars[8] = (char) (chars[11] ^ 0x1b);
        chars[16] = (char) (chars[11] ^ 0xa);
        chars[3] = (char) (chars[11] ^ 0x1f);
        chars[10] = (char) (chars[16] ^ 0xb);
        chars[9] = (char) (chars[10] ^ 0x4e);
        chars[18] = (char) (chars[3] ^ 4);
        chars[14] = (char) (chars[8] ^ 0x17);
        chars[1] = (char) (chars[9] ^ 0x4f);
        chars[20] = (char) (chars[11] ^ 0xb);
        chars[6] = (char) (chars[9] ^ 0x45);
        chars[4] = (char) (chars[1] ^ 0);
        chars[7] = (char) (chars[10] ^ 0);
        chars[19] = (char) (chars[20] ^ 1);
        chars[2] = (char) (chars[20] ^ 9);
        chars[0] = (char) (chars[7] ^ 0x2d);
        chars[5] = (char) (chars[2] ^ 3);
        chars[15] = (char) (chars[7] ^ 0x1c);
        chars[12] = (char) (chars[15] ^ 6);
        chars[17] = (char) (chars[5] ^ 0xf);
        String message = new String(chars).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Uses requireStarted, so this throws while receiverManager is null or its initDone flag is
     * false.
     */
    public final DeviceLocale getReceiverManager() {
        requireStarted(receiverManager);
        return receiverManager;
    }

    /**
     * The constructor leaves sessionState null, so calls made before it is assigned throw
     * requireEnabled's null message. After assignment, the component must also have its closed
     * field set.
     */
    public final MeasurementState getSessionState() {
        requireEnabled(sessionState);
        return sessionState;
    }

    /**
     * Follows the same rule as getSessionState, applied to configManager.
     */
    public final SqliteRecordStore getConfigManager() {
        requireEnabled(configManager);
        return configManager;
    }

    /**
     * Returns the formatter with no readiness check; the constructor always assigns it.
     */
    public final MeasurementLogFormatter getScheduler() {
        return scheduler;
    }

    /**
     * Follows the same rule as getSessionState, applied to clientManager.
     */
    public final StringTables getClientManager() {
        requireEnabled(clientManager);
        return clientManager;
    }

    /**
     * Checks only that eventDispatcher is non-null and throws IllegalStateException otherwise;
     * nothing is loaded or returned.
     */
    public final void ensurePreferences() {
        requireNotNull(eventDispatcher);
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final AppContextHolder getConfig() {
        // Returns the shared Clock.INSTANCE typed as an AppContextHolder, while getClock returns
        // the MiscHelper. The getter names do not match the fields they return.
        return clock;
    }

    @Override
    public final MiscHelper getClock() {
        return clock2;
    }

    @Override
    public final AppLogger getEventLogger() {
        // Throws through requireStarted when the logger's initDone flag is false, so logging from
        // inside a component's init can fail here.
        AppLogger logger = eventLogger;
        requireStarted(logger);
        return logger;
    }

    @Override
    public final DualQueueExecutor getTaskExecutor() {
        // Throws unless the queue's initDone flag is set.
        DualQueueExecutor executor = taskQueue;
        requireStarted(executor);
        return executor;
    }
}
