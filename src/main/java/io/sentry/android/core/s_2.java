/*
 * Runs one of several background tasks, chosen by the int kind fixed at construction and
 * dispatched by the switch in run(). Kind 0 reads the process exit records from the activity
 * manager and selects the reason-6 records that are newer than a cutoff time and newer than a
 * timestamp stored in a cache file. It hands each one to a(ApplicationExitInfo, boolean), which
 * copies the record's trace into memory, parses it into a thread list and builds a fatal event
 * with an optional dump attachment. Kind 1 applies a consent bundle, kind 2 records an engagement
 * and queues follow-up work, and any other kind sends a JSON batch and stores a long in
 * preferences on a 2xx status. Fields c and d carry each task's inputs and b its long value. Every
 * log text, file name and key comes from a private char-array builder given a fixed seed.
 */
package io.sentry.android.core;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import io.sentry.Hint;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.Attachment;
import io.sentry.DateUtils;
import io.sentry.Sentry;
import io.sentry.cache.EnvelopeCache;
import io.sentry.cache.IEnvelopeCache;
import io.sentry.protocol.Message;
import io.sentry.protocol.SentryThread;
import io.sentry.util.FileUtils;
import io.sentry.util.HintUtils;
import io.sentry.protocol.SentryId;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

import analytics.AnalyticsTracker;
import messaging.error.ClientException;
import logging.DebugLog;
import app.strings4.ActivityScreenTracker;
import app.strings4.EventRecord2;
import app.strings4.AppLogger;
import app.strings4.AppMeasurementImpl;
import app.strings4.StringTable;
import app.strings4.StringTables;
import app.bridge.TypedHolder;
import app.database.core.PushSender;
import tasks.TaskRunnable;

/**
 * All state is set by the constructors, and run() reads the fields but never reassigns one.
 * Running the same instance twice therefore repeats the same task with the same inputs and cutoff.
 */
public final class s_2 implements Runnable {

  /**
   * Task selector read by the switch in run(). Kind 0 is the exit-record scan, 1 and 2 have their
   * own cases, and any other value falls to the batch send. The field is final, so an instance
   * never changes task.
   */
  public final int a;
  /**
   * Second input of the task: the Context for kind 0, the StringTable for kind 1, the EventRecord2
   * for kind 2 and the JSONArray for the default case.
   */
  public Object c;
  /**
   * First input of the task: the SentryAndroidOptions for kind 0, the Bundle for kind 1, the
   * ActivityScreenTracker for kind 2 and the PushSender for the default case. The four-argument
   * constructor stores its first parameter here rather than in c.
   */
  public Object d;

  /**
   * For kind 0 this is a cutoff in epoch milliseconds: exit records stamped earlier are skipped.
   * For the other kinds it is the long passed to applyConsent or recordEngagement, or the value
   * written to preferences.
   */
  public long b;

  /** How far back exit records are reported: 91 days. */
  public static final long CUTOFF_MS = TimeUnit.DAYS.toMillis(91);

  /**
   * Selects kind 1 but leaves c and d null and b at zero. Before run() reaches case 1, c must hold
   * a StringTable and d a Bundle.
   */
  public s_2() {
    this.a = 1;
  }

  /**
   * Kind-0 constructor. The options stored in d are also what a(ApplicationExitInfo, boolean)
   * casts and uses, so only instances built here can call that method.
   */
  public s_2(Context context, SentryAndroidOptions options) {
    this.a = 0;
    this.c = context;
    this.d = options;
    long now = System.currentTimeMillis();
    // The cutoff is the current time minus CUTOFF_MS. Example: with currentTimeMillis at
    // 1,700,000 and CUTOFF_MS at 200,000, b becomes 1,500,000. An exit record stamped 1,450,000 is then
    // skipped, and one stamped 1,600,000 goes on to the later checks.
    b = now - CUTOFF_MS;
  }

  /**
   * Used for kinds 1, 2 and the default case. The order is crossed: argument goes to c and target
   * to d, so run() reads each task's main object from d.
   */
  public s_2(Object target, Object argument, long value, int kind) {
    this.a = kind;
    this.c = argument;
    this.b = value;
    this.d = target;
  }

  // Each of the following builds the characters of an encoded string from a seed.
  private static char[] a(int seed) {
    // Builds 13 chars, the log tag used when the batch send throws ClientException. Slot 10 is
    // seeded first and every other slot is an XOR of a slot filled above it, so the whole text
    // follows from that one value.
    char[] chars = new char[13];

    // XOR runs on 32-bit ints, so the negative constant is harmless. The cast then keeps only the
    // low 16 bits, and two seeds that differ only above bit 15 give the same text.
    chars[10] = (char) (-13789 ^ seed);
    chars[12] = (char) (chars[10] ^ 28);
    chars[3] = (char) (chars[12] ^ 30);
    chars[9] = (char) (chars[12] ^ 63);
    chars[1] = (char) (chars[12] ^ 28);
    chars[2] = (char) (chars[12] ^ 19);
    chars[6] = (char) (chars[1] ^ 7);
    chars[7] = (char) (chars[6] ^ 10);
    chars[0] = (char) (chars[6] ^ 8);
    chars[5] = (char) (chars[9] ^ 57);
    chars[8] = (char) (chars[12] ^ 1);
    chars[4] = (char) (chars[1] ^ 23);
    chars[11] = (char) (chars[0] ^ 6);

    return chars;
  }

  /**
   * Builds 15 chars, the file name given to the thread dump attachment. Slot 7 starts the chain.
   */
  private static char[] b(int seed) {
    char[] chars = new char[15];

    chars[7] = (char) (10768 ^ seed);
    chars[11] = (char) (chars[7] ^ 74);
    chars[2] = (char) (chars[7] ^ 22);
    chars[12] = (char) (chars[7] ^ 16);
    chars[8] = (char) (chars[2] ^ 7);
    chars[9] = (char) (chars[7] ^ 9);
    chars[4] = (char) (chars[12] ^ 21);
    chars[1] = (char) (chars[2] ^ 26);
    chars[14] = (char) (chars[9] ^ 25);
    chars[0] = (char) (chars[9] ^ 25);
    chars[10] = (char) (chars[2] ^ 2);
    chars[13] = (char) (chars[2] ^ 10);
    chars[3] = (char) (chars[12] ^ 17);
    chars[6] = (char) (chars[13] ^ 85);
    chars[5] = (char) (chars[10] ^ 20);

    return chars;
  }

  /**
   * Builds 47 chars, the warning logged when copying the trace stream fails. A new array is made
   * on every call, and callers intern the resulting String, so repeated calls share one String
   * instance.
   */
  private static char[] c(int seed) {
    char[] chars = new char[47];

    chars[16] = (char) (26694 ^ seed);
    chars[41] = (char) (chars[16] ^ 84);
    chars[2] = (char) (chars[16] ^ 29);
    chars[10] = (char) (chars[41] ^ 67);
    chars[14] = (char) (chars[10] ^ 6);
    chars[40] = (char) (chars[41] ^ 69);
    chars[18] = (char) (chars[10] ^ 34);
    chars[21] = (char) (chars[10] ^ 67);
    chars[11] = (char) (chars[14] ^ 10);
    chars[0] = (char) (chars[21] ^ 102);
    chars[34] = (char) (chars[40] ^ 17);
    chars[9] = (char) (chars[18] ^ 97);
    chars[26] = (char) (chars[34] ^ 21);
    chars[28] = (char) (chars[40] ^ 69);
    chars[42] = (char) (chars[21] ^ 65);
    chars[19] = (char) (chars[14] ^ 43);
    chars[6] = (char) (chars[0] ^ 102);
    chars[17] = (char) (chars[16] ^ 84);
    chars[23] = (char) (chars[26] ^ 9);
    chars[45] = (char) (chars[6] ^ 65);
    chars[4] = (char) (chars[21] ^ 69);
    chars[44] = (char) (chars[34] ^ 6);
    chars[7] = (char) (chars[17] ^ 84);
    chars[35] = (char) (chars[10] ^ 12);
    chars[46] = (char) (chars[16] ^ 13);
    chars[20] = (char) (chars[7] ^ 38);
    chars[27] = (char) (chars[9] ^ 68);
    chars[25] = (char) (chars[9] ^ 69);
    chars[22] = (char) (chars[11] ^ 27);
    chars[5] = (char) (chars[27] ^ 0);
    chars[32] = (char) (chars[6] ^ 80);
    chars[13] = (char) (chars[18] ^ 55);
    chars[3] = (char) (chars[35] ^ 3);
    chars[39] = (char) (chars[2] ^ 29);
    chars[24] = (char) (chars[3] ^ 30);
    chars[37] = (char) (chars[10] ^ 1);
    chars[12] = (char) (chars[39] ^ 26);
    chars[33] = (char) (chars[16] ^ 84);
    chars[1] = (char) (chars[27] ^ 5);
    chars[8] = (char) (chars[7] ^ 27);
    chars[38] = (char) (chars[24] ^ 11);
    chars[29] = (char) (chars[18] ^ 37);
    chars[30] = (char) (chars[3] ^ 25);
    chars[31] = (char) (chars[12] ^ 3);
    chars[15] = (char) (chars[12] ^ 28);
    chars[43] = (char) (chars[32] ^ 2);
    chars[36] = (char) (chars[23] ^ 72);

    return chars;
  }

  /**
   * Builds 15 chars, the name of the file under the cache directory whose first line holds the
   * last reported exit timestamp.
   */
  private static char[] d(int seed) {
    char[] chars = new char[15];

    chars[7] = (char) (61136 ^ seed);
    chars[6] = (char) (chars[7] ^ 28);
    chars[4] = (char) (chars[6] ^ 49);
    chars[13] = (char) (chars[6] ^ 28);
    chars[10] = (char) (chars[4] ^ 58);
    chars[8] = (char) (chars[7] ^ 45);
    chars[1] = (char) (chars[10] ^ 4);
    chars[2] = (char) (chars[8] ^ 44);
    chars[9] = (char) (chars[10] ^ 23);
    chars[11] = (char) (chars[2] ^ 3);
    chars[3] = (char) (chars[2] ^ 7);
    chars[14] = (char) (chars[9] ^ 6);
    chars[5] = (char) (chars[11] ^ 17);
    chars[12] = (char) (chars[6] ^ 1);
    chars[0] = (char) (chars[2] ^ 31);

    return chars;
  }

