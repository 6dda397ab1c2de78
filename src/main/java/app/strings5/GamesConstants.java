/*
 * Holds the Games API descriptor and the two scopes its client builder reports, all created once
 * in the static initializer. Each name string is rebuilt one char at a time. A seed char comes
 * from two int constants, and the rest follow by XOR from chars already set, so the order of
 * assignments matters. The API gets a GamesClientBuilder with scopeKind 0, so it reports
 * defaultScope, while alternateScope serves builders with another scopeKind.
 */
package app.strings5;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.games_v2.zzd;
import com.google.android.gms.internal.games_v2.zzf;
import com.google.android.gms.internal.games_v2.zzg;
import com.google.android.gms.internal.games_v2.zzh;
import com.google.android.gms.internal.games_v2.zzi;
import com.google.android.gms.internal.games_v2.zzj;
import com.google.android.gms.internal.games_v2.zzk;
import com.google.android.gms.internal.games_v2.zzl;

/**
 * Abstract and made only of static members; callers use its fields directly.
 */
public abstract class GamesConstants {
    /**
     * Built from the name that decodeChars returns, the scope-kind-0 builder and a fresh
     * ClientKey.
     */
    public static final Api api;
    /**
     * Built last, from the 48-char array; GamesClientBuilder returns it for any scopeKind other
     * than 0.
     */
    public static final Scope alternateScope;
    /**
     * Built first, from the 37-char array; GamesClientBuilder returns it in a one-element list
     * when scopeKind is 0.
     */
    public static final Scope defaultScope;

    /**
     * Rebuilds a 9-char name from one int. Only chars[8] depends on i, and the other eight are
     * fixed XOR offsets from it, either directly or along chains such as 8 to 6 to 5 and 8 to 0 to
     * 4 to 1. Each slot is therefore read only after it has been written.
     */
    private static char[] decodeChars(int i) {
        char[] chars = new char[9];
        // After the XOR, the char cast keeps only the low 16 bits, so arguments that differ only
        // above bit 15 produce the same name.
        chars[8] = (char) (i ^ 0xffff9d7b);
        // Moving this below any line that reads chars[0] would make that reader see the default
        // zero char.
        chars[0] = (char) (chars[8] ^ 14);
        chars[3] = (char) (chars[8] ^ 44);
        chars[6] = (char) (chars[8] ^ 8);
        chars[5] = (char) (chars[6] ^ 111);
        chars[2] = (char) (chars[6] ^ 44);
        chars[4] = (char) (chars[0] ^ 52);
        chars[7] = (char) (chars[2] ^ 61);
        chars[1] = (char) (chars[4] ^ 18);
        return chars;
    }

