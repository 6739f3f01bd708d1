package unnamed;

import android.util.Log;

import com.minotia.RadioService;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import uniffi.minotia_client_sdk.BurstResultUi;
import uniffi.minotia_client_sdk.ChannelListUi;
import uniffi.minotia_client_sdk.ClipUi;
import uniffi.minotia_client_sdk.DeviceCommandUi;
import uniffi.minotia_client_sdk.DeviceSettingsUi;
import uniffi.minotia_client_sdk.FloorUi;
import uniffi.minotia_client_sdk.LinkState;
import uniffi.minotia_client_sdk.MissedUi;
import uniffi.minotia_client_sdk.RadioListener;
import uniffi.minotia_client_sdk.RadioTone;
import uniffi.minotia_client_sdk.SatModeUi;
import uniffi.minotia_client_sdk.SatReason;
import uniffi.minotia_client_sdk.StoreUpdateUi;

/**
 * One login: the core with this login's playout, capture and network monitor (read through casts
 * by the service), and the core's RadioListener. The core calls from its own thread; each event
 * is queued and handled in arrival order on the main thread. Events that come before
 * SessionStartTask made the session current wait for install(). Once the session is no longer the
 * service's current one (another session, or a newer generation) its events are dropped.
 */
public final class Session implements RadioListener, ValueProvider {

    public final RadioService service;
    public final int generation;
    public Object core;
    public Object playout;
    public Object capture;
    public Object networkMonitor;
    public Object authKind;
    /** Events not yet handled, oldest first: {Integer kind, payload, second payload}. */
    public final ArrayDeque events = new ArrayDeque<>();
    public boolean installed;

    public Session(RadioService service, int generation) {
        this.service = service;
        this.generation = generation;
    }

    /**
     * Main thread, once the service holds this session: the events held so far run in order.
     */
    public final void install() {
        int held;
        synchronized (this.events) {
            this.installed = true;
            held = this.events.size();
        }
        for (int i = 0; i < held; i++) {
            get();
        }
    }

    public final void post(int kind, Object payload, Object extra) {
        synchronized (this.events) {
            this.events.add(new Object[]{kind, payload, extra});
            if (!this.installed) {
                return;
            }
        }
        this.service.runOnMain(this);
    }

