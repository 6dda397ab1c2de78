/*
 * Registers nine plugin objects with the given FlutterEngine, one after another in the fixed order
 * of the statements below. Each registration sits in its own try/catch, so a failing plugin is
 * logged and the remaining ones are still added. A log tag is assembled once, from a character
 * array filled by chained XOR steps, and every catch block shares it. Each catch block builds its
 * own message the same way and passes it, with the caught exception, to Log.e. The class holds no
 * state between calls, and its only entry point is the static registerWith method.
 */
package io.flutter.plugins;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.sellerex.id.scid_plugin.ScidPlugin;

import io.flutter.Log;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.pathprovider.PathProviderPlugin;
import io.flutter.plugins.urllauncher.UrlLauncherPlugin;

import service.ServicePlugin;

import platform.PlatformPlugin;

import bridge.BridgePlugin;

import locale.LocaleChannelPlugin;

/**
 * The androidx Keep annotation tells code shrinkers to keep this class and its members. A lookup
 * by the fully qualified class name therefore still finds registerWith after shrinking and
 * renaming.
 */
@Keep
public final class GeneratedPluginRegistrant {
  private static final String TAG = "GeneratedPluginRegistrant";

  /**
   * Registers the plugin implementations with the passed {@link FlutterEngine}.
   */
  public static void registerWith(@NonNull FlutterEngine flutterEngine) {
    // The tag is built in a 25-slot array. Each of the 25 assignments below writes a different
    // index, and together they cover 0 through 24. No slot is left at the char default of zero.
    char[] chars = new char[25];
    // This is the seed that every other slot derives from, directly or through a chain. Both
    // operands share the same upper 16 bits, so those bits cancel in the XOR, and the char cast
    // keeps only the low 16 bits. Changing either constant changes every character of the tag.
    chars[20] = (char) (0xffffb90e ^ 0xffffb97a);
    // Each step reads a slot written earlier. The statements can't be reordered freely: reading a
    // slot before it is assigned would pick up zero and silently change everything derived from
    // it. Because XOR is its own inverse, this line also means chars[20] equals chars[23] ^ 0x1A.
    chars[23] = (char) (chars[20] ^ 0x1A);
    chars[9] = (char) (chars[23] ^ 0x3E);
    chars[6] = (char) (chars[9] ^ 0x24);
    // XOR with zero copies the source unchanged, so slot 24 ends up equal to slot 6. Slot 11 below
    // is then derived from this copy.
    chars[24] = (char) (chars[6] ^ 0x00);
    // This starts a copy chain. Slot 7 copies slot 1 with ^ 0x00, and slot 16 copies slot 7 the
    // same way, so slots 1, 7 and 16 all hold the same character.
    chars[1] = (char) (chars[9] ^ 0x35);
    chars[7] = (char) (chars[1] ^ 0x00);
    chars[0] = (char) (chars[6] ^ 0x33);
    chars[18] = (char) (chars[23] ^ 0x07);
    chars[11] = (char) (chars[24] ^ 0x01);
    chars[16] = (char) (chars[7] ^ 0x00);
    chars[15] = (char) (chars[0] ^ 0x15);
    chars[5] = (char) (chars[24] ^ 0x15);
    chars[21] = (char) (chars[18] ^ 0x1B);
    chars[8] = (char) (chars[18] ^ 0x0D);
    chars[17] = (char) (chars[21] ^ 0x15);
    chars[22] = (char) (chars[1] ^ 0x04);
    chars[19] = (char) (chars[18] ^ 0x1A);
    chars[14] = (char) (chars[11] ^ 0x1B);
    chars[13] = (char) (chars[18] ^ 0x00);
    chars[12] = (char) (chars[14] ^ 0x09);
    chars[4] = (char) (chars[16] ^ 0x17);
    chars[3] = (char) (chars[12] ^ 0x02);
    chars[10] = (char) (chars[13] ^ 0x05);
    // This is the last of the 25 assignments. After it, the array is completely filled and can be
    // turned into a string.
    chars[2] = (char) (chars[18] ^ 0x07);
    // The tag is built once, before the first try, so every catch block below can use the same
    // value. The String constructor copies the array into a 25-character string. intern then
    // returns the canonical pooled instance for that content, so equal strings share one object.
    String tag = new String(chars).intern();
    // The constructor call and the add both run inside the try, so a throwing constructor is
    // caught as well as a failing registration. Only Exception is caught. An Error thrown here,
    // such as a missing class at link time, escapes registerWith and skips every later
    // registration.
    try {
        // FlutterEngine.getPlugins() returns the engine's plugin registry, and add attaches the
        // new instance to the engine. If this throws, the instance is dropped and nothing keeps a
        // reference to it.
        flutterEngine.getPlugins().add(new LocaleChannelPlugin());
    } catch (Exception e) {
        // The message array is allocated and filled only on this failure path, so a successful
        // registration pays nothing for building the text. Each catch block declares its own local
        // named message in its own scope, which is why the name can be reused below.
        char[] message = new char[116];
        // This is the seed for this message. Unlike the tag seed, both constants here are small
        // positive values, and their XOR fits in a char without any sign bits to cancel.
        message[19] = (char) (0x3f2 ^ 0x39e);
        message[8] = (char) (message[19] ^ 0xb);
        message[59] = (char) (message[19] ^ 0x18);
        message[77] = (char) (message[19] ^ 0x15);
        message[50] = (char) (message[8] ^ 0x15);
        message[38] = (char) (message[77] ^ 0x55);
        message[13] = (char) (message[38] ^ 0x5e);
        message[90] = (char) (message[59] ^ 0xd);
        message[68] = (char) (message[19] ^ 0x5);
        message[64] = (char) (message[8] ^ 0x17);
        message[95] = (char) (message[64] ^ 0x15);
        message[109] = (char) (message[64] ^ 0x3);
        message[101] = (char) (message[68] ^ 0x7);
        // XOR with zero makes slot 16 a copy of slot 8. Any change to slot 8's derivation shows up
        // in both positions.
        message[16] = (char) (message[8] ^ 0x0);
        message[12] = (char) (message[68] ^ 0xc);
        message[67] = (char) (message[59] ^ 0x13);
        message[31] = (char) (message[101] ^ 0x17);
        message[74] = (char) (message[12] ^ 0xb);
        message[52] = (char) (message[67] ^ 0xe);
        message[76] = (char) (message[31] ^ 0xb);
        message[111] = (char) (message[109] ^ 0x1f);
        message[93] = (char) (message[76] ^ 0x1d);
        message[20] = (char) (message[13] ^ 0x7);
        message[83] = (char) (message[16] ^ 0x49);
        message[44] = (char) (message[59] ^ 0x19);
        message[39] = (char) (message[52] ^ 0x49);
        message[43] = (char) (message[93] ^ 0x41);
        message[57] = (char) (message[13] ^ 0x1e);
        message[22] = (char) (message[67] ^ 0xe);
        message[60] = (char) (message[83] ^ 0x5a);
        message[97] = (char) (message[68] ^ 0x47);
        message[70] = (char) (message[50] ^ 0x5c);
        message[42] = (char) (message[70] ^ 0x43);
        message[94] = (char) (message[64] ^ 0x14);
        message[6] = (char) (message[67] ^ 0x15);
        message[106] = (char) (message[43] ^ 0x41);
        message[33] = (char) (message[70] ^ 0x4d);
        message[108] = (char) (message[13] ^ 0x17);
        message[75] = (char) (message[6] ^ 0x6);
        message[89] = (char) (message[38] ^ 0x5e);
        message[80] = (char) (message[43] ^ 0x4a);
        message[79] = (char) (message[68] ^ 0x6);
        message[37] = (char) (message[93] ^ 0x1c);
        message[107] = (char) (message[60] ^ 0x10);
        message[49] = (char) (message[64] ^ 0x1c);
        message[100] = (char) (message[83] ^ 0x5b);
        message[61] = (char) (message[106] ^ 0xa);
        message[48] = (char) (message[31] ^ 0x1c);
        message[82] = (char) (message[37] ^ 0x0);
        message[15] = (char) (message[16] ^ 0x9);
        message[41] = (char) (message[70] ^ 0x41);
        message[105] = (char) (message[33] ^ 0x20);
        message[115] = (char) (message[105] ^ 0x2d);
        message[40] = (char) (message[101] ^ 0xd);
        message[17] = (char) (message[64] ^ 0x50);
        message[113] = (char) (message[13] ^ 0x15);
        message[47] = (char) (message[59] ^ 0x1);
        message[85] = (char) (message[6] ^ 0x1d);
        message[24] = (char) (message[12] ^ 0x45);
        message[78] = (char) (message[101] ^ 0xd);
        message[65] = (char) (message[57] ^ 0x0);
        message[51] = (char) (message[78] ^ 0x16);
        message[58] = (char) (message[85] ^ 0x1a);
        message[92] = (char) (message[43] ^ 0x4d);
        message[73] = (char) (message[113] ^ 0x12);
        message[28] = (char) (message[42] ^ 0x3);
        message[96] = (char) (message[64] ^ 0x3);
        message[71] = (char) (message[50] ^ 0x11);
        message[55] = (char) (message[107] ^ 0x4a);
        message[98] = (char) (message[113] ^ 0x24);
        message[62] = (char) (message[113] ^ 0x15);
        message[36] = (char) (message[107] ^ 0x1);
        message[11] = (char) (message[52] ^ 0x1d);
        message[81] = (char) (message[64] ^ 0x15);
        message[72] = (char) (message[89] ^ 0x1d);
        message[66] = (char) (message[108] ^ 0x10);
        message[114] = (char) (message[61] ^ 0xc);
        message[69] = (char) (message[12] ^ 0xb);
        message[88] = (char) (message[81] ^ 0x11);
        message[91] = (char) (message[68] ^ 0x36);
        message[103] = (char) (message[8] ^ 0x15);
        message[86] = (char) (message[60] ^ 0x1);
        message[35] = (char) (message[101] ^ 0xa);
        message[99] = (char) (message[111] ^ 0x3);
        message[26] = (char) (message[8] ^ 0x8);
        message[84] = (char) (message[98] ^ 0x20);
        message[110] = (char) (message[13] ^ 0x22);
        message[2] = (char) (message[90] ^ 0xb);
        message[102] = (char) (message[39] ^ 0x54);
        message[46] = (char) (message[102] ^ 0x13);
        message[21] = (char) (message[85] ^ 0x8);
        message[27] = (char) (message[33] ^ 0x16);
        message[25] = (char) (message[24] ^ 0x43);
        message[18] = (char) (message[77] ^ 0x9);
        message[54] = (char) (message[40] ^ 0xc);
        message[23] = (char) (message[113] ^ 0x9);
        message[104] = (char) (message[46] ^ 0x1e);
        message[32] = (char) (message[108] ^ 0x3a);
        message[7] = (char) (message[27] ^ 0x10);
        message[1] = (char) (message[88] ^ 0x6);
        message[3] = (char) (message[71] ^ 0xc);
        message[34] = (char) (message[55] ^ 0x41);
        message[53] = (char) (message[61] ^ 0x13);
        message[10] = (char) (message[3] ^ 0x1c);
        message[63] = (char) (message[82] ^ 0x5d);
        message[0] = (char) (message[8] ^ 0x22);
        message[45] = (char) (message[79] ^ 0x6);
        message[9] = (char) (message[111] ^ 0x5);
        message[56] = (char) (message[26] ^ 0x9);
        message[112] = (char) (message[15] ^ 0x1b);
        message[5] = (char) (message[25] ^ 0x43);
        message[14] = (char) (message[49] ^ 0x5);
        message[30] = (char) (message[62] ^ 0x0);
        message[4] = (char) (message[49] ^ 0x1e);
        message[29] = (char) (message[115] ^ 0x1a);
        message[87] = (char) (message[75] ^ 0x1a);
        // The message is logged at error level under the shared tag, and the caught exception is
        // passed as the third argument so the logger receives it too. registerWith returns
        // nothing, so this log entry is the only trace of a failed registration.
        Log.e(tag, new String(message).intern(), e);
    }
    // This block runs whether or not the previous plugin registered. A failure above has already
    // been caught and logged by the time control reaches here.
    try {
        // The registration is identical in form to the one above. Only the constructed plugin type
        // differs, so the same catch and logging rules apply.
        flutterEngine.getPlugins().add(new PathProviderPlugin());
    } catch (Exception e) {
        // This message has 98 slots. Any slot the steps below never write keeps the char default
        // of zero, and the String constructor would copy it into the text.
        char[] message = new char[98];
        // The seed for this block writes slot 61, and every later step in the block is derived
        // from it, directly or through earlier slots.
        message[61] = (char) (0x37ff ^ 0x378a);
        message[39] = (char) (message[61] ^ 0x14);
        message[64] = (char) (message[61] ^ 0x1b);
        message[3] = (char) (message[61] ^ 0x1a);
        message[15] = (char) (message[39] ^ 0xf);
        message[18] = (char) (message[64] ^ 0x1e);
        message[90] = (char) (message[61] ^ 0x10);
        message[53] = (char) (message[3] ^ 0x1a);
        message[34] = (char) (message[3] ^ 0x6);
        message[35] = (char) (message[39] ^ 0x5);
        message[77] = (char) (message[3] ^ 0xa);
        message[8] = (char) (message[35] ^ 0x3);
        message[60] = (char) (message[64] ^ 0x2);
        message[24] = (char) (message[60] ^ 0x4c);
        message[62] = (char) (message[3] ^ 0x8);
        message[95] = (char) (message[15] ^ 0x9);
        message[79] = (char) (message[24] ^ 0xe);
        message[63] = (char) (message[34] ^ 0x0);
        message[83] = (char) (message[90] ^ 0xd);
        message[48] = (char) (message[8] ^ 0xe);
        message[85] = (char) (message[63] ^ 0x1b);
        message[6] = (char) (message[39] ^ 0x13);
        message[56] = (char) (message[35] ^ 0x1);
        message[54] = (char) (message[24] ^ 0x54);
        message[19] = (char) (message[90] ^ 0x9);
        message[41] = (char) (message[54] ^ 0x10);
        // Slots 75 and 14 are both computed as message[35] ^ 0xd, so they hold the same character.
        // Slot 44 then copies slot 75 with ^ 0x0.
        message[75] = (char) (message[35] ^ 0xd);
        message[14] = (char) (message[35] ^ 0xd);
        message[12] = (char) (message[53] ^ 0x10);
        message[44] = (char) (message[75] ^ 0x0);
        message[31] = (char) (message[95] ^ 0x15);
        message[10] = (char) (message[90] ^ 0x16);
        message[2] = (char) (message[85] ^ 0x0);
        message[65] = (char) (message[10] ^ 0x0);
        message[11] = (char) (message[85] ^ 0x6);
        message[97] = (char) (message[48] ^ 0x7);
        message[27] = (char) (message[65] ^ 0x7);
        message[26] = (char) (message[44] ^ 0x8);
        message[28] = (char) (message[18] ^ 0x18);
        message[37] = (char) (message[6] ^ 0x0);
        message[17] = (char) (message[8] ^ 0x47);
        message[86] = (char) (message[53] ^ 0x1a);
        message[33] = (char) (message[12] ^ 0x13);
        message[47] = (char) (message[27] ^ 0x54);
        message[69] = (char) (message[33] ^ 0x2);
        message[9] = (char) (message[11] ^ 0x1d);
        message[87] = (char) (message[83] ^ 0x1e);
        message[38] = (char) (message[17] ^ 0x7f);
        message[80] = (char) (message[35] ^ 0x34);
        message[50] = (char) (message[19] ^ 0x42);
        message[78] = (char) (message[90] ^ 0x17);
        message[74] = (char) (message[87] ^ 0x0);
        message[42] = (char) (message[69] ^ 0x6);
        message[71] = (char) (message[14] ^ 0x19);
        message[36] = (char) (message[27] ^ 0x11);
        message[52] = (char) (message[35] ^ 0x8);
        message[29] = (char) (message[39] ^ 0x3e);
        message[30] = (char) (message[85] ^ 0x2);
        message[88] = (char) (message[11] ^ 0x1d);
        message[23] = (char) (message[14] ^ 0x7);
        message[55] = (char) (message[95] ^ 0x13);
        message[32] = (char) (message[11] ^ 0x1b);
        message[93] = (char) (message[79] ^ 0x42);
        message[25] = (char) (message[71] ^ 0x0);
        message[91] = (char) (message[77] ^ 0x17);
        message[67] = (char) (message[28] ^ 0x18);
        message[72] = (char) (message[87] ^ 0x4);
        message[20] = (char) (message[77] ^ 0x10);
        message[1] = (char) (message[24] ^ 0x52);
        message[43] = (char) (message[29] ^ 0x30);
        message[45] = (char) (message[32] ^ 0xb);
        message[16] = (char) (message[97] ^ 0x9);
        message[73] = (char) (message[33] ^ 0x19);
        message[49] = (char) (message[65] ^ 0x1c);
        message[66] = (char) (message[38] ^ 0x71);
        message[21] = (char) (message[52] ^ 0xb);
        message[58] = (char) (message[73] ^ 0x41);
        message[70] = (char) (message[48] ^ 0x1);
        message[94] = (char) (message[93] ^ 0x19);
        message[46] = (char) (message[94] ^ 0x59);
        message[92] = (char) (message[23] ^ 0x3e);
        message[22] = (char) (message[87] ^ 0x1f);
        message[5] = (char) (message[80] ^ 0x70);
        message[13] = (char) (message[24] ^ 0x52);
        message[82] = (char) (message[62] ^ 0x13);
        message[57] = (char) (message[8] ^ 0x15);
        message[68] = (char) (message[58] ^ 0x4f);
        message[89] = (char) (message[28] ^ 0xc);
        message[0] = (char) (message[86] ^ 0x2a);
        message[40] = (char) (message[55] ^ 0x1a);
        message[7] = (char) (message[12] ^ 0x0);
        message[4] = (char) (message[46] ^ 0x5e);
        message[84] = (char) (message[23] ^ 0x3e);
        message[76] = (char) (message[9] ^ 0xd);
        message[59] = (char) (message[25] ^ 0x0);
        message[96] = (char) (message[55] ^ 0x1d);
        message[51] = (char) (message[54] ^ 0x12);
        message[81] = (char) (message[64] ^ 0xf);
        // Logged the same way as the first failure, under the tag built before the first try. The
        // message array becomes unreachable once the method returns.
        Log.e(tag, new String(message).intern(), e);
    }
    // This is the third independent registration. Its position sets only the order in which add is
    // called on the engine's registry.
    try {
        // BridgePlugin is constructed and registered in one expression, so a failure in either
        // step reaches the same catch.
        flutterEngine.getPlugins().add(new BridgePlugin());
    } catch (Exception e) {
        // This message has 109 slots and is filled the same way: one seed, then single-source XOR
        // steps, each reading a slot assigned earlier in this block.
        char[] message = new char[109];
        // This seed uses two small positive constants, so no sign bits are involved, and the cast
        // to char keeps the whole XOR result.
        message[56] = (char) (0x2243 ^ 0x222c);
        message[82] = (char) (message[56] ^ 0xe);
        // Slots 35, 7 and 38 are all set to message[56] ^ 0xa in separate steps, so they end up
        // equal. Slot 102 later copies slot 35 with ^ 0x0, making a fourth equal slot.
        message[35] = (char) (message[56] ^ 0xa);
        message[49] = (char) (message[56] ^ 0x1b);
        message[7] = (char) (message[56] ^ 0xa);
        message[76] = (char) (message[49] ^ 0x17);
        message[43] = (char) (message[56] ^ 0x1c);
        message[12] = (char) (message[76] ^ 0x6);
        message[102] = (char) (message[35] ^ 0x0);
        message[108] = (char) (message[76] ^ 0xd);
        message[71] = (char) (message[43] ^ 0x16);
        message[38] = (char) (message[56] ^ 0xa);
        message[96] = (char) (message[82] ^ 0x4);
        message[70] = (char) (message[102] ^ 0x11);
        message[103] = (char) (message[102] ^ 0x35);
        message[66] = (char) (message[103] ^ 0x36);
        message[5] = (char) (message[7] ^ 0x45);
        message[28] = (char) (message[56] ^ 0xe);
        message[15] = (char) (message[35] ^ 0xb);
        message[26] = (char) (message[5] ^ 0x45);
        message[51] = (char) (message[43] ^ 0x16);
        message[13] = (char) (message[66] ^ 0x14);
        message[23] = (char) (message[96] ^ 0xb);
        message[0] = (char) (message[70] ^ 0x31);
        message[91] = (char) (message[5] ^ 0x48);
        message[65] = (char) (message[38] ^ 0x4b);
        message[62] = (char) (message[82] ^ 0x6);
        message[99] = (char) (message[15] ^ 0x1c);
        message[30] = (char) (message[12] ^ 0x11);
        message[37] = (char) (message[35] ^ 0x11);
        message[78] = (char) (message[91] ^ 0x18);
        message[24] = (char) (message[82] ^ 0x41);
        message[97] = (char) (message[30] ^ 0x6);
        message[21] = (char) (message[51] ^ 0x2);
        message[10] = (char) (message[51] ^ 0x16);
        message[85] = (char) (message[78] ^ 0x15);
        message[20] = (char) (message[51] ^ 0x10);
        message[90] = (char) (message[103] ^ 0x33);
        message[36] = (char) (message[85] ^ 0xb);
        message[3] = (char) (message[30] ^ 0x1b);
        message[59] = (char) (message[43] ^ 0x14);
        message[88] = (char) (message[70] ^ 0x4);
        message[93] = (char) (message[78] ^ 0x35);
        message[22] = (char) (message[66] ^ 0xf);
        message[98] = (char) (message[49] ^ 0x4);
        message[25] = (char) (message[5] ^ 0x52);
        message[17] = (char) (message[93] ^ 0x65);
        message[41] = (char) (message[23] ^ 0x1c);
        message[75] = (char) (message[93] ^ 0x20);
        message[46] = (char) (message[66] ^ 0x0);
        message[105] = (char) (message[35] ^ 0x10);
        message[64] = (char) (message[24] ^ 0x45);
        message[53] = (char) (message[17] ^ 0xc);
        message[92] = (char) (message[10] ^ 0x12);
        message[42] = (char) (message[21] ^ 0xe);
        message[34] = (char) (message[90] ^ 0x3c);
        message[48] = (char) (message[43] ^ 0x6);
        message[73] = (char) (message[108] ^ 0x40);
        message[6] = (char) (message[96] ^ 0x17);
        message[81] = (char) (message[97] ^ 0x1a);
        message[100] = (char) (message[12] ^ 0xc);
        message[63] = (char) (message[90] ^ 0xf);
        message[101] = (char) (message[35] ^ 0x16);
        message[104] = (char) (message[7] ^ 0x9);
        message[94] = (char) (message[15] ^ 0x0);
        message[31] = (char) (message[88] ^ 0x13);
        message[14] = (char) (message[26] ^ 0xc);
        message[57] = (char) (message[49] ^ 0x19);
        message[95] = (char) (message[10] ^ 0x7);
        message[33] = (char) (message[63] ^ 0xd);
        message[52] = (char) (message[98] ^ 0x2);
        message[18] = (char) (message[10] ^ 0x3);
        message[79] = (char) (message[108] ^ 0x1a);
        message[11] = (char) (message[5] ^ 0x54);
        message[74] = (char) (message[13] ^ 0x0);
        message[29] = (char) (message[99] ^ 0x2);
        message[80] = (char) (message[10] ^ 0x10);
        message[8] = (char) (message[25] ^ 0x15);
        message[86] = (char) (message[100] ^ 0xa);
        message[1] = (char) (message[3] ^ 0x1d);
        message[19] = (char) (message[31] ^ 0xf);
        message[9] = (char) (message[20] ^ 0x1c);
        message[39] = (char) (message[63] ^ 0x1e);
        message[87] = (char) (message[8] ^ 0x6);
        message[44] = (char) (message[79] ^ 0x11);
        message[83] = (char) (message[88] ^ 0x5e);
        message[60] = (char) (message[48] ^ 0x1a);
        message[45] = (char) (message[46] ^ 0x39);
        message[40] = (char) (message[83] ^ 0x5e);
        message[50] = (char) (message[14] ^ 0x1d);
        message[4] = (char) (message[73] ^ 0x5c);
        message[89] = (char) (message[53] ^ 0x58);
        message[106] = (char) (message[37] ^ 0x13);
        message[61] = (char) (message[105] ^ 0x1a);
        message[72] = (char) (message[33] ^ 0x13);
        message[16] = (char) (message[97] ^ 0x15);
        message[54] = (char) (message[92] ^ 0x41);
        message[107] = (char) (message[22] ^ 0x0);
        message[68] = (char) (message[102] ^ 0x10);
        message[47] = (char) (message[26] ^ 0x9);
        message[32] = (char) (message[44] ^ 0xd);
        message[84] = (char) (message[81] ^ 0x3a);
        message[2] = (char) (message[28] ^ 0x13);
        message[55] = (char) (message[79] ^ 0x17);
        message[58] = (char) (message[46] ^ 0x48);
        message[77] = (char) (message[24] ^ 0x41);
        message[67] = (char) (message[24] ^ 0x4c);
        message[69] = (char) (message[50] ^ 0x0);
        message[27] = (char) (message[37] ^ 0x17);
        // Passes the same shared tag and this block's own message, along with the exception caught
        // here, not one from an earlier block.
        Log.e(tag, new String(message).intern(), e);
    }
    // Registration continues with ScidPlugin whatever happened to BridgePlugin above. Each catch
    // parameter e is scoped to its own block.
    try {
        // The instance goes straight into the registry. No local keeps a reference to it, so
        // registerWith never touches it again.
        flutterEngine.getPlugins().add(new ScidPlugin());
    } catch (Exception e) {
        // This message is built in a 77-slot array, and its string length is fixed by that size
        // whatever characters the steps produce.
        char[] message = new char[77];
        // Both seed constants carry the same 0xffff upper half, which cancels in the XOR. The char
        // cast then keeps the low 16 bits of the result.
        message[40] = (char) (0xfffff651 ^ 0xfffff63c);
        message[51] = (char) (message[40] ^ 0x43);
        message[73] = (char) (message[40] ^ 0x18);
        message[45] = (char) (message[40] ^ 0x8);
        message[27] = (char) (message[73] ^ 0x1c);
        message[55] = (char) (message[45] ^ 0x16);
        message[24] = (char) (message[45] ^ 0x45);
        message[14] = (char) (message[45] ^ 0xc);
        message[22] = (char) (message[40] ^ 0x4);
        message[16] = (char) (message[27] ^ 0xe);
        message[1] = (char) (message[45] ^ 0x17);
        message[53] = (char) (message[22] ^ 0xd);
        message[60] = (char) (message[51] ^ 0x5e);
        message[54] = (char) (message[51] ^ 0x0);
        message[47] = (char) (message[55] ^ 0x10);
        message[48] = (char) (message[73] ^ 0x10);
        message[75] = (char) (message[51] ^ 0x47);
        message[7] = (char) (message[54] ^ 0x4b);
        message[9] = (char) (message[53] ^ 0xd);
        message[37] = (char) (message[7] ^ 0x45);
        message[44] = (char) (message[53] ^ 0x14);
        message[28] = (char) (message[16] ^ 0x3);
        message[46] = (char) (message[75] ^ 0x1b);
        message[61] = (char) (message[16] ^ 0xb);
        message[43] = (char) (message[51] ^ 0x5b);
        message[36] = (char) (message[51] ^ 0x2);
        message[64] = (char) (message[16] ^ 0xe);
        message[25] = (char) (message[7] ^ 0x16);
        message[35] = (char) (message[14] ^ 0x7);
        message[42] = (char) (message[9] ^ 0x1a);
        message[12] = (char) (message[16] ^ 0x2);
        message[49] = (char) (message[75] ^ 0x5);
        message[11] = (char) (message[49] ^ 0x18);
        message[59] = (char) (message[44] ^ 0x2f);
        message[0] = (char) (message[75] ^ 0x2c);
        message[18] = (char) (message[75] ^ 0x19);
        message[23] = (char) (message[51] ^ 0x40);
        message[76] = (char) (message[61] ^ 0x2);
        message[57] = (char) (message[40] ^ 0x4);
        message[10] = (char) (message[44] ^ 0x3);
        message[63] = (char) (message[0] ^ 0x22);
        message[62] = (char) (message[16] ^ 0x12);
        message[67] = (char) (message[44] ^ 0x23);
        message[56] = (char) (message[42] ^ 0x10);
        message[41] = (char) (message[40] ^ 0x43);
        message[71] = (char) (message[75] ^ 0x39);
        message[19] = (char) (message[44] ^ 0x1c);
        message[26] = (char) (message[51] ^ 0x4d);
        message[66] = (char) (message[45] ^ 0x4b);
        message[17] = (char) (message[49] ^ 0x4c);
        message[20] = (char) (message[56] ^ 0x16);
        message[29] = (char) (message[55] ^ 0x2c);
        message[39] = (char) (message[16] ^ 0x8);
        message[50] = (char) (message[66] ^ 0x42);
        message[33] = (char) (message[60] ^ 0x17);
        message[3] = (char) (message[0] ^ 0x2a);
        message[6] = (char) (message[16] ^ 0x15);
        message[31] = (char) (message[50] ^ 0x0);
        message[15] = (char) (message[7] ^ 0xb);
        message[70] = (char) (message[64] ^ 0xd);
        message[8] = (char) (message[60] ^ 0x17);
        message[21] = (char) (message[11] ^ 0x13);
        message[30] = (char) (message[63] ^ 0x17);
        message[74] = (char) (message[20] ^ 0x12);
        message[32] = (char) (message[76] ^ 0x1b);
        message[69] = (char) (message[73] ^ 0x1c);
        message[4] = (char) (message[7] ^ 0x17);
        message[38] = (char) (message[55] ^ 0x10);
        message[72] = (char) (message[63] ^ 0xb);
        message[13] = (char) (message[67] ^ 0x21);
        message[34] = (char) (message[61] ^ 0x5);
        message[5] = (char) (message[20] ^ 0x55);
        message[68] = (char) (message[5] ^ 0x43);
        message[52] = (char) (message[55] ^ 0x1a);
        message[65] = (char) (message[13] ^ 0x1c);
        message[2] = (char) (message[43] ^ 0x7);
        message[58] = (char) (message[21] ^ 0x3);
        // The message is interned before logging. This returns the pooled instance rather than the
        // freshly built string, but the logged text is the same.
        Log.e(tag, new String(message).intern(), e);
    }
    // This block follows the same pattern as the blocks above, so a failure here does not stop the
    // registrations after it.
    try {
        // ChannelPlugin is written with its fully qualified name instead of an import. The
        // constructed type is exactly the class channel.ChannelPlugin.
        flutterEngine.getPlugins().add(new channel.ChannelPlugin());
    } catch (Exception e) {
        // The 86-slot message follows the same rule as the others. Each step reads exactly one
        // earlier slot, and the order of the statements decides which values exist when they are
        // read.
        char[] message = new char[86];
        // The seed goes into slot 61, and slots 1, 63, 62, 56 and others are derived from it
        // within the next few steps.
        message[61] = (char) (0x2429 ^ 0x2445);
        message[1] = (char) (message[61] ^ 0x1e);
        message[63] = (char) (message[61] ^ 0x1f);
        message[52] = (char) (message[1] ^ 0x1f);
        message[62] = (char) (message[61] ^ 0x19);
        message[85] = (char) (message[1] ^ 0x1c);
        message[30] = (char) (message[61] ^ 0x1e);
        message[59] = (char) (message[30] ^ 0x5c);
        message[38] = (char) (message[61] ^ 0x4c);
        message[56] = (char) (message[61] ^ 0x5);
        message[31] = (char) (message[1] ^ 0x1);
        message[67] = (char) (message[62] ^ 0x1b);
        message[35] = (char) (message[31] ^ 0x6);
        message[37] = (char) (message[38] ^ 0xc);
        message[20] = (char) (message[31] ^ 0x6);
        message[80] = (char) (message[62] ^ 0x25);
        message[81] = (char) (message[56] ^ 0x5);
        message[17] = (char) (message[20] ^ 0x55);
        message[69] = (char) (message[35] ^ 0x1a);
        message[22] = (char) (message[37] ^ 0x45);
        message[39] = (char) (message[67] ^ 0xa);
        message[42] = (char) (message[81] ^ 0x42);
        message[60] = (char) (message[69] ^ 0x1f);
        message[28] = (char) (message[52] ^ 0x1e);
        message[8] = (char) (message[59] ^ 0x49);
        message[64] = (char) (message[62] ^ 0x5b);
        message[13] = (char) (message[52] ^ 0x1f);
        message[26] = (char) (message[56] ^ 0xc);
        message[77] = (char) (message[35] ^ 0x1a);
        message[54] = (char) (message[63] ^ 0x6);
        message[51] = (char) (message[81] ^ 0x3);
        message[83] = (char) (message[61] ^ 0xb);
        message[27] = (char) (message[60] ^ 0x1e);
        message[65] = (char) (message[27] ^ 0x1d);
        message[48] = (char) (message[65] ^ 0x16);
        message[14] = (char) (message[64] ^ 0x47);
        message[73] = (char) (message[61] ^ 0x3f);
        message[33] = (char) (message[39] ^ 0x14);
        message[12] = (char) (message[64] ^ 0x4b);
        message[76] = (char) (message[60] ^ 0x3);
        message[43] = (char) (message[22] ^ 0xf);
        message[21] = (char) (message[54] ^ 0x12);
        message[72] = (char) (message[35] ^ 0x5b);
        message[53] = (char) (message[51] ^ 0x2);
        // Slot 4 copies slot 1 through ^ 0x0. Slot 5 is later derived from this copy, so it
        // depends on slot 1 through slot 4.
        message[4] = (char) (message[1] ^ 0x0);
        message[25] = (char) (message[77] ^ 0x1c);
        message[47] = (char) (message[51] ^ 0x1b);
        message[74] = (char) (message[42] ^ 0x4b);
        message[40] = (char) (message[1] ^ 0x17);
        message[29] = (char) (message[17] ^ 0x4f);
        message[0] = (char) (message[31] ^ 0x36);
        message[68] = (char) (message[27] ^ 0x1d);
        message[41] = (char) (message[73] ^ 0x25);
        message[7] = (char) (message[27] ^ 0xb);
        message[6] = (char) (message[85] ^ 0x1c);
        message[82] = (char) (message[56] ^ 0x1c);
        message[32] = (char) (message[20] ^ 0x2a);
        message[46] = (char) (message[42] ^ 0x5a);
        message[36] = (char) (message[37] ^ 0x5f);
        message[18] = (char) (message[76] ^ 0x3);
        message[58] = (char) (message[29] ^ 0x16);
        message[45] = (char) (message[32] ^ 0x2a);
        message[79] = (char) (message[20] ^ 0x6);
        message[66] = (char) (message[48] ^ 0x0);
        message[55] = (char) (message[40] ^ 0xb);
        message[2] = (char) (message[61] ^ 0x1e);
        message[11] = (char) (message[14] ^ 0x1d);
        message[50] = (char) (message[45] ^ 0x16);
        message[19] = (char) (message[40] ^ 0x9);
        message[70] = (char) (message[74] ^ 0x17);
        message[44] = (char) (message[64] ^ 0x42);
        message[49] = (char) (message[41] ^ 0x4);
        message[34] = (char) (message[66] ^ 0x9);
        message[16] = (char) (message[82] ^ 0x12);
        message[10] = (char) (message[6] ^ 0x1);
        message[71] = (char) (message[82] ^ 0x6);
        message[75] = (char) (message[64] ^ 0x40);
        message[15] = (char) (message[34] ^ 0x2);
        message[3] = (char) (message[41] ^ 0x19);
        message[24] = (char) (message[20] ^ 0x55);
        message[57] = (char) (message[62] ^ 0x1);
        message[84] = (char) (message[20] ^ 0x1c);
        message[9] = (char) (message[79] ^ 0x1a);
        message[5] = (char) (message[4] ^ 0x52);
        message[23] = (char) (message[61] ^ 0x2);
        message[78] = (char) (message[36] ^ 0x1);
        // Logs this block's message with the shared tag and this block's exception.
        Log.e(tag, new String(message).intern(), e);
    }
    // The sixth registration. Plugins already added stay attached if this one fails, because
    // nothing here undoes an earlier add.
    try {
        // ServicePlugin is constructed inside the try, so an exception from its constructor is
        // logged through the catch below just like a failure inside add.
        flutterEngine.getPlugins().add(new ServicePlugin());
    } catch (Exception e) {
        // This message uses 84 slots, filled by the same seed-then-chain scheme with its own
        // constants, independent of every other block.
        char[] message = new char[84];
        // Both constants are small positive values. Slot 77 is the only slot set directly from
        // literals, and every other slot in this block is reached from it.
        message[77] = (char) (0x7560 ^ 0x7513);
        message[73] = (char) (message[77] ^ 0x16);
        message[48] = (char) (message[73] ^ 0x6);
        message[49] = (char) (message[73] ^ 0xa);
        message[30] = (char) (message[73] ^ 0x3a);
        message[35] = (char) (message[49] ^ 0x43);
        message[23] = (char) (message[49] ^ 0x1);
        message[70] = (char) (message[73] ^ 0xd);
        message[16] = (char) (message[48] ^ 0x4);
        message[32] = (char) (message[23] ^ 0x2);
        message[75] = (char) (message[70] ^ 0x4);
        message[54] = (char) (message[75] ^ 0x5);
        message[19] = (char) (message[77] ^ 0x1f);
        message[28] = (char) (message[73] ^ 0x17);
        message[0] = (char) (message[70] ^ 0x2d);
        message[37] = (char) (message[0] ^ 0x21);
        message[1] = (char) (message[70] ^ 0x1a);
        message[67] = (char) (message[37] ^ 0x1);
        message[14] = (char) (message[37] ^ 0xd);
        message[60] = (char) (message[28] ^ 0x7);
        message[69] = (char) (message[67] ^ 0x36);
        message[53] = (char) (message[16] ^ 0x9);
        message[80] = (char) (message[54] ^ 0x1c);
        message[42] = (char) (message[67] ^ 0x9);
        message[47] = (char) (message[35] ^ 0x5e);
        message[62] = (char) (message[28] ^ 0x5c);
        message[10] = (char) (message[35] ^ 0x5f);
        message[82] = (char) (message[60] ^ 0x1c);
        message[5] = (char) (message[73] ^ 0x45);
        message[58] = (char) (message[47] ^ 0x2);
        message[15] = (char) (message[0] ^ 0x2b);
        message[24] = (char) (message[62] ^ 0xe);
        message[9] = (char) (message[58] ^ 0x19);
        message[21] = (char) (message[69] ^ 0x34);
        message[59] = (char) (message[30] ^ 0x33);
        message[25] = (char) (message[70] ^ 0x1b);
        message[51] = (char) (message[37] ^ 0x9);
        message[55] = (char) (message[0] ^ 0x31);
        message[31] = (char) (message[19] ^ 0x1c);
        message[7] = (char) (message[59] ^ 0x9);
        message[4] = (char) (message[67] ^ 0x17);
        message[36] = (char) (message[80] ^ 0x55);
        message[63] = (char) (message[21] ^ 0x14);
        message[71] = (char) (message[58] ^ 0x11);
        message[13] = (char) (message[51] ^ 0x1f);
        message[78] = (char) (message[80] ^ 0x25);
        message[12] = (char) (message[14] ^ 0xc);
        message[72] = (char) (message[54] ^ 0x1b);
        message[8] = (char) (message[36] ^ 0x47);
        message[3] = (char) (message[16] ^ 0x8);
        message[33] = (char) (message[67] ^ 0x10);
        message[64] = (char) (message[15] ^ 0x6);
        message[68] = (char) (message[3] ^ 0x41);
        message[38] = (char) (message[48] ^ 0x6);
        message[40] = (char) (message[35] ^ 0x2);
        message[79] = (char) (message[16] ^ 0xb);
        message[39] = (char) (message[38] ^ 0x13);
        message[65] = (char) (message[47] ^ 0x13);
        message[81] = (char) (message[73] ^ 0x2);
        message[6] = (char) (message[78] ^ 0x22);
        message[44] = (char) (message[58] ^ 0x4);
        message[26] = (char) (message[65] ^ 0x9);
        message[76] = (char) (message[59] ^ 0x19);
        message[83] = (char) (message[81] ^ 0x9);
        message[74] = (char) (message[70] ^ 0x38);
        message[41] = (char) (message[25] ^ 0x15);
        message[57] = (char) (message[32] ^ 0x42);
        message[52] = (char) (message[3] ^ 0x1a);
        message[20] = (char) (message[26] ^ 0x1d);
        message[22] = (char) (message[24] ^ 0x49);
        message[27] = (char) (message[0] ^ 0x24);
        message[43] = (char) (message[75] ^ 0x19);
        message[34] = (char) (message[27] ^ 0x12);
        message[56] = (char) (message[34] ^ 0xa);
        message[17] = (char) (message[59] ^ 0x4c);
        message[66] = (char) (message[43] ^ 0x7);
        // Slot 46 copies slot 67 via ^ 0x0, so the message holds the same character at both
        // positions.
        message[46] = (char) (message[67] ^ 0x0);
        message[61] = (char) (message[31] ^ 0x3);
        message[11] = (char) (message[71] ^ 0x15);
        message[18] = (char) (message[10] ^ 0x3);
        message[45] = (char) (message[82] ^ 0x1d);
        message[2] = (char) (message[70] ^ 0x1a);
        message[29] = (char) (message[4] ^ 0x17);
        message[50] = (char) (message[78] ^ 0x3d);
        // Logged under the shared tag. Like every other catch here, this block swallows the
        // exception after logging instead of rethrowing it.
        Log.e(tag, new String(message).intern(), e);
    }
    // The seventh registration, carried out independently of the outcome of every block before it.
    try {
        // PlatformPlugin is registered through the same registry call. Whether the registry
        // accepts a repeated registration is decided by the engine, not by this method.
        flutterEngine.getPlugins().add(new PlatformPlugin());
    } catch (Exception e) {
        // With 71 slots, this is the shortest message array in the method. It follows the same
        // fill rules as the longer ones.
        char[] message = new char[71];
        // The seed constants share their upper 16 bits, which cancel in the XOR, leaving a value
        // that the char cast stores in slot 19.
        message[19] = (char) (0xffff9490 ^ 0xffff94fc);
        message[9] = (char) (message[19] ^ 0x5);
        message[49] = (char) (message[9] ^ 0x1d);
        message[30] = (char) (message[9] ^ 0x36);
        message[32] = (char) (message[49] ^ 0x1);
        message[40] = (char) (message[30] ^ 0x31);
        message[12] = (char) (message[9] ^ 0xc);
        message[3] = (char) (message[19] ^ 0x3);
        // Slots 17 and 36 are both message[12] ^ 0x45, so they are equal. Slot 43 later copies
        // slot 12 itself with ^ 0x0.
        message[17] = (char) (message[12] ^ 0x45);
        message[36] = (char) (message[12] ^ 0x45);
        message[29] = (char) (message[32] ^ 0x1);
        message[14] = (char) (message[49] ^ 0x1d);
        message[33] = (char) (message[14] ^ 0x1d);
        message[67] = (char) (message[3] ^ 0x1a);
        message[28] = (char) (message[12] ^ 0x17);
        message[7] = (char) (message[40] ^ 0xb);
        message[4] = (char) (message[29] ^ 0x6);
        message[35] = (char) (message[3] ^ 0x43);
        message[34] = (char) (message[9] ^ 0x1);
        message[23] = (char) (message[30] ^ 0x31);
        message[64] = (char) (message[35] ^ 0x44);
        message[6] = (char) (message[19] ^ 0x1e);
        message[15] = (char) (message[17] ^ 0x4e);
        message[57] = (char) (message[64] ^ 0x5);
        message[55] = (char) (message[14] ^ 0x47);
        message[68] = (char) (message[55] ^ 0x49);
        message[8] = (char) (message[49] ^ 0x13);
        message[50] = (char) (message[64] ^ 0x37);
        message[43] = (char) (message[12] ^ 0x0);
        message[51] = (char) (message[67] ^ 0x14);
        message[38] = (char) (message[50] ^ 0x32);
        message[22] = (char) (message[67] ^ 0x1c);
        message[13] = (char) (message[12] ^ 0x17);
        message[5] = (char) (message[64] ^ 0x48);
        message[60] = (char) (message[19] ^ 0x18);
        message[65] = (char) (message[4] ^ 0x22);
        message[25] = (char) (message[12] ^ 0x16);
        message[62] = (char) (message[60] ^ 0x1);
        message[46] = (char) (message[7] ^ 0x8);
        message[44] = (char) (message[40] ^ 0x40);
        message[66] = (char) (message[29] ^ 0x18);
        message[53] = (char) (message[33] ^ 0x0);
        message[58] = (char) (message[34] ^ 0x9);
        message[1] = (char) (message[29] ^ 0x6);
        message[21] = (char) (message[13] ^ 0x15);
        message[31] = (char) (message[14] ^ 0x8);
        message[39] = (char) (message[46] ^ 0xc);
        message[2] = (char) (message[50] ^ 0x2d);
        message[59] = (char) (message[4] ^ 0x0);
        message[70] = (char) (message[34] ^ 0x6);
        message[18] = (char) (message[29] ^ 0x4);
        message[20] = (char) (message[68] ^ 0x12);
        message[11] = (char) (message[4] ^ 0x6);
        message[26] = (char) (message[55] ^ 0x43);
        message[56] = (char) (message[39] ^ 0x32);
        message[0] = (char) (message[8] ^ 0x22);
        message[45] = (char) (message[50] ^ 0x2c);
        message[47] = (char) (message[40] ^ 0xf);
        message[61] = (char) (message[25] ^ 0x32);
        message[52] = (char) (message[19] ^ 0x19);
        message[41] = (char) (message[39] ^ 0x4f);
        message[37] = (char) (message[12] ^ 0x3);
        message[48] = (char) (message[53] ^ 0x6);
        message[63] = (char) (message[62] ^ 0x1);
        message[42] = (char) (message[19] ^ 0xb);
        message[54] = (char) (message[1] ^ 0x1a);
        message[16] = (char) (message[22] ^ 0xe);
        message[24] = (char) (message[62] ^ 0x55);
        message[10] = (char) (message[17] ^ 0x53);
        message[69] = (char) (message[44] ^ 0x47);
        message[27] = (char) (message[69] ^ 0x8);
        // Hands this block's message and its exception to Log.e, reusing the tag built once at the
        // start of the method.
        Log.e(tag, new String(message).intern(), e);
    }
    // The eighth registration. Only Exception subclasses are caught here, so an Error from
    // SupportPlugin would end registerWith before UrlLauncherPlugin is reached.
    try {
        // SupportPlugin is also named with its package prefix rather than imported, and it is
        // constructed and added in a single statement.
        flutterEngine.getPlugins().add(new support.SupportPlugin());
    } catch (Exception e) {
        // The 103-slot message array is local to this catch block and becomes unreachable once
        // logging returns.
        char[] message = new char[103];
        // The seed constants share the same upper half, so the XOR clears those bits. The char
        // cast stores the low 16 bits in slot 67, from which this block's chain starts.
        message[67] = (char) (0xffffc940 ^ 0xffffc92f);
        message[91] = (char) (message[67] ^ 0x1d);
        message[55] = (char) (message[67] ^ 0xe);
        message[85] = (char) (message[67] ^ 0x18);
        message[98] = (char) (message[91] ^ 0x1e);
        message[59] = (char) (message[98] ^ 0x15);
        message[17] = (char) (message[98] ^ 0x4c);
        message[80] = (char) (message[17] ^ 0x52);
        message[42] = (char) (message[55] ^ 0x41);
        message[27] = (char) (message[42] ^ 0x4f);
        message[18] = (char) (message[17] ^ 0x50);
        message[53] = (char) (message[80] ^ 0x1d);
        message[43] = (char) (message[53] ^ 0xc);
        message[47] = (char) (message[27] ^ 0x1c);
        message[36] = (char) (message[17] ^ 0x41);
        message[22] = (char) (message[53] ^ 0x6);
        message[86] = (char) (message[91] ^ 0x2);
        message[70] = (char) (message[67] ^ 0x3);
        message[101] = (char) (message[42] ^ 0x49);
        message[15] = (char) (message[67] ^ 0x1);
        message[30] = (char) (message[67] ^ 0x3);
        message[75] = (char) (message[53] ^ 0x1d);
        message[23] = (char) (message[42] ^ 0x4e);
        message[77] = (char) (message[17] ^ 0x43);
        message[46] = (char) (message[15] ^ 0x40);
        message[73] = (char) (message[101] ^ 0x36);
        message[58] = (char) (message[73] ^ 0x33);
        message[74] = (char) (message[73] ^ 0x2b);
        message[2] = (char) (message[27] ^ 0x1d);
        // Slot 34 copies slot 74 with ^ 0x0. Slots 82, 8 and 7 are later derived through this
        // copy, so changing slot 74 shifts all of them.
        message[34] = (char) (message[74] ^ 0x0);
        message[48] = (char) (message[22] ^ 0x7);
        message[25] = (char) (message[73] ^ 0x2c);
        message[79] = (char) (message[55] ^ 0x4);
        message[5] = (char) (message[77] ^ 0x43);
        message[52] = (char) (message[22] ^ 0x5);
        message[100] = (char) (message[15] ^ 0x9);
        message[62] = (char) (message[67] ^ 0xc);
        message[87] = (char) (message[27] ^ 0x3);
        message[3] = (char) (message[100] ^ 0x8);
        message[29] = (char) (message[52] ^ 0x1c);
        message[54] = (char) (message[85] ^ 0x0);
        message[50] = (char) (message[80] ^ 0x5);
        message[92] = (char) (message[3] ^ 0xe);
        message[82] = (char) (message[34] ^ 0x27);
        message[14] = (char) (message[73] ^ 0x36);
        message[78] = (char) (message[46] ^ 0x45);
        message[65] = (char) (message[17] ^ 0x53);
        message[99] = (char) (message[78] ^ 0x1e);
        message[12] = (char) (message[2] ^ 0x17);
        message[95] = (char) (message[92] ^ 0x4);
        message[49] = (char) (message[98] ^ 0x3);
        message[32] = (char) (message[86] ^ 0x7);
        message[71] = (char) (message[73] ^ 0x30);
        message[33] = (char) (message[74] ^ 0x2b);
        message[13] = (char) (message[100] ^ 0x15);
        message[38] = (char) (message[43] ^ 0x8);
        message[84] = (char) (message[25] ^ 0x1c);
        message[21] = (char) (message[92] ^ 0x6);
        message[76] = (char) (message[70] ^ 0xd);
        message[51] = (char) (message[91] ^ 0x2);
        message[24] = (char) (message[43] ^ 0x43);
        message[44] = (char) (message[12] ^ 0xa);
        message[66] = (char) (message[29] ^ 0x1e);
        message[40] = (char) (message[98] ^ 0x1e);
        message[96] = (char) (message[27] ^ 0x1d);
        message[63] = (char) (message[2] ^ 0x1);
        message[20] = (char) (message[92] ^ 0x14);
        message[90] = (char) (message[55] ^ 0x35);
        message[88] = (char) (message[15] ^ 0x1);
        message[8] = (char) (message[34] ^ 0x13);
        message[35] = (char) (message[70] ^ 0x1e);
        message[6] = (char) (message[27] ^ 0x1d);
        message[94] = (char) (message[96] ^ 0x19);
        message[0] = (char) (message[25] ^ 0x36);
        message[89] = (char) (message[25] ^ 0x4);
        message[9] = (char) (message[53] ^ 0x6);
        message[60] = (char) (message[20] ^ 0x1);
        message[72] = (char) (message[101] ^ 0x1e);
        message[97] = (char) (message[60] ^ 0x24);
        message[4] = (char) (message[43] ^ 0x11);
        message[69] = (char) (message[58] ^ 0x1c);
        message[64] = (char) (message[9] ^ 0x47);
        message[61] = (char) (message[54] ^ 0x1e);
        message[1] = (char) (message[52] ^ 0x1e);
        message[45] = (char) (message[95] ^ 0x8);
        message[83] = (char) (message[42] ^ 0x4e);
        message[81] = (char) (message[67] ^ 0x41);
        message[11] = (char) (message[22] ^ 0x1d);
        message[26] = (char) (message[9] ^ 0x7);
        message[39] = (char) (message[89] ^ 0x12);
        message[68] = (char) (message[32] ^ 0x0);
        message[28] = (char) (message[38] ^ 0x1c);
        message[102] = (char) (message[42] ^ 0x4e);
        message[10] = (char) (message[48] ^ 0x1d);
        message[41] = (char) (message[72] ^ 0x5b);
        message[56] = (char) (message[74] ^ 0x1a);
        message[57] = (char) (message[60] ^ 0x15);
        message[93] = (char) (message[32] ^ 0x14);
        message[31] = (char) (message[51] ^ 0x1f);
        message[19] = (char) (message[91] ^ 0x1e);
        message[7] = (char) (message[8] ^ 0x2);
        message[16] = (char) (message[80] ^ 0x15);
        message[37] = (char) (message[36] ^ 0x2);
        // Logs the failure under the shared tag with this block's own exception attached.
        Log.e(tag, new String(message).intern(), e);
    }
    // This is the final registration. A failure here is logged, and then registerWith returns
    // normally, just as it does after a successful add.
    try {
        // UrlLauncherPlugin is added after all the other plugins, so it is attached to the engine
        // last on any run where the earlier blocks end without an Error.
        flutterEngine.getPlugins().add(new UrlLauncherPlugin());
    } catch (Exception e) {
        // The last message array has 95 slots and is built only if this final registration throws.
        char[] message = new char[95];
        // Like the other negative-literal seeds, the 0xffff upper halves cancel in the XOR, and
        // the char cast keeps the low 16 bits as slot 87.
        message[87] = (char) (0xfffff3b5 ^ 0xfffff3d0);
        message[44] = (char) (message[87] ^ 0x1);
        message[49] = (char) (message[87] ^ 0x4b);
        message[23] = (char) (message[87] ^ 0xb);
        message[41] = (char) (message[87] ^ 0x17);
        message[24] = (char) (message[23] ^ 0x4e);
        message[82] = (char) (message[44] ^ 0x5);
        message[25] = (char) (message[44] ^ 0x11);
        message[14] = (char) (message[23] ^ 0x7);
        message[1] = (char) (message[14] ^ 0x1b);
        message[27] = (char) (message[87] ^ 0x9);
        message[47] = (char) (message[25] ^ 0x1c);
        message[28] = (char) (message[87] ^ 0x3a);
        message[75] = (char) (message[49] ^ 0x4b);
        message[50] = (char) (message[25] ^ 0x13);
        message[61] = (char) (message[82] ^ 0x6);
        message[63] = (char) (message[61] ^ 0x9);
        message[37] = (char) (message[24] ^ 0x7f);
        message[21] = (char) (message[44] ^ 0x3);
        // Slot 68 copies slot 27 with ^ 0x0. Slots 48, 66 and others are then derived from that
        // copy.
        message[68] = (char) (message[27] ^ 0x0);
        message[92] = (char) (message[41] ^ 0x15);
        message[4] = (char) (message[41] ^ 0x0);
        message[80] = (char) (message[28] ^ 0x33);
        message[32] = (char) (message[61] ^ 0x9);
        message[15] = (char) (message[28] ^ 0x31);
        message[52] = (char) (message[92] ^ 0x12);
        message[29] = (char) (message[28] ^ 0x33);
        message[6] = (char) (message[44] ^ 0x16);
        message[94] = (char) (message[49] ^ 0x40);
        message[46] = (char) (message[28] ^ 0x7f);
        message[77] = (char) (message[27] ^ 0x42);
        message[53] = (char) (message[94] ^ 0x1a);
        message[13] = (char) (message[80] ^ 0x1e);
        message[91] = (char) (message[29] ^ 0x19);
        message[10] = (char) (message[14] ^ 0x1a);
        message[16] = (char) (message[80] ^ 0xb);
        message[71] = (char) (message[29] ^ 0x19);
        message[62] = (char) (message[15] ^ 0x7);
        message[56] = (char) (message[94] ^ 0x1c);
        message[38] = (char) (message[29] ^ 0xd);
        message[79] = (char) (message[92] ^ 0x15);
        message[20] = (char) (message[61] ^ 0x12);
        message[58] = (char) (message[10] ^ 0x3);
        message[33] = (char) (message[92] ^ 0x4);
        message[8] = (char) (message[52] ^ 0x12);
        message[74] = (char) (message[77] ^ 0x46);
        message[59] = (char) (message[92] ^ 0xb);
        message[7] = (char) (message[46] ^ 0x45);
        message[35] = (char) (message[59] ^ 0x9);
        message[86] = (char) (message[27] ^ 0x4);
        message[11] = (char) (message[23] ^ 0x1a);
        message[17] = (char) (message[79] ^ 0x52);
        message[34] = (char) (message[15] ^ 0x6);
        message[84] = (char) (message[34] ^ 0x6);
        message[39] = (char) (message[82] ^ 0xf);
        message[67] = (char) (message[53] ^ 0x6);
        message[30] = (char) (message[25] ^ 0x14);
        message[55] = (char) (message[86] ^ 0xd);
        message[40] = (char) (message[61] ^ 0x3);
        message[9] = (char) (message[30] ^ 0x8);
        message[76] = (char) (message[32] ^ 0x1c);
        message[12] = (char) (message[8] ^ 0x2);
        message[64] = (char) (message[24] ^ 0x53);
        message[22] = (char) (message[17] ^ 0x49);
        message[57] = (char) (message[64] ^ 0x5d);
        message[42] = (char) (message[62] ^ 0x6);
        message[43] = (char) (message[24] ^ 0x49);
        message[31] = (char) (message[56] ^ 0x7);
        message[5] = (char) (message[46] ^ 0x0);
        message[83] = (char) (message[13] ^ 0x7);
        message[70] = (char) (message[61] ^ 0x6);
        message[36] = (char) (message[61] ^ 0x15);
        message[90] = (char) (message[39] ^ 0x2);
        message[45] = (char) (message[74] ^ 0x44);
        message[48] = (char) (message[68] ^ 0x3);
        message[89] = (char) (message[50] ^ 0x36);
        message[65] = (char) (message[23] ^ 0x40);
        message[66] = (char) (message[68] ^ 0x19);
        message[73] = (char) (message[58] ^ 0x13);
        message[88] = (char) (message[94] ^ 0x1c);
        message[3] = (char) (message[49] ^ 0x41);
        message[26] = (char) (message[35] ^ 0x17);
        message[69] = (char) (message[55] ^ 0x9);
        message[85] = (char) (message[53] ^ 0x17);
        message[54] = (char) (message[70] ^ 0x15);
        message[51] = (char) (message[13] ^ 0x1e);
        message[19] = (char) (message[53] ^ 0x18);
        message[0] = (char) (message[40] ^ 0x21);
        message[60] = (char) (message[40] ^ 0x11);
        message[72] = (char) (message[40] ^ 0xa);
        message[93] = (char) (message[28] ^ 0x36);
        message[2] = (char) (message[20] ^ 0x7);
        message[81] = (char) (message[10] ^ 0x3f);
        message[78] = (char) (message[12] ^ 0x30);
        message[18] = (char) (message[14] ^ 0x19);
        // This is the method's last statement. After it runs, control leaves registerWith, and a
        // failed UrlLauncherPlugin registration shows up only in this log entry.
        Log.e(tag, new String(message).intern(), e);
    }
  }
}
