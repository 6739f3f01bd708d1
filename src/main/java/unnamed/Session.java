/*
 * Carries the core's callbacks from the core's thread to the main thread. Each listener method
 * calls post() with a fixed kind number. post() appends the event under the queue's lock and, once
 * installed, hands the session to runOnMain. get() takes exactly one event per call. Because every
 * scheduled post leads to one get() and every get() consumes one event, the number of events and
 * the number of runs stay matched. install() makes up the runs for posts made before it. A stale
 * session's events are still taken off the queue, but they do nothing.
 */
package unnamed;

import com.minotia.RadioService;

import java.util.ArrayDeque;
import java.util.List;

import uniffi.minotia_client_sdk.BurstResultUi;
import uniffi.minotia_client_sdk.CallAlertUi;
import uniffi.minotia_client_sdk.CallListener;
import uniffi.minotia_client_sdk.ChannelListUi;
import uniffi.minotia_client_sdk.ClipUi;
import uniffi.minotia_client_sdk.DeviceCommandUi;
import uniffi.minotia_client_sdk.DeviceSettingsUi;
import uniffi.minotia_client_sdk.EmergencyAlertUi;
import uniffi.minotia_client_sdk.EmergencyListener;
import uniffi.minotia_client_sdk.EmergencyProfileUi;
import uniffi.minotia_client_sdk.EmergencyStateUi;
import uniffi.minotia_client_sdk.FloorUi;
import uniffi.minotia_client_sdk.HistoryEntryUi;
import uniffi.minotia_client_sdk.HistoryListener;
import uniffi.minotia_client_sdk.HistoryPageUi;
import uniffi.minotia_client_sdk.HistoryPosition;
import uniffi.minotia_client_sdk.LinkState;
import uniffi.minotia_client_sdk.MissedUi;
import uniffi.minotia_client_sdk.PrivateCallUi;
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
 * service's current one (another session, or a newer generation) its events are dropped. It is
 * also the core's emergency, call and history listener, queued the same way.
 */
public final class Session implements RadioListener, EmergencyListener, CallListener, HistoryListener, ValueProvider {

    public final RadioService service;
    public final int generation;
    /**
     * These are set by SessionStartTask.run before the session is handed to the main thread, and
     * they stay untyped here.
     */
    public Object core;
    public Object playout;
    public Object capture;
    public Object networkMonitor;
    /**
     * One of the AuthKind values, chosen by SessionStartTask from the login keys that are set; it
     * appears in the start log line.
     */
    public Object authKind;
    /** Events not yet handled, oldest first: {Integer kind, payload, second payload}. */
    public final ArrayDeque events = new ArrayDeque<>();
    /**
     * Guarded by the events lock. While it is false, posts only queue. install() sets it under the
     * same lock, so no event is both held and scheduled.
     */
    public boolean installed;

