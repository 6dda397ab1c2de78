/*
 * Gathers static helpers on the companion of an abstract MeasurementApp subclass; each one works
 * on its own rather than as part of one pipeline. They cover view work (visibility mapping,
 * wrapping text views into rows, theme attribute and color lookups), consent state read through
 * UsercentricsManager, serializer wrapping, list and map merging, a 16-byte block doubling step
 * and a network status probe. Most error paths and some lookup keys build their text at run time
 * from a character array filled by chained XOR steps, then intern it. The only mutable state
 * touched is the volatile instance field and the shared UsercentricsManager state read by
 * subscribeCallbacks and getRootResult. getNetworkStatus always calls getConnectivityManager first
 * and stops early when it yields null.
 */
package app.util6

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.net.ConnectivityManager
import android.support.v4.media.a_2
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.widget.LinearLayout
import androidx.fragment.app.a2_2
import app.consent2.ConfigHolder
import app.consent2.Failure
import app.consent5.UsercentricsManager
import app.consent3.ConsentSettings2
import e5.MetadataFieldRegistry
import dispatch.DispatchLambda
import app.error.FallbackException
import app.format.CompatUtils
import app.iterators.MeasurementApp
import d5.MetadataField
import app.dispatch3.AppState
import com.google.android.gms.drive.metadata.internal.MetadataBundle
import com.usercentrics.sdk.ui.components.UCTextView
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.IConnectionStatusProvider.ConnectionStatus
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.ReflectionFactory
import kotlinx.serialization.KSerializer
import app.serialization.c_2
import app.serialization.g1_2
import app.serialization.j0_2
import kotlinx.serialization.builtins.nullable

abstract class AppUtils : MeasurementApp {

    /**
     * Holds only stateless helpers apart from the instance field, so any function here can be
     * called without first creating an AppUtils object.
     */
    companion object {
        @JvmField
        @Volatile
        var instance: AlphabetHolder? = null

        /**
         * Builds a new c_2 around the given serializer on every call, always passing 0 as the
         * second argument; nothing is cached, so two calls with the same serializer yield two
         * separate wrappers.
         */
        @JvmStatic
        fun createSerializerWrapper(serializer: KSerializer<*>): c_2<Any?> = c_2(serializer, 0)

        /**
         * Maps a View's visibility and alpha to an a2_2 value. Alpha only matters for a view that
         * is VISIBLE: a GONE view with alpha 0 still reports GONE.
         */
        @JvmStatic
        fun getViewVisibilityState(view: View): a2_2 {
            // Branch order matters: the alpha test runs before the plain VISIBLE test, so a
            // VISIBLE view at alpha 0 never reaches the VISIBLE branch. With alpha 0.5 and VISIBLE
            // the second branch fails and the result is VISIBLE.
            return when {
                // A fully transparent view counts as invisible
                (view.alpha == 0f) && (view.visibility == View.VISIBLE) -> a2_2.INVISIBLE
                // The remaining branches compare visibility directly against the three View
                // constants; any other integer falls through to the throwing branch below.
                view.visibility == View.GONE -> a2_2.GONE
                view.visibility == View.VISIBLE -> a2_2.VISIBLE
                view.visibility == View.INVISIBLE -> a2_2.INVISIBLE
                else -> {
                    // Builds the exception text in a 19-character array. The first slot comes from
                    // XOR of two literals, and each later slot is the XOR of a slot that is
                    // already set, so the statements must keep this order; reading a slot before
                    // it is set would give the zero char.
                    val blob = CharArray(19)
                    blob.set(8, ((0xfffff18f.toInt() xor 0xfffff1f9.toInt()).toChar()))
                    blob.set(12, ((blob.get(8).toInt() xor 0x14).toChar()))
                    blob.set(10, ((blob.get(8).toInt() xor 0x5).toChar()))
                    blob.set(4, ((blob.get(8).toInt() xor 0x19).toChar()))
                    blob.set(18, ((blob.get(4).toInt() xor 0x4f).toChar()))
                    blob.set(0, ((blob.get(8).toInt() xor 0x23).toChar()))
                    blob.set(2, ((blob.get(12).toInt() xor 0x9).toChar()))
                    blob.set(11, ((blob.get(10).toInt() xor 0x1a).toChar()))
                    blob.set(1, ((blob.get(10).toInt() xor 0x1d).toChar()))
                    blob.set(3, ((blob.get(0).toInt() xor 0x3b).toChar()))
                    blob.set(17, ((blob.get(11).toInt() xor 0x10).toChar()))
                    blob.set(14, ((blob.get(10).toInt() xor 0x1f).toChar()))
                    blob.set(5, ((blob.get(2).toInt() xor 0x1c).toChar()))
                    blob.set(7, ((blob.get(0).toInt() xor 0x75).toChar()))
                    blob.set(13, ((blob.get(10).toInt() xor 0x1a).toChar()))
                    blob.set(9, ((blob.get(10).toInt() xor 0x1a).toChar()))
                    blob.set(15, ((blob.get(7).toInt() xor 0x49).toChar()))
                    blob.set(16, ((blob.get(17).toInt() xor 0xd).toChar()))
                    blob.set(6, ((blob.get(4).toInt() xor 0x1).toChar()))
                    // The unknown visibility value and the interned text both go to a_2.h, and its
                    // result becomes the IllegalArgumentException message. This is the only way
                    // the method exits without returning.
                    throw IllegalArgumentException(a_2.h(view.visibility, blob.concatToString().intern()))
                }
            }
        }

        /**
         * Greedy row wrapping. Each view is placed on the current horizontal row until its
         * measured width would pass the screen width, and then a new row starts. Rows are stacked
         * in a vertical LinearLayout, which is returned. Every element of views must be a
         * UCTextView and must not already have a parent, because addView rejects a child that is
         * already attached.
         */
        @JvmStatic
        fun layoutWrappedViews(context: Context, views: ArrayList<*>, seperation: Int): LinearLayout {
            // One Paint is reused for all views. Its text size is reset to each view's size before
            // measuring, so a width never uses the previous view's size.
            val textPaint = Paint()
            // The limit is the full physical screen width from the system display metrics, not the
            // width of any parent container, so rows can be wider than the space the returned
            // layout is finally given.
            val maxWidth = Resources.getSystem().displayMetrics.widthPixels
            val newLayout = LinearLayout(context)
            newLayout.orientation = LinearLayout.VERTICAL
            // The row being filled. It is replaced with a fresh row each time a wrap happens; the
            // old one has already been added to newLayout.
            var currentLine = LinearLayout(context)
            currentLine.orientation = LinearLayout.HORIZONTAL
            currentLine.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Running width of the current row in pixels, counting each view's text width plus
            // twice the separation.
            var currentPos = 0f
            for (view in views) {
                // An unchecked cast: any element that is not a UCTextView throws
                // ClassCastException, and views placed before it have already been moved into
                // rows.
                val vw = view as UCTextView
                textPaint.textSize = vw.textSize
                // The width is estimated from the text alone, not from the view's padding or
                // drawables. Example: separation 8 and a text measuring 400 give 416. Two such
                // views bring currentPos to 832; a third text of 300 needs 316, and 832 + 316 =
                // 1148 is more than a 1080-pixel screen, so the third view starts a new row.
                val textWidth = textPaint.measureText(vw.text.toString()) + (2 * seperation)
                // Start a new row when the view no longer fits on the screen width
                if (currentPos + textWidth > maxWidth) {
                    // The finished row is added before it is replaced, so rows appear in newLayout
                    // in the same order as the input views.
                    newLayout.addView(currentLine)
                    currentLine = LinearLayout(context)
                    currentLine.orientation = LinearLayout.HORIZONTAL
                    currentLine.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    currentPos = 0f
                }
                // Each view gets fresh LayoutParams. Sharing one instance would let a later change
                // to the margins affect every view already added.
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                );
                params.marginStart = 0
                // Only the end margin carries the gap, so the last view in a row also has trailing
                // space. The width estimate above counts 2 × separation, which is more than this
                // single margin.
                params.marginEnd = seperation
                currentLine.addView(vw, params)
                // currentPos grows after placement, so the check for the next view uses the total
                // including this one.
                currentPos += textWidth
            }
            // Adds the last row only if it holds a view; with an empty list the returned layout
            // has no children at all.
            if (currentLine.childCount > 0) {
                newLayout.addView(currentLine)
            }
            return newLayout
        }

        /**
         * Registers interest in UsercentricsManager.state. If a value is already there it is
         * handed over at once on the calling thread; otherwise a listener is stored so it can be
         * handed over later.
         */
        @JvmStatic
        fun subscribeCallbacks(
            onUpdate: Function1<Any?, Unit?>,
            onFailure: Function1<Throwable?, Unit?>
        ) {
            // Both callbacks travel together in one DispatchLambda, so the same object is either
            // invoked now or kept in the listener list.
            val dispatch = DispatchLambda(3, onUpdate, onFailure)
            val state = UsercentricsManager.state
            // The value is read once. The null test and the later add are separate steps with no
            // lock shown here, so a value set in between is not rechecked in this method.
            val current = state.value
            // Deliver right away when a value is already present, otherwise queue the callback
            if (current != null) {
                // Delivery is synchronous: onUpdate or onFailure runs inside this call, before
                // subscribeCallbacks returns, according to what DispatchLambda does with the
                // value.
                dispatch.invoke(current)
            } else {
                (state.listeners as ArrayList<Any?>).add(dispatch)
            }
        }

