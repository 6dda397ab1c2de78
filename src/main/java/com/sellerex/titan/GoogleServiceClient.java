package com.sellerex.titan;

import android.content.Intent;

import com.google.android.gms.tasks.Tasks;

import playgames.SignInClientProvider;

/**
 * Google Play Games sign-in for the engine. GameApp creates it in finishOnCreate and checks the
 * sign-in on every resume (Play Games signs the player in silently where it can). The engine asks
 * for sign-in, sign-out or a check through the static calls, which run on the UI thread, and
 * hears the outcome through the native callbacks. A successful sign-in loads the player, then asks
 * for server-side access with the game's client id.
 */
public class GoogleServiceClient {
    public static GoogleServiceClient instance;

    public final GameApp activity;
    public boolean signedIn;
    public String serverAuthCode = "";
    public String playerId = "";
    public String playerName = "";

    public static native void onSignIn();
    public static native void onSignInFailed();
    public static native void onSignInCanceled();
    public static native void onSignOut();

    public GoogleServiceClient(GameApp activity) {
        this.activity = activity;
        instance = this;
    }

    public static void requestSignIn() {
        GoogleServiceClient client = instance;
        if (client != null) client.activity.runOnUiThread(new GoogleAuthRunnable(client, 1));
    }

    public static void requestSignOut() {
        GoogleServiceClient client = instance;
        if (client != null) client.activity.runOnUiThread(new GoogleAuthRunnable(client, 0));
    }

    public static void requestAuthenticationCheck() {
        GoogleServiceClient client = instance;
        if (client != null) client.activity.runOnUiThread(new GoogleAuthRunnable(client, 2));
    }

    public static boolean isSignedIn() {
        return instance != null && instance.signedIn;
    }

    public static String getPlayerId() {
        return instance != null ? instance.playerId : "";
    }

    public static String getPlayerName() {
        return instance != null ? instance.playerName : "";
    }

    public static String getServerAuthCode() {
        return instance != null ? instance.serverAuthCode : "";
    }

    public void onStart() {
        isAuthenticated();
    }

    /** Play Games keeps no connection of its own to close here. */
    public void onStop() {
    }

    /** Play Games shows its own sign-in screens, so no activity result comes back to this client. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void isAuthenticated() {
        SignInClientProvider.get().isAuthenticated().addOnCompleteListener(new GoogleSignInResultListener(this, 1));
    }

    public void signIn() {
        SignInClientProvider.get().signIn().addOnCompleteListener(new GoogleSignInResultListener(this, 3));
    }

    /** Play Games has no sign-out of its own: the client forgets the player. */
    public void signOut() {
        Tasks.forResult(null).addOnCompleteListener(new GoogleSignInResultListener(this, 2));
    }

    public void onAuthenticated() {
        requestPlayer();
    }

    public void requestPlayer() {
        SignInClientProvider.get().getCurrentPlayer().addOnCompleteListener(new GoogleSignInResultListener(this, 4));
    }
}
