/*
 * A one-argument suspend lambda that sends a request to a fixed URL with the repository's headers
 * and returns the response. It captures an ApiRepository and a URL. create copies both into a
 * fresh instance, and invoke starts that instance with Unit. The label field lets invokeSuspend
 * resume after the request suspends instead of sending it again.
 */
package app.coroutines;

import usercentrics.consent.ConsentDataFetcher;
import app.coroutine.ApiRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestLambda extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 before the request is sent and 1 once it has been started; any other value reaches the
     * throwing default branch.
     */
    public int label;
    public final ApiRepository client;
    public final String url;

    public RequestLambda(ApiRepository client,
                         String url,
                         Continuation completion) {
        super(1, completion);
        this.client = client;
        this.url = url;
    }


    /**
     * Each call builds a new instance with label 0, so separate invocations never share progress.
     */
    @Override
    public Continuation create(Continuation<?> completion) {
        return new RequestLambda(client, url, completion);
    }

    @Override
    public Object invoke(Object value) {
        // The argument is used as the completion continuation, and Unit serves as the initial
        // result for the first step.
        return ((RequestLambda) create((Continuation) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // This sentinel is what sendRequest returns when it suspends instead of completing at
        // once.
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                // Rethrows if the incoming result carries a failure, before any request is sent.
                ResultKt.throwOnFailure(result);
                ApiRepository repository = client;
                String string = url;
                Map map = repository.headers();
                // Set before the call so that, if sendRequest suspends, the resumed invokeSuspend
                // enters case 1 instead of sending again.
                label = 1;
                result = ((ConsentDataFetcher) repository.source).sendRequest(string, map, this);
                // On suspension the marker is passed upward; otherwise the value computed without
                // suspending falls through to the return below.
                if (result == object) {
                    return object;
                }
                break;
            case 1:
                // On resumption, result holds what sendRequest produced, and a failure is rethrown
                // here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Only an unexpected label value lands here; it throws IllegalStateException with
                // a message built from a character array.
                char[] cArr = new char[47];
                cArr[0] = (char) (47480 ^ 47387);
                cArr[40] = (char) (cArr[0] ^ 17);
                cArr[25] = (char) (cArr[0] ^ 10);
                cArr[5] = (char) (cArr[40] ^ 6);
                cArr[10] = (char) (cArr[25] ^ 12);
                cArr[3] = (char) (cArr[5] ^ 24);
                cArr[26] = (char) (cArr[40] ^ 28);
                cArr[46] = (char) (cArr[0] ^ 6);
                cArr[30] = (char) (cArr[3] ^ 9);
                cArr[32] = (char) (cArr[26] ^ 78);
                cArr[41] = (char) (cArr[46] ^ 10);
                cArr[17] = (char) (cArr[0] ^ 1);
                cArr[42] = (char) (cArr[17] ^ 23);
                cArr[16] = (char) (cArr[40] ^ 82);
                cArr[35] = (char) (cArr[0] ^ 23);
                cArr[28] = (char) (cArr[16] ^ 79);
                cArr[18] = (char) (cArr[3] ^ 9);
                cArr[8] = (char) (cArr[41] ^ 72);
                cArr[44] = (char) (cArr[18] ^ 12);
                cArr[23] = (char) (cArr[40] ^ 82);
                cArr[22] = (char) (cArr[8] ^ 66);
                cArr[13] = (char) (cArr[26] ^ 3);
                cArr[43] = (char) (cArr[41] ^ 27);
                cArr[2] = (char) (cArr[8] ^ 75);
                cArr[12] = (char) (cArr[0] ^ 22);
                cArr[7] = (char) (cArr[42] ^ 85);
                cArr[15] = (char) (cArr[8] ^ 0);
                cArr[45] = (char) (cArr[12] ^ 27);
                cArr[34] = (char) (cArr[45] ^ 7);
                cArr[36] = (char) (cArr[28] ^ 7);
                cArr[37] = (char) (cArr[35] ^ 84);
                cArr[21] = (char) (cArr[10] ^ 23);
                cArr[38] = (char) (cArr[26] ^ 13);
                cArr[11] = (char) (cArr[28] ^ 28);
                cArr[24] = (char) (cArr[13] ^ 74);
                cArr[4] = (char) (cArr[5] ^ 84);
                cArr[39] = (char) (cArr[32] ^ 79);
                cArr[9] = (char) (cArr[41] ^ 29);
                cArr[6] = (char) (cArr[22] ^ 10);
                cArr[31] = (char) (cArr[5] ^ 83);
                cArr[27] = (char) (cArr[37] ^ 86);
                cArr[33] = (char) (cArr[5] ^ 3);
                cArr[14] = (char) (cArr[15] ^ 66);
                cArr[20] = (char) (cArr[46] ^ 10);
                cArr[19] = (char) (cArr[2] ^ 10);
                cArr[29] = (char) (cArr[14] ^ 14);
                cArr[1] = (char) (cArr[26] ^ 15);
                throw new IllegalStateException((new String(cArr)).intern());
        }
        // Returned on both paths: the value from a direct completion, or the value delivered on
        // resumption.
        return result;
    }
}