  /**
   * Builds 49 chars, the verbose message written in case 1 when a session name is present and
   * consent is not applied.
   */
  private static char[] e(int seed) {
    char[] chars = new char[49];

    chars[29] = (char) (-966 ^ seed);
    chars[40] = (char) (chars[29] ^ 0);
    chars[3] = (char) (chars[29] ^ 78);
    chars[48] = (char) (chars[3] ^ 10);
    chars[34] = (char) (chars[40] ^ 76);
    chars[32] = (char) (chars[29] ^ 79);
    chars[19] = (char) (chars[34] ^ 31);
    chars[12] = (char) (chars[29] ^ 80);
    chars[16] = (char) (chars[48] ^ 7);
    chars[7] = (char) (chars[48] ^ 1);
    chars[28] = (char) (chars[3] ^ 85);
    chars[31] = (char) (chars[16] ^ 12);
    chars[43] = (char) (chars[31] ^ 79);
    chars[18] = (char) (chars[12] ^ 30);
    chars[38] = (char) (chars[3] ^ 30);
    chars[25] = (char) (chars[19] ^ 29);
    chars[11] = (char) (chars[3] ^ 1);
    chars[33] = (char) (chars[32] ^ 8);
    chars[9] = (char) (chars[29] ^ 69);
    chars[6] = (char) (chars[7] ^ 1);
    chars[8] = (char) (chars[34] ^ 26);
    chars[22] = (char) (chars[34] ^ 24);
    chars[39] = (char) (chars[9] ^ 21);
    chars[27] = (char) (chars[32] ^ 22);
    chars[41] = (char) (chars[28] ^ 82);
    chars[20] = (char) (chars[31] ^ 10);
    chars[35] = (char) (chars[32] ^ 10);
    chars[13] = (char) (chars[32] ^ 10);
    chars[5] = (char) (chars[38] ^ 80);
    chars[30] = (char) (chars[39] ^ 23);
    chars[14] = (char) (chars[6] ^ 22);
    chars[0] = (char) (chars[3] ^ 59);
    chars[15] = (char) (chars[18] ^ 78);
    chars[10] = (char) (chars[31] ^ 3);
    chars[17] = (char) (chars[19] ^ 28);
    chars[4] = (char) (chars[7] ^ 2);
    chars[47] = (char) (chars[15] ^ 78);
    chars[36] = (char) (chars[19] ^ 83);
    chars[42] = (char) (chars[40] ^ 68);
    chars[37] = (char) (chars[10] ^ 13);
    chars[46] = (char) (chars[19] ^ 6);
    chars[45] = (char) (chars[28] ^ 84);
    chars[1] = (char) (chars[36] ^ 83);
    chars[2] = (char) (chars[3] ^ 7);
    chars[21] = (char) (chars[33] ^ 9);
    chars[26] = (char) (chars[16] ^ 15);
    chars[24] = (char) (chars[35] ^ 10);
    chars[23] = (char) (chars[24] ^ 79);
    chars[44] = (char) (chars[8] ^ 16);

    return chars;
  }

  /**
   * Builds 31 chars, the warning logged when decoding or parsing the in-memory trace throws.
   */
  private static char[] f(int seed) {
    char[] chars = new char[31];

    chars[8] = (char) (-32506 ^ seed);
    chars[4] = (char) (chars[8] ^ 10);
    chars[3] = (char) (chars[4] ^ 9);
    chars[30] = (char) (chars[4] ^ 21);
    chars[25] = (char) (chars[30] ^ 20);
    chars[19] = (char) (chars[30] ^ 80);
    chars[5] = (char) (chars[8] ^ 11);
    chars[9] = (char) (chars[19] ^ 0);
    chars[7] = (char) (chars[30] ^ 4);
    chars[11] = (char) (chars[19] ^ 65);
    chars[17] = (char) (chars[11] ^ 47);
    chars[13] = (char) (chars[19] ^ 83);
    chars[23] = (char) (chars[30] ^ 21);
    chars[24] = (char) (chars[17] ^ 47);
    chars[16] = (char) (chars[5] ^ 37);
    chars[2] = (char) (chars[16] ^ 40);
    chars[20] = (char) (chars[17] ^ 58);
    chars[21] = (char) (chars[30] ^ 24);
    chars[22] = (char) (chars[5] ^ 22);
    chars[12] = (char) (chars[7] ^ 6);
    chars[26] = (char) (chars[16] ^ 97);
    chars[14] = (char) (chars[30] ^ 21);
    chars[10] = (char) (chars[16] ^ 49);
    chars[0] = (char) (chars[22] ^ 52);
    chars[6] = (char) (chars[3] ^ 76);
    chars[1] = (char) (chars[20] ^ 21);
    chars[27] = (char) (chars[11] ^ 5);
    chars[18] = (char) (chars[0] ^ 20);
    chars[29] = (char) (chars[16] ^ 44);
    chars[15] = (char) (chars[0] ^ 102);
    chars[28] = (char) (chars[20] ^ 1);

    return chars;
  }

  /**
   * Builds 29 chars, the ERROR-level message used when reading or parsing the last-reported file
   * throws.
   */
  private static char[] g(int seed) {
    char[] chars = new char[29];

    chars[7] = (char) (-29396 ^ seed);
    chars[8] = (char) (chars[7] ^ 4);
    chars[6] = (char) (chars[8] ^ 19);
    chars[13] = (char) (chars[7] ^ 69);
    chars[1] = (char) (chars[8] ^ 19);
    chars[21] = (char) (chars[6] ^ 32);
    chars[25] = (char) (chars[6] ^ 0);
    chars[17] = (char) (chars[8] ^ 21);
    chars[28] = (char) (chars[7] ^ 23);
    chars[18] = (char) (chars[7] ^ 69);
    chars[0] = (char) (chars[18] ^ 101);
    chars[14] = (char) (chars[6] ^ 30);
    chars[15] = (char) (chars[8] ^ 0);
    chars[26] = (char) (chars[21] ^ 57);
    chars[16] = (char) (chars[6] ^ 1);
    chars[5] = (char) (chars[18] ^ 0);
    chars[23] = (char) (chars[18] ^ 77);
    chars[27] = (char) (chars[6] ^ 23);
    chars[3] = (char) (chars[6] ^ 29);
    chars[20] = (char) (chars[6] ^ 60);
    chars[12] = (char) (chars[13] ^ 71);
    chars[11] = (char) (chars[12] ^ 9);
    chars[24] = (char) (chars[14] ^ 13);
    chars[22] = (char) (chars[27] ^ 69);
    chars[2] = (char) (chars[12] ^ 21);
    chars[9] = (char) (chars[3] ^ 11);
    chars[10] = (char) (chars[28] ^ 27);
    chars[4] = (char) (chars[20] ^ 60);
    chars[19] = (char) (chars[8] ^ 32);

    return chars;
  }

  /**
   * Builds 35 chars, the debug message logged with the absolute path when the last-reported file
   * is missing or unreadable.
   */
  private static char[] h(int seed) {
    char[] chars = new char[35];

    chars[33] = (char) (18745 ^ seed);
    chars[11] = (char) (chars[33] ^ 1);
    chars[28] = (char) (chars[11] ^ 1);
    chars[23] = (char) (chars[33] ^ 7);
    chars[24] = (char) (chars[23] ^ 84);
    chars[1] = (char) (chars[23] ^ 21);
    chars[12] = (char) (chars[1] ^ 10);
    chars[4] = (char) (chars[12] ^ 75);
    chars[16] = (char) (chars[23] ^ 16);
    chars[6] = (char) (chars[1] ^ 47);
    chars[26] = (char) (chars[11] ^ 10);
    chars[34] = (char) (chars[28] ^ 93);
    chars[25] = (char) (chars[1] ^ 4);
    chars[18] = (char) (chars[28] ^ 22);
    chars[10] = (char) (chars[4] ^ 65);
    chars[19] = (char) (chars[1] ^ 18);
    chars[15] = (char) (chars[24] ^ 0);
    chars[20] = (char) (chars[26] ^ 88);
    chars[14] = (char) (chars[33] ^ 1);
    chars[21] = (char) (chars[28] ^ 29);
    chars[13] = (char) (chars[26] ^ 29);
    chars[9] = (char) (chars[25] ^ 8);
    chars[30] = (char) (chars[9] ^ 67);
    chars[17] = (char) (chars[21] ^ 1);
    chars[29] = (char) (chars[16] ^ 16);
    chars[5] = (char) (chars[15] ^ 97);
    chars[27] = (char) (chars[10] ^ 8);
    chars[22] = (char) (chars[28] ^ 28);
    chars[8] = (char) (chars[9] ^ 77);
    chars[0] = (char) (chars[17] ^ 35);
    chars[31] = (char) (chars[12] ^ 75);
    chars[32] = (char) (chars[19] ^ 86);
    chars[3] = (char) (chars[19] ^ 7);
    chars[2] = (char) (chars[28] ^ 0);
    chars[7] = (char) (chars[17] ^ 61);

    return chars;
  }

  /**
   * Builds 60 chars, the debug message logged when the exit record list holds no reason-6 record.
   */
  private static char[] i(int seed) {
    char[] chars = new char[60];

    chars[10] = (char) (25107 ^ seed);
    chars[0] = (char) (chars[10] ^ 56);
    chars[52] = (char) (chars[10] ^ 24);
    chars[16] = (char) (chars[0] ^ 32);
    chars[39] = (char) (chars[52] ^ 15);
    chars[9] = (char) (chars[52] ^ 15);
    chars[25] = (char) (chars[9] ^ 15);
    chars[54] = (char) (chars[39] ^ 65);
    chars[50] = (char) (chars[16] ^ 29);
    chars[37] = (char) (chars[39] ^ 8);
    chars[14] = (char) (chars[0] ^ 43);
    chars[59] = (char) (chars[25] ^ 64);
    chars[21] = (char) (chars[10] ^ 24);
    chars[22] = (char) (chars[50] ^ 23);
    chars[36] = (char) (chars[14] ^ 23);
    chars[40] = (char) (chars[37] ^ 5);
    chars[2] = (char) (chars[52] ^ 78);
    chars[49] = (char) (chars[50] ^ 18);
    chars[53] = (char) (chars[2] ^ 83);
    chars[27] = (char) (chars[25] ^ 26);
    chars[19] = (char) (chars[36] ^ 29);
    chars[31] = (char) (chars[59] ^ 70);
    chars[45] = (char) (chars[53] ^ 7);
    chars[12] = (char) (chars[19] ^ 79);
    chars[43] = (char) (chars[40] ^ 20);
    chars[17] = (char) (chars[53] ^ 83);
    chars[1] = (char) (chars[25] ^ 1);
    chars[34] = (char) (chars[16] ^ 26);
    chars[41] = (char) (chars[52] ^ 78);
    chars[29] = (char) (chars[54] ^ 69);
    chars[28] = (char) (chars[2] ^ 72);
    chars[55] = (char) (chars[22] ^ 8);
    chars[58] = (char) (chars[12] ^ 84);
    chars[42] = (char) (chars[1] ^ 10);
    chars[57] = (char) (chars[49] ^ 18);
    chars[30] = (char) (chars[29] ^ 69);
    chars[51] = (char) (chars[0] ^ 33);
    chars[56] = (char) (chars[19] ^ 6);
    chars[5] = (char) (chars[43] ^ 42);
    chars[32] = (char) (chars[31] ^ 1);
    chars[6] = (char) (chars[2] ^ 83);
    chars[4] = (char) (chars[32] ^ 39);
    chars[24] = (char) (chars[58] ^ 29);
    chars[20] = (char) (chars[19] ^ 26);
    chars[11] = (char) (chars[4] ^ 43);
    chars[44] = (char) (chars[34] ^ 29);
    chars[48] = (char) (chars[16] ^ 11);
    chars[26] = (char) (chars[6] ^ 83);
    chars[7] = (char) (chars[40] ^ 76);
    chars[23] = (char) (chars[48] ^ 69);
    chars[35] = (char) (chars[12] ^ 79);
    chars[47] = (char) (chars[36] ^ 0);
    chars[13] = (char) (chars[19] ^ 13);
    chars[38] = (char) (chars[47] ^ 17);
    chars[15] = (char) (chars[30] ^ 69);
    chars[3] = (char) (chars[11] ^ 36);
    chars[8] = (char) (chars[36] ^ 26);
    chars[33] = (char) (chars[0] ^ 61);
    chars[46] = (char) (chars[37] ^ 73);
    chars[18] = (char) (chars[49] ^ 7);

    return chars;
  }