        /**
         * Returns the current ConsentSession or throws. Every failing case first becomes a Failure
         * whose error is then thrown, so callers see one exception rather than a null result.
         */
        @JvmStatic
        fun getRootResult(): UsercentricsManager {
            // Read once, before the state, and used by the branches below; a change to
            // instance after this line is not seen by this call.
            val activeManager = UsercentricsManager.instance
            // Checked cast: a non-null state value that is not a Result throws ClassCastException
            // here, before any branch is chosen.
            val r = UsercentricsManager.state.value as Result<*>?
            val ex = if (r != null) r.exceptionOrNull() else null
            // The branches are tried in order, so an error from the Result wins over a missing manager.
            // Trace: state null and manager present → ex null, second branch fails, third fails
            // because r is null → the else branch with the assembled message. State holding a
            // successful r with a manager → ConfigHolder.
            val status = when {
                // Reached when r.exceptionOrNull() is non-null; that value is thrown
                // unchanged further down.
                ex != null -> Failure(ex)
                // No active manager and no error from the state: a FallbackException with no
                // arguments is thrown.
                activeManager == null -> Failure(FallbackException())
                // The manager is wrapped only when a state value exists and is not a failure; the
                // session returned later comes from this holder.
                r != null && r.isSuccess -> ConfigHolder(activeManager)
                else -> {
                    // The message for the last case is built in a 100-character array. Only slot
                    // 20 starts from literals; every other slot XORs an earlier slot with a
                    // constant, so the order of these statements is required.
                    val blob = CharArray(100)
                    blob.set(20, ((0xffffcfbd.toInt() xor 0xffffcfcf.toInt()).toChar()))
                    blob.set(69, ((blob.get(20).toInt() xor 0x17).toChar()))
                    blob.set(67, ((blob.get(69).toInt() xor 0xb).toChar()))
                    blob.set(13, ((blob.get(69).toInt() xor 0xc).toChar()))
                    blob.set(44, ((blob.get(13).toInt() xor 0x0).toChar()))
                    blob.set(12, ((blob.get(67).toInt() xor 0x4e).toChar()))
                    blob.set(6, ((blob.get(12).toInt() xor 0x4e).toChar()))
                    blob.set(98, ((blob.get(12).toInt() xor 0x59).toChar()))
                    blob.set(24, ((blob.get(12).toInt() xor 0x59).toChar()))
                    blob.set(3, ((blob.get(13).toInt() xor 0x1b).toChar()))
                    blob.set(93, ((blob.get(6).toInt() xor 0x1d).toChar()))
                    blob.set(56, ((blob.get(12).toInt() xor 0x48).toChar()))
                    blob.set(30, ((blob.get(56).toInt() xor 0x9).toChar()))
                    blob.set(19, ((blob.get(24).toInt() xor 0x59).toChar()))
                    blob.set(87, ((blob.get(98).toInt() xor 0xb).toChar()))
                    blob.set(39, ((blob.get(20).toInt() xor 0x17).toChar()))
                    blob.set(14, ((blob.get(12).toInt() xor 0x53).toChar()))
                    blob.set(90, ((blob.get(20).toInt() xor 0x1).toChar()))
                    blob.set(37, ((blob.get(6).toInt() xor 0x1b).toChar()))
                    blob.set(7, ((blob.get(56).toInt() xor 0x1c).toChar()))
                    blob.set(29, ((blob.get(56).toInt() xor 0xd).toChar()))
                    blob.set(83, ((blob.get(87).toInt() xor 0x11).toChar()))
                    blob.set(65, ((blob.get(37).toInt() xor 0x1).toChar()))
                    blob.set(64, ((blob.get(24).toInt() xor 0xa).toChar()))
                    blob.set(61, ((blob.get(65).toInt() xor 0x54).toChar()))
                    blob.set(80, ((blob.get(67).toInt() xor 0x1d).toChar()))
                    blob.set(47, ((blob.get(12).toInt() xor 0x4f).toChar()))
                    blob.set(70, ((blob.get(7).toInt() xor 0x54).toChar()))
                    blob.set(32, ((blob.get(30).toInt() xor 0x4).toChar()))
                    blob.set(41, ((blob.get(56).toInt() xor 0x1c).toChar()))
                    blob.set(68, ((blob.get(29).toInt() xor 0x6).toChar()))
                    blob.set(51, ((blob.get(6).toInt() xor 0x1a).toChar()))
                    blob.set(95, ((blob.get(32).toInt() xor 0x0).toChar()))
                    blob.set(78, ((blob.get(90).toInt() xor 0x54).toChar()))
                    blob.set(86, ((blob.get(47).toInt() xor 0x1b).toChar()))
                    blob.set(2, ((blob.get(80).toInt() xor 0x16).toChar()))
                    blob.set(22, ((blob.get(6).toInt() xor 0xf).toChar()))
                    blob.set(17, ((blob.get(44).toInt() xor 0x6).toChar()))
                    blob.set(76, ((blob.get(56).toInt() xor 0xd).toChar()))
                    blob.set(21, ((blob.get(12).toInt() xor 0x45).toChar()))
                    blob.set(72, ((blob.get(67).toInt() xor 0x0).toChar()))
                    blob.set(84, ((blob.get(19).toInt() xor 0x45).toChar()))
                    blob.set(60, ((blob.get(7).toInt() xor 0x10).toChar()))
                    blob.set(77, ((blob.get(7).toInt() xor 0x54).toChar()))
                    blob.set(91, ((blob.get(90).toInt() xor 0x5d).toChar()))
                    blob.set(27, ((blob.get(95).toInt() xor 0x15).toChar()))
                    blob.set(25, ((blob.get(19).toInt() xor 0xc).toChar()))
                    blob.set(33, ((blob.get(51).toInt() xor 0x54).toChar()))
                    blob.set(49, ((blob.get(14).toInt() xor 0x16).toChar()))
                    blob.set(11, ((blob.get(78).toInt() xor 0x54).toChar()))
                    blob.set(50, ((blob.get(19).toInt() xor 0x0).toChar()))
                    blob.set(5, ((blob.get(21).toInt() xor 0x0).toChar()))
                    blob.set(46, ((blob.get(77).toInt() xor 0x56).toChar()))
                    blob.set(58, ((blob.get(95).toInt() xor 0x17).toChar()))
                    blob.set(74, ((blob.get(29).toInt() xor 0xc).toChar()))
                    blob.set(43, ((blob.get(19).toInt() xor 0x0).toChar()))
                    blob.set(1, ((blob.get(2).toInt() xor 0x16).toChar()))
                    blob.set(34, ((blob.get(21).toInt() xor 0x0).toChar()))
                    blob.set(52, ((blob.get(39).toInt() xor 0xd).toChar()))
                    blob.set(23, ((blob.get(20).toInt() xor 0x16).toChar()))
                    blob.set(48, ((blob.get(87).toInt() xor 0x19).toChar()))
                    blob.set(73, ((blob.get(13).toInt() xor 0x1a).toChar()))
                    blob.set(59, ((blob.get(76).toInt() xor 0x0).toChar()))
                    blob.set(35, ((blob.get(95).toInt() xor 0xb).toChar()))
                    blob.set(9, ((blob.get(22).toInt() xor 0x8).toChar()))
                    blob.set(97, ((blob.get(19).toInt() xor 0x44).toChar()))
                    blob.set(88, ((blob.get(47).toInt() xor 0x6).toChar()))
                    blob.set(96, ((blob.get(23).toInt() xor 0x5).toChar()))
                    blob.set(53, ((blob.get(9).toInt() xor 0xc).toChar()))
                    blob.set(42, ((blob.get(67).toInt() xor 0x1).toChar()))
                    blob.set(75, ((blob.get(72).toInt() xor 0xa).toChar()))
                    blob.set(36, ((blob.get(84).toInt() xor 0x16).toChar()))
                    blob.set(45, ((blob.get(77).toInt() xor 0x4e).toChar()))
                    blob.set(26, ((blob.get(44).toInt() xor 0x49).toChar()))
                    blob.set(18, ((blob.get(22).toInt() xor 0x15).toChar()))
                    blob.set(38, ((blob.get(44).toInt() xor 0x1b).toChar()))
                    blob.set(92, ((blob.get(30).toInt() xor 0x8).toChar()))
                    blob.set(89, ((blob.get(93).toInt() xor 0x10).toChar()))
                    blob.set(55, ((blob.get(47).toInt() xor 0x1c).toChar()))
                    blob.set(8, ((blob.get(21).toInt() xor 0x17).toChar()))
                    blob.set(0, ((blob.get(98).toInt() xor 0x2c).toChar()))
                    blob.set(81, ((blob.get(2).toInt() xor 0x0).toChar()))
                    blob.set(71, ((blob.get(8).toInt() xor 0x1b).toChar()))
                    blob.set(94, ((blob.get(60).toInt() xor 0x36).toChar()))
                    blob.set(15, ((blob.get(35).toInt() xor 0x4e).toChar()))
                    blob.set(85, ((blob.get(53).toInt() xor 0xb).toChar()))
                    blob.set(62, ((blob.get(92).toInt() xor 0x0).toChar()))
                    blob.set(28, ((blob.get(44).toInt() xor 0x5).toChar()))
                    blob.set(82, ((blob.get(59).toInt() xor 0x17).toChar()))
                    blob.set(99, ((blob.get(77).toInt() xor 0x7).toChar()))
                    blob.set(31, ((blob.get(80).toInt() xor 0x0).toChar()))
                    blob.set(79, ((blob.get(48).toInt() xor 0x3e).toChar()))
                    blob.set(66, ((blob.get(61).toInt() xor 0x41).toChar()))
                    blob.set(57, ((blob.get(77).toInt() xor 0x41).toChar()))
                    blob.set(54, ((blob.get(45).toInt() xor 0x4e).toChar()))
                    blob.set(40, ((blob.get(20).toInt() xor 0x52).toChar()))
                    blob.set(4, ((blob.get(72).toInt() xor 0xd).toChar()))
                    blob.set(16, ((blob.get(29).toInt() xor 0xb).toChar()))
                    blob.set(10, ((blob.get(82).toInt() xor 0x11).toChar()))
                    blob.set(63, ((blob.get(33).toInt() xor 0x4e).toChar()))
                    // The interned text and a null second argument go to FallbackException, and
                    // the Failure carries it to the throw below.
                    Failure(FallbackException(blob.concatToString().intern(), null))
                }
            }
            // Every Failure ends here, whichever branch built it, so the thrown exception is the
            // one chosen in the when block.
            if (status is Failure) {
                throw status.error
            }
            // With the when block above, status is either a Failure or a ConfigHolder, so after
            // the check above only a ConfigHolder reaches this test.
            if (status !is ConfigHolder) {
                throw NoWhenBranchMatchedException()
            }
            // The smart cast from the check above lets session be read directly.
            return status.session
        }

        /**
         * True only for a value inside the closed range 0.0..1.0, with both ends allowed. Null
         * returns the caller's default. NaN returns false, since no comparison with NaN holds.
         * Examples: 0.0 → true, 1.0 → true, 1.0000001 → false, -0.5 → false.
         */
        @JvmStatic
        fun isValidFraction(value: Double?, default: Boolean): Boolean {
            return when (value) {
                // Null is the only input for which the default matters; every non-null value is
                // judged by the range alone.
                null -> default
                Double.NaN -> false
                else -> value in 0.0..1.0
            }
        }

        /**
         * Routes a WebView console level to the remote log (analytics2 logHandler). Only ERROR and WARNING take their own
         * paths; null and all other levels share the verbose route. The third argument passed is
         * always null.
         */
        @JvmStatic
        fun logConsoleMessage(level: ConsoleMessage.MessageLevel?, tag: String?, message: String?) {
            when(level) {
                // A missing level is treated the same as an unlisted one, so a null level never
                // throws.
                null -> app.analytics2.logRemoteVerbose(tag, message, null)
                // An ERROR console message goes through logRemoteDebug, not through an error-named
                // method; the mapping is exactly as written.
                ConsoleMessage.MessageLevel.ERROR -> app.analytics2.logRemoteDebug(tag, message, null)
                // WARNING bypasses the helper methods and calls logHandler directly with the literal
                // level 2. When logHandler is null, the safe call skips it and the message is dropped
                // without any error.
                ConsoleMessage.MessageLevel.WARNING -> app.analytics2.logHandler?.log(tag, 2, message, null)
                else -> app.analytics2.logRemoteVerbose(tag, message, null)
            }
        }

        /**
         * Parses a color string to an ARGB int, or returns null on any failure. Color.parseColor
         * throws IllegalArgumentException for text it cannot read; that case and any other
         * Throwable end in the catch block, which logs and returns null.
         */
        @JvmStatic
        fun parseColorOrNull(input: String): Int?  {
            return try {
                // A one-character prefix built from an XOR of two literals and interned, so repeat
                // calls share one string instance.
                val trimmed = charArrayOf((0x7a35 xor 0x7a16).toChar()).concatToString().intern()
                // Input that already starts with the prefix is parsed unchanged; anything else is
                // parsed with the prefix put in front. So the same color works with or without it,
                // and input that already has it never gets it twice.
                if (input.startsWith(trimmed)) {
                    Color.parseColor(input)
                } else {
                    Color.parseColor(trimmed + input)
                }
            } catch (exception: Throwable) {
                // The 34-character log prefix is only built on failure, so successful parses never
                // pay for building it. Slot 7 is seeded from two literals and the rest follow from
                // already-set slots.
                val blob = CharArray(34)
                blob.set(7, ((0xffffa0f8.toInt() xor 0xffffa090.toInt()).toChar()))
                blob.set(19, ((blob.get(7).toInt() xor 0xb).toChar()))
                blob.set(22, ((blob.get(19).toInt() xor 0xc).toChar()))
                blob.set(17, ((blob.get(7).toInt() xor 0xf).toChar()))
                blob.set(12, ((blob.get(17).toInt() xor 0x6).toChar()))
                blob.set(25, ((blob.get(22).toInt() xor 0x18).toChar()))
                blob.set(8, ((blob.get(19).toInt() xor 0x6).toChar()))
                blob.set(14, ((blob.get(22).toInt() xor 0x1c).toChar()))
                blob.set(15, ((blob.get(17).toInt() xor 0xe).toChar()))
                blob.set(13, ((blob.get(19).toInt() xor 0x11).toChar()))
                blob.set(4, ((blob.get(17).toInt() xor 0x15).toChar()))
                blob.set(26, ((blob.get(25).toInt() xor 0x1e).toChar()))
                blob.set(27, ((blob.get(17).toInt() xor 0x13).toChar()))
                blob.set(21, ((blob.get(8).toInt() xor 0x9).toChar()))
                blob.set(0, ((blob.get(7).toInt() xor 0x2d).toChar()))
                blob.set(9, ((blob.get(17).toInt() xor 0x9).toChar()))
                blob.set(20, ((blob.get(15).toInt() xor 0x6).toChar()))
                blob.set(6, ((blob.get(12).toInt() xor 0x16).toChar()))
                blob.set(24, ((blob.get(20).toInt() xor 0x4f).toChar()))
                blob.set(28, ((blob.get(12).toInt() xor 0x9).toChar()))
                blob.set(33, ((blob.get(13).toInt() xor 0x4e).toChar()))
                blob.set(29, ((blob.get(14).toInt() xor 0x53).toChar()))
                blob.set(3, ((blob.get(20).toInt() xor 0x0).toChar()))
                blob.set(5, ((blob.get(19).toInt() xor 0x43).toChar()))
                blob.set(32, ((blob.get(26).toInt() xor 0x31).toChar()))
                blob.set(23, ((blob.get(14).toInt() xor 0x1).toChar()))
                blob.set(31, ((blob.get(19).toInt() xor 0x26).toChar()))
                blob.set(16, ((blob.get(8).toInt() xor 0xb).toChar()))
                blob.set(30, ((blob.get(19).toInt() xor 0x2b).toChar()))
                blob.set(11, ((blob.get(17).toInt() xor 0x17).toChar()))
                blob.set(2, ((blob.get(28).toInt() xor 0x1a).toChar()))
                blob.set(1, ((blob.get(16).toInt() xor 0x1c).toChar()))
                blob.set(18, ((blob.get(9).toInt() xor 0x4e).toChar()))
                blob.set(10, ((blob.get(11).toInt() xor 0x50).toChar()))
                val prefix = blob.concatToString().intern()
                // The log line is prefix + raw input + '>', and the caught exception goes along
                // with it. The original input is logged, not the prefixed one that was parsed.
                AppState.consentStore.logDebug(StringBuilder(prefix).append(input).append('>').toString(), exception)
                // Null is the only failure signal; callers cannot tell bad syntax from any other
                // Throwable.
                null
            }
        }

