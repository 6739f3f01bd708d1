/*
 * A thread factory whose threads differ only in name: kind 4 gets the io name and every other kind
 * the worker name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Names the threads of the service's executors: kind 3 the service executor ("minotia-worker"),
 * kind 4 Prefs.ioExecutor ("minotia-io").
 */
public final class ExecutorFactory implements ThreadFactory {

    public final byte kind;

    public ExecutorFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable task) {
        return new Thread(task, this.kind == 4 ? "minotia-io" : "minotia-worker");
    }
}
