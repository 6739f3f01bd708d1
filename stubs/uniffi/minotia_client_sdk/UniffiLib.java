/*
 * Runs every native entry point inside the JVM. Handles are keys into one static map, and each
 * clone adds a fresh key for the same object. Freeing a handle removes only its own key, and a
 * core also counts down until its last one. Listener calls are queued onto one daemon thread per
 * core. The channel helpers answer only for the eighteen LTE and three NR bands tabled at the end,
 * and give an empty optional for any other number.
 */
package uniffi.minotia_client_sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import unnamed.UIntValue;
import unnamed.ULongValue;

/*
 * The stand-in core (the RadioCore functions below): plain state per open core, answered from
 * what the service set and what the server said; no socket is opened. Each core calls its
 * RadioListener from its own thread, with every value lowered and lifted as it crosses. Opening
 * with a server address gives link Connecting then Online (site 1 until a homes event); with an
 * empty one, Connecting then Offline. PTT down gives floor Requesting then Talking (Queued while
 * another talker is heard, Denied without an Online link or after a deny event); PTT up Idle.
 * The core's tones: BUSY when a press is queued, PERMIT when the queued press is granted, END
 * when the peer ends a private call.
 *
 * What only a server can cause enters through serverEvent(line), to every open core. One event a
 * line, words split on blanks; in names '_' stands for a space; ids and numbers unsigned decimal:
 *   talk TG USER [ALIAS]          another talker starts on talkgroup TG: floor Listening
 *   idle                          the talker stops: floor Idle; TG becomes the last received
 *   channels ID=NAME[!] ...       the channel list; a name ending in '!' may not talk
 *   offline REASON...             link Offline, the rest of the line is the reason
 *   refused CAUSE [LOCKOUT_MS]    link LoginRefused (login refused with CAUSE)
 *   offduty | online              link OffDuty | link Online again
 *   deny CAUSE                    the next floor request is Denied with CAUSE
 *   clip ID TG MS STATUS          a clip's status: pending | sending:PCT | sent | late | failed[:CAUSE]
 *   missed [ID:TG:USER:ALIAS:MS ...]  the missed transmissions, the whole list
 *   command ID KIND [URL]         a device command; KIND update | upload_log | settings | inhibit | uninhibit
 *                                 (update takes URL SHA256 VERSION: the file's hash and its version code)
 *                                 (settings may carry a button map instead: KEY:PRESS:ACTION,...,
 *                                 and scan settings beside or instead of it: scan=on|off,
 *                                 members=TG,..., priority=TG, talkback=last_received|priority1,
 *                                 overlap=first|priority, hold=S)
 *   sat on|off [admin|auto]       the server switches sat mode (reason ADMIN unless auto)
 *   sat forbid | sat allow        sat policy: forbid turns it off and setSatMode fails NotAllowed
 *   homes dual|single trunking|- SITE [ID=NAME ...]  the homes; a new SITE queues a home-log line
 *   contacts [pinned|favourites|agency ID:KIND[:NAME] ...] [truncated]  this login's contacts, as the
 *                                 contacts call answers; each party joins the list named before it,
 *                                 KIND user|unit|dispatch. An Online link is reported again
 *   call ID USER [NAME]           a private call offered to this radio (answerPrivateCall takes it)
 *   alert ID USER [TEXT...]       an incoming call alert (ackCallAlert takes it)
 *   emergency ID USER on|off      the emergency of another user starts or ends
 *   hangup                        the peer ends the private call
 *   profile on|off HOLD_MS PRE_S [covert]  this login's emergency profile: SOS key allowed or not,
 *                                 hold and pre-alarm time (unsigned 16 and 8 bit); a covert
 *                                 profile raises silent emergencies
 *   announce TEXT...              the core announces TEXT
 *   burst tx EXPECTED HELD        a burst's result: sent on the talk target, HELD of EXPECTED
 *   burst rx EXPECTED RECEIVED RECOVERED  received on the last talkgroup heard (the rest concealed);
 *                                 graded GOOD from 95 % held (received + recovered), FAIR from 80 %
 *   stored ID TG MS               the core stored a clip of MS ms on TG (its audio: 16-bit silence
 *                                 at 8 kHz), pending upload; emergency while this radio's is active
 *   deleted ID                    a clip the core told of (clip or stored) is deleted
 *   locate MAX_AGE_S              the core wants a fix no older than MAX_AGE_S (value in ms), unless
 *                                 the newest fix pushed is that recent
 *   store stable|beta NAME CODE   a newer app in the store, told only on the settings' channel
 *                                 (stable when they name none) and when CODE is above the
 *                                 settings' app version code
 *   wipe                          the server wipes this radio
 * The core keeps the last five and tells them to its CallListener (the call as it stands, each
 * alert) and EmergencyListener (the live emergencies of others, the profile). The
 * EmergencyListener also hears the profile when it is set (at open: SOS key allowed, hold 1500 ms,
 * pre-alarm 10 s) and this radio's state after each raise and clear; the HistoryListener hears
 * the whole history each time another talker stops (one entry a transmission, which
 * replayHistory can play) and, while an entry replays, its position at the start and then each
 * second for the entry's duration, then none at its end or at stopReplay. Transmissions and
 * replays are timed on the main looper's clock (SystemClock.uptimeMillis).
 */

/**
 * Stand-in for the native library libminotia_client_sdk (Rust, reached through UniFFI), which
 * can't be had here. One static method per native function the binding calls. Values cross it
 * lowered, as they cross the real boundary: handles as long, records as RustBuffer.ByValue written
 * by the converters; failures set the call status (code 2 with a message String in error_buf).
 */
public final class UniffiLib {

    /** Native objects by handle. Native handles are even; the binding's own handle maps use odd. */
    private static final ConcurrentHashMap<Long, Object> objects = new ConcurrentHashMap<>();
    private static final AtomicLong nextHandle = new AtomicLong(2L);

    private UniffiLib() {
    }

    // RustBuffer

    /**
     * A zeroed buffer of size bytes, len = capacity = size.
     */
    public static RustBuffer.ByValue ffi_minotia_client_sdk_rustbuffer_alloc(long size, UniffiRustCallStatus status) {
        RustBuffer.ByValue buf = new RustBuffer.ByValue();
        buf.data = new byte[Math.toIntExact(size)];
        buf.capacity = size;
        buf.len = size;
        return buf;
    }

    /**
     * Releases the bytes; the buffer is empty afterwards.
     */
    public static void ffi_minotia_client_sdk_rustbuffer_free(RustBuffer.ByValue buf, UniffiRustCallStatus status) {
        buf.data = null;
        buf.capacity = 0L;
        buf.len = 0L;
    }

    // Native objects

    /**
     * Keeps obj as a native object and returns a new handle to it.
     */
    static long insertObject(Object obj) {
        long handle = nextHandle.getAndAdd(2L);
        objects.put(handle, obj);
        return handle;
    }

    /**
     * The object behind a handle; an unknown handle sets status code 2 and gives null.
     */
    static Object object(long handle, UniffiRustCallStatus status) {
        Object obj = objects.get(handle);
        if (obj == null) {
            unexpected(status, "unknown handle " + handle);
        }
        return obj;
    }

    private static long cloneObject(long handle, UniffiRustCallStatus status) {
        Object obj = object(handle, status);
        return obj == null ? 0L : insertObject(obj);
    }

    private static void freeObject(long handle, UniffiRustCallStatus status) {
        if (objects.remove(handle) == null) {
            unexpected(status, "unknown handle " + handle);
        }
    }

    /**
     * Sets status code 2 with the message, as a panic in the native library would.
     */
    static void unexpected(UniffiRustCallStatus status, String message) {
        status.code = UniffiRustCallStatus.UNIFFI_CALL_UNEXPECTED_ERROR;
        status.error_buf = FfiConverterString.INSTANCE.lower(message);
    }

    // Clone and free of the callback objects held by the *Impl classes

    public static long uniffi_minotia_client_sdk_fn_clone_agencyunitslistener(long handle, UniffiRustCallStatus status) {
        return cloneObject(handle, status);
    }

    public static void uniffi_minotia_client_sdk_fn_free_agencyunitslistener(long handle, UniffiRustCallStatus status) {
        freeObject(handle, status);
    }

    public static long uniffi_minotia_client_sdk_fn_clone_calllistener(long handle, UniffiRustCallStatus status) {
        return cloneObject(handle, status);
    }

    public static void uniffi_minotia_client_sdk_fn_free_calllistener(long handle, UniffiRustCallStatus status) {
        freeObject(handle, status);
    }

    public static long uniffi_minotia_client_sdk_fn_clone_captionlistener(long handle, UniffiRustCallStatus status) {
        return cloneObject(handle, status);
    }

    public static void uniffi_minotia_client_sdk_fn_free_captionlistener(long handle, UniffiRustCallStatus status) {
        freeObject(handle, status);
    }

    public static long uniffi_minotia_client_sdk_fn_clone_certificatesigner(long handle, UniffiRustCallStatus status) {
        return cloneObject(handle, status);
    }

    public static void uniffi_minotia_client_sdk_fn_free_certificatesigner(long handle, UniffiRustCallStatus status) {
        freeObject(handle, status);
    }

    public static long uniffi_minotia_client_sdk_fn_clone_devicekey(long handle, UniffiRustCallStatus status) {
        return cloneObject(handle, status);
    }

    public static void uniffi_minotia_client_sdk_fn_free_devicekey(long handle, UniffiRustCallStatus status) {
        freeObject(handle, status);
    }

    public static long uniffi_minotia_client_sdk_fn_clone_dutylistener(long handle, UniffiRustCallStatus status) {
        return cloneObject(handle, status);
    }

    public static void uniffi_minotia_client_sdk_fn_free_dutylistener(long handle, UniffiRustCallStatus status) {
        freeObject(handle, status);
    }

