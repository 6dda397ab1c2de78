package app.tcf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for a suspended repository.loadVendorList call; invokeSuspend records the
 * resumed value before re-entering it.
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
      // Sign bit marks this continuation as resumed for the state machine
      this.label |= Integer.MIN_VALUE;
      // Passing this same continuation back lets its label and saved fields carry across the
      // re-entry.
      return this.repository.loadVendorList(this);
   }
}
