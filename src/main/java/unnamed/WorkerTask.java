/*
 * A Runnable whose work is chosen by its kind byte. owner is cast to a CaptureSession only for
 * kind 2 and is ignored for kind 5.
 */
package unnamed;

/**
 * Work on a worker thread: 2 the body of thread "minotia-capture" (the session's capture loop), 5
 * the last task on the LMR thread before it quits, which leaves the LMR radio unkeyed.
 */
public final class WorkerTask implements Runnable {

    public final Object owner;
    public final byte kind;

    public WorkerTask(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                ((CaptureSession) this.owner).run();
                return;
            case 5:
                LmrRadio.key(false);
                return;
            // Kinds other than 2 and 5 have no work here.
            default:
                ErrorReporter.unreachable();
        }
    }
}
