// Stand-in for the Flutter embedding's PlatformChannel (engine not served): method calls on
// "flutter/platform" (stand-in StandardMethodCodec) go to a PlatformMessageHandler. Methods:
// SystemSound.play (String: "SystemSoundType.click"/".alert"), HapticFeedback.vibrate (String or null),
// SystemChrome.setPreferredOrientations (List of "DeviceOrientation.*"),
// SystemChrome.setApplicationSwitcherDescription (Map primaryColor, label),
// SystemChrome.setEnabledSystemUIOverlays (List of "SystemUiOverlay.top"/".bottom"),
// SystemChrome.setEnabledSystemUIMode (String "SystemUiMode.*"), SystemChrome.setSystemUIChangeListener,
// SystemChrome.restoreSystemUIOverlays, SystemChrome.setSystemUIOverlayStyle (Map),
// SystemNavigator.pop, Clipboard.getData (String format, answers {text}), Clipboard.setData (Map text),
// Clipboard.hasStrings (answers {value}), Share.invoke (String).
package io.flutter.embedding.engine.systemchannels;

import android.content.pm.ActivityInfo;
import android.util.Log;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlatformChannel {
    public static final String CHANNEL = "flutter/platform";
    private static final String TAG = "PlatformChannel";

    public final MethodChannel channel;
    private PlatformMessageHandler platformMessageHandler;

    public PlatformChannel(DartExecutor dartExecutor) {
        channel = new MethodChannel(dartExecutor, CHANNEL);
        channel.setMethodCallHandler(this::onMethodCall);
    }

    public void setPlatformMessageHandler(PlatformMessageHandler platformMessageHandler) {
        this.platformMessageHandler = platformMessageHandler;
    }

    private void onMethodCall(MethodCall call, MethodChannel.Result result) {
        PlatformMessageHandler handler = platformMessageHandler;
        if (handler == null) {
            return;
        }
        Object arguments = call.arguments;
        try {
            switch (call.method) {
                case "SystemSound.play":
                    handler.playSystemSound(SoundType.fromValue((String) arguments));
                    result.success(null);
                    break;
                case "HapticFeedback.vibrate":
                    handler.vibrateHapticFeedback(HapticFeedbackType.fromValue((String) arguments));
                    result.success(null);
                    break;
                case "SystemChrome.setPreferredOrientations":
                    handler.setPreferredOrientations(decodeOrientations((List<?>) arguments));
                    result.success(null);
                    break;
                case "SystemChrome.setApplicationSwitcherDescription": {
                    Map<?, ?> map = (Map<?, ?>) arguments;
                    Object color = map.get("primaryColor");
                    handler.setApplicationSwitcherDescription(new AppSwitcherDescription(color != null ? ((Number) color).intValue() : 0, (String) map.get("label")));
                    result.success(null);
                    break;
                }
                case "SystemChrome.setEnabledSystemUIOverlays": {
                    List<SystemUiOverlay> overlays = new ArrayList<>();
                    for (Object o : (List<?>) arguments) {
                        overlays.add(SystemUiOverlay.fromValue((String) o));
                    }
                    handler.showSystemOverlays(overlays);
                    result.success(null);
                    break;
                }
                case "SystemChrome.setEnabledSystemUIMode":
                    handler.showSystemUiMode(SystemUiMode.fromValue((String) arguments));
                    result.success(null);
                    break;
                case "SystemChrome.setSystemUIChangeListener":
                    handler.setSystemUiChangeListener();
                    result.success(null);
                    break;
                case "SystemChrome.restoreSystemUIOverlays":
                    handler.restoreSystemUiOverlays();
                    result.success(null);
                    break;
                case "SystemChrome.setSystemUIOverlayStyle":
                    handler.setSystemUiOverlayStyle(SystemChromeStyle.fromMap((Map<?, ?>) arguments));
                    result.success(null);
                    break;
                case "SystemNavigator.pop":
                    handler.popSystemNavigator();
                    result.success(null);
                    break;
                case "Clipboard.getData": {
                    ClipboardContentFormat format = arguments == null ? null : ClipboardContentFormat.fromValue((String) arguments);
                    CharSequence text = handler.getClipboardData(format);
                    if (text == null) {
                        result.success(null);
                    } else {
                        Map<String, Object> response = new HashMap<>();
                        response.put("text", text.toString());
                        result.success(response);
                    }
                    break;
                }
                case "Clipboard.setData":
                    handler.setClipboardData((String) ((Map<?, ?>) arguments).get("text"));
                    result.success(null);
                    break;
                case "Clipboard.hasStrings": {
                    Map<String, Object> response = new HashMap<>();
                    response.put("value", handler.clipboardHasStrings());
                    result.success(response);
                    break;
                }
                case "Share.invoke":
                    handler.share((String) arguments);
                    result.success(null);
                    break;
                default:
                    result.notImplemented();
                    break;
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "Failed to handle " + call.method, e);
            result.error("error", e.getMessage(), null);
        }
    }

    private static int decodeOrientations(List<?> names) {
        int mask = 0;
        int first = 0;
        for (Object name : names) {
            int bit;
            switch (String.valueOf(name)) {
                case "DeviceOrientation.portraitUp":
                    bit = 1;
                    break;
                case "DeviceOrientation.portraitDown":
                    bit = 4;
                    break;
                case "DeviceOrientation.landscapeLeft":
                    bit = 2;
                    break;
                case "DeviceOrientation.landscapeRight":
                    bit = 8;
                    break;
                default:
                    throw new IllegalArgumentException("No such DeviceOrientation: " + name);
            }
            mask |= bit;
            if (first == 0) {
                first = bit;
            }
        }
        switch (mask) {
            case 0:
                return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            case 1:
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            case 2:
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            case 4:
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            case 5:
                return ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
            case 8:
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            case 10:
                return ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
            case 15:
                return ActivityInfo.SCREEN_ORIENTATION_FULL_USER;
            default:
                return first == 1 || first == 4 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }

    public interface PlatformMessageHandler {
        void playSystemSound(SoundType soundType);

        void vibrateHapticFeedback(HapticFeedbackType feedbackType);

        void setPreferredOrientations(int androidOrientation);

        void setApplicationSwitcherDescription(AppSwitcherDescription description);

        void showSystemOverlays(List<SystemUiOverlay> overlays);

        void showSystemUiMode(SystemUiMode mode);

        void setSystemUiChangeListener();

        void restoreSystemUiOverlays();

        void setSystemUiOverlayStyle(SystemChromeStyle systemUiOverlayStyle);

        void popSystemNavigator();

        CharSequence getClipboardData(ClipboardContentFormat format);

        void setClipboardData(String text);

        boolean clipboardHasStrings();

        void share(String text);
    }

    public enum SoundType {
        CLICK("SystemSoundType.click"),
        ALERT("SystemSoundType.alert");

        private final String encodedName;

        SoundType(String encodedName) {
            this.encodedName = encodedName;
        }

        static SoundType fromValue(String encodedName) {
            for (SoundType t : values()) {
                if (t.encodedName.equals(encodedName)) {
                    return t;
                }
            }
            throw new IllegalArgumentException("No such SoundType: " + encodedName);
        }
    }

    public enum HapticFeedbackType {
        STANDARD(null),
        LIGHT_IMPACT("HapticFeedbackType.lightImpact"),
        MEDIUM_IMPACT("HapticFeedbackType.mediumImpact"),
        HEAVY_IMPACT("HapticFeedbackType.heavyImpact"),
        SELECTION_CLICK("HapticFeedbackType.selectionClick");

        private final String encodedName;

        HapticFeedbackType(String encodedName) {
            this.encodedName = encodedName;
        }

        static HapticFeedbackType fromValue(String encodedName) {
            for (HapticFeedbackType t : values()) {
                if ((t.encodedName == null && encodedName == null) || (t.encodedName != null && t.encodedName.equals(encodedName))) {
                    return t;
                }
            }
            throw new IllegalArgumentException("No such HapticFeedbackType: " + encodedName);
        }
    }

    public enum SystemUiOverlay {
        TOP_OVERLAYS("SystemUiOverlay.top"),
        BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

        private final String encodedName;

        SystemUiOverlay(String encodedName) {
            this.encodedName = encodedName;
        }

        static SystemUiOverlay fromValue(String encodedName) {
            for (SystemUiOverlay t : values()) {
                if (t.encodedName.equals(encodedName)) {
                    return t;
                }
            }
            throw new IllegalArgumentException("No such SystemUiOverlay: " + encodedName);
        }
    }

    public enum SystemUiMode {
        LEAN_BACK("SystemUiMode.leanBack"),
        IMMERSIVE("SystemUiMode.immersive"),
        IMMERSIVE_STICKY("SystemUiMode.immersiveSticky"),
        EDGE_TO_EDGE("SystemUiMode.edgeToEdge");

        private final String encodedName;

        SystemUiMode(String encodedName) {
            this.encodedName = encodedName;
        }

        static SystemUiMode fromValue(String encodedName) {
            for (SystemUiMode t : values()) {
                if (t.encodedName.equals(encodedName)) {
                    return t;
                }
            }
            throw new IllegalArgumentException("No such SystemUiMode: " + encodedName);
        }
    }

    public enum ClipboardContentFormat {
        PLAIN_TEXT("text/plain");

        private final String encodedName;

        ClipboardContentFormat(String encodedName) {
            this.encodedName = encodedName;
        }

        static ClipboardContentFormat fromValue(String encodedName) {
            for (ClipboardContentFormat t : values()) {
                if (t.encodedName.equals(encodedName)) {
                    return t;
                }
            }
            throw new IllegalArgumentException("No such ClipboardContentFormat: " + encodedName);
        }
    }

    public enum Brightness {
        LIGHT,
        DARK
    }

    public static class AppSwitcherDescription {
        public final int color;
        public final String label;

        public AppSwitcherDescription(int color, String label) {
            this.color = color;
            this.label = label;
        }
    }

    public static class SystemChromeStyle {
        public final Integer statusBarColor;
        public final Brightness statusBarIconBrightness;
        public final Integer systemNavigationBarColor;
        public final Brightness systemNavigationBarIconBrightness;

        public SystemChromeStyle(Integer statusBarColor, Brightness statusBarIconBrightness, Integer systemNavigationBarColor, Brightness systemNavigationBarIconBrightness) {
            this.statusBarColor = statusBarColor;
            this.statusBarIconBrightness = statusBarIconBrightness;
            this.systemNavigationBarColor = systemNavigationBarColor;
            this.systemNavigationBarIconBrightness = systemNavigationBarIconBrightness;
        }

        static SystemChromeStyle fromMap(Map<?, ?> map) {
            return new SystemChromeStyle(intOrNull(map.get("statusBarColor")), brightness(map.get("statusBarIconBrightness")),
                    intOrNull(map.get("systemNavigationBarColor")), brightness(map.get("systemNavigationBarIconBrightness")));
        }

        private static Integer intOrNull(Object o) {
            return o instanceof Number ? ((Number) o).intValue() : null;
        }

        private static Brightness brightness(Object o) {
            if ("Brightness.light".equals(o)) {
                return Brightness.LIGHT;
            }
            if ("Brightness.dark".equals(o)) {
                return Brightness.DARK;
            }
            return null;
        }
    }
}
