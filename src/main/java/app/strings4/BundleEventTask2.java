package app.strings4;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzp;

public final class BundleEventTask2 implements Runnable {
    // 0: forwards the bundle; any other value: builds a zzaf from the bundle
    public final int mode;

    public StringTable target;
    public Bundle bundle;

    public BundleEventTask2() {
        this.mode = 0;
    }

    public BundleEventTask2(final StringTable stringTable, final Bundle bundle) {
        this.mode = 1;
        this.bundle = bundle;
        this.target = stringTable;
    }

    // Each decoder rebuilds an obfuscated string from its seed
    private char[] decodeChunk1(final int n) {
        final char[] chars = new char[6];
        chars[3] = (char) (n ^ 0xed3);
        chars[1] = (char) (chars[3] ^ '/');
        chars[5] = (char) (chars[1] ^ 20);
        chars[0] = (char) (chars[5] ^ 5);
        chars[4] = (char) (chars[1] ^ 25);
        chars[2] = (char) (chars[3] ^ '/');
        return chars;
    }

    private char[] decodeChunk2(final int n) {
        final char[] chars = new char[4];
        chars[1] = (char) (n ^ 0x33d5);
        chars[2] = (char) (chars[1] ^ '\f');
        chars[3] = (char) (chars[1] ^ 4);
        chars[0] = (char) (chars[2] ^ 3);
        return chars;
    }

    private char[] decodeChunk3(final int n) {
        final char[] chars = new char[6];
        chars[3] = (char) (n ^ 0x490d);
        chars[5] = (char) (chars[3] ^ '\t');
        chars[2] = (char) (chars[5] ^ '\u0007');
        chars[0] = (char) (chars[5] ^ 1);
        chars[4] = (char) (chars[5] ^ '\u0007');
        chars[1] = (char) (chars[3] ^ '\u0015');
        return chars;
    }

    private char[] decodeChunk4(final int n) {
        final char[] chars = new char[20];
        chars[2] = (char) (n ^ -32305);
        chars[1] = (char) (chars[2] ^ 8);
        chars[5] = (char) (chars[2] ^ 21);
        chars[19] = (char) (chars[5] ^ 22);
        chars[13] = (char) (chars[1] ^ 39);
        chars[7] = (char) (chars[2] ^ 47);
        chars[0] = (char) (chars[7] ^ ':');
        chars[11] = (char) (chars[1] ^ 22);
        chars[9] = (char) (chars[1] ^ 14);
        chars[17] = (char) (chars[1] ^ 25);
        chars[14] = (char) (chars[9] ^ 6);
        chars[4] = (char) (chars[17] ^ 19);
        chars[12] = (char) (chars[5] ^ 17);
        chars[15] = (char) (chars[17] ^ 0);
        chars[10] = (char) (chars[1] ^ 29);
        chars[8] = (char) (chars[0] ^ 0);
        chars[6] = (char) (chars[0] ^ 1);
        chars[3] = (char) (chars[10] ^ '\f');
        chars[18] = (char) (chars[5] ^ 8);
        chars[16] = (char) (chars[8] ^ 23);
        return chars;
    }

    private char[] decodeChunk5(final int n) {
        final char[] chars = new char[22];
        chars[10] = (char) (n ^ 10498);
        chars[15] = (char) (chars[10] ^ ':');
        chars[3] = (char) (chars[10] ^ 0);
        chars[18] = (char) (chars[10] ^ 23);
        chars[20] = (char) (chars[10] ^ 8);
        chars[17] = (char) (chars[3] ^ 4);
        chars[7] = (char) (chars[15] ^ '*');
        chars[16] = (char) (chars[7] ^ 5);
        chars[8] = (char) (chars[10] ^ 17);
        chars[13] = (char) (chars[16] ^ 30);
        chars[11] = (char) (chars[18] ^ 4);
        chars[4] = (char) (chars[7] ^ 17);
        chars[1] = (char) (chars[11] ^ 31);
        chars[12] = (char) (chars[20] ^ 8);
        chars[9] = (char) (chars[13] ^ '1');
        chars[0] = (char) (chars[10] ^ 17);
        chars[6] = (char) (chars[10] ^ '\n');
        chars[19] = (char) (chars[11] ^ 23);
        chars[21] = (char) (chars[3] ^ 22);
        chars[5] = (char) (chars[12] ^ ':');
        chars[2] = (char) (chars[18] ^ 31);
        chars[14] = (char) (chars[19] ^ 21);
        return chars;
    }