  /**
   * Builds 54 chars, the debug message logged when the chosen record is not newer than the stored
   * timestamp.
   */
  private static char[] j(int seed) {
    char[] chars = new char[54];

    chars[19] = (char) (-26931 ^ seed);
    chars[9] = (char) (chars[19] ^ 51);
    chars[40] = (char) (chars[9] ^ 38);
    chars[46] = (char) (chars[40] ^ 19);
    chars[28] = (char) (chars[46] ^ 21);
    chars[27] = (char) (chars[40] ^ 84);
    chars[44] = (char) (chars[9] ^ 59);
    chars[29] = (char) (chars[19] ^ 4);
    chars[43] = (char) (chars[29] ^ 11);
    chars[24] = (char) (chars[29] ^ 0);
    chars[15] = (char) (chars[28] ^ 19);
    chars[48] = (char) (chars[46] ^ 2);
    chars[26] = (char) (chars[9] ^ 60);
    chars[20] = (char) (chars[24] ^ 1);
    chars[5] = (char) (chars[29] ^ 17);
    chars[13] = (char) (chars[9] ^ 33);
    chars[51] = (char) (chars[28] ^ 30);
    chars[0] = (char) (chars[5] ^ 56);
    chars[8] = (char) (chars[24] ^ 43);
    chars[16] = (char) (chars[28] ^ 30);
    chars[42] = (char) (chars[0] ^ 62);
    chars[45] = (char) (chars[20] ^ 10);
    chars[10] = (char) (chars[28] ^ 82);
    chars[53] = (char) (chars[45] ^ 64);
    chars[7] = (char) (chars[44] ^ 40);
    chars[11] = (char) (chars[13] ^ 27);
    chars[17] = (char) (chars[16] ^ 30);
    chars[6] = (char) (chars[19] ^ 65);
    chars[4] = (char) (chars[11] ^ 27);
    chars[35] = (char) (chars[20] ^ 0);
    chars[23] = (char) (chars[11] ^ 10);
    chars[41] = (char) (chars[45] ^ 27);
    chars[1] = (char) (chars[4] ^ 18);
    chars[33] = (char) (chars[17] ^ 6);
    chars[32] = (char) (chars[43] ^ 28);
    chars[36] = (char) (chars[32] ^ 94);
    chars[47] = (char) (chars[24] ^ 69);
    chars[2] = (char) (chars[1] ^ 21);
    chars[49] = (char) (chars[13] ^ 18);
    chars[31] = (char) (chars[47] ^ 79);
    chars[25] = (char) (chars[51] ^ 9);
    chars[30] = (char) (chars[33] ^ 4);
    chars[39] = (char) (chars[7] ^ 36);
    chars[18] = (char) (chars[43] ^ 11);
    chars[12] = (char) (chars[35] ^ 5);
    chars[50] = (char) (chars[6] ^ 82);
    chars[52] = (char) (chars[12] ^ 24);
    chars[22] = (char) (chars[46] ^ 71);
    chars[14] = (char) (chars[33] ^ 84);
    chars[34] = (char) (chars[35] ^ 1);
    chars[37] = (char) (chars[48] ^ 69);
    chars[38] = (char) (chars[14] ^ 82);
    chars[21] = (char) (chars[14] ^ 89);
    chars[3] = (char) (chars[33] ^ 17);

    return chars;
  }

  /**
   * Builds 33 chars, logged with the record when a historical reason-6 record is not newer than
   * the stored timestamp.
   */
  private static char[] k(int seed) {
    char[] chars = new char[33];

    chars[13] = (char) (-23685 ^ seed);
    chars[12] = (char) (chars[13] ^ 5);
    chars[25] = (char) (chars[12] ^ 19);
    chars[31] = (char) (chars[13] ^ 23);
    chars[26] = (char) (chars[12] ^ 21);
    chars[17] = (char) (chars[31] ^ 22);
    chars[18] = (char) (chars[12] ^ 4);
    chars[30] = (char) (chars[17] ^ 64);
    chars[20] = (char) (chars[30] ^ 5);
    chars[19] = (char) (chars[12] ^ 15);
    chars[9] = (char) (chars[31] ^ 31);
    chars[5] = (char) (chars[12] ^ 0);
    chars[4] = (char) (chars[17] ^ 13);
    chars[22] = (char) (chars[18] ^ 0);
    chars[24] = (char) (chars[19] ^ 1);
    chars[21] = (char) (chars[20] ^ 82);
    chars[28] = (char) (chars[18] ^ 1);
    chars[16] = (char) (chars[13] ^ 6);
    chars[7] = (char) (chars[31] ^ 83);
    chars[2] = (char) (chars[16] ^ 48);
    chars[32] = (char) (chars[13] ^ 74);
    chars[14] = (char) (chars[12] ^ 24);
    chars[11] = (char) (chars[14] ^ 28);
    chars[15] = (char) (chars[20] ^ 0);
    chars[23] = (char) (chars[13] ^ 20);
    chars[1] = (char) (chars[4] ^ 38);
    chars[6] = (char) (chars[22] ^ 22);
    chars[8] = (char) (chars[26] ^ 21);
    chars[27] = (char) (chars[21] ^ 23);
    chars[10] = (char) (chars[28] ^ 22);
    chars[0] = (char) (chars[17] ^ 36);
    chars[29] = (char) (chars[7] ^ 0);
    chars[3] = (char) (chars[24] ^ 79);

    return chars;
  }

  /**
   * Builds 4 chars, compared with the first line of the last-reported file. A match means no
   * timestamp is stored.
   */
  private static char[] l(int seed) {
    char[] chars = new char[4];

    chars[3] = (char) (-6023 ^ seed);
    // XOR with 0 copies a slot, so two positions hold the same char. Several builders here use the
    // same step.
    chars[2] = (char) (chars[3] ^ 0);
    chars[1] = (char) (chars[3] ^ 25);
    chars[0] = (char) (chars[2] ^ 2);

    return chars;
  }

  /**
   * Builds 54 chars, the message passed together with the cache directory path to
   * AppUtils.checkArgumentNotNull.
   */
  private static char[] m(int seed) {
    char[] chars = new char[54];

    chars[35] = (char) (27658 ^ seed);
    chars[18] = (char) (chars[35] ^ 1);
    chars[31] = (char) (chars[18] ^ 7);
    chars[6] = (char) (chars[35] ^ 16);
    chars[46] = (char) (chars[18] ^ 7);
    chars[26] = (char) (chars[46] ^ 23);
    chars[10] = (char) (chars[18] ^ 5);
    chars[28] = (char) (chars[10] ^ 80);
    chars[27] = (char) (chars[46] ^ 6);
    chars[24] = (char) (chars[18] ^ 85);
    chars[40] = (char) (chars[18] ^ 85);
    chars[14] = (char) (chars[26] ^ 69);
    chars[42] = (char) (chars[40] ^ 110);
    chars[12] = (char) (chars[35] ^ 0);
    chars[21] = (char) (chars[24] ^ 0);
    chars[8] = (char) (chars[21] ^ 82);
    chars[16] = (char) (chars[12] ^ 28);
    chars[13] = (char) (chars[10] ^ 24);
    chars[52] = (char) (chars[18] ^ 16);
    chars[7] = (char) (chars[31] ^ 27);
    chars[23] = (char) (chars[35] ^ 17);
    chars[30] = (char) (chars[13] ^ 7);
    chars[36] = (char) (chars[31] ^ 6);
    chars[4] = (char) (chars[40] ^ 69);
    chars[50] = (char) (chars[18] ^ 7);
    chars[1] = (char) (chars[52] ^ 4);
    chars[2] = (char) (chars[52] ^ 6);
    chars[29] = (char) (chars[21] ^ 70);
    chars[45] = (char) (chars[8] ^ 82);
    chars[22] = (char) (chars[6] ^ 6);
    chars[20] = (char) (chars[35] ^ 16);
    chars[15] = (char) (chars[27] ^ 7);
    chars[9] = (char) (chars[29] ^ 70);
    chars[47] = (char) (chars[40] ^ 69);
    chars[53] = (char) (chars[30] ^ 11);
    chars[19] = (char) (chars[47] ^ 9);
    chars[11] = (char) (chars[42] ^ 47);
    chars[49] = (char) (chars[36] ^ 27);
    chars[32] = (char) (chars[11] ^ 65);
    chars[43] = (char) (chars[35] ^ 38);
    chars[48] = (char) (chars[50] ^ 2);
    chars[0] = (char) (chars[6] ^ 39);
    chars[38] = (char) (chars[31] ^ 28);
    chars[37] = (char) (chars[18] ^ 28);
    chars[5] = (char) (chars[45] ^ 0);
    chars[3] = (char) (chars[35] ^ 28);
    chars[33] = (char) (chars[46] ^ 21);
    chars[44] = (char) (chars[11] ^ 18);
    chars[41] = (char) (chars[48] ^ 49);
    chars[34] = (char) (chars[22] ^ 7);
    chars[25] = (char) (chars[48] ^ 3);
    chars[51] = (char) (chars[50] ^ 6);
    chars[39] = (char) (chars[29] ^ 1);
    chars[17] = (char) (chars[16] ^ 7);

    return chars;
  }