    /**
     * Handles the oldest queued event, on the main thread.
     */
    @Override
    public final Object get() {
        Object[] event;
        synchronized (this.events) {
            event = (Object[]) this.events.poll();
        }
        RadioService service = this.service;
        if (event == null || service.session != this || service.generation != this.generation) {
            return UnitValue.INSTANCE;
        }
        Object payload = event[1];
        switch ((Integer) event[0]) {
            case 0:
                {
                    // Spoken when an announcement is allowed; always shown as a notice.
                    String message = (String) payload;
                    Announcer announcer = service.channelAnnouncer;
                    AudioSource source = service.audioSource;
                    if (announcer != null && source != null && service.canAnnounce()) {
                        Announcer.speak(announcer, message, source, 0L, 24);
                    }
                    RadioService.showNotice(service, message);
                    break;
                }
            case 1:
                log("burst ".concat(payload.getClass().getSimpleName()));
                break;
            case 2:
                service.applyTalkgroups(TalkgroupSet.of((ChannelListUi) payload));
                break;
            case 3:
                {
                    ArrayList kept = new ArrayList<>();
                    for (Object entry : RadioState.clips) {
                        if (!ValueUtils.areEqual(((ClipUi) entry).getTransmissionId(), payload)) {
                            kept.add(entry);
                        }
                    }
                    RadioState.clips = kept;
                    ClipUi last = RadioState.lastClip;
                    if (last != null && ValueUtils.areEqual(last.getTransmissionId(), payload)) {
                        RadioState.lastClip = null;
                    }
                    RadioState.notifyListeners();
                    break;
                }
            case 4:
            case 5:
                service.onClip((ClipUi) payload);
                break;
            case 6:
                {
                    // Settings carried by a command are stored; the change listener applies them.
                    DeviceCommandUi command = (DeviceCommandUi) payload;
                    DeviceSettingsUi settings = command.getSettings();
                    if (settings != null) {
                        Prefs.apply(service, settings);
                        service.sendCommandResult(command.getCommandId_s_VKNKU(), 0L, "settings applied");
                    } else {
                        service.sendCommandResult(command.getCommandId_s_VKNKU(), 1L, "not supported: " + command.getKind());
                    }
                    break;
                }
            case 7:
                {
                    FloorUi floor = (FloorUi) payload;
                    RadioState.setFloor(floor);
                    service.updateFloorLock(floor);
                    service.refreshPlayout();
                    service.refreshNotification();
                    break;
                }
            case 8:
                service.onLinkState((LinkState) payload);
                break;
            case 9:
                {
                    LocationWatch watch = service.locationWatch;
                    if (watch != null) {
                        watch.nudge();
                    }
                    break;
                }
            case 10:
                RadioState.missed = (List) payload;
                RadioState.notifyListeners();
                service.refreshNotification();
                break;
            case 11:
                {
                    SatModeUi mode = (SatModeUi) payload;
                    log("sat mode " + (mode.getActive() ? "on" : "off") + " (" + event[2] + ")");
                    RadioState.setSat(mode);
                    LocationWatch watch = service.locationWatch;
                    if (watch != null) {
                        watch.setSatMode(mode.getActive());
                    }
                    service.refreshNotification();
                    break;
                }
            case 12:
                log("store update ".concat(((StoreUpdateUi) payload).getVersionName()));
                break;
            case 13:
                {
                    // PERMIT is the talk-permit tone (15); BUSY and END have kinds 18 and 21.
                    RadioTone tone = (RadioTone) payload;
                    service.play(new StatusAction(tone == RadioTone.PERMIT ? (byte) 15 : tone == RadioTone.BUSY ? (byte) 18 : (byte) 21));
                    break;
                }
            case 14:
                {
                    // A wipe ends the session and erases the stored settings and login.
                    log("wipe");
                    service.generation++;
                    service.stopSession();
                    service.loginId = null;
                    service.siteNameCache = null;
                    Prefs.edit(Prefs.prefs(service)).clear().apply();
                    service.refreshNotification();
                    break;
                }
            default:
                ErrorReporter.unreachable();
        }
        return UnitValue.INSTANCE;
    }

    private static void log(String message) {
        Log.i("RadioService", message);
        Logger.log('I', "RadioService", message);
    }

    @Override
    public final void onAnnounce(String message) {
        post(0, message, null);
    }

    @Override
    public final void onBurstResult(BurstResultUi result) {
        post(1, result, null);
    }

    @Override
    public final void onChannelList(ChannelListUi list, byte[] data) {
        post(2, list, data);
    }

    @Override
    public final void onClipDeleted(String clipId) {
        post(3, clipId, null);
    }

    @Override
    public final void onClipStatus(ClipUi clip) {
        post(4, clip, null);
    }

    @Override
    public final void onClipStored(ClipUi clip, byte[] data) {
        post(5, clip, data);
    }

    @Override
    public final void onDeviceCommand(DeviceCommandUi command) {
        post(6, command, null);
    }

    @Override
    public final void onFloor(FloorUi floor) {
        post(7, floor, null);
    }

    @Override
    public final void onLink(LinkState state) {
        post(8, state, null);
    }

    @Override
    public final void onLocationWanted_VKZWuLQ(long value) {
        post(9, value, null);
    }

    @Override
    public final void onMissed(List<MissedUi> missed) {
        post(10, missed, null);
    }

    @Override
    public final void onSatMode(SatModeUi mode, SatReason reason) {
        post(11, mode, reason);
    }

    @Override
    public final void onStoreUpdate(StoreUpdateUi update) {
        post(12, update, null);
    }

    @Override
    public final void onTone(RadioTone tone) {
        post(13, tone, null);
    }

    @Override
    public final void onWipe() {
        post(14, null, null);
    }
}