    private char[] decodeChunk6(final int n) {
        final char[] chars = new char[22];
        chars[16] = (char) (n ^ 0x180);
        chars[2] = (char) (chars[16] ^ '\u0019');
        chars[5] = (char) (chars[2] ^ '\f');
        chars[10] = (char) (chars[2] ^ '\f');
        chars[15] = (char) (chars[2] ^ '6');
        chars[12] = (char) (chars[15] ^ ':');
        chars[14] = (char) (chars[2] ^ '\u001d');
        chars[11] = (char) (chars[5] ^ '\u0013');
        chars[20] = (char) (chars[12] ^ '\b');
        chars[3] = (char) (chars[10] ^ 2);
        chars[19] = (char) (chars[20] ^ '\f');
        chars[8] = (char) (chars[19] ^ 5);
        chars[13] = (char) (chars[16] ^ '\u001e');
        chars[6] = (char) (chars[2] ^ '\u001b');
        chars[18] = (char) (chars[8] ^ '\u0016');
        chars[7] = (char) (chars[11] ^ '\u0013');
        chars[17] = (char) (chars[20] ^ '\f');
        chars[21] = (char) (chars[2] ^ '\u001a');
        chars[4] = (char) (chars[6] ^ '\u0015');
        chars[0] = (char) (chars[2] ^ '\u001d');
        chars[9] = (char) (chars[5] ^ ':');
        chars[1] = (char) (chars[20] ^ '\u001f');
        return chars;
    }

    private char[] decodeChunk7(final int n) {
        final char[] chars = new char[12];
        chars[2] = (char) (n ^ 0xffffe371);
        chars[9] = (char) (chars[2] ^ 4);
        chars[5] = (char) (chars[9] ^ 29);
        chars[3] = (char) (chars[9] ^ '\f');
        chars[4] = (char) (chars[3] ^ ':');
        chars[7] = (char) (chars[5] ^ '+');
        chars[1] = (char) (chars[4] ^ '6');
        chars[8] = (char) (chars[7] ^ '3');
        chars[6] = (char) (chars[7] ^ '0');
        chars[0] = (char) (chars[6] ^ 27);
        chars[11] = (char) (chars[6] ^ '\n');
        chars[10] = (char) (chars[7] ^ ')');
        return chars;
    }

    private char[] decodeChunk8(final int n) {
        final char[] chars = new char[18];
        chars[14] = (char) (n ^ 0xffff8380);
        chars[11] = (char) (chars[14] ^ '\u0019');
        chars[3] = (char) (chars[14] ^ 21);
        chars[17] = (char) (chars[11] ^ 29);
        chars[13] = (char) (chars[17] ^ 3);
        chars[4] = (char) (chars[3] ^ 21);
        chars[15] = (char) (chars[13] ^ 18);
        chars[0] = (char) (chars[15] ^ 2);
        chars[16] = (char) (chars[4] ^ '\u0019');
        chars[10] = (char) (chars[16] ^ 4);
        chars[7] = (char) (chars[14] ^ 26);
        chars[2] = (char) (chars[11] ^ '\b');
        chars[8] = (char) (chars[13] ^ ',');
        chars[9] = (char) (chars[13] ^ 7);
        chars[1] = (char) (chars[0] ^ 17);
        chars[6] = (char) (chars[11] ^ 2);
        chars[5] = (char) (chars[10] ^ 0);
        chars[12] = (char) (chars[11] ^ '\b');
        return chars;
    }