  /**
   * Builds 38 chars, the debug message logged when the exit record list comes back empty.
   */
  private static char[] n(int seed) {
    char[] chars = new char[38];

    chars[10] = (char) (-16922 ^ seed);
    chars[37] = (char) (chars[10] ^ 14);
    chars[15] = (char) (chars[10] ^ 73);
    chars[28] = (char) (chars[37] ^ 90);
    chars[32] = (char) (chars[37] ^ 79);
    chars[24] = (char) (chars[32] ^ 65);
    chars[29] = (char) (chars[24] ^ 0);
    chars[0] = (char) (chars[28] ^ 58);
    chars[17] = (char) (chars[28] ^ 0);
    chars[33] = (char) (chars[32] ^ 18);
    chars[23] = (char) (chars[32] ^ 13);
    chars[34] = (char) (chars[10] ^ 79);
    chars[27] = (char) (chars[15] ^ 0);
    chars[1] = (char) (chars[10] ^ 79);
    chars[30] = (char) (chars[23] ^ 30);
    chars[4] = (char) (chars[29] ^ 69);
    chars[5] = (char) (chars[34] ^ 12);
    chars[2] = (char) (chars[10] ^ 0);
    chars[11] = (char) (chars[2] ^ 73);
    chars[12] = (char) (chars[10] ^ 78);
    chars[36] = (char) (chars[30] ^ 1);
    chars[18] = (char) (chars[33] ^ 28);
    chars[9] = (char) (chars[15] ^ 26);
    chars[3] = (char) (chars[2] ^ 82);
    chars[31] = (char) (chars[29] ^ 69);
    chars[14] = (char) (chars[12] ^ 6);
    chars[8] = (char) (chars[17] ^ 16);
    chars[7] = (char) (chars[29] ^ 82);
    chars[21] = (char) (chars[34] ^ 12);
    chars[22] = (char) (chars[7] ^ 19);
    chars[6] = (char) (chars[30] ^ 29);
    chars[13] = (char) (chars[18] ^ 79);
    chars[19] = (char) (chars[5] ^ 17);
    chars[25] = (char) (chars[17] ^ 17);
    chars[20] = (char) (chars[37] ^ 71);
    chars[16] = (char) (chars[30] ^ 1);
    chars[35] = (char) (chars[18] ^ 1);
    chars[26] = (char) (chars[36] ^ 11);

    return chars;
  }

  /**
   * Builds 8 chars, the name passed to getSystemService in case 0, whose result is then cast to
   * ActivityManager.
   */
  private static char[] o(int seed) {
    char[] chars = new char[8];

    chars[3] = (char) (-29487 ^ seed);
    chars[5] = (char) (chars[3] ^ 0);
    chars[4] = (char) (chars[3] ^ 31);
    chars[6] = (char) (chars[5] ^ 29);
    chars[7] = (char) (chars[6] ^ 13);
    chars[2] = (char) (chars[3] ^ 29);
    chars[1] = (char) (chars[7] ^ 26);
    chars[0] = (char) (chars[4] ^ 23);

    return chars;
  }

  /**
   * Builds 30 chars, the warning logged when getTraceInputStream throws.
   */
  private static char[] p(int seed) {
    char[] chars = new char[30];

    chars[25] = (char) (-3612 ^ seed);
    chars[27] = (char) (chars[25] ^ 85);
    chars[17] = (char) (chars[27] ^ 39);
    chars[26] = (char) (chars[25] ^ 68);
    chars[21] = (char) (chars[25] ^ 82);
    chars[5] = (char) (chars[21] ^ 22);
    chars[20] = (char) (chars[26] ^ 12);
    chars[16] = (char) (chars[25] ^ 110);
    chars[7] = (char) (chars[26] ^ 16);
    chars[6] = (char) (chars[21] ^ 82);
    chars[3] = (char) (chars[26] ^ 8);
    chars[11] = (char) (chars[6] ^ 69);
    chars[15] = (char) (chars[20] ^ 41);
    chars[19] = (char) (chars[7] ^ 0);
    chars[18] = (char) (chars[15] ^ 97);
    chars[28] = (char) (chars[11] ^ 8);
    chars[24] = (char) (chars[18] ^ 68);
    chars[0] = (char) (chars[18] ^ 102);
    chars[23] = (char) (chars[24] ^ 5);
    chars[9] = (char) (chars[5] ^ 68);
    chars[12] = (char) (chars[6] ^ 65);
    chars[29] = (char) (chars[18] ^ 80);
    chars[10] = (char) (chars[9] ^ 82);
    chars[22] = (char) (chars[12] ^ 4);
    chars[1] = (char) (chars[22] ^ 4);
    chars[14] = (char) (chars[20] ^ 72);
    chars[4] = (char) (chars[22] ^ 0);
    chars[8] = (char) (chars[11] ^ 10);
    chars[2] = (char) (chars[16] ^ 39);
    chars[13] = (char) (chars[16] ^ 42);

    return chars;
  }

  /**
   * Builds 10 chars, the content type given to the thread dump attachment.
   */
  private static char[] q(int seed) {
    char[] chars = new char[10];

    chars[4] = (char) (-27369 ^ seed);
    chars[1] = (char) (chars[4] ^ 74);
    chars[6] = (char) (chars[4] ^ 67);
    chars[0] = (char) (chars[1] ^ 17);
    chars[9] = (char) (chars[6] ^ 2);
    chars[2] = (char) (chars[4] ^ 87);
    chars[5] = (char) (chars[2] ^ 8);
    chars[7] = (char) (chars[0] ^ 21);
    chars[3] = (char) (chars[6] ^ 24);
    chars[8] = (char) (chars[2] ^ 17);

    return chars;
  }

  /**
   * Builds 30 chars, the preferences key under which b is saved after a 2xx batch send.
   */
  private static char[] r(int seed) {
    char[] chars = new char[30];

    chars[11] = (char) (402 ^ seed);
    chars[13] = (char) (chars[11] ^ 31);
    chars[9] = (char) (chars[11] ^ 4);
    chars[23] = (char) (chars[13] ^ 30);
    chars[28] = (char) (chars[9] ^ 5);
    chars[19] = (char) (chars[11] ^ 15);
    chars[24] = (char) (chars[13] ^ 22);
    chars[4] = (char) (chars[28] ^ 1);
    chars[27] = (char) (chars[4] ^ 13);
    chars[2] = (char) (chars[13] ^ 3);
    chars[7] = (char) (chars[24] ^ 11);
    chars[29] = (char) (chars[13] ^ 3);
    chars[10] = (char) (chars[28] ^ 50);
    chars[21] = (char) (chars[11] ^ 24);
    chars[15] = (char) (chars[28] ^ 50);
    chars[14] = (char) (chars[23] ^ 25);
    chars[20] = (char) (chars[11] ^ 51);
    chars[8] = (char) (chars[7] ^ 13);
    chars[17] = (char) (chars[20] ^ 38);
    chars[25] = (char) (chars[24] ^ 22);
    chars[6] = (char) (chars[4] ^ 25);
    chars[12] = (char) (chars[13] ^ 18);
    chars[5] = (char) (chars[29] ^ 17);
    chars[1] = (char) (chars[20] ^ 47);
    chars[26] = (char) (chars[24] ^ 17);
    chars[3] = (char) (chars[26] ^ 43);
    chars[0] = (char) (chars[28] ^ 12);
    chars[16] = (char) (chars[13] ^ 0);
    chars[22] = (char) (chars[29] ^ 25);
    chars[18] = (char) (chars[15] ^ 49);

    return chars;
  }

  /**
   * Builds 55 chars, the warning logged with the event id after the final check in
   * a(ApplicationExitInfo, boolean).
   */
  private static char[] s(int seed) {
    char[] chars = new char[55];

    chars[39] = (char) (-32114 ^ seed);
    chars[40] = (char) (chars[39] ^ 68);
    chars[6] = (char) (chars[40] ^ 11);
    chars[9] = (char) (chars[39] ^ 0);
    chars[32] = (char) (chars[6] ^ 25);
    chars[42] = (char) (chars[9] ^ 83);
    chars[35] = (char) (chars[9] ^ 84);
    chars[7] = (char) (chars[35] ^ 1);
    chars[48] = (char) (chars[40] ^ 1);
    chars[54] = (char) (chars[32] ^ 5);
    chars[51] = (char) (chars[9] ^ 26);
    chars[12] = (char) (chars[32] ^ 31);
    chars[18] = (char) (chars[40] ^ 16);
    chars[49] = (char) (chars[48] ^ 11);
    chars[16] = (char) (chars[12] ^ 14);
    chars[30] = (char) (chars[49] ^ 78);
    chars[43] = (char) (chars[51] ^ 81);
    chars[22] = (char) (chars[7] ^ 25);
    chars[23] = (char) (chars[51] ^ 79);
    chars[20] = (char) (chars[30] ^ 0);
    chars[5] = (char) (chars[43] ^ 75);
    chars[31] = (char) (chars[32] ^ 19);
    chars[29] = (char) (chars[23] ^ 39);
    chars[15] = (char) (chars[7] ^ 27);
    chars[25] = (char) (chars[5] ^ 72);
    chars[52] = (char) (chars[25] ^ 72);
    chars[26] = (char) (chars[35] ^ 84);
    chars[1] = (char) (chars[49] ^ 7);
    chars[10] = (char) (chars[9] ^ 87);
    chars[50] = (char) (chars[23] ^ 1);
    chars[38] = (char) (chars[22] ^ 3);
    chars[0] = (char) (chars[25] ^ 60);
    chars[53] = (char) (chars[0] ^ 113);
    chars[33] = (char) (chars[25] ^ 13);
    chars[24] = (char) (chars[5] ^ 83);
    chars[13] = (char) (chars[26] ^ 84);
    chars[2] = (char) (chars[49] ^ 3);
    chars[27] = (char) (chars[5] ^ 97);
    chars[21] = (char) (chars[16] ^ 1);
    chars[45] = (char) (chars[10] ^ 87);
    chars[41] = (char) (chars[6] ^ 6);
    chars[4] = (char) (chars[27] ^ 37);
    chars[34] = (char) (chars[10] ^ 25);
    chars[28] = (char) (chars[40] ^ 42);
    chars[44] = (char) (chars[45] ^ 14);
    chars[8] = (char) (chars[22] ^ 24);
    chars[11] = (char) (chars[35] ^ 21);
    chars[19] = (char) (chars[50] ^ 27);
    chars[17] = (char) (chars[44] ^ 14);
    chars[36] = (char) (chars[20] ^ 0);
    chars[47] = (char) (chars[43] ^ 29);
    chars[37] = (char) (chars[1] ^ 29);
    chars[14] = (char) (chars[54] ^ 26);
    chars[46] = (char) (chars[49] ^ 43);
    chars[3] = (char) (chars[6] ^ 10);

    return chars;
  }

