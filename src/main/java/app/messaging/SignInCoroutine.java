/*
 * A Kotlin suspend lambda that runs one sign-in flow against a scope. On its first run it wraps
 * the scope in a ResultConsumer, asks the owner's ClientInitializer to initialize with the
 * activity, a new CompletionCallback and that consumer, then suspends in ScopeAwait.await with a
 * FirstLayerLambda built from the owner and the consumer. On resume it rethrows any failure in the
 * result and completes with Unit. The label field records how far the flow has got, and receiver
 * holds the scope given to create.
 */
package app.messaging;

import android.app.Activity;

import app.strings.CompletionCallback;
import app.channel.ScopeAwait;
import app.channel.SegmentVisitor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.init.ClientInitializer;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ui.firstlayer.FirstLayerLambda;

public final class SignInCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 means not started, 1 means resumed after the await, and any other value is rejected by
    * invokeSuspend.
    */
   public int label;
   public Object receiver;
   public final RequestState owner;
   public final Activity activity;

   public SignInCoroutine(RequestState owner, Activity activity, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      SignInCoroutine coroutine = new SignInCoroutine(this.owner, this.activity, completion);
      coroutine.receiver = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invoke builds a new instance through create, so label starts at 0 and receiver holds
      // this scope.
      return ((SignInCoroutine)this.create((SegmentVisitor)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      if (state != 0) {
         if (state != 1) {
            // Any label other than 0 or 1 means an invalid resume, so this branch builds a message
            // from a char array and throws.
            char[] cs = new char[47];
            cs[34] = (char) (0xffff83d3 ^ 0xffff83ba);
            cs[31] = (char) (cs[34] ^ 0x4e);
            cs[12] = (char) (cs[31] ^ 0x52);
            cs[4] = (char) (cs[31] ^ 7);
            cs[41] = (char) (cs[34] ^ 6);
            cs[0] = (char) (cs[31] ^ 0x44);
            cs[7] = (char) (cs[34] ^ 0x49);
            cs[2] = (char) (cs[7] ^ 0x4c);
            cs[38] = (char) (cs[2] ^ 0xf);
            cs[22] = (char) (cs[31] ^ 0x42);
            cs[32] = (char) (cs[4] ^ 0);
            cs[13] = (char) (cs[31] ^ 0x4a);
            cs[14] = (char) (cs[32] ^ 0x45);
            cs[20] = (char) (cs[34] ^ 6);
            cs[29] = (char) (cs[0] ^ 8);
            cs[25] = (char) (cs[22] ^ 0xc);
            cs[36] = (char) (cs[4] ^ 0x48);
            cs[15] = (char) (cs[38] ^ 0x44);
            cs[8] = (char) (cs[25] ^ 0x4e);
            cs[46] = (char) (cs[7] ^ 0x45);
            cs[19] = (char) (cs[46] ^ 3);
            cs[5] = (char) (cs[8] ^ 0x53);
            cs[33] = (char) (cs[38] ^ 0x14);
            cs[1] = (char) (cs[22] ^ 4);
            cs[40] = (char) (cs[38] ^ 0x11);
            cs[39] = (char) (cs[13] ^ 2);
            cs[10] = (char) (cs[12] ^ 0x10);
            cs[9] = (char) (cs[33] ^ 5);
            cs[45] = (char) (cs[19] ^ 8);
            cs[6] = (char) (cs[36] ^ 7);
            cs[35] = (char) (cs[10] ^ 0x11);
            cs[11] = (char) (cs[25] ^ 0x1a);
            cs[17] = (char) (cs[34] ^ 0xb);
            cs[43] = (char) (cs[13] ^ 0x19);
            cs[3] = (char) (cs[40] ^ 0x1e);
            cs[42] = (char) (cs[7] ^ 0x55);
            cs[28] = (char) (cs[42] ^ 0x1a);
            cs[18] = (char) (cs[14] ^ 0);
            cs[23] = (char) (cs[41] ^ 0x4f);
            cs[30] = (char) (cs[23] ^ 0x45);
            cs[37] = (char) (cs[22] ^ 0x45);
            cs[16] = (char) (cs[18] ^ 0x45);
            cs[27] = (char) (cs[46] ^ 0x13);
            cs[24] = (char) (cs[10] ^ 0x42);
            cs[44] = (char) (cs[42] ^ 0x1c);
            cs[21] = (char) (cs[5] ^ 6);
            cs[26] = (char) (cs[6] ^ 1);
            String message = new String(cs).intern();
            throw new IllegalStateException(message);
         }
         // Rethrows the failure if the await ended with one, and otherwise falls through to return
         // Unit.
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         SegmentVisitor scope = (SegmentVisitor)this.receiver;
         ResultConsumer consumer = new ResultConsumer(scope);
         RequestState owner = this.owner;
         // The owner's client must be a ClientInitializer, otherwise this cast throws.
         ClientInitializer initializer = (ClientInitializer)owner.client;
         CompletionCallback callback = new CompletionCallback();
         initializer.initialize(this.activity, callback, consumer);
         // Built with the same owner and consumer, and passed to await as its close action.
         FirstLayerLambda onClose = new FirstLayerLambda(11, owner, consumer);
         // The label is set before awaiting so that, if await suspends, the next invokeSuspend
         // goes to the state-1 branch.
         this.label = 1;
         // Returning COROUTINE_SUSPENDED tells the caller this coroutine will resume later, and an
         // immediate result falls through to Unit.
         if (ScopeAwait.await(scope, onClose, this) == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }
}
