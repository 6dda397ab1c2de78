/*
 * Holds the locals of a suspended a_2.d call (input, codec, the insertion-ordered entries map and
 * the current key) so that the call can resume. invokeSuspend stores the resumed value, sets the
 * sign bit of label and calls a_2.d again with no input and this continuation.
 */
package serialization;

import androidx.appcompat.widget.a_2;
import app.flow.Input;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.LinkedHashMap;

public final class JsonObjectReader extends ContinuationImpl {
   public Input input;
   public a_2 savedCodec;
   public LinkedHashMap entries;
   public String key;
   public Object result;
   public int label;
   public final a_2 codec;

   public JsonObjectReader(a_2 codec, Continuation completion) {
      super(completion);
      this.codec = codec;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks this continuation as resumed for the state machine
      this.label |= Integer.MIN_VALUE;
      return a_2.d(this.codec, null, this);
   }
}
