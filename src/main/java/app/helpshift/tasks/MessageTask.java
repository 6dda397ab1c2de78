/*
 * Runs one of three chat actions, chosen by the kind given at construction, on a ChatSession owner
 * and a string payload. Kind 0 posts a fixed event name with the payload to the owner's settings
 * session. Kind 1 reads the payload as JSON listing keys, strips those keys from a JSON object
 * kept in a stored preference, and writes the trimmed object back. Any other kind reads a boolean
 * from the JSON payload and passes it, with a fixed name, to the owner's dialog helper. Each fixed
 * string is rebuilt at run time from XOR chains over character codes, and since every field is
 * final, a given instance always takes the same branch.
 */
package app.helpshift.tasks;

import app.analytics2.AppUtils;
import app.bridge.TypedHolder;
import app.cache.keys.ChatSession;
import app.dispatch4.StringUtils;

import com.google.android.material.datepicker.c_2;
import com.google.firebase.messaging.x_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MessageTask implements Runnable {
   // selects which action run() performs
   public final int kind;

   /**
    * Session whose settings and dialogs fields supply the objects each branch works on; it is only
    * read here, never replaced.
    */
   public final ChatSession owner;

   /**
    * Raw text given to the chosen branch: passed on unchanged for kind 0, parsed as JSON for every
    * other kind.
    */
   public final String payload;

   /**
    * Only stores the three values; nothing is checked until run() is called, so a bad kind or
    * payload surfaces then, not here.
    */
   public MessageTask(ChatSession owner, String payload, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public void run() {
      // Any kind other than 0 and 1, negatives included, falls through to the default branch.
      switch(this.kind) {
      case 0: {
         // The owner's settings must be a ChatSession (the settings session). This branch has no catch, so a failed cast
         // throws out of run().
         ChatSession session = (ChatSession)this.owner.settings;
         // The event name is assembled from seven characters, each derived by XOR from the one
         // seeded slot; the order of assignments matters because every later slot reads one set
         // earlier.
         char[] eventChars = new char[7];
         eventChars[4] = (char)(0x16fc ^ 0x1694);
         eventChars[0] = (char)(eventChars[4] ^ 31);
         eventChars[5] = (char)(eventChars[0] ^ 22);
         eventChars[3] = (char)(eventChars[0] ^ 20);
         eventChars[1] = (char)(eventChars[3] ^ 6);
         eventChars[2] = (char)(eventChars[3] ^ 1);
         eventChars[6] = (char)(eventChars[3] ^ 23);
         // The payload goes out as is, with no emptiness or format check, unlike the other two
         // branches.
         session.postEvent((new String(eventChars)).intern(), this.payload);
         return;
      }
      case 1: {
         ChatSession session = (ChatSession)this.owner.settings;
         String json = this.payload;
         // Empty or non-JSON payloads end the task quietly, before any cast or preference read, so
         // nothing is logged and nothing is written.
         if (StringUtils.isEmpty(json) || !StringUtils.isJson(json)) {
            return;
         }

         // These casts sit outside the try, and a ClassCastException is not a JSONException, so a
         // holder or store of another type throws out of run().
         TypedHolder holder = (TypedHolder)session.second;
         x_2 store = (x_2)holder.value;
         char[] keyChars = new char[18];
         keyChars[6] = (char)(0xffffce7a ^ 0xffffce09);
         keyChars[1] = (char)(keyChars[6] ^ 28);
         keyChars[17] = (char)(keyChars[1] ^ 14);
         keyChars[11] = (char)(keyChars[1] ^ 8);
         keyChars[15] = (char)(keyChars[1] ^ 14);
         keyChars[10] = (char)(keyChars[1] ^ 14);
         keyChars[4] = (char)(keyChars[6] ^ 31);
         keyChars[8] = (char)(keyChars[6] ^ 28);
         keyChars[14] = (char)(keyChars[6] ^ 23);
         keyChars[9] = (char)(keyChars[6] ^ 1);
         keyChars[7] = (char)(keyChars[4] ^ 24);
         keyChars[12] = (char)(keyChars[15] ^ 4);
         keyChars[16] = (char)(keyChars[1] ^ 27);
         keyChars[0] = (char)(keyChars[15] ^ 13);
         keyChars[13] = (char)(keyChars[10] ^ 62);
         keyChars[3] = (char)(keyChars[14] ^ 5);
         keyChars[2] = (char)(keyChars[8] ^ 12);
         keyChars[5] = (char)(keyChars[13] ^ 0);
         // The same key is used both to read the stored value and to write the result back, so the
         // edit lands in the preference it came from.
         String prefKey = (new String(keyChars)).intern();
         String stored = store.c(prefKey);
         // With no stored value there is nothing to trim, so the task ends without writing.
         if (StringUtils.isEmpty(stored)) {
            return;
         }

         try {
            JSONObject request = new JSONObject(json);
            char[] fieldChars = new char[4];
            fieldChars[0] = (char)(0xffff95a5 ^ 0xffff95c1);
            fieldChars[2] = (char)(fieldChars[0] ^ 16);
            fieldChars[3] = (char)(fieldChars[2] ^ 21);
            fieldChars[1] = (char)(fieldChars[0] ^ 5);
            // A missing field, or one that is not an array, throws JSONException, which is logged
            // below and leaves the stored preference untouched.
            JSONArray keys = request.getJSONArray((new String(fieldChars)).intern());
            // A stored value that is not valid JSON also lands in the catch, so a partly edited
            // object is never written.
            JSONObject storedObject = new JSONObject(stored);

            // drop every listed key from the stored object
            for(int i = 0; i < keys.length(); ++i) {
               // Example: with a stored object {"a":1,"c":2} and a listed array ["a","b"], key a
               // is removed and b is skipped because it is absent, leaving {"c":2}; a duplicated
               // key is harmless because the has check guards the second removal.
               String key = keys.getString(i);
               if (storedObject.has(key)) {
                  storedObject.remove(key);
               }
            }

            // Written once, after all removals, through the holder rather than the store it was
            // read from; if no listed key was present, the same content is written again.
            holder.putStringPref(prefKey, storedObject.toString());
            return;
         } catch (JSONException e) {
            // The log tag and message are rebuilt the same way as the other fixed strings, and the
            // exception is passed along so the failed parse is recorded.
            char[] tagChars = new char[11];
            tagChars[4] = (char)(0x7a62 ^ 0x7a0b);
            tagChars[6] = (char)(tagChars[4] ^ 36);
            tagChars[8] = (char)(tagChars[4] ^ 7);
            tagChars[9] = (char)(tagChars[6] ^ 42);
            tagChars[10] = (char)(tagChars[6] ^ 63);
            tagChars[7] = (char)(tagChars[6] ^ 44);
            tagChars[0] = (char)(tagChars[8] ^ 45);
            tagChars[3] = (char)(tagChars[0] ^ 37);
            tagChars[1] = (char)(tagChars[7] ^ 14);
            tagChars[5] = (char)(tagChars[8] ^ 9);
            tagChars[2] = (char)(tagChars[9] ^ 9);
            String tag = (new String(tagChars)).intern();
            char[] messageChars = new char[36];
            messageChars[13] = (char)(0x1538 ^ 0x154c);
            messageChars[15] = (char)(messageChars[13] ^ 26);
            messageChars[21] = (char)(messageChars[15] ^ 15);
            messageChars[1] = (char)(messageChars[21] ^ 19);
            messageChars[11] = (char)(messageChars[21] ^ 13);
            messageChars[26] = (char)(messageChars[1] ^ 29);
            messageChars[6] = (char)(messageChars[26] ^ 6);
            messageChars[2] = (char)(messageChars[1] ^ 0);
            messageChars[20] = (char)(messageChars[1] ^ 17);
            messageChars[0] = (char)(messageChars[1] ^ 23);
            messageChars[14] = (char)(messageChars[0] ^ 12);
            messageChars[17] = (char)(messageChars[1] ^ 82);
            messageChars[16] = (char)(messageChars[17] ^ 71);
            messageChars[3] = (char)(messageChars[26] ^ 0);
            messageChars[10] = (char)(messageChars[17] ^ 69);
            messageChars[5] = (char)(messageChars[10] ^ 69);
            messageChars[23] = (char)(messageChars[1] ^ 82);
            messageChars[18] = (char)(messageChars[21] ^ 13);
            messageChars[25] = (char)(messageChars[1] ^ 6);
            messageChars[27] = (char)(messageChars[18] ^ 30);
            messageChars[30] = (char)(messageChars[2] ^ 23);
            messageChars[32] = (char)(messageChars[5] ^ 68);
            messageChars[12] = (char)(messageChars[13] ^ 17);
            messageChars[19] = (char)(messageChars[23] ^ 79);
            messageChars[31] = (char)(messageChars[17] ^ 0);
            messageChars[34] = (char)(messageChars[31] ^ 84);
            messageChars[28] = (char)(messageChars[12] ^ 4);
            messageChars[35] = (char)(messageChars[1] ^ 19);
            messageChars[9] = (char)(messageChars[20] ^ 7);
            messageChars[4] = (char)(messageChars[23] ^ 82);
            messageChars[22] = (char)(messageChars[19] ^ 3);
            messageChars[29] = (char)(messageChars[22] ^ 11);
            messageChars[24] = (char)(messageChars[21] ^ 18);
            messageChars[8] = (char)(messageChars[23] ^ 0);
            messageChars[33] = (char)(messageChars[1] ^ 19);
            messageChars[7] = (char)(messageChars[10] ^ 11);
            AppUtils.logRemoteDebug(tag, (new String(messageChars)).intern(), e);
            return;
         }
      }
      default:
         try {
            // A payload that does not parse throws here and is handled by the broad catch; unlike
            // the kind 1 branch, there is no check beforehand.
            JSONObject object = new JSONObject(this.payload);
            // The web session's dialogs must be a c_2 (the chat's dialog helper). A failed cast lands in the catch below.
            c_2 handler = (c_2)this.owner.dialogs;
            char[] flagChars = new char[11];
            flagChars[9] = (char)(0xffffe652 ^ 0xffffe626);
            flagChars[6] = (char)(flagChars[9] ^ 12);
            flagChars[8] = (char)(flagChars[9] ^ 7);
            flagChars[3] = (char)(flagChars[9] ^ 1);
            flagChars[7] = (char)(flagChars[6] ^ 17);
            flagChars[0] = (char)(flagChars[7] ^ 0);
            flagChars[2] = (char)(flagChars[0] ^ 26);
            flagChars[10] = (char)(flagChars[0] ^ 26);
            flagChars[4] = (char)(flagChars[10] ^ 22);
            flagChars[1] = (char)(flagChars[7] ^ 26);
            flagChars[5] = (char)(flagChars[0] ^ 44);
            // optBoolean falls back to false when the field is missing, so a payload of {} still
            // reaches the handler, with false; the primitive result is boxed into a Boolean for
            // the call.
            Boolean flag = object.optBoolean(((new String(flagChars)).intern()), false);
            char[] nameChars = new char[28];
            nameChars[7] = (char)(0xffffd22b ^ 0xffffd24a);
            nameChars[21] = (char)(nameChars[7] ^ 17);
            nameChars[4] = (char)(nameChars[21] ^ 47);
            nameChars[27] = (char)(nameChars[21] ^ 2);
            nameChars[23] = (char)(nameChars[27] ^ 23);
            nameChars[25] = (char)(nameChars[4] ^ 43);
            nameChars[0] = (char)(nameChars[21] ^ 3);
            nameChars[9] = (char)(nameChars[21] ^ 47);
            nameChars[14] = (char)(nameChars[9] ^ 0);
            nameChars[20] = (char)(nameChars[0] ^ 31);
            nameChars[2] = (char)(nameChars[4] ^ 48);
            nameChars[5] = (char)(nameChars[9] ^ 60);
            nameChars[3] = (char)(nameChars[2] ^ 24);
            nameChars[12] = (char)(nameChars[2] ^ 0);
            nameChars[19] = (char)(nameChars[14] ^ 58);
            nameChars[17] = (char)(nameChars[4] ^ 0);
            nameChars[8] = (char)(nameChars[21] ^ 4);
            nameChars[26] = (char)(nameChars[21] ^ 21);
            nameChars[6] = (char)(nameChars[23] ^ 13);
            nameChars[18] = (char)(nameChars[5] ^ 11);
            nameChars[15] = (char)(nameChars[27] ^ 27);
            nameChars[22] = (char)(nameChars[7] ^ 2);
            nameChars[11] = (char)(nameChars[12] ^ 12);
            nameChars[16] = (char)(nameChars[11] ^ 13);
            nameChars[13] = (char)(nameChars[22] ^ 13);
            nameChars[24] = (char)(nameChars[21] ^ 30);
            nameChars[1] = (char)(nameChars[6] ^ 0);
            nameChars[10] = (char)(nameChars[19] ^ 12);
            // The second argument is a fixed name rebuilt from 28 characters, the same on every
            // call.
            handler.n(flag, (new String(nameChars)).intern());
            return;
         } catch (Exception e) {
            char[] tagChars = new char[11];
            tagChars[10] = (char)(0xffffa256 ^ 0xffffa224);
            tagChars[1] = (char)(tagChars[10] ^ 16);
            tagChars[5] = (char)(tagChars[1] ^ 22);
            tagChars[6] = (char)(tagChars[10] ^ 58);
            tagChars[4] = (char)(tagChars[10] ^ 28);
            tagChars[2] = (char)(tagChars[4] ^ 43);
            tagChars[8] = (char)(tagChars[5] ^ 16);
            tagChars[3] = (char)(tagChars[4] ^ 24);
            tagChars[0] = (char)(tagChars[10] ^ 5);
            tagChars[7] = (char)(tagChars[10] ^ 28);
            tagChars[9] = (char)(tagChars[4] ^ 2);
            String tag = (new String(tagChars)).intern();
            char[] messageChars = new char[37];
            messageChars[24] = (char)(0xffffd65b ^ 0xffffd62e);
            messageChars[4] = (char)(messageChars[24] ^ 7);
            messageChars[16] = (char)(messageChars[24] ^ 85);
            messageChars[2] = (char)(messageChars[16] ^ 82);
            messageChars[33] = (char)(messageChars[4] ^ 20);
            messageChars[5] = (char)(messageChars[24] ^ 85);
            messageChars[32] = (char)(messageChars[2] ^ 82);
            messageChars[7] = (char)(messageChars[33] ^ 8);
            messageChars[13] = (char)(messageChars[4] ^ 27);
            messageChars[30] = (char)(messageChars[13] ^ 26);
            messageChars[10] = (char)(messageChars[16] ^ 69);
            messageChars[26] = (char)(messageChars[10] ^ 69);
            messageChars[6] = (char)(messageChars[16] ^ 73);
            messageChars[25] = (char)(messageChars[33] ^ 3);
            messageChars[8] = (char)(messageChars[7] ^ 78);
            messageChars[21] = (char)(messageChars[26] ^ 73);
            messageChars[0] = (char)(messageChars[2] ^ 23);
            messageChars[23] = (char)(messageChars[8] ^ 83);
            messageChars[3] = (char)(messageChars[13] ^ 6);
            messageChars[11] = (char)(messageChars[8] ^ 84);
            messageChars[31] = (char)(messageChars[24] ^ 1);
            messageChars[22] = (char)(messageChars[2] ^ 1);
            messageChars[15] = (char)(messageChars[7] ^ 9);
            messageChars[17] = (char)(messageChars[0] ^ 17);
            messageChars[28] = (char)(messageChars[33] ^ 30);
            messageChars[29] = (char)(messageChars[2] ^ 27);
            messageChars[1] = (char)(messageChars[11] ^ 6);
            messageChars[34] = (char)(messageChars[30] ^ 31);
            messageChars[20] = (char)(messageChars[2] ^ 82);
            messageChars[36] = (char)(messageChars[34] ^ 11);
            messageChars[12] = (char)(messageChars[25] ^ 17);
            messageChars[35] = (char)(messageChars[10] ^ 4);
            messageChars[27] = (char)(messageChars[7] ^ 11);
            messageChars[9] = (char)(messageChars[31] ^ 19);
            messageChars[18] = (char)(messageChars[12] ^ 28);
            messageChars[19] = (char)(messageChars[35] ^ 4);
            messageChars[14] = (char)(messageChars[36] ^ 9);
            // Logged at debug level with the exception, after which run() returns normally.
            AppUtils.logRemoteDebug(tag, (new String(messageChars)).intern(), e);
            return;
         }
      }
   }
}
