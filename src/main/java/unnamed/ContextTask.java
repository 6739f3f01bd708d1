package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Enrolment-token work for a TOKEN session, run on Prefs.ioExecutor: 0 on Online the token is
 * refreshed and the new one stored while the session is still current; 1 after a refusal ended
 * the session the token is revoked and removed, so the next start signs in without it.
 */
public final class ContextTask implements Runnable {

    public final Context context;
    public final Session session;
    public final byte kind;

    public ContextTask(Context context, Session session, byte kind) {
        this.context = context;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SharedPreferences prefs = Prefs.prefs(this.context);
        String token = prefs.getString("enroll_token", "");
        switch (this.kind) {
            case 0:
                {
                    if (this.session.service.session != this.session) {
                        return;
                    }
                    String fresh = SignIn.refreshToken(token);
                    if (fresh == null) {
                        Log.w("SignIn", "token not refreshed");
                        Logger.log('W', "SignIn", "token not refreshed");
                        return;
                    }
                    Prefs.edit(prefs).putString("enroll_token", fresh).apply();
                    Log.i("SignIn", "token refreshed");
                    Logger.log('I', "SignIn", "token refreshed");
                    return;
                }
            case 1:
                SignIn.revoke(token);
                Prefs.edit(prefs).remove("enroll_token").apply();
                Log.i("SignIn", "token revoked");
                Logger.log('I', "SignIn", "token revoked");
                return;
            default:
                ErrorReporter.unreachable();
        }
    }
}
