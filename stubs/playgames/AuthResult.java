/* Stand-in for the Play Games (v2) authentication result: whether the player is signed in. */
package playgames;

public final class AuthResult {
    public final boolean authenticated;

    public AuthResult(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }
}
