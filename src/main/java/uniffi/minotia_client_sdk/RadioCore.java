/*
 * Gives Java callers control of a native radio core. Commands such as push-to-talk, scan,
 * emergency and call requests go down to the core, and state such as homes, talk target and sat
 * mode is read back, while events come up through listener objects that the core calls from its
 * own thread. The handle field is the only state. Every method passes it first to its native
 * function, with a status object created for that call, so calls share nothing else on the Java
 * side. Results are read only after the status has been checked, so a failed call throws before
 * any return value or buffer is touched.
 */
package uniffi.minotia_client_sdk;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.UIntValue;
import unnamed.ULongValue;

/**
 * The native radio core, held by its handle. Each method lowers its arguments with the converters,
 * calls its native function and checks the call status: an error of the method's error type is
 * lifted by RadioException.ErrorHandler, any other failure becomes InternalException; then the
 * result is lifted. uniffiCloneHandle gives a new handle to the same core; close frees this one.
 */
public final class RadioCore implements AutoCloseable {
    /**
     * Owned by this object and freed by close; it never changes after construction.
     */
    private final long handle;
    /**
     * Turns true on the first close, so a second or concurrent close skips the native free.
     * compareAndSet makes the test and the set one atomic step.
     */
    private final AtomicBoolean freed = new AtomicBoolean();

    /**
     * Wraps a handle that already exists, with no native call. This object then owns the handle
     * and frees it on close; a handle from uniffiCloneHandle can be wrapped this way.
     */
    public RadioCore(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
    }

