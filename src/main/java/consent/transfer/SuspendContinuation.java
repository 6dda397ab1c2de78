package consent.transfer;

import nf.n_2;

import coroutine.c_2;

public final class SuspendContinuation extends c_2 {
    public int label;
    public Object result;
    public final ConsentSender body;
    public ConsentSender savedSender;
    public String savedFirstText;
    public String savedSecondText;

    /**
     * Keeps the sender so resumption re-enters it; the saved fields carry locals across a
     * suspension.
     */
    public SuspendContinuation(ConsentSender $this, c_2 $completion) {
        super($completion);
        this.body = $this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.body.sendConsentUpdate(null, null, null, null, this);
        // The suspension marker passes through unchanged; any other outcome is wrapped before it
        // is returned.
        return outcome == rf.a_2.COROUTINE_SUSPENDED ? outcome : new n_2<>(outcome);
    }
}