    static {
        // Fresh key passed to api together with the builder.
        Api.ClientKey clientKey = new Api.ClientKey();
        // The no-argument constructor sets scopeKind to 0, so this API's implied scope is
        // defaultScope.
        GamesClientBuilder builder = new GamesClientBuilder();
        // Scope and API names are assembled from XOR-encoded characters.
        char[] chars = new char[37];
        // Seed slot: two int constants XORed and cast to char. Each of the 37 slots is then set
        // once, each from a slot that was set earlier.
        chars[27] = (char) (0xffffa58e ^ 0xffffa5ef);
        chars[32] = (char) (chars[27] ^ 6);
        chars[35] = (char) (chars[27] ^ 4);
        chars[21] = (char) (chars[27] ^ 0x12);
        chars[36] = (char) (chars[27] ^ 0x12);
        chars[11] = (char) (chars[21] ^ 0x5d);
        // XOR with 0 copies, so slot 33 equals slot 27. Slots 21 and 36 share one expression, as
        // do slots 8 and 10 (both slot 36 ^ 4), so each pair holds equal chars.
        chars[33] = (char) (chars[27] ^ 0);
        chars[8] = (char) (chars[36] ^ 4);
        chars[20] = (char) (chars[36] ^ 0x1a);
        chars[4] = (char) (chars[33] ^ 0x12);
        chars[12] = (char) (chars[20] ^ 0xe);
        chars[17] = (char) (chars[20] ^ 0xc);
        chars[29] = (char) (chars[35] ^ 0x11);
        chars[24] = (char) (chars[12] ^ 8);
        chars[10] = (char) (chars[36] ^ 4);
        chars[13] = (char) (chars[11] ^ 0x41);
        chars[18] = (char) (chars[35] ^ 4);
        chars[16] = (char) (chars[17] ^ 9);
        chars[15] = (char) (chars[27] ^ 6);
        chars[31] = (char) (chars[29] ^ 0x5b);
        chars[1] = (char) (chars[33] ^ 0x15);
        chars[28] = (char) (chars[29] ^ 1);
        chars[14] = (char) (chars[12] ^ 8);
        chars[5] = (char) (chars[28] ^ 0x4f);
        chars[22] = (char) (chars[15] ^ 0x49);
        chars[0] = (char) (chars[28] ^ 0x1d);
        chars[25] = (char) (chars[22] ^ 0x43);
        chars[3] = (char) (chars[17] ^ 0x15);
        chars[9] = (char) (chars[3] ^ 7);
        chars[26] = (char) (chars[31] ^ 0);
        chars[19] = (char) (chars[4] ^ 3);
        chars[23] = (char) (chars[21] ^ 0x10);
        chars[6] = (char) (chars[20] ^ 0x46);
        chars[7] = (char) (chars[19] ^ 0x5f);
        chars[30] = (char) (chars[10] ^ 0x1f);
        chars[34] = (char) (chars[12] ^ 0xa);
        chars[2] = (char) (chars[30] ^ 0x1c);
        // intern() lets equal scope strings share one String instance.
        String value = new String(chars).intern();
        defaultScope = new Scope(value);
        // Same scheme with 42 chars and the seed in slot 35; every later slot depends on that
        // seed.
        char[] chars1 = new char[42];
        chars1[35] = (char) (0x6a39 ^ 0x6a5c);
        chars1[26] = (char) (chars1[35] ^ 0x4a);
        chars1[28] = (char) (chars1[35] ^ 0x10);
        chars1[6] = (char) (chars1[28] ^ 0x5a);
        chars1[15] = (char) (chars1[26] ^ 0x48);
        chars1[12] = (char) (chars1[28] ^ 0x12);
        chars1[3] = (char) (chars1[12] ^ 0x17);
        chars1[9] = (char) (chars1[35] ^ 0x12);
        chars1[16] = (char) (chars1[28] ^ 0x19);
        chars1[33] = (char) (chars1[28] ^ 0x14);
        chars1[2] = (char) (chars1[3] ^ 4);
        chars1[32] = (char) (chars1[2] ^ 0x13);
        chars1[24] = (char) (chars1[33] ^ 0xe);
        chars1[37] = (char) (chars1[6] ^ 0x70);
        chars1[13] = (char) (chars1[12] ^ 8);
        chars1[25] = (char) (chars1[33] ^ 0xc);
        chars1[10] = (char) (chars1[33] ^ 0x16);
        chars1[22] = (char) (chars1[16] ^ 0x42);
        chars1[11] = (char) (chars1[26] ^ 1);
        chars1[4] = (char) (chars1[16] ^ 0x1f);
        chars1[18] = (char) (chars1[11] ^ 0x4f);
        chars1[39] = (char) (chars1[32] ^ 0xe);
        chars1[41] = (char) (chars1[16] ^ 9);
        chars1[7] = (char) (chars1[13] ^ 0x40);
        chars1[34] = (char) (chars1[2] ^ 0x19);
        chars1[14] = (char) (chars1[16] ^ 3);
        chars1[27] = (char) (chars1[26] ^ 0x4e);
        chars1[23] = (char) (chars1[10] ^ 0x14);
        chars1[19] = (char) (chars1[9] ^ 7);
        chars1[38] = (char) (chars1[3] ^ 0x1c);
        // XOR with 0 copies slot 2 into slot 1.
        chars1[1] = (char) (chars1[2] ^ 0);
        chars1[0] = (char) (chars1[3] ^ 0x18);
        chars1[21] = (char) (chars1[10] ^ 4);
        chars1[5] = (char) (chars1[22] ^ 0x14);
        chars1[29] = (char) (chars1[24] ^ 0x1b);
        chars1[30] = (char) (chars1[1] ^ 0x1c);
        chars1[17] = (char) (chars1[29] ^ 0x11);
        chars1[31] = (char) (chars1[38] ^ 0x43);
        chars1[20] = (char) (chars1[12] ^ 0xe);
        chars1[40] = (char) (chars1[11] ^ 0x5a);
        chars1[36] = (char) (chars1[41] ^ 0x16);
        chars1[8] = (char) (chars1[29] ^ 3);
        String value1 = new String(chars1).intern();
        new Scope(value1);
        // Same scheme with 45 chars and the seed in slot 26. Slots 8 and 10 share one expression,
        // as do 11 and 22, so each pair is equal.
        char[] chars2 = new char[45];
        chars2[26] = (char) (0xffffc9d6 ^ 0xffffc9f9);
        chars2[10] = (char) (chars2[26] ^ 0x58);
        chars2[25] = (char) (chars2[10] ^ 0x1a);
        chars2[34] = (char) (chars2[26] ^ 0x46);
        chars2[6] = (char) (chars2[25] ^ 0x42);
        chars2[38] = (char) (chars2[10] ^ 0x16);
        chars2[18] = (char) (chars2[25] ^ 0xc);
        chars2[22] = (char) (chars2[38] ^ 0x4f);
        chars2[40] = (char) (chars2[18] ^ 0x11);
        chars2[8] = (char) (chars2[26] ^ 0x58);
        chars2[16] = (char) (chars2[22] ^ 0x42);
        chars2[7] = (char) (chars2[22] ^ 1);
        chars2[36] = (char) (chars2[25] ^ 8);
        chars2[28] = (char) (chars2[25] ^ 0x18);
        chars2[29] = (char) (chars2[6] ^ 0x5b);
        chars2[19] = (char) (chars2[22] ^ 0x5e);
        chars2[44] = (char) (chars2[6] ^ 0x4e);
        chars2[27] = (char) (chars2[40] ^ 0x11);
        chars2[23] = (char) (chars2[34] ^ 0xa);
        chars2[11] = (char) (chars2[38] ^ 0x4f);
        chars2[35] = (char) (chars2[11] ^ 0x58);
        chars2[33] = (char) (chars2[27] ^ 0x13);
        chars2[24] = (char) (chars2[19] ^ 0x1f);
        chars2[13] = (char) (chars2[27] ^ 0xe);
        chars2[20] = (char) (chars2[35] ^ 0x1f);
        chars2[21] = (char) (chars2[10] ^ 4);
        chars2[31] = (char) (chars2[44] ^ 0x4e);
        chars2[0] = (char) (chars2[13] ^ 7);
        chars2[14] = (char) (chars2[22] ^ 0x41);
        chars2[30] = (char) (chars2[27] ^ 9);
        chars2[15] = (char) (chars2[21] ^ 0x14);
        chars2[2] = (char) (chars2[25] ^ 0x19);
        chars2[42] = (char) (chars2[38] ^ 0);
        chars2[9] = (char) (chars2[28] ^ 2);
        chars2[39] = (char) (chars2[33] ^ 2);
        chars2[37] = (char) (chars2[13] ^ 0x41);
        chars2[17] = (char) (chars2[7] ^ 0x4a);
        chars2[4] = (char) (chars2[16] ^ 0x1f);
        chars2[32] = (char) (chars2[44] ^ 5);
        chars2[5] = (char) (chars2[24] ^ 0x55);
        chars2[3] = (char) (chars2[42] ^ 0x11);
        chars2[43] = (char) (chars2[19] ^ 4);
        chars2[1] = (char) (chars2[11] ^ 0x5a);
        chars2[41] = (char) (chars2[17] ^ 1);
        chars2[12] = (char) (chars2[31] ^ 0x48);
        String value2 = new String(chars2).intern();
        new Scope(value2);
        // The argument is a constant expression. As decodeChars shows, only its low 16 bits affect
        // the 9 chars returned.
        char[] chars3 = decodeChars(435802673 - 311047542 + 119);
        String value3 = new String(chars3).intern();
        // Created after defaultScope is assigned. The builder given here has scopeKind 0 and reads
        // only defaultScope when asked for implied scopes.
        api = new Api(value3, builder, clientKey);
        // Same scheme with 48 chars and the seed in slot 39. Slots 44 and 33 share slot 39 ^ 8,
        // and slots 4 and 41 share slot 13 ^ 0x1c, so each pair is equal.
        char[] chars4 = new char[48];
        chars4[39] = (char) (0xffffefa4 ^ 0xffffefcd);
        chars4[19] = (char) (chars4[39] ^ 0x19);
        chars4[31] = (char) (chars4[39] ^ 0x46);
        chars4[13] = (char) (chars4[39] ^ 6);
        chars4[28] = (char) (chars4[39] ^ 0x1c);
        chars4[26] = (char) (chars4[28] ^ 0x5a);
        chars4[4] = (char) (chars4[13] ^ 0x1c);
        chars4[20] = (char) (chars4[31] ^ 0x46);
        chars4[23] = (char) (chars4[20] ^ 0xa);
        chars4[34] = (char) (chars4[26] ^ 0x42);
        chars4[17] = (char) (chars4[31] ^ 0x4a);
        chars4[11] = (char) (chars4[31] ^ 1);
        chars4[36] = (char) (chars4[11] ^ 0x5d);
        chars4[30] = (char) (chars4[26] ^ 0x47);
        chars4[3] = (char) (chars4[20] ^ 0x19);
        chars4[41] = (char) (chars4[13] ^ 0x1c);
        chars4[45] = (char) (chars4[4] ^ 1);
        chars4[44] = (char) (chars4[39] ^ 8);
        chars4[6] = (char) (chars4[20] ^ 0x46);
        chars4[24] = (char) (chars4[41] ^ 0x1c);
        chars4[46] = (char) (chars4[36] ^ 7);
        chars4[43] = (char) (chars4[30] ^ 0x18);
        chars4[8] = (char) (chars4[34] ^ 0x1a);
        chars4[37] = (char) (chars4[46] ^ 0x5a);
        chars4[12] = (char) (chars4[19] ^ 0x17);
        chars4[9] = (char) (chars4[23] ^ 0x14);
        chars4[16] = (char) (chars4[8] ^ 0x1b);
        chars4[40] = (char) (chars4[24] ^ 0x1d);
        chars4[22] = (char) (chars4[36] ^ 0x5d);
        chars4[7] = (char) (chars4[24] ^ 0x40);
        chars4[1] = (char) (chars4[31] ^ 0x5b);
        chars4[32] = (char) (chars4[24] ^ 8);
        chars4[21] = (char) (chars4[24] ^ 0x1c);
        chars4[47] = (char) (chars4[31] ^ 0x56);
        chars4[29] = (char) (chars4[11] ^ 0x5a);
        chars4[25] = (char) (chars4[45] ^ 0x1f);
        chars4[10] = (char) (chars4[16] ^ 0x1b);
        chars4[35] = (char) (chars4[44] ^ 4);
        chars4[38] = (char) (chars4[36] ^ 0x15);
        chars4[15] = (char) (chars4[47] ^ 0x1e);
        chars4[5] = (char) (chars4[7] ^ 0x15);
        chars4[14] = (char) (chars4[15] ^ 8);
        chars4[27] = (char) (chars4[45] ^ 0x13);
        chars4[2] = (char) (chars4[45] ^ 6);
        chars4[0] = (char) (chars4[29] ^ 0x1c);
        chars4[42] = (char) (chars4[44] ^ 0x15);
        chars4[18] = (char) (chars4[35] ^ 4);
        chars4[33] = (char) (chars4[39] ^ 8);
        String value4 = new String(chars4).intern();
        alternateScope = new Scope(value4);
        // Constructing these forces their classes to initialize while GamesConstants itself loads.
        new zzg();
        new zzd();
        new zzf();
        new zzh();
        new zzi();
        new zzj();
        new zzk();
        new zzl();
    }
}