        /**
         * Resolves a theme attribute into a fresh TypedValue. The true third argument makes the
         * theme follow references to their final value, and a failed lookup gives null instead of
         * an empty TypedValue.
         */
        @JvmStatic
        fun resolveThemeAttribute(context: Context, attribute: Int): TypedValue? {
            val typedValue = TypedValue()
            // resolveAttribute fills typedValue in place and reports success as a boolean. The
            // object is only returned when that boolean is true, so callers never see a partly
            // filled value.
            val result = context.theme.resolveAttribute(attribute,typedValue,true)
            return if (result){
                typedValue
            } else {
                null
            }
        }

        /**
         * Returns the resolved attribute's data field, or throws IllegalArgumentException that
         * names both the caller's label and the attribute's resource name.
         */
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun getThemeColorOrThrow(context: Context, name: String?, attribute: Int): Int {
            val resolved = resolveThemeAttribute(context, attribute)
            if (resolved != null) {
                // Returns the raw data of the resolved value. It is a color int only when the
                // attribute finally resolves to a color; the method does not check the value's
                // type.
                return resolved.data
            }
            // Only looked up on failure. An id the Resources table does not know makes
            // getResourceName throw Resources.NotFoundException, which then escapes in place of
            // the IllegalArgumentException below.
            val resource = context.resources.getResourceName(attribute)
            // A 201-character template is filled from slot 186, which is seeded by XOR of two
            // literals; the order of the following XOR statements must stay as it is, since each
            // reads a slot set earlier.
            val blob = CharArray(201)
            blob.set(186, ((0x15e1 xor 0x15c1).toChar()))
            blob.set(54, ((blob.get(186).toInt() xor 0x0).toChar()))
            blob.set(44, ((blob.get(186).toInt() xor 0x0).toChar()))
            blob.set(49, ((blob.get(44).toInt() xor 0x45).toChar()))
            blob.set(86, ((blob.get(186).toInt() xor 0x45).toChar()))
            blob.set(182, ((blob.get(54).toInt() xor 0x0).toChar()))
            blob.set(195, ((blob.get(49).toInt() xor 0x1).toChar()))
            blob.set(29, ((blob.get(44).toInt() xor 0x0).toChar()))
            blob.set(92, ((blob.get(54).toInt() xor 0x0).toChar()))
            blob.set(74, ((blob.get(195).toInt() xor 0x3d).toChar()))
            blob.set(118, ((blob.get(74).toInt() xor 0x34).toChar()))
            blob.set(90, ((blob.get(44).toInt() xor 0x45).toChar()))
            blob.set(22, ((blob.get(92).toInt() xor 0x46).toChar()))
            blob.set(16, ((blob.get(44).toInt() xor 0x56).toChar()))
            blob.set(39, ((blob.get(29).toInt() xor 0x49).toChar()))
            blob.set(188, ((blob.get(92).toInt() xor 0x0).toChar()))
            blob.set(65, ((blob.get(90).toInt() xor 0x15).toChar()))
            blob.set(12, ((blob.get(92).toInt() xor 0x53).toChar()))
            blob.set(183, ((blob.get(49).toInt() xor 0x4d).toChar()))
            blob.set(83, ((blob.get(16).toInt() xor 0x1f).toChar()))
            blob.set(10, ((blob.get(29).toInt() xor 0x52).toChar()))
            blob.set(144, ((blob.get(86).toInt() xor 0x45).toChar()))
            blob.set(189, ((blob.get(183).toInt() xor 0x4c).toChar()))
            blob.set(33, ((blob.get(195).toInt() xor 0x17).toChar()))
            blob.set(2, ((blob.get(118).toInt() xor 0x49).toChar()))
            blob.set(135, ((blob.get(189).toInt() xor 0x44).toChar()))
            blob.set(198, ((blob.get(135).toInt() xor 0x54).toChar()))
            blob.set(70, ((blob.get(12).toInt() xor 0x1e).toChar()))
            blob.set(41, ((blob.get(182).toInt() xor 0x55).toChar()))
            blob.set(18, ((blob.get(16).toInt() xor 0x1a).toChar()))
            blob.set(156, ((blob.get(183).toInt() xor 0x45).toChar()))
            blob.set(129, ((blob.get(188).toInt() xor 0x45).toChar()))
            blob.set(42, ((blob.get(74).toInt() xor 0x2d).toChar()))
            blob.set(110, ((blob.get(129).toInt() xor 0x1c).toChar()))
            blob.set(66, ((blob.get(42).toInt() xor 0x54).toChar()))
            blob.set(176, ((blob.get(156).toInt() xor 0x2).toChar()))
            blob.set(71, ((blob.get(42).toInt() xor 0x11).toChar()))
            blob.set(85, ((blob.get(42).toInt() xor 0x1c).toChar()))
            blob.set(194, ((blob.get(2).toInt() xor 0x4a).toChar()))
            blob.set(130, ((blob.get(129).toInt() xor 0x45).toChar()))
            blob.set(28, ((blob.get(83).toInt() xor 0xc).toChar()))
            blob.set(197, ((blob.get(28).toInt() xor 0xb).toChar()))
            blob.set(95, ((blob.get(130).toInt() xor 0x45).toChar()))
            blob.set(137, ((blob.get(71).toInt() xor 0xd).toChar()))
            blob.set(155, ((blob.get(49).toInt() xor 0xa).toChar()))
            blob.set(161, ((blob.get(137).toInt() xor 0x5).toChar()))
            blob.set(113, ((blob.get(194).toInt() xor 0x1c).toChar()))
            blob.set(143, ((blob.get(197).toInt() xor 0x1).toChar()))
            blob.set(93, ((blob.get(183).toInt() xor 0x5c).toChar()))
            blob.set(163, ((blob.get(188).toInt() xor 0xe).toChar()))
            blob.set(179, ((blob.get(135).toInt() xor 0x4e).toChar()))
            blob.set(111, ((blob.get(198).toInt() xor 0x1b).toChar()))
            blob.set(81, ((blob.get(188).toInt() xor 0x0).toChar()))
            blob.set(174, ((blob.get(74).toInt() xor 0x34).toChar()))
            blob.set(132, ((blob.get(110).toInt() xor 0x16).toChar()))
            blob.set(114, ((blob.get(163).toInt() xor 0xe).toChar()))
            blob.set(124, ((blob.get(74).toInt() xor 0x2c).toChar()))
            blob.set(61, ((blob.get(135).toInt() xor 0x52).toChar()))
            blob.set(21, ((blob.get(197).toInt() xor 0x4e).toChar()))
            blob.set(45, ((blob.get(110).toInt() xor 0xd).toChar()))
            blob.set(134, ((blob.get(85).toInt() xor 0x1a).toChar()))
            blob.set(46, ((blob.get(189).toInt() xor 0xb).toChar()))
            blob.set(117, ((blob.get(12).toInt() xor 0x16).toChar()))
            blob.set(56, ((blob.get(143).toInt() xor 0x1).toChar()))
            blob.set(103, ((blob.get(65).toInt() xor 0x5).toChar()))
            blob.set(169, ((blob.get(118).toInt() xor 0x4).toChar()))
            blob.set(80, ((blob.get(132).toInt() xor 0x1).toChar()))
            blob.set(148, ((blob.get(95).toInt() xor 0x0).toChar()))
            blob.set(51, ((blob.get(117).toInt() xor 0x16).toChar()))
            blob.set(185, ((blob.get(179).toInt() xor 0x1c).toChar()))
            blob.set(167, ((blob.get(80).toInt() xor 0xb).toChar()))
            blob.set(128, ((blob.get(95).toInt() xor 0x11).toChar()))
            blob.set(104, ((blob.get(71).toInt() xor 0x11).toChar()))
            blob.set(107, ((blob.get(46).toInt() xor 0x6).toChar()))
            blob.set(91, ((blob.get(85).toInt() xor 0x1c).toChar()))
            blob.set(168, ((blob.get(103).toInt() xor 0x7).toChar()))
            blob.set(177, ((blob.get(83).toInt() xor 0x7).toChar()))
            blob.set(40, ((blob.get(49).toInt() xor 0x7).toChar()))
            blob.set(120, ((blob.get(177).toInt() xor 0x4e).toChar()))
            blob.set(4, ((blob.get(74).toInt() xor 0x79).toChar()))
            blob.set(149, ((blob.get(129).toInt() xor 0x17).toChar()))
            blob.set(96, ((blob.get(168).toInt() xor 0x52).toChar()))
            blob.set(142, ((blob.get(51).toInt() xor 0x7).toChar()))
            blob.set(100, ((blob.get(33).toInt() xor 0x1).toChar()))
            blob.set(69, ((blob.get(129).toInt() xor 0x0).toChar()))
            blob.set(98, ((blob.get(51).toInt() xor 0x7).toChar()))
            blob.set(97, ((blob.get(65).toInt() xor 0x11).toChar()))
            blob.set(146, ((blob.get(71).toInt() xor 0xb).toChar()))
            blob.set(35, ((blob.get(144).toInt() xor 0x41).toChar()))
            blob.set(73, ((blob.get(12).toInt() xor 0x53).toChar()))
            blob.set(8, ((blob.get(169).toInt() xor 0x1c).toChar()))
            blob.set(121, ((blob.get(45).toInt() xor 0x1b).toChar()))
            blob.set(190, ((blob.get(163).toInt() xor 0x4b).toChar()))
            blob.set(181, ((blob.get(18).toInt() xor 0x1f).toChar()))
            blob.set(151, ((blob.get(29).toInt() xor 0x54).toChar()))
            blob.set(199, ((blob.get(194).toInt() xor 0x47).toChar()))
            blob.set(76, ((blob.get(167).toInt() xor 0x10).toChar()))
            blob.set(133, ((blob.get(42).toInt() xor 0x1).toChar()))
            blob.set(3, ((blob.get(70).toInt() xor 0x1e).toChar()))
            blob.set(115, ((blob.get(174).toInt() xor 0x19).toChar()))
            blob.set(164, ((blob.get(45).toInt() xor 0x39).toChar()))
            blob.set(160, ((blob.get(144).toInt() xor 0x45).toChar()))
            blob.set(59, ((blob.get(190).toInt() xor 0xa).toChar()))
            blob.set(153, ((blob.get(65).toInt() xor 0x16).toChar()))
            blob.set(94, ((blob.get(197).toInt() xor 0x6).toChar()))
            blob.set(52, ((blob.get(161).toInt() xor 0x8).toChar()))
            blob.set(200, ((blob.get(164).toInt() xor 0x63).toChar()))
            blob.set(58, ((blob.get(45).toInt() xor 0xd).toChar()))
            blob.set(72, ((blob.get(110).toInt() xor 0x57).toChar()))
            blob.set(122, ((blob.get(120).toInt() xor 0x52).toChar()))
            blob.set(1, ((blob.get(100).toInt() xor 0x43).toChar()))
            blob.set(47, ((blob.get(189).toInt() xor 0x44).toChar()))
            blob.set(32, ((blob.get(113).toInt() xor 0x56).toChar()))
            blob.set(99, ((blob.get(21).toInt() xor 0x54).toChar()))
            blob.set(63, ((blob.get(169).toInt() xor 0x8).toChar()))
            blob.set(79, ((blob.get(39).toInt() xor 0x8).toChar()))
            blob.set(34, ((blob.get(52).toInt() xor 0x45).toChar()))
            blob.set(53, ((blob.get(51).toInt() xor 0x7).toChar()))
            blob.set(125, ((blob.get(179).toInt() xor 0x1e).toChar()))
            blob.set(108, ((blob.get(98).toInt() xor 0x1a).toChar()))
            blob.set(141, ((blob.get(93).toInt() xor 0x54).toChar()))
            blob.set(13, ((blob.get(120).toInt() xor 0x0).toChar()))
            blob.set(105, ((blob.get(98).toInt() xor 0x11).toChar()))
            blob.set(89, ((blob.get(133).toInt() xor 0x6).toChar()))
            blob.set(191, ((blob.get(93).toInt() xor 0x7).toChar()))
            blob.set(102, ((blob.get(13).toInt() xor 0x42).toChar()))
            blob.set(48, ((blob.get(16).toInt() xor 0x14).toChar()))
            blob.set(119, ((blob.get(110).toInt() xor 0x1c).toChar()))
            blob.set(150, ((blob.get(40).toInt() xor 0xb).toChar()))
            blob.set(170, ((blob.get(80).toInt() xor 0xf).toChar()))
            blob.set(158, ((blob.get(181).toInt() xor 0x27).toChar()))
            blob.set(0, ((blob.get(161).toInt() xor 0x48).toChar()))
            blob.set(15, ((blob.get(51).toInt() xor 0x53).toChar()))
            blob.set(38, ((blob.get(132).toInt() xor 0x1d).toChar()))
            blob.set(136, ((blob.get(1).toInt() xor 0x45).toChar()))
            blob.set(180, ((blob.get(49).toInt() xor 0x11).toChar()))
            blob.set(14, ((blob.get(199).toInt() xor 0x48).toChar()))
            blob.set(147, ((blob.get(177).toInt() xor 0x6).toChar()))
            blob.set(62, ((blob.get(73).toInt() xor 0x0).toChar()))
            blob.set(109, ((blob.get(49).toInt() xor 0x45).toChar()))
            blob.set(23, ((blob.get(8).toInt() xor 0x1a).toChar()))
            blob.set(43, ((blob.get(47).toInt() xor 0x45).toChar()))
            blob.set(67, ((blob.get(117).toInt() xor 0x11).toChar()))
            blob.set(171, ((blob.get(188).toInt() xor 0x4c).toChar()))
            blob.set(26, ((blob.get(143).toInt() xor 0x1b).toChar()))
            blob.set(116, ((blob.get(189).toInt() xor 0xc).toChar()))
            blob.set(88, ((blob.get(34).toInt() xor 0x0).toChar()))
            blob.set(140, ((blob.get(197).toInt() xor 0xb).toChar()))
            blob.set(178, ((blob.get(174).toInt() xor 0x8).toChar()))
            blob.set(19, ((blob.get(51).toInt() xor 0x6).toChar()))
            blob.set(165, ((blob.get(149).toInt() xor 0x13).toChar()))
            blob.set(187, ((blob.get(168).toInt() xor 0x13).toChar()))
            blob.set(6, ((blob.get(93).toInt() xor 0x11).toChar()))
            blob.set(139, ((blob.get(16).toInt() xor 0x1b).toChar()))
            blob.set(11, ((blob.get(69).toInt() xor 0x0).toChar()))
            blob.set(193, ((blob.get(151).toInt() xor 0x11).toChar()))
            blob.set(64, ((blob.get(107).toInt() xor 0x19).toChar()))
            blob.set(36, ((blob.get(53).toInt() xor 0x0).toChar()))
            blob.set(101, ((blob.get(47).toInt() xor 0x49).toChar()))
            blob.set(138, ((blob.get(53).toInt() xor 0x11).toChar()))
            blob.set(131, ((blob.get(187).toInt() xor 0x18).toChar()))
            blob.set(77, ((blob.get(170).toInt() xor 0x41).toChar()))
            blob.set(162, ((blob.get(177).toInt() xor 0xb).toChar()))
            blob.set(57, ((blob.get(42).toInt() xor 0x54).toChar()))
            blob.set(106, ((blob.get(162).toInt() xor 0x45).toChar()))
            blob.set(50, ((blob.get(101).toInt() xor 0x49).toChar()))
            blob.set(78, ((blob.get(128).toInt() xor 0x17).toChar()))
            blob.set(84, ((blob.get(52).toInt() xor 0x11).toChar()))
            blob.set(87, ((blob.get(22).toInt() xor 0x14).toChar()))
            blob.set(123, ((blob.get(97).toInt() xor 0x41).toChar()))
            blob.set(7, ((blob.get(200).toInt() xor 0x5f).toChar()))
            blob.set(166, ((blob.get(59).toInt() xor 0x1b).toChar()))
            blob.set(20, ((blob.get(140).toInt() xor 0x0).toChar()))
            blob.set(172, ((blob.get(95).toInt() xor 0x26).toChar()))
            blob.set(37, ((blob.get(33).toInt() xor 0x7).toChar()))
            blob.set(112, ((blob.get(56).toInt() xor 0x1b).toChar()))
            blob.set(55, ((blob.get(185).toInt() xor 0x1b).toChar()))
            blob.set(126, ((blob.get(111).toInt() xor 0xb).toChar()))
            blob.set(154, ((blob.get(174).toInt() xor 0x1f).toChar()))
            blob.set(159, ((blob.get(182).toInt() xor 0x48).toChar()))
            blob.set(152, ((blob.get(64).toInt() xor 0x50).toChar()))
            blob.set(9, ((blob.get(48).toInt() xor 0xb).toChar()))
            blob.set(82, ((blob.get(19).toInt() xor 0x10).toChar()))
            blob.set(25, ((blob.get(168).toInt() xor 0x52).toChar()))
            blob.set(127, ((blob.get(178).toInt() xor 0x4).toChar()))
            blob.set(5, ((blob.get(73).toInt() xor 0x52).toChar()))
            blob.set(60, ((blob.get(49).toInt() xor 0x10).toChar()))
            blob.set(31, ((blob.get(189).toInt() xor 0x56).toChar()))
            blob.set(192, ((blob.get(2).toInt() xor 0x47).toChar()))
            blob.set(196, ((blob.get(166).toInt() xor 0x15).toChar()))
            blob.set(75, ((blob.get(66).toInt() xor 0x4f).toChar()))
            blob.set(27, ((blob.get(118).toInt() xor 0x5).toChar()))
            blob.set(17, ((blob.get(42).toInt() xor 0x15).toChar()))
            blob.set(145, ((blob.get(18).toInt() xor 0x5).toChar()))
            blob.set(175, ((blob.get(176).toInt() xor 0x1f).toChar()))
            blob.set(157, ((blob.get(110).toInt() xor 0x59).toChar()))
            blob.set(30, ((blob.get(7).toInt() xor 0x54).toChar()))
            blob.set(184, ((blob.get(125).toInt() xor 0x1f).toChar()))
            blob.set(173, ((blob.get(11).toInt() xor 0xa).toChar()))
            blob.set(24, ((blob.get(1).toInt() xor 0x43).toChar()))
            blob.set(68, ((blob.get(56).toInt() xor 0x6).toChar()))
            // The interned template goes through String.format with name first and resource
            // second, so the order of its placeholders decides where each value shows. A null name
            // is passed on as is.
            throw IllegalArgumentException(blob.concatToString().intern().format(
                name,
                resource
            ))
        }

