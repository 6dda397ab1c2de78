package com.sellerex.id;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.HapticFeedbackConstants;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.Window;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

import java.util.List;

/**
 * Carries out the panel's platform channel requests on the activity the panel is shown over:
 * sounds, haptics, orientation, task description, system bars, back navigation, clipboard and share.
 * PanelPlatformHandler reaches the work through the static handle* members.
 */
public class FlutterPanelPlatformPlugin {
    private final Activity activity;
    private final PlatformChannel platformChannel;
    /** System UI visibility flags last asked for, re-applied by restoreSystemUiOverlays. */
    private int mEnabledOverlays = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    private PlatformChannel.SystemChromeStyle currentTheme;

    public FlutterPanelPlatformPlugin(Activity activity, PlatformChannel platformChannel) {
        this.activity = activity;
        this.platformChannel = platformChannel;
        this.platformChannel.setPlatformMessageHandler(new PanelPlatformHandler(this));
    }

    public void destroy() {
        platformChannel.setPlatformMessageHandler(null);
    }

    private View decorView() {
        return activity.getWindow().getDecorView();
    }

    public void vibrateHapticFeedback(PlatformChannel.HapticFeedbackType feedbackType) {
        View view = decorView();
        switch (feedbackType) {
            case STANDARD:
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                break;
            case LIGHT_IMPACT:
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                break;
            case MEDIUM_IMPACT:
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                break;
            case HEAVY_IMPACT:
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
                break;
            case SELECTION_CLICK:
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                break;
        }
    }

    public static boolean handleClipboardHasStrings(FlutterPanelPlatformPlugin plugin) {
        ClipboardManager clipboard = (ClipboardManager) plugin.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return false;
        }
        ClipDescription description = clipboard.getPrimaryClipDescription();
        return description != null && description.hasMimeType("text/*");
    }

    public static CharSequence handleGetClipboardData(FlutterPanelPlatformPlugin plugin, PlatformChannel.ClipboardContentFormat format) {
        ClipboardManager clipboard = (ClipboardManager) plugin.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        if (format != null && format != PlatformChannel.ClipboardContentFormat.PLAIN_TEXT) {
            return null;
        }
        return clip.getItemAt(0).coerceToText(plugin.activity);
    }

    public static void handleSetClipboardData(FlutterPanelPlatformPlugin plugin, String text) {
        ClipboardManager clipboard = (ClipboardManager) plugin.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text label?", text));
        }
    }

    public static void handlePlaySystemSound(FlutterPanelPlatformPlugin plugin, PlatformChannel.SoundType soundType) {
        if (soundType == PlatformChannel.SoundType.CLICK) {
            plugin.decorView().playSoundEffect(SoundEffectConstants.CLICK);
        }
    }

    /** Back navigation out of the panel goes to the activity, which decides what back means. */
    public static void handlePopSystemNavigator(FlutterPanelPlatformPlugin plugin) {
        plugin.activity.onBackPressed();
    }

    public static void handleRestoreSystemUiOverlays(FlutterPanelPlatformPlugin plugin) {
        plugin.decorView().setSystemUiVisibility(plugin.mEnabledOverlays);
        if (plugin.currentTheme != null) {
            handleSetSystemUiOverlayStyle(plugin, plugin.currentTheme);
        }
    }

    @SuppressWarnings("deprecation")
    public static void handleSetApplicationSwitcherDescription(FlutterPanelPlatformPlugin plugin, PlatformChannel.AppSwitcherDescription description) {
        plugin.activity.setTaskDescription(new ActivityManager.TaskDescription(description.label, null, description.color));
    }

    public static void handleSetPreferredOrientations(FlutterPanelPlatformPlugin plugin, int androidOrientation) {
        plugin.activity.setRequestedOrientation(androidOrientation);
    }

    /** System bar visibility changes are reported back on the platform channel. */
    public static void handleSetSystemUiChangeListener(FlutterPanelPlatformPlugin plugin) {
        plugin.decorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            boolean fullscreen = (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
            plugin.platformChannel.channel.invokeMethod("SystemChrome.systemUIChange", java.util.Collections.singletonList(!fullscreen));
        });
    }

    public static void handleSetSystemUiOverlayStyle(FlutterPanelPlatformPlugin plugin, PlatformChannel.SystemChromeStyle style) {
        Window window = plugin.activity.getWindow();
        if (style.statusBarColor != null) {
            window.setStatusBarColor(style.statusBarColor);
        }
        if (style.systemNavigationBarColor != null) {
            window.setNavigationBarColor(style.systemNavigationBarColor);
        }
        int flags = window.getDecorView().getSystemUiVisibility();
        if (style.statusBarIconBrightness == PlatformChannel.Brightness.DARK) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else if (style.statusBarIconBrightness == PlatformChannel.Brightness.LIGHT) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (style.systemNavigationBarIconBrightness == PlatformChannel.Brightness.DARK) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else if (style.systemNavigationBarIconBrightness == PlatformChannel.Brightness.LIGHT) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        plugin.currentTheme = style;
    }

    public static void handleShare(FlutterPanelPlatformPlugin plugin, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        plugin.activity.startActivity(Intent.createChooser(intent, null));
    }

    /** Bars not named in the list are hidden (immersive); an empty list hides both. */
    public static void handleShowSystemOverlays(FlutterPanelPlatformPlugin plugin, List<PlatformChannel.SystemUiOverlay> overlays) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        for (PlatformChannel.SystemUiOverlay overlay : overlays) {
            if (overlay == PlatformChannel.SystemUiOverlay.TOP_OVERLAYS) {
                flags &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
            } else if (overlay == PlatformChannel.SystemUiOverlay.BOTTOM_OVERLAYS) {
                flags &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            }
        }
        plugin.mEnabledOverlays = flags;
        handleRestoreSystemUiOverlays(plugin);
    }

    public static void handleShowSystemUiMode(FlutterPanelPlatformPlugin plugin, PlatformChannel.SystemUiMode mode) {
        int flags;
        switch (mode) {
            case LEAN_BACK:
                flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
                break;
            case IMMERSIVE:
                flags = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
                break;
            case IMMERSIVE_STICKY:
                flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
                break;
            default:
                flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                break;
        }
        plugin.mEnabledOverlays = flags;
        handleRestoreSystemUiOverlays(plugin);
    }
}
