/*
 * One Runnable class in which kind picks the task, and owner is cast to the type that kind needs.
 * Kind 7 uses no owner, which is what the one-argument constructor is for.
 */
package unnamed;

import com.minotia.RadioService;

/**
 * Small main-thread tasks: 6 the service's deferred notification refresh, 7 clears the notice
 * (posted 2000 ms after showNotice), 10 a ScreenInhibitor's overlay refresh.
 */
public final class TaskRunnable implements Runnable {

    public final Object owner;
    public final byte kind;

    public TaskRunnable(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public TaskRunnable(byte kind) {
        this(null, kind);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                ((RadioService) this.owner).refreshNotification();
                return;
            case 7:
                // This sets the notice to null unconditionally, even if a newer notice has been
                // shown since.
                RadioState.setNotice(null);
                return;
            case 10:
                ((ScreenInhibitor) this.owner).refreshOverlay();
                return;
            default:
                // Kinds other than 6, 7 and 10 are reported as unreachable.
                ErrorReporter.unreachable();
        }
    }
}
