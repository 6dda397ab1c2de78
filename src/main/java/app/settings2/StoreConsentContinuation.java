package app.settings2;

import app.error.MessageException;
import coroutine.c_2;

public final class StoreConsentContinuation extends c_2 {

  public SettingsLoader service;
  public Object result;
  public int label;
 
  public StoreConsentContinuation(SettingsLoader loader, c_2 continuation) {
    super(continuation);
    owner = loader;
  }
 
  @Override
  public final Object invokeSuspend(Object obj) throws MessageException {
    this.result = obj;
    // The top bit of label is set before loadFilteredSettings is re-entered with null arguments
    // and this continuation.
    this.label |= 0x80000000;
    return owner.loadFilteredSettings(null, null, null, this);
  }

  public final SettingsLoader owner;
}
