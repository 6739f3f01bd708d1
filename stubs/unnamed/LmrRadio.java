/*
 * Radio state sits in static fields shared by every caller; carrier() queues COR lines, and
 * readLine() returns them oldest first, one per call.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the LMR radio module of LMR models and its serial port, which can't exist here.
 * The bridge keys it and switches its audio route; it reports "COR 1" / "COR 0" lines when a
 * carrier from another LMR radio starts or stops. carrier() is the entry for scripts and tests.
 */
public abstract class LmrRadio {
    public static volatile boolean keyed;
    public static volatile ConnectionPath route = ConnectionPath.BROADBAND;
    public static final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();

    public static void key(boolean on) {
        keyed = on;
    }

    public static void route(ConnectionPath path) {
        route = path;
    }

    /** Null when no line came within timeoutMs. */
    public static String readLine(long timeoutMs) throws InterruptedException {
        return lines.poll(timeoutMs, TimeUnit.MILLISECONDS);
    }

    public static void carrier(boolean on) {
        lines.add(on ? "COR 1" : "COR 0");
    }
}
