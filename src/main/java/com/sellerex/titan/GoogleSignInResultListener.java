/*
 * One completion listener for the Play Games sign-in chain, where action chooses how the finished
 * task is read. Actions 1 and 3 are handled the same way: they expect an AuthResult, send
 * authenticated results to client.onAuthenticated and treat other results as canceled. The default
 * branch receives a loaded Player, stores its id and name on the shared client, then requests
 * server side access and chains a new listener with action 0, which stores the auth code and sets
 * signedIn. Action 2 resets the client's sign-in fields after sign-out.
 */
package com.sellerex.titan;

import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

import playgames.AuthResult;
import playgames.SignInClientProvider;
import protection.StringDecoder;

public final class GoogleSignInResultListener implements OnCompleteListener {
    public final int action;
    public final GoogleServiceClient client;

    public GoogleSignInResultListener(GoogleServiceClient client, int action) {
        this.action = action;
        this.client = client;
    }

    @Override
    public final void onComplete(Task task) {
        int action = this.action;
        GoogleServiceClient client = this.client;
        switch (action) {
            case 0:
                // Server side access result
                if (task.isSuccessful()) {
                    client.signedIn = true;
                    // On success the task result is cast to the server auth code string, so this
                    // branch relies on that task type.
                    client.serverAuthCode = (String) task.getResult();
                    GoogleServiceClient.onSignIn();
                } else {
                    client.signedIn = false;
                    // On failure the code is overwritten with a decoded placeholder, so no earlier
                    // code survives.
                    client.serverAuthCode = StringDecoder.decode(253);
                    GoogleServiceClient.onSignInFailed();
                }
                return;
            case 1:
                if (task.isSuccessful()) {
                    if (((AuthResult) task.getResult()).authenticated) {
                        client.onAuthenticated();
                    } else {
                        GoogleServiceClient.onSignInCanceled();
                    }
                } else {
                    GoogleServiceClient.onSignInFailed();
                }
                return;
            case 2:
                {
                    // Sign-out finished
                    client.signedIn = false;
                    // One decoded value is shared by name, id and code, so all three are cleared
                    // together.
                    String empty = StringDecoder.decode(252);
                    client.playerName = empty;
                    client.playerId = empty;
                    client.serverAuthCode = empty;
                    GoogleServiceClient.onSignOut();
                    return;
                }
            case 3:
                if (task.isSuccessful()) {
                    if (((AuthResult) task.getResult()).authenticated) {
                        client.onAuthenticated();
                    } else {
                        GoogleServiceClient.onSignInCanceled();
                    }
                } else {
                    GoogleServiceClient.onSignInFailed();
                }
                return;
            default:
                // Current player loaded; request server side access next
                if (task.isSuccessful()) {
                    Player player = (Player) task.getResult();
                    client.playerId = player.getPlayerId();
                    client.playerName = player.getDisplayName();
                    player.getTitle();
                    GameApp.getInstance();
                    // The completion re-enters this listener with action 0, so the server auth
                    // code is requested only after player id and name are stored.
                    SignInClientProvider.get().requestServerSideAccess(GameApp.getInstance().getGooglePlayClientID(), false)
                            .addOnCompleteListener(new GoogleSignInResultListener(client, 0));
                } else {
                    GoogleServiceClient.onSignInFailed();
                }
                return;
        }
    }
}
