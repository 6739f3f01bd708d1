/*
 * Creates its Handler on the first getValue and returns that same one afterwards; it takes no
 * lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A main-looper Handler made on first use; the SOS timers run on it.
 */
public final class LazyHandler {

    public Handler handler;

    public final Object getValue() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
