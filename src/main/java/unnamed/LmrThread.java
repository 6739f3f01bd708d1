/*
 * Owns the worker HandlerThread whose handler LmrBridge posts LMR radio commands to.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Thread "minotia-lmr": commands to the LMR radio are written here, off the main thread.
 */
public final class LmrThread {
    public final HandlerThread handlerThread;
    public final Handler handler;

    public LmrThread() {
        HandlerThread thread = new HandlerThread("minotia-lmr");
        // Started first because the thread's looper exists only once it runs.
        thread.start();
        handlerThread = thread;
        handler = new Handler(thread.getLooper());
    }
}
