/*
 * Runs one of two account calls, chosen by kind. The stored user is read fresh on each run, and
 * the outcome goes only to the logs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Account sign-in work for an ACCOUNT session, run on the service executor: 9 on Online the
 * account signs in again with the stored user and password; 10 after a refusal ended the session
 * the account is signed out.
 */
public final class ContextRunnable implements Runnable {

    public final Context context;
    public final byte kind;

    public ContextRunnable(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SharedPreferences prefs = Prefs.prefs(this.context);
        // A missing user reads as the empty string.
        String user = prefs.getString("account_user", "");
        switch (this.kind) {
            case 9:
                {
                    // The password is read only for sign-in; sign-out does not use it.
                    boolean accepted = SignIn.login(user, prefs.getString("account_password", ""));
                    String message = "account sign-in " + (accepted ? "accepted" : "refused");
                    Log.i("SignIn", message);
                    Logger.log('I', "SignIn", message);
                    return;
                }
            case 10:
                // Sign-out uses only the user; the stored password stays in the prefs.
                SignIn.signOut(user);
                Log.i("SignIn", "account signed out");
                Logger.log('I', "SignIn", "account signed out");
                return;
            default:
                // Any kind other than 9 or 10 is a programming error.
                ErrorReporter.unreachable();
        }
    }
}
