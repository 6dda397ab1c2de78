/*
 * Starts the Helpshift support screen from a host activity when a launcher object is run. The
 * constructor captures a parameter map, a bootstrap object, the host activity, one string argument
 * and a mode number, and run() picks one of two branches by that number. Each branch writes the
 * bootstrap's tracking flag into the shared map and passes the map to
 * HelpshiftBaseDecoder.setHelpshiftConfig. It then builds an Intent for HSMainActivity with four
 * string extras and starts it from the host. Every key and fixed value is rebuilt at run time from
 * character arrays, and the branches use different strings.
 */
package app.support2;

import android.app.Activity;
import android.content.Intent;

import app.bootstrap.AppBootstrap;
import app.helpshift.bridge.HelpshiftBaseDecoder;

import com.helpshift.activities.HSMainActivity;

import java.util.HashMap;

/**
 * Implementing Runnable lets the launch be deferred and executed by whatever receives this object;
 * the class itself never chooses the thread.
 */
public final class SupportLauncher implements Runnable {
    /**
     * Mode 0 takes the first branch, and every other value, negative or positive, falls to the
     * default branch.
     */
    public final int mode;
    public final Activity activity;
    /**
     * Only its trackingEnabled field is read, and that value is copied into params on each run.
     */
    public final AppBootstrap settings;
    public final String extra;
    /**
     * This raw map belongs to the caller and is changed in place. run() adds one entry, so the
     * caller's map holds that entry afterwards, and running again with the same mode overwrites
     * the entry instead of adding a duplicate.
     */
    public final HashMap params;

    /**
     * The arguments are stored as given, with no null checks or copies. A null bootstrap fails
     * only later, when run() reads its flag.
     */
    public SupportLauncher(HashMap paramsMap, AppBootstrap appBootstrap, Activity host, String extraArg, int modeFlag) {
        mode = modeFlag;
        params = paramsMap;
        settings = appBootstrap;
        activity = host;
        extra = extraArg;
    }

