/*
 * Performs one deferred action, chosen by the kind given at construction, each time run() is
 * called. Kind 0 passes the payload to the activity hosting a chat fragment that is reached
 * through a weak reference. Kind 1 merges a JSON payload into a JSON string already stored under a
 * single key. Every other kind copies selected string and object fields of a JSON payload into
 * separate stored keys. The session object supplies all shared state: the fragment reference and
 * the two holders that persist strings. Keys and log messages are assembled character by character
 * at runtime, and JSON failures in kind 1 and the other kinds are sent to the remote debug log
 * instead of being thrown.
 */
package app.helpshift.tasks;

import app.analytics2.AppUtils;
import app.bridge.TypedHolder;
import app.cache.keys.ChatSession;
import app.lifecycle3.ObjectWrapper2;
import app.dispatch4.StringUtils;

import com.google.firebase.messaging.x_2;
import com.helpshift.activities.HSMainActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All three fields are final and set once, so calling run() again repeats the same action on the
 * same inputs.
 */
public final class DataStoreTask
  implements Runnable
{
  /**
   * Selects the branch in run(). Only 0 and 1 have their own cases, so every other value, negative
   * ones included, runs the default branch.
   */
  public final int kind;
  /**
   * run() reads fragmentRef for kind 0, settings for kind 1 and reporter for the other kinds. For
   * kinds 0 and 1 the matching field is dereferenced without a null check, so it must be set when
   * one of those kinds is used.
   */
  public final ChatSession context;
  /**
   * Delivered unchanged for kind 0. For every other kind it must be non-empty and pass
   * StringUtils.isValidJson, or run() does nothing.
   */
  public final String payload;

  /**
   * Stores the arguments without checking them, so a null only shows up when run() uses it.
   */
  public DataStoreTask(ChatSession context, String payload, int kind)
  {
    this.kind = kind;
    this.context = context;
    this.payload = payload;
  }

  @Override
  public final void run()
  {
    switch (kind)
    {
    case 0:
    {
      // Hand the payload to the host activity of the fragment, if both are still alive
      final WebChatFragment fragment = (WebChatFragment)((WeakReference)context.fragmentRef).get();
      // The weak reference does not keep the fragment alive, so get() returns null once the
      // fragment has been collected, and the payload is then dropped without any log.
      if (fragment != null)
      {
        final HSMainActivity hostActivity = fragment.hostActivity;
        // A fragment whose host activity field is null also gets nothing delivered.
        if (hostActivity != null)
          hostActivity.g(payload);
      }
      // Each case ends with return, so no case falls through into the next.
      return;
    }
    case 1:
    {
      // Merge the JSON payload into the JSON already stored under the key
      char[] keyChars = new char[18];
      // The key is built at runtime. One element is seeded from a constant and every other element
      // is XOR-derived from an element already set, so this assignment order matters: reordering
      // these lines changes the key.
      keyChars[11] = (char) (0x6d5f ^ 0x6d38);
      keyChars[1] = (char) (keyChars[11] ^ 8);
      keyChars[9] = (char) (keyChars[11] ^ 0x15);
      keyChars[7] = (char) (keyChars[11] ^ 0x13);
      keyChars[0] = (char) (keyChars[11] ^ 0xb);
      keyChars[8] = (char) (keyChars[0] ^ 3);
      keyChars[13] = (char) (keyChars[0] ^ 0x33);
      keyChars[12] = (char) (keyChars[7] ^ 0x11);
      keyChars[4] = (char) (keyChars[7] ^ 0x18);
      keyChars[16] = (char) (keyChars[7] ^ 0);
      keyChars[14] = (char) (keyChars[13] ^ 0x3b);
      keyChars[6] = (char) (keyChars[1] ^ 0x1c);
      keyChars[3] = (char) (keyChars[6] ^ 0x12);
      keyChars[5] = (char) (keyChars[11] ^ 0x38);
      keyChars[2] = (char) (keyChars[11] ^ 4);
      keyChars[10] = (char) (keyChars[4] ^ 0xd);
      keyChars[15] = (char) (keyChars[0] ^ 0xd);
      keyChars[17] = (char) (keyChars[8] ^ 0xe);
      // The same interned key is used for the read and the write below, so both reach the same
      // stored entry.
      String key = new String(keyChars).intern();
      // context.settings is cast to ChatSession, and its second element is the holder used for
      // both the read and the write in this branch.
      final TypedHolder preferences = (TypedHolder)((ChatSession)context.settings).second;
      String payload2 = payload;
      // An empty or non-JSON payload is skipped without logging, and the stored value stays
      // unchanged.
      if ((!StringUtils.isEmpty(payload2)) && (StringUtils.isValidJson(payload2)))
      {
        try
        {
          // Reads the text currently stored under the key through the holder's value object. That
          // text decides between a merge and a plain overwrite.
          String storedValue  = ((x_2)preferences.value).c(key);
          // When nothing is stored yet, the payload is written verbatim rather than merged.
          if (StringUtils.isNotEmpty(storedValue))
          {
            JSONObject json                  = new JSONObject(payload2);
            JSONObject cachedJSONObject      = new JSONObject(storedValue);
            // Payload keys overwrite stored keys of the same name, and stored keys missing from
            // the payload are kept. For example, stored {"a":1,"b":2} merged with payload
            // {"b":3,"c":4} is saved as {"a":1,"b":3,"c":4}. The merge is shallow, so a nested
            // object in the payload replaces the stored one whole.
            final Iterator<String> iterator2 = json.keys();
            while (iterator2.hasNext())
            {
              String nextKey = iterator2.next();
              cachedJSONObject.put(nextKey, json.get(nextKey));
            }
            // The single write happens only after the whole merge, so a parse failure earlier in
            // the block leaves the old stored value in place.
            preferences.putStringPref(key, cachedJSONObject.toString());
          }
          else
            preferences.putStringPref(key, payload2);
        }
        catch (JSONException exception)
        {
          // Reached when the stored text or the payload cannot be parsed as a JSON object. Nothing
          // is written, and the tag and message assembled here are logged with the exception.
          char[] remoteKeyChars = new char[11];
          remoteKeyChars[7] = (char) (0xfffff9b6 ^ 0xfffff9d7);
          remoteKeyChars[3] = (char) (remoteKeyChars[7] ^ 7);
          remoteKeyChars[9] = (char) (remoteKeyChars[7] ^ 6);
          remoteKeyChars[8] = (char) (remoteKeyChars[7] ^ 0xf);
          remoteKeyChars[10] = (char) (remoteKeyChars[9] ^ 0x15);
          remoteKeyChars[5] = (char) (remoteKeyChars[7] ^ 6);
          remoteKeyChars[2] = (char) (remoteKeyChars[5] ^ 9);
          remoteKeyChars[4] = (char) (remoteKeyChars[5] ^ 0xe);
          remoteKeyChars[6] = (char) (remoteKeyChars[3] ^ 0x2b);
          remoteKeyChars[1] = (char) (remoteKeyChars[9] ^ 8);
          remoteKeyChars[0] = (char) (remoteKeyChars[9] ^ 0x24);
          String remoteKey = new String(remoteKeyChars).intern();
          char[] remoteMessageChars = new char[35];
          // Built the same way as the key above, from one seeded element and an XOR chain. The
          // text is only passed to the logger.
          remoteMessageChars[23] = (char) (0xffffc9f5 ^ 0xffffc986);
          remoteMessageChars[27] = (char) (remoteMessageChars[23] ^ 0x12);
          remoteMessageChars[0] = (char) (remoteMessageChars[23] ^ 0x16);
          remoteMessageChars[7] = (char) (remoteMessageChars[27] ^ 0xf);
          remoteMessageChars[21] = (char) (remoteMessageChars[27] ^ 0xd);
          remoteMessageChars[33] = (char) (remoteMessageChars[7] ^ 0x1a);
          remoteMessageChars[9] = (char) (remoteMessageChars[23] ^ 0);
          remoteMessageChars[13] = (char) (remoteMessageChars[27] ^ 8);
          remoteMessageChars[11] = (char) (remoteMessageChars[21] ^ 3);
          remoteMessageChars[5] = (char) (remoteMessageChars[7] ^ 0x4e);
          remoteMessageChars[22] = (char) (remoteMessageChars[23] ^ 0x53);
          remoteMessageChars[8] = (char) (remoteMessageChars[7] ^ 0x4e);
          remoteMessageChars[25] = (char) (remoteMessageChars[23] ^ 0x1c);
          remoteMessageChars[3] = (char) (remoteMessageChars[7] ^ 1);
          remoteMessageChars[24] = (char) (remoteMessageChars[22] ^ 0x54);
          remoteMessageChars[10] = (char) (remoteMessageChars[23] ^ 7);
          remoteMessageChars[4] = (char) (remoteMessageChars[21] ^ 0x1e);
          remoteMessageChars[34] = (char) (remoteMessageChars[27] ^ 0);
          remoteMessageChars[12] = (char) (remoteMessageChars[5] ^ 0x52);
          remoteMessageChars[18] = (char) (remoteMessageChars[13] ^ 6);
          remoteMessageChars[14] = (char) (remoteMessageChars[18] ^ 1);
          remoteMessageChars[31] = (char) (remoteMessageChars[9] ^ 0x17);
          remoteMessageChars[16] = (char) (remoteMessageChars[27] ^ 0x41);
          remoteMessageChars[32] = (char) (remoteMessageChars[22] ^ 0x41);
          remoteMessageChars[15] = (char) (remoteMessageChars[9] ^ 0x14);
          remoteMessageChars[26] = (char) (remoteMessageChars[7] ^ 0x1c);
          remoteMessageChars[28] = (char) (remoteMessageChars[33] ^ 0x13);
          remoteMessageChars[17] = (char) (remoteMessageChars[14] ^ 2);
          remoteMessageChars[30] = (char) (remoteMessageChars[9] ^ 0x53);
          remoteMessageChars[6] = (char) (remoteMessageChars[31] ^ 0xd);
          remoteMessageChars[1] = (char) (remoteMessageChars[22] ^ 0x52);
          remoteMessageChars[29] = (char) (remoteMessageChars[33] ^ 0x11);
          remoteMessageChars[19] = (char) (remoteMessageChars[5] ^ 0x43);
          remoteMessageChars[2] = (char) (remoteMessageChars[29] ^ 0x17);
          remoteMessageChars[20] = (char) (remoteMessageChars[12] ^ 0x13);
          String remoteMessage = new String(remoteMessageChars).intern();
          AppUtils.logRemoteDebug(remoteKey, remoteMessage, exception);
        }
      }
      return;
    }
    default:
    {
      // Store selected values of the JSON payload under their own keys
      String secondaryValue   = new String(new char[0]).intern();
      char[] prefixChars = new char[40];
      // Prefix of the log message for a field that cannot be read as a string; the failing key is
      // appended with concat at each log call.
      prefixChars[25] = (char) (0xffffc6cb ^ 0xffffc6eb);
      prefixChars[3] = (char) (prefixChars[25] ^ 0x4f);
      prefixChars[13] = (char) (prefixChars[25] ^ 0x49);
      prefixChars[15] = (char) (prefixChars[25] ^ 0x47);
      prefixChars[22] = (char) (prefixChars[3] ^ 0x1c);
      prefixChars[24] = (char) (prefixChars[22] ^ 0x1d);
      prefixChars[35] = (char) (prefixChars[25] ^ 0);
      prefixChars[34] = (char) (prefixChars[35] ^ 0x52);
      prefixChars[30] = (char) (prefixChars[25] ^ 0x45);
      prefixChars[38] = (char) (prefixChars[30] ^ 0x1c);
      prefixChars[39] = (char) (prefixChars[38] ^ 0x59);
      prefixChars[17] = (char) (prefixChars[30] ^ 0x11);
      prefixChars[16] = (char) (prefixChars[25] ^ 0);
      prefixChars[32] = (char) (prefixChars[34] ^ 0x14);
      prefixChars[6] = (char) (prefixChars[38] ^ 0x10);
      prefixChars[19] = (char) (prefixChars[22] ^ 0x16);
      prefixChars[14] = (char) (prefixChars[19] ^ 0xb);
      prefixChars[11] = (char) (prefixChars[25] ^ 0x41);
      prefixChars[4] = (char) (prefixChars[24] ^ 0x1c);
      prefixChars[18] = (char) (prefixChars[34] ^ 0x1a);
      prefixChars[33] = (char) (prefixChars[13] ^ 6);
      prefixChars[2] = (char) (prefixChars[6] ^ 0x1b);
      prefixChars[23] = (char) (prefixChars[25] ^ 0x4f);
      prefixChars[21] = (char) (prefixChars[18] ^ 2);
      prefixChars[36] = (char) (prefixChars[18] ^ 3);
      prefixChars[1] = (char) (prefixChars[16] ^ 0x52);
      prefixChars[12] = (char) (prefixChars[24] ^ 0xa);
      prefixChars[5] = (char) (prefixChars[11] ^ 0x41);
      prefixChars[31] = (char) (prefixChars[4] ^ 0x52);
      prefixChars[8] = (char) (prefixChars[2] ^ 0x52);
      prefixChars[20] = (char) (prefixChars[3] ^ 0x4f);
      prefixChars[10] = (char) (prefixChars[12] ^ 1);
      prefixChars[37] = (char) (prefixChars[16] ^ 0x45);
      prefixChars[26] = (char) (prefixChars[33] ^ 0x19);
      prefixChars[28] = (char) (prefixChars[2] ^ 0x1e);
      prefixChars[27] = (char) (prefixChars[31] ^ 0x41);
      prefixChars[9] = (char) (prefixChars[24] ^ 0x1c);
      prefixChars[0] = (char) (prefixChars[32] ^ 0x23);
      prefixChars[7] = (char) (prefixChars[21] ^ 4);
      prefixChars[29] = (char) (prefixChars[4] ^ 7);
      String errorPrefix = new String(prefixChars).intern();
      char[] remoteKeyChars = new char[14];
      // Log tag shared by every log call in this branch, so all its failures are reported under
      // one key.
      remoteKeyChars[2] = (char) (0x2012 ^ 0x207c);
      remoteKeyChars[8] = (char) (remoteKeyChars[2] ^ 0x1a);
      remoteKeyChars[3] = (char) (remoteKeyChars[8] ^ 6);
      remoteKeyChars[7] = (char) (remoteKeyChars[8] ^ 0x15);
      remoteKeyChars[5] = (char) (remoteKeyChars[8] ^ 0x17);
      remoteKeyChars[6] = (char) (remoteKeyChars[7] ^ 0x25);
      remoteKeyChars[11] = (char) (remoteKeyChars[5] ^ 0xd);
      remoteKeyChars[4] = (char) (remoteKeyChars[2] ^ 7);
      remoteKeyChars[9] = (char) (remoteKeyChars[11] ^ 0xf);
      remoteKeyChars[13] = (char) (remoteKeyChars[5] ^ 0x11);
      remoteKeyChars[1] = (char) (remoteKeyChars[6] ^ 0x21);
      remoteKeyChars[10] = (char) (remoteKeyChars[2] ^ 0x23);
      remoteKeyChars[12] = (char) (remoteKeyChars[6] ^ 0x23);
      remoteKeyChars[0] = (char) (remoteKeyChars[9] ^ 6);
      String remoteKey = new String(remoteKeyChars).intern();
      // The holder written to below comes from this wrapper, not from context.settings as in case 1.
      final ObjectWrapper2 reloader = (ObjectWrapper2)context.reporter;
      // thirdKey, secondKey and firstKey name nested objects in the payload, which are stored as
      // JSON text. secondaryKey and primaryKey name string fields. Each value is stored under the
      // same key it is read from.
      char[] thirdKeyChars = new char[21];
      thirdKeyChars[12] = (char) (0x29e1 ^ 0x2998);
      thirdKeyChars[15] = (char) (thirdKeyChars[12] ^ 0x18);
      thirdKeyChars[20] = (char) (thirdKeyChars[12] ^ 0x1e);
      thirdKeyChars[14] = (char) (thirdKeyChars[15] ^ 0xc);
      thirdKeyChars[4] = (char) (thirdKeyChars[20] ^ 0x38);
      thirdKeyChars[8] = (char) (thirdKeyChars[20] ^ 6);
      thirdKeyChars[9] = (char) (thirdKeyChars[8] ^ 0x3e);
      thirdKeyChars[17] = (char) (thirdKeyChars[15] ^ 0x11);
      thirdKeyChars[0] = (char) (thirdKeyChars[12] ^ 0xc);
      thirdKeyChars[13] = (char) (thirdKeyChars[17] ^ 0x2f);
      thirdKeyChars[6] = (char) (thirdKeyChars[17] ^ 0x11);
      thirdKeyChars[16] = (char) (thirdKeyChars[4] ^ 0x2f);
      thirdKeyChars[3] = (char) (thirdKeyChars[0] ^ 7);
      thirdKeyChars[11] = (char) (thirdKeyChars[16] ^ 0x15);
      thirdKeyChars[7] = (char) (thirdKeyChars[4] ^ 0x2b);
      thirdKeyChars[10] = (char) (thirdKeyChars[13] ^ 0x34);
      thirdKeyChars[5] = (char) (thirdKeyChars[8] ^ 5);
      thirdKeyChars[19] = (char) (thirdKeyChars[10] ^ 5);
      thirdKeyChars[1] = (char) (thirdKeyChars[11] ^ 0x16);
      thirdKeyChars[18] = (char) (thirdKeyChars[5] ^ 0xd);
      thirdKeyChars[2] = (char) (thirdKeyChars[1] ^ 0x16);
      String thirdKey = new String(thirdKeyChars).intern();
      char[] secondKeyChars = new char[20];
      secondKeyChars[10] = (char) (0x4c2 ^ 0x4ad);
      secondKeyChars[1] = (char) (secondKeyChars[10] ^ 0);
      secondKeyChars[12] = (char) (secondKeyChars[1] ^ 0x30);
      secondKeyChars[19] = (char) (secondKeyChars[1] ^ 0x1b);
      secondKeyChars[6] = (char) (secondKeyChars[1] ^ 0xc);
      secondKeyChars[5] = (char) (secondKeyChars[1] ^ 6);
      secondKeyChars[2] = (char) (secondKeyChars[10] ^ 0x1b);
      secondKeyChars[0] = (char) (secondKeyChars[2] ^ 0x1a);
      secondKeyChars[7] = (char) (secondKeyChars[1] ^ 0xe);
      secondKeyChars[16] = (char) (secondKeyChars[1] ^ 0x1b);
      secondKeyChars[13] = (char) (secondKeyChars[0] ^ 0xd);
      secondKeyChars[17] = (char) (secondKeyChars[13] ^ 6);
      secondKeyChars[4] = (char) (secondKeyChars[6] ^ 5);
      secondKeyChars[18] = (char) (secondKeyChars[0] ^ 0);
      secondKeyChars[11] = (char) (secondKeyChars[1] ^ 1);
      secondKeyChars[9] = (char) (secondKeyChars[12] ^ 0x36);
      secondKeyChars[14] = (char) (secondKeyChars[2] ^ 0x1b);
      secondKeyChars[15] = (char) (secondKeyChars[16] ^ 0x1a);
      secondKeyChars[3] = (char) (secondKeyChars[13] ^ 0xa);
      secondKeyChars[8] = (char) (secondKeyChars[1] ^ 0x1b);
      String secondKey = new String(secondKeyChars).intern();
      char[] firstKeyChars = new char[15];
      firstKeyChars[2] = (char) (0x1854 ^ 0x1820);
      firstKeyChars[1] = (char) (firstKeyChars[2] ^ 0x11);
      firstKeyChars[6] = (char) (firstKeyChars[1] ^ 0xe);
      firstKeyChars[9] = (char) (firstKeyChars[2] ^ 0x11);
      firstKeyChars[5] = (char) (firstKeyChars[9] ^ 0x17);
      firstKeyChars[8] = (char) (firstKeyChars[2] ^ 0x1c);
      firstKeyChars[14] = (char) (firstKeyChars[6] ^ 0x18);
      firstKeyChars[3] = (char) (firstKeyChars[6] ^ 0x1c);
      firstKeyChars[12] = (char) (firstKeyChars[5] ^ 0x17);
      firstKeyChars[0] = (char) (firstKeyChars[3] ^ 0x19);
      firstKeyChars[10] = (char) (firstKeyChars[12] ^ 4);
      firstKeyChars[13] = (char) (firstKeyChars[5] ^ 0);
      firstKeyChars[11] = (char) (firstKeyChars[5] ^ 0x16);
      firstKeyChars[4] = (char) (firstKeyChars[5] ^ 0x1d);
      firstKeyChars[7] = (char) (firstKeyChars[6] ^ 0x34);
      String firstKey = new String(firstKeyChars).intern();
      char[] secondaryKeyChars = new char[21];
      secondaryKeyChars[18] = (char) (0xffffba3f ^ 0xffffba4a);
      secondaryKeyChars[5] = (char) (secondaryKeyChars[18] ^ 1);
      secondaryKeyChars[19] = (char) (secondaryKeyChars[5] ^ 0);
      secondaryKeyChars[15] = (char) (secondaryKeyChars[5] ^ 0x2b);
      secondaryKeyChars[1] = (char) (secondaryKeyChars[5] ^ 1);
      secondaryKeyChars[13] = (char) (secondaryKeyChars[5] ^ 0x1a);
      secondaryKeyChars[7] = (char) (secondaryKeyChars[5] ^ 0x1f);
      secondaryKeyChars[9] = (char) (secondaryKeyChars[15] ^ 0x31);
      secondaryKeyChars[14] = (char) (secondaryKeyChars[15] ^ 0x3c);
      secondaryKeyChars[2] = (char) (secondaryKeyChars[14] ^ 0x10);
      secondaryKeyChars[0] = (char) (secondaryKeyChars[18] ^ 5);
      secondaryKeyChars[17] = (char) (secondaryKeyChars[13] ^ 1);
      secondaryKeyChars[11] = (char) (secondaryKeyChars[14] ^ 0x10);
      secondaryKeyChars[12] = (char) (secondaryKeyChars[15] ^ 0x26);
      secondaryKeyChars[20] = (char) (secondaryKeyChars[17] ^ 0xa);
      secondaryKeyChars[10] = (char) (secondaryKeyChars[17] ^ 0x30);
      secondaryKeyChars[16] = (char) (secondaryKeyChars[1] ^ 7);
      secondaryKeyChars[4] = (char) (secondaryKeyChars[16] ^ 0x2d);
      secondaryKeyChars[8] = (char) (secondaryKeyChars[2] ^ 0x16);
      secondaryKeyChars[6] = (char) (secondaryKeyChars[16] ^ 0x1d);
      secondaryKeyChars[3] = (char) (secondaryKeyChars[8] ^ 0xd);
      String secondaryKey = new String(secondaryKeyChars).intern();
      char[] primaryKeyChars = new char[13];
      primaryKeyChars[10] = (char) (0x6077 ^ 0x6002);
      primaryKeyChars[4] = (char) (primaryKeyChars[10] ^ 0x1c);
      primaryKeyChars[1] = (char) (primaryKeyChars[4] ^ 6);
      primaryKeyChars[2] = (char) (primaryKeyChars[4] ^ 5);
      primaryKeyChars[8] = (char) (primaryKeyChars[4] ^ 0x1b);
      primaryKeyChars[9] = (char) (primaryKeyChars[10] ^ 0x1a);
      primaryKeyChars[6] = (char) (primaryKeyChars[1] ^ 8);
      primaryKeyChars[5] = (char) (primaryKeyChars[9] ^ 1);
      primaryKeyChars[12] = (char) (primaryKeyChars[6] ^ 2);
      primaryKeyChars[7] = (char) (primaryKeyChars[6] ^ 0x38);
      primaryKeyChars[11] = (char) (primaryKeyChars[2] ^ 0x18);
      primaryKeyChars[3] = (char) (primaryKeyChars[9] ^ 3);
      primaryKeyChars[0] = (char) (primaryKeyChars[8] ^ 2);
      String primaryKey = new String(primaryKeyChars).intern();
      String payload2         = payload;
      // As in kind 1, an empty or non-JSON payload leaves every stored value untouched and logs
      // nothing.
      if ((!StringUtils.isEmpty(payload2)) && (StringUtils.isValidJson(payload2)))
      {
        try
        {
          // If the payload cannot be parsed here, the outer handler logs the generic failure
          // message and nothing is written.
          JSONObject json    = new JSONObject(payload2);
          String primaryValue;
          // A missing or non-string primary field is logged with its key name and replaced by the
          // initial secondaryValue. The branch does not stop, so the remaining fields are still
          // processed.
          try
          {
            primaryValue     = json.getString(primaryKey);
          }
          catch (JSONException exception)
          {
            AppUtils.logRemoteDebug(remoteKey, errorPrefix.concat(primaryKey), exception);
            primaryValue     = secondaryValue;
          }
          boolean hasPrimaryKeyValue = StringUtils.isNotEmpty(primaryValue);
          // This read sits inside the try, so a null reloader throws here and is caught by the
          // outer handler instead of escaping run().
          final TypedHolder typedHolder = (TypedHolder)reloader.value;
          // Each field is written as soon as it is read, so a failure later in the block does not
          // undo writes already made.
          if (hasPrimaryKeyValue)
            typedHolder.putStringPref(primaryKey, primaryValue);
          try
          {
            // If this throws, the assignment never happens and secondaryValue keeps its initial
            // value.
            secondaryValue = json.getString(secondaryKey);
          }
          catch (JSONException exception)
          {
            AppUtils.logRemoteDebug(remoteKey, errorPrefix.concat(secondaryKey), exception);
          }
          // A usable value overwrites whatever is stored under the key. An absent one leaves the
          // stored value as it was, because no key is ever removed.
          if (StringUtils.isNotEmpty(secondaryValue))
            typedHolder.putStringPref(secondaryKey, secondaryValue);
          // A null result from getJsonObjectOrLog skips the write for that key. The same local is
          // reused for all three keys, and each result is checked before the next call replaces
          // it.
          JSONObject payloadJSON = ObjectWrapper2.getJsonObjectOrLog(json, firstKey);
          if (payloadJSON != null)
            typedHolder.putStringPref(firstKey, payloadJSON.toString());
          payloadJSON            = ObjectWrapper2.getJsonObjectOrLog(json, secondKey);
          if (payloadJSON != null)
            typedHolder.putStringPref(secondKey, payloadJSON.toString());
          payloadJSON            = ObjectWrapper2.getJsonObjectOrLog(json, thirdKey);
          if (payloadJSON != null)
            typedHolder.putStringPref(thirdKey, payloadJSON.toString());
        }
        catch (Exception exception)
        {
          // Catches anything thrown in the block above, including runtime failures from the
          // holder. Writes already made stay in place, and the message built here is logged with
          // the exception.
          char[] failureChars = new char[36];
          failureChars[2] = (char) (7 ^ 0x66);
          failureChars[30] = (char) (failureChars[2] ^ 0xa);
          failureChars[22] = (char) (failureChars[30] ^ 5);
          failureChars[35] = (char) (failureChars[22] ^ 0xf);
          failureChars[10] = (char) (failureChars[30] ^ 0x1b);
          failureChars[28] = (char) (failureChars[35] ^ 0x12);
          failureChars[21] = (char) (failureChars[22] ^ 0xb);
          failureChars[15] = (char) (failureChars[21] ^ 0x45);
          failureChars[17] = (char) (failureChars[28] ^ 0x1b);
          failureChars[1] = (char) (failureChars[17] ^ 6);
          failureChars[33] = (char) (failureChars[1] ^ 0xf);
          failureChars[29] = (char) (failureChars[22] ^ 0xa);
          failureChars[27] = (char) (failureChars[17] ^ 0x48);
          failureChars[19] = (char) (failureChars[22] ^ 0x4e);
          failureChars[14] = (char) (failureChars[19] ^ 0x45);
          failureChars[16] = (char) (failureChars[22] ^ 0x1a);
          failureChars[13] = (char) (failureChars[14] ^ 0x16);
          failureChars[31] = (char) (failureChars[22] ^ 0x4e);
          failureChars[25] = (char) (failureChars[1] ^ 7);
          failureChars[18] = (char) (failureChars[33] ^ 4);
          failureChars[6] = (char) (failureChars[16] ^ 0x54);
          failureChars[4] = (char) (failureChars[21] ^ 9);
          failureChars[24] = (char) (failureChars[15] ^ 0x52);
          failureChars[9] = (char) (failureChars[24] ^ 0x52);
          failureChars[12] = (char) (failureChars[16] ^ 6);
          failureChars[8] = (char) (failureChars[22] ^ 1);
          failureChars[32] = (char) (failureChars[4] ^ 8);
          failureChars[5] = (char) (failureChars[28] ^ 0x16);
          failureChars[23] = (char) (failureChars[6] ^ 0x45);
          failureChars[26] = (char) (failureChars[12] ^ 0x11);
          failureChars[11] = (char) (failureChars[28] ^ 0x12);
          failureChars[7] = (char) (failureChars[30] ^ 0x1f);
          failureChars[0] = (char) (failureChars[7] ^ 0x21);
          failureChars[34] = (char) (failureChars[32] ^ 0x10);
          failureChars[3] = (char) (failureChars[34] ^ 0x16);
          failureChars[20] = (char) (failureChars[8] ^ 8);
          AppUtils.logRemoteDebug(remoteKey, new String(failureChars).intern(), exception);
        }
      }
      return;
    }
    }
  }
}
