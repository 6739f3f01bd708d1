/*
 * Runs until running is cleared or the thread is interrupted; carrier is volatile so the bridge's
 * poll on the main thread sees the reader's latest value.
 */
package unnamed;

/**
 * Reads the LMR radio's status lines on its own thread. "COR 1" / "COR 0" set carrier, which the
 * bridge's poll reads. Each read waits at most 100 ms, so clearing running stops the thread
 * within the 300 ms that onDestroy waits.
 */
public final class LmrReader implements Runnable {
    public volatile boolean running;
    public volatile boolean carrier;
    public Thread thread;

    @Override
    public final void run() {
        while (running) {
            String line;
            try {
                line = LmrRadio.readLine(100L);
            } catch (InterruptedException e) {
                return;
            }
            if (line != null && line.startsWith("COR ")) {
                // Any other "COR " line clears carrier, e.g. "COR 0" gives false; a timeout (null)
                // or a line without that prefix leaves it unchanged.
                carrier = line.endsWith("1");
            }
        }
    }
}
