package app.strings4;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import app.bridge.TypedHolder;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzb;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzfn;
import com.google.android.gms.internal.measurement.zzfx;
import com.google.android.gms.internal.measurement.zzhg;
import com.google.android.gms.internal.measurement.zzlc;
import com.google.android.gms.internal.measurement.zzlk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MeasurementConfigStore extends LifecycleSession implements ConfigSource {
    public final ArrayMap configValues;
    public final ArrayMap eventSets;
    public final ArrayMap flagMaps;
    public final ArrayMap flagSets;
    public final ArrayMap configs;
    public final ArrayMap appVersions;
    public final ArrayMap appInstanceIds;
    public final ArrayMap sessionIds;
    public final ArrayMap rateValues;
    public final ListenerHolder listeners;
    public final TypedHolder deferredTask;
    /** The same maps under the names the hub (app.task.TaskRunner kind 10) reads. */
    public final ArrayMap settingsByApp;
    public final ListenerHolder evaluators;

    public MeasurementConfigStore(StringDecoder stringDecoder) {
        super(stringDecoder);
        configValues = new ArrayMap();
        eventSets = new ArrayMap();
        flagMaps = new ArrayMap();
        flagSets = new ArrayMap();
        configs = new ArrayMap();
        appVersions = new ArrayMap();
        appInstanceIds = new ArrayMap();
        sessionIds = new ArrayMap();
        rateValues = new ArrayMap();
        listeners = new ListenerHolder(this);
        deferredTask = new TypedHolder(this, 26);
        settingsByApp = configs;
        evaluators = listeners;
    }

    // Each decoder rebuilds a string from an XOR chain seeded by its argument.
    private char[] decodeUpdateMissMessage(int n) {
        char[] cArr = new char[45];
        cArr[36] = (char)(0xFFFFCBE6 ^ n);
        cArr[0] = (char)(cArr[36] ^ 0x76);
        cArr[19] = (char)(cArr[36] ^ 0x5D);
        cArr[10] = (char)(cArr[36] ^ 0x45);
        cArr[2] = (char)(cArr[0] ^ 0x2F);
        cArr[34] = (char)(cArr[0] ^ 0x32);
        cArr[16] = (char)(cArr[19] ^ 0x4D);
        cArr[32] = (char)(cArr[2] ^ 0xE);
        cArr[20] = (char)(cArr[36] ^ 0x5F);
        cArr[29] = (char)(cArr[19] ^ 10);
        cArr[14] = (char)(cArr[29] ^ 0x13);
        cArr[8] = (char)(cArr[0] ^ 0x29);
        cArr[4] = (char)(cArr[0] ^ 0x23);
        cArr[35] = (char)(cArr[29] ^ 0x47);
        cArr[30] = (char)(cArr[34] ^ 0x54);
        cArr[7] = (char)(cArr[32] ^ 0x13);
        cArr[21] = (char)(cArr[20] ^ 0x1B);
        cArr[27] = (char)(cArr[2] ^ 0xF);
        cArr[33] = (char)(cArr[29] ^ 8);
        cArr[9] = (char)(cArr[27] ^ 0x46);
        cArr[24] = (char)(cArr[20] ^ 12);
        cArr[18] = (char)(cArr[7] ^ 0x11);
        cArr[3] = (char)(cArr[35] ^ 0x4C);
        cArr[38] = (char)(cArr[18] ^ 0x4B);
        cArr[17] = (char)(cArr[27] ^ 0x14);
        cArr[22] = (char)(cArr[10] ^ 0x10);
        cArr[5] = (char)(cArr[38] ^ 0x4A);
        cArr[31] = (char)(cArr[27] ^ 0x4E);
        cArr[12] = (char)(cArr[19] ^ 9);
        cArr[39] = (char)(cArr[24] ^ 0x43);
        cArr[1] = (char)(cArr[4] ^ 4);
        cArr[26] = (char)(cArr[0] ^ 0x28);
        cArr[28] = (char)(cArr[34] ^ 0x1D);
        cArr[44] = (char)(cArr[38] ^ 0x4A);
        cArr[23] = (char)(cArr[21] ^ 0x54);
        cArr[40] = (char)(cArr[39] ^ 0x41);
        cArr[43] = (char)(cArr[18] ^ 0x2C);
        cArr[15] = (char)(cArr[2] ^ 12);
        cArr[11] = (char)(cArr[31] ^ 0x58);
        cArr[41] = (char)(cArr[33] ^ 0x1F);
        cArr[25] = (char)(cArr[38] ^ 0x41);
        cArr[6] = (char)(cArr[23] ^ '\u0000');
        cArr[13] = (char)(cArr[2] ^ 8);
        cArr[37] = (char)(cArr[15] ^ 0x4C);
        cArr[42] = (char)(cArr[18] ^ 0x15);
        return cArr;
    }

    private char[] decodeSerializeErrorMessage(int n) {
        char[] cArr = new char[75];
        cArr[61] = (char)(0x63CF ^ n);
        cArr[51] = (char)(cArr[61] ^ 5);
        cArr[66] = (char)(cArr[51] ^ 13);
        cArr[67] = (char)(cArr[61] ^ 13);
        cArr[49] = (char)(cArr[66] ^ 7);
        cArr[59] = (char)(cArr[49] ^ 1);
        cArr[73] = (char)(cArr[59] ^ 0x2E);
        cArr[72] = (char)(cArr[59] ^ 0x17);
        cArr[35] = (char)(cArr[61] ^ 7);
        cArr[6] = (char)(cArr[51] ^ 0x4C);
        cArr[39] = (char)(cArr[61] ^ 0x47);
        cArr[22] = (char)(cArr[66] ^ 5);
        cArr[33] = (char)(cArr[51] ^ 15);
        cArr[65] = (char)(cArr[6] ^ 0x45);
        cArr[46] = (char)(cArr[35] ^ '\u0000');
        cArr[58] = (char)(cArr[6] ^ 0x49);
        cArr[37] = (char)(cArr[49] ^ 15);
        cArr[36] = (char)(cArr[51] ^ 10);
        cArr[21] = (char)(cArr[36] ^ 3);
        cArr[12] = (char)(cArr[59] ^ 0x15);
        cArr[0] = (char)(cArr[73] ^ 0x1C);
        cArr[52] = (char)(cArr[33] ^ 15);
        cArr[41] = (char)(cArr[21] ^ 0x36);
        cArr[44] = (char)(cArr[73] ^ 0x3B);
        cArr[9] = (char)(cArr[22] ^ 0x44);
        cArr[45] = (char)(cArr[66] ^ 8);
        cArr[69] = (char)(cArr[12] ^ 0x52);
        cArr[32] = (char)(cArr[12] ^ 0x52);
        cArr[50] = (char)(cArr[12] ^ 7);
        cArr[71] = (char)(cArr[49] ^ 0x16);
        cArr[74] = (char)(cArr[52] ^ 8);
        cArr[16] = (char)(cArr[44] ^ 0x1B);
        cArr[43] = (char)(cArr[51] ^ 3);
        cArr[7] = (char)(cArr[6] ^ 0x54);
        cArr[27] = (char)(cArr[33] ^ 0x4E);
        cArr[57] = (char)(cArr[12] ^ 20);
        cArr[19] = (char)(cArr[52] ^ 0x4C);
        cArr[14] = (char)(cArr[35] ^ 15);
        cArr[56] = (char)(cArr[61] ^ 7);
        cArr[29] = (char)(cArr[73] ^ 0x20);
        cArr[38] = (char)(cArr[32] ^ 0x47);
        cArr[10] = (char)(cArr[41] ^ 0x20);
        cArr[11] = (char)(cArr[14] ^ 4);
        cArr[8] = (char)(cArr[72] ^ 0x1F);
        cArr[25] = (char)(cArr[44] ^ 0x17);
        cArr[54] = (char)(cArr[19] ^ 0x43);
        cArr[42] = (char)(cArr[72] ^ 4);
        cArr[68] = (char)(cArr[58] ^ 0x47);
        cArr[18] = (char)(cArr[10] ^ 0x16);
        cArr[30] = (char)(cArr[51] ^ 0x16);
        cArr[28] = (char)(cArr[41] ^ 0x20);
        cArr[20] = (char)(cArr[19] ^ 0x52);
        cArr[40] = (char)(cArr[49] ^ 0x46);
        cArr[63] = (char)(cArr[73] ^ 0x3A);
        cArr[24] = (char)(cArr[56] ^ 13);
        cArr[53] = (char)(cArr[43] ^ 0x4F);
        cArr[31] = (char)(cArr[50] ^ 0x10);
        cArr[62] = (char)(cArr[41] ^ 0x3D);
        cArr[70] = (char)(cArr[46] ^ 15);
        cArr[47] = (char)(cArr[56] ^ 9);
        cArr[48] = (char)(cArr[16] ^ 0x49);
        cArr[5] = (char)(cArr[54] ^ 6);
        cArr[1] = (char)(cArr[14] ^ 15);
        cArr[2] = (char)(cArr[65] ^ 4);
        cArr[4] = (char)(cArr[57] ^ 10);
        cArr[26] = (char)(cArr[51] ^ 8);
        cArr[3] = (char)(cArr[74] ^ 6);
        cArr[55] = (char)(cArr[31] ^ 10);
        cArr[17] = (char)(cArr[37] ^ 0x13);
        cArr[60] = (char)(cArr[21] ^ 0x45);
        cArr[13] = (char)(cArr[38] ^ 14);
        cArr[34] = (char)(cArr[24] ^ 12);
        cArr[15] = (char)(cArr[67] ^ 8);
        cArr[23] = (char)(cArr[1] ^ 0x1B);
        cArr[64] = (char)(cArr[46] ^ 0x1A);
        return cArr;
    }

    private char[] decodeFirstFilterTable(int n) {
        char[] cArr = new char[16];
        cArr[1] = (char)(0xFFFFF9C9 ^ n);
        cArr[6] = (char)(cArr[1] ^ 6);
        cArr[12] = (char)(cArr[1] ^ 6);
        cArr[7] = (char)(cArr[12] ^ 13);
        cArr[0] = (char)(cArr[12] ^ 4);
        cArr[2] = (char)(cArr[7] ^ 0x16);
        cArr[3] = (char)(cArr[7] ^ 9);
        cArr[8] = (char)(cArr[7] ^ 0x26);
        cArr[9] = (char)(cArr[3] ^ 0x16);
        cArr[11] = (char)(cArr[6] ^ 0x18);
        cArr[15] = (char)(cArr[8] ^ 44);
        cArr[4] = (char)(cArr[3] ^ 0x15);
        cArr[14] = (char)(cArr[9] ^ 0x14);
        cArr[5] = (char)(cArr[1] ^ '\u0000');
        cArr[13] = (char)(cArr[2] ^ 0xA);
        cArr[10] = (char)(cArr[2] ^ 6);
        return cArr;
    }

    private static char[] decodePrefixCheckKey(int n) {
        char[] cArr = new char[37];
        cArr[19] = (char)(0xFFFFA362 ^ n);
        cArr[21] = (char)(cArr[19] ^ 3);
        cArr[5] = (char)(cArr[19] ^ 16);
        cArr[17] = (char)(cArr[21] ^ 5);
        cArr[26] = (char)(cArr[19] ^ 0x11);
        cArr[34] = (char)(cArr[5] ^ 28);
        cArr[3] = (char)(cArr[17] ^ 0x17);
        cArr[0] = (char)(cArr[17] ^ 9);
        cArr[33] = (char)(cArr[21] ^ 0x13);
        cArr[7] = (char)(cArr[17] ^ 9);
        cArr[36] = (char)(cArr[0] ^ '\u0001');
        cArr[31] = (char)(cArr[19] ^ 0x16);
        cArr[6] = (char)(cArr[26] ^ 0x16);
        cArr[2] = (char)(cArr[36] ^ '\r');
        cArr[27] = (char)(cArr[31] ^ 0);
        cArr[28] = (char)(cArr[6] ^ 0x3A);
        cArr[4] = (char)(cArr[27] ^ 1);
        cArr[20] = (char)(cArr[7] ^ 1);
        cArr[1] = (char)(cArr[36] ^ 9);
        cArr[32] = (char)(cArr[31] ^ 0x11);
        cArr[35] = (char)(cArr[32] ^ 4);
        cArr[29] = (char)(cArr[21] ^ 8);
        cArr[16] = (char)(cArr[26] ^ 0x12);
        cArr[13] = (char)(cArr[36] ^ 28);
        cArr[25] = (char)(cArr[16] ^ 8);
        cArr[22] = (char)(cArr[29] ^ 10);
        cArr[9] = (char)(cArr[2] ^ 0xF);
        cArr[8] = (char)(cArr[20] ^ 9);
        cArr[12] = (char)(cArr[16] ^ 0x14);
        cArr[30] = (char)(cArr[7] ^ 3);
        cArr[23] = (char)(cArr[21] ^ 10);
        cArr[24] = (char)(cArr[19] ^ 14);
        cArr[15] = (char)(cArr[30] ^ 1);
        cArr[11] = (char)(cArr[4] ^ 0x5B);
        cArr[10] = (char)(cArr[27] ^ '\u0000');
        cArr[14] = (char)(cArr[17] ^ 8);
        cArr[18] = (char)(cArr[34] ^ 64);
        return cArr;
    }

    private char[] decodeUpdateErrorMessage(int n) {
        char[] cArr = new char[34];
        cArr[31] = (char)(0x1839 ^ n);
        cArr[0] = (char)(cArr[31] ^ 0x35);
        cArr[12] = (char)(cArr[0] ^ 0x22);
        cArr[25] = (char)(cArr[0] ^ 0x2C);
        cArr[24] = (char)(cArr[12] ^ 1);
        cArr[5] = (char)(cArr[31] ^ 0x50);
        cArr[3] = (char)(cArr[31] ^ 0x1F);
        cArr[22] = (char)(cArr[24] ^ 9);
        cArr[30] = (char)(cArr[0] ^ 0x35);
        cArr[27] = (char)(cArr[25] ^ 0x47);
        cArr[26] = (char)(cArr[31] ^ 0x17);
        cArr[13] = (char)(cArr[30] ^ 0x50);
        cArr[14] = (char)(cArr[22] ^ 0x1D);
        cArr[15] = (char)(cArr[25] ^ 12);
        cArr[8] = (char)(cArr[0] ^ 0x2A);
        cArr[28] = (char)(cArr[0] ^ 0x65);
        cArr[2] = (char)(cArr[8] ^ 0x1D);
        cArr[23] = (char)(cArr[2] ^ 0x1C);
        cArr[16] = (char)(cArr[26] ^ 10);
        cArr[10] = (char)(cArr[26] ^ 14);
        cArr[21] = (char)(cArr[22] ^ 12);
        cArr[1] = (char)(cArr[27] ^ 0x5C);
        cArr[11] = (char)(cArr[8] ^ 1);
        cArr[32] = (char)(cArr[26] ^ 0x2E);
        cArr[19] = (char)(cArr[3] ^ 10);
        cArr[9] = (char)(cArr[28] ^ 0x52);
        cArr[29] = (char)(cArr[26] ^ 6);
        cArr[17] = (char)(cArr[23] ^ 1);
        cArr[18] = (char)(cArr[25] ^ 0x1D);
        cArr[7] = (char)(cArr[23] ^ 0x1A);
        cArr[4] = (char)(cArr[0] ^ 0x37);
        cArr[6] = (char)(cArr[26] ^ 0x14);
        cArr[20] = (char)(cArr[11] ^ 0x4E);
        cArr[33] = (char)(cArr[19] ^ 1);
        return cArr;
    }

    private static char[] decodeSecondCallbackKey(int n) {
        char[] cArr = new char[20];
        cArr[1] = (char)(0x24B7 ^ n);
        cArr[8] = (char)(cArr[1] ^ 0x40);
        cArr[7] = (char)(cArr[1] ^ 2);
        cArr[4] = (char)(cArr[7] ^ 30);
        cArr[13] = (char)(cArr[7] ^ 9);
        cArr[5] = (char)(cArr[7] ^ 2);
        cArr[12] = (char)(cArr[4] ^ 0x3F);
        cArr[15] = (char)(cArr[1] ^ 15);
        cArr[0] = (char)(cArr[8] ^ 0x47);
        cArr[19] = (char)(cArr[5] ^ 15);
        cArr[11] = (char)(cArr[7] ^ 0x1C);
        cArr[9] = (char)(cArr[12] ^ 0x2C);
        cArr[17] = (char)(cArr[15] ^ 0);
        cArr[14] = (char)(cArr[15] ^ 0x15);
        cArr[6] = (char)(cArr[0] ^ 8);
        cArr[10] = (char)(cArr[0] ^ 0x19);
        cArr[18] = (char)(cArr[5] ^ 0x1A);
        cArr[16] = (char)(cArr[9] ^ 5);
        cArr[2] = (char)(cArr[13] ^ 0x11);
        cArr[3] = (char)(cArr[14] ^ 0x11);
        return cArr;
    }

    private char[] decodeInstanceIdColumn(int n) {
        char[] cArr = new char[25];
        cArr[0] = (char)(0xFFFF9E5B ^ n);
        cArr[22] = (char)(cArr[0] ^ 10);
        cArr[14] = (char)(cArr[22] ^ 13);
        cArr[15] = (char)(cArr[0] ^ 10);
        cArr[5] = (char)(cArr[15] ^ 14);
        cArr[20] = (char)(cArr[14] ^ 0x3B);
        cArr[11] = (char)(cArr[5] ^ 0x38);
        cArr[23] = (char)(cArr[0] ^ 14);
        cArr[17] = (char)(cArr[0] ^ 10);
        cArr[6] = (char)(cArr[5] ^ 0x38);
        cArr[13] = (char)(cArr[23] ^ 2);
        cArr[3] = (char)(cArr[5] ^ '\u0001');
        cArr[16] = (char)(cArr[5] ^ '\u0001');
        cArr[19] = (char)(cArr[16] ^ 2);
        cArr[10] = (char)(cArr[20] ^ 0x2B);
        cArr[18] = (char)(cArr[17] ^ 12);
        cArr[7] = (char)(cArr[16] ^ 10);
        cArr[1] = (char)(cArr[3] ^ 9);
        cArr[21] = (char)(cArr[19] ^ 16);
        cArr[4] = (char)(cArr[7] ^ 5);
        cArr[8] = (char)(cArr[11] ^ 0x3E);
        cArr[24] = (char)(cArr[18] ^ 0);
        cArr[12] = (char)(cArr[23] ^ '\u0000');
        cArr[9] = (char)(cArr[23] ^ 0x1E);
        cArr[2] = (char)(cArr[16] ^ 8);
        return cArr;
    }

    private char[] decodeEventFilterWarning(int n) {
        char[] cArr = new char[71];
        cArr[38] = (char)(0x3A2 ^ n);
        cArr[40] = (char)(cArr[38] ^ 0x1A);
        cArr[39] = (char)(cArr[38] ^ 7);
        cArr[66] = (char)(cArr[40] ^ 0x1A);
        cArr[69] = (char)(cArr[66] ^ 0x27);
        cArr[9] = (char)(cArr[69] ^ 0x3D);
        cArr[1] = (char)(cArr[38] ^ 0x18);
        cArr[46] = (char)(cArr[69] ^ 0x2E);
        cArr[14] = (char)(cArr[40] ^ 0x1D);
        cArr[54] = (char)(cArr[14] ^ 8);
        cArr[64] = (char)(cArr[1] ^ 0x1F);
        cArr[26] = (char)(cArr[66] ^ 0x1B);
        cArr[11] = (char)(cArr[69] ^ 0x3B);
        cArr[68] = (char)(cArr[38] ^ 11);
        cArr[22] = (char)(cArr[64] ^ 0x2D);
        cArr[13] = (char)(cArr[22] ^ 0x33);
        cArr[0] = (char)(cArr[38] ^ 0x2B);
        cArr[48] = (char)(cArr[46] ^ 8);
        cArr[30] = (char)(cArr[22] ^ 0x2A);
        cArr[51] = (char)(cArr[26] ^ 0x11);
        cArr[17] = (char)(cArr[26] ^ 0x55);
        cArr[7] = (char)(cArr[68] ^ 0xC);
        cArr[5] = (char)(cArr[69] ^ 0x69);
        cArr[23] = (char)(cArr[9] ^ 0x5A);
        cArr[10] = (char)(cArr[68] ^ '\u0000');
        cArr[47] = (char)(cArr[54] ^ 15);
        cArr[6] = (char)(cArr[11] ^ 0x14);
        cArr[45] = (char)(cArr[0] ^ 0x2C);
        cArr[32] = (char)(cArr[40] ^ 0x11);
        cArr[57] = (char)(cArr[38] ^ 0x27);
        cArr[59] = (char)(cArr[38] ^ 0x42);
        cArr[44] = (char)(cArr[46] ^ 0x47);
        cArr[8] = (char)(cArr[6] ^ 10);
        cArr[29] = (char)(cArr[45] ^ 12);
        cArr[61] = (char)(cArr[22] ^ 0x25);
        cArr[24] = (char)(cArr[17] ^ '\u0000');
        cArr[41] = (char)(cArr[17] ^ 0x49);
        cArr[58] = (char)(cArr[26] ^ 0x11);
        cArr[52] = (char)(cArr[64] ^ 0x47);
        cArr[37] = (char)(cArr[9] ^ 0x1D);
        cArr[18] = (char)(cArr[51] ^ 10);
        cArr[63] = (char)(cArr[13] ^ 0x13);
        cArr[43] = (char)(cArr[8] ^ 2);
        cArr[33] = (char)(cArr[38] ^ 0x4E);
        cArr[35] = (char)(cArr[57] ^ 0x2C);
        cArr[16] = (char)(cArr[18] ^ 6);
        cArr[15] = (char)(cArr[54] ^ 0x15);
        cArr[49] = (char)(cArr[7] ^ 0x1B);
        cArr[20] = (char)(cArr[14] ^ 0x49);
        cArr[12] = (char)(cArr[47] ^ 0x4E);
        cArr[27] = (char)(cArr[44] ^ 0x44);
        cArr[62] = (char)(cArr[14] ^ 0x1C);
        cArr[4] = (char)(cArr[61] ^ 0x15);
        cArr[53] = (char)(cArr[49] ^ 0x52);
        cArr[25] = (char)(cArr[14] ^ 0x28);
        cArr[31] = (char)(cArr[57] ^ 0x2A);
        cArr[60] = (char)(cArr[27] ^ 0x44);
        cArr[65] = (char)(cArr[32] ^ '\u0000');
        cArr[42] = (char)(cArr[35] ^ 10);
        cArr[67] = (char)(cArr[43] ^ '\r');
        cArr[70] = (char)(cArr[41] ^ '\r');
        cArr[50] = (char)(cArr[35] ^ '\u0000');
        cArr[2] = (char)(cArr[1] ^ 0x13);
        cArr[28] = (char)(cArr[37] ^ '\u0000');
        cArr[19] = (char)(cArr[9] ^ 0x1B);
        cArr[21] = (char)(cArr[18] ^ 0x27);
        cArr[36] = (char)(cArr[24] ^ 0x46);
        cArr[55] = (char)(cArr[15] ^ 4);
        cArr[3] = (char)(cArr[18] ^ '\u0000');
        cArr[56] = (char)(cArr[55] ^ '\u0000');
        cArr[34] = (char)(cArr[3] ^ 10);
        return cArr;
    }

    private static char[] decodeLongValueKey(int n) {
        char[] cArr = new char[44];
        cArr[4] = (char)(0x60E3 ^ n);
        cArr[34] = (char)(cArr[4] ^ 0x10);
        cArr[18] = (char)(cArr[4] ^ '\u0001');
        cArr[25] = (char)(cArr[4] ^ 15);
        cArr[17] = (char)(cArr[4] ^ 0x1B);
        cArr[2] = (char)(cArr[25] ^ 0x1B);
        cArr[39] = (char)(cArr[18] ^ 0x1A);
        cArr[23] = (char)(cArr[25] ^ 0x1F);
        cArr[3] = (char)(cArr[4] ^ 6);
        cArr[5] = (char)(cArr[2] ^ 0x13);
        cArr[33] = (char)(cArr[23] ^ 0x16);
        cArr[20] = (char)(cArr[39] ^ 0x1A);
        cArr[22] = (char)(cArr[18] ^ 25);
        cArr[0] = (char)(cArr[4] ^ 0x18);
        cArr[10] = (char)(cArr[39] ^ 0x1A);
        cArr[9] = (char)(cArr[18] ^ 0x1A);
        cArr[27] = (char)(cArr[3] ^ 0x1D);
        cArr[41] = (char)(cArr[2] ^ 0x15);
        cArr[36] = (char)(cArr[2] ^ 62);
        cArr[26] = (char)(cArr[4] ^ 0x1A);
        cArr[28] = (char)(cArr[20] ^ 0x11);
        cArr[8] = (char)(cArr[3] ^ 22);
        cArr[40] = (char)(cArr[28] ^ 0x10);
        cArr[13] = (char)(cArr[27] ^ 13);
        cArr[35] = (char)(cArr[18] ^ '\u0000');
        cArr[32] = (char)(cArr[9] ^ 8);
        cArr[11] = (char)(cArr[2] ^ 0x4F);
        cArr[15] = (char)(cArr[23] ^ 10);
        cArr[12] = (char)(cArr[40] ^ 0x14);
        cArr[42] = (char)(cArr[41] ^ 0x11);
        cArr[6] = (char)(cArr[34] ^ '\u0000');
        cArr[43] = (char)(cArr[34] ^ 0x16);
        cArr[29] = (char)(cArr[39] ^ 0x31);
        cArr[37] = (char)(cArr[15] ^ 2);
        cArr[38] = (char)(cArr[39] ^ 7);
        cArr[30] = (char)(cArr[40] ^ 0x1A);
        cArr[1] = (char)(cArr[32] ^ 3);
        cArr[31] = (char)(cArr[8] ^ 3);
        cArr[7] = (char)(cArr[3] ^ 0x1E);
        cArr[24] = (char)(cArr[23] ^ 0x3A);
        cArr[14] = (char)(cArr[23] ^ 6);
        cArr[19] = (char)(cArr[29] ^ 0x71);
        cArr[16] = (char)(cArr[31] ^ 0x13);
        cArr[21] = (char)(cArr[19] ^ 0x47);
        return cArr;
    }

    private char[] decodeConfigColumn(int n) {
        char[] cArr = new char[13];
        cArr[11] = (char)(0xFFFFD45F ^ n);
        cArr[1] = (char)(cArr[11] ^ 12);
        cArr[12] = (char)(cArr[1] ^ 2);
        cArr[9] = (char)(cArr[1] ^ 11);
        cArr[8] = (char)(cArr[9] ^ 1);
        cArr[3] = (char)(cArr[12] ^ 8);
        cArr[0] = (char)(cArr[11] ^ 27);
        cArr[2] = (char)(cArr[9] ^ 3);
        cArr[4] = (char)(cArr[2] ^ 0x19);
        cArr[10] = (char)(cArr[2] ^ 11);
        cArr[7] = (char)(cArr[2] ^ 14);
        cArr[5] = (char)(cArr[8] ^ 10);
        cArr[6] = (char)(cArr[3] ^ '0');
        return cArr;
    }

    private static char[] decodeThirdCallbackKey(int n) {
        char[] cArr = new char[15];
        cArr[8] = (char)(0xFFFFE65E ^ n);
        cArr[12] = (char)(cArr[8] ^ 0x49);
        cArr[6] = (char)(cArr[8] ^ 0x4F);
        cArr[9] = (char)(cArr[12] ^ 11);
        cArr[1] = (char)(cArr[12] ^ 9);
        cArr[13] = (char)(cArr[1] ^ 11);
        cArr[2] = (char)(cArr[9] ^ 0x18);
        cArr[10] = (char)(cArr[2] ^ 0x1B);
        cArr[3] = (char)(cArr[9] ^ 9);
        cArr[7] = (char)(cArr[13] ^ 9);
        cArr[4] = (char)(cArr[2] ^ 6);
        cArr[5] = (char)(cArr[9] ^ 2);
        cArr[14] = (char)(cArr[4] ^ '\u0000');
        cArr[11] = (char)(cArr[8] ^ 0x49);
        cArr[0] = (char)(cArr[2] ^ 0x1D);
        return cArr;
    }

    private char[] decodeAudienceSelection(int n) {
        char[] cArr = new char[26];
        cArr[0] = (char)(0xFFFFED51 ^ n);
        cArr[9] = (char)(cArr[0] ^ '\u0000');
        cArr[4] = (char)(cArr[0] ^ 8);
        cArr[21] = (char)(cArr[9] ^ 0x3E);
        cArr[23] = (char)(cArr[21] ^ 0x3B);
        cArr[1] = (char)(cArr[23] ^ 20);
        cArr[18] = (char)(cArr[4] ^ 7);
        cArr[3] = (char)(cArr[21] ^ '\u0000');
        cArr[20] = (char)(cArr[23] ^ 1);
        cArr[24] = (char)(cArr[1] ^ 0x4D);
        cArr[12] = (char)(cArr[21] ^ 0x7F);
        cArr[15] = (char)(cArr[24] ^ 0x59);
        cArr[5] = (char)(cArr[24] ^ 0x59);
        cArr[16] = (char)(cArr[20] ^ 12);
        cArr[6] = (char)(cArr[16] ^ 0x54);
        cArr[11] = (char)(cArr[24] ^ 0x59);
        cArr[8] = (char)(cArr[12] ^ '\u0000');
        cArr[17] = (char)(cArr[18] ^ 11);
        cArr[22] = (char)(cArr[12] ^ 0x49);
        cArr[7] = (char)(cArr[16] ^ 0x56);
        cArr[14] = (char)(cArr[1] ^ 5);
        cArr[25] = (char)(cArr[12] ^ 0x1F);
        cArr[10] = (char)(cArr[0] ^ 15);
        cArr[19] = (char)(cArr[10] ^ 13);
        cArr[2] = (char)(cArr[4] ^ 25);
        cArr[13] = (char)(cArr[17] ^ 4);
        return cArr;
    }

    private char[] decodePropertyFilterWarning(int n) {
        char[] cArr = new char[74];
        cArr[40] = (char)(0xFFFFA243 ^ n);
        cArr[58] = (char)(cArr[40] ^ 0x19);
        cArr[2] = (char)(cArr[40] ^ 6);
        cArr[53] = (char)(cArr[40] ^ 12);
        cArr[39] = (char)(cArr[58] ^ 0x16);
        cArr[6] = (char)(cArr[53] ^ 0x11);
        cArr[44] = (char)(cArr[58] ^ 0x19);
        cArr[31] = (char)(cArr[6] ^ 0x1D);
        cArr[55] = (char)(cArr[39] ^ 0x48);
        cArr[50] = (char)(cArr[58] ^ 0x1E);
        cArr[36] = (char)(cArr[2] ^ 0x4F);
        cArr[59] = (char)(cArr[55] ^ 0x5E);
        cArr[0] = (char)(cArr[31] ^ 0x39);
        cArr[15] = (char)(cArr[6] ^ 0x54);
        cArr[5] = (char)(cArr[44] ^ 0x1B);
        cArr[16] = (char)(cArr[2] ^ 0x18);
        cArr[3] = (char)(cArr[55] ^ 0x5E);
        cArr[45] = (char)(cArr[55] ^ 0x41);
        cArr[70] = (char)(cArr[50] ^ '\r');
        cArr[12] = (char)(cArr[59] ^ 4);
        cArr[47] = (char)(cArr[50] ^ 0x4E);
        cArr[26] = (char)(cArr[0] ^ 0x7E);
        cArr[52] = (char)(cArr[15] ^ 0x52);
        cArr[41] = (char)(cArr[3] ^ 0x1E);
        cArr[7] = (char)(cArr[55] ^ 0x57);
        cArr[61] = (char)(cArr[6] ^ 0x10);
        cArr[43] = (char)(cArr[0] ^ 0x24);
        cArr[23] = (char)(cArr[47] ^ '\u0000');
        cArr[30] = (char)(cArr[6] ^ 0x10);
        cArr[65] = (char)(cArr[47] ^ 0x55);
        cArr[48] = (char)(cArr[5] ^ 0x1B);
        cArr[71] = (char)(cArr[5] ^ 0x17);
        cArr[17] = (char)(cArr[43] ^ 0x1D);
        cArr[18] = (char)(cArr[5] ^ 6);
        cArr[14] = (char)(cArr[40] ^ 0x1B);
        cArr[25] = (char)(cArr[65] ^ 0x31);
        cArr[37] = (char)(cArr[12] ^ 0x10);
        cArr[66] = (char)(cArr[71] ^ 1);
        cArr[32] = (char)(cArr[16] ^ 0x12);
        cArr[34] = (char)(cArr[17] ^ 10);
        cArr[68] = (char)(cArr[6] ^ 0x11);
        cArr[46] = (char)(cArr[65] ^ 0x1B);
        cArr[27] = (char)(cArr[5] ^ 0x52);
        cArr[24] = (char)(cArr[18] ^ 0x3D);
        cArr[29] = (char)(cArr[44] ^ 0x1C);
        cArr[9] = (char)(cArr[53] ^ 3);
        cArr[51] = (char)(cArr[17] ^ 6);
        cArr[1] = (char)(cArr[23] ^ 0x52);
        cArr[64] = (char)(cArr[0] ^ 0x31);
        cArr[35] = (char)(cArr[61] ^ 1);
        cArr[56] = (char)(cArr[43] ^ 0x54);
        cArr[4] = (char)(cArr[6] ^ 0x11);
        cArr[67] = (char)(cArr[7] ^ 0x10);
        cArr[20] = (char)(cArr[34] ^ 0x43);
        cArr[60] = (char)(cArr[34] ^ 0x2A);
        cArr[69] = (char)(cArr[59] ^ 0x1E);
        cArr[42] = (char)(cArr[26] ^ 0x47);
        cArr[57] = (char)(cArr[35] ^ 4);
        cArr[38] = (char)(cArr[55] ^ 0x4B);
        cArr[13] = (char)(cArr[40] ^ 12);
        cArr[28] = (char)(cArr[15] ^ 0x61);
        cArr[72] = (char)(cArr[4] ^ 0x2C);
        cArr[49] = (char)(cArr[34] ^ 4);
        cArr[11] = (char)(cArr[37] ^ 8);
        cArr[10] = (char)(cArr[45] ^ 6);
        cArr[22] = (char)(cArr[5] ^ 0x1D);
        cArr[54] = (char)(cArr[57] ^ 5);
        cArr[73] = (char)(cArr[56] ^ 0x44);
        cArr[63] = (char)(cArr[45] ^ 0x4F);
        cArr[8] = (char)(cArr[51] ^ 0x4F);
        cArr[21] = (char)(cArr[0] ^ 0x3E);
        cArr[19] = (char)(cArr[70] ^ 11);
        cArr[62] = (char)(cArr[71] ^ 0x49);
        cArr[33] = (char)(cArr[51] ^ 1);
        return cArr;
    }

    private char[] decodeAudienceWarning(int n) {
        char[] cArr = new char[26];
        cArr[19] = (char)(0xFFFFC69C ^ n);
        cArr[7] = (char)(cArr[19] ^ 0x4B);
        cArr[6] = (char)(cArr[19] ^ 0x4D);
        cArr[14] = (char)(cArr[6] ^ 13);
        cArr[8] = (char)(cArr[14] ^ 0x4E);
        cArr[24] = (char)(cArr[7] ^ 0x2C);
        cArr[23] = (char)(cArr[7] ^ 0x15);
        cArr[21] = (char)(cArr[6] ^ 2);
        cArr[25] = (char)(cArr[8] ^ 0x44);
        cArr[12] = (char)(cArr[8] ^ 0x48);
        cArr[15] = (char)(cArr[6] ^ 12);
        cArr[5] = (char)(cArr[25] ^ 10);
        cArr[4] = (char)(cArr[15] ^ 10);
        cArr[11] = (char)(cArr[5] ^ 0x1A);
        cArr[18] = (char)(cArr[25] ^ 0x20);
        cArr[13] = (char)(cArr[12] ^ 0x48);
        cArr[10] = (char)(cArr[11] ^ 0x1D);
        cArr[9] = (char)(cArr[21] ^ 0x16);
        cArr[3] = (char)(cArr[12] ^ 1);
        cArr[1] = (char)(cArr[15] ^ 0x1A);
        cArr[2] = (char)(cArr[4] ^ 1);
        cArr[16] = (char)(cArr[15] ^ 0x4F);
        cArr[0] = (char)(cArr[14] ^ 0x2F);
        cArr[22] = (char)(cArr[16] ^ 0x50);
        cArr[17] = (char)(cArr[2] ^ 0x2D);
        cArr[20] = (char)(cArr[25] ^ 0x44);
        return cArr;
    }

    private char[] decodeAppSelection(int n) {
        char[] cArr = new char[8];
        cArr[7] = (char)(0x35C6 ^ n);
        cArr[1] = (char)(cArr[7] ^ 0x4F);
        cArr[5] = (char)(cArr[7] ^ 0x5B);
        cArr[6] = (char)(cArr[7] ^ 2);
        cArr[3] = (char)(cArr[1] ^ 0x2F);
        cArr[0] = (char)(cArr[1] ^ 17);
        cArr[2] = (char)(cArr[5] ^ 20);
        cArr[4] = (char)(cArr[3] ^ 0x36);
        return cArr;
    }

    private char[] decodeSessionIdColumn(int n) {
        char[] cArr = new char[5];
        cArr[4] = (char)(0xFFFF88CE ^ n);
        cArr[1] = (char)(cArr[4] ^ 0x38);
        cArr[3] = (char)(cArr[1] ^ 0x3E);
        cArr[2] = (char)(cArr[3] ^ 0x15);
        cArr[0] = (char)(cArr[3] ^ 4);
        return cArr;
    }

    private static char[] decodeReservedCheckKey(int n) {
        char[] cArr = new char[35];
        cArr[3] = (char)(0x71B0 ^ n);
        cArr[5] = (char)(cArr[3] ^ '\u0001');
        cArr[30] = (char)(cArr[3] ^ 6);
        cArr[25] = (char)(cArr[3] ^ 0x1A);
        cArr[2] = (char)(cArr[25] ^ 8);
        cArr[1] = (char)(cArr[30] ^ 0x10);
        cArr[20] = (char)(cArr[5] ^ 0x1E);
        cArr[6] = (char)(cArr[3] ^ 0x16);
        cArr[16] = (char)(cArr[30] ^ 0x14);
        cArr[24] = (char)(cArr[16] ^ 13);
        cArr[21] = (char)(cArr[30] ^ 0x14);
        cArr[18] = (char)(cArr[1] ^ 0x4B);
        cArr[15] = (char)(cArr[24] ^ 3);
        cArr[34] = (char)(cArr[30] ^ 22);
        cArr[27] = (char)(cArr[2] ^ 0x15);
        cArr[9] = (char)(cArr[1] ^ '\u000b');
        cArr[12] = (char)(cArr[9] ^ 27);
        cArr[13] = (char)(cArr[21] ^ 0x11);
        cArr[23] = (char)(cArr[15] ^ 4);
        cArr[4] = (char)(cArr[15] ^ 0x1A);
        cArr[14] = (char)(cArr[3] ^ 0x1F);
        cArr[22] = (char)(cArr[5] ^ 0x11);
        cArr[32] = (char)(cArr[4] ^ 0x19);
        cArr[29] = (char)(cArr[6] ^ 0x15);
        cArr[10] = (char)(cArr[9] ^ 0x1A);
        cArr[0] = (char)(cArr[32] ^ '\u0001');
        cArr[31] = (char)(cArr[25] ^ '\u000b');
        cArr[26] = (char)(cArr[29] ^ 3);
        cArr[11] = (char)(cArr[22] ^ 0x4D);
        cArr[8] = (char)(cArr[30] ^ 0x10);
        cArr[7] = (char)(cArr[24] ^ '\u0001');
        cArr[17] = (char)(cArr[29] ^ 20);
        cArr[33] = (char)(cArr[16] ^ 8);
        cArr[19] = (char)(cArr[34] ^ '\u0001');
        cArr[28] = (char)(cArr[5] ^ 0x2D);
        return cArr;
    }

    private static char[] decodeFirstCallbackKey(int n) {
        char[] cArr = new char[21];
        cArr[3] = (char)(0x3C1F ^ n);
        cArr[7] = (char)(cArr[3] ^ 9);
        cArr[14] = (char)(cArr[7] ^ 9);
        cArr[19] = (char)(cArr[14] ^ 12);
        cArr[2] = (char)(cArr[7] ^ 0x18);
        cArr[9] = (char)(cArr[14] ^ 0x17);
        cArr[6] = (char)(cArr[2] ^ 0x15);
        cArr[10] = (char)(cArr[19] ^ 12);
        cArr[0] = (char)(cArr[9] ^ 0x1B);
        cArr[17] = (char)(cArr[0] ^ '\u0007');
        cArr[12] = (char)(cArr[17] ^ '\u0001');
        cArr[1] = (char)(cArr[10] ^ 11);
        cArr[4] = (char)(cArr[0] ^ 0x1B);
        cArr[18] = (char)(cArr[17] ^ 8);
        cArr[16] = (char)(cArr[14] ^ 10);
        cArr[11] = (char)(cArr[19] ^ 4);
        cArr[13] = (char)(cArr[9] ^ 6);
        cArr[5] = (char)(cArr[0] ^ '\u0007');
        cArr[20] = (char)(cArr[12] ^ 8);
        cArr[15] = (char)(cArr[18] ^ 0x25);
        cArr[8] = (char)(cArr[4] ^ 0x5C);
        return cArr;
    }

    private char[] decodeAppTable(int n) {
        char[] cArr = new char[4];
        cArr[0] = (char)(0xFFFFC383 ^ n);
        cArr[3] = (char)(cArr[0] ^ 18);
        cArr[1] = (char)(cArr[0] ^ 17);
        cArr[2] = (char)(cArr[3] ^ 3);
        return cArr;
    }

    public static ArrayMap copyConfigMap(zzfx.zzd config) {
        ArrayMap map = new ArrayMap();
        if (config != null) {
            for (zzfx.zzh entry : config.zzn()) {
                map.put(entry.zzb(), entry.zzc());
            }
        }
        return map;
    }

    private char[] decodeSecondFilterTable(int n) {
        char[] cArr = new char[13];
        cArr[7] = (char)(0x73CC ^ n);
        cArr[11] = (char)(cArr[7] ^ 0x1B);
        cArr[5] = (char)(cArr[11] ^ 0x2D);
        cArr[8] = (char)(cArr[7] ^ '\u0005');
        cArr[4] = (char)(cArr[8] ^ 0x18);
        cArr[10] = (char)(cArr[4] ^ 0x11);
        cArr[0] = (char)(cArr[11] ^ 0x17);
        cArr[3] = (char)(cArr[11] ^ 0x1C);
        cArr[6] = (char)(cArr[7] ^ 15);
        cArr[9] = (char)(cArr[7] ^ 0x1D);
        cArr[12] = (char)(cArr[5] ^ 0x2C);
        cArr[1] = (char)(cArr[6] ^ 0x10);
        cArr[2] = (char)(cArr[3] ^ 11);
        return cArr;
    }

    private char[] decodeAppTableSelection(int n) {
        char[] cArr = new char[10];
        cArr[8] = (char)(0x499F ^ n);
        cArr[3] = (char)(cArr[8] ^ 0x7F);
        cArr[2] = (char)(cArr[3] ^ 0x2F);
        cArr[1] = (char)(cArr[2] ^ '\u0000');
        cArr[4] = (char)(cArr[2] ^ 0x19);
        cArr[6] = (char)(cArr[1] ^ 0x50);
        cArr[0] = (char)(cArr[8] ^ 0x41);
        cArr[9] = (char)(cArr[0] ^ 0x5E);
        cArr[7] = (char)(cArr[2] ^ 0x4D);
        cArr[5] = (char)(cArr[0] ^ 5);
        return cArr;
    }

    public static ConsentType toConsentType(zzfx.zza.zze type) {
        switch (type) {
            default: {
                return null;
            }
            case ANALYTICS_STORAGE: {
                return ConsentType.ANALYTICS_STORAGE;
            }
            case AD_USER_DATA: {
                return ConsentType.AD_USER_DATA;
            }
            case AD_STORAGE: {
                return ConsentType.AD_STORAGE;
            }
            case AD_PERSONALIZATION:
        }
        return ConsentType.AD_PERSONALIZATION;
    }

    public final zzfx.zza getSettings(String string) {
        checkState();
        ensureLoaded(string);
        zzfx.zzd config = getConfig(string);
        if (config != null && config.zzp()) {
            return config.zzd();
        }
        return null;
    }

    public final ConsentType getDefaultConsent(String string) {
        ConsentType adUserData = ConsentType.AD_USER_DATA;
        checkState();
        ensureLoaded(string);
        zzfx.zza settings = getSettings(string);
        if (settings == null) {
            return null;
        }
        for (zzfx.zza.zzc entry : settings.zze()) {
            if (adUserData == toConsentType(entry.zzc())) {
                return toConsentType(entry.zzb());
            }
        }
        return null;
    }

    public final zzfx.zzd getConfig(String string) {
        this.throwIfFinished();
        checkState();
        Preconditions.checkNotEmpty(string);
        ensureLoaded(string);
        return (zzfx.zzd)this.configs.getOrDefault(string, null);
    }

    public final boolean isFeatureEnabled(String string, String string2) {
        checkState();
        ensureLoaded(string);
        char[] cArr = new char[18];
        cArr[2] = (char)(0xFFFF8A8E ^ 0xFFFF8AE1);
        cArr[9] = (char)(cArr[2] ^ 0x30);
        cArr[0] = (char)(cArr[9] ^ 0x3A);
        cArr[4] = (char)(cArr[0] ^ 8);
        cArr[6] = (char)(cArr[0] ^ 0x17);
        cArr[16] = (char)(cArr[9] ^ 44);
        cArr[12] = (char)(cArr[2] ^ 0x1D);
        cArr[5] = (char)(cArr[2] ^ 10);
        cArr[14] = (char)(cArr[5] ^ 13);
        cArr[8] = (char)(cArr[6] ^ 0x17);
        cArr[15] = (char)(cArr[4] ^ 12);
        cArr[7] = (char)(cArr[14] ^ 11);
        cArr[10] = (char)(cArr[9] ^ 0x2F);
        cArr[11] = (char)(cArr[8] ^ 0x10);
        cArr[17] = (char)(cArr[0] ^ '\u0000');
        cArr[1] = (char)(cArr[15] ^ 2);
        cArr[3] = (char)(cArr[12] ^ 31);
        cArr[13] = (char)(cArr[7] ^ '\u0000');
        if (new String(cArr).intern().equals(string2)) {
            return true;
        }
        char[] cArr2 = new char[8];
        cArr2[1] = (char)(0xFFFF82F4 ^ 0xFFFF8281);
        cArr2[7] = (char)(cArr2[1] ^ 0x10);
        cArr2[6] = (char)(cArr2[1] ^ 6);
        cArr2[2] = (char)(cArr2[1] ^ 7);
        cArr2[4] = (char)(cArr2[7] ^ 13);
        cArr2[5] = (char)(cArr2[6] ^ 0x12);
        cArr2[0] = (char)(cArr2[2] ^ 2);
        cArr2[3] = (char)(cArr2[5] ^ 2);
        if (!new String(cArr2).intern().equals(string2)) {
            char[] cArr3 = new char[6];
            cArr3[5] = (char)(4815 ^ 4779);
            cArr3[3] = (char)(cArr3[5] ^ 0x11);
            cArr3[0] = (char)(cArr3[5] ^ 0x16);
            cArr3[2] = (char)(cArr3[5] ^ 2);
            cArr3[4] = (char)(cArr3[0] ^ 0x1C);
            cArr3[1] = (char)(cArr3[2] ^ 3);
            if (!new String(cArr3).intern().equals(string2)) {
                Map flags = (Map)this.flagSets.getOrDefault(string, null);
                if (flags != null) {
                    Boolean enabled = (Boolean)flags.get(string2);
                    if (enabled == null) {
                        return false;
                    }
                    return enabled;
                }
                return false;
            }
        }
        return true;
    }

    public final boolean hasConsentGranted(String string, ConsentType consentType) {
        checkState();
        ensureLoaded(string);
        zzfx.zza settings = getSettings(string);
        if (settings == null) {
            return false;
        }
        for (zzfx.zza.zzb entry : settings.zzd()) {
            if (consentType != toConsentType(entry.zzc())) {
                continue;
            }
            if (entry.zzb() == zzfx.zza.zzd.GRANTED) {
                return true;
            }
            break;
        }
        return false;
    }

    public final boolean isFlagEnabled(String string, String string2) {
        checkState();
        ensureLoaded(string);
        char[] cArr = decodePrefixCheckKey(-108 - 21428690 ^ 0x901ca6c2);
        String prefixSetting = getConfigValue(string, new String(cArr).intern());
        char[] cArr2 = {(char)(0xFFFFE5FC ^ 0xFFFFE5CD)};
        String enabledValue = new String(cArr2).intern();
        if (enabledValue.equals(prefixSetting) && EventParamSanitizer.startsWithKnownPrefix(string2)) {
            return true;
        }
        char[] cArr3 = decodeReservedCheckKey((0x4f24b8f5 ^ 0x74decab7) - 127);
        if (enabledValue.equals(getConfigValue(string, new String(cArr3).intern())) && EventParamSanitizer.isReservedName(string2)) {
            return true;
        }
        Map flags = (Map)this.flagMaps.getOrDefault(string, null);
        if (flags != null) {
            Boolean enabled = (Boolean)flags.get(string2);
            if (enabled == null) {
                return false;
            }
            return enabled;
        }
        return false;
    }

    public final String getAppVersion(String string) {
        checkState();
        ensureLoaded(string);
        return (String)this.appVersions.getOrDefault(string, null);
    }

    public final boolean hasLegacyFlag(String string) {
        checkState();
        ensureLoaded(string);
        if (this.eventSets.getOrDefault(string, null) != null) {
            Set events = (Set)this.eventSets.getOrDefault(string, null);
            char[] cArr = new char[15];
            cArr[4] = (char)(2151 ^ 2062);
            cArr[3] = (char)(cArr[4] ^ 0x36);
            cArr[11] = (char)(cArr[3] ^ 0x3A);
            cArr[2] = (char)(cArr[4] ^ 0x19);
            cArr[7] = (char)(cArr[2] ^ 4);
            cArr[14] = (char)(cArr[2] ^ 20);
            cArr[6] = (char)(cArr[11] ^ 0x16);
            cArr[12] = (char)(cArr[14] ^ 0x3B);
            cArr[8] = (char)(cArr[6] ^ 0x12);
            cArr[0] = (char)(cArr[2] ^ 0x11);
            cArr[5] = (char)(cArr[8] ^ 15);
            cArr[10] = (char)(cArr[3] ^ 0x3C);
            cArr[9] = (char)(cArr[0] ^ 15);
            cArr[1] = (char)(cArr[4] ^ 0x19);
            cArr[13] = (char)(cArr[6] ^ 0x1A);
            return events.contains(new String(cArr).intern());
        }
        return false;
    }

    public final boolean hasAllFlags(String string) {
        checkState();
        ensureLoaded(string);
        if (this.eventSets.getOrDefault(string, null) != null) {
            Set events = (Set)this.eventSets.getOrDefault(string, null);
            char[] cArr = new char[10];
            cArr[5] = (char)(0xFFFF8AEC ^ 0xFFFF8A9E);
            cArr[0] = (char)(cArr[5] ^ 0x1D);
            cArr[8] = (char)(cArr[0] ^ '\u0000');
            cArr[3] = (char)(cArr[8] ^ 0x19);
            cArr[4] = (char)(cArr[8] ^ 10);
            cArr[6] = (char)(cArr[0] ^ 0x1C);
            cArr[1] = (char)(cArr[6] ^ '\u0000');
            cArr[7] = (char)(cArr[5] ^ 0x1B);
            cArr[2] = (char)(cArr[3] ^ 41);
            cArr[9] = (char)(cArr[5] ^ 0x1C);
            if (!events.contains(new String(cArr).intern())) {
                Set eventsAgain = (Set)this.eventSets.getOrDefault(string, null);
                char[] cArr2 = new char[11];
                cArr2[6] = (char)(0x4829 ^ 0x4876);
                cArr2[4] = (char)(cArr2[6] ^ 0x3C);
                cArr2[0] = (char)(cArr2[6] ^ 0x3B);
                cArr2[2] = (char)(cArr2[6] ^ 0x29);
                cArr2[3] = (char)(cArr2[4] ^ 0xA);
                cArr2[8] = (char)(cArr2[4] ^ 0xD);
                cArr2[1] = (char)(cArr2[4] ^ 6);
                cArr2[5] = (char)(cArr2[2] ^ 0x13);
                cArr2[10] = (char)(cArr2[0] ^ 0xB);
                cArr2[7] = (char)(cArr2[2] ^ 0x1F);
                cArr2[9] = (char)(cArr2[2] ^ 0x10);
                if (!eventsAgain.contains(new String(cArr2).intern())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    // Loads the stored config for the app once and caches its parts.
    public final void ensureLoaded(String appId) {
        try {
            this.throwIfFinished();
            this.checkState();
            Preconditions.checkNotEmpty(appId);
            if (this.configs.getOrDefault(appId, null) == null) {
                DatabaseHelper dbHelper = this.getMeasurementDatabase();
                Preconditions.checkNotEmpty(appId);
                dbHelper.checkState();
                dbHelper.throwIfFinished();
                io.sentry.transport.m_2 row = null;
                Cursor cursor = null;
                try {
                    SQLiteDatabase database = dbHelper.getDatabase();
                    char[] cArr = new char[4];
                    cArr[3] = (char)(0x2ea7 ^ 0x2ed4);
                    cArr[0] = (char)(cArr[3] ^ 0x12);
                    cArr[2] = (char)(cArr[3] ^ 3);
                    cArr[1] = (char)(cArr[2] ^ 0);
                    String table = new String(cArr).intern();
                    String[] columns = new String[3];
                    char[] cArr1 = new char[13];
                    cArr1[10] = (char)(0xfffffec7 ^ 0xfffffea1);
                    cArr1[0] = (char)(cArr1[10] ^ 0x14);
                    cArr1[3] = (char)(cArr1[0] ^ 0x1d);
                    cArr1[11] = (char)(cArr1[0] ^ 0x1b);
                    cArr1[7] = (char)(cArr1[3] ^ 0xc);
                    cArr1[1] = (char)(cArr1[10] ^ 3);
                    cArr1[2] = (char)(cArr1[11] ^ 4);
                    cArr1[9] = (char)(cArr1[0] ^ 0x1c);
                    cArr1[6] = (char)(cArr1[2] ^ 0x32);
                    cArr1[12] = (char)(cArr1[6] ^ 0x38);
                    cArr1[4] = (char)(cArr1[2] ^ 0x19);
                    cArr1[8] = (char)(cArr1[0] ^ 0x1d);
                    cArr1[5] = (char)(cArr1[3] ^ 0xa);
                    columns[0] = new String(cArr1).intern();
                    char[] cArr2 = new char[25];
                    cArr2[4] = (char)(0xffffca2d ^ 0xffffca44);
                    cArr2[2] = (char)(cArr2[4] ^ 7);
                    cArr2[11] = (char)(cArr2[4] ^ 0x36);
                    cArr2[24] = (char)(cArr2[11] ^ 0x3a);
                    cArr2[13] = (char)(cArr2[24] ^ 0xa);
                    cArr2[10] = (char)(cArr2[24] ^ 0x11);
                    cArr2[22] = (char)(cArr2[24] ^ 0xc);
                    cArr2[14] = (char)(cArr2[24] ^ 1);
                    cArr2[23] = (char)(cArr2[10] ^ 0x19);
                    cArr2[15] = (char)(cArr2[22] ^ 0);
                    cArr2[8] = (char)(cArr2[10] ^ 0x15);
                    cArr2[5] = (char)(cArr2[2] ^ 9);
                    cArr2[18] = (char)(cArr2[11] ^ 0x3a);
                    cArr2[6] = (char)(cArr2[13] ^ 0x30);
                    cArr2[21] = (char)(cArr2[24] ^ 0x11);
                    cArr2[1] = (char)(cArr2[18] ^ 0xa);
                    cArr2[7] = (char)(cArr2[18] ^ 9);
                    cArr2[16] = (char)(cArr2[5] ^ 1);
                    cArr2[20] = (char)(cArr2[23] ^ 0x32);
                    cArr2[19] = (char)(cArr2[18] ^ 1);
                    cArr2[3] = (char)(cArr2[5] ^ 1);
                    cArr2[17] = (char)(cArr2[20] ^ 0x36);
                    cArr2[9] = (char)(cArr2[7] ^ 0x1f);
                    cArr2[0] = (char)(cArr2[3] ^ 5);
                    cArr2[12] = (char)(cArr2[8] ^ 0xc);
                    columns[1] = new String(cArr2).intern();
                    char[] cArr3 = new char[5];
                    cArr3[3] = (char)(0x1d82 ^ 0x1de3);
                    cArr3[0] = (char)(cArr3[3] ^ 4);
                    cArr3[4] = (char)(cArr3[3] ^ 6);
                    cArr3[1] = (char)(cArr3[0] ^ 0x3a);
                    cArr3[2] = (char)(cArr3[0] ^ 0x11);
                    columns[2] = new String(cArr3).intern();
                    char[] cArr4 = new char[8];
                    cArr4[2] = (char)(0xffffecac ^ 0xffffecdc);
                    cArr4[5] = (char)(cArr4[2] ^ 0x14);
                    cArr4[0] = (char)(cArr4[5] ^ 5);
                    cArr4[7] = (char)(cArr4[5] ^ 0x5b);
                    cArr4[6] = (char)(cArr4[7] ^ 2);
                    cArr4[1] = (char)(cArr4[0] ^ 0x11);
                    cArr4[4] = (char)(cArr4[2] ^ 0x19);
                    cArr4[3] = (char)(cArr4[4] ^ 0x36);
                    cursor = database.query(table, columns, new String(cArr4).intern(),
                            new String[]{appId}, null, null, null);
                    if (cursor.moveToFirst()) {
                        byte[] blob = cursor.getBlob(0);
                        String string = cursor.getString(1);
                        String string1 = cursor.getString(2);
                        if (cursor.moveToNext()) {
                            LevelLogger errorLogger = dbHelper.getEventLogger().errorLogger;
                            char[] cArr5 = new char[56];
                            cArr5[17] = (char)(0xffff85da ^ 0xffff85a8);
                            cArr5[3] = (char)(cArr5[17] ^ 0x52);
                            cArr5[28] = (char)(cArr5[17] ^ 0x52);
                            cArr5[53] = (char)(cArr5[3] ^ 0x50);
                            cArr5[48] = (char)(cArr5[28] ^ 0x45);
                            cArr5[20] = (char)(cArr5[53] ^ 0x50);
                            cArr5[12] = (char)(cArr5[20] ^ 0);
                            cArr5[46] = (char)(cArr5[53] ^ 0x1f);
                            cArr5[0] = (char)(cArr5[48] ^ 0x22);
                            cArr5[25] = (char)(cArr5[48] ^ 4);
                            cArr5[10] = (char)(cArr5[46] ^ 3);
                            cArr5[29] = (char)(cArr5[17] ^ 0x11);
                            cArr5[22] = (char)(cArr5[46] ^ 0);
                            cArr5[1] = (char)(cArr5[28] ^ 0x4f);
                            cArr5[39] = (char)(cArr5[48] ^ 0x15);
                            cArr5[43] = (char)(cArr5[22] ^ 0xa);
                            cArr5[27] = (char)(cArr5[43] ^ 0x15);
                            cArr5[38] = (char)(cArr5[3] ^ 0x58);
                            cArr5[31] = (char)(cArr5[27] ^ 0x1e);
                            cArr5[32] = (char)(cArr5[22] ^ 9);
                            cArr5[11] = (char)(cArr5[0] ^ 0x22);
                            cArr5[55] = (char)(cArr5[12] ^ 0x44);
                            cArr5[45] = (char)(cArr5[53] ^ 0x50);
                            cArr5[34] = (char)(cArr5[20] ^ 0x47);
                            cArr5[35] = (char)(cArr5[27] ^ 0x5c);
                            cArr5[42] = (char)(cArr5[10] ^ 0x18);
                            cArr5[44] = (char)(cArr5[0] ^ 0x23);
                            cArr5[18] = (char)(cArr5[11] ^ 1);
                            cArr5[49] = (char)(cArr5[55] ^ 0x4a);
                            cArr5[8] = (char)(cArr5[18] ^ 0xd);
                            cArr5[15] = (char)(cArr5[42] ^ 0x17);
                            cArr5[24] = (char)(cArr5[43] ^ 0x45);
                            cArr5[9] = (char)(cArr5[43] ^ 0x15);
                            cArr5[13] = (char)(cArr5[32] ^ 0x14);
                            cArr5[6] = (char)(cArr5[35] ^ 0x40);
                            cArr5[21] = (char)(cArr5[48] ^ 3);
                            cArr5[2] = (char)(cArr5[21] ^ 0x12);
                            cArr5[30] = (char)(cArr5[45] ^ 0x4f);
                            cArr5[40] = (char)(cArr5[22] ^ 0xa);
                            cArr5[36] = (char)(cArr5[53] ^ 0x50);
                            cArr5[7] = (char)(cArr5[44] ^ 0x10);
                            cArr5[37] = (char)(cArr5[30] ^ 0xa);
                            cArr5[54] = (char)(cArr5[3] ^ 0x69);
                            cArr5[52] = (char)(cArr5[25] ^ 0x11);
                            cArr5[47] = (char)(cArr5[31] ^ 0);
                            cArr5[5] = (char)(cArr5[54] ^ 0x3c);
                            cArr5[33] = (char)(cArr5[29] ^ 0xa);
                            cArr5[16] = (char)(cArr5[25] ^ 0xe);
                            cArr5[50] = (char)(cArr5[29] ^ 0x43);
                            cArr5[26] = (char)(cArr5[2] ^ 4);
                            cArr5[14] = (char)(cArr5[10] ^ 9);
                            cArr5[41] = (char)(cArr5[32] ^ 5);
                            cArr5[51] = (char)(cArr5[30] ^ 0xe);
                            cArr5[19] = (char)(cArr5[7] ^ 7);
                            cArr5[4] = (char)(cArr5[0] ^ 0x2a);
                            cArr5[23] = (char)(cArr5[15] ^ 0x11);
                            errorLogger.logWithValue(new String(cArr5).intern(), AppLogger.wrapSensitive(appId));
                        }
                        if (blob != null) {
                            row = new io.sentry.transport.m_2(blob, string, string1, 16);
                        }
                    }
                } catch (SQLiteException sqLiteException) {
                    LevelLogger errorLogger = dbHelper.getEventLogger().errorLogger;
                    char[] cArr6 = new char[35];
                    cArr6[5] = (char)(0xffffd75b ^ 0xffffd77b);
                    cArr6[23] = (char)(cArr6[5] ^ 0x4f);
                    cArr6[2] = (char)(cArr6[23] ^ 0x1d);
                    cArr6[4] = (char)(cArr6[5] ^ 0x52);
                    cArr6[1] = (char)(cArr6[23] ^ 0x1d);
                    cArr6[19] = (char)(cArr6[1] ^ 6);
                    cArr6[6] = (char)(cArr6[4] ^ 3);
                    cArr6[14] = (char)(cArr6[23] ^ 0x4f);
                    cArr6[9] = (char)(cArr6[2] ^ 0);
                    cArr6[27] = (char)(cArr6[2] ^ 0x15);
                    cArr6[11] = (char)(cArr6[5] ^ 0x49);
                    cArr6[3] = (char)(cArr6[4] ^ 0x1d);
                    cArr6[12] = (char)(cArr6[9] ^ 0x1c);
                    cArr6[18] = (char)(cArr6[3] ^ 0);
                    cArr6[15] = (char)(cArr6[9] ^ 0);
                    cArr6[20] = (char)(cArr6[18] ^ 0xa);
                    cArr6[24] = (char)(cArr6[14] ^ 0x4e);
                    cArr6[16] = (char)(cArr6[5] ^ 0x45);
                    cArr6[33] = (char)(cArr6[24] ^ 0x27);
                    cArr6[17] = (char)(cArr6[12] ^ 3);
                    cArr6[0] = (char)(cArr6[4] ^ 0x37);
                    cArr6[8] = (char)(cArr6[1] ^ 0x17);
                    cArr6[32] = (char)(cArr6[6] ^ 1);
                    cArr6[25] = (char)(cArr6[20] ^ 3);
                    cArr6[34] = (char)(cArr6[17] ^ 9);
                    cArr6[31] = (char)(cArr6[6] ^ 1);
                    cArr6[26] = (char)(cArr6[32] ^ 0x19);
                    cArr6[28] = (char)(cArr6[23] ^ 0x41);
                    cArr6[21] = (char)(cArr6[1] ^ 0x52);
                    cArr6[10] = (char)(cArr6[34] ^ 0x1d);
                    cArr6[29] = (char)(cArr6[25] ^ 0x46);
                    cArr6[22] = (char)(cArr6[4] ^ 0x11);
                    cArr6[13] = (char)(cArr6[25] ^ 1);
                    cArr6[30] = (char)(cArr6[32] ^ 0x11);
                    cArr6[7] = (char)(cArr6[28] ^ 0x5b);
                    errorLogger.logWithTwoValues(new String(cArr6).intern(), AppLogger.wrapSensitive(appId), sqLiteException);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                if (row == null) {
                    this.configValues.put(appId, null);
                    this.flagMaps.put(appId, null);
                    this.eventSets.put(appId, null);
                    this.flagSets.put(appId, null);
                    this.configs.put(appId, null);
                    this.appVersions.put(appId, null);
                    this.appInstanceIds.put(appId, null);
                    this.sessionIds.put(appId, null);
                    this.rateValues.put(appId, null);
                    return;
                }
                zzfx.zzd.zza builder = parseConfig(appId, (byte[])row.b).zzcd();
                cacheSettings(appId, builder);
                this.configValues.put(appId, copyConfigMap((zzfx.zzd)(zzlc)builder.zzai()));
                this.configs.put(appId, (zzfx.zzd)(zzlc)builder.zzai());
                registerListeners(appId, (zzfx.zzd)(zzlc)builder.zzai());
                this.appVersions.put(appId, builder.zzc());
                this.appInstanceIds.put(appId, (String)row.c);
                this.sessionIds.put(appId, (String)row.d);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String getConfigValue(String string, String string2) {
        checkState();
        ensureLoaded(string);
        Map values = (Map)this.configValues.getOrDefault(string, null);
        if (values != null) {
            return (String)values.get(string2);
        }
        return null;
    }

    @Override
    public final boolean canFinish() {
        return false;
    }

    public final long getLongValue(String string) {
        char[] cArr = decodeLongValueKey(109297568 - -196386968 + 94);
        String string2 = this.getConfigValue(string, new String(cArr).intern());
        if (!TextUtils.isEmpty(string2)) {
            try {
                return Long.parseLong(string2);
            }
            catch (NumberFormatException numberFormatException) {
                AppLogger appLogger = this.getEventLogger();
                AppIdentity identity = AppLogger.wrapSensitive(string);
                LevelLogger warnLogger = appLogger.warnLogger;
                char[] cArr2 = new char[38];
                cArr2[12] = (char)(0xffff9c6a ^ 0xffff9c18);
                cArr2[2] = (char)(cArr2[12] ^ 0x13);
                cArr2[8] = (char)(cArr2[2] ^ 0xe);
                cArr2[13] = (char)(cArr2[12] ^ 1);
                cArr2[4] = (char)(cArr2[13] ^ 0x1f);
                cArr2[19] = (char)(cArr2[12] ^ 0x17);
                cArr2[26] = (char)(cArr2[2] ^ 7);
                cArr2[0] = (char)(cArr2[4] ^ 0x39);
                cArr2[21] = (char)(cArr2[8] ^ 0);
                cArr2[25] = (char)(cArr2[19] ^ 0xa);
                cArr2[9] = (char)(cArr2[19] ^ 0x45);
                cArr2[1] = (char)(cArr2[9] ^ 0x4e);
                cArr2[37] = (char)(cArr2[25] ^ 0xb);
                cArr2[20] = (char)(cArr2[25] ^ 0x15);
                cArr2[33] = (char)(cArr2[0] ^ 0x34);
                cArr2[16] = (char)(cArr2[26] ^ 0x12);
                cArr2[32] = (char)(cArr2[0] ^ 0x75);
                cArr2[6] = (char)(cArr2[25] ^ 0x4f);
                cArr2[30] = (char)(cArr2[13] ^ 7);
                cArr2[24] = (char)(cArr2[19] ^ 0x45);
                cArr2[22] = (char)(cArr2[25] ^ 1);
                cArr2[36] = (char)(cArr2[4] ^ 0x25);
                cArr2[17] = (char)(cArr2[24] ^ 0x49);
                cArr2[15] = (char)(cArr2[25] ^ 0x4f);
                cArr2[31] = (char)(cArr2[13] ^ 0x5d);
                cArr2[10] = (char)(cArr2[6] ^ 0x50);
                cArr2[28] = (char)(cArr2[32] ^ 0x53);
                cArr2[35] = (char)(cArr2[6] ^ 0x50);
                cArr2[7] = (char)(cArr2[15] ^ 0x54);
                cArr2[34] = (char)(cArr2[13] ^ 3);
                cArr2[29] = (char)(cArr2[12] ^ 0x17);
                cArr2[5] = (char)(cArr2[19] ^ 0);
                cArr2[11] = (char)(cArr2[12] ^ 0x13);
                cArr2[23] = (char)(cArr2[35] ^ 0x15);
                cArr2[27] = (char)(cArr2[9] ^ 0x46);
                cArr2[14] = (char)(cArr2[36] ^ 0x2c);
                cArr2[18] = (char)(cArr2[16] ^ 0x19);
                cArr2[3] = (char)(cArr2[17] ^ 0xb);
                warnLogger.logWithTwoValues(new String(cArr2).intern(), identity, numberFormatException);
                return 0L;
            }
        }
        return 0L;
    }

    public final zzfx.zzd parseConfig(String appId, byte[] data) {
        char[] cArr = new char[36];
        cArr[32] = (char)(0xffffaec5 ^ 0xffffaeb5);
        cArr[8] = (char)(cArr[32] ^ 0x1f);
        cArr[4] = (char)(cArr[32] ^ 0x1c);
        cArr[5] = (char)(cArr[4] ^ 9);
        cArr[14] = (char)(cArr[8] ^ 0xa);
        cArr[12] = (char)(cArr[5] ^ 0x17);
        cArr[24] = (char)(cArr[5] ^ 0xa);
        cArr[25] = (char)(cArr[32] ^ 0x1e);
        cArr[17] = (char)(cArr[24] ^ 0xa);
        cArr[26] = (char)(cArr[17] ^ 3);
        cArr[35] = (char)(cArr[25] ^ 0xa);
        cArr[18] = (char)(cArr[25] ^ 3);
        cArr[16] = (char)(cArr[24] ^ 0x1d);
        cArr[34] = (char)(cArr[32] ^ 0x39);
        cArr[0] = (char)(cArr[17] ^ 0x30);
        cArr[6] = (char)(cArr[35] ^ 0x44);
        cArr[28] = (char)(cArr[12] ^ 0x15);
        cArr[21] = (char)(cArr[14] ^ 0);
        cArr[10] = (char)(cArr[5] ^ 8);
        cArr[23] = (char)(cArr[16] ^ 0x11);
        cArr[15] = (char)(cArr[12] ^ 0x52);
        cArr[13] = (char)(cArr[17] ^ 2);
        cArr[11] = (char)(cArr[18] ^ 8);
        cArr[3] = (char)(cArr[5] ^ 7);
        cArr[19] = (char)(cArr[10] ^ 2);
        cArr[9] = (char)(cArr[34] ^ 0x69);
        cArr[22] = (char)(cArr[23] ^ 0x43);
        cArr[27] = (char)(cArr[34] ^ 0x20);
        cArr[29] = (char)(cArr[34] ^ 0x67);
        cArr[33] = (char)(cArr[29] ^ 0x5e);
        cArr[1] = (char)(cArr[19] ^ 1);
        cArr[31] = (char)(cArr[4] ^ 0xd);
        cArr[30] = (char)(cArr[21] ^ 0x45);
        cArr[20] = (char)(cArr[0] ^ 0x21);
        cArr[2] = (char)(cArr[3] ^ 3);
        cArr[7] = (char)(cArr[30] ^ 0x54);
        String failureMessage = new String(cArr).intern();
        if (data == null) {
            return zzfx.zzd.zzg();
        }
        try {
            zzfx.zzd config = (zzfx.zzd)(zzlc)((zzfx.zzd.zza)AppMetricsHelper.parseFrom(zzfx.zzd.zze(), data)).zzai();
            LevelLogger verboseLogger = this.getEventLogger().verboseLogger;
            char[] cArr2 = new char[34];
            cArr2[6] = (char)(0xffffe8b9 ^ 0xffffe899);
            cArr2[22] = (char)(cArr2[6] ^ 0xc);
            cArr2[7] = (char)(cArr2[22] ^ 0x4f);
            cArr2[30] = (char)(cArr2[6] ^ 0x50);
            cArr2[27] = (char)(cArr2[6] ^ 0x7f);
            cArr2[19] = (char)(cArr2[30] ^ 0x19);
            cArr2[20] = (char)(cArr2[7] ^ 0xc);
            cArr2[2] = (char)(cArr2[6] ^ 0x52);
            cArr2[28] = (char)(cArr2[20] ^ 0xe);
            cArr2[16] = (char)(cArr2[6] ^ 0x45);
            cArr2[4] = (char)(cArr2[20] ^ 0xa);
            cArr2[14] = (char)(cArr2[28] ^ 0x41);
            cArr2[24] = (char)(cArr2[28] ^ 6);
            cArr2[17] = (char)(cArr2[2] ^ 0);
            cArr2[5] = (char)(cArr2[4] ^ 1);
            cArr2[25] = (char)(cArr2[16] ^ 8);
            cArr2[1] = (char)(cArr2[30] ^ 0x11);
            cArr2[23] = (char)(cArr2[17] ^ 0x52);
            cArr2[13] = (char)(cArr2[28] ^ 0x4f);
            cArr2[33] = (char)(cArr2[19] ^ 0xd);
            cArr2[10] = (char)(cArr2[5] ^ 2);
            cArr2[26] = (char)(cArr2[7] ^ 0x13);
            cArr2[11] = (char)(cArr2[20] ^ 6);
            cArr2[12] = (char)(cArr2[23] ^ 0x47);
            cArr2[21] = (char)(cArr2[27] ^ 0x31);
            cArr2[18] = (char)(cArr2[16] ^ 0x16);
            cArr2[3] = (char)(cArr2[16] ^ 0x16);
            cArr2[32] = (char)(cArr2[10] ^ 0xf);
            cArr2[8] = (char)(cArr2[6] ^ 0x4f);
            cArr2[15] = (char)(cArr2[21] ^ 0x18);
            cArr2[0] = (char)(cArr2[12] ^ 0x37);
            cArr2[29] = (char)(cArr2[10] ^ 0x16);
            cArr2[31] = (char)(cArr2[33] ^ 0x3b);
            cArr2[9] = (char)(cArr2[29] ^ 0x1e);
            verboseLogger.logWithTwoValues(new String(cArr2).intern(), config.zzs() ? Long.valueOf(config.zzc()) : null,
                    config.zzq() ? config.zzi() : null);
            return config;
        }
        catch (zzlk zzlkException) {
            AppLogger appLogger = this.getEventLogger();
            AppIdentity identity = AppLogger.wrapSensitive(appId);
            appLogger.warnLogger.logWithTwoValues(failureMessage, identity, zzlkException);
            return zzfx.zzd.zzg();
        }
        catch (RuntimeException runtimeException) {
            AppLogger appLogger = this.getEventLogger();
            AppIdentity identity = AppLogger.wrapSensitive(appId);
            appLogger.warnLogger.logWithTwoValues(failureMessage, identity, runtimeException);
            return zzfx.zzd.zzg();
        }
    }

    public final ConsentStatus getConsentStatus(String string, ConsentType consentType) {
        checkState();
        ensureLoaded(string);
        zzfx.zza settings = this.getSettings(string);
        ConsentStatus consentStatus = ConsentStatus.UNINITIALIZED;
        if (settings == null) {
            return consentStatus;
        }
        for (zzfx.zza.zzb entry : settings.zzf()) {
            if (toConsentType(entry.zzc()) == consentType) {
                switch (entry.zzb()) {
                    case DENIED:
                        return ConsentStatus.DENIED;
                    case GRANTED:
                        return ConsentStatus.GRANTED;
                    default:
                        return consentStatus;
                }
            }
        }
        return consentStatus;
    }

    public final void cacheSettings(String string, zzfx.zzd.zza builder) {
        HashSet hashSet = new HashSet<>();
        ArrayMap enabledFlags = new ArrayMap();
        ArrayMap enabledFlagSets = new ArrayMap();
        ArrayMap rates = new ArrayMap();
        if (builder != null) {
            for (zzfx.zzb event : builder.zze()) {
                hashSet.add(event.zzb());
            }
            for (int i = 0; i < builder.zza(); i++) {
                zzfx.zzc.zza entry = builder.zza(i).zzcd();
                if (entry.zzb().isEmpty()) {
                    AppLogger appLogger = this.getEventLogger();
                    char[] cArr = new char[37];
                    cArr[11] = (char)(0xffff9300 ^ 0xffff9320);
                    cArr[16] = (char)(cArr[11] ^ 0x41);
                    cArr[29] = (char)(cArr[11] ^ 0x45);
                    cArr[31] = (char)(cArr[29] ^ 0x11);
                    cArr[10] = (char)(cArr[11] ^ 0x47);
                    cArr[36] = (char)(cArr[29] ^ 0);
                    cArr[25] = (char)(cArr[31] ^ 0x18);
                    cArr[12] = (char)(cArr[29] ^ 6);
                    cArr[20] = (char)(cArr[36] ^ 1);
                    cArr[4] = (char)(cArr[25] ^ 0x18);
                    cArr[33] = (char)(cArr[16] ^ 0xf);
                    cArr[8] = (char)(cArr[16] ^ 7);
                    cArr[27] = (char)(cArr[8] ^ 3);
                    cArr[22] = (char)(cArr[36] ^ 0xb);
                    cArr[14] = (char)(cArr[27] ^ 0xb);
                    cArr[23] = (char)(cArr[8] ^ 0x13);
                    cArr[30] = (char)(cArr[14] ^ 0);
                    cArr[2] = (char)(cArr[31] ^ 0x11);
                    cArr[5] = (char)(cArr[31] ^ 0x37);
                    cArr[15] = (char)(cArr[36] ^ 0x11);
                    cArr[32] = (char)(cArr[23] ^ 0x55);
                    cArr[13] = (char)(cArr[12] ^ 0xc);
                    cArr[34] = (char)(cArr[33] ^ 0xf);
                    cArr[17] = (char)(cArr[16] ^ 8);
                    cArr[3] = (char)(cArr[23] ^ 0x1b);
                    cArr[9] = (char)(cArr[12] ^ 0xa);
                    cArr[0] = (char)(cArr[9] ^ 0x2c);
                    cArr[26] = (char)(cArr[4] ^ 0x54);
                    cArr[35] = (char)(cArr[4] ^ 0x19);
                    cArr[21] = (char)(cArr[15] ^ 0x54);
                    cArr[24] = (char)(cArr[4] ^ 0x18);
                    cArr[28] = (char)(cArr[22] ^ 0x18);
                    cArr[6] = (char)(cArr[26] ^ 0x4f);
                    cArr[1] = (char)(cArr[21] ^ 0x56);
                    cArr[7] = (char)(cArr[17] ^ 7);
                    cArr[19] = (char)(cArr[32] ^ 0x45);
                    cArr[18] = (char)(cArr[3] ^ 0);
                    String message = new String(cArr).intern();
                    appLogger.warnLogger.logMessage(message);
                } else {
                    String originalName = entry.zzb();
                    String mappedName = StringTables.mapName(entry.zzb(), StringTables.resourceStrings, StringTables.columnNames2);
                    if (!TextUtils.isEmpty(mappedName)) {
                        entry = entry.zza(mappedName);
                        builder.zza(i, entry);
                    }
                    if (entry.zze() && entry.zzc()) {
                        enabledFlags.put(originalName, Boolean.TRUE);
                    }
                    if (entry.zzf() && entry.zzd()) {
                        enabledFlagSets.put(entry.zzb(), Boolean.TRUE);
                    }
                    if (entry.zzg()) {
                        if (entry.zza() >= 2 && entry.zza() <= 65535) {
                            rates.put(entry.zzb(), entry.zza());
                        } else {
                            AppLogger appLogger = this.getEventLogger();
                            String name = entry.zzb();
                            Integer rate = entry.zza();
                            LevelLogger warnLogger = appLogger.warnLogger;
                            char[] cArr = new char[46];
                            cArr[8] = (char)(0x768c ^ 0x76ff);
                            cArr[12] = (char)(cArr[8] ^ 0x1f);
                            cArr[45] = (char)(cArr[12] ^ 9);
                            cArr[3] = (char)(cArr[12] ^ 0xd);
                            cArr[27] = (char)(cArr[3] ^ 0x15);
                            cArr[29] = (char)(cArr[45] ^ 0xb);
                            cArr[41] = (char)(cArr[27] ^ 0x54);
                            cArr[14] = (char)(cArr[3] ^ 0xf);
                            cArr[25] = (char)(cArr[29] ^ 0xb);
                            cArr[32] = (char)(cArr[25] ^ 0);
                            cArr[23] = (char)(cArr[8] ^ 0x36);
                            cArr[28] = (char)(cArr[29] ^ 0x4e);
                            cArr[26] = (char)(cArr[29] ^ 0);
                            cArr[24] = (char)(cArr[29] ^ 0x18);
                            cArr[43] = (char)(cArr[45] ^ 4);
                            cArr[31] = (char)(cArr[32] ^ 8);
                            cArr[1] = (char)(cArr[41] ^ 0x4e);
                            cArr[17] = (char)(cArr[1] ^ 0x1c);
                            cArr[11] = (char)(cArr[32] ^ 0x15);
                            cArr[35] = (char)(cArr[3] ^ 0x12);
                            cArr[6] = (char)(cArr[35] ^ 0x17);
                            cArr[33] = (char)(cArr[45] ^ 0x49);
                            cArr[10] = (char)(cArr[33] ^ 0x41);
                            cArr[21] = (char)(cArr[32] ^ 0x4b);
                            cArr[42] = (char)(cArr[14] ^ 0x1c);
                            cArr[16] = (char)(cArr[26] ^ 0x4e);
                            cArr[36] = (char)(cArr[23] ^ 0x24);
                            cArr[20] = (char)(cArr[17] ^ 0x17);
                            cArr[0] = (char)(cArr[3] ^ 0x28);
                            cArr[9] = (char)(cArr[11] ^ 0x11);
                            cArr[22] = (char)(cArr[16] ^ 0);
                            cArr[40] = (char)(cArr[8] ^ 0x16);
                            cArr[37] = (char)(cArr[43] ^ 0xc);
                            cArr[4] = (char)(cArr[17] ^ 0x1e);
                            cArr[34] = (char)(cArr[3] ^ 0x41);
                            cArr[5] = (char)(cArr[4] ^ 5);
                            cArr[38] = (char)(cArr[6] ^ 0x14);
                            cArr[7] = (char)(cArr[28] ^ 0);
                            cArr[2] = (char)(cArr[16] ^ 0x56);
                            cArr[30] = (char)(cArr[25] ^ 4);
                            cArr[44] = (char)(cArr[42] ^ 6);
                            cArr[18] = (char)(cArr[2] ^ 0x17);
                            cArr[15] = (char)(cArr[12] ^ 0xb);
                            cArr[39] = (char)(cArr[10] ^ 1);
                            cArr[13] = (char)(cArr[11] ^ 0x19);
                            cArr[19] = (char)(cArr[18] ^ 0x15);
                            warnLogger.logWithTwoValues(new String(cArr).intern(), name, rate);
                        }
                    }
                }
            }
        }
        this.eventSets.put(string, hashSet);
        this.flagMaps.put(string, enabledFlags);
        this.flagSets.put(string, enabledFlagSets);
        this.rateValues.put(string, rates);
    }

    public final void registerListeners(String appId, zzfx.zzd config) {
        int n = config.zza();
        ListenerHolder listenerHolder = this.listeners;
        if (n == 0) {
            listenerHolder.remove(appId);
            return;
        }
        AppLogger appLogger = this.getEventLogger();
        Integer count = config.zza();
        LevelLogger verboseLogger = appLogger.verboseLogger;
        char[] cArr = new char[18];
        cArr[17] = (char)(0xffffd8aa ^ 0xffffd8ce);
        cArr[2] = (char)(cArr[17] ^ 0x37);
        cArr[4] = (char)(cArr[17] ^ 0x14);
        cArr[3] = (char)(cArr[17] ^ 0x44);
        cArr[13] = (char)(cArr[3] ^ 0x46);
        cArr[9] = (char)(cArr[4] ^ 0x11);
        cArr[12] = (char)(cArr[3] ^ 0);
        cArr[11] = (char)(cArr[13] ^ 0x15);
        cArr[15] = (char)(cArr[11] ^ 6);
        cArr[8] = (char)(cArr[4] ^ 2);
        cArr[1] = (char)(cArr[17] ^ 0x21);
        cArr[5] = (char)(cArr[4] ^ 2);
        cArr[7] = (char)(cArr[1] ^ 0x22);
        cArr[14] = (char)(cArr[5] ^ 0x1d);
        cArr[6] = (char)(cArr[12] ^ 0x4f);
        cArr[0] = (char)(cArr[4] ^ 0x35);
        cArr[16] = (char)(cArr[0] ^ 0x2b);
        cArr[10] = (char)(cArr[14] ^ 2);
        verboseLogger.logWithValue(new String(cArr).intern(), count);
        zzhg.zzc program = (zzhg.zzc)config.zzm().get(0);
        try {
            zzb runtime = new zzb();
            char[] cArr1 = decodeFirstCallbackKey(-52 - 100890524 ^ 0x8cdab44a);
            String firstKey = new String(cArr1).intern();
            ConfigCallback firstCallback = new ConfigCallback(0);
            firstCallback.store = this;
            firstCallback.appId = appId;
            runtime.zza(firstKey, firstCallback);
            char[] cArr2 = decodeSecondCallbackKey((0x72ffe2ec ^ 0xd4c638) + 5);
            String secondKey = new String(cArr2).intern();
            ConfigCallback secondCallback = new ConfigCallback(2);
            secondCallback.store = this;
            secondCallback.appId = appId;
            runtime.zza(secondKey, secondCallback);
            char[] cArr3 = decodeThirdCallbackKey(-110 - 740185542 ^ 0xfbc34fbc);
            String thirdKey = new String(cArr3).intern();
            com.android.billingclient.api.r_2 thirdCallback = new com.android.billingclient.api.r_2();
            thirdCallback.b = this;
            runtime.zza(thirdKey, thirdCallback);
            runtime.zza(program);
            listenerHolder.put(appId, runtime);
            LevelLogger loadedLogger = this.getEventLogger().verboseLogger;
            char[] cArr4 = new char[40];
            cArr4[17] = (char)(0x7013 ^ 0x7077);
            cArr4[35] = (char)(cArr4[17] ^ 0xd);
            cArr4[1] = (char)(cArr4[35] ^ 0x2c);
            cArr4[38] = (char)(cArr4[1] ^ 0x20);
            cArr4[31] = (char)(cArr4[38] ^ 6);
            cArr4[33] = (char)(cArr4[1] ^ 0x2c);
            cArr4[29] = (char)(cArr4[31] ^ 0x43);
            cArr4[20] = (char)(cArr4[29] ^ 0x4f);
            cArr4[22] = (char)(cArr4[35] ^ 0x49);
            cArr4[6] = (char)(cArr4[22] ^ 0x4f);
            cArr4[21] = (char)(cArr4[17] ^ 0x16);
            cArr4[32] = (char)(cArr4[31] ^ 0x17);
            cArr4[11] = (char)(cArr4[6] ^ 0x4f);
            cArr4[30] = (char)(cArr4[33] ^ 8);
            cArr4[16] = (char)(cArr4[11] ^ 0x45);
            cArr4[0] = (char)(cArr4[1] ^ 0);
            cArr4[27] = (char)(cArr4[16] ^ 1);
            cArr4[9] = (char)(cArr4[30] ^ 0);
            cArr4[39] = (char)(cArr4[6] ^ 0x1c);
            cArr4[24] = (char)(cArr4[16] ^ 0x15);
            cArr4[10] = (char)(cArr4[24] ^ 0x1d);
            cArr4[18] = (char)(cArr4[24] ^ 0x50);
            cArr4[28] = (char)(cArr4[24] ^ 0x5c);
            cArr4[34] = (char)(cArr4[29] ^ 0x56);
            cArr4[23] = (char)(cArr4[38] ^ 4);
            cArr4[2] = (char)(cArr4[10] ^ 0x3e);
            cArr4[37] = (char)(cArr4[34] ^ 0x1f);
            cArr4[25] = (char)(cArr4[21] ^ 2);
            cArr4[8] = (char)(cArr4[25] ^ 2);
            cArr4[7] = (char)(cArr4[2] ^ 0x34);
            cArr4[13] = (char)(cArr4[22] ^ 0x4f);
            cArr4[5] = (char)(cArr4[30] ^ 0x13);
            cArr4[4] = (char)(cArr4[6] ^ 0x1f);
            cArr4[19] = (char)(cArr4[33] ^ 0xf);
            cArr4[3] = (char)(cArr4[21] ^ 0x52);
            cArr4[15] = (char)(cArr4[5] ^ 0x16);
            cArr4[36] = (char)(cArr4[1] ^ 0x31);
            cArr4[12] = (char)(cArr4[2] ^ 0x3f);
            cArr4[14] = (char)(cArr4[36] ^ 0x15);
            cArr4[26] = (char)(cArr4[8] ^ 0x3b);
            loadedLogger.logWithTwoValues(new String(cArr4).intern(), appId, program.zza().zza());
            for (zzhg.zzb block : program.zza().zzd()) {
                LevelLogger blockLogger = this.getEventLogger().verboseLogger;
                char[] cArr5 = new char[20];
                cArr5[13] = (char)(0x1f96 ^ 0x1ff5);
                cArr5[5] = (char)(cArr5[13] ^ 0x11);
                cArr5[3] = (char)(cArr5[5] ^ 0x52);
                cArr5[2] = (char)(cArr5[13] ^ 0x30);
                cArr5[0] = (char)(cArr5[3] ^ 0x65);
                cArr5[12] = (char)(cArr5[5] ^ 0x13);
                cArr5[4] = (char)(cArr5[13] ^ 0x13);
                cArr5[7] = (char)(cArr5[4] ^ 0x17);
                cArr5[16] = (char)(cArr5[7] ^ 0x11);
                cArr5[8] = (char)(cArr5[3] ^ 0x52);
                cArr5[17] = (char)(cArr5[2] ^ 0x3a);
                cArr5[6] = (char)(cArr5[4] ^ 0x1f);
                cArr5[18] = (char)(cArr5[5] ^ 6);
                cArr5[9] = (char)(cArr5[12] ^ 0);
                cArr5[11] = (char)(cArr5[4] ^ 0x50);
                cArr5[19] = (char)(cArr5[3] ^ 0x59);
                cArr5[10] = (char)(cArr5[3] ^ 0x4d);
                cArr5[15] = (char)(cArr5[19] ^ 0x10);
                cArr5[14] = (char)(cArr5[19] ^ 0xd);
                cArr5[1] = (char)(cArr5[19] ^ 0x3c);
                blockLogger.logWithValue(new String(cArr5).intern(), block.zzb());
            }
        }
        catch (zzc zzcException) {
            AppLogger errorAppLogger = this.getEventLogger();
            char[] cArr6 = new char[33];
            cArr6[6] = (char)(0xffffe345 ^ 0xffffe365);
            cArr6[20] = (char)(cArr6[6] ^ 0x52);
            cArr6[32] = (char)(cArr6[20] ^ 0x16);
            cArr6[1] = (char)(cArr6[6] ^ 0x41);
            cArr6[0] = (char)(cArr6[1] ^ 0x27);
            cArr6[14] = (char)(cArr6[0] ^ 0x66);
            cArr6[30] = (char)(cArr6[0] ^ 0x36);
            cArr6[25] = (char)(cArr6[6] ^ 0x4d);
            cArr6[8] = (char)(cArr6[1] ^ 0xe);
            cArr6[24] = (char)(cArr6[8] ^ 0xe);
            cArr6[9] = (char)(cArr6[25] ^ 0x4d);
            cArr6[18] = (char)(cArr6[8] ^ 0x4f);
            cArr6[13] = (char)(cArr6[1] ^ 5);
            cArr6[4] = (char)(cArr6[8] ^ 0xa);
            cArr6[31] = (char)(cArr6[4] ^ 0x2c);
            cArr6[15] = (char)(cArr6[0] ^ 3);
            cArr6[11] = (char)(cArr6[0] ^ 0x29);
            cArr6[12] = (char)(cArr6[25] ^ 0xc);
            cArr6[26] = (char)(cArr6[1] ^ 0x4f);
            cArr6[16] = (char)(cArr6[24] ^ 0x24);
            cArr6[19] = (char)(cArr6[8] ^ 0x1f);
            cArr6[17] = (char)(cArr6[25] ^ 0x3e);
            cArr6[2] = (char)(cArr6[9] ^ 0x49);
            cArr6[29] = (char)(cArr6[25] ^ 0x1d);
            cArr6[28] = (char)(cArr6[17] ^ 0x32);
            cArr6[7] = (char)(cArr6[26] ^ 0x5a);
            cArr6[27] = (char)(cArr6[16] ^ 0x65);
            cArr6[22] = (char)(cArr6[16] ^ 0x22);
            cArr6[5] = (char)(cArr6[17] ^ 0x37);
            cArr6[3] = (char)(cArr6[32] ^ 8);
            cArr6[21] = (char)(cArr6[29] ^ 0x1f);
            cArr6[10] = (char)(cArr6[25] ^ 1);
            cArr6[23] = (char)(cArr6[30] ^ 2);
            String message = new String(cArr6).intern();
            errorAppLogger.errorLogger.logWithValue(message, appId);
        }
    }

    // Parses and caches the config, rewrites filter names, stores the filters and persists the config.
    public final boolean storeConfig(String string, String string2, String string3, byte[] data) {
        try {
            this.throwIfFinished();
            this.checkState();
            Preconditions.checkNotEmpty(string);
            zzfx.zzd.zza builder = this.parseConfig(string, data).zzcd();
            if (builder == null) {
                return false;
            }
            this.cacheSettings(string, builder);
            this.registerListeners(string, (zzfx.zzd)(zzlc)builder.zzai());
            zzfx.zzd config = (zzfx.zzd)(zzlc)builder.zzai();
            this.configs.put(string, config);
            this.appVersions.put(string, builder.zzc());
            this.appInstanceIds.put(string, string2);
            this.sessionIds.put(string, string3);
            ArrayMap values = copyConfigMap((zzfx.zzd)(zzlc)builder.zzai());
            this.configValues.put(string, values);
            DatabaseHelper dbHelper = this.getMeasurementDatabase();
            ArrayList audiences = new ArrayList<>(builder.zzd());
            char[] cArr = decodeAudienceSelection(302585051 + 766302257 + 36);
            String audienceSelection = new String(cArr).intern();
            char[] cArr1 = decodeSecondFilterTable(9 - 671427201 ^ 0x81a8a62d);
            String secondTable = new String(cArr1).intern();
            char[] cArr2 = decodeAppSelection(1139424478 - -512620740 + 87);
            String appSelection = new String(cArr2).intern();
            char[] cArr3 = decodeFirstFilterTable(66 - 1755751596 ^ 0xc878a22d);
            String firstTable = new String(cArr3).intern();
            for (int audienceIndex = 0; audienceIndex < audiences.size(); audienceIndex++) {
                zzfn.zza.zza_2 audienceBuilder = ((zzfn.zza)audiences.get(audienceIndex)).zzcd();
                if (audienceBuilder.zza() != 0) {
                    for (int filterIndex = 0; filterIndex < audienceBuilder.zza(); filterIndex++) {
                        zzfn.zzb.zza filterBuilder = audienceBuilder.zza(filterIndex).zzcd();
                        zzfn.zzb.zza filterCopy = (zzfn.zzb.zza)(zzlc.zzb)filterBuilder.clone();
                        String mappedName = StringTables.mapName(filterBuilder.zzb(), StringTables.resourceStrings, StringTables.columnNames2);
                        boolean changed;
                        if (mappedName != null) {
                            filterCopy.zza(mappedName);
                            changed = true;
                        } else {
                            changed = false;
                        }
                        for (int paramIndex = 0; paramIndex < filterBuilder.zza(); paramIndex++) {
                            zzfn.zzc paramFilter = filterBuilder.zza(paramIndex);
                            String mappedParam = StringTables.mapName(paramFilter.zze(), StringTables.primaryStrings, StringTables.decodedStrings);
                            if (mappedParam != null) {
                                filterCopy.zza(paramIndex, (zzfn.zzc)(zzlc)paramFilter.zzcd().zza(mappedParam).zzai());
                                changed = true;
                            }
                        }
                        if (changed) {
                            audienceBuilder = audienceBuilder.zza(filterIndex, filterCopy);
                            audiences.set(audienceIndex, (zzfn.zza)(zzlc)audienceBuilder.zzai());
                        }
                    }
                }
                if (audienceBuilder.zzb() != 0) {
                    for (int propertyIndex = 0; propertyIndex < audienceBuilder.zzb(); propertyIndex++) {
                        zzfn.zze propertyFilter = audienceBuilder.zzb(propertyIndex);
                        String mappedName = StringTables.mapName(propertyFilter.zze(), StringTables.indexNames2, StringTables.errorStrings);
                        if (mappedName != null) {
                            audienceBuilder = audienceBuilder.zza(propertyIndex, propertyFilter.zzcd().zza(mappedName));
                            audiences.set(audienceIndex, (zzfn.zza)(zzlc)audienceBuilder.zzai());
                        }
                    }
                }
            }
            dbHelper.throwIfFinished();
            dbHelper.checkState();
            Preconditions.checkNotEmpty(string);
            SQLiteDatabase database = dbHelper.getDatabase();
            database.beginTransaction();
            try {
                dbHelper.throwIfFinished();
                dbHelper.checkState();
                Preconditions.checkNotEmpty(string);
                SQLiteDatabase cleanupDatabase = dbHelper.getDatabase();
                cleanupDatabase.delete(firstTable, appSelection, new String[]{string});
                cleanupDatabase.delete(secondTable, appSelection, new String[]{string});
                audienceLoop:
                for (zzfn.zza audience : (ArrayList<zzfn.zza>)audiences) {
                    dbHelper.throwIfFinished();
                    dbHelper.checkState();
                    Preconditions.checkNotEmpty(string);
                    Preconditions.checkNotNull(audience);
                    if (!audience.zzg()) {
                        LevelLogger warnLogger = dbHelper.getEventLogger().warnLogger;
                        char[] cArr4 = decodeAudienceWarning((0x4950b5c9 ^ 0x51ce73b5) + 54);
                        warnLogger.logWithValue(new String(cArr4).intern(), AppLogger.wrapSensitive(string));
                        continue;
                    }
                    int audienceId = audience.zza();
                    for (zzfn.zzb eventFilter : audience.zze()) {
                        if (!eventFilter.zzl()) {
                            LevelLogger warnLogger = dbHelper.getEventLogger().warnLogger;
                            char[] cArr4 = decodeEventFilterWarning(42 - 1154404276 ^ 0x946333ba);
                            warnLogger.logWithTwoValues(new String(cArr4).intern(), AppLogger.wrapSensitive(string), audienceId);
                            continue audienceLoop;
                        }
                    }
                    for (zzfn.zze propertyFilter : audience.zzf()) {
                        if (!propertyFilter.zzi()) {
                            LevelLogger warnLogger = dbHelper.getEventLogger().warnLogger;
                            char[] cArr4 = decodePropertyFilterWarning(164068563 - -534848757 + 98);
                            warnLogger.logWithTwoValues(new String(cArr4).intern(), AppLogger.wrapSensitive(string), audienceId);
                            continue audienceLoop;
                        }
                    }
                    boolean stored = true;
                    for (zzfn.zzb eventFilter : audience.zze()) {
                        if (!dbHelper.storeEventFilter(string, audienceId, eventFilter)) {
                            stored = false;
                            break;
                        }
                    }
                    if (stored) {
                        for (zzfn.zze propertyFilter : audience.zzf()) {
                            if (!dbHelper.storePropertyFilter(string, audienceId, propertyFilter)) {
                                stored = false;
                                break;
                            }
                        }
                    }
                    if (!stored) {
                        dbHelper.throwIfFinished();
                        dbHelper.checkState();
                        Preconditions.checkNotEmpty(string);
                        SQLiteDatabase rollbackDatabase = dbHelper.getDatabase();
                        rollbackDatabase.delete(firstTable, audienceSelection, new String[]{string, String.valueOf(audienceId)});
                        rollbackDatabase.delete(secondTable, audienceSelection, new String[]{string, String.valueOf(audienceId)});
                    }
                }
                ArrayList audienceIds = new ArrayList<>();
                for (zzfn.zza audience : (ArrayList<zzfn.zza>)audiences) {
                    audienceIds.add(audience.zzg() ? Integer.valueOf(audience.zza()) : null);
                }
                dbHelper.updateFilterIds(string, audienceIds);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            byte[] serialized;
            try {
                builder.zzb();
                serialized = ((zzfx.zzd)(zzlc)builder.zzai()).zzca();
            }
            catch (RuntimeException runtimeException) {
                AppLogger appLogger = this.getEventLogger();
                AppIdentity identity = AppLogger.wrapSensitive(string);
                LevelLogger warnLogger = appLogger.warnLogger;
                char[] cArr4 = decodeSerializeErrorMessage(1483063022 + 650487058 - 90);
                warnLogger.logWithTwoValues(new String(cArr4).intern(), identity, runtimeException);
                serialized = data;
            }
            DatabaseHelper updateHelper = this.getMeasurementDatabase();
            Preconditions.checkNotEmpty(string);
            updateHelper.checkState();
            updateHelper.throwIfFinished();
            ContentValues contentValues = new ContentValues();
            char[] cArr4 = decodeConfigColumn(464852126 - 271990762 - 126);
            contentValues.put(new String(cArr4).intern(), serialized);
            char[] cArr5 = decodeInstanceIdColumn((0x78f208f ^ 0x4324bd4b) + 116);
            contentValues.put(new String(cArr5).intern(), string2);
            char[] cArr6 = decodeSessionIdColumn(-19 - 1422617520 ^ 0xfbab1c94);
            contentValues.put(new String(cArr6).intern(), string3);
            try {
                SQLiteDatabase updateDatabase = updateHelper.getDatabase();
                char[] cArr7 = decodeAppTable(74 - 811102381 ^ 0xe9174c7f);
                String appTable = new String(cArr7).intern();
                char[] cArr8 = decodeAppTableSelection(-124 - 1110110472 ^ 0xa14747c3);
                if (updateDatabase.update(appTable, contentValues, new String(cArr8).intern(), new String[]{string}) == 0L) {
                    LevelLogger errorLogger = updateHelper.getEventLogger().errorLogger;
                    char[] cArr9 = decodeUpdateMissMessage(1333145249 - 472081189 + 90);
                    errorLogger.logWithValue(new String(cArr9).intern(), AppLogger.wrapSensitive(string));
                }
            } catch (SQLiteException sqLiteException) {
                AppLogger appLogger = updateHelper.getEventLogger();
                AppIdentity identity = AppLogger.wrapSensitive(string);
                LevelLogger errorLogger = appLogger.errorLogger;
                char[] cArr7 = decodeUpdateErrorMessage(456792326 - 62652646 + 41);
                errorLogger.logWithTwoValues(new String(cArr7).intern(), identity, sqLiteException);
            }
            this.configs.put(string, (zzfx.zzd)(zzlc)builder.zzai());
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final int getRateValue(String string, String string2) {
        checkState();
        ensureLoaded(string);
        Map rates = (Map)this.rateValues.getOrDefault(string, null);
        if (rates != null) {
            Integer rate = (Integer)rates.get(string2);
            if (rate == null) {
                return 1;
            }
            return rate;
        }
        return 1;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