    /**
     * The generation is fixed at creation and compared with service.generation on every get().
     */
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
            // The count is taken under the same lock that sets the flag. Every event queued after
            // this point schedules its own get(), so running exactly the held count handles each
            // event once. For example, with three events held and two more posted during the loop,
            // the loop runs three get() calls and the two posts run their own.
            held = this.events.size();
        }
        for (int i = 0; i < held; i++) {
            get();
        }
    }

    public final void post(int kind, Object payload, Object extra) {
        synchronized (this.events) {
            // The kind is boxed to an Integer, which get() unboxes in its switch.
            this.events.add(new Object[]{kind, payload, extra});
            if (!this.installed) {
                return;
            }
        }
        // runOnMain is reached only after the lock has been released.
        this.service.runOnMain(this);
    }

    /**
     * Handles the oldest queued event, on the main thread.
     */
    @Override
    public final Object get() {
        Object[] event;
        synchronized (this.events) {
            // poll returns null on an empty queue, and get() then returns without doing anything.
            event = (Object[]) this.events.poll();
        }
        RadioService service = this.service;
        // Both the session identity and the generation must match. A wipe (kind 14) raises the
        // generation, so every event queued behind the wipe is dropped here.
        if (event == null || service.session != this || service.generation != this.generation) {
            return UnitValue.INSTANCE;
        }
        Object payload = event[1];
        // The number is the kind passed by the listener methods below, from onAnnounce (0) to
        // onPosition (21).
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
                // Only the result's class name is logged.
                Diagnostics.logInfo("RadioService", "burst ".concat(payload.getClass().getSimpleName()));
                break;
            case 2:
                service.applyTalkgroups(TalkgroupSet.of((ChannelListUi) payload));
                break;
            case 3:
                RadioState.removeClip((String) payload);
                break;
            case 4:
            // Status changes and newly stored clips take the same path through onClip.
            case 5:
                service.onClip((ClipUi) payload);
                break;
            case 6:
                {
                    // Every command is answered through sendCommandResult: 0 done, 1 not done.
                    DeviceCommandUi command = (DeviceCommandUi) payload;
                    long commandId = command.getCommandId();
                    // Matching by ordinal means the enum's order decides the branch: 1 uploads a
                    // log, 2 handles settings, 3 handles inhibit. Every other ordinal, 0 included,
                    // takes the update path.
                    switch (command.getKind().ordinal()) {
                        case 1:
                            // UPLOAD_LOG: answered once the upload ends.
                            Prefs.ioExecutor.execute(new ContextTask(service.getApplicationContext(), this, command, (byte) 2));
                            break;
                        case 2:
                            {
                                // SETTINGS: carried settings are stored and the change listener
                                // applies them; without any, the settings are reported.
                                DeviceSettingsUi settings = command.getSettings();
                                if (settings != null) {
                                    Prefs.apply(service, settings);
                                    service.sendCommandResult(commandId, 0L, "settings applied");
                                } else {
                                    service.reportSettings();
                                    service.sendCommandResult(commandId, 0L, "settings reported");
                                }
                                break;
                            }
                        case 3:
                            {
                                // INHIBIT: with an inhibit version the radio is inhibited; without
                                // one the inhibit is lifted.
                                boolean inhibit = command.getInhibitVersion() != null;
                                Diagnostics.logInfo("RadioService", inhibit ? "inhibited" : "inhibit lifted");
                                // RadioState changes before listeners are told, and the
                                // notification is refreshed last, so both see the new flag.
                                RadioState.inhibited = inhibit;
                                RadioState.notifyListeners();
                                service.refreshNotification();
                                service.sendCommandResult(commandId, 0L, inhibit ? "inhibited" : "uninhibited");
                                break;
                            }
                        default:
                            // UPDATE: answered once the installer reports, or when the update is not
                            // needed or fails.
                            Prefs.ioExecutor.execute(new ContextTask(service.getApplicationContext(), this, command, (byte) 4));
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
                        // With no location watch, the request does nothing.
                        watch.nudge();
                    }
                    break;
                }
            case 10:
                // The new list replaces the old one whole.
                RadioState.missed = (List) payload;
                RadioState.notifyListeners();
                service.refreshNotification();
                break;
            case 11:
                {
                    SatModeUi mode = (SatModeUi) payload;
                    // event[2] is the SatReason from onSatMode, and it is read only in this log
                    // line.
                    Diagnostics.logInfo("RadioService", "sat mode " + (mode.getActive() ? "on" : "off") + " (" + event[2] + ")");
                    RadioState.setSat(mode);
                    LocationWatch watch = service.locationWatch;
                    if (watch != null) {
                        watch.setSatMode(mode.getActive());
                    }
                    service.refreshNotification();
                    break;
                }
            case 12:
                Diagnostics.logInfo("RadioService", "store update ".concat(((StoreUpdateUi) payload).getVersionName()));
                break;
            case 13:
                {
                    // PERMIT is the talk-permit tone (15); BUSY and END have kinds 18 and 21.
                    RadioTone tone = (RadioTone) payload;
                    // Any tone other than PERMIT and BUSY plays kind 21, not only END.
                    service.play(new StatusAction(tone == RadioTone.PERMIT ? (byte) 15 : tone == RadioTone.BUSY ? (byte) 18 : (byte) 21));
                    break;
                }
            case 14:
                {
                    // A wipe ends the session and erases the stored settings and login.
                    Diagnostics.logInfo("RadioService", "wipe");
                    // Raising the generation first makes get() drop every event still queued for
                    // this session. It also makes a SessionStartTask still running for the old
                    // generation dispose of its core.
                    service.generation++;
                    service.stopSession();
                    service.loginId = null;
                    service.siteNameCache = null;
                    // clear() removes every key in the settings file, login keys included, so the
                    // next start reads defaults such as server "localhost".
                    Prefs.edit(Prefs.prefs(service)).clear().apply();
                    service.refreshNotification();
                    break;
                }
            case 15:
                Emergency.onProfile((EmergencyProfileUi) payload);
                break;
            case 16:
                Emergency.onState((EmergencyStateUi) payload);
                break;
            case 17:
                Emergency.onAlerts((List<EmergencyAlertUi>) payload);
                break;
            case 18:
                CallManager.onCall((PrivateCallUi) payload);
                break;
            case 19:
                CallManager.onAlert((CallAlertUi) payload);
                break;
            case 20:
                // The whole history list is replaced; the replay lookup in kind 21 searches this
                // list.
                RadioState.history = ((HistoryPageUi) payload).getEntries();
                RadioState.notifyListeners();
                break;
            case 21:
                {
                    // A running replay keeps the playout through RadioState.playingEntry: the
                    // history entry the position names; none once the replay ends or is stopped.
                    HistoryPosition position = (HistoryPosition) payload;
                    HistoryEntryUi playing = null;
                    // The loop does not stop at a match, so with duplicate ids the last matching
                    // entry wins. A null position leaves playing null.
                    for (Object entry : RadioState.history) {
                        if (position != null && ((HistoryEntryUi) entry).getId().equals(position.getId())) {
                            playing = (HistoryEntryUi) entry;
                        }
                    }
                    // Entries are compared by reference. When playing is non-null, position is
                    // non-null too, because a match requires it.
                    if (playing != RadioState.playingEntry) {
                        Diagnostics.logInfo("RadioService", playing != null
                                ? "replay " + playing.getId() + " of " + Long.toUnsignedString(position.getTotalMs()) + " ms" : "replay end");
                    }
                    // The field is set and listeners are told on every position, even when the
                    // entry has not changed.
                    RadioState.playingEntry = playing;
                    RadioState.notifyListeners();
                    service.refreshPlayout();
                    break;
                }
            default:
                ErrorReporter.unreachable();
        }
        return UnitValue.INSTANCE;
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
        // The list's raw bytes travel in the second slot of the event.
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
    public final void onLocationWanted(long value) {
        post(9, value, null);
    }

    @Override
    public final void onMissed(List<MissedUi> missed) {
        post(10, missed, null);
    }

    @Override
    public final void onSatMode(SatModeUi mode, SatReason reason) {
        // The reason travels in the second slot, where only the sat-mode log line reads it.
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

    @Override
    public final void onProfile(EmergencyProfileUi profile) {
        post(15, profile, null);
    }

    @Override
    public final void onState(EmergencyStateUi state) {
        post(16, state, null);
    }

    @Override
    public final void onAlerts(List<EmergencyAlertUi> alerts) {
        post(17, alerts, null);
    }

    @Override
    public final void onCall(PrivateCallUi call) {
        post(18, call, null);
    }

    @Override
    public final void onAlert(CallAlertUi alert) {
        post(19, alert, null);
    }

    @Override
    public final void onHistory(HistoryPageUi page) {
        post(20, page, null);
    }

    @Override
    public final void onPosition(HistoryPosition position) {
        post(21, position, null);
    }
}
