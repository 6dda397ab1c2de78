// Stand-in for the Play services Credentials API's saved credential (the Credentials API is not in
// the served play-services-auth): the account id and the profile fields the sign-in plugin reads.
package com.google.android.gms.auth.api.credentials;

import android.net.Uri;

public final class Credential {
    private final String id;
    private final String name;
    private final String givenName;
    private final String familyName;
    private final String accountType;
    private final String password;
    private final Uri profilePictureUri;

    public Credential(String id, String name, String givenName, String familyName, String accountType,
                      String password, Uri profilePictureUri) {
        this.id = id;
        this.name = name;
        this.givenName = givenName;
        this.familyName = familyName;
        this.accountType = accountType;
        this.password = password;
        this.profilePictureUri = profilePictureUri;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getGivenName() { return givenName; }
    public String getFamilyName() { return familyName; }
    public String getAccountType() { return accountType; }
    public String getPassword() { return password; }
    public Uri getProfilePictureUri() { return profilePictureUri; }
}
