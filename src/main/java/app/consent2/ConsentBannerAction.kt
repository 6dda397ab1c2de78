/*
 * Builds or reuses a banner controller, then lays out and fills the consent banner container, each
 * time the object is invoked as a no-argument function. On the first call it reads colors, font
 * sizes, toggle colors and size settings from the theme objects reachable through settings and
 * holder. It merges them into a SensorConfig, builds a BannerController and stores it in holder.b,
 * so later calls skip that work. Every call then builds an InAppMessagePresenter from the
 * controller's state and shapes the container according to the runtime type of mode. It may also
 * set the activity's status bar color, and it replaces the container's children with one
 * ConsentView.
 */
package app.consent2

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.flags2.InAppMessagePresenter
import app.flags2.ConsentView
import app.config3.BoldInsets
import app.config3.FontPair
import app.config3.LayoutMetrics
import app.config3.SensorConfig
import app.config3.Size2
import app.config3.SizeSet
import app.config3.SwitchColors
import app.consent3.BannerTheme
import app.consent3.ResultCode
import app.consent3.ThemeConfig
import app.util.TaggedWrapper
import app.dispatch3.AppState
import app.dispatch3.Config
import app.format.ColorDecoder
import app.lambdas.ViewLambda
import app.log3.ConsoleLogger
import app.lifecycle3.ObjectWrapper2
import consent.PositionedBannerLayout as TextStyle
import app.format.CompatUtils
import app.util6.AppUtils
import com.google.android.play.core.appupdate.b_2
import com.google.android.recaptcha.internal.a_2
import com.google.firebase.messaging.v_2
import com.usercentrics.sdk.ui.color.UsercentricsShadedColor
import io.sentry.hints.i_2
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToLong

/**
 * The constructor properties are read only inside invoke(), and the only one it writes is
 * holder.b, which it sets when the cached controller is missing.
 */
