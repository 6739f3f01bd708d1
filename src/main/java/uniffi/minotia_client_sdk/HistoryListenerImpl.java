/*
 * Each method creates a fresh UniffiRustCallStatus and passes it, with the handle, to the matching
 * UniffiLib function, then checks it. Arguments are lowered through their FfiConverter before the
 * call. close flips the freed flag before freeing, so only the first close reaches native code.
 */
package uniffi.minotia_client_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A HistoryListener implemented on the native side, held by its handle. uniffiCloneHandle gives a
 * new handle to the same object; close frees this handle once.
 */
public final class HistoryListenerImpl implements HistoryListener, AutoCloseable {
    private final long handle;
    /**
     * freed starts false, and compareAndSet lets exactly one close run the free call, even among
     * concurrent callers.
     */
    private final AtomicBoolean freed = new AtomicBoolean();

    public HistoryListenerImpl(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
    }

    /**
     * The returned handle is separate from this.handle; closing this object does not free it.
     */
    public final long uniffiCloneHandle() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long clone = UniffiLib.uniffi_minotia_client_sdk_fn_clone_historylistener(this.handle, status);
        UniffiRustCallStatus.check(status);
        return clone;
    }

    @Override
    public final void close() {
        // The flag is set before the native call, so if the free reports an error, a later close
        // will not retry it.
        if (this.freed.compareAndSet(false, true)) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.uniffi_minotia_client_sdk_fn_free_historylistener(this.handle, status);
            UniffiRustCallStatus.check(status);
        }
    }

    @Override
    public void onHistory(HistoryPageUi page) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_historylistener_on_history(this.handle, FfiConverterTypeHistoryPageUi.INSTANCE.lower(page), status);
        UniffiRustCallStatus.check(status);
    }

    @Override
    public void onPosition(HistoryPosition position) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The optional converter is used so that a null position can cross.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_historylistener_on_position(this.handle, FfiConverterOptionalTypeHistoryPosition.INSTANCE.lower(position), status);
        UniffiRustCallStatus.check(status);
    }
}