  /**
   * Builds 50 chars, the debug message logged when the chosen record predates the cutoff in b.
   */
  private static char[] t(int seed) {
    char[] chars = new char[50];

    chars[34] = (char) (370 ^ seed);
    chars[3] = (char) (chars[34] ^ 23);
    chars[13] = (char) (chars[3] ^ 21);
    chars[15] = (char) (chars[34] ^ 23);
    chars[35] = (char) (chars[13] ^ 21);
    chars[45] = (char) (chars[35] ^ 4);
    chars[43] = (char) (chars[3] ^ 69);
    chars[41] = (char) (chars[15] ^ 11);
    chars[33] = (char) (chars[35] ^ 69);
    chars[31] = (char) (chars[34] ^ 29);
    chars[0] = (char) (chars[41] ^ 34);
    chars[22] = (char) (chars[15] ^ 10);
    chars[29] = (char) (chars[33] ^ 65);
    chars[19] = (char) (chars[31] ^ 79);
    chars[48] = (char) (chars[22] ^ 22);
    chars[9] = (char) (chars[33] ^ 114);
    chars[4] = (char) (chars[31] ^ 28);
    chars[24] = (char) (chars[34] ^ 30);
    chars[47] = (char) (chars[3] ^ 9);
    chars[10] = (char) (chars[33] ^ 0);
    chars[5] = (char) (chars[31] ^ 27);
    chars[17] = (char) (chars[3] ^ 0);
    chars[44] = (char) (chars[17] ^ 0);
    chars[46] = (char) (chars[45] ^ 19);
    chars[2] = (char) (chars[43] ^ 84);
    chars[27] = (char) (chars[34] ^ 21);
    chars[16] = (char) (chars[46] ^ 28);
    chars[6] = (char) (chars[9] ^ 114);
    chars[21] = (char) (chars[27] ^ 8);
    chars[11] = (char) (chars[16] ^ 6);
    chars[49] = (char) (chars[33] ^ 14);
    chars[39] = (char) (chars[43] ^ 78);
    chars[42] = (char) (chars[41] ^ 9);
    chars[1] = (char) (chars[2] ^ 21);
    chars[38] = (char) (chars[11] ^ 26);
    chars[14] = (char) (chars[34] ^ 2);
    chars[30] = (char) (chars[48] ^ 30);
    chars[20] = (char) (chars[49] ^ 90);
    chars[32] = (char) (chars[11] ^ 68);
    chars[40] = (char) (chars[13] ^ 25);
    chars[8] = (char) (chars[40] ^ 39);
    chars[37] = (char) (chars[10] ^ 85);
    chars[26] = (char) (chars[44] ^ 11);
    chars[23] = (char) (chars[31] ^ 79);
    chars[25] = (char) (chars[39] ^ 1);
    chars[12] = (char) (chars[0] ^ 45);
    chars[18] = (char) (chars[45] ^ 5);
    chars[36] = (char) (chars[24] ^ 24);
    chars[28] = (char) (chars[42] ^ 71);
    chars[7] = (char) (chars[23] ^ 97);

    return chars;
  }

  /**
   * Builds 60 chars, the warning logged when the session cache's e() returns false.
   */
  private static char[] u(int seed) {
    char[] chars = new char[60];

    chars[30] = (char) (-1829 ^ seed);
    chars[52] = (char) (chars[30] ^ 1);
    chars[39] = (char) (chars[52] ^ 4);
    chars[12] = (char) (chars[52] ^ 30);
    chars[46] = (char) (chars[39] ^ 83);
    chars[3] = (char) (chars[46] ^ 69);
    chars[53] = (char) (chars[52] ^ 25);
    chars[14] = (char) (chars[3] ^ 12);
    chars[11] = (char) (chars[52] ^ 22);
    chars[22] = (char) (chars[52] ^ 27);
    chars[9] = (char) (chars[30] ^ 86);
    chars[36] = (char) (chars[11] ^ 18);
    chars[27] = (char) (chars[22] ^ 28);
    chars[6] = (char) (chars[39] ^ 28);
    chars[19] = (char) (chars[46] ^ 79);
    chars[44] = (char) (chars[11] ^ 21);
    chars[47] = (char) (chars[9] ^ 73);
    chars[17] = (char) (chars[44] ^ 84);
    chars[40] = (char) (chars[30] ^ 31);
    chars[56] = (char) (chars[53] ^ 7);
    chars[41] = (char) (chars[27] ^ 31);
    chars[26] = (char) (chars[39] ^ 83);
    chars[29] = (char) (chars[44] ^ 17);
    chars[20] = (char) (chars[3] ^ 69);
    chars[15] = (char) (chars[36] ^ 29);
    chars[55] = (char) (chars[27] ^ 22);
    chars[58] = (char) (chars[46] ^ 69);
    chars[18] = (char) (chars[22] ^ 24);
    chars[25] = (char) (chars[20] ^ 72);
    chars[37] = (char) (chars[56] ^ 12);
    chars[45] = (char) (chars[27] ^ 31);
    chars[59] = (char) (chars[14] ^ 71);
    chars[16] = (char) (chars[27] ^ 23);
    chars[31] = (char) (chars[16] ^ 14);
    chars[1] = (char) (chars[56] ^ 0);
    chars[28] = (char) (chars[3] ^ 23);
    chars[34] = (char) (chars[55] ^ 21);
    chars[7] = (char) (chars[31] ^ 28);
    chars[35] = (char) (chars[44] ^ 84);
    chars[5] = (char) (chars[3] ^ 69);
    chars[2] = (char) (chars[22] ^ 1);
    chars[51] = (char) (chars[27] ^ 31);
    chars[13] = (char) (chars[9] ^ 84);
    chars[33] = (char) (chars[2] ^ 24);
    chars[49] = (char) (chars[20] ^ 83);
    chars[54] = (char) (chars[28] ^ 82);
    chars[21] = (char) (chars[44] ^ 18);
    chars[48] = (char) (chars[54] ^ 84);
    chars[32] = (char) (chars[54] ^ 79);
    chars[43] = (char) (chars[11] ^ 65);
    chars[50] = (char) (chars[21] ^ 70);
    chars[42] = (char) (chars[31] ^ 7);
    chars[38] = (char) (chars[16] ^ 20);
    chars[57] = (char) (chars[5] ^ 76);
    chars[4] = (char) (chars[34] ^ 23);
    chars[23] = (char) (chars[11] ^ 20);
    chars[8] = (char) (chars[42] ^ 26);
    chars[0] = (char) (chars[27] ^ 36);
    chars[10] = (char) (chars[44] ^ 3);
    chars[24] = (char) (chars[54] ^ 83);

    return chars;
  }