    private char[] decodeChunk9(final int n) {
        final char[] chars = new char[18];
        chars[10] = (char) (n ^ 0x177a);
        chars[1] = (char) (chars[10] ^ 23);
        chars[9] = (char) (chars[1] ^ 4);
        chars[4] = (char) (chars[10] ^ 2);
        chars[2] = (char) (chars[10] ^ '\f');
        chars[5] = (char) (chars[2] ^ '\f');
        chars[16] = (char) (chars[5] ^ '\b');
        chars[6] = (char) (chars[5] ^ 23);
        chars[12] = (char) (chars[2] ^ 29);
        chars[3] = (char) (chars[10] ^ 2);
        chars[0] = (char) (chars[6] ^ 6);
        chars[8] = (char) (chars[12] ^ 17);
        chars[17] = (char) (chars[1] ^ 23);
        chars[11] = (char) (chars[9] ^ 24);
        chars[13] = (char) (chars[4] ^ 56);
        chars[15] = (char) (chars[5] ^ 4);
        chars[7] = (char) (chars[2] ^ '6');
        chars[14] = (char) (chars[12] ^ 26);
        return chars;
    }

    private char[] decodeChunk10(final int n) {
        final char[] chars = new char[18];
        chars[0] = (char) (n ^ -5488);
        chars[9] = (char) (chars[0] ^ 19);
        chars[8] = (char) (chars[9] ^ 19);
        chars[13] = (char) (chars[9] ^ 41);
        chars[2] = (char) (chars[13] ^ '/');
        chars[11] = (char) (chars[9] ^ 24);
        chars[16] = (char) (chars[8] ^ 8);
        chars[14] = (char) (chars[8] ^ 11);
        chars[10] = (char) (chars[8] ^ 0);
        chars[7] = (char) (chars[13] ^ 0);
        chars[6] = (char) (chars[9] ^ 18);
        chars[5] = (char) (chars[9] ^ 19);
        chars[3] = (char) (chars[8] ^ '\f');
        chars[15] = (char) (chars[11] ^ '\u000f');
        chars[17] = (char) (chars[6] ^ 1);
        chars[4] = (char) (chars[5] ^ 23);
        chars[12] = (char) (chars[7] ^ '+');
        chars[1] = (char) (chars[3] ^ 17);
        return chars;
    }

    private char[] decodeChunk11(final int n) {
        final char[] chars = new char[5];
        chars[4] = (char) (n ^ 0xffff9919);
        chars[3] = (char) (chars[4] ^ 16);
        chars[1] = (char) (chars[3] ^ 20);
        chars[2] = (char) (chars[4] ^ 9);
        chars[0] = (char) (chars[4] ^ '\u0013');
        return chars;
    }

    private char[] decodeChunk12(final int n) {
        final char[] chars = new char[19];
        chars[18] = (char) (n ^ 18652);
        chars[4] = (char) (chars[18] ^ 23);
        chars[5] = (char) (chars[4] ^ 2);
        chars[11] = (char) (chars[5] ^ '\f');
        chars[9] = (char) (chars[5] ^ ':');
        chars[0] = (char) (chars[4] ^ 19);
        chars[2] = (char) (chars[0] ^ 29);
        chars[14] = (char) (chars[2] ^ 26);
        chars[16] = (char) (chars[14] ^ 18);
        chars[3] = (char) (chars[11] ^ '\u000e');
        chars[7] = (char) (chars[0] ^ 17);
        chars[17] = (char) (chars[7] ^ 8);
        chars[1] = (char) (chars[2] ^ 27);
        chars[15] = (char) (chars[7] ^ 17);
        chars[6] = (char) (chars[14] ^ 1);
        chars[13] = (char) (chars[15] ^ 17);
        chars[8] = (char) (chars[16] ^ 5);
        chars[12] = (char) (chars[7] ^ 8);
        chars[10] = (char) (chars[11] ^ 29);
        return chars;
    }

