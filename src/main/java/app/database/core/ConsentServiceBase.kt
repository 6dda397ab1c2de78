/*
 * Gives several service roles one base class that keeps a single target object, whose type depends
 * on which constructor ran: nothing, a Class, a system service looked up from a Context, a
 * ConfigHolder, UsercentricsSettings or the measurement app. buildResult reads target as
 * UsercentricsSettings. The logger, storage, dispatcher, executor, context and thread-check
 * members read it as the measurement app. Each member therefore works only on an instance built by
 * the matching constructor, and otherwise fails at the cast. Every thread-check alias ends in
 * checkOnMainThread, which by default asks the app's task executor, so overriding that one method
 * changes all of them.
 */
package app.database.core

import android.content.Context
import android.hardware.camera2.CameraManager
import app.compat.AppContextHolder
import app.config2.ConfigHolder
import app.consent3.ConfigEntry
import app.consent3.ConsentMode
import app.consent3.FlaggedList
import app.consent3.ItemFilter
import app.consent3.Session
import app.strings4.AppLogger
import app.strings4.DualQueueExecutor
import app.strings4.EventDispatcher
import app.strings4.AppMeasurementImpl as MeasurementApp
import app.strings4.MessageStore
import app.strings4.ServiceProvider
import app.util.MiscHelper
import app.util6.AppUtils
import com.google.android.gms.common.internal.Preconditions
import com.google.crypto.tink.shaded.protobuf.a_2
import com.google.crypto.tink.shaded.protobuf.d0_2
import com.google.crypto.tink.shaded.protobuf.i_2
import com.google.firebase.messaging.v_2
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import java.security.GeneralSecurityException
import java.text.SimpleDateFormat
import java.util.Collections
import util.date.CalendarDate

abstract class ConsentServiceBase : ServiceProvider {
    /**
     * Set by every constructor. The accessors below cast it without a type check, so a null target
     * (from the no-argument constructor) or a target of another type makes them throw.
     */
    var target: Any? = null

    /**
     * The measurement (AppMeasurementImpl) a measurement component belongs to: the same object as
     * target, as a field the Java components read.
     */
    @JvmField
    var host: Any? = null

    /** The same object as host, under the names other measurement components read. */
    @JvmField
    var measurement: Any? = null

    /**
     * Like host and measurement, this field and the two below are filled only by the
     * measurement-app constructor; every other constructor leaves them null.
     */
    @JvmField
    var owner: Any? = null

    @JvmField
    var app: Any? = null

    @JvmField
    var appMeasurement: Any? = null

    /**
     * The members below are given only by the subclasses that play the matching role (a named
     * service, a key manager); on any other subclass calling them is an error.
     */
    open fun getName(): String = throw UnsupportedOperationException(javaClass.name + ".getName")

    /**
     * Unlike its neighbours, this default does not throw: a subclass with no options reports an
     * empty, immutable map.
     */
    open fun getOptions(): Map<*, *> = Collections.emptyMap<Any, Any>()

    open fun dispatch(factory: v_2): Unit = throw UnsupportedOperationException(javaClass.name + ".dispatch")

    open fun transform(input: a_2): a_2 = throw UnsupportedOperationException(javaClass.name + ".transform")

    @Throws(d0_2::class)
    open fun parse(input: i_2): a_2 = throw UnsupportedOperationException(javaClass.name + ".parse")

    @Throws(GeneralSecurityException::class)
    open fun validate(input: a_2): Unit = throw UnsupportedOperationException(javaClass.name + ".validate")

    /**
     * Leaves target null, so any member that casts target throws at once.
     */
    constructor() {
        this.target = null
    }

    constructor(type: Class<*>) {
        this.target = type
    }

    /**
     * The six characters are rebuilt by chaining XORs from the first one, then interned and used
     * as the system-service name. The nullable cast stores null when no service is returned, while
     * a service of another type throws ClassCastException.
     */
    constructor(context: Context, appUtils: AppUtils) {
        val cs = CharArray(6)
        cs[0] = (0x2cbf xor 0x2cdc).toChar()
        cs[5] = (cs[0].code xor 2).toChar()
        cs[4] = (cs[5].code xor 0x13).toChar()
        cs[2] = (cs[4].code xor 0x1f).toChar()
        cs[3] = (cs[5].code xor 4).toChar()
        cs[1] = (cs[0].code xor 2).toChar()
        val key = String(cs).intern()
        val nativeObj = context.getSystemService(key)
        val cameras = nativeObj as CameraManager?
        this.target = cameras
    }

    constructor(config: ConfigHolder) {
        this.target = config
    }

    constructor(settings: UsercentricsSettings) {
        this.target = settings
    }

    /**
     * The null check runs before any field is written, so a null app throws before the object gets
     * any role.
     */
    constructor(app: MeasurementApp) {
        Preconditions.checkNotNull(app)
        this.target = app
        this.host = app
        this.measurement = app
        this.owner = app
        this.app = app
        this.appMeasurement = app
    }