  /**
   * Builds 207 chars, the longest text here: the message put on an ERROR event in place of a
   * thread list. Slot 28 starts the chain.
   */
  private static char[] v(int seed) {
    char[] chars = new char[207];

    chars[28] = (char) (-24425 ^ seed);
    chars[115] = (char) (chars[28] ^ 82);
    chars[99] = (char) (chars[28] ^ 84);
    chars[5] = (char) (chars[28] ^ 89);
    chars[95] = (char) (chars[99] ^ 6);
    chars[17] = (char) (chars[28] ^ 107);
    chars[69] = (char) (chars[99] ^ 17);
    chars[158] = (char) (chars[17] ^ 38);
    chars[124] = (char) (chars[158] ^ 0);
    chars[120] = (char) (chars[158] ^ 12);
    chars[88] = (char) (chars[95] ^ 21);
    chars[51] = (char) (chars[115] ^ 31);
    chars[147] = (char) (chars[28] ^ 69);
    chars[187] = (char) (chars[69] ^ 13);
    chars[134] = (char) (chars[99] ^ 84);
    chars[188] = (char) (chars[115] ^ 27);
    chars[113] = (char) (chars[115] ^ 51);
    chars[122] = (char) (chars[69] ^ 33);
    chars[20] = (char) (chars[51] ^ 12);
    chars[100] = (char) (chars[17] ^ 34);
    chars[54] = (char) (chars[28] ^ 70);
    chars[167] = (char) (chars[158] ^ 4);
    chars[77] = (char) (chars[147] ^ 0);
    chars[29] = (char) (chars[17] ^ 59);
    chars[159] = (char) (chars[188] ^ 25);
    chars[146] = (char) (chars[99] ^ 28);
    chars[14] = (char) (chars[158] ^ 77);
    chars[205] = (char) (chars[188] ^ 11);
    chars[152] = (char) (chars[69] ^ 0);
    chars[45] = (char) (chars[100] ^ 12);
    chars[1] = (char) (chars[45] ^ 0);
    chars[104] = (char) (chars[188] ^ 71);
    chars[139] = (char) (chars[205] ^ 22);
    chars[48] = (char) (chars[77] ^ 69);
    chars[71] = (char) (chars[88] ^ 21);
    chars[12] = (char) (chars[134] ^ 73);
    chars[132] = (char) (chars[100] ^ 6);
    chars[198] = (char) (chars[48] ^ 78);
    chars[25] = (char) (chars[158] ^ 77);
    chars[42] = (char) (chars[158] ^ 25);
    chars[169] = (char) (chars[147] ^ 69);
    chars[180] = (char) (chars[147] ^ 0);
    chars[140] = (char) (chars[169] ^ 84);
    chars[4] = (char) (chars[99] ^ 6);
    chars[112] = (char) (chars[115] ^ 26);
    chars[46] = (char) (chars[17] ^ 42);
    chars[145] = (char) (chars[159] ^ 4);
    chars[36] = (char) (chars[146] ^ 17);
    chars[86] = (char) (chars[29] ^ 25);
    chars[142] = (char) (chars[100] ^ 10);
    chars[170] = (char) (chars[36] ^ 13);
    chars[118] = (char) (chars[46] ^ 19);
    chars[68] = (char) (chars[25] ^ 119);
    chars[186] = (char) (chars[112] ^ 28);
    chars[109] = (char) (chars[170] ^ 0);
    chars[59] = (char) (chars[109] ^ 28);
    chars[181] = (char) (chars[187] ^ 24);
    chars[2] = (char) (chars[69] ^ 11);
    chars[121] = (char) (chars[124] ^ 9);
    chars[23] = (char) (chars[113] ^ 36);
    chars[155] = (char) (chars[95] ^ 82);
    chars[49] = (char) (chars[14] ^ 68);
    chars[143] = (char) (chars[12] ^ 1);
    chars[151] = (char) (chars[115] ^ 0);
    chars[76] = (char) (chars[132] ^ 2);
    chars[117] = (char) (chars[169] ^ 72);
    chars[135] = (char) (chars[117] ^ 28);
    chars[19] = (char) (chars[140] ^ 18);
    chars[98] = (char) (chars[4] ^ 2);
    chars[157] = (char) (chars[49] ^ 17);
    chars[50] = (char) (chars[48] ^ 85);
    chars[10] = (char) (chars[124] ^ 31);
    chars[18] = (char) (chars[113] ^ 97);
    chars[144] = (char) (chars[23] ^ 69);
    chars[26] = (char) (chars[109] ^ 0);
    chars[125] = (char) (chars[122] ^ 52);
    chars[39] = (char) (chars[135] ^ 17);
    chars[197] = (char) (chars[112] ^ 7);
    chars[141] = (char) (chars[2] ^ 15);
    chars[24] = (char) (chars[69] ^ 1);
    chars[83] = (char) (chars[181] ^ 17);
    chars[136] = (char) (chars[54] ^ 9);
    chars[175] = (char) (chars[144] ^ 65);
    chars[201] = (char) (chars[145] ^ 29);
    chars[78] = (char) (chars[144] ^ 78);
    chars[27] = (char) (chars[124] ^ 2);
    chars[127] = (char) (chars[14] ^ 0);
    chars[79] = (char) (chars[169] ^ 68);
    chars[31] = (char) (chars[117] ^ 26);
    chars[73] = (char) (chars[187] ^ 11);
    chars[92] = (char) (chars[112] ^ 13);
    chars[8] = (char) (chars[181] ^ 30);
    chars[131] = (char) (chars[51] ^ 4);
    chars[66] = (char) (chars[27] ^ 65);
    chars[52] = (char) (chars[188] ^ 25);
    chars[138] = (char) (chars[157] ^ 20);
    chars[62] = (char) (chars[73] ^ 67);
    chars[81] = (char) (chars[139] ^ 17);
    chars[110] = (char) (chars[49] ^ 5);
    chars[47] = (char) (chars[187] ^ 12);
    chars[179] = (char) (chars[181] ^ 2);
    chars[202] = (char) (chars[4] ^ 6);
    chars[32] = (char) (chars[122] ^ 55);
    chars[33] = (char) (chars[77] ^ 0);
    chars[176] = (char) (chars[59] ^ 6);
    chars[35] = (char) (chars[139] ^ 7);
    chars[200] = (char) (chars[112] ^ 47);
    chars[41] = (char) (chars[158] ^ 77);
    chars[116] = (char) (chars[131] ^ 61);
    chars[15] = (char) (chars[42] ^ 39);
    chars[30] = (char) (chars[139] ^ 21);
    chars[60] = (char) (chars[122] ^ 45);
    chars[96] = (char) (chars[201] ^ 16);
    chars[90] = (char) (chars[141] ^ 58);
    chars[129] = (char) (chars[1] ^ 21);
    chars[156] = (char) (chars[1] ^ 1);
    chars[34] = (char) (chars[36] ^ 89);
    chars[7] = (char) (chars[187] ^ 41);
    chars[168] = (char) (chars[47] ^ 10);
    chars[21] = (char) (chars[187] ^ 1);
    chars[114] = (char) (chars[142] ^ 13);
    chars[108] = (char) (chars[155] ^ 84);
    chars[82] = (char) (chars[49] ^ 10);
    chars[38] = (char) (chars[108] ^ 0);
    chars[6] = (char) (chars[47] ^ 68);
    chars[40] = (char) (chars[198] ^ 3);
    chars[65] = (char) (chars[131] ^ 59);
    chars[192] = (char) (chars[30] ^ 18);
    chars[85] = (char) (chars[45] ^ 9);
    chars[189] = (char) (chars[83] ^ 18);
    chars[91] = (char) (chars[86] ^ 58);
    chars[183] = (char) (chars[24] ^ 22);
    chars[149] = (char) (chars[121] ^ 16);
    chars[148] = (char) (chars[41] ^ 0);
    chars[190] = (char) (chars[49] ^ 68);
    chars[150] = (char) (chars[142] ^ 11);
    chars[11] = (char) (chars[91] ^ 60);
    chars[106] = (char) (chars[179] ^ 1);
    chars[75] = (char) (chars[127] ^ 77);
    chars[9] = (char) (chars[99] ^ 16);
    chars[67] = (char) (chars[104] ^ 14);
    chars[178] = (char) (chars[139] ^ 84);
    chars[137] = (char) (chars[151] ^ 82);
    chars[165] = (char) (chars[8] ^ 2);
    chars[74] = (char) (chars[81] ^ 10);
    chars[57] = (char) (chars[40] ^ 77);
    chars[163] = (char) (chars[99] ^ 84);
    chars[194] = (char) (chars[170] ^ 1);
    chars[3] = (char) (chars[21] ^ 29);
    chars[22] = (char) (chars[3] ^ 24);
    chars[161] = (char) (chars[175] ^ 0);
    chars[53] = (char) (chars[47] ^ 68);
    chars[154] = (char) (chars[74] ^ 11);
    chars[93] = (char) (chars[12] ^ 7);
    chars[55] = (char) (chars[65] ^ 61);
    chars[43] = (char) (chars[180] ^ 13);
    chars[56] = (char) (chars[158] ^ 31);
    chars[119] = (char) (chars[42] ^ 17);
    chars[84] = (char) (chars[189] ^ 17);
    chars[63] = (char) (chars[170] ^ 53);
    chars[128] = (char) (chars[159] ^ 31);
    chars[61] = (char) (chars[84] ^ 17);
    chars[153] = (char) (chars[23] ^ 4);
    chars[0] = (char) (chars[180] ^ 54);
    chars[94] = (char) (chars[22] ^ 24);
    chars[123] = (char) (chars[86] ^ 28);
    chars[196] = (char) (chars[19] ^ 70);
    chars[206] = (char) (chars[56] ^ 92);
    chars[173] = (char) (chars[95] ^ 6);
    chars[89] = (char) (chars[50] ^ 85);
    chars[64] = (char) (chars[61] ^ 61);
    chars[16] = (char) (chars[86] ^ 45);
    chars[204] = (char) (chars[180] ^ 16);
    chars[162] = (char) (chars[6] ^ 83);
    chars[184] = (char) (chars[132] ^ 27);
    chars[97] = (char) (chars[46] ^ 46);
    chars[102] = (char) (chars[100] ^ 7);
    chars[191] = (char) (chars[83] ^ 8);
    chars[166] = (char) (chars[9] ^ 5);
    chars[160] = (char) (chars[125] ^ 80);
    chars[185] = (char) (chars[142] ^ 67);
    chars[80] = (char) (chars[77] ^ 69);
    chars[44] = (char) (chars[144] ^ 82);
    chars[107] = (char) (chars[16] ^ 5);
    chars[164] = (char) (chars[194] ^ 5);
    chars[70] = (char) (chars[179] ^ 82);
    chars[133] = (char) (chars[51] ^ 3);
    chars[172] = (char) (chars[124] ^ 21);
    chars[182] = (char) (chars[16] ^ 43);
    chars[101] = (char) (chars[141] ^ 14);
    chars[105] = (char) (chars[159] ^ 25);
    chars[203] = (char) (chars[51] ^ 37);
    chars[174] = (char) (chars[39] ^ 69);
    chars[87] = (char) (chars[158] ^ 3);
    chars[195] = (char) (chars[174] ^ 69);
    chars[37] = (char) (chars[132] ^ 28);
    chars[111] = (char) (chars[18] ^ 67);
    chars[103] = (char) (chars[98] ^ 3);
    chars[130] = (char) (chars[123] ^ 1);
    chars[72] = (char) (chars[21] ^ 12);
    chars[58] = (char) (chars[99] ^ 0);
    chars[13] = (char) (chars[196] ^ 68);
    chars[177] = (char) (chars[201] ^ 13);
    chars[171] = (char) (chars[80] ^ 69);
    chars[193] = (char) (chars[11] ^ 28);
    chars[126] = (char) (chars[74] ^ 50);
    chars[199] = (char) (chars[18] ^ 0);

    return chars;
  }

  /**
   * Builds 36 chars, the message logged alongside a ClientException from the batch send.
   */
  private static char[] w(int seed) {
    char[] chars = new char[36];

    chars[30] = (char) (488 ^ seed);
    chars[2] = (char) (chars[30] ^ 12);
    chars[35] = (char) (chars[30] ^ 22);
    chars[20] = (char) (chars[30] ^ 21);
    chars[22] = (char) (chars[35] ^ 83);
    chars[21] = (char) (chars[35] ^ 3);
    chars[10] = (char) (chars[35] ^ 0);
    chars[6] = (char) (chars[30] ^ 69);
    chars[0] = (char) (chars[30] ^ 35);
    chars[28] = (char) (chars[22] ^ 72);
    chars[16] = (char) (chars[21] ^ 24);
    chars[5] = (char) (chars[28] ^ 12);
    chars[7] = (char) (chars[10] ^ 7);
    chars[18] = (char) (chars[5] ^ 68);
    chars[24] = (char) (chars[22] ^ 65);
    chars[17] = (char) (chars[7] ^ 17);
    chars[19] = (char) (chars[28] ^ 9);
    chars[3] = (char) (chars[2] ^ 5);
    chars[4] = (char) (chars[35] ^ 22);
    chars[31] = (char) (chars[10] ^ 5);
    chars[11] = (char) (chars[7] ^ 17);
    chars[15] = (char) (chars[4] ^ 17);
    chars[26] = (char) (chars[30] ^ 11);
    chars[12] = (char) (chars[26] ^ 0);
    chars[13] = (char) (chars[15] ^ 16);
    chars[32] = (char) (chars[35] ^ 22);
    chars[8] = (char) (chars[2] ^ 6);
    chars[23] = (char) (chars[15] ^ 24);
    chars[33] = (char) (chars[3] ^ 2);
    chars[29] = (char) (chars[17] ^ 69);
    chars[14] = (char) (chars[26] ^ 78);
    chars[25] = (char) (chars[16] ^ 29);
    chars[9] = (char) (chars[0] ^ 102);
    chars[34] = (char) (chars[22] ^ 84);
    chars[1] = (char) (chars[30] ^ 4);
    chars[27] = (char) (chars[9] ^ 67);

    return chars;
  }

  /**
   * Builds 29 chars, logged with the record when a historical reason-6 record predates the cutoff.
   */
  private static char[] x(int seed) {
    char[] chars = new char[29];

    chars[17] = (char) (10407 ^ seed);
    chars[15] = (char) (chars[17] ^ 3);
    chars[6] = (char) (chars[17] ^ 28);
    chars[23] = (char) (chars[15] ^ 8);
    chars[19] = (char) (chars[17] ^ 2);
    chars[25] = (char) (chars[6] ^ 80);
    chars[26] = (char) (chars[25] ^ 5);
    chars[3] = (char) (chars[17] ^ 76);
    chars[7] = (char) (chars[25] ^ 80);
    chars[18] = (char) (chars[19] ^ 1);
    chars[8] = (char) (chars[23] ^ 2);
    chars[24] = (char) (chars[8] ^ 10);
    chars[20] = (char) (chars[19] ^ 9);
    chars[10] = (char) (chars[23] ^ 2);
    chars[28] = (char) (chars[17] ^ 66);
    chars[22] = (char) (chars[10] ^ 4);
    chars[4] = (char) (chars[19] ^ 6);
    chars[9] = (char) (chars[3] ^ 78);
    chars[2] = (char) (chars[18] ^ 61);
    chars[14] = (char) (chars[26] ^ 74);
    chars[13] = (char) (chars[19] ^ 26);
    chars[27] = (char) (chars[2] ^ 33);
    chars[16] = (char) (chars[24] ^ 79);
    chars[21] = (char) (chars[18] ^ 79);
    chars[11] = (char) (chars[25] ^ 68);
    chars[0] = (char) (chars[24] ^ 46);
    chars[5] = (char) (chars[14] ^ 14);
    chars[1] = (char) (chars[7] ^ 62);
    chars[12] = (char) (chars[17] ^ 76);

    return chars;
  }

