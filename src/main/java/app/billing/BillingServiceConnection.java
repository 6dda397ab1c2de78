/*
 * Forwards Android's bind and unbind callbacks to one of three kinds of owner, picked by the type
 * fixed at construction. For type 0 (a SessionStore) and for any other type (a ServiceBridge),
 * each callback writes a log line through the owner's logger, with the ComponentName as its
 * argument. It then posts a task that wraps this connection to the owner's handler, so the real
 * handling runs later and not inside the callback. Type 1 changes its z_2 owner in place instead:
 * on connect it stores zzat.zzc(binder) in D, sets C to 2 and hands on an event from c0_2.d(26);
 * on disconnect it clears D and sets C back to 0. In every branch the log text is assembled at
 * runtime from character arrays.
 */
package app.billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.billing.util.BindTask;
import app.billing.util.PrefixedLogger;
import app.billing.util.ReleaseTask;
import app.billing.util.ServiceBridge;

import com.android.billingclient.api.c0_2;
import com.android.billingclient.api.z_2;
import com.google.android.gms.internal.play_billing.zzau;
import com.google.android.gms.internal.play_billing.zzat;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzkd;

import java.util.Objects;

/**
 * Service connection shared by three kinds of owner; the type selects which owner
 * receives the connect and disconnect callbacks.
 */
public final class BillingServiceConnection implements ServiceConnection {
   /**
    * Its runtime class must match the type: 0 needs a SessionStore, 1 needs a z_2 and any
    * other value needs a ServiceBridge. Otherwise each callback fails with a ClassCastException at
    * its first cast.
    */
   public final Object owner;
   /**
    * Each callback reads this to choose its branch: 0, 1, or any other value, which falls to the
    * default branch. It is final, so one instance takes the same branch every time.
    */
   public final int type;

