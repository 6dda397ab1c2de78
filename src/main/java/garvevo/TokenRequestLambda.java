/*
 * A one-argument suspend function that sends a token request through the loader's ApiClient and
 * returns the response. label drives it as a state machine. At 0 it builds the loader's
 * parameters, prepares the request target from the token provider value and a fixed string, and
 * sends the request. At 1 it returns the result handed back on resume, and any other value throws
 * IllegalStateException. create copies the loader into a fresh instance and invoke runs that copy,
 * so each invocation starts at label 0.
 */
package garvevo;

import java.util.Map;

import app.client.ApiClient;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class TokenRequestLambda
extends SuspendLambda
implements Function1<Object, Object> {
    /**
     * Suspension point: 0 before the request, 1 after it was sent.
     */
    public int label;
    public final GarveVoProviderLoader loader;

    public TokenRequestLambda(GarveVoProviderLoader garveVoProviderLoader, Continuation continuation) {
        // Arity 1 matches Function1, whose single argument is the completion continuation.
        super(1, continuation);
        this.loader = garveVoProviderLoader;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new TokenRequestLambda(this.loader, continuation);
    }

    @Override
    public final Object invoke(Object completion) {
        // Each call runs a fresh instance, so this object's own label is not advanced by invoke;
        // Unit is the initial result that throwOnFailure checks.
        return ((TokenRequestLambda)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // A label other than 0 or 1 means a resume after the state machine finished; this
                // is reported with a 47-character message seeded at slot 22.
                char[] chars = new char[47];
                chars[22] = (char)(23893 ^ 23856);
                chars[9] = (char)(chars[22] ^ 0x17);
                chars[7] = (char)(chars[9] ^ 0x52);
                chars[34] = (char)(chars[22] ^ 0xC);
                chars[5] = (char)(chars[22] ^ 0x11);
                chars[21] = (char)(chars[9] ^ 0);
                chars[1] = (char)(chars[5] ^ 0x15);
                chars[40] = (char)(chars[22] ^ 0x17);
                chars[12] = (char)(chars[9] ^ 7);
                chars[32] = (char)(chars[22] ^ 0x45);
                chars[46] = (char)(chars[21] ^ 0x17);
                chars[41] = (char)(chars[12] ^ 0x1A);
                chars[17] = (char)(chars[41] ^ 0xD);
                chars[8] = (char)(chars[22] ^ 0x42);
                chars[35] = (char)(chars[40] ^ 6);
                chars[38] = (char)(chars[46] ^ 6);
                chars[37] = (char)(chars[5] ^ 0x54);
                chars[2] = (char)(chars[22] ^ 9);
                chars[20] = (char)(chars[38] ^ 0xC);
                chars[16] = (char)(chars[22] ^ 0x45);
                chars[15] = (char)(chars[22] ^ 0x42);
                chars[29] = (char)(chars[9] ^ 0x19);
                chars[13] = (char)(chars[32] ^ 0x4D);
                chars[4] = (char)(chars[20] ^ 0x4F);
                chars[10] = (char)(chars[1] ^ 4);
                chars[14] = (char)(chars[9] ^ 0x17);
                chars[3] = (char)(chars[37] ^ 0x4C);
                chars[26] = (char)(chars[9] ^ 0x1C);
                chars[24] = (char)(chars[15] ^ 0);
                chars[36] = (char)(chars[24] ^ 0x4F);
                chars[42] = (char)(chars[41] ^ 0x1A);
                chars[18] = (char)(chars[29] ^ 0xE);
                chars[0] = (char)(chars[1] ^ 2);
                chars[25] = (char)(chars[36] ^ 1);
                chars[19] = (char)(chars[18] ^ 3);
                chars[28] = (char)(chars[2] ^ 3);
                chars[30] = (char)(chars[0] ^ 6);
                chars[23] = (char)(chars[2] ^ 0x4C);
                chars[39] = (char)(chars[10] ^ 0xA);
                chars[27] = (char)(chars[8] ^ 0x51);
                chars[11] = (char)(chars[18] ^ 0x16);
                chars[44] = (char)(chars[3] ^ 5);
                chars[33] = (char)(chars[19] ^ 0x11);
                chars[6] = (char)(chars[4] ^ 0x4F);
                chars[31] = (char)(chars[9] ^ 0x55);
                chars[43] = (char)(chars[46] ^ 0x11);
                chars[45] = (char)(chars[10] ^ 0xB);
                String message = new String(chars).intern();
                throw new IllegalStateException(message);
            }
            // Resumed after the request suspended: throwOnFailure rethrows a failed request,
            // otherwise result already holds the response and is returned below.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            GarveVoProviderLoader garveVoProviderLoader = this.loader;
            Map map = garveVoProviderLoader.buildParams();
            // label is set before sending, so a later resume enters the label-1 branch instead of
            // sending the request a second time.
            this.label = 1;
            ApiClient apiClient = garveVoProviderLoader.storage;
            String prefix = apiClient.tokenProvider.get();
            // Builds a fixed 15-character string the same way, seeded at slot 13, to pair with the
            // token provider value.
            char[] chars = new char[15];
            chars[13] = (char)(32181 ^ 32218);
            chars[9] = (char)(chars[13] ^ 0x1F);
            chars[7] = (char)(chars[13] ^ 0xE);
            chars[6] = (char)(chars[7] ^ 0x4E);
            chars[12] = (char)(chars[9] ^ 3);
            chars[1] = (char)(chars[6] ^ 0x5B);
            chars[2] = (char)(chars[13] ^ 0xC);
            chars[14] = (char)(chars[13] ^ 1);
            chars[10] = (char)(chars[12] ^ 0x5D);
            chars[0] = (char)(chars[1] ^ 0x5B);
            chars[5] = (char)(chars[14] ^ 0xD);
            chars[4] = (char)(chars[9] ^ 0x11);
            chars[11] = (char)(chars[12] ^ 0x19);
            chars[8] = (char)(chars[11] ^ 9);
            chars[3] = (char)(chars[9] ^ 0x16);
            String combined = new String(chars).intern();
            // Replaces combined with the value returned for the prefix and the fixed string; that
            // value becomes the request's first argument.
            combined = com.google.android.recaptcha.internal.a_2.h(prefix, combined);
            // Sends the loader's parameters to the combined address; may suspend.
            if ((result = apiClient.endpoint.request(combined, map, this)) == suspended) {
                // Returning the marker tells the caller the coroutine paused; the response later
                // arrives through invokeSuspend with label 1.
                return suspended;
            }
        }
        // On the direct path this is the request's own return value; on resume it is the value
        // passed back in.
        return result;
    }
}