  /**
   * Builds 66 chars, the warning logged with the record's toString() when there is no trace
   * stream.
   */
  private static char[] y(int seed) {
    char[] chars = new char[66];

    chars[50] = (char) (-7230 ^ seed);
    chars[3] = (char) (chars[50] ^ 80);
    chars[18] = (char) (chars[50] ^ 21);
    chars[65] = (char) (chars[3] ^ 83);
    chars[44] = (char) (chars[50] ^ 17);
    chars[38] = (char) (chars[44] ^ 14);
    chars[27] = (char) (chars[44] ^ 21);
    chars[57] = (char) (chars[3] ^ 72);
    chars[48] = (char) (chars[65] ^ 6);
    chars[26] = (char) (chars[57] ^ 72);
    chars[64] = (char) (chars[27] ^ 81);
    chars[4] = (char) (chars[26] ^ 82);
    chars[2] = (char) (chars[65] ^ 7);
    chars[31] = (char) (chars[64] ^ 64);
    chars[51] = (char) (chars[2] ^ 84);
    chars[20] = (char) (chars[57] ^ 13);
    chars[14] = (char) (chars[44] ^ 32);
    chars[16] = (char) (chars[14] ^ 19);
    chars[43] = (char) (chars[65] ^ 22);
    chars[8] = (char) (chars[26] ^ 82);
    chars[23] = (char) (chars[51] ^ 0);
    chars[32] = (char) (chars[4] ^ 82);
    chars[45] = (char) (chars[3] ^ 68);
    chars[9] = (char) (chars[57] ^ 28);
    chars[24] = (char) (chars[18] ^ 4);
    chars[19] = (char) (chars[45] ^ 18);
    chars[63] = (char) (chars[14] ^ 97);
    chars[30] = (char) (chars[2] ^ 6);
    chars[1] = (char) (chars[63] ^ 79);
    chars[33] = (char) (chars[16] ^ 37);
    chars[60] = (char) (chars[30] ^ 51);
    chars[39] = (char) (chars[8] ^ 82);
    chars[41] = (char) (chars[48] ^ 29);
    chars[54] = (char) (chars[27] ^ 6);
    chars[15] = (char) (chars[54] ^ 60);
    chars[7] = (char) (chars[19] ^ 25);
    chars[55] = (char) (chars[38] ^ 79);
    chars[40] = (char) (chars[23] ^ 84);
    chars[22] = (char) (chars[41] ^ 28);
    chars[59] = (char) (chars[24] ^ 65);
    chars[29] = (char) (chars[54] ^ 23);
    chars[25] = (char) (chars[26] ^ 83);
    chars[36] = (char) (chars[29] ^ 69);
    chars[61] = (char) (chars[60] ^ 15);
    chars[17] = (char) (chars[27] ^ 84);
    chars[56] = (char) (chars[57] ^ 28);
    chars[58] = (char) (chars[16] ^ 55);
    chars[42] = (char) (chars[36] ^ 82);
    chars[49] = (char) (chars[17] ^ 77);
    chars[13] = (char) (chars[60] ^ 97);
    chars[37] = (char) (chars[36] ^ 78);
    chars[10] = (char) (chars[64] ^ 76);
    chars[46] = (char) (chars[64] ^ 5);
    chars[62] = (char) (chars[22] ^ 38);
    chars[11] = (char) (chars[9] ^ 26);
    chars[53] = (char) (chars[32] ^ 79);
    chars[52] = (char) (chars[8] ^ 20);
    chars[28] = (char) (chars[62] ^ 58);
    chars[0] = (char) (chars[49] ^ 35);
    chars[35] = (char) (chars[8] ^ 1);
    chars[6] = (char) (chars[31] ^ 21);
    chars[21] = (char) (chars[30] ^ 28);
    chars[47] = (char) (chars[43] ^ 1);
    chars[5] = (char) (chars[13] ^ 69);
    chars[34] = (char) (chars[53] ^ 14);
    chars[12] = (char) (chars[13] ^ 71);

    return chars;
  }

  /**
   * Turns one exit record into an event. latest is true only for the last call from run(), and
   * both it and the background flag go into the t_2 hint. The trace read yields one of three
   * results. NO_DUMP sends nothing and only logs a warning. ERROR builds an event carrying the
   * fixed message from v(). DUMP builds an event carrying the parsed thread list.
   */
  public void a(ApplicationExitInfo info, boolean latest) {
    // Only the kind-0 constructor stores options in d, so this method relies on that kind.
    SentryAndroidOptions options = (SentryAndroidOptions) this.d;
    final long timestamp = info.getTimestamp();

    // Importance 100 is the foreground level of ActivityManager.RunningAppProcessInfo. Any other
    // importance, visible or service levels included, counts as background here.
    boolean isBackground = info.getImportance() != 100;

    AnalyticsTracker anrResult;
    // Every exit from this labeled block assigns anrResult, whether by break or by falling off its
    // end. The compiler needs that before the type checks after the block.
    parse:
    {
      InputStream inputStream;
      try {
        // getTraceInputStream may return null when no trace was kept, or throw. Both cases yield
        // NO_DUMP and skip the copy and parse below.
        inputStream = info.getTraceInputStream();
        if (inputStream == null) {
          anrResult = new AnalyticsTracker(u_2.NO_DUMP);
          break parse;
        }
      } catch (Throwable e) {
        char[] chars = p(358500470 - -641771974 - 120);
        options.getLogger().log(SentryLevel.WARNING, new String(chars).intern(), e);
        anrResult = new AnalyticsTracker(u_2.NO_DUMP);
        break parse;
      }

      // Stays null if the copy below throws. The ByteArrayInputStream constructor then throws too,
      // and control reaches the ERROR result with no dump.
      byte[] trace = null;

      try {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Copies the whole trace into memory in 1,024-byte chunks until read returns -1. A
        // 3,000-byte trace takes two full reads, one read of 952 bytes, then the -1.
        byte[] chunk = new byte[1024];
        int bytesRead;
        while ((bytesRead = inputStream.read(chunk, 0, chunk.length)) != -1) {
          baos.write(chunk, 0, bytesRead);
        }
        trace = baos.toByteArray();
      } catch (Throwable e) {
        char[] chars = c(24524004 - -1571959545 + 85);
        options.getLogger().log(SentryLevel.WARNING, new String(chars).intern(), e);
      } finally {
        try {
          inputStream.close();
        } catch (Throwable ignored) {
        }
      }

      // Parsing works on the in-memory copy, so the raw bytes stay available as the dump
      // attachment whatever the parser does.
      try {
        ByteArrayInputStream byteStream = new ByteArrayInputStream(trace);
        // No charset is passed, so the bytes decode with the platform default charset.
        InputStreamReader streamReader = new InputStreamReader(byteStream);
        // try-with-resources closes the reader, and through it the wrapped byte stream, on both
        // normal exit and exception.
        try (BufferedReader reader = new BufferedReader(streamReader)) {
          ArrayList lines = new ArrayList<>();
          while (true) {
            String line = reader.readLine();
            if (line == null) {
              break;
            }
            // Each text line gets its own a_2 object through its a field. Empty lines are kept;
            // only the null from readLine at end of stream stops the loop.
            io.sentry.android.core.internal.threaddump.Line dumpLine =
                    new io.sentry.android.core.internal.threaddump.Line(lines.size(), line);
            lines.add(dumpLine);
          }
          io.sentry.android.core.internal.threaddump.Lines threadDumpSource =
                  new io.sentry.android.core.internal.threaddump.Lines(lines);
          // A new parser is built on every call with the options and the background flag, and it
          // receives all lines at once through the Lines wrapper.
          io.sentry.android.core.internal.threaddump.ThreadDumpParser parser =
                  new io.sentry.android.core.internal.threaddump.ThreadDumpParser(options, isBackground);
          parser.parse(threadDumpSource);
          List<SentryThread> threads = parser.getThreads();
          // An empty returned list still keeps the bytes for attachment, but the result is ERROR,
          // so the event gets the fixed message instead of threads.
          if (threads.isEmpty()) {
            anrResult = new AnalyticsTracker(u_2.ERROR, trace);
          } else {
            anrResult = new AnalyticsTracker(u_2.DUMP, trace, threads, 29);
          }
        }
      } catch (Throwable e) {
        // Any failure while decoding or parsing, unchecked ones included, is logged and turned
        // into ERROR, keeping whatever bytes were read.
        char[] chars = f((0x54ac154b ^ 0x3b91945c) + 82);
        options.getLogger().log(SentryLevel.WARNING, new String(chars).intern(), e);
        anrResult = new AnalyticsTracker(u_2.ERROR, trace);
      }
    }

    // With no trace, no event is built at all. The record's toString() is passed as the single log
    // argument.
    if (anrResult.type == u_2.NO_DUMP) {
      Object[] args = new Object[]{info.toString()};
      char[] messageChars = y((0xd13ad48 ^ 0x64e44eb2) - 72);
      options.getLogger().log(SentryLevel.WARNING, new String(messageChars).intern(), args);
    } else {
      // The flush timeout from options becomes the first argument of the ANR hint, followed by
      // the logger, the exit time and both flags.
      long deadline = options.getFlushTimeoutMillis();
      AnrV2Integration.AnrV2Hint hint =
              new AnrV2Integration.AnrV2Hint(deadline, options.getLogger(), timestamp, latest, isBackground);
      Hint hints = HintUtils.createWithTypeCheckHint(hint);
      SentryEvent anrEvent = new SentryEvent();
      // Only ERROR and DUMP reach here. Exactly one of the message and the threads is set,
      // matching the result type.
      if (anrResult.type == u_2.ERROR) {
        Message message = new Message();
        char[] messageChars = v(-57 - 1312964941 ^ 0xa3df1ecd);
        String text = new String(messageChars).intern();
        message.setFormatted(text);
        anrEvent.setMessage(message);
      } else if (anrResult.type == u_2.DUMP) {
        anrEvent.setThreads((List<SentryThread>) anrResult.threads);
      }

      // Level and time are set the same way for both types. The timestamp is the exit time from
      // the record, not the time this code runs.
      anrEvent.setLevel(SentryLevel.FATAL);
      anrEvent.setTimestamp(DateUtils.getDateTime(timestamp));
      // The raw trace is attached only when the option is on and bytes were read. After a failed
      // copy the dump is null, so even an ERROR event goes without attachment.
      boolean attachThreadDump = options.isAttachAnrThreadDump();
      if (attachThreadDump) {
        byte[] threadDump = (byte[]) anrResult.dump;
        if (threadDump != null) {
          char[] contentTypeChars = q(35 - 441146828 ^ 0xce4f376f);
          String contentType = new String(contentTypeChars).intern();
          char[] fileNameChars = b(984681040 - -900472907 - 39);
          String fileName = new String(fileNameChars).intern();
          // The thread dump is set only here, so events without an attached dump leave it as
          // createWithTypeCheckHint set it.
          hints.setThreadDump(new Attachment(threadDump, fileName, contentType));
        }
      }

      // The warning carries the event id and is logged only when the returned id differs from
      // SentryId.EMPTY_ID and the flush wait timed out. Because of &&, waitFlush() is evaluated
      // only after the id check passes.
      if (!Sentry.captureEvent(anrEvent, hints).equals(SentryId.EMPTY_ID) && !hint.waitFlush()) {
        Object[] args = new Object[]{anrEvent.getEventId()};
        char[] messageChars = s(253492338 + 521504275 + 41);
        options.getLogger().log(SentryLevel.WARNING, new String(messageChars).intern(), args);
      }
    }
  }

