/*
 * Stand-in for the Play Games (v2) sign-in and players clients, which are not served here. As a
 * sign-in service stand-in it refuses: the player is never authenticated, sign-in ends
 * unauthenticated, and server-side access and the current player fail.
 */
package playgames;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SignInClientProvider {
    private static final SignInClientProvider INSTANCE = new SignInClientProvider();

    private SignInClientProvider() {
    }

    public static SignInClientProvider get() {
        return INSTANCE;
    }

    public Task<AuthResult> isAuthenticated() {
        return Tasks.forResult(new AuthResult(false));
    }

    public Task<AuthResult> signIn() {
        return Tasks.forResult(new AuthResult(false));
    }

    public Task<String> requestServerSideAccess(String serverClientId, boolean forceRefreshToken) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }

    public Task<Player> getCurrentPlayer() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }
}