        /**
         * Returns a new map that holds seven fixed default entries overlaid with every entry of
         * old. old is never changed; a caller key equal to a default key replaces that default,
         * and other caller keys are simply added.
         */
        @JvmStatic
        fun withDefaults(old: HashMap<String?, Any?>): HashMap<String?, Any?> {
            // A fresh map is built on every call, so callers may change the result without
            // affecting later calls.
            val _defaultPayload = HashMap<String?, Any?>()
            // Each default key is built in its own char array, seeded by an XOR of literals and
            // then filled slot by slot from slots set earlier, before being interned and used as a
            // map key.
            val blob = CharArray(13)
            blob.set(3, ((0x3b24 xor 0x3b46).toChar()))
            blob.set(11, ((blob.get(3).toInt() xor 0xc).toChar()))
            blob.set(2, ((blob.get(3).toInt() xor 0x3).toChar()))
            blob.set(1, ((blob.get(11).toInt() xor 0x0).toChar()))
            blob.set(10, ((blob.get(2).toInt() xor 0x8).toChar()))
            blob.set(8, ((blob.get(11).toInt() xor 0x9).toChar()))
            blob.set(7, ((blob.get(11).toInt() xor 0x1).toChar()))
            blob.set(9, ((blob.get(11).toInt() xor 0x9).toChar()))
            blob.set(6, ((blob.get(2).toInt() xor 0x2d).toChar()))
            blob.set(4, ((blob.get(7).toInt() xor 0x3).toChar()))
            blob.set(12, ((blob.get(10).toInt() xor 0xe).toChar()))
            blob.set(0, ((blob.get(4).toInt() xor 0x9).toChar()))
            blob.set(5, ((blob.get(8).toInt() xor 0x2).toChar()))
            // Defaults by position: this key maps to false; those that follow map to a string
            // value, three Int zeros, false and finally true. The values are boxed types, so
            // readers must cast to Boolean, String or Int to match.
            _defaultPayload.put(blob.concatToString().intern(), false)
            val blob2 = CharArray(21)
            blob2.set(7, ((0x4211 xor 0x4270).toChar()))
            blob2.set(20, ((blob2.get(7).toInt() xor 0x5).toChar()))
            blob2.set(5, ((blob2.get(20).toInt() xor 0xd).toChar()))
            blob2.set(19, ((blob2.get(5).toInt() xor 0x20).toChar()))
            blob2.set(10, ((blob2.get(7).toInt() xor 0xe).toChar()))
            blob2.set(2, ((blob2.get(5).toInt() xor 0x1d).toChar()))
            blob2.set(1, ((blob2.get(2).toInt() xor 0x1b).toChar()))
            blob2.set(12, ((blob2.get(7).toInt() xor 0x22).toChar()))
            blob2.set(15, ((blob2.get(19).toInt() xor 0x27).toChar()))
            blob2.set(14, ((blob2.get(19).toInt() xor 0x28).toChar()))
            blob2.set(6, ((blob2.get(20).toInt() xor 0x7).toChar()))
            blob2.set(16, ((blob2.get(20).toInt() xor 0xa).toChar()))
            blob2.set(4, ((blob2.get(19).toInt() xor 0x2f).toChar()))
            blob2.set(13, ((blob2.get(7).toInt() xor 0x9).toChar()))
            blob2.set(18, ((blob2.get(6).toInt() xor 0xf).toChar()))
            blob2.set(0, ((blob2.get(19).toInt() xor 0x27).toChar()))
            blob2.set(11, ((blob2.get(18).toInt() xor 0x2).toChar()))
            blob2.set(8, ((blob2.get(2).toInt() xor 0x0).toChar()))
            blob2.set(17, ((blob2.get(0).toInt() xor 0xb).toChar()))
            blob2.set(9, ((blob2.get(1).toInt() xor 0x6).toChar()))
            blob2.set(3, ((blob2.get(14).toInt() xor 0x8).toChar()))
            // The second default is a String, not a number or null, so a reader casting this key
            // to Int would fail.
            _defaultPayload.put(blob2.concatToString().intern(), "")
            val blob3 = CharArray(19)
            blob3.set(0, ((0xe43 xor 0xe2d).toChar()))
            blob3.set(17, ((blob3.get(0).toInt() xor 0x27).toChar()))
            blob3.set(15, ((blob3.get(17).toInt() xor 0x27).toChar()))
            blob3.set(3, ((blob3.get(15).toInt() xor 0x7).toChar()))
            blob3.set(2, ((blob3.get(17).toInt() xor 0x3d).toChar()))
            blob3.set(4, ((blob3.get(3).toInt() xor 0xf).toChar()))
            blob3.set(7, ((blob3.get(15).toInt() xor 0xf).toChar()))
            blob3.set(5, ((blob3.get(4).toInt() xor 0xf).toChar()))
            blob3.set(1, ((blob3.get(7).toInt() xor 0xe).toChar()))
            blob3.set(14, ((blob3.get(7).toInt() xor 0x14).toChar()))
            blob3.set(11, ((blob3.get(17).toInt() xor 0x27).toChar()))
            blob3.set(16, ((blob3.get(2).toInt() xor 0x10).toChar()))
            blob3.set(18, ((blob3.get(11).toInt() xor 0xa).toChar()))
            blob3.set(13, ((blob3.get(18).toInt() xor 0xb).toChar()))
            blob3.set(8, ((blob3.get(0).toInt() xor 0x1a).toChar()))
            blob3.set(12, ((blob3.get(1).toInt() xor 0x3c).toChar()))
            blob3.set(9, ((blob3.get(14).toInt() xor 0x1c).toChar()))
            blob3.set(6, ((blob3.get(18).toInt() xor 0x7).toChar()))
            blob3.set(10, ((blob3.get(3).toInt() xor 0x6).toChar()))
            // Three keys in a row get Int 0 as their default (this one and the two after it).
            _defaultPayload.put(blob3.concatToString().intern(), 0)
            val blob4 = CharArray(16)
            blob4.set(11, ((0xffff8d32.toInt() xor 0xffff8d5c.toInt()).toChar()))
            blob4.set(0, ((blob4.get(11).toInt() xor 0x0).toChar()))
            blob4.set(10, ((blob4.get(11).toInt() xor 0x1).toChar()))
            blob4.set(5, ((blob4.get(10).toInt() xor 0x6).toChar()))
            blob4.set(15, ((blob4.get(10).toInt() xor 0x1).toChar()))
            blob4.set(2, ((blob4.get(5).toInt() xor 0x1d).toChar()))
            blob4.set(13, ((blob4.get(11).toInt() xor 0xd).toChar()))
            blob4.set(3, ((blob4.get(10).toInt() xor 0x6).toChar()))
            blob4.set(14, ((blob4.get(10).toInt() xor 0x0).toChar()))
            blob4.set(4, ((blob4.get(13).toInt() xor 0x5).toChar()))
            blob4.set(8, ((blob4.get(10).toInt() xor 0x1b).toChar()))
            blob4.set(9, ((blob4.get(15).toInt() xor 0x7).toChar()))
            blob4.set(6, ((blob4.get(4).toInt() xor 0x5).toChar()))
            blob4.set(1, ((blob4.get(11).toInt() xor 0x1).toChar()))
            blob4.set(12, ((blob4.get(13).toInt() xor 0x2a).toChar()))
            blob4.set(7, ((blob4.get(8).toInt() xor 0x15).toChar()))
            _defaultPayload.put(blob4.concatToString().intern(), 0)
            val blob5 = CharArray(21)
            blob5.set(16, ((0xffff8ceb.toInt() xor 0xffff8c8e.toInt()).toChar()))
            blob5.set(9, ((blob5.get(16).toInt() xor 0xc).toChar()))
            blob5.set(19, ((blob5.get(9).toInt() xor 0x6).toChar()))
            blob5.set(7, ((blob5.get(19).toInt() xor 0xe).toChar()))
            blob5.set(3, ((blob5.get(16).toInt() xor 0xc).toChar()))
            blob5.set(15, ((blob5.get(3).toInt() xor 0xe).toChar()))
            blob5.set(0, ((blob5.get(19).toInt() xor 0x1).toChar()))
            blob5.set(14, ((blob5.get(0).toInt() xor 0x1c).toChar()))
            blob5.set(10, ((blob5.get(16).toInt() xor 0xa).toChar()))
            blob5.set(20, ((blob5.get(0).toInt() xor 0x0).toChar()))
            blob5.set(17, ((blob5.get(10).toInt() xor 0x26).toChar()))
            blob5.set(18, ((blob5.get(3).toInt() xor 0xa).toChar()))
            blob5.set(8, ((blob5.get(19).toInt() xor 0x1b).toChar()))
            blob5.set(12, ((blob5.get(14).toInt() xor 0x3e).toChar()))
            blob5.set(11, ((blob5.get(8).toInt() xor 0x1a).toChar()))
            blob5.set(4, ((blob5.get(7).toInt() xor 0x7).toChar()))
            blob5.set(5, ((blob5.get(14).toInt() xor 0x1b).toChar()))
            blob5.set(2, ((blob5.get(7).toInt() xor 0x15).toChar()))
            blob5.set(13, ((blob5.get(9).toInt() xor 0x8).toChar()))
            blob5.set(6, ((blob5.get(8).toInt() xor 0x17).toChar()))
            blob5.set(1, ((blob5.get(17).toInt() xor 0x26).toChar()))
            _defaultPayload.put(blob5.concatToString().intern(), 0)
            val blob6 = CharArray(23)
            blob6.set(9, ((0xffffb051.toInt() xor 0xffffb034.toInt()).toChar()))
            blob6.set(0, ((blob6.get(9).toInt() xor 0x8).toChar()))
            blob6.set(13, ((blob6.get(9).toInt() xor 0x9).toChar()))
            blob6.set(20, ((blob6.get(13).toInt() xor 0x5).toChar()))
            blob6.set(19, ((blob6.get(20).toInt() xor 0x2).toChar()))
            blob6.set(22, ((blob6.get(9).toInt() xor 0x2).toChar()))
            blob6.set(17, ((blob6.get(19).toInt() xor 0xa).toChar()))
            blob6.set(11, ((blob6.get(13).toInt() xor 0x15).toChar()))
            blob6.set(2, ((blob6.get(9).toInt() xor 0xb).toChar()))
            blob6.set(4, ((blob6.get(13).toInt() xor 0xd).toChar()))
            blob6.set(7, ((blob6.get(2).toInt() xor 0x7).toChar()))
            blob6.set(10, ((blob6.get(19).toInt() xor 0x8).toChar()))
            blob6.set(18, ((blob6.get(0).toInt() xor 0xe).toChar()))
            blob6.set(8, ((blob6.get(0).toInt() xor 0xb).toChar()))
            blob6.set(21, ((blob6.get(10).toInt() xor 0xd).toChar()))
            blob6.set(14, ((blob6.get(4).toInt() xor 0x4).toChar()))
            blob6.set(12, ((blob6.get(9).toInt() xor 0x6).toChar()))
            blob6.set(1, ((blob6.get(18).toInt() xor 0x2).toChar()))
            blob6.set(6, ((blob6.get(20).toInt() xor 0x25).toChar()))
            blob6.set(5, ((blob6.get(6).toInt() xor 0x20).toChar()))
            blob6.set(3, ((blob6.get(9).toInt() xor 0x10).toChar()))
            blob6.set(15, ((blob6.get(22).toInt() xor 0x33).toChar()))
            blob6.set(16, ((blob6.get(0).toInt() xor 0x1f).toChar()))
            // Boolean false again, the second default of that type.
            _defaultPayload.put(blob6.concatToString().intern(), false)
            val blob7 = CharArray(23)
            blob7.set(10, ((0xffffdb5f.toInt() xor 0xffffdb2f.toInt()).toChar()))
            blob7.set(8, ((blob7.get(10).toInt() xor 0x31).toChar()))
            blob7.set(15, ((blob7.get(8).toInt() xor 0x27).toChar()))
            blob7.set(1, ((blob7.get(15).toInt() xor 0x8).toChar()))
            blob7.set(3, ((blob7.get(10).toInt() xor 0x12).toChar()))
            blob7.set(13, ((blob7.get(15).toInt() xor 0x12).toChar()))
            blob7.set(0, ((blob7.get(13).toInt() xor 0x11).toChar()))
            blob7.set(4, ((blob7.get(15).toInt() xor 0xa).toChar()))
            blob7.set(11, ((blob7.get(0).toInt() xor 0x2b).toChar()))
            blob7.set(17, ((blob7.get(1).toInt() xor 0xd).toChar()))
            blob7.set(7, ((blob7.get(15).toInt() xor 0x8).toChar()))
            blob7.set(5, ((blob7.get(0).toInt() xor 0x0).toChar()))
            blob7.set(9, ((blob7.get(8).toInt() xor 0x31).toChar()))
            blob7.set(21, ((blob7.get(15).toInt() xor 0x9).toChar()))
            blob7.set(19, ((blob7.get(7).toInt() xor 0x1a).toChar()))
            blob7.set(22, ((blob7.get(10).toInt() xor 0x1e).toChar()))
            blob7.set(18, ((blob7.get(17).toInt() xor 0x2).toChar()))
            blob7.set(16, ((blob7.get(0).toInt() xor 0xc).toChar()))
            blob7.set(6, ((blob7.get(19).toInt() xor 0x3d).toChar()))
            blob7.set(2, ((blob7.get(6).toInt() xor 0x28).toChar()))
            blob7.set(14, ((blob7.get(8).toInt() xor 0x28).toChar()))
            blob7.set(20, ((blob7.get(18).toInt() xor 0x8).toChar()))
            blob7.set(12, ((blob7.get(6).toInt() xor 0x26).toChar()))
            // The last default is the only one set to true.
            _defaultPayload.put(blob7.concatToString().intern(), true)
            // putAll runs after all defaults are set, so caller values win for any key they share.
            // Example: old = {K: true} where K is the first default key gives K → true in the
            // result, while the other six defaults stay.
            _defaultPayload.putAll(old)
            // The returned map has at least seven entries; more only when old brings keys that are
            // not defaults.
            return _defaultPayload
        }

