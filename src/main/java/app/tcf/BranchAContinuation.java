package app.tcf;

import com.usercentrics.tcf.core.model.gvl.Declarations;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for a suspended repository.loadDeclarations call; invokeSuspend records the
 * resumed value and finishes the call with it.
 */
public final class BranchAContinuation extends ContinuationImpl {
   public GvlRepository savedRepository;
   public Object result;
   public int label;
   public final GvlRepository repository;

   public BranchAContinuation(GvlRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks this continuation as resumed
      this.label |= Integer.MIN_VALUE;
      // loadDeclarations takes back only a continuation it made itself and would start a new
      // load for no id, so its resumed step is done here: the delivered declarations are kept.
      ResultKt.throwOnFailure(result);
      this.repository.setDeclarations((Declarations) result);
      return Unit.INSTANCE;
   }
}