class ConsentBannerAction(
    val holder: v_2,
    val context: Context,
    val config: ReadyStatusSource,
    val mode: b_2,
    val settings: Config,
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Returns one character made by XOR-ing a fixed constant with the seed; invoke turns it into a
     * string that left-pads a one-digit alpha value.
     */
    private fun prefixChars(seed: Int): CharArray {
        return charArrayOf((0xffffc05f.toInt() xor seed).toChar())
    }

    /**
     * Builds five characters in a chain: index 3 comes from the seed, and each later assignment
     * XORs a character that is already set, so the order of these statements matters. The result
     * is the String.format pattern for the primary color.
     */
    private fun formatChars(seed: Int): CharArray {
        val chars = CharArray(5)
        chars[3] = (0x73b1 xor seed).toChar()
        chars[0] = (chars[3].code xor 0x15).toChar()
        chars[4] = (chars[0].code xor 0x7b).toChar()
        chars[1] = (chars[4].code xor 0x7d).toChar()
        chars[2] = (chars[4].code xor 0x68).toChar()
        return chars
    }

    override fun invoke() {
        // True only when mode equals the FallbackTypeface singleton; it is passed to the
        // controller as a flag.
        val isSheet = mode == FallbackTypeface.instance

        // A null here means no controller has been cached yet, so the block below builds one.
        var controller = holder.b as BannerController?

        if (controller == null) {
            val session = settings.source
            val theme = session.source.target.target.dispatcher as ThemeConfig
            val handler = settings.handler
            // The AppState globals are assigned only when a handler exists; otherwise they keep
            // whatever values they had before.
            if (handler != null) {
                val consoleLogger = ConsoleLogger(handler.repository)
                val serviceHandles = ObjectWrapper2(config, 0)
                AppState.consentStore = consoleLogger
                AppState.eventLogger = handler.settings
                AppState.crashReporter = serviceHandles
                AppState.settings = theme
            }

            val client = session.source.target.client
            val wrapper = holder.a as ConsentWrapper
            val level = wrapper.state
            val bannerTheme = client.settings as BannerTheme

            // A primaryId override is masked to its low 24 bits, which drops any alpha, before
            // formatting. For example, 0xFF112233 becomes 0x112233. If there is no override, or
            // the parsed color is null, the theme's shadedColor is used instead.
            val primaryId = level.primaryId
            val resolved: UsercentricsShadedColor = (if (primaryId != null) {
                val formatted = String.format(
                    String(formatChars(2127862547 - 2077173522 - 122)).intern(),
                    primaryId.toInt() and 0x00FFFFFF,
                )
                ColorDecoder.parseShadedColor(formatted)
            } else {
                null
            }) ?: bannerTheme.shadedColor

            val color1 = AppUtils.parseColorOrNull(resolved.a)
            val color2 = AppUtils.parseColorOrNull(resolved.b)
            val color3 = AppUtils.parseColorOrNull(resolved.c)
            val color4 = AppUtils.parseColorOrNull(resolved.d)

            // Each level override wins over the matching theme font color; only when an override
            // is null is the theme string parsed, and that parse may still yield null.
            val color5 = level.secondaryId ?: AppUtils.parseColorOrNull(bannerTheme.headerFont)
            val color6 = level.thirdId ?: AppUtils.parseColorOrNull(bannerTheme.bodyFont)
            val selectedColor = level.fifthId ?: AppUtils.parseColorOrNull(bannerTheme.buttonFont)
            val color8 = level.fourthId ?: AppUtils.parseColorOrNull(bannerTheme.labelFont)

            val secondaryContainer = bannerTheme.title
            // A blank title gives an empty string, which is still handed to parseColorOrNull
            // below.
            val secondaryContainerColor: String = if (secondaryContainer.isBlank()) {
                ""
            } else {
                // Opacity is scaled to 0–255 and rounded before hex conversion. For example, 0.5
                // gives 127.5, which rounds to 128 and becomes "80". An opacity of 0.02 gives 5,
                // which becomes "5" and needs the pad.
                val alpha = java.lang.Long.toHexString((bannerTheme.opacity * 255).roundToLong())
                // Single hex digits are padded so the alpha always takes two characters
                val prefixed = if (alpha.length == 1) {
                    String(prefixChars(1368194358 + 315474650 + 95)).intern() + alpha
                } else {
                    alpha
                }
                // When the title starts with '#', that character is dropped and the rest is
                // appended after the alpha prefix; any other title is passed whole to the
                // combining helper.
                if (secondaryContainer[0] == '#') {
                    a_2.k(prefixed).append(secondaryContainer.substring(1)).toString()
                } else {
                    a_2.h(prefixed, secondaryContainer)
                }
            }

            val color9 = AppUtils.parseColorOrNull(secondaryContainerColor)
            // Unlike the other theme colors, privacyLink must parse whenever sixthId is null,
            // because of the non-null assertion.
            val color10 = level.sixthId ?: AppUtils.parseColorOrNull(bannerTheme.privacyLink)!!

            val metrics = LayoutMetrics(
                primaryContainer = color1,
                secondaryContainer = color2,
                primary = color3,
                onSecondaryContainer = color4,
                onSurface = color5,
                primaryCta = color6,
                primaryContainerColor = selectedColor,
                onPrimaryContainer = color8,
                outline = color9,
                surfaceVariant = color10,
            )

            val fontPair = client.fontConfig as ResultCode
            val baseSize = fontPair.code.toFloat()
            // The four insets step down by 2 from base+2. For a code of 14 they are 16, 14, 12 and
            // 10.
            val boldInsets = BoldInsets(baseSize + 2f, baseSize, baseSize - 2f, baseSize - 4f)

            val tokens = FontPair(
                primaryTypeface = Typeface.DEFAULT,
                secondaryTypeface = Typeface.DEFAULT_BOLD,
                insets = boldInsets,
            )

            val themeColors = bannerTheme.toggleColors

            // If any one of the six toggle colors fails to parse, the assertion throws inside
            // runCatching, so switches becomes null as a whole rather than partially filled.
            val switches = runCatching {
                // SwitchColors is Java (positional): thumbs first, then tracks.
                SwitchColors(
                    AppUtils.parseColorOrNull(themeColors.second)!!,
                    AppUtils.parseColorOrNull(themeColors.fourth)!!,
                    AppUtils.parseColorOrNull(themeColors.sixth)!!,
                    AppUtils.parseColorOrNull(themeColors.first)!!,
                    AppUtils.parseColorOrNull(themeColors.third)!!,
                    AppUtils.parseColorOrNull(themeColors.fifth)!!,
                )
            }.getOrNull()

            val sizes = SizeSet(
                Size2.create(bannerTheme.primarySize),
                Size2.create(bannerTheme.secondarySize),
                Size2.create(bannerTheme.tertiarySize),
                Size2.create(bannerTheme.scaleSize),
                Size2.create(bannerTheme.depthSize),
            )

            val sensorConfig = SensorConfig(
                metrics,
                tokens,
                switches,
                sizes,
                client.layoutVariant,
            )

            controller = BannerController(
                context,
                sensorConfig,
                wrapper,
                isSheet,
                TaggedWrapper(holder, 13),
                session,
            )

            // Caching the controller here means later invocations reuse it and its theme, even if
            // the theme sources change.
            holder.b = controller
        }

        // From here on, the code runs for both a freshly built controller and a cached one.
        val session = controller.state
        val target = session.source.target
        val level = controller.config.state
        // A non-null value is later applied as the activity's status bar color.
        val statusBarColor = level.retryCount
        // Built on every call, even with a cached controller; disposables must be non-null by now
        // or the !! throws.
        val builder = InAppMessagePresenter(
            mode,
            target.section,
            session.analytics,
            target.target.hints as i_2,
            controller.uiSettings,
            level.profile,
            controller.lazyContent.value as LayerDisplayMode,
            controller.listener,
            controller.disposables!!,
            controller.lazyDialog.value as Boolean,
            target.target.dispatcher as ThemeConfig,
            statusBarColor,
        )

        // With no container, nothing is laid out; the presenter above is still constructed.
        controller.bannerContainer?.let { container ->
            val cornerRadiiDp = 0.0f
            val config = container.config
            val themedContext = container.activityContext
            // The configured sensitivity value is converted from dp to pixels and serves as the
            // corner radius for every mode.
            val radiusPx = CompatUtils.dpToPx(config.sensitivity.toFloat(), themedContext)
            val backgroundColor = config.layout.backgroundColor
            if (mode is FallbackTypeface) {
                container.tag = Gravity.BOTTOM

                val drawable = GradientDrawable().apply {
                    // GradientDrawable reads eight values as x/y pairs for top-left, top-right,
                    // bottom-right and bottom-left, so only the top corners are rounded and the
                    // bottom edge stays square.
                    cornerRadii = listOf(
                        radiusPx,
                        radiusPx,
                        radiusPx,
                        radiusPx,
                        cornerRadiiDp,
                        cornerRadiiDp,
                        cornerRadiiDp,
                        cornerRadiiDp,
                    ).toFloatArray()
                    if (backgroundColor != null) {
                        setColor(backgroundColor.toInt())
                    }
                }

                container.layout.background = drawable
                // The sheet spans the full width, wraps its height and sits at the bottom, leaving
                // a 24 dp gap above it.
                container.layout.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM,
                ).apply {
                    marginStart = 0
                    marginEnd = 0
                    topMargin = CompatUtils.dpToPxInt(themedContext, 24)
                }
            } else if (mode is TextStyle) {
                val drawable = GradientDrawable().apply {
                    cornerRadius = radiusPx
                    if (backgroundColor != null) {
                        setColor(backgroundColor.toInt())
                    }
                }

                container.layout.background = drawable

                // Ordinal 0 anchors the banner to the bottom and ordinal 1 centers it; any other
                // ordinal throws.
                val gravity = when (mode.position.ordinal) {
                    0 -> Gravity.BOTTOM
                    1 -> Gravity.CENTER
                    else -> throw NoWhenBranchMatchedException()
                }

                container.tag = gravity

                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    gravity,
                )

                // The default margin is computed lazily, only when at least one margin is missing,
                // and is shared by both sides.
                val defaultMargin = lazy(ViewLambda(container, 14))

                // The horizontal margin sets both marginStart and marginEnd, and the vertical
                // margin sets both topMargin and bottomMargin. For example, 16 dp at density 2
                // becomes 32 px.
                val start = mode.horizontalMargin?.let { CompatUtils.dpToPx(it, themedContext).toInt() }
                    ?: (defaultMargin.value as Number).toInt()
                val end = mode.verticalMargin?.let { CompatUtils.dpToPx(it, themedContext).toInt() }
                    ?: (defaultMargin.value as Number).toInt()

                params.marginStart = start
                params.marginEnd = start
                params.topMargin = end
                params.bottomMargin = end

                container.layout.layoutParams = params
            } else if (mode is SystemTypefaceCache) {
                container.tag = -1
                if (backgroundColor != null) {
                    container.layout.setBackgroundColor(backgroundColor.toInt())
                }
                container.layout.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            }

            // The status bar is changed only when the container's context is an Activity;
            // otherwise the value is ignored.
            if (statusBarColor != null) {
                val activity = container.context as? Activity
                (activity?.window).also { w ->
                    w?.statusBarColor = statusBarColor
                }
            }

            // Clearing first keeps repeated invocations from stacking several ConsentViews in the
            // same container.
            container.layout.removeAllViews()
            container.layout.addView(
                ConsentView(
                    themedContext,
                    config,
                    radiusPx,
                    builder,
                ),
            )
        }
    }
}
