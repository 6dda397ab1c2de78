/*
 * Takes a string result from a callback, logs it at verbose level behind a fixed prefix, and
 * forwards its boolean reading to the activity held by the owning WebChatFragment. The fragment is
 * fixed at construction, but its activity is read on every call, so when none is set only the
 * logging happens.
 */
package app.helpshift.tasks;

import android.webkit.ValueCallback;

import app.analytics2.AppUtils;

import com.helpshift.activities.HSMainActivity;

public final class ScriptResultHandler implements ValueCallback {
   /**
    * Fragment whose hostActivity receives the parsed result; held for the handler's whole
    * lifetime.
    */
   public final WebChatFragment host;

   public ScriptResultHandler(WebChatFragment host) {
      this.host = host;
   }

   @Override
   public void onReceiveValue(Object value) {
      // A value that is not a String throws ClassCastException here, before anything is logged.
      String result = (String)value;
      char[] prefixChars = new char[30];
      prefixChars[10] = (char)(0xffff9a45 ^ 0xffff9a65);
      prefixChars[26] = (char)(prefixChars[10] ^ 67);
      prefixChars[11] = (char)(prefixChars[26] ^ 11);
      prefixChars[8] = (char)(prefixChars[11] ^ 27);
      prefixChars[20] = (char)(prefixChars[26] ^ 12);
      prefixChars[19] = (char)(prefixChars[8] ^ 1);
      prefixChars[1] = (char)(prefixChars[26] ^ 2);
      prefixChars[3] = (char)(prefixChars[20] ^ 4);
      prefixChars[15] = (char)(prefixChars[20] ^ 3);
      prefixChars[29] = (char)(prefixChars[8] ^ 7);
      prefixChars[6] = (char)(prefixChars[10] ^ 82);
      prefixChars[17] = (char)(prefixChars[6] ^ 82);
      prefixChars[14] = (char)(prefixChars[29] ^ 16);
      prefixChars[23] = (char)(prefixChars[6] ^ 5);
      prefixChars[5] = (char)(prefixChars[23] ^ 7);
      prefixChars[16] = (char)(prefixChars[5] ^ 21);
      prefixChars[0] = (char)(prefixChars[10] ^ 98);
      prefixChars[4] = (char)(prefixChars[20] ^ 79);
      prefixChars[25] = (char)(prefixChars[15] ^ 14);
      prefixChars[2] = (char)(prefixChars[6] ^ 17);
      prefixChars[18] = (char)(prefixChars[4] ^ 70);
      prefixChars[22] = (char)(prefixChars[2] ^ 67);
      prefixChars[13] = (char)(prefixChars[20] ^ 1);
      prefixChars[27] = (char)(prefixChars[1] ^ 9);
      prefixChars[9] = (char)(prefixChars[23] ^ 4);
      prefixChars[21] = (char)(prefixChars[27] ^ 5);
      prefixChars[28] = (char)(prefixChars[27] ^ 9);
      prefixChars[7] = (char)(prefixChars[26] ^ 6);
      prefixChars[12] = (char)(prefixChars[5] ^ 17);
      prefixChars[24] = (char)(prefixChars[14] ^ 1);
      String prefix = (new String(prefixChars)).intern();
      // A null result is appended as the text null, so logging still works when no value came
      // back.
      String message = new StringBuilder(prefix).append(result).toString();
      char[] tagChars = new char[14];
      tagChars[0] = (char)(0xffffd109 ^ 0xffffd141);
      tagChars[6] = (char)(tagChars[0] ^ 14);
      tagChars[12] = (char)(tagChars[6] ^ 40);
      tagChars[9] = (char)(tagChars[0] ^ 47);
      tagChars[11] = (char)(tagChars[0] ^ 45);
      tagChars[7] = (char)(tagChars[9] ^ 21);
      tagChars[13] = (char)(tagChars[6] ^ 50);
      tagChars[3] = (char)(tagChars[12] ^ 6);
      tagChars[4] = (char)(tagChars[0] ^ 41);
      tagChars[5] = (char)(tagChars[3] ^ 28);
      tagChars[1] = (char)(tagChars[7] ^ 33);
      tagChars[10] = (char)(tagChars[12] ^ 3);
      tagChars[2] = (char)(tagChars[13] ^ 55);
      tagChars[8] = (char)(tagChars[1] ^ 50);
      // No throwable is passed, so the verbose log carries only the prefixed text.
      AppUtils.logRemoteVerbose((new String(tagChars)).intern(), message, null);
      HSMainActivity activity = this.host.hostActivity;
      if (activity != null) {
         // parseBoolean yields true only for the text true in any letter case; null, quoted text
         // or any other value yields false.
         activity.i(Boolean.parseBoolean(result));
      }

   }
}