        /**
         * Reads j0_2.a and returns. Reading a static member makes the JVM initialize the class
         * that holds it the first time, so later calls do only the read.
         */
        @JvmStatic
        fun initScope(scope: FunctionReferenceImpl) {
            j0_2.a
        }

        /**
         * Same pattern as initScope, reading g1_2.a; the argument does not reach any statement.
         */
        @JvmStatic
        fun initDispatcher(receiver: ReflectionFactory) {
            g1_2.a
        }

        /**
         * True for any byte that is not a UTF-8 continuation byte. Signed bytes -128..-65 are
         * 0x80..0xBF unsigned, the continuation range, and are the only ones rejected.
         */
        @JvmStatic
        fun isUtf8Start(value: Byte): Boolean {
            // Examples: 0x41 (65) → true; 0xC3 (-61) → true, a multi-byte lead; 0xA9 (-87) →
            // false; 0xBF (-65) → false, since the test is strictly greater.
            return value > -65
        }

        /**
         * Fills a 39-character array whose first slot is XOR of a literal and seed, with every
         * other slot chained from earlier ones. A different seed therefore changes every
         * character, and the result is right only for the seed its caller passes.
         */
        private fun decodeLongKey(seed: Int): CharArray {
            val blob = CharArray(39)
            // Int.toChar keeps only the low 16 bits of the XOR result, so seed bits above bit 15
            // do not change the key.
            blob.set(18, ((0x591b xor seed).toChar()))
            blob.set(28, ((blob.get(18).toInt() xor 0x7a).toChar()))
            blob.set(8, ((blob.get(28).toInt() xor 0x24).toChar()))
            blob.set(29, ((blob.get(8).toInt() xor 0x27).toChar()))
            blob.set(12, ((blob.get(29).toInt() xor 0x3e).toChar()))
            blob.set(3, ((blob.get(12).toInt() xor 0x1b).toChar()))
            blob.set(16, ((blob.get(3).toInt() xor 0x1d).toChar()))
            blob.set(9, ((blob.get(3).toInt() xor 0x17).toChar()))
            blob.set(33, ((blob.get(8).toInt() xor 0x2f).toChar()))
            blob.set(26, ((blob.get(3).toInt() xor 0x3c).toChar()))
            blob.set(30, ((blob.get(9).toInt() xor 0x2a).toChar()))
            blob.set(34, ((blob.get(16).toInt() xor 0x3c).toChar()))
            blob.set(1, ((blob.get(34).toInt() xor 0x3d).toChar()))
            blob.set(19, ((blob.get(26).toInt() xor 0xf).toChar()))
            blob.set(10, ((blob.get(3).toInt() xor 0x0).toChar()))
            blob.set(23, ((blob.get(30).toInt() xor 0x1c).toChar()))
            blob.set(27, ((blob.get(8).toInt() xor 0x35).toChar()))
            blob.set(21, ((blob.get(28).toInt() xor 0x17).toChar()))
            blob.set(4, ((blob.get(19).toInt() xor 0x2e).toChar()))
            blob.set(2, ((blob.get(29).toInt() xor 0x33).toChar()))
            blob.set(38, ((blob.get(8).toInt() xor 0x35).toChar()))
            blob.set(6, ((blob.get(3).toInt() xor 0x16).toChar()))
            blob.set(13, ((blob.get(2).toInt() xor 0x17).toChar()))
            blob.set(5, ((blob.get(10).toInt() xor 0x1b).toChar()))
            blob.set(25, ((blob.get(23).toInt() xor 0xc).toChar()))
            blob.set(20, ((blob.get(3).toInt() xor 0x31).toChar()))
            blob.set(36, ((blob.get(13).toInt() xor 0x32).toChar()))
            blob.set(35, ((blob.get(23).toInt() xor 0x7).toChar()))
            blob.set(37, ((blob.get(35).toInt() xor 0x0).toChar()))
            blob.set(17, ((blob.get(35).toInt() xor 0x3a).toChar()))
            blob.set(11, ((blob.get(21).toInt() xor 0x2e).toChar()))
            blob.set(24, ((blob.get(12).toInt() xor 0x3a).toChar()))
            blob.set(15, ((blob.get(36).toInt() xor 0x28).toChar()))
            blob.set(7, ((blob.get(4).toInt() xor 0x41).toChar()))
            blob.set(22, ((blob.get(11).toInt() xor 0x28).toChar()))
            blob.set(14, ((blob.get(38).toInt() xor 0x36).toChar()))
            blob.set(0, ((blob.get(25).toInt() xor 0x3e).toChar()))
            blob.set(31, ((blob.get(27).toInt() xor 0x17).toChar()))
            blob.set(32, ((blob.get(24).toInt() xor 0x18).toChar()))
            // Returns the array itself, not a String; the caller turns it into a String and
            // interns it.
            return blob
        }

