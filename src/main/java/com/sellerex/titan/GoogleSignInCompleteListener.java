/*
 * Handles the completion of each step of a Play Games sign-in chain, choosing its branch by mode.
 * Modes 1 and 3 check an authentication result and go on to request the player. The default branch
 * stores the player's name and ID, then requests server-side access, whose completion comes back
 * here in mode 0 to store the auth code and report sign-in. Mode 2 clears the client's identity
 * fields after sign-out.
 */
package com.sellerex.titan;

import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.shield.StringDecryptor;

import playgames.AuthResult;

import playgames.SignInClientProvider;

import java.util.Objects;

public final class GoogleSignInCompleteListener implements OnCompleteListener {
    public final int mode;
    public final GoogleServiceClient client;

    public GoogleSignInCompleteListener(final GoogleServiceClient client, final int mode) {
        this.mode = mode;
        this.client = client;
    }

    @Override
    public final void onComplete(Task task) {
        // Every failed step ends in onSignInFailed, and only mode 0 sets signedIn to true, so the
        // flag turns true only once the server auth code has arrived.
        switch (this.mode) {
            case 0:
                final GoogleServiceClient client0 = this.client;
                if (task.isSuccessful()) {
                    client0.signedIn = true;
                    // The result is cast to String without a check, so the task paired with mode 0
                    // must yield the auth code string.
                    client0.serverAuthCode = (String) task.getResult();
                    GoogleServiceClient.onSignIn();
                    return;
                } else {
                    client0.signedIn = false;
                    client0.serverAuthCode = StringDecryptor.decrypt(395);
                    GoogleServiceClient.onSignInFailed();
                    return;
                }
            case 1:
                final GoogleServiceClient client1 = this.client;
                if (task.isSuccessful()) {
                    // A successful task can still report not authenticated; that counts as a user
                    // cancel, not a failure.
                    if (((AuthResult) task.getResult()).authenticated) {
                        client1.requestPlayer();
                        return;
                    } else {
                        GoogleServiceClient.onSignInCanceled();
                        return;
                    }
                } else {
                    GoogleServiceClient.onSignInFailed();
                    return;
                }
            case 2:
                final GoogleServiceClient client2 = this.client;
                // Sign-out resets the client whether or not the task succeeded, and all three
                // identity strings get the same decrypted value.
                client2.signedIn = false;
                final String empty = StringDecryptor.decrypt(394);
                client2.playerId = empty;
                client2.playerName = empty;
                client2.serverAuthCode = empty;
                GoogleServiceClient.onSignOut();
                return;
            case 3:
                final GoogleServiceClient client3 = this.client;
                if (task.isSuccessful()) {
                    if (((AuthResult) task.getResult()).authenticated) {
                        client3.requestPlayer();
                        return;
                    } else {
                        GoogleServiceClient.onSignInCanceled();
                        return;
                    }
                } else {
                    GoogleServiceClient.onSignInFailed();
                    return;
                }
            default:
                final GoogleServiceClient client4 = this.client;
                if (task.isSuccessful()) {
                    final Player player = (Player) task.getResult();
                    client4.playerName = player.getDisplayName();
                    client4.playerId = player.getPlayerId();
                    player.getTitle();
                    GameApp.getInstance();
                    // Chains the next step: server-side access for the app's Play client ID, with
                    // a new mode 0 listener for the same client.
                    SignInClientProvider.get().requestServerSideAccess(GameApp.getInstance().getGooglePlayClientID(), false).addOnCompleteListener(new GoogleSignInCompleteListener(client4, 0));
                    return;
                } else {
                    GoogleServiceClient.onSignInFailed();
                    return;
                }
        }
    }
}
