/*
 * Lets a listener that lives in native code stand where Java expects a RadioListener. Each event
 * method lowers its arguments, calls the matching native method with the handle and a fresh
 * status, and checks the status. Nothing is returned and nothing is kept apart from the handle and
 * the freed flag. Handle ownership works as in RadioCore: this object frees its own handle once,
 * and a cloned handle must be freed by whoever takes it.
 */
package uniffi.minotia_client_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

import java.util.List;

/**
 * A RadioListener implemented on the native side, held by its handle. uniffiCloneHandle gives a new
 * handle to the same object; close frees this handle once.
 */
public final class RadioListenerImpl implements RadioListener, AutoCloseable {
    /**
     * Owned by this object and freed by close; it never changes after construction.
     */
    private final long handle;
    /**
     * Guards close so that the native free runs at most once.
     */
    private final AtomicBoolean freed = new AtomicBoolean();

    /**
     * Wraps an existing handle with no native call; this object then frees it on close.
     */
    public RadioListenerImpl(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
    }

    public final long uniffiCloneHandle() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The clone is not tracked by freed, so closing this object leaves the cloned handle
        // alive.
        long clone = UniffiLib.uniffi_minotia_client_sdk_fn_clone_radiolistener(this.handle, status);
        UniffiRustCallStatus.check(status);
        return clone;
    }

    @Override
    public final void close() {
        // compareAndSet lets only the first close through, even when two threads close at the same
        // moment.
        if (this.freed.compareAndSet(false, true)) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.uniffi_minotia_client_sdk_fn_free_radiolistener(this.handle, status);
            UniffiRustCallStatus.check(status);
        }
    }

    @Override
    public void onAnnounce(String message) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The message string is lowered into a buffer for the native listener. A failure surfaces
        // as InternalException from the plain check, as in every event method here.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiolistener_on_announce(this.handle, FfiConverterString.INSTANCE.lower(message), status);
        UniffiRustCallStatus.check(status);
    }

    @Override
    public void onBurstResult(BurstResultUi burstResultUi) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiolistener_on_burst_result(this.handle, FfiConverterTypeBurstResultUi.INSTANCE.lower(burstResultUi), status);
        UniffiRustCallStatus.check(status);
    }

    @Override
    public void onChannelList(ChannelListUi channelListUi, byte[] data) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The record and its byte array are lowered separately, record first, and reach the native
        // method as two arguments.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiolistener_on_channel_list(this.handle, FfiConverterTypeChannelListUi.INSTANCE.lower(channelListUi), FfiConverterByteArray.INSTANCE.lower(data), status);
        UniffiRustCallStatus.check(status);
    }

    @Override
    public void onClipDeleted(String clipId) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiolistener_on_clip_deleted(this.handle, FfiConverterString.INSTANCE.lower(clipId), status);
        UniffiRustCallStatus.check(status);
    }

    @Override
    public void onClipStatus(ClipUi clipUi) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiolistener_on_clip_status(this.handle, FfiConverterTypeClipUi.INSTANCE.lower(clipUi), status);
        UniffiRustCallStatus.check(status);
    }

    @Override
    public void onClipStored(ClipUi clipUi, byte[] data) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // As with onChannelList, the clip record and its bytes cross as two buffers in one call.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiolistener_on_clip_stored(this.handle, FfiConverterTypeClipUi.INSTANCE.lower(clipUi), FfiConverterByteArray.INSTANCE.lower(data), status);
        UniffiRustCallStatus.check(status);
    }

    @Override
    public void onDeviceCommand(DeviceCommandUi deviceCommandUi) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The command record crosses whole; the native listener receives it in the same call.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiolistener_on_device_command(this.handle, FfiConverterTypeDeviceCommandUi.INSTANCE.lower(deviceCommandUi), status);
        UniffiRustCallStatus.check(status);
    }

    @Override
    public void onFloor(FloorUi floorUi) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiolistener_on_floor(this.handle, FfiConverterTypeFloorUi.INSTANCE.lower(floorUi), status);
        UniffiRustCallStatus.check(status);
    }

    @Override
    public void onLink(LinkState linkState) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiolistener_on_link(this.handle, FfiConverterTypeLinkState.INSTANCE.lower(linkState), status);
        UniffiRustCallStatus.check(status);
    }

    @Override
    public void onLocationWanted(long value) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // value goes to the native call as it is, with no converter, unlike every other argument
        // in this class.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiolistener_on_location_wanted(this.handle, value, status);
        UniffiRustCallStatus.check(status);
    }

    @Override
    public void onMissed(List<MissedUi> list) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The whole list crosses as one buffer, so even an empty list is still one native call.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiolistener_on_missed(this.handle, FfiConverterSequenceTypeMissedUi.INSTANCE.lower(list), status);
        UniffiRustCallStatus.check(status);
    }

    @Override
    public void onSatMode(SatModeUi satModeUi, SatReason satReason) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Mode and reason are lowered by their own converters and arrive together in one call.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiolistener_on_sat_mode(this.handle, FfiConverterTypeSatModeUi.INSTANCE.lower(satModeUi), FfiConverterTypeSatReason.INSTANCE.lower(satReason), status);
        UniffiRustCallStatus.check(status);
    }

    @Override
    public void onStoreUpdate(StoreUpdateUi storeUpdateUi) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiolistener_on_store_update(this.handle, FfiConverterTypeStoreUpdateUi.INSTANCE.lower(storeUpdateUi), status);
        UniffiRustCallStatus.check(status);
    }

    @Override
    public void onTone(RadioTone radioTone) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiolistener_on_tone(this.handle, FfiConverterTypeRadioTone.INSTANCE.lower(radioTone), status);
        UniffiRustCallStatus.check(status);
    }

    @Override
    public void onWipe() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The only event with no argument: just the handle and the status cross.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiolistener_on_wipe(this.handle, status);
        UniffiRustCallStatus.check(status);
    }
}