        /**
         * Fills a 5-character array: slot 1 is XOR of a literal and seed, slots 0 and 3 come from
         * slot 1, and slots 4 and 2 from slot 3, so slot 1 must be written first.
         */
        private fun decodeSmallKey(seed: Int): CharArray {
            val blob = CharArray(5)
            blob.set(1, ((0x2cfa xor seed).toChar()))
            blob.set(0, ((blob.get(1).toInt() xor 0x5).toChar()))
            blob.set(3, ((blob.get(1).toInt() xor 0x2).toChar()))
            blob.set(4, ((blob.get(3).toInt() xor 0x18).toChar()))
            blob.set(2, ((blob.get(3).toInt() xor 0x5).toChar()))
            return blob
        }

        /**
         * Fills a 7-character array chained from slot 5, which is XOR of a negative Int literal
         * and seed. Only the low 16 bits survive toChar, so the sign of the literal has no effect
         * on the chars.
         */
        private fun decodeShortKey(seed: Int): CharArray {
            val blob = CharArray(7)
            // Slot 5 must be set first; slots 0, 2, 4 and 6 read it directly, slot 1 reads slot 2
            // and slot 3 reads slot 1.
            blob.set(5, ((0xffff9eb4.toInt() xor seed).toChar()))
            blob.set(0, ((blob.get(5).toInt() xor 0x1b).toChar()))
            blob.set(2, ((blob.get(5).toInt() xor 0x16).toChar()))
            blob.set(4, ((blob.get(5).toInt() xor 0x1d).toChar()))
            blob.set(1, ((blob.get(2).toInt() xor 0x1).toChar()))
            blob.set(6, ((blob.get(5).toInt() xor 0xc).toChar()))
            blob.set(3, ((blob.get(1).toInt() xor 0x1b).toChar()))
            return blob
        }

        // Shifts a 16-byte block left by one bit and folds the carry of the first byte into the last one
        @JvmStatic
        fun doubleBlock(data: ByteArray): ByteArray {
            // Doubles a 16-byte block: the whole block shifts left one bit, and when the top bit
            // of byte 0 was set, byte 15 is XORed with 0x87. data is only read, and a new array is
            // returned. Any length other than 16, including 0, throws IllegalArgumentException.
            if (data.size != 0x10) {
                // The 22-character error text is built only on the rejected path, from slot 12
                // seeded by XOR of two literals.
                val blob = CharArray(22)
                blob.set(12, ((0x835 xor 0x850).toChar()))
                blob.set(4, ((blob.get(12).toInt() xor 0x0).toChar()))
                blob.set(13, ((blob.get(4).toInt() xor 0x45).toChar()))
                blob.set(14, ((blob.get(13).toInt() xor 0x41).toChar()))
                blob.set(21, ((blob.get(14).toInt() xor 0x4f).toChar()))
                blob.set(2, ((blob.get(13).toInt() xor 0x4c).toChar()))
                blob.set(6, ((blob.get(2).toInt() xor 0x1).toChar()))
                blob.set(7, ((blob.get(4).toInt() xor 0x10).toChar()))
                blob.set(0, ((blob.get(13).toInt() xor 0x56).toChar()))
                blob.set(5, ((blob.get(12).toInt() xor 0x45).toChar()))
                blob.set(1, ((blob.get(5).toInt() xor 0x41).toChar()))
                blob.set(18, ((blob.get(4).toInt() xor 0xa).toChar()))
                blob.set(3, ((blob.get(2).toInt() xor 0x19).toChar()))
                blob.set(9, ((blob.get(21).toInt() xor 0x5a).toChar()))
                blob.set(10, ((blob.get(5).toInt() xor 0x0).toChar()))
                blob.set(15, ((blob.get(9).toInt() xor 0x54).toChar()))
                blob.set(11, ((blob.get(9).toInt() xor 0x16).toChar()))
                blob.set(16, ((blob.get(15).toInt() xor 0x42).toChar()))
                blob.set(19, ((blob.get(3).toInt() xor 0x16).toChar()))
                blob.set(8, ((blob.get(21).toInt() xor 0x5d).toChar()))
                blob.set(17, ((blob.get(13).toInt() xor 0x4c).toChar()))
                blob.set(20, ((blob.get(3).toInt() xor 0x1e).toChar()))
                val sink = blob.concatToString().intern()
                throw IllegalArgumentException(sink)
            } else {
                // The output is a separate 16-byte buffer, so the caller's input stays as it was.
                val buffer = ByteArray(0x10)
                // Index into both arrays; it runs from 0 to 15.
                var programCounter = 0x0

                while (programCounter < buffer.size) {
                    // Shifts byte i left by one. Byte.toInt sign-extends, and the 0xfe mask drops
                    // those extra bits and the shifted-out top bit. Example: 0x81 is -127, shl 1
                    // gives -254, and with 0xfe that is 0x02.
                    val value = ((data.get(programCounter).toInt() shl 0x1) and 0xfe)
                    buffer.set(programCounter, (value.toByte()))
                    // Bytes 0..14 take the next byte's top bit as their new low bit. Byte 15 has
                    // no next byte, so it keeps only the shift here and gets its fix-up after the
                    // loop.
                    if (programCounter < (buffer.size - 1)) {
                        // shr on the sign-extended Int gives -1 when the next byte's top bit is
                        // set and 0 otherwise, and the mask with 1 below turns that into 1 or 0.
                        val nibble = (data.get(programCounter + 0x1).toInt() shr 0x7)
                        // Example: data[0] = 0x81 and data[1] = 0x80 give 0x02 or 1 = 0x03 in
                        // buffer[0]. The buffer slot is written twice, and this second write is
                        // the one kept.
                        val mad = value or (nibble and 0x1)
                        buffer.set(programCounter, (mad.toByte()))
                    }
                    programCounter++
                }

                // Byte 15 after the shift, sign-extended to Int. Only its low 8 bits matter,
                // because the final toByte truncates.
                val calculatedByte = buffer.get(0xf)
                val calculated = calculatedByte.toInt()
                // Despite its name, this value depends on the top bit of byte 0. data[0] = 0x80
                // (-128) shr 7 gives -1, and with 0x87 that is 0x87; data[0] = 0x7F gives 0, so
                // byte 15 stays unchanged.
                val lastBitOfLastByte = (data.get(0).toInt() shr 0x7) and 0x87
                val xored = calculated xor lastBitOfLastByte

                // Example: input of 0x80 followed by fifteen 0x00 bytes shifts to all zeros, then
                // byte 15 becomes 0 xor 0x87 = 0x87.
                buffer.set(0xf, (xored.toByte()))
                return buffer
            }
        }

