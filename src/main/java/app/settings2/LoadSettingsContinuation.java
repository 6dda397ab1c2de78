/*
 * Keeps the suspended state of SettingsLoader.loadServices in public fields. On resumption,
 * invokeSuspend stores the result, sets label's sign bit to flag a resume, and re-enters
 * loadServices with null arguments and this object.
 */
package app.settings2;

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import app.error.MessageException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSettingsContinuation extends ContinuationImpl {

  public SettingsLoader service;
  public UsercentricsSettings settings;
  public Object spilledObject;
  public int spilledInt;
  public Object result;
  public int label;
 
  public LoadSettingsContinuation(SettingsLoader loader, Continuation continuation) {
    super(continuation);
    owner = loader;
  }
 
  @Override
  public final Object invokeSuspend(Object obj) throws MessageException {
    this.result = obj;
    this.label |= 0x80000000;
    return owner.loadServices(null, null, this);
  }

  public final SettingsLoader owner;
}