    private char[] decodeChunk13(final int n) {
        final char[] chars = new char[20];
        chars[19] = (char) (n ^ -4756);
        chars[9] = (char) (chars[19] ^ ':');
        chars[8] = (char) (chars[9] ^ ';');
        chars[7] = (char) (chars[9] ^ ':');
        chars[10] = (char) (chars[8] ^ 1);
        chars[15] = (char) (chars[8] ^ ';');
        chars[0] = (char) (chars[7] ^ 17);
        chars[14] = (char) (chars[7] ^ 17);
        chars[16] = (char) (chars[10] ^ 11);
        chars[12] = (char) (chars[9] ^ ':');
        chars[3] = (char) (chars[7] ^ 2);
        chars[5] = (char) (chars[10] ^ 0);
        chars[18] = (char) (chars[0] ^ 25);
        chars[6] = (char) (chars[14] ^ 6);
        chars[4] = (char) (chars[12] ^ 2);
        chars[17] = (char) (chars[16] ^ 15);
        chars[2] = (char) (chars[3] ^ 14);
        chars[11] = (char) (chars[19] ^ 19);
        chars[13] = (char) (chars[11] ^ 24);
        chars[1] = (char) (chars[0] ^ 6);
        return chars;
    }

    private char[] decodeChunk14(final int n) {
        final char[] chars = new char[20];
        chars[8] = (char) (n ^ 15257);
        chars[1] = (char) (chars[8] ^ 29);
        chars[4] = (char) (chars[8] ^ 16);
        chars[16] = (char) (chars[4] ^ 10);
        chars[14] = (char) (chars[1] ^ 29);
        chars[0] = (char) (chars[1] ^ 29);
        chars[2] = (char) (chars[14] ^ 25);
        chars[10] = (char) (chars[14] ^ 17);
        chars[11] = (char) (chars[1] ^ 31);
        chars[12] = (char) (chars[11] ^ 19);
        chars[6] = (char) (chars[12] ^ 10);
        chars[15] = (char) (chars[2] ^ 50);
        chars[17] = (char) (chars[16] ^ 15);
        chars[7] = (char) (chars[11] ^ 3);
        chars[19] = (char) (chars[16] ^ 11);
        chars[3] = (char) (chars[19] ^ 0);
        chars[9] = (char) (chars[6] ^ '0');
        chars[13] = (char) (chars[12] ^ 11);
        chars[5] = (char) (chars[10] ^ ':');
        chars[18] = (char) (chars[13] ^ 3);
        return chars;
    }

    private char[] decodeChunk15(final int n) {
        final char[] chars = new char[15];
        chars[1] = (char) (n ^ 17101);
        chars[7] = (char) (chars[1] ^ '-');
        chars[14] = (char) (chars[1] ^ 6);
        chars[2] = (char) (chars[7] ^ '6');
        chars[8] = (char) (chars[2] ^ 29);
        chars[11] = (char) (chars[1] ^ 23);
        chars[13] = (char) (chars[8] ^ 1);
        chars[4] = (char) (chars[14] ^ 19);
        chars[0] = (char) (chars[1] ^ 6);
        chars[10] = (char) (chars[1] ^ 31);
        chars[12] = (char) (chars[0] ^ 27);
        chars[6] = (char) (chars[0] ^ 6);
        chars[9] = (char) (chars[2] ^ 0);
        chars[5] = (char) (chars[9] ^ '\f');
        chars[3] = (char) (chars[12] ^ '\b');
        return chars;
    }

