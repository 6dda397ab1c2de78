package smartauth;

import android.app.Activity;

import com.google.android.gms.auth.api.credentials.Credential;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

/**
 * The SMS/credential sign-in plugin's state: the activity a resolution is started from, and the
 * method result that waits for that resolution's answer. {@link #convert} gives a credential as
 * the map the Dart side reads.
 */
public class SmartAuthHandler {
    public Activity activity;
    public MethodChannel.Result pendingResult;

    public static HashMap<String, Object> convert(Credential credential) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountType", credential.getAccountType());
        map.put("familyName", credential.getFamilyName());
        map.put("givenName", credential.getGivenName());
        map.put("id", credential.getId());
        map.put("name", credential.getName());
        map.put("password", credential.getPassword());
        map.put("profilePictureUri", credential.getProfilePictureUri() == null ? null : credential.getProfilePictureUri().toString());
        return map;
    }
}
