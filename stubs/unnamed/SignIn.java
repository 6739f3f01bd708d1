/*
 * All state sits in static collections, and every method synchronizes on the class; empty users,
 * passwords and tokens are refused, and signing out keeps the stored password.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

/**
 * Stand-in for the sign-in service (account logins and enrolment tokens), which can't be reached
 * here. It keeps the accounts it has seen and the tokens it has issued or revoked, and answers
 * from that: the first login of a user sets its password, later ones must match it; a token is
 * refreshed once into a new one, and a revoked token refreshes to nothing.
 */
public abstract class SignIn {

    public static final HashMap<String, String> accounts = new HashMap<>();
    public static final HashSet<String> signedIn = new HashSet<>();
    public static final HashSet<String> revoked = new HashSet<>();

    public static synchronized boolean login(String user, String password) {
        if (user.isEmpty() || password.isEmpty()) {
            return false;
        }
        String known = accounts.putIfAbsent(user, password);
        if (known != null && !known.equals(password)) {
            return false;
        }
        signedIn.add(user);
        return true;
    }

    public static synchronized void signOut(String user) {
        signedIn.remove(user);
    }

    /**
     * The new token, or null for an empty or revoked one. The old token is revoked.
     */
    public static synchronized String refreshToken(String token) {
        if (token.isEmpty() || revoked.contains(token)) {
            return null;
        }
        revoked.add(token);
        return UUID.randomUUID().toString();
    }

    public static synchronized void revoke(String token) {
        if (!token.isEmpty()) {
            revoked.add(token);
        }
    }
}