   /**
    * Both arguments are stored as given. Because both fields are final, one connection object
    * sends every callback to the same owner and the same branch for its whole life.
    */
   public BillingServiceConnection(Object owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   /**
    * Called when the bind succeeds. For types 0 and default the binder is not used here; it is
    * captured in the posted task. For type 1 it is wrapped and stored at once.
    */
   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      SessionStore manager;
      // Dispatch on type. Only case 0 ends with an explicit break before default; case 1 also
      // breaks, so the branches never fall through into one another.
      switch(this.type) {
      case 0:
         manager = (SessionStore)this.owner;
         TaggedLogger managerLogger = manager.logger;
         // The component name is the single argument passed along with the message, so the log
         // line can identify which service connected.
         Object[] connectArgs = new Object[]{name};
         // Message characters are assembled at runtime
         char[] connectChars = new char[44];
         connectChars[26] = (char)(6128 ^ 6018);
         connectChars[20] = (char)(connectChars[26] ^ 30);
         connectChars[40] = (char)(connectChars[26] ^ 90);
         connectChars[35] = (char)(connectChars[40] ^ 77);
         connectChars[29] = (char)(connectChars[35] ^ 6);
         connectChars[30] = (char)(connectChars[35] ^ 0);
         connectChars[18] = (char)(connectChars[30] ^ 8);
         connectChars[17] = (char)(connectChars[18] ^ 36);
         connectChars[36] = (char)(connectChars[26] ^ 17);
         connectChars[38] = (char)(connectChars[26] ^ 23);
         connectChars[31] = (char)(connectChars[29] ^ 32);
         connectChars[21] = (char)(connectChars[31] ^ 109);
         connectChars[1] = (char)(connectChars[17] ^ 44);
         connectChars[12] = (char)(connectChars[29] ^ 0);
         connectChars[19] = (char)(connectChars[1] ^ 21);
         connectChars[11] = (char)(connectChars[20] ^ 9);
         connectChars[24] = (char)(connectChars[17] ^ 26);
         connectChars[39] = (char)(connectChars[1] ^ 1);
         connectChars[14] = (char)(connectChars[35] ^ 12);
         connectChars[9] = (char)(connectChars[40] ^ 70);
         connectChars[25] = (char)(connectChars[30] ^ 0);
         connectChars[4] = (char)(connectChars[21] ^ 71);
         connectChars[33] = (char)(connectChars[38] ^ 11);
         connectChars[8] = (char)(connectChars[24] ^ 60);
         connectChars[27] = (char)(connectChars[18] ^ 27);
         connectChars[16] = (char)(connectChars[25] ^ 11);
         connectChars[6] = (char)(connectChars[36] ^ 6);
         connectChars[32] = (char)(connectChars[20] ^ 3);
         connectChars[42] = (char)(connectChars[29] ^ 16);
         connectChars[7] = (char)(connectChars[30] ^ 38);
         connectChars[0] = (char)(connectChars[14] ^ 58);
         connectChars[34] = (char)(connectChars[0] ^ 61);
         connectChars[3] = (char)(connectChars[29] ^ 21);
         connectChars[28] = (char)(connectChars[25] ^ 12);
         connectChars[15] = (char)(connectChars[21] ^ 65);
         connectChars[23] = (char)(connectChars[36] ^ 13);
         connectChars[5] = (char)(connectChars[20] ^ 15);
         connectChars[37] = (char)(connectChars[8] ^ 27);
         connectChars[10] = (char)(connectChars[3] ^ 24);
         connectChars[22] = (char)(connectChars[15] ^ 0);
         connectChars[41] = (char)(connectChars[5] ^ 70);
         connectChars[43] = (char)(connectChars[10] ^ 71);
         connectChars[13] = (char)(connectChars[7] ^ 55);
         connectChars[2] = (char)(connectChars[30] ^ 23);
         // intern() returns the canonical pooled instance of the built text, so repeated connects
         // share one String object for the message.
         managerLogger.logInfo((new String(connectChars)).intern(), connectArgs);
         // The task keeps both this connection and the binder. Whatever it does with them happens
         // when the SessionStore's handler runs it, after this callback has posted it.
         ConnectedTask connectedTask = new ConnectedTask(this, binder);
         manager.getHandler().post(connectedTask);
         break;
      case 1:
         // The tag is built the same way as the messages. For example, tagChars[1] is tagChars[4]
         // ^ 0, so positions 1 and 4 match. Each entry depends on one set earlier in the block, so
         // the order of the assignments matters.
         char[] tagChars = new char[20];
         tagChars[4] = (char)(40951 ^ 40862);
         tagChars[13] = (char)(tagChars[4] ^ 61);
         tagChars[2] = (char)(tagChars[13] ^ 56);
         tagChars[1] = (char)(tagChars[4] ^ 0);
         tagChars[18] = (char)(tagChars[1] ^ 7);
         tagChars[6] = (char)(tagChars[1] ^ 14);
         tagChars[15] = (char)(tagChars[1] ^ 26);
         tagChars[7] = (char)(tagChars[13] ^ 23);
         tagChars[12] = (char)(tagChars[6] ^ 19);
         tagChars[11] = (char)(tagChars[12] ^ 26);
         tagChars[0] = (char)(tagChars[7] ^ 1);
         tagChars[3] = (char)(tagChars[11] ^ 2);
         tagChars[17] = (char)(tagChars[13] ^ 61);
         tagChars[19] = (char)(tagChars[11] ^ 9);
         tagChars[14] = (char)(tagChars[18] ^ 11);
         tagChars[8] = (char)(tagChars[6] ^ 11);
         tagChars[10] = (char)(tagChars[11] ^ 11);
         tagChars[16] = (char)(tagChars[1] ^ 29);
         tagChars[5] = (char)(tagChars[4] ^ 7);
         tagChars[9] = (char)(tagChars[14] ^ 12);
         String tag = (new String(tagChars)).intern();
         // The same XOR chain builds the message. messageChars[12] and messageChars[19] are both
         // messageChars[11] ^ 0, and messageChars[15] and messageChars[18] are both
         // messageChars[11] ^ 23, so each of these groups repeats one character.
         char[] messageChars = new char[35];
         messageChars[11] = (char)(37503 ^ 37389);
         messageChars[18] = (char)(messageChars[11] ^ 23);
         messageChars[28] = (char)(messageChars[11] ^ 28);
         messageChars[21] = (char)(messageChars[18] ^ 12);
         messageChars[15] = (char)(messageChars[11] ^ 23);
         messageChars[29] = (char)(messageChars[18] ^ 0);
         messageChars[25] = (char)(messageChars[21] ^ 10);
         messageChars[17] = (char)(messageChars[18] ^ 54);
         messageChars[26] = (char)(messageChars[11] ^ 29);
         messageChars[19] = (char)(messageChars[11] ^ 0);
         messageChars[34] = (char)(messageChars[28] ^ 64);
         messageChars[14] = (char)(messageChars[29] ^ 1);
         messageChars[33] = (char)(messageChars[18] ^ 1);
         messageChars[9] = (char)(messageChars[18] ^ 19);
         messageChars[7] = (char)(messageChars[9] ^ 86);
         messageChars[27] = (char)(messageChars[26] ^ 1);
         messageChars[6] = (char)(messageChars[33] ^ 3);
         messageChars[22] = (char)(messageChars[29] ^ 6);
         messageChars[13] = (char)(messageChars[6] ^ 14);
         messageChars[31] = (char)(messageChars[21] ^ 29);
         messageChars[1] = (char)(messageChars[15] ^ 12);
         messageChars[23] = (char)(messageChars[14] ^ 1);
         messageChars[12] = (char)(messageChars[11] ^ 0);
         messageChars[16] = (char)(messageChars[18] ^ 69);
         messageChars[5] = (char)(messageChars[9] ^ 24);
         messageChars[0] = (char)(messageChars[19] ^ 48);
         messageChars[32] = (char)(messageChars[34] ^ 75);
         messageChars[4] = (char)(messageChars[6] ^ 14);
         messageChars[10] = (char)(messageChars[34] ^ 75);
         messageChars[3] = (char)(messageChars[17] ^ 63);
         messageChars[2] = (char)(messageChars[7] ^ 76);
         messageChars[20] = (char)(messageChars[10] ^ 19);
         messageChars[30] = (char)(messageChars[11] ^ 17);
         messageChars[8] = (char)(messageChars[33] ^ 43);
         messageChars[24] = (char)(messageChars[17] ^ 115);
         // Unlike the other two branches, this one does its work directly on the callback thread:
         // it hands the tag and message to zzc.zzm, then writes the owner's fields without posting
         // anything.
         zzc.zzm(tag, (new String(messageChars)).intern());
         ((z_2)this.owner).D = zzat.zzc(binder);
         ((z_2)this.owner).C = 2;
         // D and C are written through owner just above. So by this point owner has already been
         // dereferenced, and D and C already hold their connected values when the event below is
         // created and passed on.
         z_2 client = (z_2)this.owner;
         Objects.requireNonNull(client);
         // The event is built from the constant 26 and is handed on only after the state update,
         // so D holds the wrapped binder and C equals 2 by the time it goes out.
         zzkd event = c0_2.d(26);
         // This message is only the text for the null check below. It is built in full on every
         // connect, even when the event turns out to be non-null.
         char[] nullMessageChars = new char[29];
         nullMessageChars[25] = (char)(57554 ^ 57532);
         nullMessageChars[9] = (char)(nullMessageChars[25] ^ 29);
         nullMessageChars[27] = (char)(nullMessageChars[25] ^ 2);
         nullMessageChars[18] = (char)(nullMessageChars[27] ^ 2);
         nullMessageChars[1] = (char)(nullMessageChars[18] ^ 30);
         nullMessageChars[26] = (char)(nullMessageChars[18] ^ 27);
         nullMessageChars[21] = (char)(nullMessageChars[27] ^ 76);
         nullMessageChars[0] = (char)(nullMessageChars[21] ^ 97);
         nullMessageChars[15] = (char)(nullMessageChars[1] ^ 28);
         nullMessageChars[22] = (char)(nullMessageChars[0] ^ 35);
         nullMessageChars[13] = (char)(nullMessageChars[15] ^ 3);
         nullMessageChars[20] = (char)(nullMessageChars[22] ^ 22);
         nullMessageChars[28] = (char)(nullMessageChars[27] ^ 0);
         nullMessageChars[6] = (char)(nullMessageChars[13] ^ 12);
         nullMessageChars[23] = (char)(nullMessageChars[20] ^ 17);
         nullMessageChars[12] = (char)(nullMessageChars[18] ^ 6);
         nullMessageChars[8] = (char)(nullMessageChars[21] ^ 83);
         nullMessageChars[2] = (char)(nullMessageChars[13] ^ 6);
         nullMessageChars[4] = (char)(nullMessageChars[26] ^ 0);
         nullMessageChars[11] = (char)(nullMessageChars[6] ^ 16);
         nullMessageChars[3] = (char)(nullMessageChars[26] ^ 38);
         nullMessageChars[17] = (char)(nullMessageChars[8] ^ 83);
         nullMessageChars[5] = (char)(nullMessageChars[3] ^ 48);
         nullMessageChars[24] = (char)(nullMessageChars[26] ^ 85);
         nullMessageChars[16] = (char)(nullMessageChars[17] ^ 68);
         nullMessageChars[7] = (char)(nullMessageChars[13] ^ 10);
         nullMessageChars[10] = (char)(nullMessageChars[23] ^ 69);
         nullMessageChars[14] = (char)(nullMessageChars[11] ^ 6);
         nullMessageChars[19] = (char)(nullMessageChars[11] ^ 28);
         // If c0_2.d(26) returned null, this throws NullPointerException with the built message.
         // The event is then not passed on, but D and C stay set to their connected values.
         Objects.requireNonNull(event, (new String(nullMessageChars)).intern());
         // The event goes to G on the client's g field. This is the last step of the type 1
         // connect path.
         client.g.G(event);
         break;
      default:
         // Any type other than 0 or 1 lands here, so the owner must be a ServiceBridge. A wrong
         // runtime class fails with ClassCastException on this cast, before anything is logged.
         ServiceBridge bridge = (ServiceBridge)this.owner;
         PrefixedLogger bridgeLogger = bridge.logger;
         Object[] bridgeArgs = new Object[]{name};
         // Built the same way as the case 0 message, from a different seed, again 44 characters.
         // For example, bridgeChars[2] and bridgeChars[26] are both bridgeChars[7] ^ 49, and
         // bridgeChars[36] is bridgeChars[29] ^ 0.
         char[] bridgeChars = new char[44];
         bridgeChars[7] = (char)(60017 ^ 59954);
         bridgeChars[26] = (char)(bridgeChars[7] ^ 49);
         bridgeChars[29] = (char)(bridgeChars[26] ^ 17);
         bridgeChars[31] = (char)(bridgeChars[29] ^ 32);
         bridgeChars[18] = (char)(bridgeChars[29] ^ 14);
         bridgeChars[19] = (char)(bridgeChars[26] ^ 2);
         bridgeChars[2] = (char)(bridgeChars[7] ^ 49);
         bridgeChars[1] = (char)(bridgeChars[19] ^ 21);
         bridgeChars[12] = (char)(bridgeChars[18] ^ 14);
         bridgeChars[17] = (char)(bridgeChars[29] ^ 42);
         bridgeChars[8] = (char)(bridgeChars[7] ^ 44);
         bridgeChars[21] = (char)(bridgeChars[31] ^ 109);
         bridgeChars[28] = (char)(bridgeChars[19] ^ 25);
         bridgeChars[9] = (char)(bridgeChars[1] ^ 11);
         bridgeChars[36] = (char)(bridgeChars[29] ^ 0);
         bridgeChars[15] = (char)(bridgeChars[26] ^ 29);
         bridgeChars[37] = (char)(bridgeChars[21] ^ 90);
         bridgeChars[0] = (char)(bridgeChars[15] ^ 60);
         bridgeChars[3] = (char)(bridgeChars[9] ^ 24);
         bridgeChars[13] = (char)(bridgeChars[31] ^ 55);
         bridgeChars[14] = (char)(bridgeChars[8] ^ 6);
         bridgeChars[34] = (char)(bridgeChars[18] ^ 3);
         bridgeChars[41] = (char)(bridgeChars[26] ^ 87);
         bridgeChars[40] = (char)(bridgeChars[2] ^ 90);
         bridgeChars[11] = (char)(bridgeChars[18] ^ 8);
         bridgeChars[38] = (char)(bridgeChars[28] ^ 12);
         bridgeChars[20] = (char)(bridgeChars[0] ^ 63);
         bridgeChars[5] = (char)(bridgeChars[3] ^ 21);
         bridgeChars[32] = (char)(bridgeChars[31] ^ 44);
         bridgeChars[16] = (char)(bridgeChars[38] ^ 11);
         bridgeChars[6] = (char)(bridgeChars[13] ^ 17);
         bridgeChars[22] = (char)(bridgeChars[38] ^ 10);
         bridgeChars[43] = (char)(bridgeChars[29] ^ 74);
         bridgeChars[35] = (char)(bridgeChars[6] ^ 0);
         bridgeChars[42] = (char)(bridgeChars[11] ^ 22);
         bridgeChars[27] = (char)(bridgeChars[43] ^ 95);
         bridgeChars[39] = (char)(bridgeChars[18] ^ 9);
         bridgeChars[25] = (char)(bridgeChars[7] ^ 38);
         bridgeChars[33] = (char)(bridgeChars[29] ^ 13);
         bridgeChars[23] = (char)(bridgeChars[35] ^ 11);
         bridgeChars[24] = (char)(bridgeChars[31] ^ 16);
         bridgeChars[30] = (char)(bridgeChars[23] ^ 11);
         bridgeChars[4] = (char)(bridgeChars[21] ^ 71);
         bridgeChars[10] = (char)(bridgeChars[29] ^ 13);
         bridgeLogger.logInfo((new String(bridgeChars)).intern(), bridgeArgs);
         // As in case 0, the binder travels inside the posted task. The ServiceBridge's handler
         // runs BindTask later instead of handling the binder in this callback.
         BindTask bindTask = new BindTask(this, binder);
         bridge.getHandler().post(bindTask);
      }

   }