    public static long uniffi_minotia_client_sdk_fn_clone_emergencylistener(long handle, UniffiRustCallStatus status) {
        return cloneObject(handle, status);
    }

    public static void uniffi_minotia_client_sdk_fn_free_emergencylistener(long handle, UniffiRustCallStatus status) {
        freeObject(handle, status);
    }

    public static long uniffi_minotia_client_sdk_fn_clone_historylistener(long handle, UniffiRustCallStatus status) {
        return cloneObject(handle, status);
    }

    public static void uniffi_minotia_client_sdk_fn_free_historylistener(long handle, UniffiRustCallStatus status) {
        freeObject(handle, status);
    }

    public static long uniffi_minotia_client_sdk_fn_clone_messaginglistener(long handle, UniffiRustCallStatus status) {
        return cloneObject(handle, status);
    }

    public static void uniffi_minotia_client_sdk_fn_free_messaginglistener(long handle, UniffiRustCallStatus status) {
        freeObject(handle, status);
    }

    public static long uniffi_minotia_client_sdk_fn_clone_owndeviceslistener(long handle, UniffiRustCallStatus status) {
        return cloneObject(handle, status);
    }

    public static void uniffi_minotia_client_sdk_fn_free_owndeviceslistener(long handle, UniffiRustCallStatus status) {
        freeObject(handle, status);
    }

    public static long uniffi_minotia_client_sdk_fn_clone_picturelistener(long handle, UniffiRustCallStatus status) {
        return cloneObject(handle, status);
    }

    public static void uniffi_minotia_client_sdk_fn_free_picturelistener(long handle, UniffiRustCallStatus status) {
        freeObject(handle, status);
    }

    public static long uniffi_minotia_client_sdk_fn_clone_profilelistener(long handle, UniffiRustCallStatus status) {
        return cloneObject(handle, status);
    }

    public static void uniffi_minotia_client_sdk_fn_free_profilelistener(long handle, UniffiRustCallStatus status) {
        freeObject(handle, status);
    }

    public static long uniffi_minotia_client_sdk_fn_clone_socketbinder(long handle, UniffiRustCallStatus status) {
        return cloneObject(handle, status);
    }

    public static void uniffi_minotia_client_sdk_fn_free_socketbinder(long handle, UniffiRustCallStatus status) {
        freeObject(handle, status);
    }

    public static long uniffi_minotia_client_sdk_fn_clone_radiolistener(long handle, UniffiRustCallStatus status) {
        return cloneObject(handle, status);
    }

    public static void uniffi_minotia_client_sdk_fn_free_radiolistener(long handle, UniffiRustCallStatus status) {
        freeObject(handle, status);
    }

    // RadioListener methods, called by RadioListenerImpl