  @Override
  public final void run() {
    // Declared outside the switch but used only by case 0, where it holds the first reason-6
    // record in list order.
    ApplicationExitInfo relevantExitInfo = null;

    // The kind chosen at construction selects the task to run.
    switch (a) {
      case 0: {
        Context context = (Context) this.c;
        char[] chars = o(-82 - 2026609407 ^ 0xe696e817);
        String serviceName = new String(chars).intern();
        // The service fetched with the name from o() is cast to ActivityManager, and its list of
        // all historical exit records drives the rest of case 0.
        List exitInfos =
                ((ActivityManager) context.getSystemService(serviceName)).getHistoricalProcessExitReasons(null, 0, 0);
        // An empty list ends the task with a debug log. The session cache check and the cache file
        // read below never run in that case.
        if (exitInfos.isEmpty()) {
          SentryAndroidOptions opts = (SentryAndroidOptions) this.d;
          char[] messageChars = n((0x6d9ad086 ^ 0x28ca6d16) + 54);
          String message = new String(messageChars).intern();
          opts.getLogger().log(SentryLevel.DEBUG, message);
          return;
        }

        SentryAndroidOptions options = (SentryAndroidOptions) this.d;
        IEnvelopeCache cache = options.getEnvelopeDiskCache();
        // Applies only when the disk cache is an EnvelopeCache and auto-session tracking is on.
        // When the wait for the previous session times out, the warning is logged and the
        // previous-session latch is released; a completed wait leaves it untouched.
        if (cache instanceof EnvelopeCache && options.isEnableAutoSessionTracking()) {
          EnvelopeCache sessionFileCache = (EnvelopeCache) cache;
          if (!sessionFileCache.waitPreviousSessionFlush()) {
            char[] messageChars = u((0x56ff328 ^ 0x7d3b0b71) + 84);
            options.getLogger().log(SentryLevel.WARNING, new String(messageChars).intern());
            sessionFileCache.flushPreviousSession();
          }
        }

        // A private copy, because the remove and reverse below need a mutable list and must not
        // alter the list h_2.m returned.
        exitInfos = new ArrayList(exitInfos);
        Long lastReportedAnrTimestamp = null;
        String cacheDirPath = options.getCacheDirPath();
        char[] nullMessageChars = m(990899251 - 266501983 - 86);
        // cacheDirPath goes, with the message built by m(), to Objects.requireNonNull before it
        // becomes the parent directory of the File.
        Objects.requireNonNull(cacheDirPath, new String(nullMessageChars).intern());
        File file = new File(cacheDirPath, new String(d(857694508 - 612070124 + 98)).intern());

        try {
          // A missing or unreadable file leaves lastReportedAnrTimestamp null. That turns off both
          // "not newer than stored" checks later, so every record past the cutoff is reported.
          if (file.exists() && file.canRead()) {
            String lastReportedAnrStr = FileUtils.readText(file);

            // A first line equal to the text from l() means no stored value. Otherwise the trimmed
            // line must parse as a decimal long: " 1500 " gives 1500, while "abc" throws
            // NumberFormatException, which the catch below handles.
            if (!lastReportedAnrStr
                    .equals(new String(l(-70 - 952446142 ^ 0xa00a3ae9)).intern())) {
              lastReportedAnrTimestamp = Long.parseLong(lastReportedAnrStr.trim());
            }
          } else {
            SentryAndroidOptions opts = (SentryAndroidOptions) this.d;
            char[] messageChars = h(590727848 - 308380115 + 117);
            opts.getLogger().log(SentryLevel.DEBUG, new String(messageChars).intern(), file.getAbsolutePath());
          }
        } catch (Throwable e) {
          // Catches Throwable, so a bad number or a failed read is logged at ERROR and the scan
          // goes on with the timestamp still null.
          SentryAndroidOptions opts = (SentryAndroidOptions) this.d;
          char[] messageChars = g(295599221 + 1298075758 + 102);
          opts.getLogger().log(SentryLevel.ERROR, new String(messageChars).intern(), e);
        }

        // Reason 6 is an ANR.
        for (Iterator it = exitInfos.iterator(); it.hasNext(); ) {
          // Only the first record with reason 6 in list order is taken. The loop breaks right
          // after removing it from the copy, so the iterator is never advanced past the change and
          // no ConcurrentModificationException arises.
          ApplicationExitInfo appExitInfo = (ApplicationExitInfo) it.next();
          if (appExitInfo.getReason() == 6) {
            exitInfos.remove(appExitInfo);
            relevantExitInfo = appExitInfo;
            break;
          }
        }

        // With no reason-6 record present, the task logs and returns without looking at historical
        // records.
        if (relevantExitInfo == null) {
          SentryAndroidOptions opts = (SentryAndroidOptions) this.d;
          char[] messageChars = i(541562667 - -653970164 + 70);
          opts.getLogger().log(SentryLevel.DEBUG, new String(messageChars).intern());
          return;
        }

        long exitTimestamp = relevantExitInfo.getTimestamp();
        // With b at 1,500,000, a record stamped 1,499,999 is dropped here, and one stamped exactly
        // 1,500,000 passes. Returning here also skips every historical record.
        if (exitTimestamp < this.b) {
          SentryAndroidOptions opts = (SentryAndroidOptions) this.d;
          char[] messageChars = t(539474611 - 106609132 + 57);
          opts.getLogger().log(SentryLevel.DEBUG, new String(messageChars).intern());
          return;
        }

        // Equal times count as already reported. With 2,000,000 stored, a record at 2,000,000
        // returns here and one at 2,000,001 goes on.
        if (lastReportedAnrTimestamp != null && relevantExitInfo.getTimestamp() <= (long) lastReportedAnrTimestamp) {
          SentryAndroidOptions opts = (SentryAndroidOptions) this.d;
          char[] messageChars = j(804782600 + 659723374 + 54);
          opts.getLogger().log(SentryLevel.DEBUG, new String(messageChars).intern());
          return;
        }

        // Historical reporting runs only after the chosen record passed both checks, and before it
        // is reported. Older records are therefore handled ahead of the one marked latest.
        if (options.isReportHistoricalAnrs()) {
          // Reverses the remaining records, which no longer include the chosen one. Each reason-6
          // record among them faces the same cutoff and stored-timestamp tests, but a failure only
          // logs that record and the loop continues.
          Collections.reverse(exitInfos);
          for (Iterator it = exitInfos.iterator(); it.hasNext(); ) {
            ApplicationExitInfo appExitInfo = (ApplicationExitInfo) it.next();
            if (appExitInfo.getReason() == 6) {
              if (appExitInfo.getTimestamp() < this.b) {
                SentryAndroidOptions opts = (SentryAndroidOptions) this.d;
                char[] messageChars = x(84500284 - -708823551 - 112);
                opts.getLogger().log(SentryLevel.DEBUG, new String(messageChars).intern(), appExitInfo);
              } else if (lastReportedAnrTimestamp != null && appExitInfo.getTimestamp() <= (long) lastReportedAnrTimestamp) {
                SentryAndroidOptions opts = (SentryAndroidOptions) this.d;
                char[] messageChars = k((0x211720ba ^ 0x6885826e) + 75);
                opts.getLogger().log(SentryLevel.DEBUG, new String(messageChars).intern(), appExitInfo);
              } else {
                // latest is false for every historical record.
                a(appExitInfo, false);
              }
            }
          }
        }

        // The chosen record is always handled last and is the only one passed with latest set to
        // true.
        a(relevantExitInfo, true);
        break;
      }
      case 1: {
        // c must be a StringTable whose app is an AppMeasurementImpl. A non-empty session name means
        // consent is not applied, and the message from e() goes to the verbose logger instead.
        StringTable stringTable = (StringTable) this.c;
        String sessionName = ((AppMeasurementImpl) stringTable.app).getSessionState().getAppId();
        if (!TextUtils.isEmpty(sessionName)) {
          AppLogger log = stringTable.getLog();
          char[] messageChars = e(1479853377 - -278542031 + 10);
          String message = new String(messageChars).intern();
          log.warnLoggerVerbose.log(message);
        } else {
          // Applies the Bundle from d with 0 and the stored long b. Null or empty session names
          // both take this branch, since TextUtils.isEmpty treats them the same.
          stringTable.applyConsent((Bundle) this.d, 0, this.b);
        }

        // Nothing follows the switch, so this return ends run() the same way a break would.
        return;
      }
      case 2: {
        ActivityScreenTracker tracker = (ActivityScreenTracker) this.d;
        EventRecord2 eventRecord = (EventRecord2) this.c;
        // Records the engagement with false and b, then clears lastEvent before the follow-up task
        // is queued.
        tracker.recordEngagement(eventRecord, false, this.b);
        tracker.lastEvent = null;
        // The queue comes from a_2.n applied to the tracker's app. A TaskRunnable built on that
        // queue with a null argument, 22 and false is then put on the same queue.
        StringTables queue = com.google.android.recaptcha.internal.a_2.n((AppMeasurementImpl) tracker.app);
        TaskRunnable task = new TaskRunnable(queue, null, 22, false);
        queue.enqueue(task);
        break;
      }
      default: {
        // Any kind other than 0, 1 or 2 lands here and needs a PushSender in d and a JSONArray in
        // c.
        PushSender sender = (PushSender) this.d;
        try {
          int status = PushSender.sendBatch(sender, (JSONArray) this.c, false);
          // Only a status in [200, 300) stores b: 204 is stored, while 199 and 300 are not. Other
          // statuses end the task without a log.
          if (status >= 200 && status < 300) {
            TypedHolder holder = (TypedHolder) sender.preferences;
            long value = this.b;
            char[] keyChars = r(-52 - 1194487185 ^ 0xbee993c5);
            String key = new String(keyChars).intern();
            // The editor comes from the SharedPreferences in the store's a field, and b is written
            // under the key built by r().
            SharedPreferences.Editor editor = ((com.google.firebase.messaging.x_2) holder.value).a.edit();
            editor.putLong(key, value);
            // commit() returns false when the write did not succeed. It is tried once more, and
            // the second result is ignored.
            if (!editor.commit()) {
              editor.commit();
            }
          }
        } catch (ClientException e) {
          // Only ClientException is caught here; other exceptions from sendBatch or the
          // preferences write leave run(). The log tag comes from a() and the message from w().
          char[] tagChars = a(36 - 1739045675 ^ 0xc9448eb4);
          String tag = new String(tagChars).intern();
          char[] messageChars = w(1520816195 - 1052102395 + 69);
          DebugLog.log(tag, new String(messageChars).intern(), e);
        }
      }
    }
  }
}
