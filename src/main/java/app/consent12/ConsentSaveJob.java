/*
 * Builds one SaveConsentsData for a consent action and passes it to ConsentsService.saveConsents.
 * For TCF_STRING_CHANGE it also reads two values from the StorageManager's PreferencesStore and
 * the TCF string from its StorageTCF, so the saved data carries a consent string and a stored
 * value. For every other action both of those stay null. The work runs in a single invokeSuspend
 * call with no suspension point.
 */
package app.consent12;

import app.consent3.CcpaSettingsData;
import app.consent3.ConsentAction;
import app.consent3.ConsentMode;

import consent.CmpKeys;
import app.keys.KeysCompanion;

import app.prefs2.PreferencesStore;
import app.prefs2.StorageManager;

import app.state.DefaultStateHolder;
import app.state.StateHolder;

import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF;
import com.usercentrics.sdk.v2.consent.data.ConsentStringObject;
import com.usercentrics.sdk.v2.consent.data.DataTransferObject;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.flow.h_2;

import kotlin.ResultKt;

import app.collect.a0_2;
import app.collect.j0_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConsentSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentsService service;
    /**
     * Decides which branch invokeSuspend takes, and supplies the consent mode for the transfer
     * object.
     */
    public final ConsentAction action;

    public ConsentSaveJob(ConsentsService service, ConsentAction action, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ConsentSaveJob(this.service, this.action, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConsentSaveJob) this.create((h_2) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so no save is attempted.
        ResultKt.throwOnFailure(result);
        ConsentsService service = this.service;
        ConsentAction tcfStringChange = ConsentAction.TCF_STRING_CHANGE;
        ConsentAction action = this.action;
        // Stays null unless the TCF branch finds a string to send.
        ConsentStringObject consentString = null;
        StateHolder appInfo = service.appInfo;
        SaveConsentsData data;
        if (action == tcfStringChange) {
            // In the TCF branch the transfer object gets a0_2.a, where the other branch passes the
            // state's secondaryItems.
            DataTransferObject transferObject = DataTransferObject.Companion.a(DataTransferObject.Companion, service.getSettings(),
                    ((DefaultStateHolder) appInfo).state.label, a0_2.a, action, action.getConsentMode());
            StorageManager storage = (StorageManager) service.mapper;
            KeysCompanion keysCompanion = CmpKeys.Companion;
            // The key is built in a 19-element char array. Each element after the first one
            // assigned is derived by XOR from an element already set, so these lines can't be
            // reordered.
            char[] keyChars = new char[19];
            keyChars[12] = (char) (0x48a8 ^ 0x48eb);
            keyChars[5] = (char) (keyChars[12] ^ 5);
            keyChars[3] = (char) (keyChars[12] ^ 0x17);
            keyChars[1] = (char) (keyChars[5] ^ 7);
            keyChars[10] = (char) (keyChars[3] ^ 0x20);
            keyChars[4] = (char) (keyChars[5] ^ 5);
            keyChars[7] = (char) (keyChars[10] ^ 0x35);
            keyChars[9] = (char) (keyChars[1] ^ 0x25);
            keyChars[13] = (char) (keyChars[12] ^ 0x2c);
            keyChars[15] = (char) (keyChars[4] ^ 0x30);
            keyChars[17] = (char) (keyChars[12] ^ 0x2d);
            keyChars[16] = (char) (keyChars[4] ^ 0x26);
            keyChars[8] = (char) (keyChars[7] ^ 0x25);
            keyChars[14] = (char) (keyChars[15] ^ 0x1d);
            keyChars[0] = (char) (keyChars[7] ^ 8);
            keyChars[11] = (char) (keyChars[8] ^ 8);
            keyChars[6] = (char) (keyChars[0] ^ 0x16);
            keyChars[2] = (char) (keyChars[9] ^ 0x26);
            keyChars[18] = (char) (keyChars[13] ^ 0x1b);
            String key = new String(keyChars).intern();
            PreferencesStore cache = storage.cache;
            // getString returns its default, null here, when the key is absent.
            String storedValue = cache.getString(key, null);
            char[] emptyChars = new char[0];
            String fallback = new String(emptyChars).intern();
            // In this branch the third SaveConsentsData argument is never null, because the
            // fallback stands in for a missing value.
            if (storedValue == null) {
                storedValue = fallback;
            }
            StorageTCF tcf = storage.tcf;
            String tcString = tcf.a;
            // The TCF string is used together with tcf.b only when p_2.l returns false for it.
            if (!kotlin.text.p_2.l(tcString)) {
                consentString = new ConsentStringObject(tcString, tcf.b);
            } else {
                // No TCF string held, so a stored consent string is used instead
                char[] fallbackKeyChars = new char[19];
                // This key follows the same construction rule as the first one: each element reads
                // only elements set before it.
                fallbackKeyChars[11] = (char) (0xe93 ^ 0xeea);
                fallbackKeyChars[15] = (char) (fallbackKeyChars[11] ^ 0xb);
                fallbackKeyChars[9] = (char) (fallbackKeyChars[11] ^ 0x18);
                fallbackKeyChars[16] = (char) (fallbackKeyChars[11] ^ 0x10);
                fallbackKeyChars[8] = (char) (fallbackKeyChars[11] ^ 0xf);
                fallbackKeyChars[12] = (char) (fallbackKeyChars[16] ^ 0x36);
                fallbackKeyChars[13] = (char) (fallbackKeyChars[11] ^ 0x2a);
                fallbackKeyChars[17] = (char) (fallbackKeyChars[16] ^ 7);
                fallbackKeyChars[14] = (char) (fallbackKeyChars[12] ^ 0x2b);
                fallbackKeyChars[7] = (char) (fallbackKeyChars[9] ^ 8);
                fallbackKeyChars[1] = (char) (fallbackKeyChars[11] ^ 0x38);
                fallbackKeyChars[3] = (char) (fallbackKeyChars[12] ^ 0xa);
                fallbackKeyChars[18] = (char) (fallbackKeyChars[12] ^ 0x38);
                fallbackKeyChars[0] = (char) (fallbackKeyChars[13] ^ 0x1a);
                fallbackKeyChars[2] = (char) (fallbackKeyChars[13] ^ 0x11);
                fallbackKeyChars[5] = (char) (fallbackKeyChars[14] ^ 0x24);
                fallbackKeyChars[6] = (char) (fallbackKeyChars[14] ^ 6);
                fallbackKeyChars[10] = (char) (fallbackKeyChars[13] ^ 0x30);
                fallbackKeyChars[4] = (char) (fallbackKeyChars[16] ^ 0x3a);
                // The second key is looked up in the same PreferencesStore as the first.
                String storedConsentString = cache.getString(new String(fallbackKeyChars).intern(), null);
                if (storedConsentString != null) {
                    // Reassigning fallback does not change storedValue, which already took the
                    // earlier fallback string, so the two cache values stay separate.
                    fallback = storedConsentString;
                }
                if (!kotlin.text.p_2.l(fallback)) {
                    // Here the second part comes from j0_2.f() instead of from the StorageTCF.
                    consentString = new ConsentStringObject(fallback, j0_2.f());
                }
            }
            data = new SaveConsentsData(transferObject, consentString, storedValue);
        } else {
            DataTransferObject.Companion companion = DataTransferObject.Companion;
            UsercentricsSettings settings = service.getSettings();
            CcpaSettingsData state = ((DefaultStateHolder) appInfo).state;
            String label = state.label;
            ConsentMode consentMode = action.getConsentMode();
            // Other actions build the transfer object from the state's label and secondaryItems,
            // with the action's own consent mode.
            DataTransferObject transferObject = ((DataTransferObject.Companion) null).a(companion, settings, label, state.secondaryItems, action, consentMode);
            // No consent string or stored value is sent for these actions.
            data = new SaveConsentsData(transferObject, null, null);
        }
        // Both branches end in this one call, so each run saves exactly once.
        ConsentsService.saveConsents(service, data);
        return Unit.INSTANCE;
    }
}
