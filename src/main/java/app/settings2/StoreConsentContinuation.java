/*
 * Keeps the suspended state of SettingsLoader.loadFilteredSettings. invokeSuspend records the
 * resumed result, sets label's sign bit to flag a resume, and re-enters loadFilteredSettings with
 * null arguments and this object.
 */
package app.settings2;

import app.error.MessageException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreConsentContinuation extends ContinuationImpl {

  public SettingsLoader service;
  public Object result;
  public int label;
 
  public StoreConsentContinuation(SettingsLoader loader, Continuation continuation) {
    super(continuation);
    owner = loader;
  }
 
  @Override
  public final Object invokeSuspend(Object obj) throws MessageException {
    this.result = obj;
    this.label |= 0x80000000;
    return owner.loadFilteredSettings(null, null, null, this);
  }

  public final SettingsLoader owner;
}