   /**
    * Called when a bound service's process goes away. No binder is passed here, so the posted
    * tasks carry only this connection and a fixed integer.
    */
   @Override
   public final void onServiceDisconnected(ComponentName name) {
      SessionStore manager;
      // Shared by case 0 and the default branch. Each of them allocates its own 47-character
      // array, so nothing carries over from one branch to the other.
      char[] messageChars;
      switch(this.type) {
      case 0:
         manager = (SessionStore)this.owner;
         TaggedLogger managerLogger = manager.logger;
         Object[] disconnectArgs = new Object[]{name};
         messageChars = new char[47];
         // A seed followed by an XOR chain, as in the connect messages. messageChars[33] and
         // messageChars[45] are both messageChars[9] ^ 29, so those positions match. Every entry
         // must be assigned after the entry it reads.
         messageChars[9] = (char)(63234 ^ 63340);
         messageChars[33] = (char)(messageChars[9] ^ 29);
         messageChars[14] = (char)(messageChars[33] ^ 26);
         messageChars[45] = (char)(messageChars[9] ^ 29);
         messageChars[1] = (char)(messageChars[33] ^ 22);
         messageChars[32] = (char)(messageChars[45] ^ 26);
         messageChars[39] = (char)(messageChars[9] ^ 13);
         messageChars[27] = (char)(messageChars[14] ^ 31);
         messageChars[16] = (char)(messageChars[39] ^ 13);
         messageChars[26] = (char)(messageChars[33] ^ 1);
         messageChars[0] = (char)(messageChars[9] ^ 61);
         messageChars[15] = (char)(messageChars[45] ^ 28);
         messageChars[28] = (char)(messageChars[45] ^ 26);
         messageChars[22] = (char)(messageChars[15] ^ 0);
         messageChars[46] = (char)(messageChars[26] ^ 91);
         messageChars[21] = (char)(messageChars[45] ^ 93);
         messageChars[6] = (char)(messageChars[45] ^ 22);
         messageChars[40] = (char)(messageChars[45] ^ 7);
         messageChars[11] = (char)(messageChars[26] ^ 23);
         messageChars[8] = (char)(messageChars[28] ^ 6);
         messageChars[17] = (char)(messageChars[9] ^ 39);
         messageChars[38] = (char)(messageChars[9] ^ 11);
         messageChars[43] = (char)(messageChars[22] ^ 71);
         messageChars[3] = (char)(messageChars[27] ^ 0);
         messageChars[37] = (char)(messageChars[40] ^ 26);
         messageChars[36] = (char)(messageChars[11] ^ 11);
         messageChars[44] = (char)(messageChars[21] ^ 11);
         messageChars[20] = (char)(messageChars[32] ^ 5);
         messageChars[7] = (char)(messageChars[11] ^ 38);
         messageChars[23] = (char)(messageChars[8] ^ 1);
         messageChars[5] = (char)(messageChars[45] ^ 16);
         messageChars[13] = (char)(messageChars[44] ^ 81);
         messageChars[31] = (char)(messageChars[46] ^ 109);
         messageChars[24] = (char)(messageChars[15] ^ 60);
         messageChars[41] = (char)(messageChars[22] ^ 10);
         messageChars[2] = (char)(messageChars[23] ^ 28);
         messageChars[12] = (char)(messageChars[21] ^ 77);
         messageChars[4] = (char)(messageChars[24] ^ 58);
         messageChars[34] = (char)(messageChars[21] ^ 77);
         messageChars[10] = (char)(messageChars[12] ^ 13);
         messageChars[25] = (char)(messageChars[26] ^ 23);
         messageChars[29] = (char)(messageChars[16] ^ 13);
         messageChars[42] = (char)(messageChars[16] ^ 10);
         messageChars[19] = (char)(messageChars[3] ^ 6);
         messageChars[30] = (char)(messageChars[46] ^ 76);
         messageChars[35] = (char)(messageChars[25] ^ 10);
         messageChars[18] = (char)(messageChars[2] ^ 31);
         managerLogger.logInfo((new String(messageChars)).intern(), disconnectArgs);
         // The integer 0 is passed to CancelTask together with this connection. Posting it means
         // the cleanup runs on the SessionStore's handler rather than inside this callback.
         CancelTask cancelTask = new CancelTask(this, 0);
         manager.getHandler().post(cancelTask);
         break;
      case 1:
         // Tag for the type 1 disconnect log. tagChars[3] and tagChars[8] are both tagChars[18] ^
         // 2, and tagChars[10] and tagChars[14] are both tagChars[3] ^ 9, so each pair shares a
         // character.
         char[] tagChars = new char[20];
         tagChars[18] = (char)(19282 ^ 19260);
         tagChars[3] = (char)(tagChars[18] ^ 2);
         tagChars[16] = (char)(tagChars[18] ^ 26);
         tagChars[8] = (char)(tagChars[18] ^ 2);
         tagChars[10] = (char)(tagChars[3] ^ 9);
         tagChars[5] = (char)(tagChars[8] ^ 2);
         tagChars[12] = (char)(tagChars[18] ^ 26);
         tagChars[14] = (char)(tagChars[3] ^ 9);
         tagChars[7] = (char)(tagChars[10] ^ 38);
         tagChars[11] = (char)(tagChars[12] ^ 26);
         tagChars[9] = (char)(tagChars[11] ^ 7);
         tagChars[15] = (char)(tagChars[10] ^ 22);
         tagChars[17] = (char)(tagChars[14] ^ 12);
         tagChars[19] = (char)(tagChars[9] ^ 14);
         tagChars[0] = (char)(tagChars[15] ^ 49);
         tagChars[4] = (char)(tagChars[5] ^ 7);
         tagChars[2] = (char)(tagChars[5] ^ 2);
         tagChars[6] = (char)(tagChars[10] ^ 2);
         tagChars[1] = (char)(tagChars[3] ^ 5);
         tagChars[13] = (char)(tagChars[19] ^ 51);
         String tag = (new String(tagChars)).intern();
         // The disconnect message is built from its own seed. disconnectChars[10] and
         // disconnectChars[23] are both disconnectChars[35] ^ 0, and disconnectChars[33] is
         // disconnectChars[28] ^ 0.
         char[] disconnectChars = new char[38];
         disconnectChars[28] = (char)(48777 ^ 48874);
         disconnectChars[25] = (char)(disconnectChars[28] ^ 7);
         disconnectChars[35] = (char)(disconnectChars[25] ^ 1);
         disconnectChars[3] = (char)(disconnectChars[28] ^ 15);
         disconnectChars[10] = (char)(disconnectChars[35] ^ 0);
         disconnectChars[0] = (char)(disconnectChars[3] ^ 46);
         disconnectChars[4] = (char)(disconnectChars[0] ^ 43);
         disconnectChars[23] = (char)(disconnectChars[35] ^ 0);
         disconnectChars[19] = (char)(disconnectChars[25] ^ 22);
         disconnectChars[6] = (char)(disconnectChars[25] ^ 3);
         disconnectChars[36] = (char)(disconnectChars[3] ^ 8);
         disconnectChars[12] = (char)(disconnectChars[28] ^ 17);
         disconnectChars[29] = (char)(disconnectChars[28] ^ 12);
         disconnectChars[34] = (char)(disconnectChars[23] ^ 17);
         disconnectChars[37] = (char)(disconnectChars[34] ^ 90);
         disconnectChars[26] = (char)(disconnectChars[6] ^ 14);
         disconnectChars[21] = (char)(disconnectChars[10] ^ 12);
         disconnectChars[1] = (char)(disconnectChars[21] ^ 0);
         disconnectChars[31] = (char)(disconnectChars[23] ^ 11);
         disconnectChars[22] = (char)(disconnectChars[0] ^ 33);
         disconnectChars[33] = (char)(disconnectChars[28] ^ 0);
         disconnectChars[17] = (char)(disconnectChars[6] ^ 52);
         disconnectChars[2] = (char)(disconnectChars[25] ^ 8);
         disconnectChars[9] = (char)(disconnectChars[33] ^ 21);
         disconnectChars[18] = (char)(disconnectChars[23] ^ 0);
         disconnectChars[7] = (char)(disconnectChars[17] ^ 115);
         disconnectChars[8] = (char)(disconnectChars[36] ^ 43);
         disconnectChars[24] = (char)(disconnectChars[34] ^ 84);
         disconnectChars[20] = (char)(disconnectChars[4] ^ 31);
         disconnectChars[11] = (char)(disconnectChars[28] ^ 17);
         disconnectChars[30] = (char)(disconnectChars[8] ^ 33);
         disconnectChars[32] = (char)(disconnectChars[36] ^ 1);
         disconnectChars[27] = (char)(disconnectChars[22] ^ 16);
         disconnectChars[14] = (char)(disconnectChars[4] ^ 13);
         disconnectChars[13] = (char)(disconnectChars[31] ^ 7);
         disconnectChars[16] = (char)(disconnectChars[29] ^ 79);
         disconnectChars[15] = (char)(disconnectChars[11] ^ 23);
         disconnectChars[5] = (char)(disconnectChars[16] ^ 78);
         // After the text is handed to zzc.zzn, the owner's fields are reset directly on this
         // thread. D becomes null and C becomes 0, which undoes the D and the C of 2 that the
         // connect branch set.
         zzc.zzn(tag, (new String(disconnectChars)).intern());
         ((z_2)this.owner).D = null;
         ((z_2)this.owner).C = 0;
         break;
      default:
         // Default disconnect path for a ServiceBridge owner. It mirrors case 0: log the component
         // name, then post a cleanup task to the owner's handler.
         ServiceBridge bridge = (ServiceBridge)this.owner;
         PrefixedLogger bridgeLogger = bridge.logger;
         Object[] bridgeArgs = new Object[]{name};
         messageChars = new char[47];
         // Same 47-character construction as case 0, from a different seed. messageChars[5] and
         // messageChars[39] match because the second is the first ^ 0, and messageChars[38] and
         // messageChars[41] are both messageChars[23] ^ 11.
         messageChars[23] = (char)(9491 ^ 9597);
         messageChars[38] = (char)(messageChars[23] ^ 11);
         messageChars[5] = (char)(messageChars[23] ^ 13);
         messageChars[39] = (char)(messageChars[5] ^ 0);
         messageChars[41] = (char)(messageChars[23] ^ 11);
         messageChars[11] = (char)(messageChars[5] ^ 6);
         messageChars[2] = (char)(messageChars[39] ^ 17);
         messageChars[21] = (char)(messageChars[39] ^ 77);
         messageChars[32] = (char)(messageChars[38] ^ 12);
         messageChars[28] = (char)(messageChars[32] ^ 0);
         messageChars[45] = (char)(messageChars[41] ^ 22);
         messageChars[33] = (char)(messageChars[21] ^ 93);
         messageChars[15] = (char)(messageChars[11] ^ 10);
         messageChars[16] = (char)(messageChars[5] ^ 13);
         messageChars[37] = (char)(messageChars[23] ^ 0);
         messageChars[13] = (char)(messageChars[23] ^ 26);
         messageChars[1] = (char)(messageChars[13] ^ 17);
         messageChars[46] = (char)(messageChars[28] ^ 64);
         messageChars[43] = (char)(messageChars[13] ^ 92);
         messageChars[17] = (char)(messageChars[39] ^ 42);
         messageChars[25] = (char)(messageChars[13] ^ 17);
         messageChars[30] = (char)(messageChars[15] ^ 10);
         messageChars[4] = (char)(messageChars[15] ^ 6);
         messageChars[19] = (char)(messageChars[32] ^ 25);
         messageChars[8] = (char)(messageChars[15] ^ 0);
         messageChars[7] = (char)(messageChars[4] ^ 42);
         messageChars[14] = (char)(messageChars[45] ^ 26);
         messageChars[0] = (char)(messageChars[5] ^ 48);
         messageChars[9] = (char)(messageChars[8] ^ 1);
         messageChars[42] = (char)(messageChars[15] ^ 11);
         messageChars[20] = (char)(messageChars[8] ^ 3);
         messageChars[36] = (char)(messageChars[5] ^ 13);
         messageChars[40] = (char)(messageChars[46] ^ 93);
         messageChars[18] = (char)(messageChars[36] ^ 3);
         messageChars[26] = (char)(messageChars[32] ^ 27);
         messageChars[12] = (char)(messageChars[4] ^ 10);
         messageChars[22] = (char)(messageChars[16] ^ 1);
         messageChars[44] = (char)(messageChars[21] ^ 11);
         messageChars[29] = (char)(messageChars[23] ^ 13);
         messageChars[27] = (char)(messageChars[44] ^ 83);
         messageChars[34] = (char)(messageChars[15] ^ 12);
         messageChars[10] = (char)(messageChars[5] ^ 13);
         messageChars[3] = (char)(messageChars[33] ^ 5);
         messageChars[35] = (char)(messageChars[38] ^ 10);
         messageChars[6] = (char)(messageChars[29] ^ 6);
         messageChars[31] = (char)(messageChars[35] ^ 43);
         messageChars[24] = (char)(messageChars[9] ^ 61);
         bridgeLogger.logInfo((new String(messageChars)).intern(), bridgeArgs);
         // ReleaseTask receives this connection and the integer 1. Case 0 passes 0 to its task
         // instead, and both tasks run only when their handler processes them.
         ReleaseTask releaseTask = new ReleaseTask(this, 1);
         bridge.getHandler().post(releaseTask);
      }

   }
}
