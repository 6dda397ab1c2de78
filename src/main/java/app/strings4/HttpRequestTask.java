/*
 * Runs one of two jobs on whatever thread executes it, chosen by the constructor through kind.
 * Kind 1 takes an AppBootstrap, an Application and a config map. It stores a split payload and the
 * tag as preferences, sets up crash reporting, resource IDs and device-info maps, records a flag
 * and an int, runs a weekly cleanup of old files, and finally starts the dialog helper. Kind 0
 * sends one HTTP request from a background thread to a URL, with optional headers and an encoded
 * body. It then posts the response code, headers and body, or the IOException, to the main thread
 * inside a LogTask. Every key, label and message is built when needed by a private static decoder
 * from an integer seed.
 */
package app.strings4;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;

import app.bootstrap.AppBootstrap;
import app.cache.keys.ChatSession;
import app.bridge.TypedHolder;
import app.tagged.TaggedHolder;
import app.crashlog2.ReportStore;
import app.storage.Container;
import app.crashlog.UncaughtExceptionLogger;
import app.task2.RunnableTask;
import app.analytics2.AppUtils;
import app.dispatch4.StringUtils;
import app.core2.CookieStore;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcv;
import com.google.firebase.messaging.v_2;
import com.google.firebase.messaging.x_2;
import io.sentry.internal.debugmeta.c_2;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HttpRequestTask implements Runnable {
    /**
     * Untyped so both modes can share it. For kind 0 it is the NetworkRequest2 that supplies the
     * executor, codec, logger and main-thread poster. For kind 1 it is a HashMap whose text form
     * is added to the log message.
     */
    public final Object owner;
    /**
     * For kind 0 this is the URL to request, checked non-null at construction. For kind 1 it is
     * the AppBootstrap whose stores and helpers receive the setup.
     */
    public final Object target;
    /**
     * For kind 0 this is the raw request body; null means no body is written and no output is set
     * up. For kind 1 it is a String that is split into two stored parts and also placed in the log
     * message.
     */
    public final Serializable payload;
    /**
     * For kind 0 this is the UploadCallback handed to every LogTask. For kind 1 it is the
     * Application used for the debuggable flag, resources, package name and crash store.
     */
    public final Object callback;
    /**
     * For kind 0 it must be non-empty; it is passed to each LogTask and wrapped with
     * AppLogger.wrapSensitive when a close fails. For kind 1 it is written as a string preference.
     */
    public final String tag;
    /**
     * For kind 0 these are request headers (Map of String to String) and may be null. For kind 1
     * it is the config map that run reads option values from by key.
     */
    public final Map headers;
    /**
     * Selects the branch in run: 0 for the request constructor, 1 for the bootstrap constructor.
     * The switch has no default, so any other value would make run do nothing.
     */
    public final int kind;

    /**
     * Builds a kind 0 task. Only tag and target are checked. Payload, headers and callback may be
     * null, and owner is stored before the checks run.
     */
    public HttpRequestTask(NetworkRequest2 owner, String tag, URL target, byte[] payload, Map headers, UploadCallback callback) {
        kind = 0;
        this.owner = owner;
        // Preconditions rejects a null or empty tag and a null target here. The object is then
        // never built, so run never sees a missing URL.
        Preconditions.checkNotEmpty(tag);
        Preconditions.checkNotNull(target);
        this.target = target;
        this.payload = payload;
        this.callback = callback;
        this.tag = tag;
        this.headers = headers;
    }

    /**
     * Builds a kind 1 task. The parameter names do not match the fields they fill. The
     * AppBootstrap goes to target, the Application to callback, the config map to headers and the
     * second map to owner. Nothing is checked here; a null value fails later, when run casts or
     * reads it.
     */
    public HttpRequestTask(AppBootstrap target, String tag, String payload, Application callback, HashMap headers, HashMap owner) {
        kind = 1;
        this.target = target;
        this.tag = tag;
        this.payload = payload;
        this.callback = callback;
        this.headers = headers;
        this.owner = owner;
    }

    // Each decoder rebuilds an obfuscated string from the given seed.
    private static char[] decodeIntOptionKey(int seed) {
        // Slot 15 is the only slot taken straight from the seed. Every other slot is an XOR of a
        // slot already set with a fixed constant. So each character equals the seed XOR a
        // constant, and the cast to char keeps only the low 16 bits.
        final char[] chars = new char[17];
        chars[15] = (char) (0xffffb931 ^ seed);
        // Each line reads a slot assigned on an earlier line. Moving a line above the one that
        // fills its source would read the default zero char and change the result.
        chars[5] = (char) (chars[15] ^ 1);
        chars[14] = (char) (chars[5] ^ 7);
        chars[7] = (char) (chars[14] ^ 0x1b);
        chars[4] = (char) (chars[7] ^ 0x17);
        chars[6] = (char) (chars[7] ^ 0x3d);
        // XOR with 0 copies slot 4 unchanged, so slots 9 and 4 always hold the same character.
        chars[9] = (char) (chars[4] ^ 0);
        chars[10] = (char) (chars[9] ^ 0xb);
        chars[3] = (char) (chars[7] ^ 0x17);
        chars[8] = (char) (chars[14] ^ 0);
        chars[16] = (char) (chars[15] ^ 1);
        chars[11] = (char) (chars[8] ^ 0x1d);
        chars[12] = (char) (chars[16] ^ 0xf);
        chars[0] = (char) (chars[12] ^ 0x12);
        chars[1] = (char) (chars[6] ^ 0x2c);
        chars[13] = (char) (chars[12] ^ 0x15);
        chars[2] = (char) (chars[15] ^ 0x1d);
        return chars;
    }

    private static char[] decodeLogTag(int seed) {
        final char[] chars = new char[9];
        // The high bits of the 0xffff... constant drop out in the char cast. Only its low 16 bits,
        // XORed with the seed's low 16 bits, set slot 6.
        chars[6] = (char) (0xffffcdcc ^ seed);
        chars[5] = (char) (chars[6] ^ 1);
        chars[2] = (char) (chars[5] ^ 4);
        chars[4] = (char) (chars[5] ^ 0x1b);
        chars[7] = (char) (chars[6] ^ 0xf);
        chars[0] = (char) (chars[2] ^ 0x24);
        chars[8] = (char) (chars[7] ^ 0x12);
        chars[1] = (char) (chars[4] ^ 0x16);
        chars[3] = (char) (chars[8] ^ 4);
        return chars;
    }

    private static char[] decodeFirstPartKey(int seed) {
        final char[] chars = new char[6];
        // A 6-slot result seeded at slot 1. The seed at the call site is an arithmetic expression,
        // so changing either operand changes all six characters at once.
        chars[1] = (char) (0x1c75 ^ seed);
        chars[4] = (char) (chars[1] ^ 6);
        chars[5] = (char) (chars[4] ^ 7);
        chars[0] = (char) (chars[5] ^ 0xa);
        chars[3] = (char) (chars[1] ^ 0xe);
        chars[2] = (char) (chars[3] ^ 0xc);
        return chars;
    }

    private static char[] decodeStringOptionKey(int seed) {
        final char[] chars = new char[21];
        // Slot 0 copies slot 15 and slot 1 equals slot 10, since both are slot 15 XOR 1. These
        // repeated characters follow from the XOR pattern, whatever the seed.
        chars[15] = (char) (0xffffdd88 ^ seed);
        chars[0] = (char) (chars[15] ^ 0);
        chars[10] = (char) (chars[15] ^ 1);
        chars[12] = (char) (chars[15] ^ 0x2d);
        chars[18] = (char) (chars[15] ^ 2);
        chars[3] = (char) (chars[18] ^ 5);
        chars[1] = (char) (chars[15] ^ 1);
        chars[7] = (char) (chars[18] ^ 0xd);
        chars[11] = (char) (chars[12] ^ 0x2d);
        chars[13] = (char) (chars[7] ^ 9);
        chars[20] = (char) (chars[0] ^ 0xa);
        chars[8] = (char) (chars[10] ^ 0x1b);
        chars[5] = (char) (chars[12] ^ 0x2a);
        chars[19] = (char) (chars[3] ^ 0x20);
        chars[6] = (char) (chars[19] ^ 0x2a);
        chars[16] = (char) (chars[1] ^ 1);
        chars[4] = (char) (chars[3] ^ 0xf);
        chars[17] = (char) (chars[3] ^ 0xc);
        chars[2] = (char) (chars[12] ^ 0x37);
        chars[9] = (char) (chars[19] ^ 0x20);
        chars[14] = (char) (chars[8] ^ 0x15);
        return chars;
    }

    private static char[] decodeServiceName(int seed) {
        final char[] chars = new char[5];
        // A 5-slot array seeded at slot 3; the other four slots differ from it by small fixed
        // XORs.
        chars[3] = (char) (0x544 ^ seed);
        chars[0] = (char) (chars[3] ^ 0x1e);
        chars[1] = (char) (chars[3] ^ 6);
        chars[4] = (char) (chars[3] ^ 0xb);
        chars[2] = (char) (chars[3] ^ 1);
        return chars;
    }

    private static char[] decodeFlagConfigKey(int seed) {
        final char[] chars = new char[23];
        // A 23-slot array seeded at slot 1. Several slots chain through slot 21 or slot 2, so
        // those must be assigned before the slots that read them.
        chars[1] = (char) (0x3d3f ^ seed);
        chars[21] = (char) (chars[1] ^ 1);
        chars[9] = (char) (chars[1] ^ 0x1e);
        chars[6] = (char) (chars[21] ^ 0x26);
        chars[0] = (char) (chars[1] ^ 0xb);
        chars[11] = (char) (chars[1] ^ 0x20);
        chars[7] = (char) (chars[0] ^ 0xb);
        chars[12] = (char) (chars[6] ^ 0x26);
        chars[15] = (char) (chars[1] ^ 8);
        chars[2] = (char) (chars[15] ^ 7);
        chars[10] = (char) (chars[0] ^ 0x15);
        chars[4] = (char) (chars[21] ^ 3);
        chars[5] = (char) (chars[2] ^ 4);
        chars[17] = (char) (chars[2] ^ 2);
        chars[19] = (char) (chars[12] ^ 0x1b);
        chars[18] = (char) (chars[6] ^ 0x28);
        chars[14] = (char) (chars[2] ^ 8);
        chars[22] = (char) (chars[21] ^ 1);
        chars[16] = (char) (chars[21] ^ 6);
        chars[13] = (char) (chars[1] ^ 0x1a);
        chars[3] = (char) (chars[14] ^ 0xb);
        chars[8] = (char) (chars[1] ^ 0x2f);
        chars[20] = (char) (chars[1] ^ 7);
        return chars;
    }

    private static char[] decodeResourceType(int seed) {
        final char[] chars = new char[8];
        chars[1] = (char) (0x3ab9 ^ seed);
        chars[0] = (char) (chars[1] ^ 0x16);
        chars[6] = (char) (chars[0] ^ 8);
        chars[5] = (char) (chars[6] ^ 0xe);
        chars[7] = (char) (chars[0] ^ 1);
        chars[3] = (char) (chars[1] ^ 5);
        chars[4] = (char) (chars[3] ^ 0x16);
        chars[2] = (char) (chars[5] ^ 3);
        return chars;
    }

    private static char[] decodeFixedInfoKey(int seed) {
        // A one-character result: the seed XOR the constant, cut to 16 bits.
        return new char[] {
            (char) (0x7b53 ^ seed),
        };
    }

    private static char[] decodeSentryDetailKey(int seed) {
        final char[] chars = new char[2];
        // Two slots, where the second is the first XOR 0x17; both shift together with the seed.
        chars[0] = (char) (0x60c5 ^ seed);
        chars[1] = (char) (chars[0] ^ 0x17);
        return chars;
    }

    private static char[] decodeConnectionLabel(int seed) {
        final char[] chars = new char[18];
        // An 18-slot result. Slot 15 equals slot 3 because of the XOR with 0.
        chars[16] = (char) (0x660f ^ seed);
        chars[5] = (char) (chars[16] ^ 0x1a);
        chars[3] = (char) (chars[5] ^ 0x11);
        chars[15] = (char) (chars[3] ^ 0);
        chars[4] = (char) (chars[15] ^ 0xb);
        chars[17] = (char) (chars[15] ^ 0x11);
        chars[9] = (char) (chars[17] ^ 0x15);
        chars[8] = (char) (chars[9] ^ 4);
        chars[10] = (char) (chars[4] ^ 0x1d);
        chars[11] = (char) (chars[15] ^ 0x10);
        chars[12] = (char) (chars[15] ^ 0x17);
        chars[0] = (char) (chars[4] ^ 0xd);
        chars[2] = (char) (chars[12] ^ 0x1b);
        chars[1] = (char) (chars[8] ^ 9);
        chars[14] = (char) (chars[3] ^ 8);
        chars[13] = (char) (chars[10] ^ 0x16);
        chars[6] = (char) (chars[9] ^ 0x4c);
        chars[7] = (char) (chars[10] ^ 0x1e);
        return chars;
    }

    private static char[] decodeFirstExtraInfoKey(int seed) {
        final char[] chars = new char[2];
        chars[0] = (char) (0x69d1 ^ seed);
        chars[1] = (char) (chars[0] ^ 6);
        return chars;
    }

    private static char[] decodeLogSuffix(int seed) {
        final char[] chars = new char[22];
        // A 22-slot result seeded at slot 12. Slots 4 and 6 are both slot 12 XOR 0x4f, and slot 0
        // copies slot 4, so three positions match.
        chars[12] = (char) (0x3304 ^ seed);
        chars[5] = (char) (chars[12] ^ 0x37);
        chars[21] = (char) (chars[5] ^ 0x68);
        chars[13] = (char) (chars[5] ^ 0x36);
        chars[10] = (char) (chars[12] ^ 0x1c);
        chars[14] = (char) (chars[10] ^ 0x49);
        chars[1] = (char) (chars[21] ^ 0x63);
        chars[7] = (char) (chars[12] ^ 0x39);
        chars[4] = (char) (chars[12] ^ 0x4f);
        chars[18] = (char) (chars[1] ^ 0x7d);
        chars[19] = (char) (chars[4] ^ 0x12);
        chars[16] = (char) (chars[19] ^ 3);
        chars[0] = (char) (chars[4] ^ 0);
        chars[20] = (char) (chars[13] ^ 0x40);
        chars[6] = (char) (chars[12] ^ 0x4f);
        chars[15] = (char) (chars[16] ^ 0x11);
        chars[9] = (char) (chars[16] ^ 0x43);
        chars[17] = (char) (chars[0] ^ 0x10);
        chars[2] = (char) (chars[5] ^ 0x1c);
        chars[8] = (char) (chars[0] ^ 0x45);
        chars[11] = (char) (chars[14] ^ 0x53);
        chars[3] = (char) (chars[13] ^ 0x25);
        return chars;
    }

    private static char[] decodePropertySeparator(int seed) {
        // A single character used below as the joiner between a system property and the build
        // fingerprint.
        return new char[] {
            (char) (0x41c7 ^ seed),
        };
    }

    private static char[] decodeSecondPartKey(int seed) {
        final char[] chars = new char[4];
        // A 4-slot result where slot 1 depends on slot 3, so slot 3 must be set first.
        chars[0] = (char) (0x3ce1 ^ seed);
        chars[3] = (char) (chars[0] ^ 0x1c);
        chars[2] = (char) (chars[0] ^ 0x1b);
        chars[1] = (char) (chars[3] ^ 0x1b);
        return chars;
    }

    private static char[] decodeFirstFolderName(int seed) {
        final char[] chars = new char[9];
        // A 9-slot result used as the first folder segment of the cleanup path.
        chars[3] = (char) (0x2f40 ^ seed);
        chars[8] = (char) (chars[3] ^ 4);
        chars[4] = (char) (chars[3] ^ 3);
        chars[1] = (char) (chars[4] ^ 0x16);
        chars[6] = (char) (chars[3] ^ 0x19);
        chars[0] = (char) (chars[3] ^ 0x18);
        chars[2] = (char) (chars[8] ^ 0x18);
        chars[7] = (char) (chars[2] ^ 0xa);
        chars[5] = (char) (chars[1] ^ 0xd);
        return chars;
    }

    private static char[] decodeThirdFolderName(int seed) {
        final char[] chars = new char[10];
        // Slot 1 copies slot 5 through the XOR with 0.
        chars[5] = (char) (0xffff93c9 ^ seed);
        chars[1] = (char) (chars[5] ^ 0);
        chars[6] = (char) (chars[5] ^ 0xb);
        chars[7] = (char) (chars[1] ^ 0x11);
        chars[3] = (char) (chars[6] ^ 0x1e);
        chars[8] = (char) (chars[3] ^ 0x15);
        chars[9] = (char) (chars[7] ^ 6);
        chars[4] = (char) (chars[8] ^ 6);
        chars[0] = (char) (chars[7] ^ 0x1c);
        chars[2] = (char) (chars[8] ^ 9);
        return chars;
    }

    private static char[] decodeLogPrefix(int seed) {
        final char[] chars = new char[25];
        // A 25-slot result seeded at slot 5. Slots 4 and 19 are both slot 5 XOR 0xd and therefore
        // equal.
        chars[5] = (char) (0xffffebb9 ^ seed);
        chars[10] = (char) (chars[5] ^ 0);
        chars[3] = (char) (chars[5] ^ 0x18);
        chars[9] = (char) (chars[10] ^ 0xd);
        chars[2] = (char) (chars[5] ^ 0x1f);
        chars[21] = (char) (chars[5] ^ 2);
        chars[18] = (char) (chars[21] ^ 3);
        chars[24] = (char) (chars[5] ^ 0x4c);
        chars[16] = (char) (chars[18] ^ 0x29);
        chars[1] = (char) (chars[24] ^ 0x4e);
        chars[4] = (char) (chars[5] ^ 0xd);
        chars[15] = (char) (chars[4] ^ 0x41);
        chars[7] = (char) (chars[21] ^ 0x4e);
        chars[19] = (char) (chars[5] ^ 0xd);
        chars[13] = (char) (chars[9] ^ 5);
        chars[17] = (char) (chars[9] ^ 0xe);
        chars[20] = (char) (chars[9] ^ 8);
        chars[8] = (char) (chars[3] ^ 0x17);
        chars[6] = (char) (chars[15] ^ 0x4c);
        chars[12] = (char) (chars[18] ^ 8);
        chars[11] = (char) (chars[12] ^ 9);
        chars[23] = (char) (chars[19] ^ 0x5b);
        chars[14] = (char) (chars[7] ^ 0x1a);
        chars[22] = (char) (chars[1] ^ 0x4e);
        chars[0] = (char) (chars[1] ^ 0x27);
        return chars;
    }

    private static char[] decodeSentryInfoKey(int seed) {
        final char[] chars = new char[2];
        // A 2-slot result seeded at index 1, with index 0 derived from it.
        chars[1] = (char) (0x647c ^ seed);
        chars[0] = (char) (chars[1] ^ 2);
        return chars;
    }

    private static char[] decodeSeparator(int seed) {
        final char[] chars = new char[2];
        // A 2-character result. String.split in run reads it as a regular expression, not as plain
        // text.
        chars[0] = (char) (0x2d0f ^ seed);
        chars[1] = (char) (chars[0] ^ 0x72);
        return chars;
    }

    private static char[] decodeStoredValueKey(int seed) {
        final char[] chars = new char[8];
        // An 8-slot result. Slots 1 and 5 are both slot 0 XOR 0xd and always match.
        chars[0] = (char) (0x70dc ^ seed);
        chars[1] = (char) (chars[0] ^ 0xd);
        chars[5] = (char) (chars[0] ^ 0xd);
        chars[6] = (char) (chars[0] ^ 0xb);
        chars[2] = (char) (chars[5] ^ 0xf);
        chars[3] = (char) (chars[1] ^ 6);
        chars[4] = (char) (chars[5] ^ 0x14);
        chars[7] = (char) (chars[5] ^ 4);
        return chars;
    }

    private static char[] decodePropertyName(int seed) {
        final char[] chars = new char[10];
        // Slot 0 copies slot 8 through the XOR with 0.
        chars[6] = (char) (0x53b8 ^ seed);
        chars[8] = (char) (chars[6] ^ 0x1c);
        chars[9] = (char) (chars[6] ^ 0x1d);
        chars[7] = (char) (chars[6] ^ 0x1a);
        chars[1] = (char) (chars[8] ^ 0x1c);
        chars[0] = (char) (chars[8] ^ 0);
        chars[5] = (char) (chars[9] ^ 0x1c);
        chars[4] = (char) (chars[5] ^ 0x17);
        chars[2] = (char) (chars[9] ^ 0x40);
        chars[3] = (char) (chars[8] ^ 0x19);
        return chars;
    }

    private static char[] decodeFlagPrefKey(int seed) {
        final char[] chars = new char[25];
        // A 25-slot result with several XOR-0 copies: slots 13 and 8 equal slot 24, slot 10 equals
        // slot 11, and slot 20 equals slot 9.
        chars[23] = (char) (0x641e ^ seed);
        chars[4] = (char) (chars[23] ^ 3);
        chars[21] = (char) (chars[4] ^ 5);
        chars[17] = (char) (chars[4] ^ 0xa);
        chars[11] = (char) (chars[23] ^ 0x1f);
        chars[15] = (char) (chars[11] ^ 4);
        chars[0] = (char) (chars[17] ^ 3);
        chars[2] = (char) (chars[15] ^ 0x15);
        chars[9] = (char) (chars[4] ^ 0xd);
        chars[24] = (char) (chars[23] ^ 1);
        chars[18] = (char) (chars[24] ^ 7);
        chars[7] = (char) (chars[2] ^ 8);
        chars[3] = (char) (chars[24] ^ 0xc);
        chars[1] = (char) (chars[21] ^ 7);
        chars[13] = (char) (chars[24] ^ 0);
        chars[5] = (char) (chars[21] ^ 0xc);
        chars[12] = (char) (chars[11] ^ 0x2f);
        chars[19] = (char) (chars[13] ^ 0xd);
        chars[22] = (char) (chars[2] ^ 0x15);
        chars[6] = (char) (chars[22] ^ 0x2b);
        chars[14] = (char) (chars[7] ^ 6);
        chars[10] = (char) (chars[11] ^ 0);
        chars[8] = (char) (chars[24] ^ 0);
        chars[16] = (char) (chars[17] ^ 0xf);
        chars[20] = (char) (chars[9] ^ 0);
        return chars;
    }

    private static char[] decodeThirdResourceKey(int seed) {
        final char[] chars = new char[21];
        // Slots 3 and 9 are both slot 11 XOR 7, so they always match.
        chars[11] = (char) (0x450a ^ seed);
        chars[8] = (char) (chars[11] ^ 0x1a);
        chars[16] = (char) (chars[8] ^ 0x11);
        chars[1] = (char) (chars[8] ^ 0x1b);
        chars[15] = (char) (chars[8] ^ 0x13);
        chars[20] = (char) (chars[15] ^ 9);
        chars[12] = (char) (chars[16] ^ 0x29);
        chars[13] = (char) (chars[12] ^ 0x2d);
        chars[0] = (char) (chars[13] ^ 0xf);
        chars[2] = (char) (chars[12] ^ 0x38);
        chars[7] = (char) (chars[20] ^ 0xf);
        chars[18] = (char) (chars[20] ^ 0xd);
        chars[5] = (char) (chars[20] ^ 7);
        chars[3] = (char) (chars[11] ^ 7);
        chars[9] = (char) (chars[11] ^ 7);
        chars[6] = (char) (chars[1] ^ 0xc);
        chars[14] = (char) (chars[6] ^ 0x11);
        chars[10] = (char) (chars[12] ^ 0x23);
        chars[17] = (char) (chars[2] ^ 0x3d);
        chars[19] = (char) (chars[11] ^ 1);
        chars[4] = (char) (chars[11] ^ 8);
        return chars;
    }

    private static char[] decodeFixedInfoValue(int seed) {
        final char[] chars = new char[6];
        // A 6-character value stored in deviceInfo next to the key built by decodeFixedInfoKey.
        chars[2] = (char) (0xfe9 ^ seed);
        chars[0] = (char) (chars[2] ^ 0x1f);
        chars[3] = (char) (chars[2] ^ 0x1c);
        chars[5] = (char) (chars[0] ^ 1);
        chars[4] = (char) (chars[0] ^ 0x1f);
        chars[1] = (char) (chars[3] ^ 2);
        return chars;
    }

    private static char[] decodeOptionalConfigKey(int seed) {
        final char[] chars = new char[7];
        // A 7-slot result naming the optional config entry read before the default value is used.
        chars[1] = (char) (0xffffcd0f ^ seed);
        chars[2] = (char) (chars[1] ^ 0xf);
        chars[5] = (char) (chars[2] ^ 0x1b);
        chars[6] = (char) (chars[1] ^ 1);
        chars[3] = (char) (chars[5] ^ 0x24);
        chars[4] = (char) (chars[1] ^ 0x1d);
        chars[0] = (char) (chars[5] ^ 3);
        return chars;
    }

    private static char[] decodeOptionalInfoKey(int seed) {
        // A one-character key; the same key is written whether the config value or the default is
        // chosen.
        return new char[] {
            (char) (0xffff89b1 ^ seed),
        };
    }

    private static char[] decodeNameSuffix(int seed) {
        // The seed is ignored and the array has no slots. Every call therefore returns the same
        // zero-length result.
        return new char[] {
        };
    }

    private static char[] decodeFirstResourceType(int seed) {
        final char[] chars = new char[3];
        // A 3-slot result used as the resource type for the first resource lookup only.
        chars[2] = (char) (0x1b00 ^ seed);
        chars[0] = (char) (chars[2] ^ 5);
        chars[1] = (char) (chars[2] ^ 0x16);
        return chars;
    }

    private static char[] decodeFingerprintKey(int seed) {
        final char[] chars = new char[2];
        // A 2-slot result used as the extras key for the combined property and fingerprint text.
        chars[1] = (char) (0x12e9 ^ seed);
        chars[0] = (char) (chars[1] ^ 1);
        return chars;
    }

    private static char[] decodeHeaderName(int seed) {
        final char[] chars = new char[16];
        // A 16-slot result. Slots 2 and 9 equal slot 5, and slot 6 equals slot 3, through XORs
        // with 0.
        chars[5] = (char) (0xffffcc29 ^ seed);
        chars[3] = (char) (chars[5] ^ 0x1a);
        chars[11] = (char) (chars[5] ^ 1);
        chars[2] = (char) (chars[5] ^ 0);
        chars[7] = (char) (chars[5] ^ 0x43);
        chars[9] = (char) (chars[2] ^ 0);
        chars[0] = (char) (chars[3] ^ 0x37);
        chars[6] = (char) (chars[3] ^ 0);
        chars[14] = (char) (chars[11] ^ 1);
        chars[13] = (char) (chars[6] ^ 0x1d);
        chars[12] = (char) (chars[0] ^ 0x27);
        chars[4] = (char) (chars[3] ^ 0x11);
        chars[8] = (char) (chars[13] ^ 0x2c);
        chars[15] = (char) (chars[7] ^ 0x4a);
        chars[10] = (char) (chars[0] ^ 0x20);
        chars[1] = (char) (chars[12] ^ 0xb);
        return chars;
    }

    private static char[] decodeConnectionErrorMessage(int seed) {
        final char[] chars = new char[32];
        // A 32-slot result used as the IOException message when the opened connection is not HTTP.
        // Slots 30 and 23 copy slot 8, and slot 15 copies slot 24.
        chars[0] = (char) (0xffffd5c5 ^ seed);
        chars[8] = (char) (chars[0] ^ 0x29);
        chars[17] = (char) (chars[8] ^ 0x27);
        chars[28] = (char) (chars[8] ^ 0x1b);
        chars[21] = (char) (chars[17] ^ 0x68);
        chars[18] = (char) (chars[28] ^ 0x20);
        chars[1] = (char) (chars[21] ^ 0x41);
        chars[30] = (char) (chars[8] ^ 0);
        chars[16] = (char) (chars[28] ^ 0x54);
        chars[23] = (char) (chars[30] ^ 0);
        chars[24] = (char) (chars[18] ^ 0x3a);
        chars[20] = (char) (chars[16] ^ 0x70);
        chars[31] = (char) (chars[20] ^ 0x3e);
        chars[25] = (char) (chars[18] ^ 0x3a);
        chars[4] = (char) (chars[17] ^ 0x2d);
        chars[10] = (char) (chars[17] ^ 0x27);
        chars[2] = (char) (chars[17] ^ 0x21);
        chars[11] = (char) (chars[2] ^ 0xb);
        chars[27] = (char) (chars[16] ^ 0x43);
        chars[15] = (char) (chars[24] ^ 0);
        chars[14] = (char) (chars[23] ^ 6);
        chars[12] = (char) (chars[25] ^ 0x1a);
        chars[7] = (char) (chars[8] ^ 0x1b);
        chars[22] = (char) (chars[2] ^ 0xa);
        chars[19] = (char) (chars[10] ^ 0x3b);
        chars[29] = (char) (chars[31] ^ 7);
        chars[26] = (char) (chars[16] ^ 0x45);
        chars[3] = (char) (chars[19] ^ 0x38);
        chars[6] = (char) (chars[8] ^ 0x4f);
        chars[13] = (char) (chars[8] ^ 0xe);
        chars[5] = (char) (chars[31] ^ 0xa);
        chars[9] = (char) (chars[5] ^ 0x44);
        return chars;
    }

    private static char[] decodeModelKey(int seed) {
        final char[] chars = new char[2];
        // A 2-slot key for the Build.MODEL entry.
        chars[1] = (char) (0x14b9 ^ seed);
        chars[0] = (char) (chars[1] ^ 9);
        return chars;
    }

    private static char[] decodeLastCheckTimeKey(int seed) {
        final char[] chars = new char[35];
        // A 35-slot preference key seeded at slot 20, under which the cleanup keeps its last-run
        // time in milliseconds.
        chars[20] = (char) (0x3816 ^ seed);
        chars[12] = (char) (chars[20] ^ 0x11);
        chars[28] = (char) (chars[12] ^ 0x1b);
        chars[21] = (char) (chars[12] ^ 0x2b);
        chars[2] = (char) (chars[20] ^ 0x16);
        chars[13] = (char) (chars[21] ^ 0x3a);
        chars[26] = (char) (chars[2] ^ 7);
        chars[29] = (char) (chars[20] ^ 0xb);
        chars[6] = (char) (chars[12] ^ 0x11);
        chars[30] = (char) (chars[26] ^ 0x2b);
        chars[16] = (char) (chars[26] ^ 0x17);
        chars[3] = (char) (chars[6] ^ 0x11);
        chars[19] = (char) (chars[13] ^ 0xd);
        chars[15] = (char) (chars[3] ^ 0x2b);
        chars[5] = (char) (chars[3] ^ 0x1c);
        chars[8] = (char) (chars[19] ^ 0x18);
        chars[25] = (char) (chars[13] ^ 6);
        chars[14] = (char) (chars[25] ^ 0x11);
        chars[9] = (char) (chars[5] ^ 0xb);
        chars[10] = (char) (chars[9] ^ 6);
        chars[0] = (char) (chars[10] ^ 9);
        chars[24] = (char) (chars[0] ^ 5);
        chars[7] = (char) (chars[26] ^ 0x18);
        chars[33] = (char) (chars[21] ^ 0x32);
        chars[1] = (char) (chars[5] ^ 9);
        chars[22] = (char) (chars[7] ^ 9);
        chars[18] = (char) (chars[1] ^ 2);
        chars[11] = (char) (chars[19] ^ 6);
        chars[23] = (char) (chars[26] ^ 2);
        chars[31] = (char) (chars[16] ^ 0x17);
        chars[32] = (char) (chars[26] ^ 0x1d);
        chars[27] = (char) (chars[7] ^ 5);
        chars[17] = (char) (chars[14] ^ 0x13);
        chars[34] = (char) (chars[29] ^ 0xb);
        chars[4] = (char) (chars[31] ^ 0x2b);
        return chars;
    }

    private static char[] decodeSecondExtraInfoKey(int seed) {
        final char[] chars = new char[2];
        // The high bits of the constant vanish in the cast; slot 1 is slot 0 XOR 4.
        chars[0] = (char) (0xffffdb52 ^ seed);
        chars[1] = (char) (chars[0] ^ 4);
        return chars;
    }

    private static char[] decodeSecondExtraConfigKey(int seed) {
        final char[] chars = new char[14];
        // A 14-slot config key. Slot 13 copies slot 2 through the XOR with 0.
        chars[12] = (char) (0x1682 ^ seed);
        chars[2] = (char) (chars[12] ^ 1);
        chars[6] = (char) (chars[12] ^ 0xa);
        chars[11] = (char) (chars[12] ^ 6);
        chars[9] = (char) (chars[2] ^ 0x1c);
        chars[4] = (char) (chars[6] ^ 0xc);
        chars[1] = (char) (chars[4] ^ 0x1c);
        chars[8] = (char) (chars[4] ^ 0xc);
        chars[7] = (char) (chars[11] ^ 0x3f);
        chars[5] = (char) (chars[1] ^ 0x18);
        chars[13] = (char) (chars[2] ^ 0);
        chars[3] = (char) (chars[9] ^ 6);
        chars[10] = (char) (chars[8] ^ 0x16);
        chars[0] = (char) (chars[10] ^ 1);
        return chars;
    }

    private static char[] decodeLogSeparator(int seed) {
        final char[] chars = new char[10];
        // A 10-slot result inserted between the payload and the owner map in the log message.
        chars[3] = (char) (0x2319 ^ seed);
        chars[2] = (char) (chars[3] ^ 0x2c);
        chars[0] = (char) (chars[3] ^ 0x43);
        chars[9] = (char) (chars[0] ^ 0xc);
        chars[4] = (char) (chars[0] ^ 0x42);
        chars[6] = (char) (chars[2] ^ 0x2a);
        chars[7] = (char) (chars[2] ^ 0x24);
        chars[5] = (char) (chars[9] ^ 0x46);
        chars[8] = (char) (chars[7] ^ 0x5d);
        chars[1] = (char) (chars[2] ^ 0x63);
        return chars;
    }

    private static char[] decodeRequestLogMessage(int seed) {
        final char[] chars = new char[20];
        // A 20-slot result used as the debug message that goes with the encoded body length.
        chars[0] = (char) (0x81 ^ seed);
        chars[7] = (char) (chars[0] ^ 0x3b);
        chars[13] = (char) (chars[7] ^ 0xf);
        chars[5] = (char) (chars[7] ^ 0xa);
        chars[16] = (char) (chars[0] ^ 0x26);
        chars[6] = (char) (chars[7] ^ 7);
        chars[2] = (char) (chars[6] ^ 5);
        chars[8] = (char) (chars[2] ^ 0xb);
        chars[1] = (char) (chars[5] ^ 0x14);
        chars[14] = (char) (chars[13] ^ 0x4f);
        chars[10] = (char) (chars[7] ^ 0xa);
        chars[19] = (char) (chars[8] ^ 2);
        chars[9] = (char) (chars[0] ^ 0x75);
        chars[4] = (char) (chars[14] ^ 0x4f);
        chars[12] = (char) (chars[0] ^ 0x21);
        chars[17] = (char) (chars[19] ^ 0xc);
        chars[15] = (char) (chars[1] ^ 0x50);
        chars[3] = (char) (chars[15] ^ 0x4f);
        chars[18] = (char) (chars[8] ^ 0x1d);
        chars[11] = (char) (chars[5] ^ 5);
        return chars;
    }

    private static char[] decodeSecondFolderName(int seed) {
        final char[] chars = new char[14];
        // Slots 9 and 11 are both slot 5 XOR 0x11 and therefore equal.
        chars[5] = (char) (0x6ca6 ^ seed);
        chars[1] = (char) (chars[5] ^ 0x17);
        chars[0] = (char) (chars[1] ^ 0x17);
        chars[3] = (char) (chars[0] ^ 0x1d);
        chars[9] = (char) (chars[5] ^ 0x11);
        chars[11] = (char) (chars[5] ^ 0x11);
        chars[6] = (char) (chars[3] ^ 0xc);
        chars[12] = (char) (chars[3] ^ 7);
        chars[8] = (char) (chars[0] ^ 0x2d);
        chars[10] = (char) (chars[3] ^ 0xe);
        chars[7] = (char) (chars[6] ^ 6);
        chars[13] = (char) (chars[8] ^ 0x3a);
        chars[2] = (char) (chars[11] ^ 0x10);
        chars[4] = (char) (chars[11] ^ 0x16);
        return chars;
    }

    private static char[] decodeHeaderValue(int seed) {
        final char[] chars = new char[4];
        // A 4-slot header value paired with the name from decodeHeaderName.
        chars[0] = (char) (0x269c ^ seed);
        chars[2] = (char) (chars[0] ^ 0xe);
        chars[3] = (char) (chars[0] ^ 0x17);
        chars[1] = (char) (chars[0] ^ 0x1d);
        return chars;
    }

    private static char[] decodeDefaultInfoValue(int seed) {
        final char[] chars = new char[8];
        // An 8-slot value stored in deviceInfo when the optional config entry is missing or empty.
        chars[2] = (char) (0x10fd ^ seed);
        chars[1] = (char) (chars[2] ^ 0xa);
        chars[3] = (char) (chars[1] ^ 0x1c);
        chars[4] = (char) (chars[2] ^ 0xb);
        chars[5] = (char) (chars[2] ^ 0xd);
        chars[6] = (char) (chars[1] ^ 0xa);
        chars[0] = (char) (chars[4] ^ 0xe);
        chars[7] = (char) (chars[3] ^ 0xa);
        return chars;
    }

    private static char[] decodeFirstResourceKey(int seed) {
        final char[] chars = new char[19];
        // A 19-slot key. Slots 0 and 15 are both slot 7 XOR 0xf and always match.
        chars[7] = (char) (0x13f ^ seed);
        chars[13] = (char) (chars[7] ^ 0xe);
        chars[0] = (char) (chars[7] ^ 0xf);
        chars[18] = (char) (chars[0] ^ 0xa);
        chars[9] = (char) (chars[18] ^ 0xd);
        chars[12] = (char) (chars[0] ^ 0x3d);
        chars[11] = (char) (chars[13] ^ 1);
        chars[15] = (char) (chars[7] ^ 0xf);
        chars[14] = (char) (chars[7] ^ 0x14);
        chars[4] = (char) (chars[11] ^ 8);
        chars[2] = (char) (chars[11] ^ 0x1a);
        chars[10] = (char) (chars[18] ^ 0xb);
        chars[17] = (char) (chars[0] ^ 0x27);
        chars[3] = (char) (chars[4] ^ 0xf);
        chars[16] = (char) (chars[2] ^ 0x10);
        chars[8] = (char) (chars[0] ^ 0x1a);
        chars[6] = (char) (chars[15] ^ 0xd);
        chars[1] = (char) (chars[9] ^ 6);
        chars[5] = (char) (chars[13] ^ 6);
        return chars;
    }

    private static char[] decodeOsVersionKey(int seed) {
        final char[] chars = new char[2];
        // A 2-slot key for the Build.VERSION.RELEASE entry.
        chars[1] = (char) (0x875 ^ seed);
        chars[0] = (char) (chars[1] ^ 0x1c);
        return chars;
    }

    private static char[] decodeSimCountryKey(int seed) {
        final char[] chars = new char[2];
        // Both slots hold the same character, because slot 0 is slot 1 XOR 0.
        chars[1] = (char) (0xffff81df ^ seed);
        chars[0] = (char) (chars[1] ^ 0);
        return chars;
    }

    private static char[] decodeStoredInfoKey(int seed) {
        final char[] chars = new char[3];
        // A 3-slot key for the stored value copied into deviceInfo when it is non-empty.
        chars[2] = (char) (0x451e ^ seed);
        chars[0] = (char) (chars[2] ^ 0xa);
        chars[1] = (char) (chars[2] ^ 2);
        return chars;
    }

    private static char[] decodeTrackingFlagKey(int seed) {
        final char[] chars = new char[13];
        // A 13-slot key naming the Boolean option that, with the debuggable flag, turns on crash
        // reporting.
        chars[6] = (char) (0x44d0 ^ seed);
        chars[9] = (char) (chars[6] ^ 0x2b);
        chars[5] = (char) (chars[9] ^ 2);
        chars[7] = (char) (chars[9] ^ 8);
        chars[12] = (char) (chars[7] ^ 8);
        chars[1] = (char) (chars[6] ^ 0x22);
        chars[0] = (char) (chars[12] ^ 2);
        chars[10] = (char) (chars[7] ^ 6);
        chars[2] = (char) (chars[10] ^ 8);
        chars[11] = (char) (chars[12] ^ 9);
        chars[4] = (char) (chars[7] ^ 3);
        chars[3] = (char) (chars[7] ^ 0xd);
        chars[8] = (char) (chars[3] ^ 5);
        return chars;
    }

    private static char[] decodeFirstExtraConfigKey(int seed) {
        final char[] chars = new char[13];
        // Slot 10 copies slot 4 through the XOR with 0.
        chars[11] = (char) (0x212e ^ seed);
        chars[4] = (char) (chars[11] ^ 6);
        chars[7] = (char) (chars[11] ^ 0xa);
        chars[12] = (char) (chars[11] ^ 1);
        chars[10] = (char) (chars[4] ^ 0);
        chars[5] = (char) (chars[7] ^ 0xb);
        chars[6] = (char) (chars[12] ^ 0x38);
        chars[0] = (char) (chars[12] ^ 0x1e);
        chars[9] = (char) (chars[6] ^ 0x25);
        chars[8] = (char) (chars[0] ^ 2);
        chars[1] = (char) (chars[7] ^ 9);
        chars[2] = (char) (chars[9] ^ 6);
        chars[3] = (char) (chars[1] ^ 0xb);
        return chars;
    }

    private static char[] decodeSecondResourceKey(int seed) {
        final char[] chars = new char[16];
        // Slots 1 and 0 copy slots 10 and 11 through XORs with 0.
        chars[6] = (char) (0xffffe474 ^ seed);
        chars[5] = (char) (chars[6] ^ 0xa);
        chars[11] = (char) (chars[5] ^ 7);
        chars[10] = (char) (chars[11] ^ 1);
        chars[2] = (char) (chars[10] ^ 0x1b);
        chars[15] = (char) (chars[2] ^ 0x1a);
        chars[14] = (char) (chars[2] ^ 0x1b);
        chars[4] = (char) (chars[14] ^ 9);
        chars[3] = (char) (chars[2] ^ 0x1d);
        chars[1] = (char) (chars[10] ^ 0);
        chars[9] = (char) (chars[6] ^ 0xa);
        chars[0] = (char) (chars[11] ^ 0);
        chars[13] = (char) (chars[9] ^ 0xa);
        chars[12] = (char) (chars[11] ^ 0x27);
        chars[7] = (char) (chars[6] ^ 2);
        chars[8] = (char) (chars[6] ^ 0x17);
        return chars;
    }

    private static char[] decodeCloseErrorMessage(int seed) {
        final char[] chars = new char[66];
        // The longest result, 66 slots seeded at slot 53. It is used in run as the logger tag when
        // closing the output stream fails.
        chars[53] = (char) (0x227c ^ seed);
        chars[24] = (char) (chars[53] ^ 0x16);
        chars[13] = (char) (chars[24] ^ 0x45);
        chars[36] = (char) (chars[24] ^ 0xa);
        chars[28] = (char) (chars[36] ^ 0xb);
        chars[18] = (char) (chars[28] ^ 0x44);
        chars[16] = (char) (chars[13] ^ 0x74);
        chars[43] = (char) (chars[24] ^ 0xa);
        chars[19] = (char) (chars[18] ^ 0x43);
        chars[26] = (char) (chars[18] ^ 0x53);
        chars[59] = (char) (chars[28] ^ 0x4a);
        chars[5] = (char) (chars[43] ^ 0x4f);
        chars[45] = (char) (chars[36] ^ 0x4f);
        chars[25] = (char) (chars[28] ^ 0x17);
        chars[46] = (char) (chars[16] ^ 0x3b);
        chars[7] = (char) (chars[53] ^ 0x1f);
        chars[21] = (char) (chars[43] ^ 2);
        chars[41] = (char) (chars[36] ^ 0x1b);
        chars[27] = (char) (chars[25] ^ 0x16);
        chars[31] = (char) (chars[5] ^ 0x6f);
        chars[51] = (char) (chars[7] ^ 0x18);
        chars[35] = (char) (chars[43] ^ 0xc);
        chars[2] = (char) (chars[36] ^ 0x1d);
        chars[37] = (char) (chars[27] ^ 0xb);
        chars[17] = (char) (chars[51] ^ 0x24);
        chars[40] = (char) (chars[7] ^ 0xf);
        chars[15] = (char) (chars[24] ^ 0x31);
        chars[39] = (char) (chars[59] ^ 0x4b);
        chars[33] = (char) (chars[24] ^ 0x31);
        chars[22] = (char) (chars[18] ^ 0x50);
        chars[29] = (char) (chars[22] ^ 0x50);
        chars[58] = (char) (chars[45] ^ 0x4d);
        chars[0] = (char) (chars[35] ^ 0x26);
        chars[50] = (char) (chars[0] ^ 0x30);
        chars[12] = (char) (chars[35] ^ 4);
        chars[4] = (char) (chars[50] ^ 7);
        chars[10] = (char) (chars[26] ^ 0x1a);
        chars[62] = (char) (chars[35] ^ 0x13);
        chars[30] = (char) (chars[53] ^ 0x23);
        chars[9] = (char) (chars[15] ^ 0x27);
        chars[42] = (char) (chars[22] ^ 0x19);
        chars[3] = (char) (chars[26] ^ 0x1c);
        chars[32] = (char) (chars[37] ^ 0x3d);
        chars[8] = (char) (chars[21] ^ 2);
        chars[34] = (char) (chars[37] ^ 0x4e);
        chars[57] = (char) (chars[22] ^ 0x11);
        chars[61] = (char) (chars[25] ^ 0x12);
        chars[56] = (char) (chars[57] ^ 4);
        chars[52] = (char) (chars[30] ^ 0x70);
        chars[63] = (char) (chars[58] ^ 0x1d);
        chars[23] = (char) (chars[40] ^ 0x11);
        chars[49] = (char) (chars[41] ^ 4);
        chars[64] = (char) (chars[52] ^ 0x69);
        chars[11] = (char) (chars[22] ^ 0x1e);
        chars[1] = (char) (chars[61] ^ 0x13);
        chars[48] = (char) (chars[31] ^ 0x3b);
        chars[55] = (char) (chars[48] ^ 6);
        chars[47] = (char) (chars[16] ^ 0x21);
        chars[65] = (char) (chars[63] ^ 0x14);
        chars[38] = (char) (chars[45] ^ 0x4e);
        chars[54] = (char) (chars[3] ^ 0x1b);
        chars[6] = (char) (chars[55] ^ 0x11);
        chars[20] = (char) (chars[2] ^ 0x1d);
        chars[14] = (char) (chars[15] ^ 0x1c);
        chars[60] = (char) (chars[40] ^ 0x43);
        chars[44] = (char) (chars[8] ^ 1);
        return chars;
    }

    private static char[] decodeTagKey(int seed) {
        final char[] chars = new char[11];
        // An 11-slot preference key under which run stores this task's tag.
        chars[7] = (char) (0x59aa ^ seed);
        chars[9] = (char) (chars[7] ^ 4);
        chars[10] = (char) (chars[9] ^ 0xd);
        chars[4] = (char) (chars[7] ^ 0xb);
        chars[1] = (char) (chars[9] ^ 5);
        chars[8] = (char) (chars[7] ^ 0x32);
        chars[3] = (char) (chars[1] ^ 0x18);
        chars[2] = (char) (chars[8] ^ 0x3e);
        chars[6] = (char) (chars[1] ^ 0x1e);
        chars[5] = (char) (chars[2] ^ 0xe);
        chars[0] = (char) (chars[10] ^ 0x14);
        return chars;
    }

    @Override
    public final void run() {
      // Each case ends with break, and there is no default case.
      switch (kind) {
        case 1: {
          // These casts match the kind 1 constructor's argument order. A task built the other way
          // would fail here with ClassCastException.
          final AppBootstrap appBootstrap = (AppBootstrap) target;
          final ChatSession settings = appBootstrap.settingsLoader;
          // The limit of 2 gives at most two parts, and the second part keeps any later
          // separators. For example, A, sep, B, sep, C yields A and "B sep C". The next lines read
          // index 1, so the payload must contain the separator at least once.
          String[] queueAndShard = ((String) payload).split(new String(decodeSeparator(477683486 - 451916332 + 97)).intern(), 2);
          ((TypedHolder) settings.store).putStringPref(new String(decodeFirstPartKey(1310015409 - 1276191717 + 78)).intern(), queueAndShard[0]);
          ((TypedHolder) settings.store).putStringPref(new String(decodeSecondPartKey(1651371476 - 414626016 - 107)).intern(), queueAndShard[1]);
          ((TypedHolder) settings.store).putStringPref(new String(decodeTagKey(-70 - 1685234211 ^ 0x81ba0450)).intern(), tag);

          // The Application arrived in the callback field; see the kind 1 constructor.
          final Application application = (Application) callback;
          // This is set only when the installed app's manifest marks it debuggable, which is the
          // FLAG_DEBUGGABLE bit of ApplicationInfo.flags.
          final boolean isDebugBuild = ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

          HashMap<String, Object> buildConfig = (HashMap<String, Object>) headers;
          final Object isUserOptedToCrashReportingObject = buildConfig.get(new String(decodeTrackingFlagKey(529602914 - 84989240 + 114)).intern());
          // A missing key or a non-Boolean value counts as false, so crash reporting stays off
          // unless the config holds Boolean true.
          final boolean isUserOptedToCrashReporting = isUserOptedToCrashReportingObject instanceof Boolean ? ((Boolean) isUserOptedToCrashReportingObject).booleanValue() : false;
          appBootstrap.trackingEnabled = isUserOptedToCrashReporting;

          // The holder records both flags even when the crash store below is not created.
          final TaggedHolder tagged = new TaggedHolder(isDebugBuild, isUserOptedToCrashReporting);
          final String nameSuffix = new String(decodeNameSuffix(1702017052 + 76123104 - 104)).intern();
          // Both conditions must hold. A debuggable build without the option, or the option on a
          // release build, skips the crash store and handler.
          if (isDebugBuild && isUserOptedToCrashReporting) {
            // The name begins with the current epoch milliseconds and ends with the decoded
            // suffix, so each start uses a new name.
            String name = System.currentTimeMillis() + nameSuffix;
            final long uiThreadId = Looper.getMainLooper().getThread().getId();
            tagged.target = new ReportStore(application, name, uiThreadId);
            // The previous default handler is read before being replaced and is passed into the
            // new logger, so it is not lost.
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionLogger(defaultUncaughtExceptionHandler));
            // RunnableTask is built with the same preferenceStore and mode 1, then queued through
            // its taskQueue.
            final Container preferenceStore = appBootstrap.preferenceStore;
            ((v_2) preferenceStore.taskQueue).C(new RunnableTask(preferenceStore, 1));
          }
          // This is assigned after the handler setup, so log calls made from here on go to the
          // holder built above.
          AppUtils.logSink = tagged;

          // The builder starts from a_2.s with the prefix, the raw payload and the separator. The
          // owner map's toString output and the suffix are then appended.
          StringBuilder logMessage = android.support.v4.media.a_2.s(
              new String(decodeLogPrefix(117 - 990651165 ^ 0xcb27368d)).intern(),
              (String) payload,
              new String(decodeLogSeparator(1986235863 - 786655717 - 124)).intern())
              .append((HashMap) owner)
              .append(new String(decodeLogSuffix(2028751307 - -24832356 + 60)).intern());
          // The third argument is null, so no Throwable goes with this message.
          AppUtils.logRemoteVerbose(
              new String(decodeLogTag((0x2e7c69f8 ^ 0x4977a470) + 29)).intern(),
              logMessage.toString(),
              null);

          final Container preferenceStore = appBootstrap.preferenceStore;
          // The option and resource values below go to preferenceStore.prefs, not to
          // settings.store used for the payload parts.
          final TypedHolder typedHolder = (TypedHolder) preferenceStore.prefs;
          final String packageName = application.getPackageName();

          final String stringOptionKey = new String(decodeStringOptionKey(1840685914 - 1210041819 + 103)).intern();
          Object object = buildConfig.get(stringOptionKey);
          // Only String values are copied; other types and missing keys leave the stored
          // preference untouched.
          if (object instanceof String) {
            typedHolder.putStringPref(stringOptionKey, (String) object);
          }

          final String firstResourceKey = new String(decodeFirstResourceKey(-54 - 1785561940 ^ 0xac357d28)).intern();
          object = buildConfig.get(firstResourceKey);
          // An Integer is taken as a resource ID and stored as is. Note that putIntPref takes the
          // value first and the key second.
          if (object instanceof Integer) {
            typedHolder.putIntPref((Integer) object, firstResourceKey);
          } else if (object instanceof String) {
            // A String is read as a resource name and resolved in this package with a type from
            // decodeFirstResourceType. Android returns 0 when nothing matches, and that 0 is what
            // gets stored.
            int resourceId = application.getResources().getIdentifier((String) object, new String(decodeFirstResourceType(42 - 1507244213 ^ 0xe9bc5c02)).intern(), packageName);
            typedHolder.putIntPref(resourceId, firstResourceKey);
          }

          final String secondResourceKey = new String(decodeSecondResourceKey(-98 - 1442778789 ^ 0xbf0b14ee)).intern();
          object = buildConfig.get(secondResourceKey);
          // This type string is built once and shared by the second and third lookups, unlike the
          // first lookup, which has its own type.
          final String resourceType = new String(decodeResourceType(371920527 - -147926179 - 103)).intern();
          if (object instanceof Integer) {
            typedHolder.putIntPref((Integer) object, secondResourceKey);
          } else if (object instanceof String) {
            // Same rule as the first key: an Integer is stored directly, a String is resolved by
            // name, and 0 is stored when no resource matches.
            int resourceId = application.getResources().getIdentifier((String) object, resourceType, packageName);
            typedHolder.putIntPref(resourceId, secondResourceKey);
          }

          final String thirdResourceKey = new String(decodeThirdResourceKey(-121 - 510314892 ^ 0xcbf4709f)).intern();
          object = buildConfig.get(thirdResourceKey);
          if (object instanceof Integer) {
            typedHolder.putIntPref((Integer) object, thirdResourceKey);
          } else if (object instanceof String) {
            // This lookup reuses resourceType with the third key.
            int resourceId = application.getResources().getIdentifier((String) object, resourceType, packageName);
            typedHolder.putIntPref(resourceId, thirdResourceKey);
          }

          // The device-info map and the helper are fields of messagingConfig. The entries below
          // are filled in before they are copied into extras.
          final v_2 messagingConfig = appBootstrap.messagingConfig;
          HashMap deviceInfo = (HashMap) messagingConfig.d;
          c_2 sentryUtils = (c_2) messagingConfig.b;

          // These five entries are always written: a fixed pair, the device model, two values from
          // sentryUtils, and the OS release string.
          deviceInfo.put(new String(decodeFixedInfoKey(101 - 1675306531 ^ 0xe403a167)).intern(), new String(decodeFixedInfoValue((0x5f6852c1 ^ 0x46ad42e2) - 92)).intern());
          deviceInfo.put(new String(decodeModelKey(45591652 - -971532440 - 40)).intern(), Build.MODEL);
          deviceInfo.put(new String(decodeSentryInfoKey(1 - 182078175 ^ 0xdb5dd130)).intern(), sentryUtils.t());
          deviceInfo.put(new String(decodeSentryDetailKey((0x1a06d173 ^ 0x207fb121) + 82)).intern(), sentryUtils.o());
          deviceInfo.put(new String(decodeOsVersionKey(42 - 602540195 ^ 0x8168ff81)).intern(), Build.VERSION.RELEASE);

          object = buildConfig.get(new String(decodeOptionalConfigKey((0x104bd5f4 ^ 0x6d431902) + 117)).intern());
          final String optionalInfoKey = new String(decodeOptionalInfoKey(2048809276 - 1102303118 + 20)).intern();
          // A value is used only if it is a non-empty String. Otherwise the decoded default goes
          // under the same key, so this key is always present.
          if (object instanceof String && StringUtils.isNotEmpty((String) object)) {
            deviceInfo.put(optionalInfoKey, (String) object);
          } else {
            deviceInfo.put(optionalInfoKey, new String(decodeDefaultInfoValue((0x777d2713 ^ 0x63b2374b) + 65)).intern());
          }

          final x_2 storedValues = (x_2) ((TypedHolder) messagingConfig.a).preferences;
          // The value is read with c from storedValues under a decoded key and added only when
          // StringUtils.isNotEmpty accepts it.
          String devFid = storedValues.c(new String(decodeStoredValueKey(631559267 + 971611187 + 26)).intern());
          if (StringUtils.isNotEmpty(devFid)) {
            deviceInfo.put(new String(decodeStoredInfoKey(-79 - 1788676073 ^ 0xacfbb2b8)).intern(), devFid);
          }

          object = buildConfig.get(new String(decodeFirstExtraConfigKey(950244419 - 607089439 + 29)).intern());
          String siteName;
          // Each of the two extra config entries is copied only when it is a non-empty String.
          // siteName only passes the value along and is not used after these puts.
          if (object instanceof String && StringUtils.isNotEmpty((String) object)) {
            siteName = (String) object;
            deviceInfo.put(new String(decodeFirstExtraInfoKey(995465018 - 380513771 + 82)).intern(), siteName);
          }
          object = buildConfig.get(new String(decodeSecondExtraConfigKey(1858468805 - 1573119138 - 54)).intern());
          if (object instanceof String && StringUtils.isNotEmpty((String) object)) {
            siteName = (String) object;
            deviceInfo.put(new String(decodeSecondExtraInfoKey(1629874130 - 417532982 - 124)).intern(), siteName);
          }

          final HashMap extras = (HashMap) messagingConfig.c;
          // The copy happens here, so the fingerprint and SIM country entries added later go into
          // extras but not into deviceInfo.
          extras.putAll(deviceInfo);
          // If System.getProperty returns null, string concatenation writes the text "null" before
          // the separator and Build.FINGERPRINT.
          String kernelBuildInfo = System.getProperty(new String(decodePropertyName((0xcb7c810 ^ 0x3d289b6f) + 76)).intern())
              + new String(decodePropertySeparator(1845041385 - 297326268 - 48)).intern()
              + Build.FINGERPRINT;
          extras.put(new String(decodeFingerprintKey(1599993122 - 116974308 + 92)).intern(), kernelBuildInfo);

          // This fallback stays if no TelephonyManager is returned, and the isNotEmpty check below
          // decides whether anything is stored.
          String simCountry = nameSuffix;
          // getSystemService is called on the Context held in sentryUtils.a, with the service name
          // from decodeServiceName.
          final TelephonyManager telephonyManager =
              (TelephonyManager) ((Context) sentryUtils.a).getSystemService(
                  new String(decodeServiceName((0x7bede721 ^ 0x965e235) + 22)).intern());
          if (telephonyManager != null) {
            simCountry = telephonyManager.getSimCountryIso();
          }
          if (StringUtils.isNotEmpty(simCountry)) {
            extras.put(new String(decodeSimCountryKey((0x73781204 ^ 0x4d9e93d2) - 26)).intern(), simCountry);
          }

          final TypedHolder buffer = appBootstrap.buffer;
          // Defaults to true, so a missing or non-Boolean config entry stores true.
          boolean hasSeenWelcomeScreen = true;
          Object welcomeObject = buildConfig.get(new String(decodeFlagConfigKey(302883724 + 1188862378 + 27)).intern());
          if (welcomeObject instanceof Boolean) {
            hasSeenWelcomeScreen = ((Boolean) welcomeObject).booleanValue();
          }
          // The flag is written straight through the SharedPreferences held in x_2.a of buffer.
          final SharedPreferences.Editor welcomePreferencesEditor = ((x_2) buffer.preferences).a.edit();
          welcomePreferencesEditor.putBoolean(new String(decodeFlagPrefKey(247585945 + 855082904 + 64)).intern(), hasSeenWelcomeScreen);
          // commit is retried once if the first try returns false. The second result is not
          // checked.
          if (!welcomePreferencesEditor.commit()) {
            welcomePreferencesEditor.commit();
          }

          final TypedHolder buffer2 = appBootstrap.buffer;
          final String intOptionKey = new String(decodeIntOptionKey(487502345 - -1487669102 - 25)).intern();
          // Stays -1 when the config entry is missing or not an Integer. The preference is written
          // in every case, so an older value is always replaced.
          int someIntegerFromPlist = -1;
          final Object someIntegerFromPlistObj = buildConfig.get(intOptionKey);
          if (someIntegerFromPlistObj instanceof Integer) {
            someIntegerFromPlist = ((Integer) someIntegerFromPlistObj).intValue();
          }
          buffer2.putIntPref(someIntegerFromPlist, intOptionKey);

          // The CookieStore is created on first use only. Later runs reuse the same instance and
          // skip the cache-directory lookup.
          if (appBootstrap.lifecycleObserver == null) {
            final String cacheDirFile = appBootstrap.appContext.getCacheDir().getAbsolutePath();
            final TypedHolder buffer3 = appBootstrap.buffer;
            appBootstrap.lifecycleObserver = new CookieStore(12, buffer3, cacheDirFile);
          }
          final CookieStore cookieStore = appBootstrap.lifecycleObserver;
          // One timestamp serves both the weekly check and the per-file age test, so all
          // comparisons in this run use the same instant.
          final long curTime = System.currentTimeMillis();
          final x_2 bufferPreferences = (x_2) ((TypedHolder) cookieStore.primary).preferences;
          final String maintenanceLastCheckTimePrefName = new String(decodeLastCheckTimeKey((0x16c90083 ^ 0x448f380a) - 22)).intern();
          // A stored 0 is read as never-run: the current time is recorded and no cleanup runs this
          // time.
          long lastTime = bufferPreferences.b(maintenanceLastCheckTimePrefName);
          if (lastTime == 0L) {
            final SharedPreferences.Editor bufferEditor = ((x_2) ((TypedHolder) cookieStore.primary).preferences).a.edit();
            bufferEditor.putLong(maintenanceLastCheckTimePrefName, curTime);
            if (!bufferEditor.commit()) {
              bufferEditor.commit();
            }
          } else if (curTime - lastTime >= 604800000L) {
            // WEEK
            final SharedPreferences.Editor bufferEditor = ((x_2) ((TypedHolder) cookieStore.primary).preferences).a.edit();
            // The time is saved before scanning. A failure while deleting files still pushes the
            // next cleanup a week ahead.
            bufferEditor.putLong(maintenanceLastCheckTimePrefName, curTime);
            if (!bufferEditor.commit()) {
              bufferEditor.commit();
            }

            // The path is cookieStore.secondary followed by two folder segments, joined with the
            // platform File.separator.
            final StringBuilder folderPath = new StringBuilder()
                .append((String) cookieStore.secondary).append(File.separator)
                .append(new String(decodeFirstFolderName((0x6b3faf84 ^ 0x7f8e802c) - 120)).intern()).append(File.separator)
                .append(new String(decodeSecondFolderName(1192602934 - -697352137 - 43)).intern());
            // a_2.p takes the builder, the separator and the third folder name and returns the
            // full folder path.
            final String downloadManagerFolder = android.support.v4.media.a_2.p(
                folderPath, File.separator, new String(decodeThirdFolderName(445217996 - -524883647 + 33)).intern());
            // listFiles returns null when the path is not a readable directory. The null check
            // covers that case, and the loop skips an empty array.
            final File[] files = new File(downloadManagerFolder).listFiles();
            if (files != null && files.length != 0) {
              // Only direct children are checked. Nested folders are not walked, and File.delete
              // removes a directory only if it is empty.
              for (File file : files) {
                long lastModified = file.lastModified();
                // lastModified returns 0 when the time is unknown or the file cannot be read, so
                // such entries are kept.
                if (lastModified == 0L) {
                  continue;
                } else if (curTime - lastModified > 2592000000L) {
                  // MONTH
                  file.delete();
                }
              }
            }
          }

          // The dialog helper starts last, after every preference and map above has been written.
          appBootstrap.dialogHelper.start();
          break;
        }
        case 0: {
          // This local shadows the field. It serves as the logger tag for close failures, while
          // this.tag stays the request tag given to LogTask.
          String tag = new String(decodeCloseErrorMessage((0x78daea29 ^ 0x5348c815) - 45)).intern();
          NetworkRequest2 owner = (NetworkRequest2) this.owner;
          DualQueueExecutor executor = ((AppMeasurementImpl) owner.measurement).executor;
          // The measurement must be started and the call must be on a background thread. Both
          // checks run before any network work.
          AppMeasurementImpl.requireStarted(executor);
          executor.checkOnBackgroundThread();

          // These start as null, 0 and null so the error paths can report whatever was reached. A
          // failure before a response arrives posts code 0 with no headers.
          Map<String, List<String>> headerFields = null;
          OutputStream os = null;
          HttpURLConnection httpURLConnection = null;
          int responseCode = 0;
          byte[] rawResponseData;
          try {
            URL url = (URL) target;
            // The connection is opened through zzcv with a decoded label. Any result that is not
            // an HttpURLConnection becomes an IOException handled by the first catch.
            URLConnection urlConnection = zzcv.zza().zza(url, new String(decodeConnectionLabel(755539640 + 106088319 + 42)).intern());
            if (!(urlConnection instanceof HttpURLConnection)) {
              throw new IOException(new String(decodeConnectionErrorMessage((0x33043e42 ^ 0x31feb6c) + 85)).intern());
            }
            httpURLConnection = (HttpURLConnection) urlConnection;
            // Caching is turned off for the default connection settings. The connect timeout is 60
            // s and the read timeout 61 s.
            httpURLConnection.setDefaultUseCaches(false);
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status comes back to the callback as the
            // response code instead of being chased.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            Map<String, String> head = (Map<String, String>) headers;
            // Headers are added with addRequestProperty, so a key already set gets a second value
            // instead of replacing the first.
            if (head != null) {
              for (Map.Entry<String, String> entry : head.entrySet()) {
                httpURLConnection.addRequestProperty(entry.getKey(), entry.getValue());
              }
            }
            byte[] payloadInstance = (byte[]) payload;
            if (payloadInstance != null) {
              // The body is encoded by owner's codec first. The logged length, the streaming
              // length and the bytes written all come from this encoded array, not from the raw
              // payload.
              byte[] dataHexString = owner.getCodec().encode(payloadInstance);
              owner.getLogger().debugLogger.logWithValue(new String(decodeRequestLogMessage((0x60724891 ^ 0x6c8848f4) + 111)).intern(), dataHexString.length);
              httpURLConnection.setDoOutput(true);
              // This header is added after the caller's headers, so it appends to any value the
              // caller gave under the same name.
              httpURLConnection.addRequestProperty(new String(decodeHeaderName((0x1705df2a ^ 0xb14132d) + 64)).intern(), new String(decodeHeaderValue(-11 - 670976483 ^ 0xccaa90e9)).intern());
              // Fixed-length mode needs exactly this many bytes to be written. A different count
              // makes the write or close fail with an IOException.
              httpURLConnection.setFixedLengthStreamingMode(dataHexString.length);
              httpURLConnection.connect();
              OutputStream outputStream = httpURLConnection.getOutputStream();
              // Only a failed write or close leaves the stream for the error path to close.
              os = outputStream;
              outputStream.write(dataHexString);
              outputStream.close();
              // Clearing os after a clean close keeps the catch blocks from closing the same
              // stream twice.
              os = null;
            }

            // Without a body, this call sends the request, since connect was never called
            // explicitly.
            responseCode = httpURLConnection.getResponseCode();
            headerFields = httpURLConnection.getHeaderFields();
            // The body is read by NetworkRequest2.readBytes. A failure in any of these three calls
            // goes to the catches with the code and headers already captured.
            rawResponseData = NetworkRequest2.readBytes(httpURLConnection);
          } catch (IOException iOException) {
            if (os != null) {
              try {
                // Errors from this close are only logged with the wrapped request tag. The
                // original IOException is still reported below.
                os.close();
              } catch (IOException closeException) {
                owner.getLogger().errorLogger.logWithValues(tag, AppLogger.wrapSensitive(this.tag), closeException);
              }
            }
            if (httpURLConnection != null) {
              // The connection is dropped on the error path too, so no socket stays open.
              httpURLConnection.disconnect();
            }
            // The result goes to the main thread with the IOException and no body. break then
            // skips the success path.
            owner.getExecutor().postToMain(new LogTask(this.tag, (UploadCallback) callback, responseCode, iOException, (byte[]) null, headerFields));
            break;
          } catch (Throwable throwable) {
            if (os != null) {
              try {
                os.close();
              } catch (IOException closeException) {
                owner.getLogger().errorLogger.logWithValues(tag, AppLogger.wrapSensitive(this.tag), closeException);
              }
            }
            if (httpURLConnection != null) {
              httpURLConnection.disconnect();
            }
            owner.getExecutor().postToMain(new LogTask(this.tag, (UploadCallback) callback, responseCode, (IOException) null, (byte[]) null, headerFields));
            throw throwable;
          }
          // This is reached only when no exception occurred. The connection is closed before the
          // full response is posted.
          httpURLConnection.disconnect();
          // The LogTask carries the status, the header map and the response bytes, with no
          // exception, and is posted to the main thread.
          owner.getExecutor().postToMain(new LogTask(this.tag, (UploadCallback) callback, responseCode, (IOException) null, rawResponseData, headerFields));
          break;
        }
      }
    }
}