    private char[] decodeChunk16(final int n) {
        final char[] chars = new char[62];
        chars[6] = (char) (n ^ -4198);
        chars[44] = (char) (chars[6] ^ 27);
        chars[28] = (char) (chars[6] ^ 73);
        chars[15] = (char) (chars[6] ^ 25);
        chars[9] = (char) (chars[6] ^ 8);
        chars[16] = (char) (chars[9] ^ 4);
        chars[37] = (char) (chars[44] ^ 2);
        chars[30] = (char) (chars[15] ^ 25);
        chars[51] = (char) (chars[9] ^ 8);
        chars[22] = (char) (chars[44] ^ 29);
        chars[21] = (char) (chars[30] ^ 7);
        chars[33] = (char) (chars[44] ^ 23);
        chars[59] = (char) (chars[9] ^ 13);
        chars[47] = (char) (chars[30] ^ 12);
        chars[57] = (char) (chars[16] ^ 4);
        chars[20] = (char) (chars[30] ^ 73);
        chars[19] = (char) (chars[6] ^ 16);
        chars[46] = (char) (chars[19] ^ 20);
        chars[53] = (char) (chars[59] ^ 76);
        chars[10] = (char) (chars[20] ^ 76);
        chars[40] = (char) (chars[10] ^ 9);
        chars[11] = (char) (chars[40] ^ 69);
        chars[17] = (char) (chars[51] ^ 27);
        chars[26] = (char) (chars[44] ^ 23);
        chars[48] = (char) (chars[11] ^ 78);
        chars[34] = (char) (chars[6] ^ 73);
        chars[29] = (char) (chars[46] ^ 30);
        chars[4] = (char) (chars[30] ^ 0);
        chars[3] = (char) (chars[19] ^ 29);
        chars[23] = (char) (chars[33] ^ 17);
        chars[45] = (char) (chars[3] ^ 1);
        chars[36] = (char) (chars[22] ^ 31);
        chars[7] = (char) (chars[9] ^ 14);
        chars[27] = (char) (chars[29] ^ 7);
        chars[42] = (char) (chars[53] ^ 83);
        chars[12] = (char) (chars[34] ^ 80);
        chars[43] = (char) (chars[51] ^ 28);
        chars[35] = (char) (chars[37] ^ 17);
        chars[31] = (char) (chars[4] ^ 7);
        chars[54] = (char) (chars[46] ^ 9);
        chars[8] = (char) (chars[51] ^ 7);
        chars[32] = (char) (chars[44] ^ 17);
        chars[58] = (char) (chars[57] ^ 3);
        chars[0] = (char) (chars[45] ^ '&');
        chars[39] = (char) (chars[10] ^ 1);
        chars[18] = (char) (chars[51] ^ 29);
        chars[38] = (char) (chars[57] ^ 65);
        chars[13] = (char) (chars[32] ^ 17);
        chars[55] = (char) (chars[33] ^ '\f');
        chars[49] = (char) (chars[48] ^ 26);
        chars[25] = (char) (chars[45] ^ 22);
        chars[60] = (char) (chars[36] ^ 21);
        chars[61] = (char) (chars[7] ^ 11);
        chars[52] = (char) (chars[13] ^ 1);
        chars[5] = (char) (chars[28] ^ 84);
        chars[2] = (char) (chars[38] ^ 78);
        chars[41] = (char) (chars[3] ^ 5);
        chars[24] = (char) (chars[34] ^ 0);
        chars[14] = (char) (chars[31] ^ 1);
        chars[56] = (char) (chars[20] ^ 83);
        chars[1] = (char) (chars[0] ^ 44);
        chars[50] = (char) (chars[15] ^ 80);
        return chars;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                StringTable stringTable = this.target;
                Bundle filterEventParams = this.bundle;
                stringTable.getClass();
                if (!filterEventParams.isEmpty()) {
                    filterEventParams = stringTable.filterEventParams(filterEventParams);
                }
                stringTable.getEventReceiver().lastBundle.setLastBundle(filterEventParams);
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) stringTable.host;
                StringTables stringTables = com.google.android.recaptcha.internal.a_2.n(appMeasurementImpl);
                if (!stringTables.isFlagEnabled() || stringTables.getAppInfo().getVersionCode() >= 243100) {
                    StringTables stringTables2 = com.google.android.recaptcha.internal.a_2.n(appMeasurementImpl);
                    if (((AppMeasurementImpl) stringTables2.host).configStore.isEnabled(null, StringTables3.flagFalseV)) {
                        zzp uploadData = stringTables2.buildParams(false);
                        stringTables2.enqueue(new ServiceTask3(stringTables2, uploadData, filterEventParams, 1));
                    }
                }
                return;
            default:
                char[] keyChars = decodeChunk1((100 - 773525130) ^ 0x8358ff56);
                String sharedKey = new String(keyChars).intern();
                StringTable stringTable2 = this.target;
                stringTable2.prepareState();
                stringTable2.verifyState();
                Bundle bundle = this.bundle;
                char[] firstValueChars = decodeChunk2(((-3) - 1026959422) ^ 0x882be40b);
                String firstValue = bundle.getString(new String(firstValueChars).intern());
                char[] secondValueChars = decodeChunk3(((0x7d208702 ^ 0x1e8ecea7) - 59));
                String secondValue = bundle.getString(new String(secondValueChars).intern());
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(firstValue);
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(secondValue);
                char[] objectKeyChars = decodeChunk11((0x794e722c ^ 0x5521ebab) - 11);
                String objectKey = new String(objectKeyChars).intern();
                com.google.android.gms.common.internal.Preconditions.checkNotNull(bundle.get(objectKey));
                AppMeasurementImpl measurementImpl = (AppMeasurementImpl) stringTable2.host;
                if (!measurementImpl.isInitialized()) {
                    AppLogger eventLogger = stringTable2.getEventLogger();
                    char[] messageChars = decodeChunk16((90 - 837584528) ^ 0xab339639);
                    String message = new String(messageChars).intern();
                    eventLogger.verboseLogger.log(message);
                } else {
                    char[] longKeyChars = decodeChunk12((0x2d8dffa5 ^ 0x234db71f) - 14);
                    long storedLong = bundle.getLong(new String(longKeyChars).intern());
                    Object obj = bundle.get(objectKey);
                    zzok zzok = new zzok(storedLong, obj, firstValue, secondValue);
                    zzbh firstEvent;
                    zzbh gclid;
                    zzbh thirdEvent;
                    try {
                        EventParamSanitizer eventSanitizer = stringTable2.getEventSanitizer();
                        bundle.getString(sharedKey);
                        char[] firstEventNameChars = decodeChunk13((0x1357630d ^ 0x3fc98fea) + 34);
                        String firstEventName = bundle.getString(new String(firstEventNameChars).intern());
                        char[] firstParamsChars = decodeChunk6(90361793 - -828846594 + 45);
                        firstEvent = eventSanitizer.createEvent(firstEventName, bundle.getBundle(new String(firstParamsChars).intern()), secondValue, 0L, true);
                        EventParamSanitizer eventSanitizer2 = stringTable2.getEventSanitizer();
                        bundle.getString(sharedKey);
                        char[] secondEventNameChars = decodeChunk14((0x5d9e7462 ^ 0x55c14fb7) + 24);
                        String secondEventName = bundle.getString(new String(secondEventNameChars).intern());
                        char[] secondParamsChars = decodeChunk5(571541160 - -1540825874 - 83);
                        gclid = eventSanitizer2.createEvent(secondEventName, bundle.getBundle(new String(secondParamsChars).intern()), secondValue, 0L, true);
                        EventParamSanitizer eventSanitizer3 = stringTable2.getEventSanitizer();
                        bundle.getString(sharedKey);
                        char[] thirdEventNameChars = decodeChunk10(225949163 - 86166370 + 108);
                        String thirdEventName = bundle.getString(new String(thirdEventNameChars).intern());
                        char[] thirdParamsChars = decodeChunk4(1985383425 - 668207705 + 23);
                        thirdEvent = eventSanitizer3.createEvent(thirdEventName, bundle.getBundle(new String(thirdParamsChars).intern()), secondValue, 0L, true);
                    } catch (IllegalArgumentException unused) {
                        return;
                    }
                    String keyValue = bundle.getString(sharedKey);
                    char[] secondLongChars = decodeChunk8(-3 - 158595066 ^ 0xf0268bf7);
                    long secondLong = bundle.getLong(new String(secondLongChars).intern());
                    char[] lastNameChars = decodeChunk9(349623747 - -585384280 + 4);
                    zzaf zzaf = new zzaf(keyValue, secondValue, zzok, secondLong, false, bundle.getString(new String(lastNameChars).intern()), gclid, bundle.getLong(new String(decodeChunk15(9 - 2025828105 ^ 0xdf3c13bf)).intern()), firstEvent, bundle.getLong(new String(decodeChunk7(-85 - 889155067 ^ 0xc6df72ac)).intern()), thirdEvent);
                    measurementImpl.getClientManager().uploadEvent(zzaf);
                }
                return;
        }
    }
}
