/*
 * A deferred job that closes a session's core, if it has one, then logs the disposal with the
 * session's generation number to logcat and the app log, and returns the unit value.
 */
package unnamed;

import android.util.Log;

import com.minotia.RadioService;

import uniffi.minotia_client_sdk.RadioCore;

/**
 * Kind 5: frees a stopped session's core, last, off the main thread (runOnExecutor).
 */
public final class DisposeTask implements ValueProvider {

    public final Session session;
    public final byte kind;

    public DisposeTask(Session session, RadioService service, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        RadioCore core = (RadioCore) this.session.core;
        // A session that never got a core is still logged as disposed.
        if (core != null) {
            core.close();
        }
        String message = "session " + this.session.generation + " disposed";
        Log.i("RadioService", message);
        Logger.log('I', "RadioService", message);
        return UnitValue.INSTANCE;
    }
}
