package app.dispatch4;

import android.util.Log;
import android.util.Patterns;

import java.io.Closeable;

import io.sentry.Hint;
import io.sentry.util.HintUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers shared by the carried libraries: string and JSON checks, quiet closing, a state
 * check, a crash-report hint and a serial descriptor builder.
 */
public final class StringUtils {
    private static final String TAG = "StringUtils";

    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isBlank(String s) {
        return isEmpty(s);
    }

    /** True for a JSON object or a JSON array. */
    public static boolean isJson(String s) {
        return isJsonObject(s) || isJsonArray(s);
    }

    public static boolean isValidJson(String s) {
        return isJson(s);
    }

    public static boolean isValid(String s) {
        return isJson(s);
    }

    public static boolean isJsonObject(String s) {
        if (isEmpty(s)) {
            return false;
        }
        try {
            new JSONObject(s);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    private static boolean isJsonArray(String s) {
        if (isEmpty(s)) {
            return false;
        }
        try {
            new JSONArray(s);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /** A web address (http, https or a bare host) that another app should open. */
    public static boolean isExternalUrl(String url) {
        return !isEmpty(url) && Patterns.WEB_URL.matcher(url.trim()).matches();
    }

    public static boolean isExternalLink(String url) {
        return isExternalUrl(url);
    }

    /** Closes the stream when there is one; a failure to close is only logged. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            Log.w(TAG, "close failed", e);
        }
    }

    /** Logs a labelled flag at debug level. */
    public static void log(String label, boolean value) {
        Log.d(TAG, label + value);
    }

    /** Throws IllegalStateException with the message when the condition does not hold. */
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Wraps the object in a crash-report hint that carries it as its type-check value. */
    public static Hint wrap(Object hint) {
        return HintUtils.createWithTypeCheckHint(hint);
    }

    /**
     * Builds a serial descriptor with the builder. A kind that is not a served SerialKind (the
     * carried kind objects) is built as a sealed polymorphic descriptor.
     */
    public static SerialDescriptor buildDescriptor(String serialName, Object kind, SerialDescriptor[] typeParameters,
            Function1<? super ClassSerialDescriptorBuilder, Unit> builder) {
        SerialKind serialKind = kind instanceof SerialKind ? (SerialKind) kind : PolymorphicKind.SEALED.INSTANCE;
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, serialKind, typeParameters, builder);
    }
}