    // Both modes store the flag in the map, save the map and open the Helpshift screen; only the keys and extras differ.
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // The flag is a boxed Boolean, so it may be null, and a null is stored as is
                // because HashMap accepts null values.
                Boolean enabled = settings.trackingEnabled;
                HashMap map = params;
                // The characters are derived in a chain. One slot is seeded from an XOR of two
                // literals, and each other slot is XORed from a slot already filled. The
                // assignment order therefore matters: reordering the lines would read the default
                // zero char from a slot not yet set.
                char[] k1 = new char[13];
                k1[7] = (char) (29639 ^ 29608);
                k1[8] = (char) (k1[7] ^ 8);
                k1[6] = (char) (k1[7] ^ 35);
                k1[11] = (char) (k1[7] ^ 1);
                k1[3] = (char) (k1[8] ^ 5);
                k1[2] = (char) (k1[3] ^ 3);
                k1[0] = (char) (k1[2] ^ 4);
                k1[9] = (char) (k1[0] ^ 2);
                k1[1] = (char) (k1[7] ^ 1);
                k1[5] = (char) (k1[3] ^ 7);
                k1[12] = (char) (k1[3] ^ 5);
                k1[10] = (char) (k1[11] ^ 7);
                k1[4] = (char) (k1[6] ^ 32);
                // intern() returns the canonical pooled instance of the assembled text, so
                // repeated runs share one String object for this key.
                String key1 = new String(k1).intern();
                // The flag goes in before setHelpshiftConfig, so the map handed over already holds
                // it. Moving this line below the call would pass the map without the entry.
                map.put(key1, enabled);
                // This receives the same map object held in params, and no copy is made here.
                HelpshiftBaseDecoder.setHelpshiftConfig(params);
                Activity ctx = activity;
                // The Intent is explicit and names HSMainActivity directly. The host activity
                // serves as the Context, and because that context is an Activity, no new-task flag
                // is needed before starting it.
                Intent intent = new Intent(ctx, HSMainActivity.class);
                // This uses the same chained construction as the map key: slot 0 is seeded, and
                // the other eleven slots follow from it directly or through earlier slots.
                char[] k2 = new char[12];
                k2[0] = (char) (-6607 ^ -6558);
                k2[8] = (char) (k2[0] ^ 30);
                k2[4] = (char) (k2[0] ^ 26);
                k2[10] = (char) (k2[4] ^ 13);
                k2[2] = (char) (k2[8] ^ 31);
                k2[1] = (char) (k2[10] ^ 1);
                k2[11] = (char) (k2[10] ^ 1);
                k2[7] = (char) (k2[0] ^ 12);
                k2[6] = (char) (k2[11] ^ 0);
                k2[9] = (char) (k2[2] ^ 29);
                k2[5] = (char) (k2[2] ^ 17);
                k2[3] = (char) (k2[9] ^ 25);
                String key2 = new String(k2).intern();
                char[] k3 = new char[24];
                k3[3] = (char) (-30652 ^ -30700);
                k3[5] = (char) (k3[3] ^ 19);
                k3[23] = (char) (k3[3] ^ 23);
                k3[13] = (char) (k3[23] ^ 2);
                k3[8] = (char) (k3[13] ^ 17);
                k3[12] = (char) (k3[23] ^ 20);
                k3[0] = (char) (k3[12] ^ 27);
                k3[9] = (char) (k3[8] ^ 17);
                k3[19] = (char) (k3[9] ^ 26);
                k3[10] = (char) (k3[23] ^ 21);
                k3[6] = (char) (k3[19] ^ 26);
                k3[21] = (char) (k3[19] ^ 19);
                k3[20] = (char) (k3[3] ^ 22);
                k3[11] = (char) (k3[19] ^ 0);
                k3[1] = (char) (k3[5] ^ 6);
                k3[18] = (char) (k3[6] ^ 0);
                k3[4] = (char) (k3[11] ^ 0);
                k3[17] = (char) (k3[6] ^ 6);
                k3[7] = (char) (k3[9] ^ 11);
                k3[22] = (char) (k3[23] ^ 6);
                k3[15] = (char) (k3[22] ^ 23);
                k3[2] = (char) (k3[3] ^ 28);
                k3[14] = (char) (k3[23] ^ 21);
                k3[16] = (char) (k3[13] ^ 12);
                String key3 = new String(k3).intern();
                // The first extra pairs two fixed strings, and both are rebuilt on every run.
                intent.putExtra(key2, key3);
                char[] k4 = new char[15];
                k4[0] = (char) (17707 ^ 17763);
                k4[14] = (char) (k4[0] ^ 13);
                k4[3] = (char) (k4[0] ^ 24);
                k4[7] = (char) (k4[3] ^ 4);
                k4[11] = (char) (k4[14] ^ 8);
                k4[9] = (char) (k4[14] ^ 23);
                k4[8] = (char) (k4[3] ^ 21);
                k4[5] = (char) (k4[0] ^ 13);
                k4[6] = (char) (k4[11] ^ 3);
                k4[2] = (char) (k4[5] ^ 9);
                k4[10] = (char) (k4[11] ^ 18);
                k4[1] = (char) (k4[6] ^ 11);
                k4[12] = (char) (k4[3] ^ 31);
                k4[13] = (char) (k4[2] ^ 8);
                k4[4] = (char) (k4[1] ^ 6);
                String key4 = new String(k4).intern();
                char[] k5 = new char[11];
                k5[1] = (char) (13220 ^ 13285);
                k5[2] = (char) (k5[1] ^ 16);
                k5[5] = (char) (k5[2] ^ 20);
                k5[6] = (char) (k5[2] ^ 18);
                k5[0] = (char) (k5[6] ^ 5);
                k5[3] = (char) (k5[0] ^ 25);
                k5[7] = (char) (k5[6] ^ 23);
                k5[10] = (char) (k5[7] ^ 26);
                k5[9] = (char) (k5[6] ^ 12);
                k5[4] = (char) (k5[10] ^ 29);
                k5[8] = (char) (k5[5] ^ 12);
                String key5 = new String(k5).intern();
                // The second fixed key and value pair is built the same way.
                intent.putExtra(key4, key5);
                char[] k6 = new char[14];
                k6[1] = (char) (11499 ^ 11434);
                k6[13] = (char) (k6[1] ^ 5);
                k6[3] = (char) (k6[1] ^ 30);
                k6[4] = (char) (k6[3] ^ 12);
                k6[10] = (char) (k6[4] ^ 29);
                k6[2] = (char) (k6[13] ^ 21);
                k6[0] = (char) (k6[10] ^ 8);
                k6[6] = (char) (k6[4] ^ 16);
                k6[8] = (char) (k6[13] ^ 13);
                k6[11] = (char) (k6[4] ^ 12);
                k6[12] = (char) (k6[1] ^ 8);
                k6[7] = (char) (k6[12] ^ 29);
                k6[5] = (char) (k6[11] ^ 26);
                k6[9] = (char) (k6[4] ^ 28);
                String key6 = new String(k6).intern();
                // The constructor's string argument is the only extra whose value comes from
                // outside. It is put unchanged, so a null argument is sent as a null extra.
                intent.putExtra(key6, extra);
                char[] k7 = new char[3];
                k7[0] = (char) (-13999 ^ -14032);
                k7[1] = (char) (k7[0] ^ 17);
                k7[2] = (char) (k7[0] ^ 8);
                // This three-character value seeds slot 0, and slots 1 and 2 are each one XOR away
                // from it.
                String suffix = new String(k7).intern();
                char[] k8 = new char[6];
                k8[0] = (char) (-20291 ^ -20274);
                k8[3] = (char) (k8[0] ^ 1);
                k8[5] = (char) (k8[0] ^ 22);
                k8[1] = (char) (k8[0] ^ 28);
                k8[4] = (char) (k8[5] ^ 6);
                k8[2] = (char) (k8[0] ^ 6);
                String key7 = new String(k8).intern();
                // This is the last extra. All four must be attached before startActivity, because
                // changes made to the Intent after the start call would not reach the launched
                // screen.
                intent.putExtra(key7, suffix);
                // startActivity launches the screen from the host. If HSMainActivity cannot be
                // resolved, it throws, and the exception propagates out of run().
                ctx.startActivity(intent);
                // Without this return, execution would fall through into the default branch and
                // launch a second screen.
                return;
            }
            // Every mode other than 0 reaches this branch; for example, mode 1 and mode -1 both
            // end up here.
            default: {
                Boolean enabled2 = settings.trackingEnabled;
                HashMap map2 = params;
                // This is the same thirteen-slot chained build as in the first branch, but seeded
                // with a different constant, so the flag is stored under this branch's own key.
                char[] k9 = new char[13];
                k9[12] = (char) (-3671 ^ -3634);
                k9[0] = (char) (k9[12] ^ 2);
                k9[7] = (char) (k9[12] ^ 8);
                k9[11] = (char) (k9[7] ^ 1);
                k9[9] = (char) (k9[0] ^ 2);
                k9[1] = (char) (k9[12] ^ 9);
                k9[6] = (char) (k9[12] ^ 43);
                k9[2] = (char) (k9[1] ^ 15);
                k9[10] = (char) (k9[11] ^ 7);
                k9[4] = (char) (k9[9] ^ 11);
                k9[5] = (char) (k9[2] ^ 4);
                k9[3] = (char) (k9[0] ^ 7);
                k9[8] = (char) (k9[10] ^ 14);
                String key8 = new String(k9).intern();
                map2.put(key8, enabled2);
                // As in the first branch, the entry is added before the map is handed over.
                HelpshiftBaseDecoder.setHelpshiftConfig(params);
                Activity ctx2 = activity;
                // The Intent targets the same screen as the first branch; only the extras below
                // differ.
                Intent intent2 = new Intent(ctx2, HSMainActivity.class);
                char[] k10 = new char[12];
                k10[9] = (char) (21119 ^ 21040);
                k10[4] = (char) (k10[9] ^ 6);
                k10[11] = (char) (k10[4] ^ 12);
                k10[1] = (char) (k10[4] ^ 12);
                k10[6] = (char) (k10[4] ^ 12);
                k10[2] = (char) (k10[6] ^ 23);
                k10[7] = (char) (k10[4] ^ 22);
                k10[5] = (char) (k10[1] ^ 6);
                k10[10] = (char) (k10[1] ^ 1);
                k10[3] = (char) (k10[1] ^ 19);
                k10[0] = (char) (k10[7] ^ 12);
                k10[8] = (char) (k10[2] ^ 31);
                String key9 = new String(k10).intern();
                char[] k11 = new char[24];
                k11[4] = (char) (23282 ^ 23213);
                k11[22] = (char) (k11[4] ^ 30);
                k11[9] = (char) (k11[4] ^ 26);
                k11[19] = (char) (k11[9] ^ 26);
                k11[20] = (char) (k11[19] ^ 25);
                k11[21] = (char) (k11[19] ^ 19);
                k11[14] = (char) (k11[21] ^ 30);
                k11[17] = (char) (k11[19] ^ 28);
                k11[15] = (char) (k11[14] ^ 4);
                k11[5] = (char) (k11[22] ^ 2);
                k11[23] = (char) (k11[17] ^ 4);
                k11[16] = (char) (k11[14] ^ 27);
                k11[10] = (char) (k11[20] ^ 20);
                k11[13] = (char) (k11[21] ^ 9);
                k11[18] = (char) (k11[19] ^ 26);
                k11[3] = (char) (k11[5] ^ 19);
                k11[1] = (char) (k11[4] ^ 26);
                k11[0] = (char) (k11[13] ^ 13);
                k11[7] = (char) (k11[22] ^ 15);
                k11[8] = (char) (k11[4] ^ 11);
                k11[2] = (char) (k11[18] ^ 9);
                k11[6] = (char) (k11[3] ^ 21);
                k11[11] = (char) (k11[10] ^ 13);
                k11[12] = (char) (k11[18] ^ 22);
                String key10 = new String(k11).intern();
                // This fixed key and value pair is the counterpart of the first branch's first
                // extra.
                intent2.putExtra(key9, key10);
                char[] k12 = new char[15];
                k12[11] = (char) (-26186 ^ -26117);
                k12[4] = (char) (k12[11] ^ 14);
                k12[7] = (char) (k12[11] ^ 25);
                k12[0] = (char) (k12[7] ^ 28);
                k12[9] = (char) (k12[4] ^ 17);
                k12[13] = (char) (k12[4] ^ 7);
                k12[1] = (char) (k12[0] ^ 13);
                k12[12] = (char) (k12[1] ^ 10);
                k12[10] = (char) (k12[9] ^ 13);
                k12[3] = (char) (k12[13] ^ 20);
                k12[2] = (char) (k12[4] ^ 15);
                k12[6] = (char) (k12[3] ^ 30);
                k12[5] = (char) (k12[12] ^ 10);
                k12[8] = (char) (k12[4] ^ 6);
                k12[14] = (char) (k12[5] ^ 0);
                String key11 = new String(k12).intern();
                char[] k13 = new char[10];
                k13[6] = (char) (-26187 ^ -26134);
                k13[0] = (char) (k13[6] ^ 12);
                k13[3] = (char) (k13[0] ^ 20);
                k13[5] = (char) (k13[3] ^ 2);
                k13[2] = (char) (k13[5] ^ 11);
                k13[7] = (char) (k13[0] ^ 21);
                k13[9] = (char) (k13[2] ^ 31);
                k13[8] = (char) (k13[9] ^ 16);
                k13[4] = (char) (k13[9] ^ 29);
                k13[1] = (char) (k13[2] ^ 7);
                String key12 = new String(k13).intern();
                // This value has ten characters, against eleven in the first branch, so the pair
                // differs from its counterpart in content and not only in name.
                intent2.putExtra(key11, key12);
                char[] k14 = new char[21];
                k14[6] = (char) (12747 ^ 12692);
                k14[17] = (char) (k14[6] ^ 23);
                k14[4] = (char) (k14[17] ^ 4);
                k14[1] = (char) (k14[17] ^ 1);
                k14[2] = (char) (k14[17] ^ 6);
                k14[11] = (char) (k14[1] ^ 25);
                k14[5] = (char) (k14[11] ^ 21);
                k14[18] = (char) (k14[2] ^ 17);
                k14[7] = (char) (k14[11] ^ 22);
                k14[12] = (char) (k14[6] ^ 10);
                k14[13] = (char) (k14[7] ^ 4);
                k14[20] = (char) (k14[5] ^ 1);
                k14[15] = (char) (k14[4] ^ 5);
                k14[8] = (char) (k14[6] ^ 30);
                k14[10] = (char) (k14[5] ^ 26);
                k14[9] = (char) (k14[4] ^ 29);
                k14[14] = (char) (k14[10] ^ 19);
                k14[3] = (char) (k14[17] ^ 15);
                k14[0] = (char) (k14[17] ^ 27);
                k14[16] = (char) (k14[18] ^ 12);
                k14[19] = (char) (k14[1] ^ 0);
                String key13 = new String(k14).intern();
                // Here the caller's string is sent under a twenty-one-character key instead of the
                // fourteen-character key in the first branch, so the receiving screen finds it
                // under a different name depending on the mode.
                intent2.putExtra(key13, extra);
                char[] k15 = new char[3];
                k15[1] = (char) (24092 ^ 24172);
                k15[0] = (char) (k15[1] ^ 17);
                k15[2] = (char) (k15[0] ^ 8);
                String suffix2 = new String(k15).intern();
                char[] k16 = new char[6];
                k16[3] = (char) (10469 ^ 10391);
                k16[2] = (char) (k16[3] ^ 7);
                k16[4] = (char) (k16[3] ^ 17);
                k16[5] = (char) (k16[3] ^ 23);
                k16[0] = (char) (k16[3] ^ 1);
                k16[1] = (char) (k16[4] ^ 12);
                String key14 = new String(k16).intern();
                // A three-character value under a six-character key, the same shape as the first
                // branch's final extra.
                intent2.putExtra(key14, suffix2);
                // The screen starts here, and the return that follows ends run() with no further
                // work.
                ctx2.startActivity(intent2);
                return;
            }
        }
    }
}
