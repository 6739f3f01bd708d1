/*
 * A plain Thread built around one Runnable; it adds nothing to Thread.
 */
package unnamed;

/**
 * A thread for one task; the caller names and starts it.
 */
public final class NamedThread extends Thread {

    public NamedThread(Runnable task) {
        super(task);
    }
}