    /**
     * Maps each Session in filter.items, in order, to a ConfigEntry. The entry holds a label from
     * the settings, the formatted expiry date and the active flag. Every item must be a Session
     * and target must be UsercentricsSettings, or a cast throws.
     */
    open fun buildResult(filter: ItemFilter): FlaggedList {
        // Presizes the list to the item count when items is a Collection, else to 10. The capacity
        // only avoids regrowth and does not limit the size.
        val list: ArrayList<ConfigEntry> = ArrayList((filter.items as? Collection<*>)?.size ?: 10)

        for (next in filter.items) {
            val format: SimpleDateFormat
            val session: Session = next as Session
            val accepted: kotlin.Boolean = session.active
            // The label is chosen by the pair (active, state): (true, IMPLICIT) gives J0, (false,
            // IMPLICIT) gives I0, (false, EXPLICIT) gives U, and every other pair, such as (true,
            // EXPLICIT), falls through to f0.
            var value: String =
                if (accepted && session.state == ConsentMode.IMPLICIT) {
                    (this.target as UsercentricsSettings).a.J0
                } else if (!accepted && session.state == ConsentMode.IMPLICIT) {
                    (this.target as UsercentricsSettings).a.I0
                } else if (!accepted && session.state == ConsentMode.EXPLICIT) {
                    (this.target as UsercentricsSettings).a.U
                } else {
                    (this.target as UsercentricsSettings).a.f0
                }

            // expiresAt is wrapped in a CalendarDate and printed with the shared format held in
            // CalendarDate.dateFormat, so every entry uses the same date layout.
            val calendarDate: CalendarDate = CalendarDate(session.expiresAt)
            format = CalendarDate.dateFormat.value as SimpleDateFormat
            val format2: String = format.format(calendarDate.calendar.getTime())

            list.add(
                ConfigEntry(value, format2, session.active)
            )
        }

        // The result carries the filter's enabled flag unchanged; an empty item list yields an
        // empty FlaggedList.
        return FlaggedList(list, filter.enabled)
    }

    // Measurement role: the logger and the worker-thread check under the names the measurement
    // components use. The task executor (DualQueueExecutor) overrides checkOnMainThread with the
    // check itself.
    open fun getLogger(): AppLogger = getEventLogger()

    open fun zzj(): AppLogger = getEventLogger()

    open fun logger(): AppLogger = getEventLogger()

    /** Throws unless called on the measurement's worker thread. */
    open fun checkOnMainThread() {
        getTaskExecutor().checkOnMainThread()
    }

    /**
     * Unlike the final aliases that follow, this one is open, so a subclass may replace it. The
     * final aliases always reach the current checkOnMainThread, whether overridden or not.
     */
    open fun releaseResources() = checkOnMainThread()

    fun checkState() = checkOnMainThread()

    fun checkThread() = checkOnMainThread()

    fun checkOnWorkerThread() = checkOnMainThread()

    fun ensureThread() = checkOnMainThread()

    fun checkOnServiceThread() = checkOnMainThread()

    fun checkWorkerThread() = checkOnMainThread()

    /**
     * Both component getters pass the app's field through MeasurementApp.requireComponent and then
     * return the app's own instance.
     */
    fun getStorage(): MessageStore {
        val check = this.target as MeasurementApp
        val storage = check.messageStore
        MeasurementApp.requireComponent(storage)
        return storage
    }

    fun getSession(): EventDispatcher {
        val app = this.target as MeasurementApp
        val session = app.eventDispatcher
        MeasurementApp.requireComponent(session)
        return session
    }

    /**
     * Goes straight to the app's executor rather than through this.checkOnMainThread, so a
     * subclass override of that method does not apply here.
     */
    fun release() {
        val ap: MeasurementApp = this.target as MeasurementApp
        val main: DualQueueExecutor = ap.taskExecutor
        MeasurementApp.requireInitialized(main)
        main.checkOnMainThread()
    }

    /**
     * Unlike the logger and executor getters, this getter and the two below return the app's field
     * as it is, with no requireInitialized call, and may return null.
     */
    override fun getContext(): Context? {
        val check = this.target as MeasurementApp
        return check.context
    }

    /**
     * The names do not match the fields: getConfig returns the app's clock, and getClock returns
     * miscHelper.
     */
    override fun getConfig(): AppContextHolder? {
        val ap: MeasurementApp = this.target as MeasurementApp
        return ap.clock
    }

    override fun getClock(): MiscHelper? {
        val check = this.target as MeasurementApp
        return check.miscHelper
    }

    /**
     * Backs all three logger aliases above; the logger is passed through requireInitialized before
     * it is handed out.
     */
    override fun getEventLogger(): AppLogger {
        val ap: MeasurementApp = this.target as MeasurementApp
        val eventLogger: AppLogger = ap.logger
        MeasurementApp.requireInitialized(eventLogger)
        return eventLogger
    }

    /**
     * Backs checkOnMainThread. It does the same fetch as release, but returns the executor instead
     * of running its check.
     */
    override fun getTaskExecutor(): DualQueueExecutor {
        val ap: MeasurementApp = this.target as MeasurementApp
        val main: DualQueueExecutor = ap.taskExecutor
        MeasurementApp.requireInitialized(main)
        return main
    }
}