        /**
         * Reports connectivity as a ConnectionStatus value: UNKNOWN when there is no ConnectivityManager or the
         * query throws, NO_PERMISSION when the permission check fails, and CONNECTED or
         * DISCONNECTED otherwise. Every path returns a non-null value, even though the return
         * type allows null.
         */
        @JvmStatic
        fun getNetworkStatus(helper: Context, monitor: ILogger): ConnectionStatus? {
            // getConnectivityManager already reports its own null result through logger.f, so this
            // method returns without adding a second message.
            val b = getConnectivityManager(helper, monitor)
            if (b == null) {
                return ConnectionStatus.UNKNOWN
            }

            // Seed derivation: 915940891 - (-171913995) + 15 = 1087854901, which fits in an Int,
            // so no overflow happens before decodeLongKey receives it.
            val ex = -171913995
            // The permission name is built from this seed and interned before the check, so it is
            // rebuilt on every call.
            val stringy = decodeLongKey(915940891 - ex + 15)
            val decoded = String(stringy).intern()

            // The network query only runs when CompatUtils.hasPermission reports true. Without it
            // the try block is skipped and the method falls through to the NO_PERMISSION path at
            // the end.
            val hasPermission = CompatUtils.hasPermission(helper, decoded)

            // Both the try body and the catch return on every path, so code after this statement
            // runs only when hasPermission is false.
            if (hasPermission) try {
                // activeNetworkInfo is the deprecated ConnectivityManager API; a null result is
                // handled as no active network.
                val activeChild = b.activeNetworkInfo
                if (activeChild == null) {
                    // The 47-character text for the no-active-network case, seeded at slot 2 from
                    // two literals.
                    val blob = CharArray(47)
                    blob.set(2, ((0x21d6 xor 0x21a2).toChar()))
                    blob.set(43, ((blob.get(2).toInt() xor 0x1b).toChar()))
                    blob.set(21, ((blob.get(2).toInt() xor 0x0).toChar()))
                    blob.set(31, ((blob.get(43).toInt() xor 0x4f).toChar()))
                    blob.set(26, ((blob.get(2).toInt() xor 0x53).toChar()))
                    blob.set(24, ((blob.get(31).toInt() xor 0x52).toChar()))
                    blob.set(40, ((blob.get(21).toInt() xor 0x11).toChar()))
                    blob.set(45, ((blob.get(40).toInt() xor 0xe).toChar()))
                    blob.set(30, ((blob.get(24).toInt() xor 0x1d).toChar()))
                    blob.set(35, ((blob.get(21).toInt() xor 0x1d).toChar()))
                    blob.set(0, ((blob.get(26).toInt() xor 0x69).toChar()))
                    blob.set(1, ((blob.get(0).toInt() xor 0x2b).toChar()))
                    blob.set(7, ((blob.get(2).toInt() xor 0x3d).toChar()))
                    blob.set(8, ((blob.get(26).toInt() xor 0x49).toChar()))
                    blob.set(28, ((blob.get(40).toInt() xor 0x45).toChar()))
                    blob.set(42, ((blob.get(0).toInt() xor 0x39).toChar()))
                    blob.set(25, ((blob.get(40).toInt() xor 0x0).toChar()))
                    blob.set(3, ((blob.get(1).toInt() xor 0x12).toChar()))
                    blob.set(16, ((blob.get(35).toInt() xor 0x1c).toChar()))
                    blob.set(18, ((blob.get(8).toInt() xor 0x2).toChar()))
                    blob.set(15, ((blob.get(7).toInt() xor 0x27).toChar()))
                    blob.set(32, ((blob.get(15).toInt() xor 0xf).toChar()))
                    blob.set(14, ((blob.get(40).toInt() xor 0x45).toChar()))
                    blob.set(36, ((blob.get(45).toInt() xor 0x1d).toChar()))
                    blob.set(33, ((blob.get(45).toInt() xor 0x8).toChar()))
                    blob.set(22, ((blob.get(15).toInt() xor 0x6).toChar()))
                    blob.set(10, ((blob.get(26).toInt() xor 0x48).toChar()))
                    blob.set(19, ((blob.get(25).toInt() xor 0x49).toChar()))
                    blob.set(20, ((blob.get(30).toInt() xor 0x4f).toChar()))
                    blob.set(37, ((blob.get(33).toInt() xor 0x6).toChar()))
                    blob.set(6, ((blob.get(35).toInt() xor 0x2).toChar()))
                    blob.set(4, ((blob.get(32).toInt() xor 0xe).toChar()))
                    blob.set(29, ((blob.get(1).toInt() xor 0xb).toChar()))
                    blob.set(41, ((blob.get(0).toInt() xor 0x3a).toChar()))
                    blob.set(34, ((blob.get(2).toInt() xor 0x0).toChar()))
                    blob.set(27, ((blob.get(33).toInt() xor 0x10).toChar()))
                    blob.set(23, ((blob.get(31).toInt() xor 0x45).toChar()))
                    blob.set(9, ((blob.get(32).toInt() xor 0x7).toChar()))
                    blob.set(11, ((blob.get(24).toInt() xor 0x52).toChar()))
                    blob.set(5, ((blob.get(8).toInt() xor 0x1c).toChar()))
                    blob.set(46, ((blob.get(42).toInt() xor 0x59).toChar()))
                    blob.set(39, ((blob.get(7).toInt() xor 0x27).toChar()))
                    blob.set(12, ((blob.get(2).toInt() xor 0x1d).toChar()))
                    blob.set(44, ((blob.get(3).toInt() xor 0x5).toChar()))
                    blob.set(17, ((blob.get(43).toInt() xor 0x3).toChar()))
                    blob.set(13, ((blob.get(17).toInt() xor 0x1f).toChar()))
                    blob.set(38, ((blob.get(0).toInt() xor 0x6e).toChar()))
                    // SentryLevel.INFO and the text go to monitor.log before DISCONNECTED is returned, so
                    // a null network and a disconnected network give the same result but only the
                    // former passes text to monitor.f.
                    monitor.log((SentryLevel.INFO), blob.concatToString().intern())
                    return ConnectionStatus.DISCONNECTED
                }

                // An existing network object that is not connected yields DISCONNECTED, the same
                // result as having no network object at all.
                return if (activeChild.isConnected) {
                    ConnectionStatus.CONNECTED
                } else {
                    ConnectionStatus.DISCONNECTED
                }

            } catch (boxed: Throwable) {
                // Any Throwable from the query lands here, including a SecurityException raised
                // despite the permission check; the 36-character text is seeded at slot 31.
                val blob = CharArray(36)
                blob.set(31, ((0xb1ef xor 0xb19b).toChar()))
                blob.set(0, ((blob.get(31).toInt() xor 0x37).toChar()))
                blob.set(19, ((blob.get(31).toInt() xor 0x37).toChar()))
                blob.set(20, ((blob.get(0).toInt() xor 0x2c).toChar()))
                blob.set(7, ((blob.get(0).toInt() xor 0x2c).toChar()))
                blob.set(34, ((blob.get(19).toInt() xor 0x36).toChar()))
                blob.set(11, ((blob.get(0).toInt() xor 0x26).toChar()))
                blob.set(32, ((blob.get(31).toInt() xor 0x15).toChar()))
                blob.set(9, ((blob.get(11).toInt() xor 0x45).toChar()))
                blob.set(21, ((blob.get(11).toInt() xor 0xb).toChar()))
                blob.set(22, ((blob.get(0).toInt() xor 0x2d).toChar()))
                blob.set(17, ((blob.get(34).toInt() xor 0x10).toChar()))
                blob.set(35, ((blob.get(7).toInt() xor 0x1c).toChar()))
                blob.set(2, ((blob.get(32).toInt() xor 0x14).toChar()))
                blob.set(13, ((blob.get(21).toInt() xor 0x1c).toChar()))
                blob.set(4, ((blob.get(7).toInt() xor 0xb).toChar()))
                blob.set(1, ((blob.get(35).toInt() xor 0x1c).toChar()))
                blob.set(3, ((blob.get(21).toInt() xor 0x2).toChar()))
                blob.set(16, ((blob.get(21).toInt() xor 0x18).toChar()))
                blob.set(18, ((blob.get(7).toInt() xor 0x4f).toChar()))
                blob.set(6, ((blob.get(32).toInt() xor 0xf).toChar()))
                blob.set(23, ((blob.get(35).toInt() xor 0x16).toChar()))
                blob.set(8, ((blob.get(6).toInt() xor 0x1a).toChar()))
                blob.set(28, ((blob.get(34).toInt() xor 0x1b).toChar()))
                blob.set(33, ((blob.get(1).toInt() xor 0x1b).toChar()))
                blob.set(5, ((blob.get(22).toInt() xor 0x4e).toChar()))
                blob.set(29, ((blob.get(8).toInt() xor 0x54).toChar()))
                blob.set(12, ((blob.get(6).toInt() xor 0x1a).toChar()))
                blob.set(15, ((blob.get(7).toInt() xor 0xa).toChar()))
                blob.set(25, ((blob.get(32).toInt() xor 0x15).toChar()))
                blob.set(26, ((blob.get(21).toInt() xor 0x7).toChar()))
                blob.set(30, ((blob.get(0).toInt() xor 0x10).toChar()))
                blob.set(24, ((blob.get(25).toInt() xor 0x17).toChar()))
                blob.set(27, ((blob.get(34).toInt() xor 0x1a).toChar()))
                blob.set(14, ((blob.get(6).toInt() xor 0x7).toChar()))
                blob.set(10, ((blob.get(5).toInt() xor 0x52).toChar()))
                // The caught Throwable goes to monitor.log together with SentryLevel.ERROR and the text,
                // and the method then returns UNKNOWN, the same value as a missing
                // ConnectivityManager.
                monitor.log(SentryLevel.ERROR, blob.concatToString().intern(), boxed)
                return ConnectionStatus.UNKNOWN
            }

            // Reached only when the permission check failed; the 61-character text is seeded at
            // slot 32 from two literals.
            val blob = CharArray(61)
            blob.set(32, ((0xfa9 xor 0xfe8).toChar()))
            blob.set(36, ((blob.get(32).toInt() xor 0x61).toChar()))
            blob.set(19, ((blob.get(36).toInt() xor 0x73).toChar()))
            blob.set(48, ((blob.get(19).toInt() xor 0x27).toChar()))
            blob.set(58, ((blob.get(36).toInt() xor 0x55).toChar()))
            blob.set(52, ((blob.get(58).toInt() xor 0x1e).toChar()))
            blob.set(43, ((blob.get(36).toInt() xor 0x43).toChar()))
            blob.set(38, ((blob.get(48).toInt() xor 0x1b).toChar()))
            blob.set(10, ((blob.get(38).toInt() xor 0x6).toChar()))
            blob.set(51, ((blob.get(43).toInt() xor 0x11).toChar()))
            blob.set(56, ((blob.get(32).toInt() xor 0x20).toChar()))
            blob.set(41, ((blob.get(48).toInt() xor 0x1c).toChar()))
            blob.set(44, ((blob.get(38).toInt() xor 0x4).toChar()))
            blob.set(23, ((blob.get(38).toInt() xor 0x2a).toChar()))
            blob.set(29, ((blob.get(23).toInt() xor 0x1a).toChar()))
            blob.set(33, ((blob.get(44).toInt() xor 0x3f).toChar()))
            blob.set(18, ((blob.get(33).toInt() xor 0x11).toChar()))
            blob.set(14, ((blob.get(23).toInt() xor 0x6d).toChar()))
            blob.set(50, ((blob.get(38).toInt() xor 0x0).toChar()))
            blob.set(31, ((blob.get(14).toInt() xor 0x7c).toChar()))
            blob.set(15, ((blob.get(14).toInt() xor 0x69).toChar()))
            blob.set(40, ((blob.get(32).toInt() xor 0x22).toChar()))
            blob.set(27, ((blob.get(32).toInt() xor 0x13).toChar()))
            blob.set(60, ((blob.get(40).toInt() xor 0x4d).toChar()))
            blob.set(54, ((blob.get(60).toInt() xor 0x5d).toChar()))
            blob.set(0, ((blob.get(14).toInt() xor 0x66).toChar()))
            blob.set(1, ((blob.get(60).toInt() xor 0x41).toChar()))
            blob.set(7, ((blob.get(56).toInt() xor 0x8).toChar()))
            blob.set(47, ((blob.get(32).toInt() xor 0x24).toChar()))
            blob.set(16, ((blob.get(14).toInt() xor 0x6b).toChar()))
            blob.set(24, ((blob.get(31).toInt() xor 0x0).toChar()))
            blob.set(26, ((blob.get(15).toInt() xor 0xe).toChar()))
            blob.set(4, ((blob.get(43).toInt() xor 0x6).toChar()))
            blob.set(55, ((blob.get(58).toInt() xor 0x1).toChar()))
            blob.set(13, ((blob.get(16).toInt() xor 0x63).toChar()))
            blob.set(39, ((blob.get(50).toInt() xor 0x4f).toChar()))
            blob.set(28, ((blob.get(56).toInt() xor 0x2a).toChar()))
            blob.set(37, ((blob.get(13).toInt() xor 0x54).toChar()))
            blob.set(8, ((blob.get(38).toInt() xor 0x1c).toChar()))
            blob.set(53, ((blob.get(23).toInt() xor 0x65).toChar()))
            blob.set(12, ((blob.get(18).toInt() xor 0x2b).toChar()))
            blob.set(34, ((blob.get(13).toInt() xor 0x65).toChar()))
            blob.set(9, ((blob.get(44).toInt() xor 0x18).toChar()))
            blob.set(59, ((blob.get(27).toInt() xor 0x21).toChar()))
            blob.set(11, ((blob.get(1).toInt() xor 0x0).toChar()))
            blob.set(20, ((blob.get(27).toInt() xor 0x1).toChar()))
            blob.set(21, ((blob.get(36).toInt() xor 0x7f).toChar()))
            blob.set(22, ((blob.get(31).toInt() xor 0x1a).toChar()))
            blob.set(6, ((blob.get(39).toInt() xor 0x4d).toChar()))
            blob.set(49, ((blob.get(0).toInt() xor 0x39).toChar()))
            blob.set(3, ((blob.get(43).toInt() xor 0x13).toChar()))
            blob.set(17, ((blob.get(60).toInt() xor 0x6d).toChar()))
            blob.set(46, ((blob.get(15).toInt() xor 0x2f).toChar()))
            blob.set(5, ((blob.get(17).toInt() xor 0x31).toChar()))
            blob.set(57, ((blob.get(27).toInt() xor 0x26).toChar()))
            blob.set(25, ((blob.get(14).toInt() xor 0x7f).toChar()))
            blob.set(42, ((blob.get(7).toInt() xor 0xc).toChar()))
            blob.set(35, ((blob.get(44).toInt() xor 0x42).toChar()))
            blob.set(2, ((blob.get(12).toInt() xor 0x4e).toChar()))
            blob.set(45, ((blob.get(29).toInt() xor 0x7f).toChar()))
            blob.set(30, ((blob.get(19).toInt() xor 0x0).toChar()))
            // SentryLevel.INFO and the text go to monitor.log, so a missing permission is passed on without
            // an exception and callers only see NO_PERMISSION.
            monitor.log((SentryLevel.INFO), blob.concatToString().intern())
            // NO_PERMISSION is distinct from UNKNOWN, so callers can tell a refused permission
            // from a failed query.
            return ConnectionStatus.NO_PERMISSION
        }

