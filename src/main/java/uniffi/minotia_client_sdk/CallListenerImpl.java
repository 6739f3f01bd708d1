/*
 * Passes CallListener calls to a native object through its handle. Each call lowers its argument,
 * calls the native method and then checks the returned status. close frees the handle at most
 * once, even when several threads call it.
 */
package uniffi.minotia_client_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A CallListener implemented on the native side, held by its handle. uniffiCloneHandle gives a new
 * handle to the same object; close frees this handle once.
 */
public final class CallListenerImpl implements CallListener, AutoCloseable {
    private final long handle;
    /**
     * Changes from false to true on the first close; compareAndSet lets exactly one caller win, so
     * a second or concurrent close does nothing.
     */
    private final AtomicBoolean freed = new AtomicBoolean();

    public CallListenerImpl(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
    }

    public final long uniffiCloneHandle() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The clone is read before check runs, but it is returned only if check completes
        // normally.
        long clone = UniffiLib.uniffi_minotia_client_sdk_fn_clone_calllistener(this.handle, status);
        UniffiRustCallStatus.check(status);
        return clone;
    }

    @Override
    public final void close() {
        if (this.freed.compareAndSet(false, true)) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.uniffi_minotia_client_sdk_fn_free_calllistener(this.handle, status);
            UniffiRustCallStatus.check(status);
        }
    }

    @Override
    public void onCall(PrivateCallUi call) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The record is lowered before the native call, so the conversion happens even if the
        // native side then reports an error through status.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_calllistener_on_call(this.handle, FfiConverterTypePrivateCallUi.INSTANCE.lower(call), status);
        UniffiRustCallStatus.check(status);
    }

    @Override
    public void onAlert(CallAlertUi alert) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_calllistener_on_alert(this.handle, FfiConverterTypeCallAlertUi.INSTANCE.lower(alert), status);
        UniffiRustCallStatus.check(status);
    }
}
