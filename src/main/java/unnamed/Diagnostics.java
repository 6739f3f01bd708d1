/*
 * Wraps calls on the running session's RadioCore so that callers never have to handle a missing
 * service, a missing session or an InternalException. Each wrapper looks the core up again through
 * core(). When there is no core it does nothing or returns false, and a failed call becomes a
 * warning line. The two log helpers write every line twice: once to logcat and once through Logger
 * with a one-letter level.
 */
package unnamed;

import android.util.Log;

import com.minotia.RadioService;

import uniffi.minotia_client_sdk.InternalException;
import uniffi.minotia_client_sdk.RadioCore;

/**
 * Log lines that go both to logcat and to the app's log, and the calls on the current session's
 * core that the screens and the call and emergency parts make.
 */
public abstract class Diagnostics {

    private Diagnostics() {
    }

    /** Answers the offered private call through the current session's core; without one nothing happens. */
    public static void answerCall(boolean accept) {
        RadioCore core = core();
        if (core == null) {
            return;
        }
        try {
            core.answerPrivateCall(accept);
        } catch (InternalException e) {
            // The exception is swallowed and not passed to logWarn, so the log shows only that the
            // call failed and the caller cannot tell failure from success.
            logWarn("CallStatus", "core call failed: InternalException", null);
        }
    }

    /** Replays the history entry through the current session's core; true when it plays. */
    public static boolean replay(String id) {
        RadioCore core = core();
        if (core == null) {
            return false;
        }
        try {
            // A core failure and a replay that does not start look the same to the caller: both
            // return false.
            return core.replayHistory(id);
        } catch (InternalException e) {
            logWarn("CallStatus", "core call failed: InternalException", null);
            return false;
        }
    }

    /** Stops a history replay of the current session's core; without one nothing happens. */
    public static void stopReplay() {
        RadioCore core = core();
        if (core == null) {
            return;
        }
        try {
            core.stopReplay();
        } catch (InternalException e) {
            logWarn("CallStatus", "core call failed: InternalException", null);
        }
    }

    /** The current session's core, or null without a service or session. */
    public static RadioCore core() {
        RadioService service = RadioService.instance;
        // Each link in the chain is read once into a local, so the null check and the use see the
        // same object.
        Session session = service != null ? service.session : null;
        return session != null ? (RadioCore) session.core : null;
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
        Logger.log('I', tag, message);
    }

    /** The error, when given, goes to logcat in full and to the app's log as its class and message. */
    public static void logWarn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
        Logger.log('W', tag, error == null ? message : message + ": " + error);
    }
}
