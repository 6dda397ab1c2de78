// Stand-in for the Play services Credentials API's request answer (the Credentials API is not in
// the served play-services-auth): the saved credential that was picked, or null.
package com.google.android.gms.auth.api.credentials;

public final class CredentialRequestResponse {
    private final Credential credential;

    public CredentialRequestResponse(Credential credential) {
        this.credential = credential;
    }

    public Credential getCredential() {
        return credential;
    }
}
