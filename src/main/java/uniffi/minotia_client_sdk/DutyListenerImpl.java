/*
 * Wraps a native duty listener by its handle. uniffiCloneHandle gets a second handle from the
 * native side, and close gives this one back at most once.
 */
package uniffi.minotia_client_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A DutyListener implemented on the native side, held by its handle. uniffiCloneHandle gives a new
 * handle to the same object; close frees this handle once.
 */
public final class DutyListenerImpl implements DutyListener, AutoCloseable {
    private final long handle;
    /**
     * Set by the first close; compareAndSet makes concurrent or repeated closes skip the native
     * free.
     */
    private final AtomicBoolean freed = new AtomicBoolean();

    public DutyListenerImpl(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
    }

    public final long uniffiCloneHandle() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long clone = UniffiLib.uniffi_minotia_client_sdk_fn_clone_dutylistener(this.handle, status);
        // The status filled by the native call is checked before the clone is returned, so the
        // caller gets the new handle only after that check has run.
        UniffiRustCallStatus.check(status);
        return clone;
    }

    @Override
    public final void close() {
        if (this.freed.compareAndSet(false, true)) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.uniffi_minotia_client_sdk_fn_free_dutylistener(this.handle, status);
            UniffiRustCallStatus.check(status);
        }
    }
}
