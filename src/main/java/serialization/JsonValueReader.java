/*
 * Reads one value from the codec's token stream as a restricted suspend lambda. apply creates a
 * fresh reader bound to the same codec, stores the input and starts invokeSuspend. In state 0 the
 * method peeks at the next token kind held by codec.c. Two kinds map to codec.g with false or
 * true, one kind maps to codec.f, and one delegates to a_2.d, which may suspend. Any other kind
 * reports a failure through ConsentSettings.fail. A resumed call enters state 1, and both
 * delegated paths end by casting the result to b_2.
 */
package serialization;

import androidx.appcompat.widget.a_2;
import app.callbacks.TriFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flow.Input;
import kotlin.ResultKt;
import suppliers.ConsentSettings;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;
import kotlin.Unit;
import kotlinx.serialization.json.b_2;

public final class JsonValueReader extends RestrictedSuspendLambda implements TriFunction {
   /**
    * State of the machine: 0 before the first step, 1 after the call to a_2.d has been started.
    * Any other value reaches the IllegalStateException branch.
    */
   public int label;
   public Input input;
   public final a_2 codec;

   public JsonValueReader(a_2 codec, Continuation continuation) {
      // An arity of three counts the input, the Unit argument and the continuation passed to
      // apply.
      super(3, continuation);
      this.codec = codec;
   }

