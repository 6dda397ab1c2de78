/*
 * Provides the event receiver kept on the shared ConfigHolder, and resolves a session UUID through
 * the holder's hub. Both methods read the holder from the inherited config field and cast it, so
 * the instance must be built with a ConfigHolder. getSessionTracker creates an EventReceiver on
 * first use and caches it in config.scopes. It returns null whenever the hub has no userOptions.
 * resolveSessionId reports a message through an external call when the holder has no client, then
 * still asks the hub, so the report does not stop resolution.
 */
package app.config2

import app.auth.Registry
import app.database.core.ConsentServiceBase
import app.lifecycle2.EventReceiver
import java.util.UUID

public class SessionIdentifier(host: ConfigHolder) : ConsentServiceBase(host) {
   /**
    * Even when this returns null, a newly created receiver has already been stored in
    * config.scopes, so later calls reuse it.
    */
   public fun getSessionTracker(): EventReceiver? {
      val config: ConfigHolder = this.config as ConfigHolder
      // config.scopes serves as the cache slot, and a null value there means no receiver has been
      // created yet.
      var tracker: EventReceiver? = config.scopes
      if (tracker == null) {
         tracker = EventReceiver(config)
         // Storing it back makes later calls return this same instance instead of building
         // another.
         config.scopes = tracker
      }

      // The check reads the receiver's own config, not this.config. The cast throws if that config
      // is not a ConfigHolder, and null userOptions yields null.
      return if ((tracker.config as ConfigHolder).getHub().userOptions == null) null else tracker
   }

