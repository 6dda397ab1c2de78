/*
 * Passes the outcome of a Play Integrity token request to a GooglePlayIntegrityApi.Callback. A
 * successful IntegrityTokenResponse delivers its token string through success. Any failure calls
 * error with code 999 and a message built at run time from char arrays. For an ApiException the
 * message carries the status code and the exception message; for other exceptions it carries the
 * message alone.
 */
package app.integrity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.sellerex.titan.googleplay.integrityapi.GooglePlayIntegrityApi;

public final class IntegrityCallbackListener implements OnSuccessListener, OnFailureListener {
   public final GooglePlayIntegrityApi.Callback callback;

   public IntegrityCallbackListener(GooglePlayIntegrityApi.Callback callback) {
      this.callback = callback;
   }

   @Override
   public void onFailure(Exception e) {
      GooglePlayIntegrityApi.Callback callback;
      String text;
      // ApiException is handled apart so its status code can go into the text: prefix, status
      // code, separator, then getMessage().
      if(e instanceof ApiException) {
         ApiException apiException = (ApiException)e;
         callback = this.callback;
         // Each entry comes from an earlier one by XOR, so the assignment order matters;
         // reordering them changes the text.
         char[] chars = new char[50];
         chars[13] = (char)(59444 ^ 59492);
         chars[42] = (char)(chars[13] ^ 36);
         chars[38] = (char)(chars[13] ^ 112);
         chars[41] = (char)(chars[13] ^ 49);
         chars[31] = (char)(chars[38] ^ 69);
         chars[49] = (char)(chars[13] ^ 109);
         chars[39] = (char)(chars[13] ^ 35);
         chars[21] = (char)(chars[31] ^ 1);
         chars[14] = (char)(chars[21] ^ 45);
         chars[20] = (char)(chars[39] ^ 22);
         chars[8] = (char)(chars[13] ^ 60);
         chars[47] = (char)(chars[49] ^ 89);
         chars[7] = (char)(chars[31] ^ 53);
         chars[35] = (char)(chars[41] ^ 14);
         chars[12] = (char)(chars[8] ^ 45);
         chars[45] = (char)(chars[38] ^ 99);
         chars[36] = (char)(chars[41] ^ 15);
         chars[34] = (char)(chars[42] ^ 29);
         chars[6] = (char)(chars[21] ^ 68);
         chars[4] = (char)(chars[21] ^ 8);
         chars[0] = (char)(chars[4] ^ 43);
         chars[24] = (char)(chars[38] ^ 73);
         chars[40] = (char)(chars[36] ^ 26);
         chars[15] = (char)(chars[38] ^ 0);
         chars[29] = (char)(chars[20] ^ 29);
         chars[30] = (char)(chars[29] ^ 27);
         chars[10] = (char)(chars[7] ^ 41);
         chars[1] = (char)(chars[47] ^ 11);
         chars[19] = (char)(chars[20] ^ 9);
         chars[33] = (char)(chars[39] ^ 7);
         chars[43] = (char)(chars[1] ^ 26);
         chars[46] = (char)(chars[19] ^ 3);
         chars[37] = (char)(chars[47] ^ 94);
         chars[44] = (char)(chars[6] ^ 83);
         chars[17] = (char)(chars[1] ^ 14);
         chars[22] = (char)(chars[15] ^ 0);
         chars[18] = (char)(chars[0] ^ 46);
         chars[48] = (char)(chars[4] ^ 9);
         chars[26] = (char)(chars[46] ^ 7);
         chars[28] = (char)(chars[8] ^ 9);
         chars[3] = (char)(chars[26] ^ 15);
         chars[25] = (char)(chars[44] ^ 7);
         chars[23] = (char)(chars[30] ^ 20);
         chars[11] = (char)(chars[20] ^ 69);
         chars[32] = (char)(chars[37] ^ 74);
         chars[27] = (char)(chars[3] ^ 71);
         chars[9] = (char)(chars[11] ^ 65);
         chars[2] = (char)(chars[1] ^ 0);
         chars[5] = (char)(chars[4] ^ 9);
         chars[16] = (char)(chars[42] ^ 18);
         text = (new String(chars)).intern();
         // The numeric status code is appended directly after the prefix, with nothing between
         // them.
         StringBuilder builder = (new StringBuilder(text)).append(apiException.getStatusCode());
         char[] separatorChars = new char[9];
         separatorChars[3] = (char)(61226 ^ 61273);
         separatorChars[8] = (char)(separatorChars[3] ^ 78);
         separatorChars[2] = (char)(separatorChars[8] ^ 88);
         separatorChars[6] = (char)(separatorChars[8] ^ 90);
         separatorChars[5] = (char)(separatorChars[3] ^ 18);
         separatorChars[7] = (char)(separatorChars[2] ^ 0);
         separatorChars[0] = (char)(separatorChars[2] ^ 69);
         separatorChars[4] = (char)(separatorChars[3] ^ 0);
         separatorChars[1] = (char)(separatorChars[7] ^ 8);
         text = (new String(separatorChars)).intern();
         // StringBuilder writes null as the text "null", so a missing exception message still
         // gives a full string.
         text = builder.append(text).append(apiException.getMessage()).toString();
         // Both branches pass 999, so the kind of failure shows only in the text.
         callback.error(999, text);
      } else {
         e.getMessage();
         callback = this.callback;
         // For any other exception a fixed prefix is followed by getMessage(), which likewise
         // reads "null" when absent.
         char[] chars = new char[29];
         chars[27] = (char)(61419 ^ 61393);
         chars[17] = (char)(chars[27] ^ 91);
         chars[12] = (char)(chars[27] ^ 123);
         chars[20] = (char)(chars[27] ^ 26);
         chars[25] = (char)(chars[20] ^ 69);
         chars[23] = (char)(chars[12] ^ 40);
         chars[10] = (char)(chars[25] ^ 28);
         chars[18] = (char)(chars[17] ^ 13);
         chars[0] = (char)(chars[12] ^ 6);
         chars[24] = (char)(chars[23] ^ 5);
         chars[1] = (char)(chars[27] ^ 85);
         chars[26] = (char)(chars[17] ^ 5);
         chars[6] = (char)(chars[10] ^ 89);
         chars[3] = (char)(chars[1] ^ 8);
         chars[28] = (char)(chars[18] ^ 76);
         chars[11] = (char)(chars[1] ^ 79);
         chars[13] = (char)(chars[10] ^ 41);
         chars[14] = (char)(chars[18] ^ 37);
         chars[22] = (char)(chars[0] ^ 38);
         chars[9] = (char)(chars[1] ^ 14);
         chars[16] = (char)(chars[13] ^ 51);
         chars[8] = (char)(chars[18] ^ 0);
         chars[7] = (char)(chars[24] ^ 60);
         chars[21] = (char)(chars[7] ^ 54);
         chars[19] = (char)(chars[8] ^ 0);
         chars[15] = (char)(chars[7] ^ 112);
         chars[4] = (char)(chars[13] ^ 60);
         chars[2] = (char)(chars[23] ^ 6);
         chars[5] = (char)(chars[0] ^ 34);
         text = (new String(chars)).intern();
         callback.error(999, (new StringBuilder(text)).append(e.getMessage()).toString());
      }

   }

   @Override
   public void onSuccess(Object result) {
      // result is cast to IntegrityTokenResponse, so any other type throws ClassCastException
      // before the callback is reached.
      String token = ((IntegrityTokenResponse)result).token();
      GooglePlayIntegrityApi.Callback callback = this.callback;
      callback.success(token);
   }
}