   @Override
   public final Object apply(Object values, Object ignored, Object continuationArg) {
      Input input = (Input) values;
      Unit unit = (Unit) ignored;
      Continuation continuation = (Continuation) continuationArg;
      // A new instance per call keeps label and input apart for each invocation. The receiver only
      // serves as a template that holds the codec.
      JsonValueReader reader = new JsonValueReader(this.codec, continuation);
      reader.input = input;
      // Unit.INSTANCE is only the start value. The call returns either the value that was read or
      // COROUTINE_SUSPENDED.
      return reader.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
      case 0:
         // At the start the result carries no data. throwOnFailure only rethrows if a failure was
         // passed in.
         ResultKt.throwOnFailure(result);
         Input input = this.input;
         a_2 codec = this.codec;
         // Dispatch on the kind of the next token
         switch (((ConsentSettings) codec.c).peekToken()) {
         case 0:
            return codec.g(false);
         case 1:
            return codec.g(true);
         case 6:
            // The label is set before the call so that, if a_2.d later resumes this continuation,
            // invokeSuspend goes to case 1 and does not peek again.
            this.label = 1;
            result = a_2.d(codec, input, this);
            // On the suspension marker, hand it up unchanged. The value will arrive later through
            // invokeSuspend with label 1.
            if (result == suspended) {
               return suspended;
            }
            // a_2.d finished without suspending, so result already holds its value and control
            // moves on to the cast at the end.
            break;
         case 8:
            return codec.f();
         default:
            ConsentSettings lexer = (ConsentSettings) codec.c;
            // The error text is rebuilt from a character table each time this branch runs. The
            // other token kinds never pay for it.
            char[] chars = new char[45];
            chars[2] = (char) (0x1bb ^ 0x1d5);
            chars[3] = (char) (chars[2] ^ 0x49);
            chars[23] = (char) (chars[3] ^ 0x4a);
            chars[4] = (char) (chars[3] ^ 0x53);
            chars[16] = (char) (chars[3] ^ 0x4e);
            chars[13] = (char) (chars[3] ^ 0x42);
            chars[10] = (char) (chars[2] ^ 0);
            chars[32] = (char) (chars[2] ^ 0x16);
            chars[35] = (char) (chars[32] ^ 0x1b);
            chars[38] = (char) (chars[3] ^ 0x43);
            chars[37] = (char) (chars[38] ^ 1);
            chars[31] = (char) (chars[2] ^ 0xb);
            chars[20] = (char) (chars[31] ^ 0);
            chars[14] = (char) (chars[20] ^ 4);
            chars[33] = (char) (chars[32] ^ 8);
            chars[11] = (char) (chars[10] ^ 0x4e);
            chars[19] = (char) (chars[11] ^ 0);
            chars[41] = (char) (chars[35] ^ 0xc);
            chars[9] = (char) (chars[19] ^ 0x49);
            chars[21] = (char) (chars[41] ^ 3);
            chars[30] = (char) (chars[14] ^ 0xf);
            chars[8] = (char) (chars[2] ^ 9);
            chars[26] = (char) (chars[37] ^ 0x11);
            chars[36] = (char) (chars[35] ^ 0x17);
            chars[25] = (char) (chars[31] ^ 0xb);
            chars[42] = (char) (chars[14] ^ 0xa);
            chars[27] = (char) (chars[42] ^ 0x47);
            chars[24] = (char) (chars[11] ^ 0x45);
            chars[29] = (char) (chars[32] ^ 0xd);
            chars[40] = (char) (chars[3] ^ 0x53);
            chars[1] = (char) (chars[31] ^ 4);
            chars[6] = (char) (chars[10] ^ 0xc);
            chars[28] = (char) (chars[14] ^ 0x41);
            chars[18] = (char) (chars[32] ^ 0x1f);
            chars[22] = (char) (chars[40] ^ 0x11);
            chars[12] = (char) (chars[30] ^ 0x1c);
            chars[15] = (char) (chars[12] ^ 0x16);
            chars[7] = (char) (chars[10] ^ 0xb);
            chars[34] = (char) (chars[15] ^ 1);
            chars[39] = (char) (chars[14] ^ 0x41);
            chars[44] = (char) (chars[42] ^ 5);
            chars[0] = (char) (chars[22] ^ 0x26);
            chars[17] = (char) (chars[22] ^ 0xb);
            chars[5] = (char) (chars[23] ^ 0x4d);
            chars[43] = (char) (chars[44] ^ 0xb);
            ConsentSettings.fail(lexer, new String(chars).intern(), 0, null, 6);
            // fail is expected not to return. This statement only ends the branch, and if fail did
            // return normally, throwing null would raise a NullPointerException.
            throw null;
         }
         break;
      case 1:
         // Resumed after a_2.d suspended: a failure it delivered is rethrown here; otherwise
         // result is the value it produced.
         ResultKt.throwOnFailure(result);
         break;
      default:
         // Reached only when label is neither 0 nor 1. The message is built the same way as above
         // and ends the call with an IllegalStateException.
         char[] chars = new char[47];
         chars[13] = (char) (0xffff8467 ^ 0xffff840a);
         chars[45] = (char) (chars[13] ^ 3);
         chars[44] = (char) (chars[13] ^ 4);
         chars[3] = (char) (chars[44] ^ 5);
         chars[30] = (char) (chars[13] ^ 8);
         chars[25] = (char) (chars[13] ^ 4);
         chars[27] = (char) (chars[30] ^ 0x13);
         chars[38] = (char) (chars[3] ^ 0xf);
         chars[21] = (char) (chars[13] ^ 0x1f);
         chars[29] = (char) (chars[38] ^ 8);
         chars[7] = (char) (chars[21] ^ 0x52);
         chars[42] = (char) (chars[13] ^ 0x18);
         chars[28] = (char) (chars[7] ^ 0x4f);
         chars[36] = (char) (chars[29] ^ 3);
         chars[43] = (char) (chars[21] ^ 6);
         chars[31] = (char) (chars[30] ^ 0x42);
         chars[11] = (char) (chars[27] ^ 5);
         chars[2] = (char) (chars[43] ^ 0x18);
         chars[0] = (char) (chars[25] ^ 0xa);
         chars[39] = (char) (chars[11] ^ 0x1c);
         chars[5] = (char) (chars[45] ^ 0x1a);
         chars[15] = (char) (chars[21] ^ 0x55);
         chars[26] = (char) (chars[44] ^ 7);
         chars[40] = (char) (chars[0] ^ 0x11);
         chars[22] = (char) (chars[28] ^ 0xa);
         chars[35] = (char) (chars[29] ^ 0x1f);
         chars[41] = (char) (chars[39] ^ 0);
         chars[20] = (char) (chars[3] ^ 3);
         chars[4] = (char) (chars[43] ^ 0x54);
         chars[8] = (char) (chars[15] ^ 0);
         chars[10] = (char) (chars[29] ^ 0xe);
         chars[9] = (char) (chars[42] ^ 7);
         chars[32] = (char) (chars[10] ^ 0x45);
         chars[34] = (char) (chars[4] ^ 0x49);
         chars[18] = (char) (chars[25] ^ 0xc);
         chars[17] = (char) (chars[32] ^ 0x42);
         chars[14] = (char) (chars[29] ^ 0xe);
         chars[37] = (char) (chars[10] ^ 0x45);
         chars[6] = (char) (chars[21] ^ 0x1d);
         chars[16] = (char) (chars[13] ^ 0x4d);
         chars[24] = (char) (chars[30] ^ 0x42);
         chars[46] = (char) (chars[7] ^ 0x45);
         chars[12] = (char) (chars[36] ^ 0x1d);
         chars[23] = (char) (chars[25] ^ 0x49);
         chars[33] = (char) (chars[29] ^ 0x1c);
         chars[1] = (char) (chars[33] ^ 0x16);
         chars[19] = (char) (chars[34] ^ 0xf);
         String message = new String(chars).intern();
         throw new IllegalStateException(message);
      }

      // Both the synchronous case-6 path and a resumed case 1 end here. A non-b_2 value raises
      // ClassCastException, while null passes the cast.
      return (b_2) result;
   }
}
