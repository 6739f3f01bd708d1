/*
 * Wraps a ValueProvider so it can run as a Runnable; kinds 2 and 3 both just call get() and
 * discard the result.
 */
package unnamed;

/**
 * Runs a task off the main thread: kind 2 on the "minotia-dispose" thread after the executor is
 * shut down, kind 3 on the executor.
 */
public final class ActionRunnable implements Runnable {

    public final ValueProvider task;
    public final byte kind;

    public ActionRunnable(ValueProvider task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
            case 3:
                this.task.get();
                return;
            default:
                // Any other kind is reported as unreachable and the task is not run.
                ErrorReporter.unreachable();
        }
    }
}
