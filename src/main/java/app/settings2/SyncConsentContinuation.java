/*
 * Keeps the suspended state of SettingsLoader.loadAndStore, including one spilled value.
 * invokeSuspend stores the result, flags a resume through label's sign bit, and re-enters
 * loadAndStore with null arguments and itself.
 */
package app.settings2;

import app.error.MessageException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncConsentContinuation extends ContinuationImpl {

  public Object value1;
  public SettingsLoader service;
  public Object result;
  public int label;
 
  public SyncConsentContinuation(SettingsLoader loader, Continuation continuation) {
    super(continuation);
    owner = loader;
  }
 
  @Override
  public final Object invokeSuspend(Object obj) throws MessageException {
    this.result = obj;
    this.label |= 0x80000000;
    return owner.loadAndStore(null, null, null, this);
  }

  public final SettingsLoader owner;
}
