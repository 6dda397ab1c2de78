package androidx.media;

import java.util.HashMap;

import app.helpshift.bridge.HelpshiftBaseDecoder;

/**
 * HelpshiftTitan.login posted on the UI thread: builds the support-chat user data from the
 * engine's values and hands it to HelpshiftBaseDecoder.login. A failure is only logged.
 */
public final class h_2 implements Runnable {
    public final String a;
    public final String b;
    public final String c;
    public final String d;

    public h_2(String name, String identifier, String email, String digest) {
        this.a = name;
        this.b = identifier;
        this.c = email;
        this.d = digest;
    }

    @Override
    public void run() {
        try {
            HashMap<String, Object> user = new HashMap<>();
            user.put("userId", b);
            user.put("userName", a);
            user.put("userEmail", c);
            user.put("userAuthToken", d);
            HelpshiftBaseDecoder.login(user);
        } catch (Exception e) {
            io.sentry.android.core.m0_2.e("HelpshiftTitan", "HelpshiftTitan.login", e);
        }
    }
}