    public static void uniffi_minotia_client_sdk_fn_method_radiolistener_on_announce(long handle, RustBuffer.ByValue message, UniffiRustCallStatus status) {
        String messageValue = FfiConverterString.INSTANCE.lift(message);
        RadioListener listener = (RadioListener) object(handle, status);
        if (listener != null) {
            listener.onAnnounce(messageValue);
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiolistener_on_burst_result(long handle, RustBuffer.ByValue burstResultUi, UniffiRustCallStatus status) {
        BurstResultUi burstResultUiValue = FfiConverterTypeBurstResultUi.INSTANCE.lift(burstResultUi);
        RadioListener listener = (RadioListener) object(handle, status);
        if (listener != null) {
            listener.onBurstResult(burstResultUiValue);
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiolistener_on_channel_list(long handle, RustBuffer.ByValue channelListUi, RustBuffer.ByValue data, UniffiRustCallStatus status) {
        ChannelListUi channelListUiValue = FfiConverterTypeChannelListUi.INSTANCE.lift(channelListUi);
        byte[] dataValue = FfiConverterByteArray.INSTANCE.lift(data);
        RadioListener listener = (RadioListener) object(handle, status);
        if (listener != null) {
            listener.onChannelList(channelListUiValue, dataValue);
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiolistener_on_clip_deleted(long handle, RustBuffer.ByValue clipId, UniffiRustCallStatus status) {
        String clipIdValue = FfiConverterString.INSTANCE.lift(clipId);
        RadioListener listener = (RadioListener) object(handle, status);
        if (listener != null) {
            listener.onClipDeleted(clipIdValue);
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiolistener_on_clip_status(long handle, RustBuffer.ByValue clipUi, UniffiRustCallStatus status) {
        ClipUi clipUiValue = FfiConverterTypeClipUi.INSTANCE.lift(clipUi);
        RadioListener listener = (RadioListener) object(handle, status);
        if (listener != null) {
            listener.onClipStatus(clipUiValue);
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiolistener_on_clip_stored(long handle, RustBuffer.ByValue clipUi, RustBuffer.ByValue data, UniffiRustCallStatus status) {
        ClipUi clipUiValue = FfiConverterTypeClipUi.INSTANCE.lift(clipUi);
        byte[] dataValue = FfiConverterByteArray.INSTANCE.lift(data);
        RadioListener listener = (RadioListener) object(handle, status);
        if (listener != null) {
            listener.onClipStored(clipUiValue, dataValue);
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiolistener_on_device_command(long handle, RustBuffer.ByValue deviceCommandUi, UniffiRustCallStatus status) {
        DeviceCommandUi deviceCommandUiValue = FfiConverterTypeDeviceCommandUi.INSTANCE.lift(deviceCommandUi);
        RadioListener listener = (RadioListener) object(handle, status);
        if (listener != null) {
            listener.onDeviceCommand(deviceCommandUiValue);
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiolistener_on_floor(long handle, RustBuffer.ByValue floorUi, UniffiRustCallStatus status) {
        FloorUi floorUiValue = FfiConverterTypeFloorUi.INSTANCE.lift(floorUi);
        RadioListener listener = (RadioListener) object(handle, status);
        if (listener != null) {
            listener.onFloor(floorUiValue);
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiolistener_on_link(long handle, RustBuffer.ByValue linkState, UniffiRustCallStatus status) {
        LinkState linkStateValue = FfiConverterTypeLinkState.INSTANCE.lift(linkState);
        RadioListener listener = (RadioListener) object(handle, status);
        if (listener != null) {
            listener.onLink(linkStateValue);
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiolistener_on_location_wanted(long handle, long value, UniffiRustCallStatus status) {
        RadioListener listener = (RadioListener) object(handle, status);
        if (listener != null) {
            listener.onLocationWanted(value);
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiolistener_on_missed(long handle, RustBuffer.ByValue list, UniffiRustCallStatus status) {
        List<MissedUi> listValue = FfiConverterSequenceTypeMissedUi.INSTANCE.lift(list);
        RadioListener listener = (RadioListener) object(handle, status);
        if (listener != null) {
            listener.onMissed(listValue);
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiolistener_on_sat_mode(long handle, RustBuffer.ByValue satModeUi, RustBuffer.ByValue satReason, UniffiRustCallStatus status) {
        SatModeUi satModeUiValue = FfiConverterTypeSatModeUi.INSTANCE.lift(satModeUi);
        SatReason satReasonValue = FfiConverterTypeSatReason.INSTANCE.lift(satReason);
        RadioListener listener = (RadioListener) object(handle, status);
        if (listener != null) {
            listener.onSatMode(satModeUiValue, satReasonValue);
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiolistener_on_store_update(long handle, RustBuffer.ByValue storeUpdateUi, UniffiRustCallStatus status) {
        StoreUpdateUi storeUpdateUiValue = FfiConverterTypeStoreUpdateUi.INSTANCE.lift(storeUpdateUi);
        RadioListener listener = (RadioListener) object(handle, status);
        if (listener != null) {
            listener.onStoreUpdate(storeUpdateUiValue);
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiolistener_on_tone(long handle, RustBuffer.ByValue radioTone, UniffiRustCallStatus status) {
        RadioTone radioToneValue = FfiConverterTypeRadioTone.INSTANCE.lift(radioTone);
        RadioListener listener = (RadioListener) object(handle, status);
        if (listener != null) {
            listener.onTone(radioToneValue);
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiolistener_on_wipe(long handle, UniffiRustCallStatus status) {
        RadioListener listener = (RadioListener) object(handle, status);
        if (listener != null) {
            listener.onWipe();
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_emergencylistener_on_profile(long handle, RustBuffer.ByValue profile, UniffiRustCallStatus status) {
        EmergencyListener listener = (EmergencyListener) object(handle, status);
        if (listener != null) {
            listener.onProfile(FfiConverterTypeEmergencyProfileUi.INSTANCE.lift(profile));
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_emergencylistener_on_state(long handle, RustBuffer.ByValue state, UniffiRustCallStatus status) {
        EmergencyListener listener = (EmergencyListener) object(handle, status);
        if (listener != null) {
            listener.onState(FfiConverterTypeEmergencyStateUi.INSTANCE.lift(state));
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_emergencylistener_on_alerts(long handle, RustBuffer.ByValue alerts, UniffiRustCallStatus status) {
        EmergencyListener listener = (EmergencyListener) object(handle, status);
        if (listener != null) {
            listener.onAlerts(FfiConverterSequenceTypeEmergencyAlertUi.INSTANCE.lift(alerts));
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_calllistener_on_call(long handle, RustBuffer.ByValue call, UniffiRustCallStatus status) {
        CallListener listener = (CallListener) object(handle, status);
        if (listener != null) {
            listener.onCall(FfiConverterTypePrivateCallUi.INSTANCE.lift(call));
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_calllistener_on_alert(long handle, RustBuffer.ByValue alert, UniffiRustCallStatus status) {
        CallListener listener = (CallListener) object(handle, status);
        if (listener != null) {
            listener.onAlert(FfiConverterTypeCallAlertUi.INSTANCE.lift(alert));
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_historylistener_on_history(long handle, RustBuffer.ByValue page, UniffiRustCallStatus status) {
        HistoryListener listener = (HistoryListener) object(handle, status);
        if (listener != null) {
            listener.onHistory(FfiConverterTypeHistoryPageUi.INSTANCE.lift(page));
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_historylistener_on_position(long handle, RustBuffer.ByValue position, UniffiRustCallStatus status) {
        HistoryListener listener = (HistoryListener) object(handle, status);
        if (listener != null) {
            listener.onPosition(FfiConverterOptionalTypeHistoryPosition.INSTANCE.lift(position));
        }
    }

    // RadioCore: the stand-in core. Its rules and the serverEvent grammar are at the top of the file.

    /** The open cores; server events go to each. */
    private static final Set<Core> cores = ConcurrentHashMap.newKeySet();
    /** Numbers the emergencies, calls and alerts the stand-in makes. */
    private static final AtomicLong serial = new AtomicLong();
    /** The keepalive interval the stand-in core asks for, in ms (0 = none): a setting of the stand-in. */
    public static volatile long keepaliveIntervalMs = 60000L;

    private static Core core(long handle, UniffiRustCallStatus status) {
        return (Core) object(handle, status);
    }

    /**
     * Sets status code 1 with the error lowered, as the native library returns a RadioError.
     */
    static void fail(UniffiRustCallStatus status, RadioException error) {
        status.code = UniffiRustCallStatus.UNIFFI_CALL_ERROR;
        status.error_buf = FfiConverterTypeRadioError.INSTANCE.lower(error);
    }

    public static long uniffi_minotia_client_sdk_fn_constructor_radiocore_new(RustBuffer.ByValue settings, long listener, UniffiRustCallStatus status) {
        Core core = new Core(FfiConverterTypeRadioSettings.INSTANCE.lift(settings), FfiConverterTypeRadioListener.INSTANCE.lift(listener));
        cores.add(core);
        core.open();
        return insertObject(core);
    }

    public static long uniffi_minotia_client_sdk_fn_clone_radiocore(long handle, UniffiRustCallStatus status) {
        Core core = core(handle, status);
        if (core == null) {
            return 0L;
        }
        synchronized (core) {
            core.handles++;
        }
        return insertObject(core);
    }

    /**
     * The core stops when its last handle is freed: no more server events, and its thread ends
     * after the calls already queued.
     */
    public static void uniffi_minotia_client_sdk_fn_free_radiocore(long handle, UniffiRustCallStatus status) {
        Core core = core(handle, status);
        if (core == null) {
            return;
        }
        objects.remove(handle);
        synchronized (core) {
            if (--core.handles == 0) {
                cores.remove(core);
                core.thread.shutdown();
            }
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiocore_ptt_down(long handle, UniffiRustCallStatus status) {
        Core core = core(handle, status);
        if (core != null) {
            core.pttDown();
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiocore_ptt_up(long handle, UniffiRustCallStatus status) {
        Core core = core(handle, status);
        if (core != null) {
            core.pttUp();
        }
    }

    public static RustBuffer.ByValue uniffi_minotia_client_sdk_fn_method_radiocore_take_home_log(long handle, UniffiRustCallStatus status) {
        Core core = core(handle, status);
        return core == null ? null : FfiConverterSequenceString.INSTANCE.lower(core.takeHomeLog());
    }

    public static RustBuffer.ByValue uniffi_minotia_client_sdk_fn_method_radiocore_homes(long handle, UniffiRustCallStatus status) {
        Core core = core(handle, status);
        return core == null ? null : FfiConverterTypeHomesUi.INSTANCE.lower(core.homes());
    }

    public static RustBuffer.ByValue uniffi_minotia_client_sdk_fn_method_radiocore_talk_target(long handle, UniffiRustCallStatus status) {
        Core core = core(handle, status);
        return core == null ? null : FfiConverterTypeTalkTargetUi.INSTANCE.lower(core.talkTarget());
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiocore_report_settings(long handle, RustBuffer.ByValue settings, UniffiRustCallStatus status) {
        DeviceSettingsUi value = FfiConverterTypeDeviceSettingsUi.INSTANCE.lift(settings);
        Core core = core(handle, status);
        if (core != null) {
            synchronized (core) {
                core.settingsReport = value;
            }
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiocore_set_accessories(long handle, RustBuffer.ByValue accessories, UniffiRustCallStatus status) {
        List<AccessoryStatus> value = FfiConverterSequenceTypeAccessoryStatus.INSTANCE.lift(accessories);
        Core core = core(handle, status);
        if (core != null) {
            synchronized (core) {
                core.accessories = value;
            }
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiocore_set_sat_mode(long handle, byte enabled, UniffiRustCallStatus status) {
        boolean value = FfiConverterBoolean.INSTANCE.lift(enabled);
        Core core = core(handle, status);
        if (core != null) {
            core.setSatMode(value, status);
        }
    }

    public static RustBuffer.ByValue uniffi_minotia_client_sdk_fn_method_radiocore_sat_mode(long handle, UniffiRustCallStatus status) {
        Core core = core(handle, status);
        return core == null ? null : FfiConverterTypeSatModeUi.INSTANCE.lower(core.satMode());
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiocore_set_talkgroup(long handle, long talkgroupId, UniffiRustCallStatus status) {
        ULongValue value = FfiConverterULong.INSTANCE.lift(talkgroupId);
        Core core = core(handle, status);
        if (core != null) {
            synchronized (core) {
                core.talkgroupId = value.value;
            }
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiocore_set_scan_overlap(long handle, RustBuffer.ByValue overlap, UniffiRustCallStatus status) {
        ScanOverlap value = FfiConverterTypeScanOverlap.INSTANCE.lift(overlap);
        Core core = core(handle, status);
        if (core != null) {
            synchronized (core) {
                core.scanOverlap = value;
            }
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiocore_set_scan_hold(long handle, int holdS, UniffiRustCallStatus status) {
        UIntValue value = FfiConverterUInt.INSTANCE.lift(holdS);
        Core core = core(handle, status);
        if (core != null) {
            synchronized (core) {
                core.scanHoldS = value.value;
            }
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiocore_set_scan(long handle, byte on, RustBuffer.ByValue members, long priorityId, RustBuffer.ByValue talkback, UniffiRustCallStatus status) {
        boolean onValue = FfiConverterBoolean.INSTANCE.lift(on);
        List<ULongValue> membersValue = FfiConverterSequenceULong.INSTANCE.lift(members);
        ULongValue priorityValue = FfiConverterULong.INSTANCE.lift(priorityId);
        ScanTalkback talkbackValue = FfiConverterTypeScanTalkback.INSTANCE.lift(talkback);
        Core core = core(handle, status);
        if (core != null) {
            synchronized (core) {
                core.scanOn = onValue;
                core.scanMembers = membersValue;
                core.scanPriorityId = priorityValue.value;
                core.scanTalkback = talkbackValue;
            }
        }
    }

    public static long uniffi_minotia_client_sdk_fn_method_radiocore_keepalive_interval_ms(long handle, UniffiRustCallStatus status) {
        return core(handle, status) == null ? 0L : FfiConverterULong.INSTANCE.lower(new ULongValue(keepaliveIntervalMs));
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiocore_command_result(long handle, long commandId, long result, RustBuffer.ByValue detail, UniffiRustCallStatus status) {
        ULongValue id = FfiConverterULong.INSTANCE.lift(commandId);
        ULongValue resultValue = FfiConverterULong.INSTANCE.lift(result);
        String detailValue = FfiConverterString.INSTANCE.lift(detail);
        Core core = core(handle, status);
        if (core != null) {
            synchronized (core) {
                core.commandResults.put(id.value, resultValue.value + " " + detailValue);
            }
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiocore_set_storage(long handle, long freeMb, long totalMb, RustBuffer.ByValue state, UniffiRustCallStatus status) {
        ULongValue freeValue = FfiConverterULong.INSTANCE.lift(freeMb);
        ULongValue totalValue = FfiConverterULong.INSTANCE.lift(totalMb);
        String stateValue = FfiConverterString.INSTANCE.lift(state);
        Core core = core(handle, status);
        if (core != null) {
            synchronized (core) {
                core.storageFreeMb = freeValue.value;
                core.storageTotalMb = totalValue.value;
                core.storageState = stateValue;
            }
        }
    }

    /**
     * The stand-in server never monitors a radio, so there is no monitor to stop.
     */
    public static void uniffi_minotia_client_sdk_fn_method_radiocore_stop_monitor(long handle, UniffiRustCallStatus status) {
        core(handle, status);
    }

    /**
     * There is no socket to probe: the link stays as the open and the server events set it.
     */
    public static void uniffi_minotia_client_sdk_fn_method_radiocore_link_hint(long handle, UniffiRustCallStatus status) {
        core(handle, status);
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiocore_answer_private_call(long handle, byte accept, UniffiRustCallStatus status) {
        boolean value = FfiConverterBoolean.INSTANCE.lift(accept);
        Core core = core(handle, status);
        if (core != null) {
            core.answerPrivateCall(value, status);
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiocore_set_playout_boost(long handle, float boostDb, UniffiRustCallStatus status) {
        Float value = FfiConverterFloat.INSTANCE.lift(boostDb);
        Core core = core(handle, status);
        if (core != null) {
            synchronized (core) {
                core.playoutBoostDb = value;
            }
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiocore_push_location(long handle, RustBuffer.ByValue fix, UniffiRustCallStatus status) {
        LocationFixUi value = FfiConverterTypeLocationFixUi.INSTANCE.lift(fix);
        Core core = core(handle, status);
        if (core != null) {
            synchronized (core) {
                core.fixes.add(value);
            }
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiocore_report_radio_context(long handle, RustBuffer.ByValue context, UniffiRustCallStatus status) {
        RadioContextUi value = FfiConverterTypeRadioContextUi.INSTANCE.lift(context);
        Core core = core(handle, status);
        if (core != null) {
            synchronized (core) {
                core.radioContext = value;
            }
        }
    }

    /**
     * A frame goes out only while this radio talks; otherwise it is dropped. Both are counted.
     */
    public static void uniffi_minotia_client_sdk_fn_method_radiocore_push_capture(long handle, RustBuffer.ByValue pcm, UniffiRustCallStatus status) {
        byte[] value = FfiConverterByteArray.INSTANCE.lift(pcm);
        Core core = core(handle, status);
        if (core != null) {
            synchronized (core) {
                if (core.floor instanceof FloorUi.Talking) {
                    core.sentFrames++;
                    core.sentBytes += value.length;
                } else {
                    core.droppedFrames++;
                }
            }
        }
    }

    public static RustBuffer.ByValue uniffi_minotia_client_sdk_fn_method_radiocore_emergency_raise(long handle, RustBuffer.ByValue trigger, UniffiRustCallStatus status) {
        EmergencyTriggerUi value = FfiConverterTypeEmergencyTriggerUi.INSTANCE.lift(trigger);
        Core core = core(handle, status);
        return core == null ? null : FfiConverterTypeEmergencyStateUi.INSTANCE.lower(core.emergencyRaise(value));
    }

    public static RustBuffer.ByValue uniffi_minotia_client_sdk_fn_method_radiocore_emergency_clear(long handle, byte falseAlarm, UniffiRustCallStatus status) {
        boolean value = FfiConverterBoolean.INSTANCE.lift(falseAlarm);
        Core core = core(handle, status);
        EmergencyStateUi state = core == null ? null : core.emergencyClear(value, status);
        return state == null ? null : FfiConverterTypeEmergencyStateUi.INSTANCE.lower(state);
    }

    public static RustBuffer.ByValue uniffi_minotia_client_sdk_fn_method_radiocore_place_private_call(long handle, RustBuffer.ByValue target, UniffiRustCallStatus status) {
        CallTargetUi value = FfiConverterTypeCallTargetUi.INSTANCE.lift(target);
        Core core = core(handle, status);
        PrivateCallUi call = core == null ? null : core.placePrivateCall(value, status);
        return call == null ? null : FfiConverterTypePrivateCallUi.INSTANCE.lower(call);
    }

    public static RustBuffer.ByValue uniffi_minotia_client_sdk_fn_method_radiocore_send_call_alert(long handle, RustBuffer.ByValue target, UniffiRustCallStatus status) {
        CallTargetUi value = FfiConverterTypeCallTargetUi.INSTANCE.lift(target);
        Core core = core(handle, status);
        String alertId = core == null ? null : core.sendCallAlert(value, status);
        return alertId == null ? null : FfiConverterString.INSTANCE.lower(alertId);
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiocore_ack_call_alert(long handle, RustBuffer.ByValue alertId, UniffiRustCallStatus status) {
        String value = FfiConverterString.INSTANCE.lift(alertId);
        Core core = core(handle, status);
        if (core != null) {
            core.ackCallAlert(value, status);
        }
    }

    public static RustBuffer.ByValue uniffi_minotia_client_sdk_fn_method_radiocore_contacts(long handle, UniffiRustCallStatus status) {
        Core core = core(handle, status);
        if (core == null) {
            return null;
        }
        synchronized (core) {
            return FfiConverterTypeContactsUi.INSTANCE.lower(core.contacts);
        }
    }

    /**
     * The listener hears the profile at once.
     */
    public static void uniffi_minotia_client_sdk_fn_method_radiocore_set_emergency_listener(long handle, long listener, UniffiRustCallStatus status) {
        EmergencyListener value = FfiConverterTypeEmergencyListener.INSTANCE.lift(listener);
        Core core = core(handle, status);
        if (core != null) {
            synchronized (core) {
                core.emergencyListener = value;
                core.deliver(value, (byte) 7, FfiConverterTypeEmergencyProfileUi.INSTANCE.lower(core.profile), null);
            }
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiocore_set_call_listener(long handle, long listener, UniffiRustCallStatus status) {
        CallListener value = FfiConverterTypeCallListener.INSTANCE.lift(listener);
        Core core = core(handle, status);
        if (core != null) {
            synchronized (core) {
                core.callListener = value;
            }
        }
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiocore_set_history_listener(long handle, long listener, UniffiRustCallStatus status) {
        HistoryListener value = FfiConverterTypeHistoryListener.INSTANCE.lift(listener);
        Core core = core(handle, status);
        if (core != null) {
            synchronized (core) {
                core.historyListener = value;
            }
        }
    }

    public static byte uniffi_minotia_client_sdk_fn_method_radiocore_replay_history(long handle, RustBuffer.ByValue entryId, UniffiRustCallStatus status) {
        String value = FfiConverterString.INSTANCE.lift(entryId);
        Core core = core(handle, status);
        return FfiConverterBoolean.INSTANCE.lower(core != null && core.replayHistory(value));
    }

    public static void uniffi_minotia_client_sdk_fn_method_radiocore_stop_replay(long handle, UniffiRustCallStatus status) {
        Core core = core(handle, status);
        if (core != null) {
            core.stopReplay();
        }
    }

    /**
     * Waits, up to 5 s a core, until every open core has made the listener calls queued so far.
     * For the start example and tests, which then run the main looper.
     */
    public static void awaitListeners() throws InterruptedException {
        for (Core core : cores) {
            Barrier barrier = new Barrier();
            synchronized (core) {
                if (core.thread.isShutdown()) {
                    continue;
                }
                core.thread.execute(barrier);
            }
            if (!barrier.reached.await(5L, TimeUnit.SECONDS)) {
                throw new IllegalStateException("core thread still busy after 5 s");
            }
        }
    }

    /** Reached once the calls queued before it have run. */
    static final class Barrier implements Runnable {
        final CountDownLatch reached = new CountDownLatch(1);

        @Override
        public void run() {
            this.reached.countDown();
        }
    }

    /**
     * One server event (grammar at the top of the file), to every open core. A line that is not an
     * event of the grammar throws IllegalArgumentException.
     */
    public static void serverEvent(String line) {
        String[] words = line.trim().split("\\s+");
        if (!EVENTS.contains(words[0])) {
            throw new IllegalArgumentException("not a server event: " + line);
        }
        try {
            for (Core core : cores) {
                core.event(words);
            }
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("bad server event: " + line, e);
        }
    }

    private static final List<String> EVENTS = List.of("talk", "idle", "channels", "offline", "refused", "offduty", "online", "deny",
            "clip", "missed", "command", "sat", "homes", "contacts", "call", "alert", "emergency", "hangup", "profile", "announce", "burst",
            "stored", "deleted", "locate", "store", "wipe");

    /** A name of the grammar: '_' stands for a space. */
    private static String name(String word) {
        return word.replace('_', ' ');
    }

    private static long number(String word) {
        return Long.parseUnsignedLong(word);
    }

    /** Words from index from on, joined by spaces, or null when there are none. */
    private static String rest(String[] words, int from) {
        return words.length > from ? String.join(" ", List.of(words).subList(from, words.length)) : null;
    }

    /**
     * One open core. Its fields change under its lock; the listener hears it on the core's own
     * thread, in order, each value lowered here and lifted there (Delivery).
     */
    static final class Core implements ThreadFactory {
        final RadioSettings settings;
        final RadioListener listener;
        final ExecutorService thread = Executors.newSingleThreadExecutor(this);
        int handles = 1;
        LinkState link = LinkState.Connecting.INSTANCE;
        FloorUi floor = FloorUi.Idle.INSTANCE;
        /** The other talker heard now (Listening), or null. */
        FloorUi.Listening heard;
        ULongValue denyCause;
        long talkgroupId;
        long lastReceivedId;
        long heldId;
        long heldUntilMs;
        boolean scanOn;
        List<ULongValue> scanMembers = new ArrayList<>();
        long scanPriorityId;
        ScanTalkback scanTalkback = ScanTalkback.LAST_RECEIVED;
        ScanOverlap scanOverlap = ScanOverlap.FIRST;
        int scanHoldS;
        boolean satActive;
        boolean satForbidden;
        Boolean satChoice;
        SatReason satReason;
        List<AccessoryStatus> accessories = new ArrayList<>();
        DeviceSettingsUi settingsReport;
        long storageFreeMb;
        long storageTotalMb;
        String storageState;
        final List<LocationFixUi> fixes = new ArrayList<>();
        /** Device command id → "result detail". */
        final Map<Long, String> commandResults = new LinkedHashMap<>();
        float playoutBoostDb;
        RadioContextUi radioContext;
        long sentFrames;
        long sentBytes;
        long droppedFrames;
        ChannelListUi channels;
        boolean dual;
        boolean trunking;
        long siteId = 1L;
        List<SiteNameUi> siteNames = new ArrayList<>();
        final ArrayDeque<String> homeLog = new ArrayDeque<>();
        EmergencyStateUi emergency;
        /** The private call, placed or offered, or null. */
        PrivateCallUi call;
        /** Call alerts received and not acknowledged, and the ids of those sent. */
        final List<CallAlertUi> alerts = new ArrayList<>();
        final List<String> sentAlerts = new ArrayList<>();
        /** This login's contacts, as the last contacts event set them. */
        ContactsUi contacts = new ContactsUi(List.of(), List.of(), List.of(), false);
        /** Emergencies of others by emergency id. */
        final Map<String, EmergencyAlertUi> emergencies = new LinkedHashMap<>();
        /** The transmissions heard, oldest first, and the id of the one replaying now, or null. */
        final List<HistoryEntryUi> history = new ArrayList<>();
        String replaying;
        /** The ids of the clips told of (clip and stored events), until deleted. */
        final Set<String> clipIds = new HashSet<>();
        /**
         * The running replay: its start (SystemClock.uptimeMillis), the entry's duration, and its
         * timer on the main looper (made by the first replay).
         */
        long replayStartMs;
        long replayTotalMs;
        Handler replayTimer;
        final ReplayTick replayTick = new ReplayTick(this);
        /**
         * When the other talker heard now started: System.currentTimeMillis, and
         * SystemClock.uptimeMillis, which times the transmission as replays are timed.
         */
        long heardSinceMs;
        long heardSinceUptimeMs;
        /** This login's emergency profile: the SOS key allowed, hold 1500 ms, pre-alarm 10 s. */
        EmergencyProfileUi profile = new EmergencyProfileUi("stand-in", 1L, true, (short) 1500, (byte) 10, false, false, (byte) 0,
                (byte) 0, 0, false, null);
        EmergencyListener emergencyListener;
        CallListener callListener;
        HistoryListener historyListener;

        Core(RadioSettings settings, RadioListener listener) {
            this.settings = settings;
            this.listener = listener;
            this.talkgroupId = settings.getTalkgroupId();
        }

        @Override
        public Thread newThread(Runnable task) {
            Thread named = new Thread(task, "minotia-core");
            named.setDaemon(true);
            return named;
        }

        /** Kind as in Delivery; nothing without the listener or once the last handle is freed. */
        void deliver(Object listener, byte kind, RustBuffer.ByValue value, RustBuffer.ByValue extra) {
            if (listener != null && !this.thread.isShutdown()) {
                this.thread.execute(new Delivery(listener, kind, value, extra));
            }
        }

        private void reportCall() {
            deliver(this.callListener, (byte) 10, FfiConverterTypePrivateCallUi.INSTANCE.lower(this.call), null);
        }

        private void setLink(LinkState state) {
            this.link = state;
            deliver(this.listener, (byte) 0, FfiConverterTypeLinkState.INSTANCE.lower(state), null);
        }

        private void setFloor(FloorUi state) {
            this.floor = state;
            deliver(this.listener, (byte) 1, FfiConverterTypeFloorUi.INSTANCE.lower(state), null);
        }

        private LinkState online() {
            return new LinkState.Online(this.siteId, this.settings.getUeId(), null, null);
        }

        synchronized void open() {
            setLink(LinkState.Connecting.INSTANCE);
            setLink(this.settings.getServer().isEmpty() ? new LinkState.Offline("no server address") : online());
        }

        synchronized void pttDown() {
            setFloor(FloorUi.Requesting.INSTANCE);
            if (!(this.link instanceof LinkState.Online)) {
                setFloor(new FloorUi.Denied(0L, null));
            } else if (this.denyCause != null) {
                setFloor(new FloorUi.Denied(this.denyCause.value, null));
                this.denyCause = null;
            } else if (this.heard != null) {
                setFloor(new FloorUi.Queued((short) 1, null));
                deliver(this.listener, (byte) 19, FfiConverterTypeRadioTone.INSTANCE.lower(RadioTone.BUSY), null);
            } else {
                setFloor(new FloorUi.Talking(false, null, null));
            }
        }

        synchronized void pttUp() {
            if (!(this.floor instanceof FloorUi.Idle) && !(this.floor instanceof FloorUi.Listening)) {
                setFloor(this.heard != null ? this.heard : FloorUi.Idle.INSTANCE);
            }
        }

        synchronized List<String> takeHomeLog() {
            List<String> lines = new ArrayList<>(this.homeLog);
            this.homeLog.clear();
            return lines;
        }

        /**
         * One home, up at the site of the Online link; a second one when dual.
         */
        synchronized HomesUi homes() {
            boolean up = this.link instanceof LinkState.Online;
            String siteName = null;
            for (SiteNameUi site : this.siteNames) {
                if (site.getSiteId() == this.siteId) {
                    siteName = site.getName();
                }
            }
            return new HomesUi(this.dual, up ? this.siteId : 0L, true, up, this.dual && up, this.trunking, null,
                    up ? siteName : null, new ArrayList<>(this.siteNames), null);
        }

        /**
         * With scan on: a scanned talkgroup heard within the hold time (HELD), else the priority
         * talkgroup (talkback PRIORITY1) or the last received one (LAST_RECEIVED). Otherwise the
         * selected talkgroup (SELECTED).
         */
        synchronized TalkTargetUi talkTarget() {
            long selected = this.talkgroupId;
            if (this.scanOn) {
                if (this.heldId != 0L && System.currentTimeMillis() < this.heldUntilMs) {
                    return new TalkTargetUi(this.heldId, TalkReason.HELD, selected, new ULongValue(this.heldUntilMs), null);
                }
                if (this.scanTalkback == ScanTalkback.PRIORITY1 && this.scanPriorityId != 0L) {
                    return new TalkTargetUi(this.scanPriorityId, TalkReason.PRIORITY, selected, null, null);
                }
                if (this.scanTalkback == ScanTalkback.LAST_RECEIVED && this.lastReceivedId != 0L) {
                    return new TalkTargetUi(this.lastReceivedId, TalkReason.LAST_RECEIVED, selected, null, null);
                }
            }
            return new TalkTargetUi(selected, TalkReason.SELECTED, selected, null, null);
        }

        synchronized void setSatMode(boolean enabled, UniffiRustCallStatus status) {
            if (this.satForbidden) {
                fail(status, new RadioException.NotAllowed("sat mode forbidden by policy"));
                return;
            }
            this.satActive = enabled;
            this.satChoice = enabled;
            sendSat(SatReason.USER);
        }

        synchronized SatModeUi satMode() {
            return new SatModeUi(this.satActive, this.satForbidden ? SatPolicyMode.OFF : SatPolicyMode.OPTIONAL, !this.satForbidden,
                    this.satChoice, this.satActive && this.satReason == SatReason.AUTO, this.satReason == SatReason.ADMIN, false);
        }

        private void sendSat(SatReason reason) {
            this.satReason = reason;
            deliver(this.listener, (byte) 6, FfiConverterTypeSatModeUi.INSTANCE.lower(satMode()), FfiConverterTypeSatReason.INSTANCE.lower(reason));
        }

        /**
         * Accepting makes the offered call active; rejecting ends it.
         */
        synchronized void answerPrivateCall(boolean accept, UniffiRustCallStatus status) {
            PrivateCallUi offered = this.call;
            if (offered == null || offered.getRole() != CallRoleUi.CALLEE || offered.getPhase() == CallPhaseUi.ENDED) {
                unexpected(status, "no private call offered");
                return;
            }
            this.call = privateCall(offered.getCallId(), accept ? CallPhaseUi.ACTIVE : CallPhaseUi.ENDED, CallRoleUi.CALLEE, accept,
                    offered.getPeer(), accept ? null : CallCauseUi.HUNG_UP);
            reportCall();
        }

        private static PrivateCallUi privateCall(String callId, CallPhaseUi phase, CallRoleUi role, boolean confirmed, CallPartyUi peer, CallCauseUi cause) {
            return new PrivateCallUi(callId, phase, role, confirmed, peer, FloorUi.Idle.INSTANCE, false, false, false, false, false, cause,
                    null, null, null, null);
        }

        /**
         * Raising while an emergency is active answers with that one. A covert profile raises a
         * silent one.
         */
        synchronized EmergencyStateUi emergencyRaise(EmergencyTriggerUi trigger) {
            EmergencyStateUi current = this.emergency;
            if (current == null || !current.getActive()) {
                String id = "emergency-" + serial.incrementAndGet();
                current = new EmergencyStateUi(true, id, id, EmergencyKindUi.SOS, trigger, System.currentTimeMillis(),
                        this.link instanceof LinkState.Online, false, false, null, null, null, false, this.settings.getDeviceImei(), true,
                        false, null, null, null, null, null, this.profile.getCovert(), null);
                this.emergency = current;
                deliver(this.emergencyListener, (byte) 8, FfiConverterTypeEmergencyStateUi.INSTANCE.lower(current), null);
            }
            return current;
        }

        synchronized EmergencyStateUi emergencyClear(boolean falseAlarm, UniffiRustCallStatus status) {
            EmergencyStateUi raised = this.emergency;
            if (raised == null || !raised.getActive()) {
                fail(status, new RadioException.InvalidEmergency("no active emergency"));
                return null;
            }
            this.emergency = new EmergencyStateUi(false, raised.getEmergencyId(), raised.getReportId(), raised.getKind(), raised.getTrigger(),
                    raised.getSinceMs(), raised.getSent(), raised.getEchoed(), raised.getAckedByDispatch(), null, null,
                    EmergencyClearedByUi.SELF, falseAlarm, raised.getOriginDeviceId(), true, false, null, null, null, null, null, false, null);
            deliver(this.emergencyListener, (byte) 8, FfiConverterTypeEmergencyStateUi.INSTANCE.lower(this.emergency), null);
            return this.emergency;
        }

        synchronized PrivateCallUi placePrivateCall(CallTargetUi target, UniffiRustCallStatus status) {
            if (!(this.link instanceof LinkState.Online)) {
                fail(status, new RadioException.NotAllowed("link not online"));
                return null;
            }
            this.call = privateCall("call-" + serial.incrementAndGet(), CallPhaseUi.DIALLING, CallRoleUi.CALLER, false, party(target), null);
            reportCall();
            return this.call;
        }

        private static CallPartyUi party(CallTargetUi target) {
            if (target instanceof CallTargetUi.Contact) {
                CallTargetUi.Contact contact = (CallTargetUi.Contact) target;
                return new CallPartyUi(contact.getId(), contact.getKind(), null, null, null, null);
            }
            if (target instanceof CallTargetUi.User) {
                return new CallPartyUi(Long.toUnsignedString(((CallTargetUi.User) target).getUserId()), PartyKindUi.USER, null, null, null, null);
            }
            return new CallPartyUi(((CallTargetUi.Unit) target).getDialled(), PartyKindUi.UNIT, null, null, null, null);
        }

        synchronized String sendCallAlert(CallTargetUi target, UniffiRustCallStatus status) {
            if (!(this.link instanceof LinkState.Online)) {
                fail(status, new RadioException.NotAllowed("link not online"));
                return null;
            }
            party(target);
            String alertId = "alert-" + serial.incrementAndGet();
            this.sentAlerts.add(alertId);
            return alertId;
        }

        synchronized void ackCallAlert(String alertId, UniffiRustCallStatus status) {
            if (!this.alerts.removeIf(new AlertMatch(alertId))) {
                fail(status, new RadioException.InvalidTarget("unknown call alert " + alertId));
            }
        }

        /**
         * Replays a held history entry for its duration, reporting where it is; an unknown id plays
         * nothing.
         */
        synchronized boolean replayHistory(String entryId) {
            for (HistoryEntryUi entry : this.history) {
                if (entry.getId().equals(entryId)) {
                    if (this.replayTimer == null) {
                        this.replayTimer = new Handler(Looper.getMainLooper());
                    }
                    this.replaying = entryId;
                    this.replayStartMs = SystemClock.uptimeMillis();
                    this.replayTotalMs = Integer.toUnsignedLong(entry.getDurationMs());
                    reportReplay();
                    return true;
                }
            }
            return false;
        }

        /** A running replay stops: the listener hears none. */
        synchronized void stopReplay() {
            if (this.replaying != null) {
                this.replaying = null;
                reportReplay();
            }
        }

        /**
         * The replay's position to the HistoryListener, the next report timed 1 s on (or at the
         * entry's end); none once the entry's duration has passed or the replay stopped.
         */
        synchronized void reportReplay() {
            this.replayTimer.removeCallbacks(this.replayTick);
            long elapsedMs = SystemClock.uptimeMillis() - this.replayStartMs;
            if (elapsedMs >= this.replayTotalMs) {
                this.replaying = null;
            }
            HistoryPosition position = null;
            if (this.replaying != null) {
                position = new HistoryPosition(this.replaying, elapsedMs, this.replayTotalMs, false, null);
                this.replayTimer.postDelayed(this.replayTick, Math.min(1000L, this.replayTotalMs - elapsedMs));
            }
            deliver(this.historyListener, (byte) 21, FfiConverterOptionalTypeHistoryPosition.INSTANCE.lower(position), null);
        }

        /**
         * One event of the grammar at the top of the file.
         */
        synchronized void event(String[] w) {
            long now = System.currentTimeMillis();
            switch (w[0]) {
                case "talk":
                    this.heard = new FloorUi.Listening(number(w[2]), false, number(w[1]), 0L, null, w.length > 3 ? name(w[3]) : null, null,
                            null, null, null, null);
                    this.heardSinceMs = now;
                    this.heardSinceUptimeMs = SystemClock.uptimeMillis();
                    if (this.floor instanceof FloorUi.Idle || this.floor instanceof FloorUi.Listening) {
                        setFloor(this.heard);
                    }
                    break;
                case "idle":
                    if (this.heard != null) {
                        long heardId = this.heard.getTalkgroupId();
                        this.history.add(new HistoryEntryUi("history-" + serial.incrementAndGet(), HistoryKindUi.TALKGROUP, heardId, null, null,
                                this.heard.getTalkerUserId(), this.heard.getTalkerAlias(), null, null, this.heardSinceMs,
                                (int) (SystemClock.uptimeMillis() - this.heardSinceUptimeMs), false, false, false, false, null,
                                Long.toUnsignedString(this.heard.getTalkerUserId()), null));
                        deliver(this.historyListener, (byte) 12, FfiConverterTypeHistoryPageUi.INSTANCE.lower(new HistoryPageUi(this.history, null)), null);
                        this.heard = null;
                        this.lastReceivedId = heardId;
                        if (this.scanOn && heardId != this.talkgroupId) {
                            this.heldId = heardId;
                            this.heldUntilMs = now + 1000L * Integer.toUnsignedLong(this.scanHoldS);
                        }
                    }
                    if (this.floor instanceof FloorUi.Queued) {
                        setFloor(new FloorUi.Talking(false, null, null));
                        deliver(this.listener, (byte) 19, FfiConverterTypeRadioTone.INSTANCE.lower(RadioTone.PERMIT), null);
                    } else if (this.floor instanceof FloorUi.Listening) {
                        setFloor(FloorUi.Idle.INSTANCE);
                    }
                    break;
                case "channels":
                    {
                        List<ChannelUi> list = new ArrayList<>();
                        for (int i = 1; i < w.length; i++) {
                            int eq = w[i].indexOf('=');
                            String channelName = name(w[i].substring(eq + 1));
                            boolean talk = !channelName.endsWith("!");
                            if (!talk) {
                                channelName = channelName.substring(0, channelName.length() - 1);
                            }
                            list.add(new ChannelUi(number(w[i].substring(0, eq)), channelName, null, talk, null, null, null, channelName, null, null, null));
                        }
                        this.channels = new ChannelListUi(list, new ArrayList<>(), null, null, null);
                        // The list's bytes, as the server sent them, go along for the app to keep.
                        RustBuffer.ByValue sent = FfiConverterTypeChannelListUi.INSTANCE.lower(this.channels);
                        byte[] data = Arrays.copyOf(sent.data, (int) sent.len);
                        deliver(this.listener, (byte) 2, sent, FfiConverterByteArray.INSTANCE.lower(data));
                        break;
                    }
                case "offline":
                    setLink(new LinkState.Offline(w.length > 1 ? rest(w, 1) : ""));
                    break;
                case "refused":
                    setLink(new LinkState.LoginRefused(number(w[1]), w.length > 2 ? new ULongValue(number(w[2])) : null, null));
                    break;
                case "offduty":
                    setLink(LinkState.OffDuty.INSTANCE);
                    break;
                case "online":
                    setLink(online());
                    break;
                case "deny":
                    this.denyCause = new ULongValue(number(w[1]));
                    break;
                case "clip":
                    this.clipIds.add(w[1]);
                    deliver(this.listener, (byte) 3, FfiConverterTypeClipUi.INSTANCE.lower(new ClipUi(w[1], number(w[2]), now, number(w[3]), false, false,
                            clipStatus(w[4]), null)), null);
                    break;
                case "missed":
                    {
                        List<MissedUi> missed = new ArrayList<>();
                        for (int i = 1; i < w.length; i++) {
                            String[] f = w[i].split(":");
                            long durationMs = number(f[4]);
                            missed.add(new MissedUi(f[0], number(f[1]), number(f[2]), name(f[3]), now - durationMs, durationMs, false, false,
                                    false, MissedPlayUi.NONE, null, false, null));
                        }
                        deliver(this.listener, (byte) 4, FfiConverterSequenceTypeMissedUi.INSTANCE.lower(missed), null);
                        break;
                    }
                case "command":
                    {
                        // An inhibit carries its command id as the inhibit version; "uninhibit" is an
                        // INHIBIT command without one.
                        boolean lift = w[2].equals("uninhibit");
                        DeviceCommandKindUi kind = lift ? DeviceCommandKindUi.INHIBIT : DeviceCommandKindUi.valueOf(w[2].toUpperCase(Locale.ROOT));
                        ULongValue inhibitVersion = kind == DeviceCommandKindUi.INHIBIT && !lift ? new ULongValue(number(w[1])) : null;
                        // A settings command's button map (e.g. F1:SHORT:SCAN,F2:LONG:MISSED) and scan
                        // settings (NAME=VALUE words), each only when given.
                        DeviceSettingsUi carried = null;
                        if (kind == DeviceCommandKindUi.SETTINGS && w.length > 3) {
                            List<ButtonBindingUi> buttons = null;
                            Map<String, String> scan = new LinkedHashMap<>();
                            for (int i = 3; i < w.length; i++) {
                                int eq = w[i].indexOf('=');
                                if (eq > 0) {
                                    scan.put(w[i].substring(0, eq), w[i].substring(eq + 1));
                                    continue;
                                }
                                buttons = new ArrayList<>();
                                for (String binding : w[i].split(",")) {
                                    String[] part = binding.split(":");
                                    buttons.add(new ButtonBindingUi(ButtonKeyUi.valueOf(part[0]), ButtonPressUi.valueOf(part[1]), ButtonActionUi.valueOf(part[2])));
                                }
                            }
                            List<ULongValue> members = null;
                            if (scan.containsKey("members")) {
                                members = new ArrayList<>();
                                for (String id : scan.get("members").split(",")) {
                                    members.add(new ULongValue(number(id)));
                                }
                            }
                            String on = scan.get("scan");
                            String talkback = scan.get("talkback");
                            String priority = scan.get("priority");
                            String overlap = scan.get("overlap");
                            String hold = scan.get("hold");
                            carried = new DeviceSettingsUi(null, null, null, null, null, null, null, null, null, null,
                                    on == null ? null : on.equals("on"), talkback == null ? null : ScanTalkback.valueOf(talkback.toUpperCase(Locale.ROOT)),
                                    priority == null ? null : new ULongValue(number(priority)), members, null,
                                    overlap == null ? null : ScanOverlap.valueOf(overlap.toUpperCase(Locale.ROOT)), buttons,
                                    hold == null ? null : new UIntValue((int) number(hold)), null, null);
                        }
                        deliver(this.listener, (byte) 5, FfiConverterTypeDeviceCommandUi.INSTANCE.lower(new DeviceCommandUi(number(w[1]), kind,
                                w.length > 3 && carried == null ? w[3] : "", kind == DeviceCommandKindUi.UPDATE ? w[4] : "",
                                kind == DeviceCommandKindUi.UPDATE ? new ULongValue(number(w[5])) : null, "", false, false, carried, inhibitVersion, null)), null);
                        break;
                    }
                case "sat":
                    if (w[1].equals("forbid") || w[1].equals("allow")) {
                        this.satForbidden = w[1].equals("forbid");
                        if (this.satForbidden) {
                            this.satActive = false;
                        }
                        sendSat(SatReason.ADMIN);
                    } else {
                        this.satActive = w[1].equals("on");
                        sendSat(w.length > 2 && w[2].equals("auto") ? SatReason.AUTO : SatReason.ADMIN);
                    }
                    break;
                case "homes":
                    {
                        this.dual = w[1].equals("dual");
                        this.trunking = w[2].equals("trunking");
                        long site = number(w[3]);
                        if (w.length > 4) {
                            List<SiteNameUi> names = new ArrayList<>();
                            for (int i = 4; i < w.length; i++) {
                                int eq = w[i].indexOf('=');
                                names.add(new SiteNameUi(number(w[i].substring(0, eq)), name(w[i].substring(eq + 1)), null));
                            }
                            this.siteNames = names;
                        }
                        if (site != this.siteId) {
                            this.siteId = site;
                            this.homeLog.add("active site " + Long.toUnsignedString(site) + (this.dual ? " (dual" : " (single")
                                    + (this.trunking ? ", trunking)" : ")"));
                            if (this.link instanceof LinkState.Online) {
                                setLink(online());
                            }
                        }
                        break;
                    }
                case "contacts":
                    {
                        // A list word names the list the parties after it join.
                        List<String> names = List.of("pinned", "favourites", "agency");
                        List<List<ContactUi>> lists = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
                        int list = -1;
                        for (int i = 1; i < w.length; i++) {
                            if (names.contains(w[i])) {
                                list = names.indexOf(w[i]);
                            } else if (!w[i].equals("truncated")) {
                                String[] part = w[i].split(":");
                                lists.get(list).add(new ContactUi(part[0], PartyKindUi.valueOf(part[1].toUpperCase(Locale.ROOT)),
                                        part.length > 2 ? name(part[2]) : null, null, null, list == 0, list == 1, false, null, null, null));
                            }
                        }
                        this.contacts = new ContactsUi(lists.get(0), lists.get(1), lists.get(2), List.of(w).contains("truncated"));
                        if (this.link instanceof LinkState.Online) {
                            setLink(online());
                        }
                        break;
                    }
                case "call":
                    this.call = privateCall(w[1], CallPhaseUi.RINGING, CallRoleUi.CALLEE, false,
                            new CallPartyUi(w[2], PartyKindUi.USER, w.length > 3 ? name(w[3]) : null, null, null, null), null);
                    reportCall();
                    break;
                case "alert":
                    {
                        CallAlertUi alert = new CallAlertUi(w[1], new CallPartyUi(w[2], PartyKindUi.USER, null, null, null, null), now, rest(w, 3), null);
                        this.alerts.add(alert);
                        deliver(this.callListener, (byte) 11, FfiConverterTypeCallAlertUi.INSTANCE.lower(alert), null);
                        break;
                    }
                case "emergency":
                    this.emergencies.put(w[1], new EmergencyAlertUi(w[1], w[3].equals("on"), w[2], "", null, null, null, null, null, null, now,
                            EmergencyTriggerUi.KEY, false, null, false, false, EmergencyKindUi.SOS, w[3].equals("on") ? null : EmergencyClearedByUi.OTHER,
                            null));
                    {
                        List<EmergencyAlertUi> live = new ArrayList<>();
                        for (EmergencyAlertUi alert : this.emergencies.values()) {
                            if (alert.getActive()) {
                                live.add(alert);
                            }
                        }
                        deliver(this.emergencyListener, (byte) 9, FfiConverterSequenceTypeEmergencyAlertUi.INSTANCE.lower(live), null);
                    }
                    break;
                case "hangup":
                    if (this.call != null && this.call.getPhase() != CallPhaseUi.ENDED) {
                        this.call = privateCall(this.call.getCallId(), CallPhaseUi.ENDED, this.call.getRole(), this.call.getConfirmed(),
                                this.call.getPeer(), CallCauseUi.HUNG_UP);
                        reportCall();
                        deliver(this.listener, (byte) 19, FfiConverterTypeRadioTone.INSTANCE.lower(RadioTone.END), null);
                    }
                    break;
                case "profile":
                    this.profile = new EmergencyProfileUi("stand-in", this.profile.getProfileVersion() + 1L, w[1].equals("on"),
                            (short) number(w[2]), (byte) number(w[3]), false, w.length > 4 && w[4].equals("covert"), (byte) 0, (byte) 0, 0,
                            false, null);
                    deliver(this.emergencyListener, (byte) 7, FfiConverterTypeEmergencyProfileUi.INSTANCE.lower(this.profile), null);
                    break;
                case "announce":
                    deliver(this.listener, (byte) 13, FfiConverterString.INSTANCE.lower(rest(w, 1)), null);
                    break;
                case "burst":
                    {
                        int expected = (int) number(w[2]);
                        BurstResultUi result;
                        if (w[1].equals("tx")) {
                            int held = (int) number(w[3]);
                            result = new BurstResultUi.Tx(talkTarget().getTalkgroupId(), expected, held, grade(held, expected), null);
                        } else {
                            int received = (int) number(w[3]);
                            int recovered = (int) number(w[4]);
                            result = new BurstResultUi.Rx(this.heard != null ? this.heard.getTalkgroupId() : this.lastReceivedId, expected,
                                    received, recovered, Math.max(0, expected - received - recovered), grade(received + recovered, expected), null);
                        }
                        deliver(this.listener, (byte) 14, FfiConverterTypeBurstResultUi.INSTANCE.lower(result), null);
                        break;
                    }
                case "stored":
                    {
                        long durationMs = number(w[3]);
                        ClipUi clip = new ClipUi(w[1], number(w[2]), now - durationMs, durationMs, this.emergency != null && this.emergency.getActive(),
                                false, ClipStatusUi.Pending.INSTANCE, null);
                        this.clipIds.add(w[1]);
                        deliver(this.listener, (byte) 16, FfiConverterTypeClipUi.INSTANCE.lower(clip),
                                FfiConverterByteArray.INSTANCE.lower(new byte[Math.toIntExact(16L * durationMs)]));
                        break;
                    }
                case "deleted":
                    if (!this.clipIds.remove(w[1])) {
                        throw new IllegalArgumentException("unknown clip " + w[1]);
                    }
                    deliver(this.listener, (byte) 15, FfiConverterString.INSTANCE.lower(w[1]), null);
                    break;
                case "locate":
                    {
                        long maxAgeMs = 1000L * number(w[1]);
                        LocationFixUi newest = this.fixes.isEmpty() ? null : this.fixes.get(this.fixes.size() - 1);
                        if (newest == null || now - newest.getFixAtMs() > maxAgeMs) {
                            deliver(this.listener, (byte) 17, FfiConverterULong.INSTANCE.lowerIntoRustBuffer(new ULongValue(maxAgeMs)), null);
                        }
                        break;
                    }
                case "store":
                    {
                        StoreChannelUi channel = StoreChannelUi.valueOf(w[1].toUpperCase(Locale.ROOT));
                        long code = number(w[3]);
                        ULongValue installed = this.settings.getAppVersionCode();
                        if (channel == (this.settings.getStoreChannel() != null ? this.settings.getStoreChannel() : StoreChannelUi.STABLE)
                                && (installed == null || Long.compareUnsigned(code, installed.value) > 0)) {
                            deliver(this.listener, (byte) 18, FfiConverterTypeStoreUpdateUi.INSTANCE.lower(new StoreUpdateUi(channel, name(w[2]), code, null)),
                                    null);
                        }
                        break;
                    }
                case "wipe":
                    deliver(this.listener, (byte) 20, null, null);
                    break;
                default:
                    throw new IllegalArgumentException(w[0]);
            }
        }

        /** GOOD from 95 % of expected, FAIR from 80 %, else POOR. */
        private static GradeUi grade(long got, long expected) {
            return 100L * got >= 95L * expected ? GradeUi.GOOD : 100L * got >= 80L * expected ? GradeUi.FAIR : GradeUi.POOR;
        }

        private static ClipStatusUi clipStatus(String word) {
            if (word.equals("pending")) {
                return ClipStatusUi.Pending.INSTANCE;
            }
            if (word.startsWith("sending:")) {
                return new ClipStatusUi.Sending((byte) Integer.parseInt(word.substring(8)), null);
            }
            if (word.equals("sent") || word.equals("late")) {
                return new ClipStatusUi.Sent(word.equals("sent") ? ClipDeliveryUi.LIVE : ClipDeliveryUi.LATE);
            }
            if (word.startsWith("failed:")) {
                return new ClipStatusUi.NotSent(new ClipFailureUi.Refused(new ULongValue(number(word.substring(7))), null));
            }
            if (word.equals("failed")) {
                return new ClipStatusUi.NotSent(ClipFailureUi.RetryWindowExpired.INSTANCE);
            }
            throw new IllegalArgumentException(word);
        }
    }

    /** The next report of a core's running replay, on the main looper; nothing once it stopped. */
    static final class ReplayTick implements Runnable {
        final Core core;

        ReplayTick(Core core) {
            this.core = core;
        }

        @Override
        public void run() {
            synchronized (this.core) {
                if (this.core.replaying != null) {
                    this.core.reportReplay();
                }
            }
        }
    }

    /** Matches a received call alert by id. */
    static final class AlertMatch implements Predicate<CallAlertUi> {
        final String alertId;

        AlertMatch(String alertId) {
            this.alertId = alertId;
        }

        @Override
        public boolean test(CallAlertUi alert) {
            return alert.getAlertId().equals(this.alertId);
        }
    }

    /**
     * One listener call on a core's thread. The values come lowered, as native code passes them,
     * and are lifted here, on the binding's side. Kinds: RadioListener 0 link, 1 floor, 2 channel
     * list, 3 clip status, 4 missed, 5 device command, 6 sat mode; EmergencyListener 7 profile,
     * 8 state, 9 alerts; CallListener 10 call, 11 alert; HistoryListener 12 history; RadioListener
     * 13 announce, 14 burst result, 15 clip deleted, 16 clip stored, 17 location wanted, 18 store
     * update, 19 tone, 20 wipe; HistoryListener 21 position (none once the replay ended).
     */
    static final class Delivery implements Runnable {
        final Object listener;
        final byte kind;
        final RustBuffer.ByValue value;
        final RustBuffer.ByValue extra;

        Delivery(Object listener, byte kind, RustBuffer.ByValue value, RustBuffer.ByValue extra) {
            this.listener = listener;
            this.kind = kind;
            this.value = value;
            this.extra = extra;
        }

        @Override
        public void run() {
            switch (this.kind) {
                case 0:
                    ((RadioListener) this.listener).onLink(FfiConverterTypeLinkState.INSTANCE.lift(this.value));
                    break;
                case 1:
                    ((RadioListener) this.listener).onFloor(FfiConverterTypeFloorUi.INSTANCE.lift(this.value));
                    break;
                case 2:
                    ((RadioListener) this.listener).onChannelList(FfiConverterTypeChannelListUi.INSTANCE.lift(this.value),
                            FfiConverterByteArray.INSTANCE.lift(this.extra));
                    break;
                case 3:
                    ((RadioListener) this.listener).onClipStatus(FfiConverterTypeClipUi.INSTANCE.lift(this.value));
                    break;
                case 4:
                    ((RadioListener) this.listener).onMissed(FfiConverterSequenceTypeMissedUi.INSTANCE.lift(this.value));
                    break;
                case 5:
                    ((RadioListener) this.listener).onDeviceCommand(FfiConverterTypeDeviceCommandUi.INSTANCE.lift(this.value));
                    break;
                case 6:
                    ((RadioListener) this.listener).onSatMode(FfiConverterTypeSatModeUi.INSTANCE.lift(this.value),
                            FfiConverterTypeSatReason.INSTANCE.lift(this.extra));
                    break;
                case 7:
                    ((EmergencyListener) this.listener).onProfile(FfiConverterTypeEmergencyProfileUi.INSTANCE.lift(this.value));
                    break;
                case 8:
                    ((EmergencyListener) this.listener).onState(FfiConverterTypeEmergencyStateUi.INSTANCE.lift(this.value));
                    break;
                case 9:
                    ((EmergencyListener) this.listener).onAlerts(FfiConverterSequenceTypeEmergencyAlertUi.INSTANCE.lift(this.value));
                    break;
                case 10:
                    ((CallListener) this.listener).onCall(FfiConverterTypePrivateCallUi.INSTANCE.lift(this.value));
                    break;
                case 11:
                    ((CallListener) this.listener).onAlert(FfiConverterTypeCallAlertUi.INSTANCE.lift(this.value));
                    break;
                case 12:
                    ((HistoryListener) this.listener).onHistory(FfiConverterTypeHistoryPageUi.INSTANCE.lift(this.value));
                    break;
                case 13:
                    ((RadioListener) this.listener).onAnnounce(FfiConverterString.INSTANCE.lift(this.value));
                    break;
                case 14:
                    ((RadioListener) this.listener).onBurstResult(FfiConverterTypeBurstResultUi.INSTANCE.lift(this.value));
                    break;
                case 15:
                    ((RadioListener) this.listener).onClipDeleted(FfiConverterString.INSTANCE.lift(this.value));
                    break;
                case 16:
                    ((RadioListener) this.listener).onClipStored(FfiConverterTypeClipUi.INSTANCE.lift(this.value),
                            FfiConverterByteArray.INSTANCE.lift(this.extra));
                    break;
                case 17:
                    ((RadioListener) this.listener).onLocationWanted(FfiConverterULong.INSTANCE.liftFromRustBuffer(this.value).value);
                    break;
                case 18:
                    ((RadioListener) this.listener).onStoreUpdate(FfiConverterTypeStoreUpdateUi.INSTANCE.lift(this.value));
                    break;
                case 19:
                    ((RadioListener) this.listener).onTone(FfiConverterTypeRadioTone.INSTANCE.lift(this.value));
                    break;
                case 20:
                    ((RadioListener) this.listener).onWipe();
                    break;
                case 21:
                    ((HistoryListener) this.listener).onPosition(FfiConverterOptionalTypeHistoryPosition.INSTANCE.lift(this.value));
                    break;
                default:
                    throw new IllegalStateException("delivery kind " + this.kind);
            }
        }
    }

    // Channel-number arithmetic: the top-level functions lteChannel, nrChannel, nrArfcnMhz.

    /**
     * LTE bands of 3GPP TS 36.101 Table 5.7.3-1, one row each: band, F_DL_low (0.1 MHz), N_Offs-DL,
     * last N_DL, F_UL_low (0.1 MHz), N_Offs-UL, last N_UL. F_DL = F_DL_low + 0.1 (N_DL − N_Offs-DL),
     * F_UL = F_UL_low + 0.1 (N_UL − N_Offs-UL); the paired frequency is at the same offset.
     */
    private static final int[][] LTE_BANDS = {
        {1, 21100, 0, 599, 19200, 18000, 18599},
        {2, 19300, 600, 1199, 18500, 18600, 19199},
        {3, 18050, 1200, 1949, 17100, 19200, 19949},
        {4, 21100, 1950, 2399, 17100, 19950, 20399},
        {5, 8690, 2400, 2649, 8240, 20400, 20649},
        {6, 8750, 2650, 2749, 8300, 20650, 20749},
        {7, 26200, 2750, 3449, 25000, 20750, 21449},
        {8, 9250, 3450, 3799, 8800, 21450, 21799},
        {12, 7290, 5010, 5179, 6990, 23010, 23179},
        {13, 7460, 5180, 5279, 7770, 23180, 23279},
        {14, 7580, 5280, 5379, 7880, 23280, 23379},
        {17, 7340, 5730, 5849, 7040, 23730, 23849},
        {20, 7910, 6150, 6449, 8320, 24150, 24449},
        {25, 19300, 8040, 8689, 18500, 26040, 26689},
        {26, 8590, 8690, 9039, 8140, 26690, 27039},
        {28, 7580, 9210, 9659, 7030, 27210, 27659},
        {66, 21100, 66436, 67335, 17100, 131972, 132671},
        {71, 6170, 68586, 68935, 6630, 133122, 133471},
    };
    private static final String[] LTE_NAMES = {"2100", "1900 PCS", "1800", "AWS-1", "850", "800 UMTS", "2600", "900", "700 a", "700 c",
        "700 PS", "700 b", "800 DD", "1900+", "850+", "700 APT", "AWS-3", "600"};

    /**
     * NR bands of 3GPP TS 38.104 Table 5.4.2.3-1 by NR-ARFCN range: band, first, last. n78 lies
     * inside n77 and comes first, so the narrower band wins.
     */
    private static final int[][] NR_BANDS = {
        {41, 499200, 537999},
        {78, 620000, 653333},
        {77, 620000, 680000},
    };
    private static final String[] NR_NAMES = {"2.5 GHz TDD", "3.5 GHz", "3.7 GHz C-band"};

    /**
     * The band of a downlink or uplink EARFCN, with both frequencies where the band pairs them.
     */
    public static RustBuffer.ByValue uniffi_minotia_client_sdk_fn_func_lte_channel(int earfcn, UniffiRustCallStatus status) {
        long n = Integer.toUnsignedLong(FfiConverterUInt.INSTANCE.lift(earfcn).value);
        LteChannelUi channel = null;
        for (int i = 0; i < LTE_BANDS.length && channel == null; i++) {
            int[] b = LTE_BANDS[i];
            if (n >= b[2] && n <= b[3]) {
                long k = n - b[2];
                channel = new LteChannelUi((short) b[0], false, (b[1] + k) / 10.0, k <= b[6] - b[5] ? (b[4] + k) / 10.0 : null, LTE_NAMES[i], null);
            } else if (n >= b[5] && n <= b[6]) {
                long k = n - b[5];
                channel = new LteChannelUi((short) b[0], true, k <= b[3] - b[2] ? (b[1] + k) / 10.0 : null, (b[4] + k) / 10.0, LTE_NAMES[i], null);
            }
        }
        return FfiConverterOptionalTypeLteChannelUi.INSTANCE.lower(channel);
    }

    public static RustBuffer.ByValue uniffi_minotia_client_sdk_fn_func_nr_channel(int arfcn, UniffiRustCallStatus status) {
        long n = Integer.toUnsignedLong(FfiConverterUInt.INSTANCE.lift(arfcn).value);
        NrChannelUi channel = null;
        for (int i = 0; i < NR_BANDS.length && channel == null; i++) {
            if (n >= NR_BANDS[i][1] && n <= NR_BANDS[i][2]) {
                channel = new NrChannelUi((short) NR_BANDS[i][0], NR_NAMES[i], null);
            }
        }
        return FfiConverterOptionalTypeNrChannelUi.INSTANCE.lower(channel);
    }

    /**
     * The global frequency raster of 3GPP TS 38.104 §5.4.2.1, F_REF = F_REF-Offs + ΔF_Global
     * (N_REF − N_REF-Offs): 5 kHz steps from 0 MHz below 600000, 15 kHz from 3000 MHz below
     * 2016667, 60 kHz from 24250.08 MHz up to 3279165; null beyond.
     */
    public static RustBuffer.ByValue uniffi_minotia_client_sdk_fn_func_nr_arfcn_mhz(int arfcn, UniffiRustCallStatus status) {
        long n = Integer.toUnsignedLong(FfiConverterUInt.INSTANCE.lift(arfcn).value);
        Double mhz;
        if (n < 600000L) {
            mhz = 5L * n / 1000.0;
        } else if (n < 2016667L) {
            mhz = (3000000L + 15L * (n - 600000L)) / 1000.0;
        } else if (n <= 3279165L) {
            mhz = (24250080L + 60L * (n - 2016667L)) / 1000.0;
        } else {
            mhz = null;
        }
        return FfiConverterOptionalDouble.INSTANCE.lower(mhz);
    }
}