   /**
    * The UUID always comes from the hub. The client check only adds a report beforehand and does
    * not return early.
    */
   public fun resolveSessionId(registry: Registry): UUID {
      val config: ConfigHolder = this.config as ConfigHolder
      // Only a null client leads to the report. With a client set, the method goes straight to the
      // hub.
      if (config.client == null) {
         // The tag is a one-character string computed by XOR of two constants, then interned.
         val tag: String = String(charArrayOf((0xffffe7e9.toInt() xor 0xffffe783.toInt()).toChar())).intern()
         // The 96-slot buffer is filled starting from slot 7. Each later slot is XORed from a slot
         // set on an earlier line, so reordering these assignments would change the resulting
         // text.
         val messageChars = CharArray(96)
      messageChars[7] = (0xffff9af5.toInt() xor 0xffff9a9c.toInt()).toChar()
      // For example, slot 26 is slot 7's code XOR 12, and slot 89 is then derived from slot 26 on
      // a following line.
      messageChars[26] = (messageChars[7].code xor 12).toChar()
      messageChars[24] = (messageChars[7].code xor 7).toChar()
      messageChars[89] = (messageChars[26].code xor 23).toChar()
      messageChars[38] = (messageChars[24].code xor 15).toChar()
      messageChars[91] = (messageChars[26].code xor 12).toChar()
      messageChars[66] = (messageChars[89].code xor 82).toChar()
      messageChars[80] = (messageChars[89].code xor 20).toChar()
      messageChars[28] = (messageChars[26].code xor 4).toChar()
      messageChars[50] = (messageChars[91].code xor 61).toChar()
      messageChars[41] = (messageChars[50].code xor 38).toChar()
      messageChars[65] = (messageChars[28].code xor 4).toChar()
      messageChars[46] = (messageChars[89].code xor 23).toChar()
      messageChars[21] = (messageChars[46].code xor 22).toChar()
      messageChars[71] = (messageChars[24].code xor 1).toChar()
      messageChars[31] = (messageChars[80].code xor 3).toChar()
      messageChars[8] = (messageChars[65].code xor 11).toChar()
      messageChars[27] = (messageChars[24].code xor 78).toChar()
      messageChars[87] = (messageChars[65].code xor 19).toChar()
      messageChars[47] = (messageChars[41].code xor 22).toChar()
      messageChars[95] = (messageChars[66].code xor 14).toChar()
      messageChars[36] = (messageChars[46].code xor 69).toChar()
      messageChars[16] = (messageChars[41].code xor 23).toChar()
      messageChars[64] = (messageChars[50].code xor 54).toChar()
      messageChars[88] = (messageChars[28].code xor 4).toChar()
      messageChars[19] = (messageChars[64].code xor 11).toChar()
      messageChars[32] = (messageChars[88].code xor 23).toChar()
      messageChars[1] = (messageChars[87].code xor 19).toChar()
      messageChars[43] = (messageChars[27].code xor 77).toChar()
      messageChars[69] = (messageChars[32].code xor 2).toChar()
      messageChars[22] = (messageChars[47].code xor 16).toChar()
      messageChars[0] = (messageChars[50].code xor 6).toChar()
      messageChars[48] = (messageChars[50].code xor 122).toChar()
      messageChars[15] = (messageChars[69].code xor 27).toChar()
      messageChars[58] = (messageChars[21].code xor 31).toChar()
      messageChars[79] = (messageChars[50].code xor 116).toChar()
      messageChars[56] = (messageChars[79].code xor 73).toChar()
      messageChars[84] = (messageChars[31].code xor 23).toChar()
      messageChars[83] = (messageChars[1].code xor 16).toChar()
      messageChars[86] = (messageChars[22].code xor 84).toChar()
      // XOR with 0 copies slot 31's character into slot 4 unchanged.
      messageChars[4] = (messageChars[31].code xor 0).toChar()
      messageChars[51] = (messageChars[19].code xor 1).toChar()
      messageChars[77] = (messageChars[1].code xor 12).toChar()
      messageChars[18] = (messageChars[65].code xor 69).toChar()
      messageChars[5] = (messageChars[47].code xor 5).toChar()
      messageChars[6] = (messageChars[66].code xor 84).toChar()
      messageChars[2] = (messageChars[88].code xor 6).toChar()
      messageChars[93] = (messageChars[19].code xor 7).toChar()
      messageChars[39] = (messageChars[28].code xor 18).toChar()
      messageChars[70] = (messageChars[7].code xor 25).toChar()
      messageChars[3] = (messageChars[16].code xor 23).toChar()
      messageChars[63] = (messageChars[8].code xor 78).toChar()
      messageChars[23] = (messageChars[18].code xor 65).toChar()
      messageChars[10] = (messageChars[51].code xor 72).toChar()
      messageChars[94] = (messageChars[79].code xor 83).toChar()
      messageChars[9] = (messageChars[38].code xor 6).toChar()
      messageChars[59] = (messageChars[50].code xor 116).toChar()
      messageChars[20] = (messageChars[66].code xor 78).toChar()
      messageChars[74] = (messageChars[83].code xor 16).toChar()
      messageChars[54] = (messageChars[50].code xor 116).toChar()
      messageChars[35] = (messageChars[28].code xor 21).toChar()
      messageChars[62] = (messageChars[8].code xor 26).toChar()
      messageChars[85] = (messageChars[89].code xor 23).toChar()
      messageChars[44] = (messageChars[39].code xor 28).toChar()
      messageChars[33] = (messageChars[83].code xor 85).toChar()
      messageChars[49] = (messageChars[74].code xor 69).toChar()
      messageChars[82] = (messageChars[19].code xor 29).toChar()
      messageChars[55] = (messageChars[74].code xor 18).toChar()
      messageChars[17] = (messageChars[33].code xor 82).toChar()
      messageChars[60] = (messageChars[38].code xor 15).toChar()
      messageChars[37] = (messageChars[60].code xor 25).toChar()
      messageChars[11] = (messageChars[55].code xor 3).toChar()
      messageChars[14] = (messageChars[69].code xor 19).toChar()
      messageChars[78] = (messageChars[74].code xor 11).toChar()
      messageChars[57] = (messageChars[49].code xor 76).toChar()
      // Like slot 4, this copies slot 21 as is, because XOR with 0 leaves it unchanged.
      messageChars[67] = (messageChars[21].code xor 0).toChar()
      messageChars[34] = (messageChars[59].code xor 73).toChar()
      messageChars[40] = (messageChars[48].code xor 14).toChar()
      messageChars[76] = (messageChars[44].code xor 79).toChar()
      messageChars[42] = (messageChars[20].code xor 11).toChar()
      messageChars[92] = (messageChars[17].code xor 29).toChar()
      messageChars[29] = (messageChars[62].code xor 18).toChar()
      messageChars[73] = (messageChars[33].code xor 84).toChar()
      messageChars[45] = (messageChars[89].code xor 4).toChar()
      messageChars[25] = (messageChars[50].code xor 55).toChar()
      messageChars[52] = (messageChars[28].code xor 8).toChar()
      messageChars[61] = (messageChars[84].code xor 29).toChar()
      messageChars[75] = (messageChars[80].code xor 2).toChar()
      messageChars[30] = (messageChars[73].code xor 0).toChar()
      messageChars[72] = (messageChars[78].code xor 28).toChar()
      messageChars[68] = (messageChars[6].code xor 1).toChar()
      messageChars[12] = (messageChars[57].code xor 30).toChar()
      messageChars[81] = (messageChars[0].code xor 39).toChar()
      messageChars[13] = (messageChars[66].code xor 65).toChar()
      messageChars[90] = (messageChars[18].code xor 83).toChar()
      messageChars[53] = (messageChars[56].code xor 26).toChar()
         // The tag and the whole 96-character message, both interned, are passed to this call. Its
         // result is not used, and execution continues to resolution below.
         io.sentry.android.core.p_2.c(tag, String(messageChars).intern())
      }

      // The hub is fetched from the holder again here rather than kept from earlier, and it
      // resolves the UUID from the given registry.
      return config.getHub().resolveId(registry)
   }
}
