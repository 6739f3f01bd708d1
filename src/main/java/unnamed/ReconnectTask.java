/*
 * The task keeps the service generation it was created with and compares it with the service's
 * current generation when it runs. Tasks queued before a newer generation therefore do nothing.
 * When the generation is still current, the task calls linkHint on the session's RadioCore.
 */
package unnamed;

import com.minotia.RadioService;

import uniffi.minotia_client_sdk.RadioCore;

/**
 * Kind 0, run on the service executor by reconnect(): while its generation is still current and a
 * session with a core exists, the core is asked to bring its link up again. Without a session
 * nothing happens; a refusal that ended the session stays ended.
 */
public final class ReconnectTask implements Runnable {

    public final RadioService service;
    public final int generation;
    public final byte kind;

    public ReconnectTask(RadioService service, int generation, byte kind) {
        this.service = service;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RadioService service = this.service;
        Session current = service.session;
        // All three checks read the service's fields at run time, so a session that ended after
        // queueing is skipped.
        if (this.generation != service.generation || current == null || current.core == null) {
            return;
        }
        ((RadioCore) current.core).linkHint();
    }
}
