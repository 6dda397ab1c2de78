/*
 * Keeps a connected service supplied with the window token, display id and window-relative bounds
 * of one app view, and refreshes them as that view's layout changes. attachToActivity or
 * setActivity picks a view from an activity, and bindView registers this object as that view's
 * attach-state and global-layout listener. Every callback rewrites the shared windowInfo record
 * through updateWindowInfo. sendWindowToken sends the stored token and bounds to the client's
 * service as transaction 5005. When no token exists yet it sets needsSync, and the next
 * updateWindowInfo call completes the deferred send; bindView is the only place listeners are
 * added, so it must run before any callback arrives.
 */
package app.games;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.games.internal.zzap;
import com.google.android.gms.internal.games_v2.zza;
import com.google.android.gms.internal.games_v2.zzam;
import com.google.android.gms.internal.games_v2.zzc;
import com.google.android.gms.internal.games_v2.zzez;

import java.lang.ref.WeakReference;

/**
 * One instance is registered as both listeners on the same bound view and as the ActivityListener
 * whose setActivity call starts tracking, so it follows at most one view at a time.
 */
public final class PopupLocationTracker implements View.OnAttachStateChangeListener,
        ViewTreeObserver.OnGlobalLayoutListener, ActivityListener {

    /**
     * Connection whose service receives the window data; bindView also reads its context to find a
     * view when none is given and to unregister from a collected one.
     */
    public final ClientConnection client;
    /**
     * A single mutable record that is never replaced: updateWindowInfo overwrites its fields in
     * place and sendWindowToken reads them, with its zza field holding the window token, which is
     * null until a view with a token has been measured.
     */
    public final zzam windowInfo;
    /**
     * Held weakly so the tracker does not keep the view, and through its context the activity,
     * reachable; null until bindView finds a view, and reset to null when bindView unregisters the
     * old one.
     */
    public WeakReference<View> viewRef;
    /**
     * Set when sendWindowToken ran without a token; updateWindowInfo checks it after each refresh
     * so the send goes out as soon as a token has been stored.
     */
    public boolean needsSync;

    public PopupLocationTracker(ClientConnection client) {
        this.needsSync = false;
        this.client = client;
        // Created once here and mutated afterwards, so windowInfo keeps the same object for the
        // tracker's whole lifetime.
        this.windowInfo = new zzam(0, null);
    }

    public final void attachToActivity(Activity activity) {
        View view = null;

        // A thrown IllegalStateException is swallowed, which leaves view null so the decor-view
        // fallback below applies instead of the call failing.
        try {
            view = activity.findViewById(16908290);
        } catch (IllegalStateException e) {
        }

        // Builds the tag string that both zzez calls in this method use.
        char[] cs1 = new char[12];
        cs1[9] = (char)(40728 ^ 40831);
        cs1[8] = (char)(cs1[9] ^ 6);
        cs1[11] = (char)(cs1[8] ^ 19);
        cs1[5] = (char)(cs1[9] ^ 42);
        cs1[6] = (char)(cs1[9] ^ 6);
        cs1[10] = (char)(cs1[8] ^ 4);
        cs1[4] = (char)(cs1[6] ^ 17);
        cs1[1] = (char)(cs1[9] ^ 8);
        cs1[7] = (char)(cs1[5] ^ 35);
        cs1[0] = (char)(cs1[9] ^ 55);
        cs1[2] = (char)(cs1[8] ^ 17);
        cs1[3] = (char)(cs1[11] ^ 7);
        String tag = new String(cs1).intern();
        // Order of preference is the view with id 16908290 first, then the window's decor view.
        if(view == null) {
            view = activity.getWindow().getDecorView();
            if(view == null) {
                char[] cs = new char[19];
                cs[18] = (char)(45 ^ 13);
                cs[15] = (char)(cs[18] ^ 84);
                cs[11] = (char)(cs[15] ^ 29);
                cs[7] = (char)(cs[11] ^ 29);
                cs[16] = (char)(cs[7] ^ 27);
                cs[8] = (char)(cs[7] ^ 27);
                cs[2] = (char)(cs[15] ^ 29);
                cs[17] = (char)(cs[16] ^ 85);
                cs[9] = (char)(cs[7] ^ 84);
                cs[10] = (char)(cs[2] ^ 11);
                cs[13] = (char)(cs[17] ^ 94);
                cs[12] = (char)(cs[11] ^ 7);
                cs[6] = (char)(cs[10] ^ 66);
                cs[5] = (char)(cs[17] ^ 94);
                cs[4] = (char)(cs[10] ^ 7);
                cs[0] = (char)(cs[10] ^ 36);
                cs[1] = (char)(cs[18] ^ 65);
                cs[3] = (char)(cs[10] ^ 14);
                cs[14] = (char)(cs[7] ^ 84);
                // With neither view available, the activity's text form is passed to zzez.zzg and
                // the method returns without calling bindView, so any previously bound view stays
                // registered and tracked.
                zzez.zzg(tag, new String(cs).intern().concat(String.valueOf(activity)));
                return;
            }
        }

        char[] cs = new char[12];
        cs[11] = (char)(23816 ^ 23848);
        cs[8] = (char)(cs[11] ^ 84);
        cs[4] = (char)(cs[11] ^ 73);
        cs[5] = (char)(cs[4] ^ 7);
        cs[1] = (char)(cs[8] ^ 29);
        cs[7] = (char)(cs[4] ^ 73);
        cs[10] = (char)(cs[7] ^ 26);
        cs[6] = (char)(cs[11] ^ 71);
        cs[9] = (char)(cs[8] ^ 27);
        cs[2] = (char)(cs[11] ^ 78);
        cs[3] = (char)(cs[1] ^ 13);
        cs[0] = (char)(cs[7] ^ 98);
        // Success path: the activity's text form goes to zzez.zzf, then the chosen view is handed
        // to bindView, which does all listener registration.
        zzez.zzf(tag, new String(cs).intern().concat(String.valueOf(activity)));
        this.bindView(view);
    }

    public final void bindView(View view) {
        ClientConnection client = this.client;
        // Called before every rebind, including a rebind to the same view, so the client is always
        // notified before tracking switches.
        client.onPopupViewDetached();
        // Unregister from the previously tracked view, if any.
        if (this.viewRef != null) {
            View oldView = viewRef.get();
            Context clientContext = client.getContext();
            // If the weakly held view was collected, the decor view of the client's activity is
            // the one unregistered from; when neither is available nothing is removed, but viewRef
            // is still cleared.
            if (oldView == null && clientContext instanceof Activity) {
                oldView = ((Activity) clientContext).getWindow().getDecorView();
            }
            if (oldView != null) {
                // Both listeners are removed because bindView adds both; leaving either in place
                // would let the old view keep calling updateWindowInfo and overwrite data for the
                // new one.
                oldView.removeOnAttachStateChangeListener(this);
                oldView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            this.viewRef = null;
        }

        Context context = client.getContext();
        char[] cs = new char[12];
        cs[7] = (char)(43847 ^ 43817);
        cs[1] = (char)(cs[7] ^ 1);
        cs[2] = (char)(cs[1] ^ 31);
        cs[9] = (char)(cs[2] ^ 23);
        cs[11] = (char)(cs[7] ^ 28);
        cs[3] = (char)(cs[1] ^ 26);
        cs[0] = (char)(cs[9] ^ 55);
        cs[5] = (char)(cs[11] ^ 63);
        cs[10] = (char)(cs[0] ^ 53);
        cs[8] = (char)(cs[5] ^ 44);
        cs[4] = (char)(cs[1] ^ 31);
        cs[6] = (char)(cs[7] ^ 15);
        // This tag is shared by the zzez.zzg call in the fallback branch and the zzez.zzc call
        // when no view is found.
        String tag = new String(cs).intern();
        // A null argument is resolved only when the client's context is an Activity, using the
        // same id-then-decor-view order as attachToActivity; zzez.zzg then receives a fixed
        // message built from a char array.
        if(view == null && context instanceof Activity) {
            Activity activity = (Activity) context;

            try {
                // As in attachToActivity, the exception is swallowed so the decor view is tried
                // next.
                view = activity.findViewById(16908290);
            } catch (IllegalStateException e) {
            }

            if(view == null) {
                view = activity.getWindow().getDecorView();
            }

            char[] cs1 = new char[176];
            cs1[36] = (char)(17130 ^ 17098);
            cs1[135] = (char)(cs1[36] ^ 0);
            cs1[77] = (char)(cs1[135] ^ 0);
            cs1[8] = (char)(cs1[135] ^ 0);
            cs1[99] = (char)(cs1[36] ^ 78);
            cs1[64] = (char)(cs1[99] ^ 78);
            cs1[95] = (char)(cs1[8] ^ 79);
            cs1[41] = (char)(cs1[36] ^ 79);
            cs1[73] = (char)(cs1[99] ^ 12);
            cs1[108] = (char)(cs1[64] ^ 110);
            cs1[111] = (char)(cs1[36] ^ 69);
            cs1[56] = (char)(cs1[135] ^ 0);
            cs1[28] = (char)(cs1[8] ^ 87);
            cs1[78] = (char)(cs1[73] ^ 22);
            cs1[100] = (char)(cs1[99] ^ 26);
            cs1[46] = (char)(cs1[28] ^ 3);
            cs1[148] = (char)(cs1[100] ^ 29);
            cs1[79] = (char)(cs1[100] ^ 27);
            cs1[127] = (char)(cs1[99] ^ 0);
            cs1[124] = (char)(cs1[46] ^ 21);
            cs1[61] = (char)(cs1[135] ^ 80);
            cs1[162] = (char)(cs1[36] ^ 78);
            cs1[139] = (char)(cs1[77] ^ 69);
            cs1[154] = (char)(cs1[56] ^ 84);
            cs1[144] = (char)(cs1[28] ^ 3);
            cs1[166] = (char)(cs1[8] ^ 86);
            cs1[138] = (char)(cs1[64] ^ 0);
            cs1[174] = (char)(cs1[148] ^ 29);
            cs1[163] = (char)(cs1[166] ^ 86);
            cs1[112] = (char)(cs1[127] ^ 78);
            cs1[89] = (char)(cs1[36] ^ 86);
            cs1[94] = (char)(cs1[36] ^ 67);
            cs1[152] = (char)(cs1[95] ^ 26);
            cs1[3] = (char)(cs1[8] ^ 0);
            cs1[103] = (char)(cs1[89] ^ 31);
            cs1[0] = (char)(cs1[163] ^ 121);
            cs1[16] = (char)(cs1[56] ^ 67);
            cs1[22] = (char)(cs1[61] ^ 80);
            cs1[12] = (char)(cs1[28] ^ 87);
            cs1[132] = (char)(cs1[166] ^ 25);
            cs1[83] = (char)(cs1[163] ^ 69);
            cs1[71] = (char)(cs1[144] ^ 19);
            cs1[57] = (char)(cs1[78] ^ 4);
            cs1[97] = (char)(cs1[132] ^ 27);
            cs1[151] = (char)(cs1[127] ^ 3);
            cs1[134] = (char)(cs1[28] ^ 28);
            cs1[121] = (char)(cs1[0] ^ 42);
            cs1[133] = (char)(cs1[99] ^ 28);
            cs1[65] = (char)(cs1[124] ^ 39);
            cs1[171] = (char)(cs1[89] ^ 27);
            cs1[45] = (char)(cs1[73] ^ 12);
            cs1[92] = (char)(cs1[41] ^ 22);
            cs1[159] = (char)(cs1[94] ^ 17);
            cs1[102] = (char)(cs1[171] ^ 27);
            cs1[2] = (char)(cs1[132] ^ 26);
            cs1[62] = (char)(cs1[73] ^ 17);
            cs1[37] = (char)(cs1[64] ^ 65);
            cs1[84] = (char)(cs1[133] ^ 82);
            cs1[131] = (char)(cs1[163] ^ 87);
            cs1[161] = (char)(cs1[62] ^ 22);
            cs1[146] = (char)(cs1[71] ^ 3);
            cs1[4] = (char)(cs1[84] ^ 72);
            cs1[49] = (char)(cs1[111] ^ 12);
            cs1[39] = (char)(cs1[135] ^ 0);
            cs1[25] = (char)(cs1[46] ^ 34);
            cs1[63] = (char)(cs1[132] ^ 65);
            cs1[11] = (char)(cs1[132] ^ 27);
            cs1[68] = (char)(cs1[133] ^ 30);
            cs1[60] = (char)(cs1[92] ^ 12);
            cs1[80] = (char)(cs1[135] ^ 0);
            cs1[53] = (char)(cs1[84] ^ 70);
            cs1[106] = (char)(cs1[57] ^ 94);
            cs1[33] = (char)(cs1[103] ^ 28);
            cs1[10] = (char)(cs1[148] ^ 6);
            cs1[48] = (char)(cs1[11] ^ 2);
            cs1[87] = (char)(cs1[94] ^ 23);
            cs1[118] = (char)(cs1[138] ^ 84);
            cs1[74] = (char)(cs1[139] ^ 4);
            cs1[85] = (char)(cs1[95] ^ 46);
            cs1[168] = (char)(cs1[154] ^ 6);
            cs1[88] = (char)(cs1[56] ^ 73);
            cs1[123] = (char)(cs1[36] ^ 77);
            cs1[6] = (char)(cs1[48] ^ 0);
            cs1[160] = (char)(cs1[95] ^ 10);
            cs1[105] = (char)(cs1[61] ^ 7);
            cs1[137] = (char)(cs1[108] ^ 61);
            cs1[165] = (char)(cs1[139] ^ 11);
            cs1[141] = (char)(cs1[25] ^ 38);
            cs1[158] = (char)(cs1[121] ^ 16);
            cs1[7] = (char)(cs1[85] ^ 36);
            cs1[72] = (char)(cs1[132] ^ 79);
            cs1[67] = (char)(cs1[105] ^ 27);
            cs1[55] = (char)(cs1[49] ^ 27);
            cs1[18] = (char)(cs1[10] ^ 9);
            cs1[128] = (char)(cs1[64] ^ 79);
            cs1[44] = (char)(cs1[48] ^ 19);
            cs1[21] = (char)(cs1[68] ^ 8);
            cs1[26] = (char)(cs1[11] ^ 29);
            cs1[54] = (char)(cs1[74] ^ 14);
            cs1[143] = (char)(cs1[56] ^ 67);
            cs1[147] = (char)(cs1[97] ^ 84);
            cs1[110] = (char)(cs1[12] ^ 84);
            cs1[91] = (char)(cs1[21] ^ 16);
            cs1[130] = (char)(cs1[108] ^ 110);
            cs1[157] = (char)(cs1[132] ^ 28);
            cs1[153] = (char)(cs1[68] ^ 0);
            cs1[51] = (char)(cs1[163] ^ 87);
            cs1[122] = (char)(cs1[56] ^ 0);
            cs1[114] = (char)(cs1[36] ^ 72);
            cs1[43] = (char)(cs1[2] ^ 1);
            cs1[38] = (char)(cs1[37] ^ 18);
            cs1[136] = (char)(cs1[95] ^ 14);
            cs1[167] = (char)(cs1[118] ^ 29);
            cs1[109] = (char)(cs1[108] ^ 33);
            cs1[24] = (char)(cs1[33] ^ 85);
            cs1[170] = (char)(cs1[60] ^ 27);
            cs1[119] = (char)(cs1[153] ^ 4);
            cs1[76] = (char)(cs1[64] ^ 75);
            cs1[14] = (char)(cs1[118] ^ 4);
            cs1[172] = (char)(cs1[114] ^ 13);
            cs1[98] = (char)(cs1[36] ^ 69);
            cs1[1] = (char)(cs1[24] ^ 79);
            cs1[20] = (char)(cs1[162] ^ 11);
            cs1[19] = (char)(cs1[134] ^ 2);
            cs1[129] = (char)(cs1[77] ^ 84);
            cs1[140] = (char)(cs1[37] ^ 25);
            cs1[50] = (char)(cs1[158] ^ 6);
            cs1[107] = (char)(cs1[25] ^ 118);
            cs1[173] = (char)(cs1[68] ^ 2);
            cs1[155] = (char)(cs1[68] ^ 5);
            cs1[86] = (char)(cs1[165] ^ 13);
            cs1[117] = (char)(cs1[3] ^ 0);
            cs1[81] = (char)(cs1[139] ^ 17);
            cs1[175] = (char)(cs1[152] ^ 6);
            cs1[116] = (char)(cs1[10] ^ 27);
            cs1[29] = (char)(cs1[155] ^ 73);
            cs1[23] = (char)(cs1[83] ^ 4);
            cs1[120] = (char)(cs1[124] ^ 8);
            cs1[125] = (char)(cs1[25] ^ 47);
            cs1[42] = (char)(cs1[74] ^ 15);
            cs1[164] = (char)(cs1[97] ^ 17);
            cs1[40] = (char)(cs1[124] ^ 2);
            cs1[82] = (char)(cs1[135] ^ 72);
            cs1[145] = (char)(cs1[37] ^ 4);
            cs1[17] = (char)(cs1[84] ^ 73);
            cs1[90] = (char)(cs1[55] ^ 27);
            cs1[34] = (char)(cs1[78] ^ 7);
            cs1[104] = (char)(cs1[134] ^ 14);
            cs1[115] = (char)(cs1[130] ^ 65);
            cs1[96] = (char)(cs1[146] ^ 10);
            cs1[35] = (char)(cs1[110] ^ 17);
            cs1[101] = (char)(cs1[130] ^ 0);
            cs1[27] = (char)(cs1[39] ^ 69);
            cs1[59] = (char)(cs1[26] ^ 25);
            cs1[156] = (char)(cs1[6] ^ 91);
            cs1[66] = (char)(cs1[106] ^ 79);
            cs1[126] = (char)(cs1[98] ^ 69);
            cs1[93] = (char)(cs1[156] ^ 13);
            cs1[142] = (char)(cs1[57] ^ 21);
            cs1[52] = (char)(cs1[36] ^ 0);
            cs1[15] = (char)(cs1[88] ^ 12);
            cs1[149] = (char)(cs1[141] ^ 30);
            cs1[9] = (char)(cs1[19] ^ 7);
            cs1[70] = (char)(cs1[96] ^ 0);
            cs1[169] = (char)(cs1[145] ^ 10);
            cs1[30] = (char)(cs1[152] ^ 1);
            cs1[69] = (char)(cs1[67] ^ 5);
            cs1[150] = (char)(cs1[38] ^ 83);
            cs1[113] = (char)(cs1[130] ^ 84);
            cs1[13] = (char)(cs1[126] ^ 83);
            cs1[47] = (char)(cs1[171] ^ 77);
            cs1[58] = (char)(cs1[164] ^ 10);
            cs1[75] = (char)(cs1[136] ^ 2);
            cs1[5] = (char)(cs1[120] ^ 8);
            cs1[31] = (char)(cs1[50] ^ 10);
            cs1[32] = (char)(cs1[7] ^ 69);
            zzez.zzg(tag, new String(cs1).intern());
        }

        // The view is measured before listeners are added, so windowInfo already describes the new
        // view, and a pending send can complete, before any callback fires.
        if(view != null) {
            this.updateWindowInfo(view);
            // Replaces the reference cleared above, so onGlobalLayout now reads the new view.
            this.viewRef = new WeakReference<>(view);
            view.addOnAttachStateChangeListener(this);
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        } else {
            // Reached only when no view was passed and the context supplied none; no listeners are
            // added and viewRef stays null, so onGlobalLayout does nothing until the next
            // successful bind.
            char[] cs2 = new char[155];
            cs2[151] = (char)(23146 ^ 23043);
            cs2[57] = (char)(cs2[151] ^ 73);
            cs2[42] = (char)(cs2[57] ^ 112);
            cs2[31] = (char)(cs2[151] ^ 8);
            cs2[39] = (char)(cs2[31] ^ 18);
            cs2[125] = (char)(cs2[151] ^ 25);
            cs2[32] = (char)(cs2[125] ^ 9);
            cs2[22] = (char)(cs2[57] ^ 0);
            cs2[139] = (char)(cs2[125] ^ 5);
            cs2[11] = (char)(cs2[139] ^ 3);
            cs2[98] = (char)(cs2[151] ^ 26);
            cs2[140] = (char)(cs2[11] ^ 4);
            cs2[26] = (char)(cs2[22] ^ 68);
            cs2[43] = (char)(cs2[11] ^ 25);
            cs2[63] = (char)(cs2[32] ^ 10);
            cs2[141] = (char)(cs2[139] ^ 85);
            cs2[12] = (char)(cs2[139] ^ 28);
            cs2[64] = (char)(cs2[11] ^ 6);
            cs2[36] = (char)(cs2[125] ^ 0);
            cs2[113] = (char)(cs2[31] ^ 21);
            cs2[114] = (char)(cs2[32] ^ 47);
            cs2[90] = (char)(cs2[98] ^ 83);
            cs2[37] = (char)(cs2[98] ^ 6);
            cs2[29] = (char)(cs2[31] ^ 17);
            cs2[147] = (char)(cs2[37] ^ 27);
            cs2[88] = (char)(cs2[125] ^ 25);
            cs2[25] = (char)(cs2[32] ^ 89);
            cs2[133] = (char)(cs2[147] ^ 29);
            cs2[138] = (char)(cs2[63] ^ 28);
            cs2[95] = (char)(cs2[63] ^ 29);
            cs2[85] = (char)(cs2[31] ^ 65);
            cs2[128] = (char)(cs2[22] ^ 9);
            cs2[2] = (char)(cs2[138] ^ 79);
            cs2[154] = (char)(cs2[133] ^ 93);
            cs2[84] = (char)(cs2[128] ^ 70);
            cs2[137] = (char)(cs2[140] ^ 11);
            cs2[101] = (char)(cs2[39] ^ 18);
            cs2[7] = (char)(cs2[64] ^ 21);
            cs2[62] = (char)(cs2[42] ^ 57);
            cs2[120] = (char)(cs2[151] ^ 27);
            cs2[93] = (char)(cs2[37] ^ 28);
            cs2[48] = (char)(cs2[12] ^ 73);
            cs2[121] = (char)(cs2[139] ^ 37);
            cs2[107] = (char)(cs2[114] ^ 3);
            cs2[41] = (char)(cs2[88] ^ 73);
            cs2[40] = (char)(cs2[95] ^ 64);
            cs2[56] = (char)(cs2[139] ^ 1);
            cs2[76] = (char)(cs2[141] ^ 83);
            cs2[49] = (char)(cs2[37] ^ 2);
            cs2[89] = (char)(cs2[7] ^ 22);
            cs2[87] = (char)(cs2[114] ^ 62);
            cs2[10] = (char)(cs2[140] ^ 82);
            cs2[47] = (char)(cs2[128] ^ 90);
            cs2[24] = (char)(cs2[140] ^ 29);
            cs2[80] = (char)(cs2[7] ^ 22);
            cs2[68] = (char)(cs2[93] ^ 12);
            cs2[0] = (char)(cs2[37] ^ 59);
            cs2[28] = (char)(cs2[95] ^ 29);
            cs2[23] = (char)(cs2[7] ^ 17);
            cs2[83] = (char)(cs2[80] ^ 7);
            cs2[19] = (char)(cs2[107] ^ 55);
            cs2[105] = (char)(cs2[36] ^ 94);
            cs2[35] = (char)(cs2[133] ^ 28);
            cs2[6] = (char)(cs2[140] ^ 6);
            cs2[77] = (char)(cs2[29] ^ 0);
            cs2[103] = (char)(cs2[28] ^ 31);
            cs2[106] = (char)(cs2[88] ^ 73);
            cs2[130] = (char)(cs2[88] ^ 29);
            cs2[1] = (char)(cs2[121] ^ 63);
            cs2[135] = (char)(cs2[113] ^ 0);
            cs2[127] = (char)(cs2[151] ^ 65);
            cs2[81] = (char)(cs2[0] ^ 43);
            cs2[18] = (char)(cs2[105] ^ 79);
            cs2[146] = (char)(cs2[6] ^ 17);
            cs2[70] = (char)(cs2[121] ^ 112);
            cs2[115] = (char)(cs2[49] ^ 30);
            cs2[17] = (char)(cs2[28] ^ 0);
            cs2[145] = (char)(cs2[114] ^ 34);
            cs2[50] = (char)(cs2[93] ^ 0);
            cs2[112] = (char)(cs2[125] ^ 21);
            cs2[132] = (char)(cs2[62] ^ 73);
            cs2[97] = (char)(cs2[6] ^ 83);
            cs2[94] = (char)(cs2[26] ^ 1);
            cs2[30] = (char)(cs2[23] ^ 24);
            cs2[38] = (char)(cs2[132] ^ 80);
            cs2[75] = (char)(cs2[94] ^ 0);
            cs2[44] = (char)(cs2[41] ^ 80);
            cs2[92] = (char)(cs2[80] ^ 31);
            cs2[67] = (char)(cs2[24] ^ 22);
            cs2[131] = (char)(cs2[30] ^ 3);
            cs2[136] = (char)(cs2[131] ^ 79);
            cs2[69] = (char)(cs2[12] ^ 13);
            cs2[153] = (char)(cs2[31] ^ 22);
            cs2[60] = (char)(cs2[2] ^ 0);
            cs2[99] = (char)(cs2[153] ^ 87);
            cs2[34] = (char)(cs2[103] ^ 28);
            cs2[15] = (char)(cs2[130] ^ 84);
            cs2[82] = (char)(cs2[34] ^ 80);
            cs2[9] = (char)(cs2[113] ^ 0);
            cs2[148] = (char)(cs2[128] ^ 93);
            cs2[152] = (char)(cs2[88] ^ 12);
            cs2[13] = (char)(cs2[64] ^ 21);
            cs2[46] = (char)(cs2[17] ^ 3);
            cs2[65] = (char)(cs2[26] ^ 8);
            cs2[51] = (char)(cs2[90] ^ 76);
            cs2[53] = (char)(cs2[24] ^ 79);
            cs2[54] = (char)(cs2[44] ^ 30);
            cs2[123] = (char)(cs2[15] ^ 80);
            cs2[122] = (char)(cs2[11] ^ 25);
            cs2[3] = (char)(cs2[36] ^ 19);
            cs2[71] = (char)(cs2[64] ^ 25);
            cs2[20] = (char)(cs2[47] ^ 31);
            cs2[149] = (char)(cs2[106] ^ 0);
            cs2[79] = (char)(cs2[146] ^ 11);
            cs2[59] = (char)(cs2[57] ^ 69);
            cs2[45] = (char)(cs2[50] ^ 28);
            cs2[126] = (char)(cs2[50] ^ 26);
            cs2[117] = (char)(cs2[99] ^ 87);
            cs2[96] = (char)(cs2[69] ^ 16);
            cs2[116] = (char)(cs2[154] ^ 75);
            cs2[72] = (char)(cs2[114] ^ 56);
            cs2[73] = (char)(cs2[77] ^ 80);
            cs2[150] = (char)(cs2[50] ^ 31);
            cs2[86] = (char)(cs2[117] ^ 3);
            cs2[111] = (char)(cs2[20] ^ 31);
            cs2[8] = (char)(cs2[26] ^ 10);
            cs2[16] = (char)(cs2[151] ^ 28);
            cs2[91] = (char)(cs2[30] ^ 15);
            cs2[74] = (char)(cs2[23] ^ 6);
            cs2[33] = (char)(cs2[89] ^ 83);
            cs2[129] = (char)(cs2[107] ^ 117);
            cs2[109] = (char)(cs2[30] ^ 9);
            cs2[27] = (char)(cs2[68] ^ 12);
            cs2[118] = (char)(cs2[10] ^ 102);
            cs2[61] = (char)(cs2[129] ^ 68);
            cs2[134] = (char)(cs2[71] ^ 12);
            cs2[58] = (char)(cs2[145] ^ 22);
            cs2[78] = (char)(cs2[60] ^ 79);
            cs2[108] = (char)(cs2[35] ^ 28);
            cs2[100] = (char)(cs2[43] ^ 12);
            cs2[52] = (char)(cs2[0] ^ 34);
            cs2[104] = (char)(cs2[109] ^ 22);
            cs2[5] = (char)(cs2[15] ^ 78);
            cs2[142] = (char)(cs2[89] ^ 16);
            cs2[143] = (char)(cs2[153] ^ 24);
            cs2[4] = (char)(cs2[75] ^ 10);
            cs2[119] = (char)(cs2[153] ^ 24);
            cs2[124] = (char)(cs2[145] ^ 1);
            cs2[21] = (char)(cs2[44] ^ 21);
            cs2[14] = (char)(cs2[20] ^ 27);
            cs2[66] = (char)(cs2[23] ^ 21);
            cs2[55] = (char)(cs2[84] ^ 0);
            cs2[110] = (char)(cs2[48] ^ 0);
            cs2[144] = (char)(cs2[30] ^ 2);
            cs2[102] = (char)(cs2[92] ^ 0);
            zzez.zzc(tag, new String(cs2).intern());
        }

    }

    public final void sendWindowToken() {
        // Reads the token stored by the last updateWindowInfo call instead of querying a view, so
        // the data sent is only as fresh as the last layout or attach callback.
        zzam windowToken = this.windowInfo;
        IBinder windowTokenBinder = windowToken.zza;
        if(windowTokenBinder != null) {
            ClientConnection client = this.client;
            Bundle windowDetails = windowToken.zza();
            // Sends only while connected, and, when registerPopupOnce is set, only if no token has
            // gone out yet; for example, with the option on and tokenSent already true, nothing is
            // sent but needsSync is still cleared below.
            if(client.isConnected() && (!client.clientSettings.options.registerPopupOnce || !client.popupState.tokenSent)) {
                try {
                    // Transaction 5005 passes the window token and bounds to the games service.
                    zza service = ((zzap) client.getService());
                    Parcel data = service.zza();
                    // The token binder is written first, then the Bundle from windowToken.zza() is
                    // added through zzc.zzd before the call is made with code 5005.
                    data.writeStrongBinder(windowTokenBinder);
                    zzc.zzd(data, windowDetails);
                    service.zzc(5005, data);
                    // Set only after the call returns, so a RemoteException leaves tokenSent false
                    // and a later call is not blocked by registerPopupOnce.
                    client.popupState.tokenSent = true;
                } catch (RemoteException e) {
                    // On failure a tag and message built from char arrays are passed with the
                    // exception to zzez.zzh; nothing is retried here, and needsSync is still
                    // cleared after the catch.
                    char[] cs3 = new char[18];
                    cs3[13] = (char)(37866 ^ 37790);
                    cs3[9] = (char)(cs3[13] ^ 24);
                    cs3[14] = (char)(cs3[13] ^ 61);
                    cs3[15] = (char)(cs3[14] ^ 36);
                    cs3[11] = (char)(cs3[13] ^ 17);
                    cs3[12] = (char)(cs3[13] ^ 26);
                    cs3[6] = (char)(cs3[14] ^ 36);
                    cs3[1] = (char)(cs3[14] ^ 40);
                    cs3[16] = (char)(cs3[13] ^ 4);
                    cs3[0] = (char)(cs3[14] ^ 14);
                    cs3[7] = (char)(cs3[9] ^ 31);
                    cs3[8] = (char)(cs3[9] ^ 47);
                    cs3[2] = (char)(cs3[13] ^ 25);
                    cs3[10] = (char)(cs3[9] ^ 5);
                    cs3[5] = (char)(cs3[16] ^ 55);
                    cs3[3] = (char)(cs3[12] ^ 11);
                    cs3[17] = (char)(cs3[9] ^ 0);
                    cs3[4] = (char)(cs3[16] ^ 3);
                    String tag = new String(cs3).intern();
                    char[] cs2 = new char[12];
                    cs2[5] = (char)(25389 ^ 25422);
                    cs2[2] = (char)(cs2[5] ^ 17);
                    cs2[3] = (char)(cs2[2] ^ 4);
                    cs2[0] = (char)(cs2[3] ^ 5);
                    cs2[4] = (char)(cs2[2] ^ 27);
                    cs2[9] = (char)(cs2[0] ^ 26);
                    cs2[6] = (char)(cs2[5] ^ 6);
                    cs2[10] = (char)(cs2[2] ^ 23);
                    cs2[7] = (char)(cs2[3] ^ 86);
                    cs2[8] = (char)(cs2[9] ^ 13);
                    cs2[1] = (char)(cs2[8] ^ 1);
                    cs2[11] = (char)(cs2[10] ^ 1);
                    zzez.zzh(tag, new String(cs2).intern(), e);
                }
            }

            // Cleared whenever a token exists, whether or not the send happened, so later layout
            // passes do not call this method again until it has once more found no token.
            this.needsSync = false;
        } else {
            // No window token yet; send once the view reports one.
            this.needsSync = true;
        }

    }

    /**
     * Snapshots the view's geometry into windowInfo as window-relative left, top, right and
     * bottom. Example: a 100 by 50 view at window location (10, 20) gives zzd=10, zze=20, zzf=110
     * and zzg=70.
     */
    public final void updateWindowInfo(View view) {
        Display display = view.getDisplay();
        // -1 stands in for a view that has no display, as happens while it is detached.
        int displayId = display != null ? display.getDisplayId() : -1;
        // Null while the view has no window; sendWindowToken treats a null zza as not ready and
        // defers through needsSync.
        IBinder windowToken = view.getWindowToken();
        int[] windowLoc = new int[2];
        // getLocationInWindow fills index 0 with x and index 1 with y, both relative to the window
        // rather than the screen.
        view.getLocationInWindow(windowLoc);
        int width = view.getWidth();
        int height = view.getHeight();
        zzam windowInfo = this.windowInfo;
        windowInfo.zzc = displayId;
        windowInfo.zza = windowToken;
        windowInfo.zzd = windowLoc[0];
        windowInfo.zze = windowLoc[1];
        windowInfo.zzf = windowLoc[0] + width;
        windowInfo.zzg = windowLoc[1] + height;
        // Completes a send that sendWindowToken deferred, now that fresh data, and possibly a
        // token, is stored.
        if(this.needsSync) {
            this.sendWindowToken();
        }

    }

    @Override
    public final void onGlobalLayout() {
        // Runs on every layout pass of the bound view's tree; a cleared reference or a collected
        // view is ignored so nothing is measured.
        WeakReference<View> viewRef = this.viewRef;
        if(viewRef != null) {
            View view = viewRef.get();
            if(view != null) {
                this.updateWindowInfo(view);
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Attachment is when a view gains its window token, so this is where a send deferred by
        // needsSync usually completes.
        this.updateWindowInfo(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Only the attach-state listener is removed here; the global-layout listener and viewRef
        // stay in place, and attach callbacks for this view resume only after bindView registers
        // it again.
        this.client.onPopupViewDetached();
        view.removeOnAttachStateChangeListener(this);
    }

    /** The current activity, as ActivityTracker reports it: the popups follow its window. */
    @Override
    public final void setActivity(Activity activity) {
        // Every activity change goes through attachToActivity and ends in bindView, which first
        // unregisters the previous view, unless no view can be found, in which case the previous
        // view stays bound.
        attachToActivity(activity);
    }
}