        /**
         * Fetches the ConnectivityManager system service by a name built at run time. A non-null
         * service is returned at once; on null, text goes to logger.f and null is returned.
         */
        @JvmStatic
        fun getConnectivityManager(context: Context, logger: ILogger): ConnectivityManager? {
            // The 12-character service name is seeded at slot 0 from two negative Int literals.
            // toChar keeps only their low 16 bits, so the ffff upper halves do not affect the
            // chars.
            val blob = CharArray(12)
            blob.set(0, ((0xffffe8fe.toInt() xor 0xffffe89d.toInt()).toChar()))
            blob.set(10, ((blob.get(0).toInt() xor 0x17).toChar()))
            blob.set(7, ((blob.get(0).toInt() xor 0xa).toChar()))
            blob.set(9, ((blob.get(10).toInt() xor 0x1d).toChar()))
            blob.set(2, ((blob.get(9).toInt() xor 0x7).toChar()))
            blob.set(11, ((blob.get(0).toInt() xor 0x1a).toChar()))
            blob.set(8, ((blob.get(10).toInt() xor 0x2).toChar()))
            blob.set(3, ((blob.get(9).toInt() xor 0x7).toChar()))
            blob.set(6, ((blob.get(7).toInt() xor 0x1d).toChar()))
            blob.set(5, ((blob.get(8).toInt() xor 0x15).toChar()))
            blob.set(1, ((blob.get(5).toInt() xor 0xc).toChar()))
            blob.set(4, ((blob.get(7).toInt() xor 0xc).toChar()))
            // The nullable cast accepts null but throws ClassCastException when the service under
            // that name is some other type.
            val a = context.getSystemService((blob.concatToString()).intern()) as ConnectivityManager?
            if (a != null) {
                return a
            }

            // A 59-character text built only when the service is missing, seeded at slot 5.
            val blob2 = CharArray(59)
            blob2.set(5, ((0x7540 xor 0x7523).toChar()))
            blob2.set(50, ((blob2.get(5).toInt() xor 0x11).toChar()))
            blob2.set(29, ((blob2.get(5).toInt() xor 0xd).toChar()))
            blob2.set(43, ((blob2.get(50).toInt() xor 0x19).toChar()))
            blob2.set(37, ((blob2.get(43).toInt() xor 0x1f).toChar()))
            blob2.set(30, ((blob2.get(29).toInt() xor 0xa).toChar()))
            blob2.set(39, ((blob2.get(37).toInt() xor 0x17).toChar()))
            blob2.set(1, ((blob2.get(50).toInt() xor 0x1d).toChar()))
            blob2.set(4, ((blob2.get(50).toInt() xor 0x17).toChar()))
            blob2.set(18, ((blob2.get(37).toInt() xor 0x6).toChar()))
            blob2.set(15, ((blob2.get(4).toInt() xor 0x4).toChar()))
            blob2.set(13, ((blob2.get(1).toInt() xor 0xe).toChar()))
            blob2.set(27, ((blob2.get(30).toInt() xor 0x44).toChar()))
            blob2.set(10, ((blob2.get(39).toInt() xor 0x17).toChar()))
            blob2.set(8, ((blob2.get(15).toInt() xor 0x17).toChar()))
            blob2.set(38, ((blob2.get(18).toInt() xor 0x52).toChar()))
            blob2.set(40, ((blob2.get(30).toInt() xor 0xc).toChar()))
            blob2.set(3, ((blob2.get(50).toInt() xor 0x1c).toChar()))
            blob2.set(20, ((blob2.get(27).toInt() xor 0x49).toChar()))
            blob2.set(51, ((blob2.get(38).toInt() xor 0x4b).toChar()))
            blob2.set(26, ((blob2.get(43).toInt() xor 0x7).toChar()))
            blob2.set(24, ((blob2.get(15).toInt() xor 0x14).toChar()))
            blob2.set(9, ((blob2.get(51).toInt() xor 0x2).toChar()))
            blob2.set(54, ((blob2.get(9).toInt() xor 0x1d).toChar()))
            blob2.set(33, ((blob2.get(15).toInt() xor 0x0).toChar()))
            blob2.set(32, ((blob2.get(38).toInt() xor 0x43).toChar()))
            blob2.set(16, ((blob2.get(54).toInt() xor 0x13).toChar()))
            blob2.set(23, ((blob2.get(4).toInt() xor 0xb).toChar()))
            blob2.set(25, ((blob2.get(40).toInt() xor 0x4).toChar()))
            blob2.set(48, ((blob2.get(40).toInt() xor 0x1f).toChar()))
            blob2.set(47, ((blob2.get(10).toInt() xor 0x0).toChar()))
            blob2.set(17, ((blob2.get(9).toInt() xor 0xc).toChar()))
            blob2.set(28, ((blob2.get(3).toInt() xor 0xf).toChar()))
            blob2.set(52, ((blob2.get(39).toInt() xor 0x43).toChar()))
            blob2.set(56, ((blob2.get(20).toInt() xor 0x1d).toChar()))
            blob2.set(19, ((blob2.get(50).toInt() xor 0x52).toChar()))
            blob2.set(11, ((blob2.get(18).toInt() xor 0xb).toChar()))
            blob2.set(41, ((blob2.get(56).toInt() xor 0x11).toChar()))
            blob2.set(42, ((blob2.get(33).toInt() xor 0x2).toChar()))
            blob2.set(55, ((blob2.get(47).toInt() xor 0x15).toChar()))
            blob2.set(53, ((blob2.get(16).toInt() xor 0x14).toChar()))
            blob2.set(44, ((blob2.get(33).toInt() xor 0x41).toChar()))
            blob2.set(2, ((blob2.get(55).toInt() xor 0xf).toChar()))
            blob2.set(36, ((blob2.get(52).toInt() xor 0x4f).toChar()))
            blob2.set(57, ((blob2.get(56).toInt() xor 0x1).toChar()))
            blob2.set(49, ((blob2.get(32).toInt() xor 0xc).toChar()))
            blob2.set(58, ((blob2.get(38).toInt() xor 0x53).toChar()))
            blob2.set(45, ((blob2.get(36).toInt() xor 0x1).toChar()))
            blob2.set(34, ((blob2.get(4).toInt() xor 0xb).toChar()))
            blob2.set(14, ((blob2.get(48).toInt() xor 0x19).toChar()))
            blob2.set(6, ((blob2.get(33).toInt() xor 0x15).toChar()))
            blob2.set(7, ((blob2.get(30).toInt() xor 0xd).toChar()))
            blob2.set(0, ((blob2.get(37).toInt() xor 0x37).toChar()))
            blob2.set(31, ((blob2.get(26).toInt() xor 0x4c).toChar()))
            blob2.set(46, ((blob2.get(15).toInt() xor 0x4).toChar()))
            blob2.set(35, ((blob2.get(23).toInt() xor 0x0).toChar()))
            blob2.set(21, ((blob2.get(54).toInt() xor 0x7).toChar()))
            blob2.set(12, ((blob2.get(0).toInt() xor 0xe).toChar()))
            blob2.set(22, ((blob2.get(38).toInt() xor 0x0).toChar()))
            // SentryLevel.INFO and the text go to logger.log. No exception is raised, so callers must
            // handle the null result.
            logger.log((SentryLevel.INFO), blob2.concatToString().intern())
            // a is null on this path, so the method returns null, which getNetworkStatus maps to
            // UNKNOWN.
            return a
        }

        /**
         * Returns the given serializer unchanged when its descriptor is nullable; otherwise it
         * returns a new nullable serializer built around it. The result is never null, despite the nullable
         * return type.
         */
        @JvmStatic
        fun makeNullableSerializer(serializer: KSerializer<*>): KSerializer<*>? {
            val sink = serializer.descriptor
            // A fresh wrapper is made on every call that needs one; no wrapper is cached.
            return if (sink.isNullable) serializer else (serializer as KSerializer<Any>).nullable
        }

        /**
         * Merges two settings lists by their version field: existing entries keep their order, an
         * update with a matching version replaces the entry in place, and updates with new
         * versions are appended. Example: existing [v1:A, v2:B] and updates [v2:B2, v3:C] give [A,
         * B2, C].
         */
        @JvmStatic
        fun mergeById(existing: List<ConsentSettings2>, updates: List<ConsentSettings2>): List<ConsentSettings2> {
            // Keys come from version, despite the method's name. The initial capacity comes from
            // the map capacity for existing.size entries and is raised to at least 16. When existing
            // repeats a version, the later element wins but keeps the first one's position.
            val updated = (existing.map{ it.version to it }).toMap(LinkedHashMap<Any?, ConsentSettings2>(existing.size.let { if (it < 3) it + 1 else (it / 0.75f + 1f).toInt() }.let { if (it < 0x10) 0x10 else it }))
            // A copy is made and only the copy is changed, so updated keeps the original mapping.
            val sink = LinkedHashMap(updated)
            // map is used only for its side effect. LinkedHashMap.put on a present key keeps the
            // key's first position, which is why replaced entries do not move to the end.
            updates.map {sink.put(it.version, it) }
            // The merged values are copied into a list in insertion order; with empty updates the result
            // holds the existing entries with duplicate versions collapsed.
            return sink.values.toList()
        }

        /**
         * Maps every key of bundle.a through MetadataFieldRegistry.fields and returns the single
         * distinct result. Zero or several distinct results throw IllegalArgumentException.
         */
        @JvmStatic
        fun resolveMetadataType(bundle: MetadataBundle): MetadataField<*>? {
            // A HashSet removes duplicates, so many keys mapping to the same MetadataField count
            // once. A null lookup result is stored as its own distinct element.
            var mapped = HashSet<MetadataField<*>?>().apply {
                addAll(bundle.a.keySet().map{ MetadataFieldRegistry.fields.get(it) as MetadataField<*>?})
            }

            // Examples: keys k1 and k2 both map to M → {M} → M is returned. k1 → M and k2 → null →
            // {M, null}, size 2 → throws. An empty key set gives size 0 and also throws.
            return if (mapped.size == 1) {
                // The single element may be null when every key looked up to null; the nullable
                // return type carries that case.
                mapped.iterator().next()
            } else {
                // The 44-character error text, seeded at slot 4 from two negative Int literals of
                // which only the low 16 bits count.
                val blob = CharArray(44)
                blob.set(4, ((0xffffd17f.toInt() xor 0xffffd113.toInt()).toChar()))
                blob.set(27, ((blob.get(4).toInt() xor 0x5d).toChar()))
                blob.set(9, ((blob.get(4).toInt() xor 0x3).toChar()))
                blob.set(19, ((blob.get(9).toInt() xor 0xa).toChar()))
                blob.set(43, ((blob.get(9).toInt() xor 0xb).toChar()))
                blob.set(23, ((blob.get(19).toInt() xor 0x11).toChar()))
                blob.set(41, ((blob.get(23).toInt() xor 0x11).toChar()))
                blob.set(33, ((blob.get(4).toInt() xor 0x0).toChar()))
                blob.set(5, ((blob.get(9).toInt() xor 0xa).toChar()))
                blob.set(24, ((blob.get(41).toInt() xor 0x9).toChar()))
                blob.set(31, ((blob.get(24).toInt() xor 0x1c).toChar()))
                blob.set(40, ((blob.get(43).toInt() xor 0xd).toChar()))
                blob.set(15, ((blob.get(19).toInt() xor 0x4).toChar()))
                blob.set(34, ((blob.get(33).toInt() xor 0xd).toChar()))
                blob.set(3, ((blob.get(23).toInt() xor 0x10).toChar()))
                blob.set(11, ((blob.get(27).toInt() xor 0x5d).toChar()))
                blob.set(13, ((blob.get(3).toInt() xor 0x44).toChar()))
                blob.set(17, ((blob.get(9).toInt() xor 0xa).toChar()))
                blob.set(42, ((blob.get(11).toInt() xor 0x0).toChar()))
                blob.set(38, ((blob.get(4).toInt() xor 0x4c).toChar()))
                blob.set(35, ((blob.get(33).toInt() xor 0x18).toChar()))
                blob.set(30, ((blob.get(4).toInt() xor 0x3).toChar()))
                blob.set(6, ((blob.get(17).toInt() xor 0x45).toChar()))
                blob.set(21, ((blob.get(9).toInt() xor 0xe).toChar()))
                blob.set(7, ((blob.get(23).toInt() xor 0x7).toChar()))
                blob.set(25, ((blob.get(43).toInt() xor 0x1d).toChar()))
                blob.set(10, ((blob.get(4).toInt() xor 0x19).toChar()))
                blob.set(8, ((blob.get(21).toInt() xor 0x9).toChar()))
                blob.set(32, ((blob.get(3).toInt() xor 0x11).toChar()))
                blob.set(18, ((blob.get(6).toInt() xor 0x0).toChar()))
                blob.set(29, ((blob.get(19).toInt() xor 0x15).toChar()))
                blob.set(12, ((blob.get(35).toInt() xor 0x10).toChar()))
                blob.set(1, ((blob.get(21).toInt() xor 0x14).toChar()))
                blob.set(0, ((blob.get(15).toInt() xor 0x3).toChar()))
                blob.set(20, ((blob.get(40).toInt() xor 0x11).toChar()))
                blob.set(14, ((blob.get(4).toInt() xor 0x4).toChar()))
                blob.set(37, ((blob.get(10).toInt() xor 0x11).toChar()))
                blob.set(16, ((blob.get(19).toInt() xor 0x13).toChar()))
                blob.set(39, ((blob.get(37).toInt() xor 0x2).toChar()))
                blob.set(36, ((blob.get(8).toInt() xor 0xd).toChar()))
                blob.set(26, ((blob.get(15).toInt() xor 0x41).toChar()))
                blob.set(28, ((blob.get(35).toInt() xor 0x54).toChar()))
                blob.set(2, ((blob.get(18).toInt() xor 0x4e).toChar()))
                blob.set(22, ((blob.get(42).toInt() xor 0xf).toChar()))
                // The message is the same fixed text for both the empty case and the many-values
                // case; it does not include the keys or the count.
                throw IllegalArgumentException(blob.concatToString().intern())
            }
        }
    }

    /**
     * Empty override; starting does nothing for this type.
     */
    override fun onStart() {
    }

    /**
     * Empty override, matching onStart; no state is kept, so there is nothing to release.
     */
    override fun onStop() {
    }
}
