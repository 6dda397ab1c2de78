package app.tcf;

import com.usercentrics.tcf.core.model.gvl.VendorList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for a suspended repository.loadVendorList call; invokeSuspend records the
 * resumed value and finishes the call with it.
 */
public final class BranchBContinuation extends ContinuationImpl {
   public GvlRepository savedRepository;
   public Object result;
   public int label;
   public final GvlRepository repository;

   public BranchBContinuation(GvlRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks this continuation as resumed
      this.label |= Integer.MIN_VALUE;
      // loadVendorList takes back only a continuation it made itself and would fetch the list
      // again, so its resumed step is done here: the delivered vendor list is kept.
      ResultKt.throwOnFailure(result);
      this.repository.setVendorList((VendorList) result);
      return Unit.INSTANCE;
   }
}
