/*
 * Runs the wrapped task on the main thread unless the service is destroyed by then; only kind 13
 * is valid, and any other kind reports unreachable and does nothing.
 */
package unnamed;

import com.minotia.RadioService;

/**
 * Kind 13: a task that runOnMain posted from another thread. It is dropped once the service is
 * destroyed.
 */
public final class MainThreadTask implements Runnable {

    public final RadioService service;
    public final ValueProvider task;
    public final byte kind;

    public MainThreadTask(RadioService service, ValueProvider task, byte kind) {
        this.service = service;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind != 13) {
            ErrorReporter.unreachable();
            return;
        }
        if (!this.service.destroyed) {
            this.task.get();
        }
    }
}
