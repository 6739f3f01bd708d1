/*
 * Forwards each listener callback across the native boundary: the argument is lowered by its
 * FfiConverter and passed with the handle. A fresh UniffiRustCallStatus is then checked once the
 * call returns. An atomic flag makes close free the handle at most once, and uniffiCloneHandle
 * hands out a further handle without touching this one.
 */
package uniffi.minotia_client_sdk;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An EmergencyListener implemented on the native side, held by its handle. uniffiCloneHandle gives a
 * new handle to the same object; close frees this handle once.
 */
public final class EmergencyListenerImpl implements EmergencyListener, AutoCloseable {
    private final long handle;
    /**
     * Flips to true on the first close, so the free call runs at most once even if close is called
     * repeatedly or from several threads.
     */
    private final AtomicBoolean freed = new AtomicBoolean();

    public EmergencyListenerImpl(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
    }

    /**
     * The returned handle is separate from this.handle; close frees only this.handle and leaves
     * any clone alone.
     */
    public final long uniffiCloneHandle() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long clone = UniffiLib.uniffi_minotia_client_sdk_fn_clone_emergencylistener(this.handle, status);
        UniffiRustCallStatus.check(status);
        return clone;
    }

    @Override
    public final void close() {
        if (this.freed.compareAndSet(false, true)) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.uniffi_minotia_client_sdk_fn_free_emergencylistener(this.handle, status);
            UniffiRustCallStatus.check(status);
        }
    }

    @Override
    public void onProfile(EmergencyProfileUi profile) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Each call builds its own status object, so one call's outcome is never read by another
        // call.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_emergencylistener_on_profile(this.handle, FfiConverterTypeEmergencyProfileUi.INSTANCE.lower(profile), status);
        UniffiRustCallStatus.check(status);
    }

    @Override
    public void onState(EmergencyStateUi state) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_emergencylistener_on_state(this.handle, FfiConverterTypeEmergencyStateUi.INSTANCE.lower(state), status);
        UniffiRustCallStatus.check(status);
    }

    @Override
    public void onAlerts(List<EmergencyAlertUi> alerts) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The whole list is lowered at once through the sequence converter. An empty list is not
        // skipped; it crosses as an empty sequence.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_emergencylistener_on_alerts(this.handle, FfiConverterSequenceTypeEmergencyAlertUi.INSTANCE.lower(alerts), status);
        UniffiRustCallStatus.check(status);
    }
}