    /**
     * Opens a core for the settings. The listener crosses as a handle and hears the core's events
     * from the core's own thread.
     */
    public RadioCore(RadioSettings settings, RadioListener listener) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Both converters run before the native call, settings first. The listener is lowered to a
        // handle that the core uses for its callbacks.
        long opened = UniffiLib.uniffi_minotia_client_sdk_fn_constructor_radiocore_new(FfiConverterTypeRadioSettings.INSTANCE.lower(settings), FfiConverterTypeRadioListener.INSTANCE.lower(listener), status);
        // Checked before the field is set, so a failed open throws out of the constructor and no
        // RadioCore exists that would need closing.
        UniffiRustCallStatus.check(status);
        this.handle = opened;
    }

    /**
     * Asks the native side for another handle to the same core. The returned number is not tracked
     * by this object's freed flag, so closing this object leaves that handle alive. The core keeps
     * running until that handle is freed too.
     */
    public final long uniffiCloneHandle() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long clone = UniffiLib.uniffi_minotia_client_sdk_fn_clone_radiocore(this.handle, status);
        UniffiRustCallStatus.check(status);
        return clone;
    }

    /**
     * Frees this handle, once; the core stops when its last handle is freed.
     */
    @Override
    public final void close() {
        // Only the caller that wins the change from false to true reaches the native free; every
        // later close returns at once.
        if (this.freed.compareAndSet(false, true)) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.uniffi_minotia_client_sdk_fn_free_radiocore(this.handle, status);
            // A failed free still leaves freed set to true, so close never tries the free again.
            UniffiRustCallStatus.check(status);
        }
    }

    /**
     * Asks for the floor; the floor changes arrive through the listener.
     */
    public final void pttDown() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_ptt_down(this.handle, status);
        // Uses the plain check, so any native failure here surfaces as InternalException rather
        // than RadioException, and the caller gets nothing back to show whether the floor was
        // granted.
        UniffiRustCallStatus.check(status);
    }

    /**
     * Releases the floor or stops asking for it.
     */
    public final void pttUp() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_ptt_up(this.handle, status);
        // pttUp can follow pttDown at any time: the same call covers both a held floor and a
        // request still pending.
        UniffiRustCallStatus.check(status);
    }

    /**
     * The home-switch log lines queued since the last call; the core forgets them.
     */
    public final List<String> takeHomeLog() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_take_home_log(this.handle, status);
        UniffiRustCallStatus.check(status);
        // Each call drains the queue, so two callers polling this would split the lines between
        // them and each would see only part of the log.
        return FfiConverterSequenceString.INSTANCE.lift(result);
    }

    /**
     * The homes (sites) the core is attached to.
     */
    public final HomesUi homes() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_homes(this.handle, status);
        UniffiRustCallStatus.check(status);
        // A new HomesUi is lifted from the returned buffer on every call, so it is a snapshot;
        // later changes in the core do not show in it.
        return FfiConverterTypeHomesUi.INSTANCE.lift(result);
    }

    /**
     * Where a press would talk now, and why.
     */
    public final TalkTargetUi talkTarget() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_talk_target(this.handle, status);
        UniffiRustCallStatus.check(status);
        // Like homes, a snapshot lifted once. A later scan hit or talkgroup change is seen only by
        // calling this again.
        return FfiConverterTypeTalkTargetUi.INSTANCE.lift(result);
    }

    /**
     * Reports the device settings this client keeps.
     */
    public final void reportSettings(DeviceSettingsUi settings) throws RadioException {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_report_settings(this.handle, FfiConverterTypeDeviceSettingsUi.INSTANCE.lower(settings), status);
        // One of the methods declared to throw RadioException, so the core can refuse the settings
        // with a typed error the caller must handle.
        UniffiRustCallStatus.check(RadioException.ErrorHandler, status);
    }

    /**
     * The accessories attached now.
     */
    public final void setAccessories(List<AccessoryStatus> accessories) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The whole list is lowered into one buffer, so each call sends the full current set of
        // accessories, not a change to the last set.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_set_accessories(this.handle, FfiConverterSequenceTypeAccessoryStatus.INSTANCE.lower(accessories), status);
        UniffiRustCallStatus.check(status);
    }

    /**
     * The user's sat (slow link) choice; refused with NotAllowed when the policy forbids it.
     */
    public final void setSatMode(boolean enabled) throws RadioException {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_set_sat_mode(this.handle, FfiConverterBoolean.INSTANCE.lower(enabled), status);
        // A refused change throws here. A UI toggle should therefore be read back with satMode, or
        // from onSatMode on the listener, rather than assumed to have taken effect.
        UniffiRustCallStatus.check(RadioException.ErrorHandler, status);
    }

    /**
     * The sat mode as it stands.
     */
    public final SatModeUi satMode() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_sat_mode(this.handle, status);
        UniffiRustCallStatus.check(status);
        return FfiConverterTypeSatModeUi.INSTANCE.lift(result);
    }

    /**
     * The selected talkgroup; 0 means none.
     */
    public final void setTalkgroup(long talkgroupId) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Java has no unsigned long, so an id above Long.MAX_VALUE appears here as a negative
        // long. The ULong converter sends the same 64 bits as the unsigned id.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_set_talkgroup(this.handle, FfiConverterULong.INSTANCE.lower(new ULongValue(talkgroupId)), status);
        UniffiRustCallStatus.check(status);
    }

    public final void setScanOverlap(ScanOverlap overlap) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The overlap choice goes across by its own converter. Nothing comes back, and a failure
        // surfaces only as InternalException.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_set_scan_overlap(this.handle, FfiConverterTypeScanOverlap.INSTANCE.lower(overlap), status);
        UniffiRustCallStatus.check(status);
    }

    /**
     * Seconds a scanned talkgroup stays the talk target after it was heard.
     */
    public final void setScanHold(int holdS) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Wrapped as UIntValue so that the converter sends it as an unsigned 32-bit value. For
        // example, 8 keeps a heard talkgroup as the target for 8 seconds.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_set_scan_hold(this.handle, FfiConverterUInt.INSTANCE.lower(new UIntValue(holdS)), status);
        UniffiRustCallStatus.check(status);
    }

    /**
     * Scan on or off, its members, the priority talkgroup (0 = none) and where talkback goes.
     */
    public final void setScan(boolean on, List<ULongValue> members, long priorityId, ScanTalkback talkback) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // All four arguments are lowered in order and travel in one native call, so on, members,
        // priority and talkback change together rather than in four steps. members is already a
        // list of ULongValue, while priorityId is a bare long wrapped here.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_set_scan(this.handle, FfiConverterBoolean.INSTANCE.lower(on), FfiConverterSequenceULong.INSTANCE.lower(members), FfiConverterULong.INSTANCE.lower(new ULongValue(priorityId)), FfiConverterTypeScanTalkback.INSTANCE.lower(talkback), status);
        UniffiRustCallStatus.check(status);
    }

    /**
     * How often the service should wake the core; 0 means never.
     */
    public final long keepaliveIntervalMs() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long result = UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_keepalive_interval_ms(this.handle, status);
        UniffiRustCallStatus.check(status);
        // The ULong converter lifts the raw result, and .value unwraps it to a plain long. A
        // caller scheduling wakes with it, for example 30000 for every 30 seconds, should read it
        // as unsigned.
        return FfiConverterULong.INSTANCE.lift(result).value;
    }

    /**
     * The outcome of a device command.
     */
    public final void commandResult(long commandId, long result, String detail) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // commandId, result and detail are lowered in argument order, and both numbers go across
        // as unsigned 64-bit values.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_command_result(this.handle, FfiConverterULong.INSTANCE.lower(new ULongValue(commandId)), FfiConverterULong.INSTANCE.lower(new ULongValue(result)), FfiConverterString.INSTANCE.lower(detail), status);
        UniffiRustCallStatus.check(status);
    }

    /**
     * Storage free and total in MiB, and the storage state.
     */
    public final void setStorage(long freeMb, long totalMb, String state) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // A device with 512 of 2048 MiB free sends freeMb 512 and totalMb 2048. state is passed
        // through as text, with no check on the Java side.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_set_storage(this.handle, FfiConverterULong.INSTANCE.lower(new ULongValue(freeMb)), FfiConverterULong.INSTANCE.lower(new ULongValue(totalMb)), FfiConverterString.INSTANCE.lower(state), status);
        UniffiRustCallStatus.check(status);
    }

    /**
     * Ends a remote monitor of this radio.
     */
    public final void stopMonitor() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_stop_monitor(this.handle, status);
        // Nothing is returned. If the core has no monitor running, any failure it reports arrives
        // as InternalException.
        UniffiRustCallStatus.check(status);
    }

    /**
     * The network may have changed: the core tries its link now.
     */
    public final void linkHint() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_link_hint(this.handle, status);
        // Returns as soon as the native call does; the outcome of the link attempt is not returned
        // here.
        UniffiRustCallStatus.check(status);
    }

    /**
     * Accepts or rejects the offered private call.
     */
    public final void answerPrivateCall(boolean accept) throws InternalException {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_answer_private_call(this.handle, FfiConverterBoolean.INSTANCE.lower(accept), status);
        // Uses the plain check, so a failure surfaces as the InternalException this method
        // declares, not as RadioException.
        UniffiRustCallStatus.check(status);
    }

    /**
     * Playout gain in dB.
     */
    public final void setPlayoutBoost(float boostDb) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Gain in dB: 6.0 roughly doubles the amplitude and 0 leaves playout at unity. The float
        // goes across unchanged.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_set_playout_boost(this.handle, FfiConverterFloat.INSTANCE.lower(boostDb), status);
        UniffiRustCallStatus.check(status);
    }

    public final void pushLocation(LocationFixUi fix) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Each fix is lowered into one buffer per call. Nothing is returned, so a failure is seen
        // only as InternalException.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_push_location(this.handle, FfiConverterTypeLocationFixUi.INSTANCE.lower(fix), status);
        UniffiRustCallStatus.check(status);
    }

    /**
     * The cell, network and device context.
     */
    public final void reportRadioContext(RadioContextUi context) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The whole context record goes across in one call, replacing nothing on the Java side
        // since no copy is kept here.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_report_radio_context(this.handle, FfiConverterTypeRadioContextUi.INSTANCE.lower(context), status);
        UniffiRustCallStatus.check(status);
    }

    /**
     * One frame of captured microphone audio, 16-bit little-endian PCM.
     */
    public final void pushCapture(byte[] pcm) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Two bytes per sample, low byte first: a sample of 258 is sent as bytes 2 then 1, and a
        // frame of 320 samples is 640 bytes.
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_push_capture(this.handle, FfiConverterByteArray.INSTANCE.lower(pcm), status);
        UniffiRustCallStatus.check(status);
    }

    /**
     * Raises this radio's emergency; returns the state it is in.
     */
    public final EmergencyStateUi emergencyRaise(EmergencyTriggerUi trigger) throws RadioException {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_emergency_raise(this.handle, FfiConverterTypeEmergencyTriggerUi.INSTANCE.lower(trigger), status);
        // The new state comes back in the same call, so a caller can show it without waiting for
        // the emergency listener.
        UniffiRustCallStatus.check(RadioException.ErrorHandler, status);
        return FfiConverterTypeEmergencyStateUi.INSTANCE.lift(result);
    }

    /**
     * Clears this radio's emergency; returns the state it is in.
     */
    public final EmergencyStateUi emergencyClear(boolean falseAlarm) throws RadioException {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_emergency_clear(this.handle, FfiConverterBoolean.INSTANCE.lower(falseAlarm), status);
        // falseAlarm travels as a flag with the clear. The returned state is lifted only after the
        // check succeeds.
        UniffiRustCallStatus.check(RadioException.ErrorHandler, status);
        return FfiConverterTypeEmergencyStateUi.INSTANCE.lift(result);
    }

    /**
     * Places a private call; returns the call as placed.
     */
    public final PrivateCallUi placePrivateCall(CallTargetUi target) throws RadioException {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_place_private_call(this.handle, FfiConverterTypeCallTargetUi.INSTANCE.lower(target), status);
        // The returned PrivateCallUi is the call as the core placed it. Later changes to the call
        // reach the listener set with setCallListener.
        UniffiRustCallStatus.check(RadioException.ErrorHandler, status);
        return FfiConverterTypePrivateCallUi.INSTANCE.lift(result);
    }

    /**
     * Sends a call alert; returns its id.
     */
    public final String sendCallAlert(CallTargetUi target) throws RadioException {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_send_call_alert(this.handle, FfiConverterTypeCallTargetUi.INSTANCE.lower(target), status);
        UniffiRustCallStatus.check(RadioException.ErrorHandler, status);
        // The id string is lifted from the returned buffer only when the check passes, so a
        // refused alert yields an exception and never an id.
        return FfiConverterString.INSTANCE.lift(result);
    }

    /**
     * Acknowledges a received call alert.
     */
    public final void ackCallAlert(String alertId) throws RadioException {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_ack_call_alert(this.handle, FfiConverterString.INSTANCE.lower(alertId), status);
        // alertId is lowered as a string; a refusal comes back as RadioException.
        UniffiRustCallStatus.check(RadioException.ErrorHandler, status);
    }

    /**
     * This login's contacts: pinned, favourites and agency, and whether the server cut them short.
     */
    public final ContactsUi contacts() throws RadioException {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_contacts(this.handle, status);
        // Unlike the other getters, this one can throw RadioException, so a failed fetch is a
        // typed error rather than an empty ContactsUi.
        UniffiRustCallStatus.check(RadioException.ErrorHandler, status);
        return FfiConverterTypeContactsUi.INSTANCE.lift(result);
    }

    /**
     * Replays a history entry; true when the core starts playing it.
     */
    public final boolean replayHistory(String entryId) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        byte result = UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_replay_history(this.handle, FfiConverterString.INSTANCE.lower(entryId), status);
        UniffiRustCallStatus.check(status);
        // The native call returns a byte, which the Boolean converter turns into true or false.
        // False means the core did not start playing, and it is not an error.
        return FfiConverterBoolean.INSTANCE.lift(result);
    }

    /**
     * Stops a history replay.
     */
    public final void stopReplay() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_stop_replay(this.handle, status);
        // Takes no argument, so it acts on whichever replay the core is running.
        UniffiRustCallStatus.check(status);
    }

    /**
     * Registers the listener of the emergency profile, state and alerts; it crosses as a handle and hears the core from the core's
     * own thread.
     */
    public final void setEmergencyListener(EmergencyListener listener) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_set_emergency_listener(this.handle, FfiConverterTypeEmergencyListener.INSTANCE.lower(listener), status);
        // Lowered to a handle like the constructor's listener. The core calls it from its own
        // thread, so its methods must be fit to run off the caller's thread.
        UniffiRustCallStatus.check(status);
    }

    /**
     * Registers the listener of private calls and call alerts; it crosses as a handle and hears the core from the core's
     * own thread.
     */
    public final void setCallListener(CallListener listener) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_set_call_listener(this.handle, FfiConverterTypeCallListener.INSTANCE.lower(listener), status);
        // Same crossing as setEmergencyListener. This is the listener that hears about calls
        // placed with placePrivateCall and alerts sent with sendCallAlert.
        UniffiRustCallStatus.check(status);
    }

    /**
     * Registers the listener of the transmission history; it crosses as a handle and hears the core from the core's
     * own thread.
     */
    public final void setHistoryListener(HistoryListener listener) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.uniffi_minotia_client_sdk_fn_method_radiocore_set_history_listener(this.handle, FfiConverterTypeHistoryListener.INSTANCE.lower(listener), status);
        // Same crossing as the other listener setters; it receives the history entries that
        // replayHistory takes ids from.
        UniffiRustCallStatus.check(status);
    }
}
