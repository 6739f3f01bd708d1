/*
 * Runs the radio as a foreground Android service. onCreate starts the foreground notification,
 * registers the key, headset, screen, network, media-button and device-specific receivers, and
 * points the CallManager, Emergency and SosController hooks back at the service. onStartCommand
 * then starts or reconnects a Session, whose RadioCore does the talking. State is shared mostly
 * through the static RadioState, whose listeners (this service among them) hear of each change.
 * PTT sources, SOS presses, hardware buttons, link changes and clips become core calls, audio cues
 * and notification redraws. Blocking work runs on a single-thread executor, timers run as Handler
 * tasks on the main looper, and onDestroy undoes the registrations and resets the shared state.
 */
package com.minotia;

import android.app.ActivityOptions;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.hardware.display.DisplayManager;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uniffi.minotia_client_sdk.AccessoryKind;
import uniffi.minotia_client_sdk.AccessoryStatus;
import uniffi.minotia_client_sdk.ButtonActionUi;
import uniffi.minotia_client_sdk.ButtonBindingUi;
import uniffi.minotia_client_sdk.ButtonKeyUi;
import uniffi.minotia_client_sdk.ButtonPressUi;
import uniffi.minotia_client_sdk.CallAlertUi;
import uniffi.minotia_client_sdk.CallPartyUi;
import uniffi.minotia_client_sdk.CallPhaseUi;
import uniffi.minotia_client_sdk.ChannelAnnounce;
import uniffi.minotia_client_sdk.ClipStatusUi;
import uniffi.minotia_client_sdk.ClipUi;
import uniffi.minotia_client_sdk.ContactUi;
import uniffi.minotia_client_sdk.ContactsUi;
import uniffi.minotia_client_sdk.EmergencyProfileUi;
import uniffi.minotia_client_sdk.EmergencyStateUi;
import uniffi.minotia_client_sdk.EmergencyTriggerUi;
import uniffi.minotia_client_sdk.FloorUi;
import uniffi.minotia_client_sdk.HistoryEntryUi;
import uniffi.minotia_client_sdk.HomesUi;
import uniffi.minotia_client_sdk.InternalException;
import uniffi.minotia_client_sdk.LinkState;
import uniffi.minotia_client_sdk.PartyKindUi;
import uniffi.minotia_client_sdk.PrivateCallUi;
import uniffi.minotia_client_sdk.ProfilesUi;
import uniffi.minotia_client_sdk.RadioContextUi;
import uniffi.minotia_client_sdk.RadioCore;
import uniffi.minotia_client_sdk.RadioException;
import uniffi.minotia_client_sdk.ScanOverlap;
import uniffi.minotia_client_sdk.ScanTalkback;
import uniffi.minotia_client_sdk.SiteNameUi;
import uniffi.minotia_client_sdk.TalkReason;
import uniffi.minotia_client_sdk.TalkTargetUi;

import unnamed.AccessoryTask;
import unnamed.ActionRunnable;
import unnamed.ActivityCounter;
import unnamed.AlarmTrigger;
import unnamed.AlertHolder;
import unnamed.AllSites;
import unnamed.AltScale;
import unnamed.Announcer;
import unnamed.ArrayUtils;
import unnamed.AudioPlayout;
import unnamed.AudioSource;
import unnamed.AuthKind;
import unnamed.BatteryTask;
import unnamed.ButtonActionMap;
import unnamed.ButtonBindings;
import unnamed.ByteValue;
import unnamed.Cache;
import unnamed.CacheEnabled;
import unnamed.CallManager;
import unnamed.CallTargets;
import unnamed.CaptureSession;
import unnamed.ClipSorter;
import unnamed.CollectionUtils;
import unnamed.CompactModel;
import unnamed.ConnectionPath;
import unnamed.ConnectivityCallback;
import unnamed.ContextRunnable;
import unnamed.ContextTask;
import unnamed.Debouncer;
import unnamed.DeviceBrand;
import unnamed.DeviceConstants;
import unnamed.DeviceState;
import unnamed.Diagnostics;
import unnamed.Directory;
import unnamed.DisposeTask;
import unnamed.Emergency;
import unnamed.EmptyList;
import unnamed.EmptyMap;
import unnamed.EmptySet;
import unnamed.EntryIterator;
import unnamed.ErrorReporter;
import unnamed.ExecutorFactory;
import unnamed.ForegroundStarter;
import unnamed.Holder;
import unnamed.IterableUtils;
import unnamed.KeepaliveAlarm;
import unnamed.KeyOutcome;
import unnamed.KeyValue;
import unnamed.KnobIntentActions;
import unnamed.KnobSupport;
import unnamed.LabelFormatter;
import unnamed.LineSequence;
import unnamed.LinkPair;
import unnamed.LinkTiming;
import unnamed.ListOps;
import unnamed.LmrBridge;
import unnamed.LmrReader;
import unnamed.LmrSupported;
import unnamed.LmrThread;
import unnamed.LocationWatch;
import unnamed.Logger;
import unnamed.MainThreadTask;
import unnamed.MapUtils;
import unnamed.MediaButtonCallback;
import unnamed.MediaControl;
import unnamed.MenuSession;
import unnamed.MenuSettings;
import unnamed.MethodRef;
import unnamed.Models;
import unnamed.NamedThread;
import unnamed.NetCallback;
import unnamed.NetworkListener;
import unnamed.NetworkMonitor;
import unnamed.NetworkWatch;
import unnamed.NoDataRecovery;
import unnamed.NoValue;
import unnamed.NotificationPair;
import unnamed.NotificationText;
import unnamed.NuisanceAction;
import unnamed.OemKeyForwarder;
import unnamed.OutOfRangeHints;
import unnamed.PowerLock;
import unnamed.PowerLocks;
import unnamed.PrefListener;
import unnamed.Prefs;
import unnamed.ProfileCache;
import unnamed.PttSource;
import unnamed.RadioActionHandler;
import unnamed.RadioContextTracker;
import unnamed.RadioMode;
import unnamed.RadioSampler;
import unnamed.RadioState;
import unnamed.RateLimit;
import unnamed.ReceiverAdapter;
import unnamed.ReconnectTask;
import unnamed.RotaryKnobBridge;
import unnamed.Sd7Bridge;
import unnamed.SelectAction;
import unnamed.Sequences;
import unnamed.ServiceAction;
import unnamed.ServiceCallback;
import unnamed.ServiceTask;
import unnamed.Session;
import unnamed.SessionStartTask;
import unnamed.SettingsTask;
import unnamed.ShutdownHooks;
import unnamed.SiteChoice;
import unnamed.SiteSelection;
import unnamed.SosAction;
import unnamed.SosClear;
import unnamed.SosController;
import unnamed.SosEvent;
import unnamed.SosHeld;
import unnamed.SosHoldWait;
import unnamed.SosIdle;
import unnamed.SosNone;
import unnamed.SosPhase;
import unnamed.SosPreAlarm;
import unnamed.SosState;
import unnamed.SpeakerRouter;
import unnamed.StateListener;
import unnamed.StatusAction;
import unnamed.StorageInfo;
import unnamed.StringNormalizer;
import unnamed.StringSearch;
import unnamed.StringSource;
import unnamed.TalkParty;
import unnamed.TalkbackMode;
import unnamed.TalkgroupRecord;
import unnamed.TalkgroupSet;
import unnamed.Talkgroups;
import unnamed.TaskRunnable;
import unnamed.Text;
import unnamed.ToggleScanAction;
import unnamed.TrunkingCue;
import unnamed.ULongValue;
import unnamed.UiEvent;
import unnamed.UnsignedFormat;
import unnamed.ValueProvider;
import unnamed.ValueUtils;
import unnamed.VolumeObserver;
import unnamed.WorkerTask;

public final class RadioService extends Service implements StateListener {
    /**
     * The live service, set in onCreate and cleared at the start of onDestroy, so static code
     * elsewhere can reach the running instance.
     */
    public static RadioService instance;
    /**
     * Prompt waiting for the select key; onSelectKey applies SELECT or DISMISS to it, and
     * onDestroy clears it only when it is the rotary knob bridge's select cue.
     */
    public static Function pendingPrompt;
    /**
     * Four SOS key actions and twelve extKey actions (three keys times four press kinds), built
     * once in the static block and added to the key receiver's filter in onCreate.
     */
    public static final ArrayList sosIntents;
    public static final ArrayList extKeyIntents;
    /**
     * Fixed per device in the static block: compactModel picks the announcer's audio stream, and
     * scaleFactor is passed to each announcer.
     */
    public static final boolean compactModel;
    public static final float scaleFactor;
    public static final float alternateScale;
    /**
     * Site id to name map, parsed from the "site_names" preference on the first refreshHomes and
     * then kept in memory and written back only when it changes.
     */
    public Map siteNameCache;
    public AudioPlayout standalonePlayout;
    public NetworkWatch networkWatch;
    public NoDataRecovery noDataRecovery;
    public KeyValue pendingPair;
    public RadioContextUi radioContext;
    public LocationWatch locationWatch;
    /**
     * locationTypeGranted records whether the last foreground start with the location type
     * succeeded; locationTypeTried keeps updateForeground from trying a refused location type
     * again until refreshLocationAccess clears it.
     */
    public boolean locationTypeGranted;
    public boolean locationTypeTried;
    /**
     * Last seen fine-location permission; refreshLocationAccess restarts network sampling only
     * when the current permission differs from this value.
     */
    public Boolean locationGranted;
    /**
     * outOfRange is the out-of-range state now shown; rangeCheckPending marks a posted
     * rangeCheckTask, so that refreshRange posts it only once.
     */
    public boolean outOfRange;
    public boolean rangeCheckPending;
    public MediaControl mediaControl;
    public SpeakerRouter speakerRouter;
    public VolumeObserver volumeObserver;
    public RotaryKnobBridge knobBridge;
    public boolean playoutBoost;
    /**
     * Each PTT source keeps its own down flag; onPtt ORs all but relayDown into localPttDown, and
     * adds relayDown to get pttDown.
     */
    public boolean bluetoothPttDown;
    /**
     * Two KeepaliveAlarm objects built with different kinds: scheduleKeepalive and stopSession use
     * keepalive's AlarmManager and PendingIntent, while onDestroy unbinds keepaliveReceiver.
     */
    public KeepaliveAlarm keepaliveReceiver;
    public boolean wiredPttDown;
    /**
     * Source of cue samples at AudioSource.SAMPLE_RATE; play and the announcers need it, and
     * onDestroy sets it to null so later cues play nothing.
     */
    public AudioSource audioSource = new AudioSource(AudioSource.SAMPLE_RATE);
    public boolean relayDown;
    public Announcer channelAnnouncer;
    public boolean devicePttDown;
    public Announcer batteryAnnouncer;
    public boolean localPttDown;
    public Announcer extraAnnouncer;
    public LmrBridge lmrBridge;
    public Sd7Bridge sd7Bridge;
    /**
     * Set first in onDestroy; runOnMain, refreshNotification, setMicrophoneType,
     * refreshLocationAccess and onHeadsetPlug check it so they do nothing once teardown has begun.
     */
    public boolean destroyed;
    /**
     * Set when a start intent carries the VISIBLE extra on API 30+; from then on setMicrophoneType
     * no longer drops the microphone service type.
     */
    public boolean visibleStart;
    public AudioManager audioManager;
    /**
     * True once the link has been Online in this service instance; shouldShowOutOfRange waits for
     * it, or for 15 s after the session start, before a connecting link counts as out of range.
     */
    public boolean linkOnceUp;
    /**
     * power holds the timed locks (LINK, WARM, FLOOR, RECEIVE and the others in PowerLock.ALL);
     * powerState is a second PowerLocks whose summary goes into the out-of-range log line.
     */
    public PowerLocks power;
    public KeepaliveAlarm keepalive;
    public PowerLocks powerState;
    public long sessionStartMs;
    /**
     * True only when the first foreground start in onCreate succeeded. Receivers are registered
     * only then, onDestroy unregisters them only then, and onStartCommand ignores every intent
     * without it.
     */
    public boolean foregroundOk;
    public Session session;
    public boolean micTypeAdded;
    /**
     * Moves on with each session start, destroy and final login refusal; startSession hands the
     * new value to SessionStartTask and reconnect hands the current value to ReconnectTask.
     */
    public int generation;
    public boolean monitorMicrophone;
    /**
     * While null, every start command that is not MONITOR_STOP starts a fresh session instead of
     * reconnecting.
     */
    public String loginId;
    public boolean monitorCamera;
    /**
     * The combined PTT state last acted on; onPtt does its work only when the newly combined state
     * differs from it.
     */
    public boolean pttDown;
    public boolean pttKeyDown;
    public boolean batteryProbeStarted;
    public boolean screenPttDown;
    public String sentClipId;
    /**
     * Audio mode and speakerphone state read before onCreate forces MODE_IN_COMMUNICATION;
     * onDestroy writes both back once and then clears savedAudioMode.
     */
    public Integer savedAudioMode;
    public boolean savedSpeakerphone;
    public boolean talkgroupConfirmPending;
    public boolean wiredRsmKnown;
    public long pttDownAt;
    /**
     * The service's timers (notice clear, range checks, homes refresh, clip and talkgroup
     * confirmations, playout stops) run on this main-looper handler, and removeCallbacks before
     * each post keeps at most one of each queued.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Single worker thread: session start, reconnect, settings and dispose tasks run on it in the
     * order submitted. Once it is shut down, reconnect is skipped and runOnExecutor falls back to
     * a new thread.
     */
    public final ExecutorService executor;
    public final PrefListener prefListener;
    public final TaskRunnable deferredTask;
    /**
     * PTT edge times indexed by source and edge. Row 0 is the KEY source and row 1 the other key
     * path (source ordinals 0 and 1); column 1 holds the last down and column 0 the last up, in
     * uptime ms, with Long.MIN_VALUE meaning none.
     */
    public final long[][] pttEdgeTimes;
    public final ServiceTask playoutStopTask;
    public final ServiceTask standaloneStopTask;
    public boolean networkAvailable;
    public final ServiceTask rangeCheckTask;
    public final ServiceTask rangeRepeatTask;
    /**
     * Accessory statuses; accessories() puts the wired RSM entry in front of these, and
     * refreshAccessoryBattery searches them for a battery level.
     */
    public List accessoryList;
    public final Holder floorState;
    public final Debouncer debouncer;
    public final RateLimit primaryLimit;
    public final RateLimit secondaryLimit;
    public long lastEventAt;
    public final LinkTiming linkTiming;
    public final Cache cache;
    public final ServiceTask resumeTask;
    public final AlarmTrigger alarmTrigger;
    /**
     * Uptime of the last extKey down, Long.MIN_VALUE when none; a nuisance-key long press logs the
     * time since it and then resets it.
     */
    public long extKeyDownAt;
    public final TaskRunnable noticeClearTask;
    public final ServiceTask clipSentTask;
    public final ServiceTask talkgroupConfirmTask;
    /**
     * Current site choice: NoValue, AllSites or a SiteSelection. refreshHomes sets it and
     * stopSession resets it to NoValue.
     */
    public final Holder siteScope;
    public final ServiceTask homesRefreshTask;
    public final ReceiverAdapter headsetReceiver;
    public final ReceiverAdapter screenReceiver;
    public final OemKeyForwarder oemKeyReceiver;
    public final ReceiverAdapter keyReceiver;
    public final ServiceCallback mediaCallback;
    public final ServiceCallback networkCallback;
    public final ServiceCallback lmrCallback;

    static {
        // The SOS actions are android.intent.action.SOS. followed by down, up, shortpress and
        // longpress, in that order.
        Iterable sosSuffixes = ArrayUtils.listOf(new String[]{"down", "up", "shortpress", "longpress"});
        ArrayList sosList = new ArrayList<>(IterableUtils.sizeHint(sosSuffixes));
        Iterator iterator = sosSuffixes.iterator();
        while (iterator.hasNext()) {
            sosList.add("android.intent.action.SOS." + (String) iterator.next());
        }
        sosIntents = sosList;
        // For each of the keys one, two and three the four press suffixes are appended, giving
        // twelve actions from com.android.extKey.one.down to com.android.extKey.three.longpress.
        Iterable keys = ArrayUtils.listOf(new String[]{"one", "two", "three"});
        ArrayList extKeyList = new ArrayList<>();
        for (String key : (Iterable<String>) keys) {
            Iterable suffixes = ArrayUtils.listOf(new String[]{"down", "up", "shortpress", "longpress"});
            ArrayList keyActions = new ArrayList<>(IterableUtils.sizeHint(suffixes));
            Iterator suffixIterator = suffixes.iterator();
            while (suffixIterator.hasNext()) {
                keyActions.add("com.android.extKey." + key + "." + (String) suffixIterator.next());
            }
            ListOps.addAll(extKeyList, keyActions);
        }
        extKeyIntents = extKeyList;
        boolean compact;
        // A device counts as compact when either LMR support or the compact model marker is
        // present.
        if (!LmrSupported.present && !CompactModel.present) {
            compact = false;
        } else {
            compact = true;
        }
        compactModel = compact;
        // Announcer scale is 0.4 on a compact device, 0.25 on a rotary device that is not compact,
        // and 1.0 otherwise. alternateScale is 0.8 only when the device is not compact and
        // AltScale is off, and 1.0 in every other case.
        scaleFactor = compact ? 0.4F : Models.rotaryDevice ? 0.25F : 1.0F;
        alternateScale = !compact && !AltScale.enabled ? 0.8F : 1.0F;
    }

    public RadioService() {
        executor = Executors.newSingleThreadExecutor(new ExecutorFactory((byte) 3));
        prefListener = new PrefListener(new ServiceAction(this, (byte) 0));
        deferredTask = new TaskRunnable(this, (byte) 6);
        // Every edge slot starts at Long.MIN_VALUE, so the first press from either key path is
        // never taken for a duplicate.
        long[][] edges = new long[2][];
        for (int source = 0; source < 2; source++) {
            long[] sourceEdges = new long[2];
            for (int edge = 0; edge < 2; edge++) {
                sourceEdges[edge] = Long.MIN_VALUE;
            }
            edges[source] = sourceEdges;
        }
        pttEdgeTimes = edges;
        playoutStopTask = new ServiceTask(this, (byte) 3);
        standaloneStopTask = new ServiceTask(this, (byte) 4);
        // Starts true, so until NetworkWatch reports otherwise enterOutOfRange names the cause
        // "server unreachable" and shouldShowOutOfRange goes by the link state.
        networkAvailable = true;
        rangeCheckTask = new ServiceTask(this, (byte) 5);
        rangeRepeatTask = new ServiceTask(this, (byte) 6);
        // Starts as the shared empty list, so refreshAccessoryBattery finds no accessory and
        // publishes a battery level of -1.
        accessoryList = EmptyList.instance;
        floorState = new Holder();
        debouncer = new Debouncer();
        primaryLimit = new RateLimit((byte) 2);
        secondaryLimit = new RateLimit((byte) 0);
        lastEventAt = Long.MIN_VALUE;
        linkTiming = new LinkTiming();
        cache = new Cache();
        resumeTask = new ServiceTask(this, (byte) 7);
        ServiceAction alarmAction = new ServiceAction(this, (byte) 1);
        alarmTrigger = new AlarmTrigger(alarmAction);
        extKeyDownAt = Long.MIN_VALUE;
        noticeClearTask = new TaskRunnable((byte) 7);
        clipSentTask = new ServiceTask(this, (byte) 0);
        talkgroupConfirmTask = new ServiceTask(this, (byte) 1);
        // Starts as NoValue, so the first refreshHomes compares against a state that is not all
        // sites.
        Holder scope = new Holder();
        scope.value = NoValue.instance;
        siteScope = scope;
        homesRefreshTask = new ServiceTask(this, (byte) 2);
        headsetReceiver = new ReceiverAdapter(this, (byte) 0);
        screenReceiver = new ReceiverAdapter(this, (byte) 2);
        oemKeyReceiver = new OemKeyForwarder();
        keyReceiver = new ReceiverAdapter(this, (byte) 1);
        mediaCallback = new ServiceCallback(this);
        networkCallback = new ServiceCallback(this);
        lmrCallback = new ServiceCallback(this);
    }

    /**
     * Sets the notice text in RadioState and clears it 2 s later. Removing the queued clear first
     * gives a second notice its own full 2 s, so the first notice's timer cannot cut it short.
     */
    public static void showNotice(RadioService service, String text) {
        RadioState.setNotice(text);
        Handler handler = service.mainHandler;
        TaskRunnable clearTask = service.noticeClearTask;
        handler.removeCallbacks(clearTask);
        handler.postDelayed(clearTask, 2000L);
    }

    /**
     * Starts the session's playout only when it is not already playing, so callers may call it
     * before every cue or press; each real start is logged to logcat and to the app log.
     */
    public static void startPlayout(Session current) {
        if (((AudioPlayout) current.playout).isPlaying()) {
            return;
        }
        Log.i("RadioService", "playout start");
        Logger.log('I', "RadioService", "playout start");
        ((AudioPlayout) current.playout).start();
    }

    /**
     * Short label used for logs and, in onLinkState, to decide whether a change is worth logging.
     * LoginRefused carries its unsigned cause (cause 7 gives "LoginRefused cause 7") and Offline
     * its reason; any other state gives its class's simple name, so two states of such a class
     * compare equal.
     */
    public static String describeLink(LinkState state) {
        if (state instanceof LinkState.LoginRefused) {
            return "LoginRefused cause ".concat(Text.unsignedToString(((LinkState.LoginRefused) state).getCause(), 10));
        }
        if (state instanceof LinkState.Offline) {
            return LabelFormatter.concat("Offline: ", ((LinkState.Offline) state).getReason());
        }
        return state.getClass().getSimpleName();
    }

    /**
     * On the main looper it runs the provider at once, but only while the service is not
     * destroyed. From any other thread it posts a MainThreadTask to the main handler, so the
     * caller does not wait for the result.
     */
    public final void runOnMain(ValueProvider task) {
        Looper looper = Looper.myLooper();
        Handler handler = this.mainHandler;
        if (ValueUtils.areEqual(looper, handler.getLooper())) {
            if (!destroyed) {
                task.get();
            }
            return;
        }
        handler.post(new MainThreadTask(this, task, (byte) 13));
    }

    /**
     * Merges every PTT source into one pressed state and acts only on changes. A press is ignored
     * while the radio is inhibited, but a release always goes through. The LMR bridge may claim
     * local presses first. CallManager's PTT intent then decides whether a press answers a call,
     * calls an alert's sender or talks normally, before the session starts or stops talking.
     */
    public final void onPtt(PttSource source, boolean down) {
        if (down && RadioState.inhibited) {
            String message = "ptt down (" + source + ") ignored: inhibited";
            Log.i("RadioService", message);
            Logger.log('I', "RadioService", message);
            return;
        }
        switch (source.ordinal()) {
            case 0:
            case 1:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int sourceIndex;
                    if (source == PttSource.KEY) {
                        sourceIndex = 0;
                    } else {
                        sourceIndex = 1;
                    }
                    long[][] edgeTimes = this.pttEdgeTimes;
                    // Example: the KEY path reports down at 5000 ms, and the other path reported
                    // down at 4400 ms; 600 is under 1000, so this report is dropped. Clearing the
                    // other slot means only one duplicate is swallowed per edge, and a third
                    // report counts again.
                    long[] otherEdges = edgeTimes[1 - sourceIndex];
                    long otherEdge = otherEdges[down ? 1 : 0];
                    // The same edge reported by the other key path within a second is one press
                    if (otherEdge != Long.MIN_VALUE && uptimeMillis - otherEdge < 1000L) {
                        otherEdges[down ? 1 : 0] = Long.MIN_VALUE;
                        return;
                    }
                    // Only a report that was not dropped records its time and updates pttKeyDown,
                    // a single flag shared by both key paths.
                    edgeTimes[sourceIndex][down ? 1 : 0] = uptimeMillis;
                    this.pttKeyDown = down;
                    break;
                }
            case 2:
                screenPttDown = down;
                break;
            case 3:
                bluetoothPttDown = down;
                break;
            case 4:
                wiredPttDown = down;
                break;
            case 5:
                relayDown = down;
                break;
            case 6:
                devicePttDown = down;
                break;
            default:
                ErrorReporter.unreachable();
                return;
        }
        boolean localDown;
        // The relay is left out of the local state, so the LMR bridge hears only of presses made
        // on this device.
        if (!this.pttKeyDown && !screenPttDown && !bluetoothPttDown && !wiredPttDown && !devicePttDown) {
            localDown = false;
        } else {
            localDown = true;
        }
        // The LMR bridge sees only changes of the local state. When it returns true it has taken
        // the press, nothing below runs, and pttDown keeps its old value.
        if (source != PttSource.RELAY && localDown != localPttDown) {
            localPttDown = localDown;
            LmrBridge bridge = this.lmrBridge;
            if (bridge != null && bridge.onPtt(localDown)) {
                return;
            }
        }
        boolean anyDown;
        if (!localDown && !relayDown) {
            anyDown = false;
        } else {
            anyDown = true;
        }
        // Everything below runs only when the combined local-or-relay state changes, so a second
        // source pressing while another is already down does nothing more.
        if (anyDown != pttDown) {
            if (anyDown) {
                RadioState.refresh();
            }
            boolean answered;
            if (anyDown) {
                // The intent ordinal decides what a press means: 0 talks normally, 1 accepts the
                // call and returns without talking or updating pttDown, 2 replies to the call and
                // then talks, and 3 calls the sender of the pending alert.
                int ordinal = CallManager.pttIntent().ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        String message = "ptt down (" + source + ") accepts the call";
                        Log.i("RadioService", message);
                        Logger.log('I', "RadioService", message);
                        Diagnostics.answerCall(true);
                        return;
                    }
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            ErrorReporter.unreachable();
                            return;
                        }
                        String message = "ptt down (" + source + ") calls the alert's sender";
                        Log.i("RadioService", message);
                        Logger.log('I', "RadioService", message);
                        Session activeSession = this.session;
                        RadioCore core;
                        if (activeSession != null) {
                            core = (RadioCore) activeSession.core;
                        } else {
                            core = null;
                        }
                        AlertHolder alert = CallManager.pendingAlert();
                        int talkNow;
                        if (alert != null) {
                            CallAlertUi callAlert = alert.alert;
                            CallPartyUi from = callAlert.getFrom();
                            PartyKindUi kind;
                            CallManager.call(core, new TalkParty(from.getId(), kind = from.getKind(), from.getName(),
                                    from.getUnitNumber(), from.getUnitAgency()));
                            if (CallManager.lastError == null) {
                                CallManager.ackAlert(core, callAlert.getAlertId());
                                // talkNow is 0 for a dispatch sender and 1 for any other kind, so
                                // after the alert is acknowledged the press goes on to talk only
                                // toward a sender that is not dispatch.
                                talkNow = (kind == PartyKindUi.DISPATCH ? 1 : 0) ^ 1;
                            } else {
                                talkNow = 0;
                            }
                        } else {
                            talkNow = 0;
                        }
                        // With no alert, a failed call or a dispatch sender the press stops here,
                        // and the error cue plays only when CallManager recorded an error.
                        if (talkNow == 0) {
                            if (CallManager.lastError != null) {
                                play(new StatusAction((byte) 13));
                                return;
                            }
                            return;
                        }
                    } else {
                        String message = "ptt down (" + source + ") replies to the call";
                        Log.i("RadioService", message);
                        Logger.log('I', "RadioService", message);
                        Diagnostics.answerCall(true);
                    }
                    answered = true;
                } else {
                    answered = false;
                }
            } else {
                answered = false;
            }
            // pttDown changes before the cues and core calls, so updateFloorLock, isAudioActive
            // and refreshPlayout below already see the new state.
            pttDown = anyDown;
            if (anyDown) {
                // A press stops every announcer, so that a spoken name does not play over the
                // transmission.
                pttDownAt = SystemClock.elapsedRealtime();
                Announcer channel = this.channelAnnouncer;
                if (channel != null) {
                    channel.stop();
                }
                Announcer battery = batteryAnnouncer;
                if (battery != null) {
                    battery.stop();
                }
                Announcer extra = this.extraAnnouncer;
                if (extra != null) {
                    extra.stop();
                }
            }
            String message = "ptt " + (anyDown ? "down" : "up") + " (" + source + ")";
            Log.i("RadioService", message);
            Logger.log('I', "RadioService", message);
            RadioState.setPtt(anyDown);
            updateFloorLock(RadioState.floor);
            // Each PTT change holds the WARM lock for 10 s.
            power.acquire(PowerLock.WARM, 10000L);
            Session current = this.session;
            if (current != null) {
                feedback: {
                    // Feedback applies only to a down with feedback enabled. In sat mode it is
                    // skipped unless an emergency is active and it is not a silent, unacknowledged
                    // one. The tone also needs an Online or Suspect link, but the press count and
                    // the listener call happen whenever feedback applies.
                    if (anyDown && RadioState.pttFeedback) {
                        if (RadioState.satMode()) {
                            if (!RadioState.emergencyActive) {
                                break feedback;
                            }
                            EmergencyStateUi state = Emergency.state;
                            boolean acknowledged = Emergency.silentAcknowledged;
                            if (state != null && state.getActive() && state.getSilent() && !acknowledged) {
                                break feedback;
                            }
                        }
                        LinkState link = RadioState.link;
                        if (link instanceof LinkState.Online || link instanceof LinkState.Suspect) {
                            play(new StatusAction((byte) 15));
                        }
                        RadioState.pttCount++;
                        Iterator iterator = CollectionUtils.toList(RadioState.listeners).iterator();
                        while (iterator.hasNext()) {
                            ((StateListener) iterator.next()).onChanged();
                        }
                    }
                }
                if (anyDown) {
                    startTalking(current, answered);
                } else {
                    ((RadioCore) current.core).pttUp();
                    // A release tells the core, stamps the release time and clears capturing; the
                    // capture thread field is not touched here.
                    CaptureSession capture = (CaptureSession) current.capture;
                    capture.releasedAt = SystemClock.elapsedRealtime();
                    capture.capturing = false;
                }
                refreshPlayout();
                return;
            }
            // Without a session a press only plays cue 14, and a release does nothing more.
            if (anyDown) {
                play(new StatusAction((byte) 14));
            }
        }
    }

    /**
     * Turns an SOS key press into one action chosen from the emergency and key phases. Nothing
     * happens while inhibited; otherwise the link and location watch are nudged first. A short
     * press within 300 ms of the last press is dropped as a bounce, while a long press always
     * counts and updates the press time.
     */
    public final void onSosKey(boolean longPress) {
        if (!RadioState.inhibited) {
            linkHint();
            LocationWatch watch = locationWatch;
            if (watch != null) {
                watch.nudge();
            }
            long now = SystemClock.elapsedRealtime();
            if (!longPress) {
                Number lastPress = SosController.lastPressAt;
                if (lastPress != null && now - lastPress.longValue() < 300L) {
                    return;
                }
            }
            SosController.lastPressAt = now;
            EmergencyProfileUi profile = Emergency.profile;
            int alarmActive = Emergency.activeAlarm() != null ? 1 : 0;
            boolean enabled = Emergency.enabled;
            boolean inhibited = RadioState.inhibited;
            Holder emergencyPhase = Emergency.phase;
            SosPhase phase = (SosPhase) emergencyPhase.value;
            Holder keyPhase = SosController.phase;
            SosState keyState = (SosState) keyPhase.value;
            // The action is IGNORE while the emergency is held, the key is in a hold wait, or the
            // radio is inhibited. Otherwise it is CLEAR with a clear pending, CANCEL during the
            // pre-alarm, CLEAR_HOLD with an alarm active, RAISE when the profile allows the SOS
            // key and emergency is enabled, and REFUSE in any other case.
            int ordinal = (!inhibited && !(phase instanceof SosHeld) && !(keyState instanceof SosHoldWait)
                    ? keyState instanceof SosClear ? SosAction.CLEAR
                    : phase instanceof SosPreAlarm ? SosAction.CANCEL
                    : alarmActive != 0 ? SosAction.CLEAR_HOLD
                    : profile != null && profile.getSosKey() && enabled ? SosAction.RAISE : SosAction.REFUSE
                    : SosAction.IGNORE).ordinal();
            // The branches go by ordinal: 0 only refreshes, 1 logs a refusal and signals REFUSED,
            // 2 raises, 3 cancels the pre-alarm, 4 arms a clear, and 5 ends a pending clear.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // The hold defaults to 1500 ms. A profile value is used only from 1500 up and
                    // is capped at 5000, so 800 stays 1500, 3000 gives 3000 and 9000 gives 5000.
                    // The & 0xffff reads the profile value as an unsigned 16-bit number.
                    long hold = 1500L;
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            SosNone none = SosNone.instance;
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    ErrorReporter.unreachable();
                                    return;
                                }
                                // Only a pending SosClear ends the alarm here. In every case the
                                // key phase returns to none.
                                boolean clearing = keyPhase.value instanceof SosClear;
                                keyPhase.value = none;
                                if (clearing) {
                                    Log.i("RadioSos", "clear confirmed on the SOS key");
                                    Logger.log('I', "RadioSos", "clear confirmed on the SOS key");
                                    ((Handler) SosController.handler.getValue()).removeCallbacks(SosController.clearTimeout);
                                    Emergency.clear(false);
                                }
                            } else {
                                // A long press arms a clear that expires 5 s from now and shows
                                // the clear prompt; a short press starts a hold wait of the
                                // profile's hold length. Either one replaces the key phase only
                                // when it is none, so pressing again does not restart the timer.
                                if (longPress) {
                                    if (keyPhase.value.equals(none)) {
                                        keyPhase.value = new SosClear(now + 5000L);
                                    }
                                    SosController.signal(SosEvent.CLEAR_PROMPT);
                                } else {
                                    if (profile != null) {
                                        long configured = profile.getSosHoldMs() & 0xffffL;
                                        if (configured >= 1500L) {
                                            if (configured > 5000L) {
                                                hold = 5000L;
                                            } else {
                                                hold = configured;
                                            }
                                        }
                                    }
                                    if (keyPhase.value.equals(none)) {
                                        keyPhase.value = new SosHoldWait(now, hold < 0L ? 0L : hold);
                                    }
                                }
                                SosController.refresh();
                            }
                        } else {
                            Emergency.cancel();
                            SosController.signal(SosEvent.CANCELLED);
                        }
                    } else if (profile != null) {
                        SosIdle idle = SosIdle.instance;
                        // A long press goes straight to the pre-alarm, which ends after the
                        // profile's pre-alarm seconds (10 s gives now + 10000 ms). A short press
                        // enters the held phase with both the hold length and the pre-alarm
                        // length. The phase is set only from idle, so a press during a running
                        // phase only notifies again.
                        if (longPress) {
                            long preAlarm = (profile.getPreAlarmS() & 0xffL) * 1000L;
                            long start = SystemClock.elapsedRealtime();
                            EmergencyTriggerUi trigger = EmergencyTriggerUi.KEY;
                            if (ValueUtils.areEqual(emergencyPhase.value, idle)) {
                                emergencyPhase.value = new SosPreAlarm(start, start + (preAlarm >= 0L ? preAlarm : 0L), trigger);
                            }
                            Emergency.notifyPhase();
                        } else {
                            long configured = profile.getSosHoldMs() & 0xffffL;
                            if (configured >= 1500L) {
                                if (configured > 5000L) {
                                    hold = 5000L;
                                } else {
                                    hold = configured;
                                }
                            }
                            long preAlarm = (profile.getPreAlarmS() & 0xffL) * 1000L;
                            long start = SystemClock.elapsedRealtime();
                            EmergencyTriggerUi trigger = EmergencyTriggerUi.KEY;
                            if (ValueUtils.areEqual(emergencyPhase.value, idle)) {
                                emergencyPhase.value = new SosHeld(start, hold < 0L ? 0L : hold, preAlarm < 0L ? 0L : preAlarm, trigger);
                            }
                            Emergency.notifyPhase();
                        }
                    }
                } else {
                    Log.w("RadioSos", "SOS pressed; emergency is not set up for this key");
                    Logger.log('W', "RadioSos", "SOS pressed; emergency is not set up for this key");
                    SosController.signal(SosEvent.REFUSED);
                }
            }
            // Runs after each action, IGNORE included; only a bounced short press or an inhibited
            // radio returns before it.
            Emergency.refresh();
            return;
        }
    }

    /**
     * Opens the missed list on display 1 when the DisplayManager has one, and on the default
     * display otherwise; a SecurityException from the start is logged and dropped.
     */
    public final void openMissedList() {
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service.
        Intent intent = new Intent(this, SatListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = getSystemService(DisplayManager.class).getDisplay(1) != null
                ? ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle() : null;
        try {
            startActivity(intent, bundle);
            return;
        } catch (SecurityException e) {
            String message = "missed list start refused: ".concat(e.getClass().getSimpleName());
            Log.w("RadioService", message);
            Logger.log('W', "RadioService", message);
            return;
        }
    }

    /**
     * True while PTT is down; otherwise true while capture still has a thread, the floor is not
     * idle, a call is on or a history entry is playing. refreshPlayout keeps playout running while
     * this holds. The capture thread is read under the same lock startTalking holds to set it.
     */
    public final boolean isAudioActive(Session current) {
        if (!pttDown) {
            CaptureSession capture = (CaptureSession) current.capture;
            int capturing;
            synchronized (capture.lock) {
                capturing = capture.captureThread != null ? 1 : 0;
            }
            if (capturing == 0 && RadioState.floor instanceof FloorUi.Idle && !CallManager.inCall() && RadioState.playingEntry == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the core's home state once a second. It flushes the core's home log, derives the site
     * choice, merges site names into the preference-backed cache, publishes the active site name,
     * and plays a cue when trunking to all sites turns on or off. The method reposts itself, so
     * another call only moves the next run; without a session the cycle stops.
     */
    public final void refreshHomes() {
        Handler handler = this.mainHandler;
        ServiceTask refreshTask = homesRefreshTask;
        handler.removeCallbacks(refreshTask);
        Session current = this.session;
        if (current == null) {
            return;
        }
        RadioCore core = (RadioCore) current.core;
        for (String line : core.takeHomeLog()) {
            Log.i("home", line);
            Logger.log('I', "home", line);
        }
        HomesUi homes = core.homes();
        Holder scope = this.siteScope;
        SiteChoice previous = (SiteChoice) scope.value;
        AllSites allSites = AllSites.instance;
        boolean wasAll = ValueUtils.areEqual(previous, allSites);
        boolean dual = homes.getDual();
        Object choice = NoValue.instance;
        // Only a dual-home setup gets a choice. Trunking gives AllSites, and a non-zero active
        // site that is not home 0 gives a SiteSelection of that id; anything else stays NoValue.
        if (dual) {
            if (homes.getTrunking()) {
                choice = allSites;
            } else if (!homes.getActiveIsHome0() && homes.getActiveSiteId() != 0L) {
                choice = new SiteSelection(homes.getActiveSiteId());
            }
        }
        scope.value = choice;
        boolean isAll = choice.equals(allSites);
        Boolean trunkingChanged;
        // trunkingChanged is null when the all-sites state did not change, and otherwise the new
        // state: going from a SiteSelection to AllSites gives true, and from AllSites to NoValue
        // gives false.
        if (wasAll == isAll) {
            trunkingChanged = null;
        } else {
            trunkingChanged = isAll;
        }
        RadioState.setSiteChoice((SiteChoice) scope.value);
        Map names = siteNameCache;
        // The cache is read from "site_names" only on first use; the stored text becomes key-value
        // pairs kept in stored order in a LinkedHashMap.
        if (names == null) {
            SharedPreferences prefs = getSharedPreferences("radio", MODE_PRIVATE);
            String stored = prefs.getString("site_names", null);
            String text = stored == null ? "" : stored;
            LineSequence entries = Sequences.map(new StringSource(text, (byte) 3), new UiEvent((byte) 10));
            LinkedHashMap parsed = new LinkedHashMap<>();
            EntryIterator entryIterator = new EntryIterator(entries);
            while (entryIterator.hasNext()) {
                KeyValue pair = (KeyValue) entryIterator.next();
                parsed.put(pair.key, pair.value);
            }
            names = MapUtils.optimize(parsed);
        }
        List<SiteNameUi> siteNames = homes.getSiteNames();
        Map updated;
        merge: {
            unchanged: {
                // The loop finds the first reported site whose name differs from the cache; when
                // none differs, or the list is empty, updated stays null and nothing is written.
                // Otherwise a copy of the cache gets every reported site: a null name removes the
                // id, and any other name replaces the entry.
                if (!siteNames.isEmpty()) {
                    Iterator<SiteNameUi> iterator = siteNames.iterator();
                    SiteNameUi site;
                    long siteId;
                    do {
                        if (!iterator.hasNext()) {
                            break unchanged;
                        }
                        site = iterator.next();
                        siteId = site.getSiteId();
                    } while (ValueUtils.areEqual(names.get(new ULongValue(siteId)), site.getName()));
                    updated = new LinkedHashMap<>(names);
                    for (SiteNameUi entry : siteNames) {
                        String name = entry.getName();
                        if (name == null) {
                            long entryId = entry.getSiteId();
                            updated.remove(new ULongValue(entryId));
                            continue;
                        }
                        long entryId = entry.getSiteId();
                        updated.put(new ULongValue(entryId), name);
                    }
                    break merge;
                }
            }
            updated = null;
        }
        // Only a changed map is written back, one entry per line, and it becomes the new cache.
        if (updated != null) {
            SharedPreferences prefs = getSharedPreferences("radio", MODE_PRIVATE);
            Prefs.edit(prefs).putString("site_names", CollectionUtils.joinToString(updated.entrySet(), "\n", new UiEvent((byte) 11), 30)).apply();
            names = updated;
        }
        siteNameCache = names;
        String activeSiteName;
        // A site name shows only while a home is up and the active site id is non-zero: first the
        // core's own name, then the cached name, and last the site_mark text with the unsigned id.
        if (homes.getHome0Up() || homes.getHome1Up()) {
            long activeSiteId = homes.getActiveSiteId();
            ULongValue activeSite = new ULongValue(activeSiteId);
            if (activeSiteId == 0L) {
                activeSite = null;
            }
            if (activeSite != null) {
                activeSiteName = homes.getActiveSiteName();
                if (activeSiteName == null) {
                    activeSiteName = (String) names.get(activeSite);
                    if (activeSiteName == null) {
                        activeSiteName = getString(com.minotia.siyata.R.string.site_mark, Text.unsignedToString(activeSite.value, 10));
                    }
                }
            } else {
                activeSiteName = null;
            }
        } else {
            activeSiteName = null;
        }
        RadioState.setSiteName(activeSiteName);
        if (trunkingChanged != null) {
            if (Prefs.siteChangeTone(this)) {
                play(new TrunkingCue(trunkingChanged, (byte) 3));
            }
        }
        // The next run is one second away; stopSession removes it.
        handler.postDelayed(refreshTask, 1000L);
    }

    /**
     * True when any radio audio is going on: PTT down, an emergency active, a floor other than
     * idle, a call, session playout playing, or the system audio mode in a call or ringing.
     * onCreate hands it to NoDataRecovery as its busy check.
     */
    public final boolean radioBusy() {
        AudioManager manager = this.audioManager;
        int mode = manager.getMode();
        if (!pttDown && !RadioState.emergencyActive && RadioState.floor instanceof FloorUi.Idle && !CallManager.inCall()) {
            Session current = this.session;
            if ((current == null || !((AudioPlayout) current.playout).isPlaying()) && mode != AudioManager.MODE_IN_CALL && mode != AudioManager.MODE_RINGTONE) {
                return false;
            }
        }
        return true;
    }

    /**
     * Never shows without a session or while off duty, and always shows when no network is
     * up. Suspect and other live links never show. Connecting or no link shows only once
     * the link has been up in this service, or 15 s after the session start.
     */
    public final boolean shouldShowOutOfRange() {
        if (session != null) {
            LinkState link = RadioState.link;
            // The link is read before RadioState.refresh for the off-duty test and again after it
            // for everything else.
            RadioState.refresh();
            if (!(link instanceof LinkState.OffDuty)) {
                if (networkAvailable) {
                    LinkState current = RadioState.link;
                    boolean settled = linkOnceUp || SystemClock.elapsedRealtime() - sessionStartMs >= 15000L;
                    if (current instanceof LinkState.Suspect) {
                        return false;
                    }
                    if (!(current instanceof LinkState.Offline)) {
                        if (current != null && !(current instanceof LinkState.Connecting)) {
                            return false;
                        }
                        return settled;
                    }
                    // An Offline link shows whatever the link and 15 s rule say, unless its
                    // lowercased reason contains one of the ignored hints or starts with one of
                    // the listed prefixes.
                    String reason = ((LinkState.Offline) current).getReason();
                    String lowered = reason.toLowerCase(Locale.ROOT);
                    List ignored = OutOfRangeHints.ignored;
                    hints: {
                        if (ignored == null || !ignored.isEmpty()) {
                            Iterator iterator = ignored.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break hints;
                                }
                            } while (!StringSearch.contains(lowered, (String) iterator.next(), false));
                            return false;
                        }
                    }
                    List prefixes = OutOfRangeHints.prefixes;
                    if (prefixes == null || !prefixes.isEmpty()) {
                        Iterator iterator = prefixes.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return true;
                            }
                        } while (!StringNormalizer.startsWith(lowered, (String) iterator.next(), false));
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Acts only while in the foreground and not destroyed. When location permission is granted but
     * the location service type is not held, it clears locationTypeTried and restarts the
     * foreground so updateForeground tries that type again, logging a refusal. It then restarts a
     * running location watch. When fine-location permission changed since it was last seen, it
     * restarts the radio sampler and recomputes the serving cell and context.
     */
    public final void refreshLocationAccess() {
        if (foregroundOk && !destroyed) {
            boolean targetsQ = targetsQ();
            boolean fineGranted = false;
            if (targetsQ && Build.VERSION.SDK_INT >= 29 && !locationTypeGranted
                    && (checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)) {
                locationTypeTried = false;
                try {
                    updateForeground(micTypeAdded);
                } catch (SecurityException e) {
                    String message = "service type refresh refused: ".concat(e.getClass().getSimpleName());
                    Log.w("RadioService", message);
                    Logger.log('W', "RadioService", message);
                } catch (IllegalStateException e) {
                    String message = "service type refresh refused: ".concat(e.getClass().getSimpleName());
                    Log.w("RadioService", message);
                    Logger.log('W', "RadioService", message);
                }
            }
            LocationWatch watch = locationWatch;
            if (watch != null && watch.started) {
                watch.restart();
            }
            if (checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                fineGranted = true;
            }
            if (!Boolean.valueOf(fineGranted).equals(locationGranted) && networkWatch != null) {
                locationGranted = fineGranted;
                NetworkWatch network = networkWatch;
                RadioSampler sampler = network.sampler;
                if (sampler != null) {
                    sampler.halt();
                }
                if (sampler != null) {
                    sampler.start();
                }
                RadioContextTracker tracker = network.tracker;
                tracker.updateServingCell();
                tracker.updateContext();
            }
        }
    }

    /**
     * A RadioState change posts deferredTask, the notification refresh; the queued one is dropped
     * first, so the changes of one main-loop turn redraw once.
     */
    @Override
    public final void onChanged() {
        mainHandler.removeCallbacks(deferredTask);
        mainHandler.post(deferredTask);
    }

    /**
     * Replaces the foreground notification, id 1 as in updateForeground, with a freshly built one.
     */
    public final void refreshNotification() {
        if (foregroundOk && !destroyed) {
            getSystemService(NotificationManager.class).notify(1, buildNotification());
        }
    }

    /**
     * Copies the core's talk target into RadioState. It returns true only when a held target gave
     * way to a priority or last-received target on a different talkgroup; with no previous target
     * it returns false.
     */
    public final boolean refreshTalkTarget() {
        TalkTargetUi previous = RadioState.talkTarget;
        Session current = this.session;
        RadioCore core;
        TalkTargetUi target;
        if (current != null && (core = (RadioCore) current.core) != null) {
            target = core.talkTarget();
        } else {
            target = null;
        }
        RadioState.setTalkTarget(target);
        return (previous != null ? previous.getReason() : null) == TalkReason.HELD && target != null
                && (target.getReason() == TalkReason.PRIORITY || target.getReason() == TalkReason.LAST_RECEIVED)
                && target.getTalkgroupId() != previous.getTalkgroupId();
    }

    /**
     * Handles a refused location type: the flag records the refusal, the foreground restarts with
     * the same type minus location, and a ServiceTask of kind 9 is posted to the main handler.
     */
    public final void onLocationTypeRefused(RuntimeException e, int type) {
        String message = "location service type refused: ".concat(e.getClass().getSimpleName());
        Log.w("RadioService", message);
        Logger.log('W', "RadioService", message);
        locationTypeGranted = false;
        ForegroundStarter.start(this, buildNotification(), type);
        ServiceTask retry = new ServiceTask(this, (byte) 9);
        this.mainHandler.post(retry);
    }

    /**
     * Refreshes the announcers first, so the report says whether the channel announcer's voice is
     * ready now; a RadioException from the core is logged and the report is dropped.
     */
    public final void reportSettings() {
        refreshAnnouncers();
        Session current = this.session;
        if (current != null) {
            RadioCore core = (RadioCore) current.core;
            if (core != null) {
                try {
                    TalkgroupSet talkgroups = RadioState.talkgroups;
                    Announcer announcer = this.channelAnnouncer;
                    core.reportSettings(Prefs.settingsReport(this, talkgroups, announcer != null && announcer.voiceReady));
                    return;
                } catch (RadioException e) {
                    String message = "settings report refused: ".concat(e.getClass().getSimpleName());
                    Log.w("RadioService", message);
                    Logger.log('W', "RadioService", message);
                    return;
                }
            }
        }
    }

    /**
     * Tears down any running session, moves the generation on, and clears the link, talk target,
     * floor and refusal cause. SessionStartTask then runs on the executor with the new generation.
     * The LINK lock is held for 15 s while connecting, and the notification is redrawn to show the
     * cleared state.
     */
    public final void startSession() {
        stopSession();
        int nextGeneration = ++generation;
        RadioState.setLink(null);
        RadioState.setTalkTarget(null);
        RadioState.setFloor(FloorUi.Idle.INSTANCE);
        RadioState.refusedCause = null;
        Iterator iterator = CollectionUtils.toList(RadioState.listeners).iterator();
        while (iterator.hasNext()) {
            ((StateListener) iterator.next()).onChanged();
        }
        Iterator iterator1 = CollectionUtils.toList(RadioState.listeners).iterator();
        while (iterator1.hasNext()) {
            ((StateListener) iterator1.next()).onChanged();
        }
        new ProfilesUi(EmptyList.instance, null);
        Iterator iterator2 = CollectionUtils.toList(RadioState.listeners).iterator();
        while (iterator2.hasNext()) {
            ((StateListener) iterator2.next()).onChanged();
        }
        power.acquire(PowerLock.LINK, 15000L);
        refreshNotification();
        Context appContext = getApplicationContext();
        SessionStartTask task = new SessionStartTask(appContext, this, nextGeneration, (byte) 3);
        executor.execute(task);
    }

    /**
     * Selects a talkgroup by id when it is known and the radio is not inhibited. The core and scan
     * are touched only for a new id, but the name is announced every time, so selecting the
     * current group repeats its name.
     */
    public final void selectTalkgroup(long id) {
        if (!RadioState.inhibited && RadioState.talkgroups.find(new ULongValue(id)) != null) {
            linkHint();
            if (!ULongValue.matches(id, RadioState.activeTalkgroup)) {
                setTalkgroup(new ULongValue(id));
                applyScan();
            }
            announceTalkgroup(id);
        }
    }

    /**
     * Adds or drops the microphone foreground service type and returns whether the wanted state
     * holds. It returns true without acting below target Q or API 30, when not in the foreground
     * or destroyed, when the state already matches, or for a drop after a visible start, where the
     * type stays. It returns false only when updateForeground was refused.
     */
    public final boolean setMicrophoneType(boolean add) {
        if (targetsQ() && Build.VERSION.SDK_INT >= 30 && foregroundOk && !destroyed && (add || !visibleStart) && add != this.micTypeAdded) {
            try {
                updateForeground(add);
                this.micTypeAdded = add;
                return true;
            } catch (SecurityException e) {
                String message = "microphone service type " + (add ? "add" : "drop") + " refused: " + e.getClass().getSimpleName();
                Log.w("RadioService", message);
                Logger.log('W', "RadioService", message);
            } catch (IllegalStateException e) {
                String message = "microphone service type " + (add ? "add" : "drop") + " refused: " + e.getClass().getSimpleName();
                Log.w("RadioService", message);
                Logger.log('W', "RadioService", message);
            }
            return false;
        }
        return true;
    }

    /**
     * The first call always applies; later calls apply only on a change. It publishes the state,
     * routes the speaker, gives the core the new accessory list and logs the audio mode and
     * speakerphone state before redrawing the notification.
     */
    public final void setWiredRsm(boolean plugged) {
        if (wiredRsmKnown && plugged == RadioState.wiredRsm) {
            return;
        }
        wiredRsmKnown = true;
        RadioState.wiredRsm = plugged;
        Iterator iterator = CollectionUtils.toList(RadioState.listeners).iterator();
        while (iterator.hasNext()) {
            ((StateListener) iterator.next()).onChanged();
        }
        refreshSpeaker();
        Session current = this.session;
        if (current != null) {
            RadioCore core = (RadioCore) current.core;
            if (core != null) {
                core.setAccessories(accessories());
            }
        }
        String state = plugged ? "plugged" : "unplugged";
        int mode = audioManager.getMode();
        String message = "wired RSM " + state + "; audio mode " + mode + ", speakerphone " + audioManager.isSpeakerphoneOn();
        Log.i("RadioService", message);
        Logger.log('I', "RadioService", message);
        refreshNotification();
    }

    /**
     * Asks the core to switch sat mode and returns whether the request went through. Without a
     * session it shows sat_unavailable and plays cue 12; on a RadioException it shows the core's
     * current mode instead.
     */
    public final boolean setSatMode(boolean enabled) {
        if (RadioState.inhibited) {
            return false;
        }
        Session current = this.session;
        if (current == null) {
            String text = getString(com.minotia.siyata.R.string.sat_unavailable);
            showNotice(this, text);
            play(new StatusAction((byte) 12));
            return false;
        }
        try {
            ((RadioCore) current.core).setSatMode(enabled);
            return true;
        } catch (RadioException e) {
            String message = "slow mode " + (enabled ? "on" : "off") + " refused: " + e.getClass().getSimpleName();
            Log.i("RadioService", message);
            Logger.log('I', "RadioService", message);
            showNotice(this, NotificationText.satModeText(this, ((RadioCore) current.core).satMode()));
            return false;
        }
    }

    /**
     * Keeps the channel announcer only when channel announce is NAME, and the battery announcer
     * only when it is not and some resolved button binding maps to BATTERY; with names on, no
     * battery announcer is kept. ensureAnnouncer releases whichever one is not needed.
     */
    public final void refreshAnnouncers() {
        ChannelAnnounce announce = Prefs.channelAnnounce(this);
        boolean batteryKey = false;
        boolean announceNames;
        if (announce == ChannelAnnounce.NAME) {
            announceNames = true;
        } else {
            announceNames = false;
        }
        bindings: {
            if (!announceNames) {
                DeviceBrand brand = DeviceBrand.current;
                if (brand != null) {
                    ArrayList resolved = ButtonBindings.resolve(brand, Prefs.buttonOverrides(this));
                    if (!resolved.isEmpty()) {
                        int size = resolved.size();
                        int index = 0;
                        Object binding;
                        // Stops at the first BATTERY binding; running off the end leaves
                        // batteryKey false.
                        do {
                            if (index >= size) {
                                break bindings;
                            }
                            binding = resolved.get(index);
                            index++;
                        } while (((ButtonBindingUi) binding).getAction() != ButtonActionUi.BATTERY);
                        batteryKey = true;
                    }
                }
            }
        }
        channelAnnouncer = ensureAnnouncer(channelAnnouncer, announceNames);
        batteryAnnouncer = ensureAnnouncer(batteryAnnouncer, batteryKey);
        if (announceNames) {
            refreshAnnouncerNames();
        }
    }

    /**
     * Publishes whether a battery accessory is present and its level, preferring a BLE RSM and
     * then a headset. The level is the unsigned battery byte when it lies from 0 to 100, and -1
     * otherwise, so a byte of 0xC8 reads as 200 and gives -1. Listeners hear only of a change.
     */
    public final void refreshAccessoryBattery() {
        Iterator iterator = accessoryList.iterator();
        Integer level;
        Object candidate;
        do {
            boolean hasNext = iterator.hasNext();
            level = null;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((AccessoryStatus) candidate).getKind() != AccessoryKind.BLE_RSM);
        AccessoryStatus status = (AccessoryStatus) candidate;
        if (status == null) {
            Iterator headsets = accessoryList.iterator();
            while (true) {
                Object headset;
                if (headsets.hasNext()) {
                    headset = headsets.next();
                    if (((AccessoryStatus) headset).getKind() != AccessoryKind.HEADSET) {
                        continue;
                    }
                } else {
                    headset = null;
                }
                status = (AccessoryStatus) headset;
                break;
            }
        }
        boolean present;
        if (status != null) {
            present = true;
        } else {
            present = false;
        }
        int battery = -1;
        ByteValue batteryPct;
        int raw;
        if (status != null && (batteryPct = status.getBatteryPct()) != null) {
            raw = batteryPct.value & 0xff;
        } else {
            raw = -1;
        }
        if (present) {
            Integer boxed = raw;
            if (raw >= 0 && raw < 101) {
                level = boxed;
            }
            if (level != null) {
                battery = level;
            }
        }
        if (present != RadioState.accessoryPresent || battery != RadioState.accessoryBattery) {
            RadioState.accessoryPresent = present;
            RadioState.accessoryBattery = battery;
            Iterator listeners = CollectionUtils.toList(RadioState.listeners).iterator();
            while (listeners.hasNext()) {
                ((StateListener) listeners.next()).onChanged();
            }
        }
    }

    /**
     * Foreground types: CONNECTED_DEVICE, with MICROPHONE, CAMERA and LOCATION added as allowed.
     * Microphone and camera are used only on API 30+. Below target or API 29 plain
     * startForeground is used. A refusal without location propagates, which is why callers catch
     * SecurityException and IllegalStateException.
     */
    public final void updateForeground(boolean microphone) {
        if (targetsQ()) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 29) {
                int type;
                if (!microphone && !monitorMicrophone || sdk < 30) {
                    type = ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE;
                } else {
                    type = ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE | ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
                }
                if (monitorCamera && sdk >= 30) {
                    type |= ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA;
                }
                if (checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                        && checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED || locationTypeTried && !locationTypeGranted) {
                    ForegroundStarter.start(this, buildNotification(), type);
                    return;
                }
                // Marked as tried before the attempt, so after a refusal later calls skip the
                // location type until refreshLocationAccess resets the flag.
                locationTypeTried = true;
                try {
                    ForegroundStarter.start(this, buildNotification(), type | ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
                    locationTypeGranted = true;
                    return;
                } catch (SecurityException e) {
                    onLocationTypeRefused(e, type);
                } catch (IllegalStateException e) {
                    onLocationTypeRefused(e, type);
                }
                return;
            }
        }
        startForeground(1, buildNotification());
    }

    /**
     * Starts an activity on display 1 when present, else on the default display; the label only
     * names the activity in the refusal log.
     */
    public final void startOnDisplay(Intent intent, String label) {
        Bundle bundle = getSystemService(DisplayManager.class).getDisplay(1) != null
                ? ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle() : null;
        try {
            startActivity(intent, bundle);
            return;
        } catch (SecurityException e) {
            String simpleName = e.getClass().getSimpleName();
            String message = new StringBuilder(label).append(" start refused: ").append(simpleName).toString();
            Log.w("RadioService", message);
            Logger.log('W', "RadioService", message);
            return;
        }
    }

    /**
     * Starts transmitting after checks that each end with a cue. Unless the press answered a call
     * or an ongoing PTT-to-call private call takes it, the active talkgroup must exist and allow
     * transmit, or an emergency must be active and not silent-unacknowledged. Then RECORD_AUDIO
     * and the microphone service type must hold, with their missing flags kept for the UI. Playout
     * starts before the core is told, and capture starts last.
     */
    public final void startTalking(Session current, boolean answered) {
        if (!answered) {
            PrivateCallUi call = CallManager.privateCall;
            if (call == null || !call.getPttToCall() || call.getPhase() == CallPhaseUi.ENDED) {
                TalkgroupSet talkgroups = RadioState.talkgroups;
                ULongValue active = RadioState.activeTalkgroup;
                int emergencyTalk;
                if (RadioState.emergencyActive) {
                    EmergencyStateUi state = Emergency.state;
                    boolean acknowledged = Emergency.silentAcknowledged;
                    if (state == null || !state.getActive() || !state.getSilent() || acknowledged) {
                        emergencyTalk = 1;
                    } else {
                        emergencyTalk = 0;
                    }
                } else {
                    emergencyTalk = 0;
                }
                TalkgroupRecord record = talkgroups.find(active);
                if (record == null || !record.txAllowed && emergencyTalk == 0) {
                    play(new StatusAction((byte) 9));
                    return;
                }
            }
        }
        if (checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            RadioState.setMicPermissionMissing(true);
            play(new StatusAction((byte) 10));
            return;
        }
        RadioState.setMicPermissionMissing(false);
        if (!setMicrophoneType(true)) {
            RadioState.setMicTypeMissing(true);
            refreshNotification();
            play(new StatusAction((byte) 11));
            return;
        }
        // The notification is redrawn only when the missing-type flag actually clears.
        if (RadioState.micTypeMissing) {
            RadioState.setMicTypeMissing(false);
            refreshNotification();
        }
        startPlayout(current);
        ((RadioCore) current.core).pttDown();
        CaptureSession capture = (CaptureSession) current.capture;
        // Under the capture lock a closed capture is never restarted, which is the state after
        // stopSession. At most one capture thread runs per session; a press while it runs reuses it.
        synchronized (capture.lock) {
            if (!capture.closed) {
                capture.capturing = true;
                if (capture.captureThread == null) {
                    Thread thread = new Thread(new WorkerTask(capture, (byte) 2), "minotia-capture");
                    capture.worker = thread;
                    thread.start();
                    capture.captureThread = thread;
                }
            }
        }
        refreshPlayout();
    }

    /**
     * Moves the selection step places around the talkgroup list, wrapping with floorMod. With four
     * groups and the active one at index 3, step 1 gives 0, and at index 0, step -1 gives 3. When
     * the active group is not in the list, the first entry is chosen.
     */
    public final void stepTalkgroup(int step) {
        if (!RadioState.inhibited) {
            List entries = RadioState.talkgroups.entries;
            if (!entries.isEmpty()) {
                Iterator iterator = entries.iterator();
                int fallback = 0;
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (ULongValue.matches(((TalkgroupRecord) iterator.next()).id, RadioState.activeTalkgroup)) {
                        break;
                    }
                    index++;
                }
                selectTalkgroup(((TalkgroupRecord) entries.get(index >= 0 ? Math.floorMod(index + step, entries.size()) : fallback)).id);
                return;
            }
        }
    }

    /**
     * The list the core gets: a wired RSM entry first when one is plugged, then the accessory
     * list, cut to at most four entries.
     */
    public final List accessories() {
        return CollectionUtils.take(CollectionUtils.plusAll(RadioState.wiredRsm
                ? Text.listOf(new AccessoryStatus(AccessoryKind.WIRED_RSM, "Wired RSM", null, true, null)) : EmptyList.instance,
                accessoryList), 4);
    }

    /**
     * Ends the current session and undoes its effects; with no session it does nothing. The field
     * is cleared first, so nested calls see no session. It resets emergency state and timers, the
     * profile cache, the network monitor, homes refresh, site choice, location, keepalive alarm,
     * capture, playout, microphone type and three locks. refreshRange then clears any out-of-range
     * state, and the session is disposed off the main thread.
     */
    public final void stopSession() {
        Session current = this.session;
        if (current == null) {
            return;
        }
        this.session = null;
        Emergency.enabled = false;
        Emergency.groups = EmptyMap.instance;
        Emergency.phase.value = SosIdle.instance;
        Emergency.handler().removeCallbacks(Emergency.phaseTimeout);
        Emergency.members = Emergency.zones = EmptyList.instance;
        Emergency.extras = EmptySet.instance;
        Emergency.handler().removeCallbacks(Emergency.preAlarmTimeout);
        Emergency.handler().removeCallbacks(Emergency.holdTimeout);
        Emergency.notifyChanged();
        Iterator iterator = CollectionUtils.toList(Emergency.listeners).iterator();
        while (iterator.hasNext()) {
            ((StateListener) iterator.next()).onChanged();
        }
        if (CacheEnabled.enabled) {
            ProfileCache.current = null;
            ProfileCache.recent.evictAll();
            ProfileCache.byId.clear();
            ProfileCache.byName.clear();
            Iterator iterator1 = CollectionUtils.toList(ProfileCache.listeners).iterator();
            while (iterator1.hasNext()) {
                ((StateListener) iterator1.next()).onChanged();
            }
        }
        // Each monitor callback is unregistered on its own; an IllegalArgumentException means it
        // was not registered and is ignored.
        NetworkMonitor monitor = (NetworkMonitor) current.networkMonitor;
        if (monitor.started) {
            monitor.started = false;
            monitor.handler.removeCallbacks(monitor.retryTask);
            ConnectivityCallback pending = monitor.pendingCallback;
            if (pending != null) {
                monitor.pendingCallback = null;
                monitor.pendingNetwork = null;
                monitor.handler.removeCallbacks(monitor.retryTask);
                try {
                    ConnectivityManager connectivity = monitor.connectivity;
                    if (connectivity != null) {
                        connectivity.unregisterNetworkCallback(pending);
                    }
                } catch (IllegalArgumentException e) {
                    // already unregistered
                }
            }
            if (monitor.listening) {
                monitor.listening = false;
                try {
                    ConnectivityManager connectivity = monitor.connectivity;
                    if (connectivity != null) {
                        connectivity.unregisterNetworkCallback(monitor.callback);
                    }
                } catch (IllegalArgumentException e) {
                    // already unregistered
                }
            }
            monitor.network = null;
            monitor.validated = false;
            monitor.paths = new LinkPair(null, null);
        }
        this.mainHandler.removeCallbacks(homesRefreshTask);
        // Home log lines still held by the core are flushed to the log before the site scope is
        // reset.
        for (String line : ((RadioCore) current.core).takeHomeLog()) {
            Log.i("home", line);
            Logger.log('I', "home", line);
        }
        Holder scope = this.siteScope;
        NoValue none = NoValue.instance;
        scope.value = none;
        RadioState.setSiteChoice(none);
        RadioState.setSiteName(null);
        LocationWatch watch = locationWatch;
        if (watch != null && watch.started) {
            watch.started = false;
            watch.context.unregisterReceiver(watch.receiver);
            watch.stop();
            RadioState.setLocationActive(false, false);
        }
        KeepaliveAlarm alarm = this.keepalive;
        alarm.alarmManager.cancel(alarm.pendingIntent);
        this.mainHandler.removeCallbacks(playoutStopTask);
        CaptureSession capture = (CaptureSession) current.capture;
        // Closing under the lock means a later startTalking on this capture will not start a
        // thread.
        synchronized (capture.lock) {
            capture.closed = true;
            capture.capturing = false;
        }
        ((AudioPlayout) current.playout).stop();
        setMicrophoneType(false);
        power.release(PowerLock.FLOOR);
        power.release(PowerLock.RECEIVE);
        power.release(PowerLock.WARM);
        refreshRange();
        runOnExecutor(new DisposeTask(current, this, (byte) 5));
    }

    /**
     * Publishes a new talkgroup list and picks the active group. On knob devices the knob's
     * 1-based position wins when it fits: position 3 with five groups selects index 2, while
     * position 6 falls back. Otherwise the stored "active_talkgroup" is resolved against the list.
     * Scan is applied last.
     */
    public final void applyTalkgroups(TalkgroupSet talkgroups) {
        RadioState.setTalkgroups(talkgroups, null);
        List entries = talkgroups.entries;
        Number knobIndex;
        if (KnobSupport.present) {
            String knobInfo = null;
            try {
                knobInfo = Settings.Secure.getString(getContentResolver(), "roatary_inbuilt_knobinfo");
            } catch (SecurityException e) {
                // knob position not readable; fall back to the stored talkgroup
            }
            Number position;
            // The setting is read as a JSON array; only selectedKnobPosition of its first object
            // is used, and blank, unparsable or non-positive values give no position.
            if (knobInfo != null && !StringNormalizer.isBlank(knobInfo)) {
                try {
                    JSONArray array = new JSONArray(knobInfo);
                    if (array.length() != 0) {
                        int selected = array.getJSONObject(0).optInt("selectedKnobPosition", 0);
                        position = selected;
                        if (selected < 1) {
                            position = null;
                        }
                    } else {
                        position = null;
                    }
                } catch (JSONException e) {
                    position = null;
                }
            } else {
                position = null;
            }
            if (position != null) {
                int value = position.intValue();
                int size = entries.size();
                int index = value - 1;
                knobIndex = index;
                if (value < 1 || index >= size) {
                    knobIndex = null;
                }
            } else {
                knobIndex = null;
            }
        } else {
            knobIndex = null;
        }
        ULongValue selected;
        if (knobIndex != null) {
            long id = ((TalkgroupRecord) entries.get(knobIndex.intValue())).id;
            selected = new ULongValue(id);
        } else {
            SharedPreferences prefs = getSharedPreferences("radio", MODE_PRIVATE);
            String stored = prefs.getString("active_talkgroup", null);
            selected = talkgroups.resolve(stored != null ? Talkgroups.parse(stored) : null);
        }
        // setTalkgroup returns early for an unchanged id, so in that case the core is told the id
        // again here.
        boolean unchanged = ValueUtils.areEqual(selected, RadioState.activeTalkgroup);
        setTalkgroup(selected);
        if (unchanged) {
            Session current = this.session;
            if (current != null) {
                RadioCore core = (RadioCore) current.core;
                if (core != null) {
                    core.setTalkgroup(selected != null ? selected.value : 0L);
                }
            }
        }
        applyScan();
    }

    /**
     * Flips the stored scan flag and applies it. Turning scan on speaks "Scan" when an announcer
     * and audio source exist and speech is allowed now. Turning it off announces the active
     * talkgroup, or plays cue 8 when there is none. In the remaining cases, such as no announcer,
     * any speech is stopped and the on/off cue plays.
     */
    public final void toggleScan() {
        if (RadioState.inhibited) {
            return;
        }
        boolean wasOn = Prefs.scanEnabled(this);
        boolean nowOn = !wasOn;
        Prefs.setScanEnabled(this, nowOn);
        applyScan();
        Announcer announcer = this.channelAnnouncer;
        AudioSource source = this.audioSource;
        if (announcer != null && source != null && canAnnounce() && !wasOn) {
            Announcer.speak(announcer, "Scan", source, 0L, 24);
            return;
        }
        if (announcer != null && wasOn) {
            ULongValue active = RadioState.activeTalkgroup;
            if (active != null) {
                announceTalkgroup(active.value);
                return;
            }
            play(new StatusAction((byte) 8));
            return;
        }
        if (announcer != null) {
            announcer.stop();
        }
        play(new ToggleScanAction(nowOn));
    }

    /**
     * Speaks the talkgroup's label when an announcer and audio source exist, the label is known
     * and nothing is being sent or received; otherwise it stops any speech and plays cue 16.
     */
    public final void announceTalkgroup(long id) {
        Announcer announcer = this.channelAnnouncer;
        AudioSource source = this.audioSource;
        TalkgroupRecord record = RadioState.talkgroups.find(new ULongValue(id));
        String label = record != null ? record.label() : null;
        if (announcer != null && source != null && label != null && canAnnounce()) {
            Announcer.speak(announcer, label, source, 0L, 24);
            return;
        }
        if (announcer != null) {
            announcer.stop();
        }
        play(new StatusAction((byte) 16));
    }

    /**
     * Holds the FLOOR lock for up to 300 s while the floor is talking, requesting, queued or
     * recording, or while PTT is down or a call is on, and releases it in every other case.
     */
    public final void updateFloorLock(FloorUi floor) {
        boolean talking = floor instanceof FloorUi.Talking;
        PowerLock floorLock = PowerLock.FLOOR;
        if (!talking && !(floor instanceof FloorUi.Requesting) && !(floor instanceof FloorUi.Queued)
                && !(floor instanceof FloorUi.Recording) && !pttDown && !CallManager.inCall()) {
            power.release(floorLock);
            return;
        }
        power.acquire(floorLock, 300000L);
    }

    /**
     * Publishes the scan flag and hands the scan settings to the core. Members come from the
     * stored member list through the talkgroup set's scanIds, and a stored priority that is not a
     * known talkgroup is sent as 0. Talkback ordinal 0 becomes LAST_RECEIVED and ordinal 1 becomes
     * PRIORITY1. Without a session only RadioState and the notification change.
     */
    public final void applyScan() {
        TalkgroupSet talkgroups = RadioState.talkgroups;
        List members = talkgroups.scanIds(Prefs.scanMembers(this));
        boolean scanOn = Prefs.scanEnabled(this);
        RadioState.scanOn = scanOn;
        Iterator iterator = CollectionUtils.toList(RadioState.listeners).iterator();
        while (iterator.hasNext()) {
            ((StateListener) iterator.next()).onChanged();
        }
        refreshNotification();
        Session current = this.session;
        if (current == null) {
            return;
        }
        RadioCore core = (RadioCore) current.core;
        TalkbackMode talkbackMode = Prefs.scanTalkback(this);
        long priorityPref = Prefs.scanPriority(this);
        ULongValue priority = new ULongValue(priorityPref);
        if (RadioState.talkgroups.find(priority) == null) {
            priority = null;
        }
        long priorityId;
        if (priority != null) {
            priorityId = priority.value;
        } else {
            priorityId = 0L;
        }
        ScanOverlap overlap = Prefs.scanOverlap(this);
        int hold = Prefs.scanHold(this);
        String state = scanOn ? "on" : "off";
        int size = members.size();
        String priorityText = Text.unsignedToString(priorityId, 10);
        String holdText = UnsignedFormat.format(hold);
        String message = "scan " + state + ", " + size + " members, talk on " + talkbackMode + ", priority " + priorityText + ", overlap "
                + overlap + ", hold " + holdText + " s";
        Log.i("RadioService", message);
        Logger.log('I', "RadioService", message);
        core.setScanOverlap(overlap);
        core.setScanHold(hold);
        int ordinal = talkbackMode.ordinal();
        ScanTalkback talkback;
        if (ordinal != 0) {
            if (ordinal != 1) {
                ErrorReporter.unreachable();
                return;
            }
            talkback = ScanTalkback.PRIORITY1;
        } else {
            talkback = ScanTalkback.LAST_RECEIVED;
        }
        core.setScan(scanOn, members, priorityId, talkback);
        refreshTalkTarget();
        reportSettings();
    }

    /**
     * Keeps playout running while audio is active. Otherwise a playing playout is stopped by
     * playoutStopTask after the longer of its buffered audio plus 1.5 s and its remaining
     * playback; 200 ms buffered and 800 ms remaining gives 1700 ms. Each call cancels the pending
     * stop first.
     */
    public final void refreshPlayout() {
        Session current = this.session;
        if (current != null) {
            mainHandler.removeCallbacks(playoutStopTask);
            if (isAudioActive(current)) {
                startPlayout(current);
                return;
            }
            if (((AudioPlayout) current.playout).isPlaying()) {
                mainHandler.postDelayed(playoutStopTask, Math.max(((AudioPlayout) current.playout).bufferedMs + 1500L,
                        ((AudioPlayout) current.playout).remainingMs()));
            }
        }
    }

    /**
     * Turns the speakerphone on unless a wired RSM is plugged or the earpiece preference is set; a
     * pinned SpeakerRouter leaves routing alone.
     */
    public final void refreshSpeaker() {
        SpeakerRouter router = speakerRouter;
        boolean speaker = true;
        if (router != null && router.pinned) {
            return;
        }
        AudioManager manager = this.audioManager;
        if (!RadioState.wiredRsm) {
            if (Prefs.earpieceAudio(this)) {
                speaker = false;
            }
        } else {
            speaker = false;
        }
        manager.setSpeakerphoneOn(speaker);
    }

    /**
     * Drives the out-of-range state from shouldShowOutOfRange. When it no longer applies, the
     * pending check is cancelled and a shown state is cleared. While it is shown, the cause is
     * rewritten if stale. When it newly applies, a talking floor enters it at once; otherwise
     * rangeCheckTask is posted once, 3 s later.
     */
    public final void refreshRange() {
        boolean show = shouldShowOutOfRange();
        ServiceTask checkTask = rangeCheckTask;
        Handler handler = this.mainHandler;
        if (!show) {
            handler.removeCallbacks(checkTask);
            rangeCheckPending = false;
            if (outOfRange) {
                outOfRange = false;
                handler.removeCallbacks(rangeRepeatTask);
                Log.i("RadioService", "back in range");
                Logger.log('I', "RadioService", "back in range");
                RadioState.setOutOfRange(false, false);
                refreshNotification();
                return;
            }
        } else if (outOfRange) {
            boolean noNetwork = RadioState.noNetwork;
            boolean available = networkAvailable;
            // noNetwork should equal !networkAvailable; when the two are equal the shown cause is
            // stale and is rewritten.
            if (noNetwork == available) {
                RadioState.setOutOfRange(true, !available);
                refreshNotification();
                return;
            }
        } else {
            if (RadioState.floor instanceof FloorUi.Talking) {
                enterOutOfRange();
                return;
            }
            if (!rangeCheckPending) {
                rangeCheckPending = true;
                handler.postDelayed(checkTask, 3000L);
            }
        }
    }

    /**
     * Sets one wakeup alarm at the core's keepalive interval from now, in elapsed time; an
     * interval of 0 or less sets none. On API 31+ without exact-alarm permission it uses an
     * inexact alarm that still fires while idle, warning only once.
     */
    public final void scheduleKeepalive(Session current) {
        long interval = ((RadioCore) current.core).keepaliveIntervalMs();
        if (interval > 0L) {
            KeepaliveAlarm alarm = this.keepalive;
            PendingIntent operation = alarm.pendingIntent;
            AlarmManager manager = alarm.alarmManager;
            long triggerAt = SystemClock.elapsedRealtime() + interval;
            if (Build.VERSION.SDK_INT >= 31 && !manager.canScheduleExactAlarms()) {
                if (!alarm.inexactWarned) {
                    Log.w("KeepaliveAlarm", "exact alarms not permitted; keepalive alarm is inexact");
                    Logger.log('W', "KeepaliveAlarm", "exact alarms not permitted; keepalive alarm is inexact");
                }
                alarm.inexactWarned = true;
                manager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, operation);
                return;
            }
            manager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, operation);
            return;
        }
    }

    /**
     * Needs the channel announcer and audio source; the names are "Scan" followed by each
     * talkgroup label in list order.
     */
    public final void refreshAnnouncerNames() {
        if (channelAnnouncer == null || audioSource == null) {
            return;
        }
        List names = Text.listOf("Scan");
        Iterable entries = RadioState.talkgroups.entries;
        ArrayList labels = new ArrayList<>(IterableUtils.sizeHint(entries));
        for (TalkgroupRecord record : (Iterable<TalkgroupRecord>) entries) {
            labels.add(record.label());
        }
        CollectionUtils.plusAll(names, labels);
    }

    /**
     * Plays one cue: the function turns the audio source into samples, and null samples play
     * nothing. With a session, the session playout is used and refreshPlayout schedules its stop.
     * Without one, a standalone playout is made on first use, reused later, and stopped by
     * standaloneStopTask after its remaining time, replacing any earlier stop. Nothing plays while
     * inhibited or after onDestroy.
     */
    public final void play(Function cue) {
        if (!RadioState.inhibited) {
            AudioSource source = this.audioSource;
            if (source != null) {
                short[] samples = (short[]) cue.apply(source);
                if (samples != null) {
                    Session current = this.session;
                    if (current != null) {
                        startPlayout(current);
                        ((AudioPlayout) current.playout).play(samples, false);
                        refreshPlayout();
                        return;
                    }
                    SpeakerRouter router = speakerRouter;
                    AudioPlayout playout = standalonePlayout;
                    if (playout == null) {
                        playout = new AudioPlayout(null, null, router);
                        standalonePlayout = playout;
                    }
                    playout.start();
                    playout.play(samples, false);
                    Handler handler = this.mainHandler;
                    ServiceTask stopTask = standaloneStopTask;
                    handler.removeCallbacks(stopTask);
                    handler.postDelayed(stopTask, playout.remainingMs());
                }
            }
        }
    }

    /**
     * Builds the ongoing notification on the "radio" channel. The title comes from
     * NotificationText. The text joins, with two spaces, the channel, floor text and marks (RSM,
     * scan, sat, missed count, location off), leaving out any that are null. The channel falls
     * back to no_channels only while a session exists.
     */
    public final Notification buildNotification() {
        Intent lmrIntent = LmrSupported.launchIntent(this);
        // The LMR launch intent is used when present.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                (lmrIntent == null
                ? new Intent(this, MainActivity.class).setAction("android.intent.action.MAIN")
                .addCategory("android.intent.category.LAUNCHER") : lmrIntent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        RadioState.refresh();
        NotificationPair header = NotificationText.title(this);
        String title = (String) header.title;
        String channel = RadioState.activeTalkgroupName();
        if (channel == null) {
            if (this.session != null) {
                channel = getString(com.minotia.siyata.R.string.no_channels);
            } else {
                channel = null;
            }
        }
        FloorUi floor = RadioState.floor;
        List marks = ArrayUtils.listOf(new String[]{(String) header.detail, RadioState.wiredRsm ? getString(com.minotia.siyata.R.string.rsm) : null,
                RadioState.scanOn ? getString(com.minotia.siyata.R.string.scan_mark) : null,
                RadioState.satMode() ? getString(com.minotia.siyata.R.string.sat_mark) : null,
                !RadioState.missed.isEmpty() ? getString(com.minotia.siyata.R.string.missed_mark, Integer.valueOf(RadioState.missed.size())) : null,
                this.session != null && !RadioState.locationOn ? getString(com.minotia.siyata.R.string.location_off) : null});
        String floorText;
        if (!(floor instanceof FloorUi.Idle)) {
            if (floor instanceof FloorUi.Listening) {
                floorText = getString(com.minotia.siyata.R.string.floor_receiving,
                        NotificationText.talkgroupLabel(((FloorUi.Listening) floor).getTalkgroupId()));
            } else {
                floorText = NotificationText.floorText(this, floor);
                if (floorText.length() == 0) {
                    floorText = null;
                }
            }
        } else {
            floorText = null;
        }
        ArrayList parts = CollectionUtils.plusAll(ArrayUtils.listOf(new String[]{channel, floorText}), marks);
        ArrayList present = new ArrayList<>();
        int size = parts.size();
        int index = 0;
        while (index < size) {
            Object part = parts.get(index);
            index++;
            if (part != null) {
                present.add(part);
            }
        }
        String text = CollectionUtils.joinToString(present, "  ", null, 62);
        Notification.Builder builder = new Notification.Builder(this, "radio")
                .setSmallIcon(com.minotia.siyata.R.drawable.ic_notification).setContentTitle(title).setContentText(text)
                .setContentIntent(contentIntent).setOngoing(true).setShowWhen(false);
        return builder.build();
    }

    /**
     * Queues a ReconnectTask carrying the current generation; once the executor is shut down it
     * does nothing.
     */
    public final void reconnect() {
        ExecutorService service = this.executor;
        if (service.isShutdown()) {
            return;
        }
        int current = this.generation;
        service.execute(new ReconnectTask(this, current, (byte) 0));
    }

    /**
     * Makes id the active talkgroup. A pending talkgroup confirmation is dropped even when the id
     * is unchanged, and an unchanged id then returns. A non-null id is stored as an unsigned
     * decimal string, and the core gets 0 for none. The talk target is refreshed before
     * RadioState's active id is replaced.
     */
    public final void setTalkgroup(ULongValue id) {
        talkgroupConfirmPending = false;
        this.mainHandler.removeCallbacks(talkgroupConfirmTask);
        if (ValueUtils.areEqual(id, RadioState.activeTalkgroup)) {
            return;
        }
        if (id != null) {
            long value = id.value;
            SharedPreferences prefs = getSharedPreferences("radio", MODE_PRIVATE);
            Prefs.edit(prefs).putString("active_talkgroup", Long.toUnsignedString(value)).apply();
        }
        Session current = this.session;
        if (current != null) {
            RadioCore core = (RadioCore) current.core;
            if (core != null) {
                core.setTalkgroup(id != null ? id.value : 0L);
            }
        }
        refreshTalkTarget();
        RadioState.activeTalkgroup = id;
        RadioState.activeTalkgroupLabel = null;
        Iterator iterator = CollectionUtils.toList(RadioState.listeners).iterator();
        while (iterator.hasNext()) {
            ((StateListener) iterator.next()).onChanged();
        }
        String message = "talkgroup " + String.valueOf(id == null ? "none" : id);
        Log.i("RadioService", message);
        Logger.log('I', "RadioService", message);
        refreshNotification();
    }

    /**
     * Logs a device command's result and sends it to the core with the detail shortened by
     * StringNormalizer.truncate with limit 256; without a session the result is only logged as not
     * sent.
     */
    public final void sendCommandResult(long commandId, long result, String detail) {
        String truncated = StringNormalizer.truncate(256, detail);
        Diagnostics.logInfo("RadioService", "device command " + Text.unsignedToString(commandId, 10) + " result " + result + ": " + truncated);
        Session current = this.session;
        RadioCore core;
        if (current != null) {
            core = (RadioCore) current.core;
        } else {
            core = null;
        }
        if (core == null) {
            Diagnostics.logWarn("RadioService", "device command " + Text.unsignedToString(commandId, 10) + " result not sent: no session", null);
            return;
        }
        core.commandResult(commandId, result, truncated);
    }

    /**
     * Runs the task on the executor, or on a new named thread once the executor is shut down, so
     * disposal still happens after shutdown.
     */
    public final void runOnExecutor(ValueProvider task) {
        ExecutorService service = this.executor;
        if (service.isShutdown()) {
            new Thread(new ActionRunnable(task, (byte) 2), "minotia-dispose").start();
            return;
        }
        service.execute(new ActionRunnable(task, (byte) 3));
    }

    /**
     * Shows the out-of-range state now and cancels the pending check. If the state is not already
     * shown, it logs the cause ("no network" or "server unreachable") with the power summary,
     * publishes it, plays the tone when the preference allows, and posts rangeRepeatTask 60 s
     * later.
     */
    public final void enterOutOfRange() {
        ServiceTask checkTask = rangeCheckTask;
        Handler handler = this.mainHandler;
        handler.removeCallbacks(checkTask);
        rangeCheckPending = false;
        if (outOfRange) {
            return;
        }
        outOfRange = true;
        String cause = networkAvailable ? "server unreachable" : "no network";
        PowerLocks stats = this.powerState;
        String message = "out of range: " + cause + ", " + stats.summary();
        Log.i("RadioService", message);
        Logger.log('I', "RadioService", message);
        RadioState.setOutOfRange(true, !networkAvailable);
        if (Prefs.outOfRangeTone(this)) {
            play(new StatusAction((byte) 17));
        }
        handler.postDelayed(rangeRepeatTask, 60000L);
        refreshNotification();
    }

    /**
     * Reports storage in MiB, with free rounded down and total rounded up; 1048577 total bytes
     * gives 2, and 1048575 free bytes gives 0.
     */
    public final void reportStorage(StorageInfo info) {
        Session current = this.session;
        if (current != null) {
            RadioCore core = (RadioCore) current.core;
            if (core != null) {
                long totalMb = (info.total + 1048575L) / 1048576L;
                core.setStorage(info.free / 1048576L, totalMb, info.state);
            }
        }
    }

    /**
     * Binding is not offered; the service is used only by starting it.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Sets up the service in an order that matters. The foreground start comes first; if it is
     * refused, the service posts a duty-back notice when a duty start was pending, stops itself
     * and registers nothing. Otherwise it sets up key, headset, screen and OEM receivers, device
     * bridges, network watchers, location, media buttons and the call and emergency hooks, then
     * joins RadioState's listeners and applies the scan settings.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        Log.i("RadioService", "service start 27.0.103 (2027000103) acme");
        Logger.log('I', "RadioService", "service start 27.0.103 (2027000103) acme");
        this.audioManager = getSystemService(AudioManager.class);
        this.keepaliveReceiver = new KeepaliveAlarm(this, (byte) 2);
        Context appContext = getApplicationContext();
        SettingsTask setupTask = new SettingsTask(appContext, this, (byte) 0);
        this.executor.execute(setupTask);
        refreshAnnouncers();
        PrefListener listener = prefListener;
        SharedPreferences prefs = getSharedPreferences("radio", MODE_PRIVATE);
        prefs.registerOnSharedPreferenceChangeListener(listener);
        power = new PowerLocks(this, (byte) 15);
        keepalive = new KeepaliveAlarm(this, (byte) 1);
        powerState = new PowerLocks(this, (byte) 11);
        NotificationManager notifications = getSystemService(NotificationManager.class);
        String channelName = getString(com.minotia.siyata.R.string.channel_name);
        notifications.createNotificationChannel(new NotificationChannel("radio", channelName, NotificationManager.IMPORTANCE_LOW));
        boolean started;
        try {
            updateForeground(false);
            started = true;
        } catch (SecurityException e) {
            String message = "foreground refused: ".concat(e.getClass().getSimpleName());
            Log.w("RadioService", message);
            Logger.log('W', "RadioService", message);
            started = false;
        } catch (IllegalStateException e) {
            String message = "foreground refused: ".concat(e.getClass().getSimpleName());
            Log.w("RadioService", message);
            Logger.log('W', "RadioService", message);
            started = false;
        }
        foregroundOk = started;
        if (!started) {
            SharedPreferences dutyPrefs = getSharedPreferences("radio", MODE_PRIVATE);
            if (dutyPrefs.getBoolean("duty_on_pending", false)) {
                NotificationManager dutyNotifications = getSystemService(NotificationManager.class);
                if (dutyNotifications != null) {
                    String dutyChannelName = getString(com.minotia.siyata.R.string.duty_channel_name);
                    dutyNotifications.createNotificationChannel(new NotificationChannel("duty", dutyChannelName, NotificationManager.IMPORTANCE_DEFAULT));
                    Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    if (launchIntentForPackage != null) {
                        PendingIntent activity = PendingIntent.getActivity(this, 0,
                                launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        dutyNotifications.notify(3,
                                new Notification.Builder(this, "duty")
                                .setSmallIcon(com.minotia.siyata.R.drawable.ic_notification)
                                .setContentTitle(getString(com.minotia.siyata.R.string.duty_back_title))
                                .setContentText(getString(com.minotia.siyata.R.string.duty_back_open))
                                .setContentIntent(activity).setOnlyAlertOnce(true).setAutoCancel(true).build());
                    }
                }
            }
            stopSelf();
            return;
        }
        // A successful start removes any earlier duty-back notice (id 3).
        NotificationManager dutyNotifications = getSystemService(NotificationManager.class);
        if (dutyNotifications != null) {
            dutyNotifications.cancel(3);
        }
        // One receiver takes PTT down and up, the knob steps, the SOS and extKey actions, and the
        // actions of each device family found present.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PTT.down");
        filter.addAction("android.intent.action.PTT.up");
        filter.addAction("com.android.knob.add");
        filter.addAction("com.android.knob.sub");
        ArrayList keyActions = CollectionUtils.plusAll(sosIntents, extKeyIntents);
        int size = keyActions.size();
        int index = 0;
        while (index < size) {
            Object action = keyActions.get(index);
            index++;
            filter.addAction((String) action);
        }
        if (LmrSupported.present) {
            ArrayList lmrActions = LmrSupported.actions;
            int lmrSize = lmrActions.size();
            int lmrIndex = 0;
            while (lmrIndex < lmrSize) {
                Object action = lmrActions.get(lmrIndex);
                lmrIndex++;
                filter.addAction((String) action);
            }
        }
        if (CompactModel.present) {
            ArrayList compactActions = CompactModel.actions;
            int compactSize = compactActions.size();
            int compactIndex = 0;
            while (compactIndex < compactSize) {
                Object action = compactActions.get(compactIndex);
                compactIndex++;
                filter.addAction((String) action);
            }
        }
        if (DeviceConstants.present) {
            Iterator iterator = DeviceConstants.actions.iterator();
            while (iterator.hasNext()) {
                filter.addAction((String) iterator.next());
            }
        }
        if (Models.rotaryDevice) {
            Iterator iterator = KnobIntentActions.actions.iterator();
            while (iterator.hasNext()) {
                filter.addAction((String) iterator.next());
            }
        }
        if (DeviceBrand.current == DeviceBrand.SIYATA) {
            ArrayList brandActions = ButtonBindings.actions;
            int brandSize = brandActions.size();
            int brandIndex = 0;
            while (brandIndex < brandSize) {
                Object action = brandActions.get(brandIndex);
                brandIndex++;
                filter.addAction((String) action);
            }
        }
        if (KnobSupport.present) {
            Iterator iterator = KnobSupport.actions.iterator();
            while (iterator.hasNext()) {
                filter.addAction((String) iterator.next());
            }
        }
        ValueUtils.registerReceiver(this, keyReceiver, filter, true);
        boolean lmr = LmrSupported.present;
        if (lmr) {
            ServiceCallback callback = lmrCallback;
            LmrBridge bridge = new LmrBridge(this, callback);
            bridge.enabled = true;
            String message = "LMR mode " + bridge.mode + ", repeater direction " + bridge.direction;
            Log.i("LmrBridge", message);
            Logger.log('I', "LmrBridge", message);
            bridge.start();
            bridge.setTransmit(false);
            lmrBridge = bridge;
        }
        // The SD7 bridge sends its inactive broadcast, copies the music stream volume to the
        // voice-call stream when they differ, and follows later volume changes.
        if (Models.sd7Device) {
            Sd7Bridge bridge = new Sd7Bridge(this, new RadioActionHandler(this, (byte) 1));
            Intent inactive = new Intent("com.siyata.intent.action.INACTIVE_COR_HIGH").setComponent(Sd7Bridge.bridgeComponent);
            Context bridgeContext = bridge.context;
            bridgeContext.sendBroadcast(inactive);
            AudioManager bridgeAudio = bridge.audioManager;
            int streamVolume = bridgeAudio.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (bridgeAudio.getStreamVolume(AudioManager.STREAM_VOICE_CALL) != streamVolume) {
                bridgeAudio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, streamVolume, 0);
            }
            IntentFilter volumeFilter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
            ValueUtils.registerReceiver(bridgeContext, bridge.receiver, volumeFilter, false);
            String message = "SD7 Bridge: MINOTIA traffic keys the LMR radio; volume " + streamVolume;
            Log.i("Sd7Bridge", message);
            Logger.log('I', "Sd7Bridge", message);
            sd7Bridge = bridge;
        }
        boolean rotary = Models.rotaryDevice;
        RotaryKnobBridge knob;
        if (rotary) {
            knob = new RotaryKnobBridge(this);
        } else {
            knob = null;
        }
        if (knob != null) {
            MenuSession menu = knob.menu;
            String prefix = menu.actionPrefix;
            MenuSettings settings = menu.settings();
            IntentFilter knobFilter = new IntentFilter("com.br.intent.action.ROTARY_KNOB");
            // The knob menu listens for the app-menu actions when its settings say the app owns
            // the menu, or, with no settings yet, when the device has no LED menu; otherwise it
            // listens for the LED menu actions.
            if (settings != null ? settings.appMenu : !Models.ledMenuDevice) {
                knobFilter.addAction(prefix + "_SETTINGS_MENU_OPERATION");
                knobFilter.addAction(prefix + "_MSG_DISMISSED");
                knobFilter.addAction(prefix + "_KEYBOARD_INPUT");
            } else {
                knobFilter.addAction("com.mcx.intent.action.PTT_LED_OPTIONS_INFO");
                knobFilter.addAction("com.mcx.intent.action.PTT_LED_MSG_DISMISSED");
                knobFilter.addAction("com.mcx.intent.action.PTT_CONFIGURATION_INFO");
            }
            ValueUtils.registerReceiver(menu.context, menu.receiver, knobFilter, true);
            menu.requestSettings();
            RadioState.listeners.add(knob);
            CallManager.listeners.add(knob);
            Emergency.listeners.add(knob);
            MenuSettings current = menu.settings();
            if (current != null && current.appMenu) {
                knob.setMenuOwned(true);
            }
            knob.onChanged();
        } else {
            knob = null;
        }
        knobBridge = knob;
        // The original audio mode and speakerphone state are saved before switching to
        // MODE_IN_COMMUNICATION, so that onDestroy can restore them.
        savedAudioMode = audioManager.getMode();
        savedSpeakerphone = audioManager.isSpeakerphoneOn();
        if (audioManager.getMode() != AudioManager.MODE_IN_COMMUNICATION) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
        IntentFilter headsetFilter = new IntentFilter("android.intent.action.HEADSET_PLUG");
        // HEADSET_PLUG is sticky, so registering returns the last plug intent, which is applied at
        // once; with none, the RSM is taken as unplugged.
        Intent headsetState = ValueUtils.registerReceiver(this, headsetReceiver, headsetFilter, false);
        if (headsetState != null) {
            onHeadsetPlug(headsetState);
        } else {
            setWiredRsm(false);
        }
        // The volume observer is used only on devices without an LMR bridge, rotary knob or knob
        // support.
        if (!lmr && !rotary && !KnobSupport.present) {
            RadioActionHandler volumeAction = new RadioActionHandler(this, (byte) 2);
            VolumeObserver observer = new VolumeObserver(this, audioManager, volumeAction);
            ValueUtils.registerReceiver(this, observer.receiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"), false);
            observer.sync(true);
            volumeObserver = observer;
        }
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction("android.intent.action.SCREEN_ON");
        screenFilter.addAction("android.intent.action.SCREEN_OFF");
        ValueUtils.registerReceiver(this, screenReceiver, screenFilter, false);
        IntentFilter oemFilter = new IntentFilter();
        Iterator oemActions = OemKeyReceiver.actions.iterator();
        while (oemActions.hasNext()) {
            oemFilter.addAction((String) oemActions.next());
        }
        ValueUtils.registerReceiver(this, oemKeyReceiver, oemFilter, true);
        ServiceAction onStall = new ServiceAction(this, (byte) 3);
        MethodRef busyCheck = new MethodRef(this, RadioService.class, "radioBusy", "radioBusy()Z", 0, (byte) 5);
        ServiceAction onRecover = new ServiceAction(this, (byte) 4);
        ExecutorService service = this.executor;
        NoDataRecovery recovery = new NoDataRecovery(this, service, onStall, busyCheck, onRecover);
        ArrayList callbacks = recovery.callbacks;
        Handler recoveryHandler = recovery.handler;
        // NoDataRecovery watches the default network and any Wi-Fi network. A callback the system
        // refuses is logged and left out of the callbacks list, so onDestroy unregisters only the
        // ones actually registered.
        if (!recovery.started) {
            recovery.started = true;
            ConnectivityManager connectivity = recovery.connectivity;
            if (connectivity != null) {
                NetCallback defaultCallback = recovery.defaultCallback;
                try {
                    connectivity.registerDefaultNetworkCallback(defaultCallback, recoveryHandler);
                    callbacks.add(defaultCallback);
                } catch (RuntimeException e) {
                    String message = "network callback refused: ".concat(e.getClass().getSimpleName());
                    Log.w("NoDataRecovery", message);
                    Logger.log('W', "NoDataRecovery", message);
                }
                NetworkRequest request = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
                NetCallback wifiCallback = recovery.wifiCallback;
                try {
                    connectivity.registerNetworkCallback(request, wifiCallback, recoveryHandler);
                    callbacks.add(wifiCallback);
                } catch (RuntimeException e) {
                    String message = "network callback refused: ".concat(e.getClass().getSimpleName());
                    Log.w("NoDataRecovery", message);
                    Logger.log('W', "NoDataRecovery", message);
                }
            }
            RadioState.listeners.add(recovery);
            recovery.evaluate();
        }
        noDataRecovery = recovery;
        ServiceCallback watchCallback = networkCallback;
        NetworkWatch network = new NetworkWatch(this, watchCallback);
        ConnectivityManager connectivity = network.connectivity;
        if (connectivity != null) {
            // With no active network, the watch starts disconnected before its callback reports
            // anything.
            if (connectivity.getActiveNetwork() == null) {
                network.setConnected(false);
            }
            try {
                connectivity.registerDefaultNetworkCallback(network.callback, network.handler);
                network.registered = true;
            } catch (RuntimeException e) {
                String message = "network callback refused: ".concat(e.getClass().getSimpleName());
                Log.w("NetworkWatch", message);
                Logger.log('W', "NetworkWatch", message);
            }
            RadioSampler sampler = network.sampler;
            if (sampler != null) {
                sampler.start();
            }
            RadioContextTracker tracker = network.tracker;
            Context trackerContext = tracker.context;
            if (!tracker.registered) {
                tracker.registered = true;
                Intent battery = ValueUtils.registerReceiver(trackerContext, tracker.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"), false);
                if (battery != null) {
                    tracker.onBatteryChanged(battery);
                }
                IntentFilter radioFilter = new IntentFilter();
                radioFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                radioFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
                // The Wi-Fi state comes from the sticky intent for this filter when that intent is
                // the Wi-Fi one and says enabled or disabled. Otherwise it comes from WifiManager
                // when ACCESS_WIFI_STATE is granted, and it stays null, meaning unknown, in every
                // other case.
                Intent radioIntent = ValueUtils.registerReceiver(trackerContext, tracker.radioReceiver, radioFilter, false);
                Boolean wifiEnabled;
                wifi: {
                    if (radioIntent != null) {
                        if (!ValueUtils.areEqual(radioIntent.getAction(), "android.net.wifi.WIFI_STATE_CHANGED")) {
                            radioIntent = null;
                        }
                        if (radioIntent != null) {
                            int wifiState = radioIntent.getIntExtra("wifi_state", WifiManager.WIFI_STATE_UNKNOWN);
                            if (wifiState != WifiManager.WIFI_STATE_DISABLED) {
                                if (wifiState != WifiManager.WIFI_STATE_ENABLED) {
                                    wifiEnabled = null;
                                } else {
                                    wifiEnabled = Boolean.TRUE;
                                }
                            } else {
                                wifiEnabled = Boolean.FALSE;
                            }
                            if (wifiEnabled != null) {
                                break wifi;
                            }
                        }
                    }
                    if (trackerContext.checkSelfPermission("android.permission.ACCESS_WIFI_STATE") == PackageManager.PERMISSION_GRANTED) {
                        try {
                            WifiManager wifiManager = trackerContext.getSystemService(WifiManager.class);
                            if (wifiManager != null) {
                                wifiEnabled = wifiManager.isWifiEnabled();
                            } else {
                                wifiEnabled = null;
                            }
                        } catch (SecurityException e) {
                            wifiEnabled = null;
                        }
                    } else {
                        wifiEnabled = null;
                    }
                }
                tracker.wifiEnabled = wifiEnabled;
                tracker.bluetoothEnabled = tracker.readBluetoothState();
                tracker.updateServingCell();
                tracker.updateContext();
            }
            network.refresh();
        }
        networkWatch = network;
        MethodRef locationAllowed = new MethodRef(this, RadioService.class, "locationAllowed", "locationAllowed()Z", 0, (byte) 6);
        RadioActionHandler onLocation = new RadioActionHandler(this, (byte) 4);
        MethodRef notificationRefresh = new MethodRef(this, RadioService.class, "refreshNotification", "refreshNotification()V", 0, (byte) 7);
        LocationWatch watch = new LocationWatch(this, locationAllowed, onLocation, notificationRefresh);
        watch.setSatMode(RadioState.satMode());
        locationWatch = watch;
        // The permission is recorded now so refreshLocationAccess can tell when it changes.
        locationGranted = checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        speakerRouter = new SpeakerRouter(this);
        MediaControl control = new MediaControl(this, mediaCallback);
        if (!control.started) {
            control.started = true;
            // The media session takes media buttons and transport controls; Bluetooth accessories
            // start only when Bluetooth permission is held.
            MediaSession mediaSession = new MediaSession(this, "minotia-ptt");
            mediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
            mediaSession.setCallback(new MediaButtonCallback(control), control.handler);
            control.mediaSession = mediaSession;
            control.updateState();
            mediaSession.setActive(true);
            AudioManager mediaAudio = getSystemService(AudioManager.class);
            if (mediaAudio != null) {
                mediaAudio.registerMediaButtonEventReceiver(new ComponentName(this, MediaButtonReceiver.class));
            }
            if (control.bluetooth != null) {
                if (!control.hasBluetoothPermission()) {
                    Log.i("Accessories", "no Bluetooth permission; Bluetooth accessories off");
                    Logger.log('I', "Accessories", "no Bluetooth permission; Bluetooth accessories off");
                } else {
                    control.run("start", new AccessoryTask(control, (byte) 1));
                }
            }
        }
        mediaControl = control;
        // The call, emergency and SOS hooks point back at this service; onDestroy unhooks them.
        CallManager.enabled = true;
        CallManager.onUpdate = new RadioActionHandler(this, (byte) 5);
        CallManager.onEvent = new ServiceAction(this, (byte) 6);
        Emergency.pendingSignal = false;
        Emergency.onChange = new RadioActionHandler(this, (byte) 6);
        Emergency.onEvent = new ServiceAction(this, (byte) 7);
        SosController controller = SosController.instance;
        SosController.onAction = new RadioActionHandler(this, (byte) 0);
        Emergency.listeners.add(controller);
        // The service joins RadioState's listeners last; then every listener is told of the start
        // and the scan settings are applied.
        RadioState.listeners.add(this);
        RadioState.setProfileName(Prefs.profileName(this));
        RadioState.started = true;
        Iterator iterator = CollectionUtils.toList(RadioState.listeners).iterator();
        while (iterator.hasNext()) {
            ((StateListener) iterator.next()).onChanged();
        }
        applyScan();
    }

    /**
     * Tears down in a fixed order. destroyed is set and the instance cleared first, so posted work
     * and plug events stop acting. Bridges and receivers are released, timers cancelled, PTT flags
     * cleared and the session stopped before the executor shuts down and shared state is reset.
     * Receivers are unregistered only when foregroundOk, matching onCreate. Checked exceptions
     * from the thread join and JSON building are rethrown unchecked through sneakyThrow.
     */
    @Override
    public final void onDestroy() {
        try {
            this.destroyed = true;
            instance = null;
            Handler handler = this.mainHandler;
            handler.removeCallbacks(this.deferredTask);
            RadioState.listeners.remove(this);
            LmrBridge bridge = this.lmrBridge;
            if (bridge != null) {
                bridge.enabled = false;
                Handler bridgeHandler = bridge.handler;
                bridgeHandler.removeCallbacks(bridge.pollTask);
                bridgeHandler.removeCallbacks(bridge.keyTask);
                bridgeHandler.removeCallbacks(bridge.unkeyTask);
                bridgeHandler.removeCallbacks(bridge.timeoutTask);
                bridge.release();
                LmrReader reader = bridge.reader;
                if (reader != null) {
                    reader.running = false;
                    Thread readerThread = reader.thread;
                    if (readerThread != null) {
                        // Waits at most 300 ms for the LMR reader thread to end.
                        readerThread.join(300L);
                    }
                    reader.thread = null;
                }
                bridge.reader = null;
                LmrThread worker = bridge.worker;
                worker.handler.post(new WorkerTask(worker, (byte) 5));
                worker.handlerThread.quitSafely();
                bridge.route(ConnectionPath.BROADBAND);
            }
            this.lmrBridge = null;
            Sd7Bridge sd7 = this.sd7Bridge;
            if (sd7 != null) {
                sd7.context.unregisterReceiver(sd7.receiver);
                Handler sd7Handler = sd7.handler;
                sd7Handler.removeCallbacks(sd7.keyTask);
                sd7Handler.removeCallbacks(sd7.unkeyTask);
                if (sd7.keyed) {
                    sd7.setKeyed(false);
                }
            }
            this.sd7Bridge = null;
            if (foregroundOk) {
                unregisterReceiver(keyReceiver);
                unregisterReceiver(headsetReceiver);
                VolumeObserver observer = volumeObserver;
                if (observer != null) {
                    observer.service.unregisterReceiver(observer.receiver);
                }
                RotaryKnobBridge knob = knobBridge;
                if (knob != null) {
                    RadioState.listeners.remove(knob);
                    CallManager.listeners.remove(knob);
                    Emergency.listeners.remove(knob);
                    Handler knobHandler = knob.handler;
                    knobHandler.removeCallbacks(knob.idleTask);
                    knobHandler.removeCallbacks(knob.menuTask);
                    if (pendingPrompt == knob.selectCue) {
                        pendingPrompt = null;
                    }
                    MenuSession menu = knob.menu;
                    menu.handler.removeCallbacks(menu.refreshTask);
                    Context menuContext = menu.context;
                    menuContext.unregisterReceiver(menu.receiver);
                    MenuSettings cached = menu.cachedSettings;
                    // When the app owned the knob menu, an empty "PTT App Options" menu is sent
                    // back; the display then shows the stopped text.
                    if (cached != null && cached.appMenu) {
                        JSONObject options = new JSONObject().put("name", "PTT App Options").put("type", 1)
                                .put("showoptions", false).put("values", new JSONArray());
                        MenuSettings settings = menu.settings();
                        if (settings != null) {
                            menu.send(settings, settings.menuId, options);
                        }
                    }
                    menu.setState(DeviceState.IDLE);
                    String target = menu.displayTarget;
                    String stopped = menuContext.getString(com.minotia.siyata.R.string.stopped);
                    menu.sendDisplay(target, menu.displayPayload("", stopped, null));
                }
            }
            if (foregroundOk) {
                unregisterReceiver(screenReceiver);
                unregisterReceiver(oemKeyReceiver);
                NetworkWatch network = networkWatch;
                network.handler.removeCallbacks(network.pollTask);
                RadioSampler sampler = network.sampler;
                if (sampler != null) {
                    sampler.halt();
                }
                RadioContextTracker tracker = network.tracker;
                Context trackerContext = tracker.context;
                if (tracker.registered) {
                    tracker.registered = false;
                    trackerContext.unregisterReceiver(tracker.batteryReceiver);
                    trackerContext.unregisterReceiver(tracker.radioReceiver);
                }
                if (network.registered) {
                    network.registered = false;
                    try {
                        ConnectivityManager connectivity = network.connectivity;
                        if (connectivity != null) {
                            connectivity.unregisterNetworkCallback(network.callback);
                        }
                    } catch (IllegalArgumentException e) {
                        // already unregistered
                    }
                }
                NoDataRecovery recovery = noDataRecovery;
                ArrayList callbacks = recovery.callbacks;
                if (recovery.started) {
                    recovery.started = false;
                    recovery.handler.removeCallbacks(recovery.pollTask);
                    RadioState.listeners.remove(recovery);
                    NetworkListener pending = recovery.pendingCallback;
                    if (pending != null) {
                        recovery.pendingCallback = null;
                        try {
                            ConnectivityManager connectivity = recovery.connectivity;
                            if (connectivity != null) {
                                connectivity.unregisterNetworkCallback(pending);
                            }
                        } catch (IllegalArgumentException e) {
                            // already unregistered
                        }
                    }
                    int size = callbacks.size();
                    int index = 0;
                    while (index < size) {
                        Object entry = callbacks.get(index);
                        index++;
                        ConnectivityManager.NetworkCallback callback = (ConnectivityManager.NetworkCallback) entry;
                        try {
                            ConnectivityManager connectivity = recovery.connectivity;
                            if (connectivity != null) {
                                connectivity.unregisterNetworkCallback(callback);
                            }
                        } catch (IllegalArgumentException e) {
                            // already unregistered
                        }
                    }
                    callbacks.clear();
                    recovery.lastNetwork = null;
                    recovery.stalled = false;
                    recovery.samples.clear();
                }
                LocationWatch watch = locationWatch;
                if (watch != null && watch.started) {
                    watch.started = false;
                    watch.context.unregisterReceiver(watch.receiver);
                    watch.stop();
                    RadioState.setLocationActive(false, false);
                }
                MediaControl control = mediaControl;
                if (control != null) {
                    control.stop();
                }
                SpeakerRouter router = speakerRouter;
                if (router != null) {
                    router.release(false);
                }
            }
            mediaControl = null;
            speakerRouter = null;
            locationWatch = null;
            handler.removeCallbacks(rangeCheckTask);
            handler.removeCallbacks(rangeRepeatTask);
            handler.removeCallbacks(resumeTask);
            handler.removeCallbacks(noticeClearTask);
            handler.removeCallbacks(clipSentTask);
            handler.removeCallbacks(talkgroupConfirmTask);
            // The generation moves on, so it no longer equals the number any queued start or
            // reconnect task was given.
            this.generation++;
            pttDown = false;
            pttKeyDown = false;
            this.screenPttDown = false;
            bluetoothPttDown = false;
            wiredPttDown = false;
            relayDown = false;
            devicePttDown = false;
            localPttDown = false;
            OemKeyReceiver.keyState.held.clear();
            // stopSession runs before the executor shuts down, so the session disposal still goes
            // to the executor.
            stopSession();
            handler.removeCallbacks(standaloneStopTask);
            AudioPlayout playout = standalonePlayout;
            if (playout != null) {
                playout.stop();
            }
            standalonePlayout = null;
            // The saved audio mode is restored once and then cleared, along with the saved
            // speakerphone state.
            Integer savedMode = savedAudioMode;
            if (savedMode != null) {
                int mode = savedMode;
                savedAudioMode = null;
                audioManager.setMode(mode);
                audioManager.setSpeakerphoneOn(savedSpeakerphone);
            }
            this.executor.shutdown();
            keepaliveReceiver.bind(null);
            this.audioSource = null;
            PrefListener listener = prefListener;
            SharedPreferences prefs = getSharedPreferences("radio", MODE_PRIVATE);
            prefs.unregisterOnSharedPreferenceChangeListener(listener);
            Announcer channel = this.channelAnnouncer;
            if (channel != null) {
                channel.release();
            }
            this.channelAnnouncer = null;
            Announcer battery = batteryAnnouncer;
            if (battery != null) {
                battery.release();
            }
            batteryAnnouncer = null;
            Announcer extra = this.extraAnnouncer;
            if (extra != null) {
                extra.release();
            }
            this.extraAnnouncer = null;
            // Every lock in PowerLock.ALL is released, not just the three that stopSession
            // releases.
            PowerLocks locks = power;
            Iterator lockIterator = PowerLock.ALL.iterator();
            while (lockIterator.hasNext()) {
                locks.release((PowerLock) lockIterator.next());
            }
            EmptyList empty;
            new ProfilesUi(empty = EmptyList.instance, null);
            // RadioState is put back to its stopped values and listeners are told, so any UI still
            // attached sees an idle radio.
            RadioState.started = false;
            RadioState.talkgroups = TalkgroupSet.empty;
            RadioState.activeTalkgroup = null;
            RadioState.activeTalkgroupLabel = null;
            RadioState.link = null;
            RadioState.linkSince = 0L;
            RadioState.floor = FloorUi.Idle.INSTANCE;
            RadioState.talkTarget = null;
            RadioState.ptt = false;
            RadioState.wiredRsm = false;
            RadioState.accessoryPresent = false;
            RadioState.accessoryBattery = -1;
            RadioState.accessories = empty;
            RadioState.pttFeedback = false;
            RadioState.noNetwork = false;
            RadioState.rangeWarning = false;
            RadioState.micTypeMissing = false;
            RadioState.locationOn = false;
            RadioState.locationRequested = false;
            RadioState.siteChoice = NoValue.instance;
            RadioState.siteName = null;
            RadioState.homeName = null;
            RadioState.statusMessage = null;
            RadioState.statusDetail = null;
            RadioState.clips = empty;
            RadioState.lastClip = null;
            RadioState.missed = empty;
            RadioState.history = empty;
            RadioState.playingEntry = null;
            Directory directory = RadioState.directory;
            directory.selected = null;
            directory.entries = empty;
            Iterator iterator1 = CollectionUtils.toList(RadioState.listeners).iterator();
            while (iterator1.hasNext()) {
                ((StateListener) iterator1.next()).onChanged();
            }
            CallManager.reset();
            LinkedHashSet hooks = ShutdownHooks.hooks;
            Iterator iterator2 = CollectionUtils.toList(hooks).iterator();
            if (iterator2.hasNext()) {
                LabelFormatter.castFailure(iterator2.next());
                throw null;
            }
            Iterator iterator3 = CollectionUtils.toList(hooks).iterator();
            if (iterator3.hasNext()) {
                iterator3.next().getClass();
                throw new ClassCastException();
            }
            // The hooks are cleared, and Emergency.onEvent gets an ErrorReporter instead of null.
            CallManager.onUpdate = null;
            CallManager.onEvent = null;
            SosController controller = SosController.instance;
            Emergency.listeners.remove(controller);
            SosController.onAction = null;
            SosController.phase.value = SosNone.instance;
            ((Handler) SosController.handler.getValue()).removeCallbacks(SosController.clearTimeout);
            Emergency.reset();
            Emergency.onChange = null;
            Emergency.onEvent = new ErrorReporter((byte) 15);
            super.onDestroy();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles each start intent. Without a foreground start it returns START_NOT_STICKY, so the
     * system does not restart the service. An update status answers the update command. Otherwise
     * a VISIBLE start adds the microphone type and refreshes location access. MONITOR_STOP stops
     * monitoring, and any other start may bring back the screen for the microphone before it
     * reconnects or starts a session.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (!foregroundOk) {
            return START_NOT_STICKY;
        }
        // The installer's status for an update command (ContextTask kind 4): success (0, also when
        // the status names none) posts the "Update installed" notice and answers 0; any other
        // status answers 1.
        if (intent != null && ValueUtils.areEqual(intent.getAction(), "com.minotia.UPDATE_STATUS")) {
            long commandId = intent.getLongExtra("com.minotia.COMMAND_ID", 0L);
            int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, 0);
            if (status == PackageInstaller.STATUS_SUCCESS) {
                Diagnostics.logInfo("AppUpdater", "update installed; notification 43");
                postUpdatesNotice(null, null);
                sendCommandResult(commandId, 0L, "update installed");
            } else {
                sendCommandResult(commandId, 1L, "update not installed: status " + status + " "
                        + intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
            }
            return START_STICKY;
        }
        if (intent != null && intent.getBooleanExtra("com.minotia.VISIBLE", false)) {
            if (targetsQ() && Build.VERSION.SDK_INT >= 30) {
                visibleStart = true;
                if (setMicrophoneType(true)) {
                    RadioState.setMicTypeMissing(false);
                }
            }
            refreshLocationAccess();
        }
        // MONITOR_STOP without a session or core falls through to the final START_STICKY.
        if (ValueUtils.areEqual(intent != null ? intent.getAction() : null, "com.minotia.MONITOR_STOP")) {
            Session current = this.session;
            if (current != null) {
                RadioCore core = (RadioCore) current.core;
                if (core != null) {
                    core.stopMonitor();
                    return START_STICKY;
                }
            }
        } else {
            // A start that is not visible, on API 30+, with no visible activity and not as device
            // owner, brings the screen back for the microphone. It uses the restore activity when
            // drawing over other apps is allowed. Otherwise it posts a notice with a full-screen
            // intent when the system allows one, which is checked from API 34.
            if ((intent == null || !intent.getBooleanExtra("com.minotia.VISIBLE", false)) && targetsQ()) {
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 30) {
                    if (ActivityCounter.visible <= 0) {
                        DevicePolicyManager policyManager = getSystemService(DevicePolicyManager.class);
                        if (policyManager == null || !policyManager.isDeviceOwnerApp(getPackageName())) {
                            if (Settings.canDrawOverlays(this)) {
                                Log.i("RadioService", "started in the background; restore screen for the microphone");
                                Logger.log('I', "RadioService",
                                        "started in the background; restore screen for the microphone");
                                Intent restore = new Intent(this, MicRestoreActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startOnDisplay(restore, "microphone restore screen");
                            } else {
                                Log.w("RadioService",
                                        "started in the background without display over other apps; full-screen notice for the microphone");
                                Logger.log('W', "RadioService",
                                        "started in the background without display over other apps; full-screen notice for the microphone");
                                NotificationManager fullScreenCheck = getSystemService(NotificationManager.class);
                                Intent restore;
                                if (fullScreenCheck == null || sdk >= 34 && !fullScreenCheck.canUseFullScreenIntent()) {
                                    restore = null;
                                } else {
                                    restore = new Intent(this, MicRestoreActivity.class);
                                }
                                String title = getString(com.minotia.siyata.R.string.mic_restore_title);
                                postUpdatesNotice(title, restore);
                            }
                        }
                    }
                }
            }
            // A RELOAD, or any start before a login id is known, starts a fresh session; otherwise
            // the running one reconnects.
            if (!ValueUtils.areEqual(intent != null ? intent.getAction() : null, "com.minotia.RELOAD") && loginId != null) {
                reconnect();
            } else {
                startSession();
            }
            // A BOOT start also posts a ServiceTask of kind 8 after 10 s.
            if (ValueUtils.areEqual(intent != null ? intent.getAction() : null, "com.minotia.BOOT")) {
                ServiceTask bootTask = new ServiceTask(this, (byte) 8);
                this.mainHandler.postDelayed(bootTask, 10000L);
            }
        }
        return START_STICKY;
    }

    /**
     * The notice on the "updates" channel (IMPORTANCE_HIGH 4), id 43: the title over
     * update_done_text, opening the app; with a full-screen intent when restore is given. Nothing
     * without a launch intent; a refused post is logged.
     */
    public final void postUpdatesNotice(String title, Intent restore) {
        Intent launchIntentForPackage = getPackageManager()
                .getLaunchIntentForPackage(getPackageName());
        if (launchIntentForPackage != null) {
            String text = getString(com.minotia.siyata.R.string.update_done_text);
            NotificationManager notifications = getSystemService(NotificationManager.class);
            if (notifications != null) {
                notifications.createNotificationChannel(new NotificationChannel("updates",
                        getString(com.minotia.siyata.R.string.update_channel), NotificationManager.IMPORTANCE_HIGH));
                PendingIntent activity = PendingIntent.getActivity(this, 43,
                        launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                Notification.Builder builder = new Notification.Builder(this, "updates")
                        .setSmallIcon(com.minotia.siyata.R.drawable.ic_notification)
                        .setContentTitle(title).setContentText(text)
                        .setContentIntent(activity).setAutoCancel(true).setCategory("status");
                if (restore != null) {
                    // Request code 143 keeps the full-screen PendingIntent apart from the content
                    // one (43), so neither replaces the other.
                    builder.setFullScreenIntent(PendingIntent.getActivity(this, 143,
                            restore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE), true);
                }
                Notification notification = builder.build();
                try {
                    notifications.notify(43, notification);
                } catch (SecurityException e) {
                    String message = "update notification refused: "
                            .concat(e.getClass().getSimpleName());
                    Log.w("AppUpdater", message);
                    Logger.log('W', "AppUpdater", message);
                }
            }
        }
    }

    /**
     * When the task is removed, the launch activity is scheduled 2 s later with an RTC alarm,
     * using the LMR launch intent when present; with no launch intent, nothing is scheduled.
     */
    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Intent lmrIntent = LmrSupported.launchIntent(this);
        Intent launch;
        if (lmrIntent == null || (launch = lmrIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) == null) {
            launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch == null) {
                return;
            }
        }
        PendingIntent activity = PendingIntent.getActivity(this, 1, launch, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        getSystemService(AlarmManager.class).set(AlarmManager.RTC, System.currentTimeMillis() + 2000L, activity);
    }

    /**
     * True when the app targets API 29 or higher, which gates the foreground service types and the
     * microphone handling.
     */
    public final boolean targetsQ() {
        return getApplicationInfo().targetSdkVersion >= 29;
    }

    /**
     * Returns a started announcer when enabled, reusing the one given or creating one. A new one
     * uses the music stream on compact models and the voice-call stream otherwise. When disabled,
     * it releases the one given and returns null.
     */
    public final Announcer ensureAnnouncer(Announcer announcer, boolean enabled) {
        if (!enabled) {
            if (announcer != null) {
                announcer.release();
            }
            return null;
        }
        if (announcer == null) {
            announcer = new Announcer(this, new RadioActionHandler(this, (byte) 3), new ServiceAction(this, (byte) 2),
                    new MethodRef(this, RadioService.class, "reportSettings", "reportSettings()V", 0, (byte) 4),
                    compactModel ? Integer.valueOf(AudioManager.STREAM_MUSIC) : Integer.valueOf(AudioManager.STREAM_VOICE_CALL), scaleFactor);
        }
        announcer.start();
        return announcer;
    }

    /**
     * Passes a link hint to the core when a session and core exist; SOS handling and talkgroup
     * selection call it before acting.
     */
    public final void linkHint() {
        Session current = this.session;
        if (current != null) {
            RadioCore core = (RadioCore) current.core;
            if (core != null) {
                core.linkHint();
            }
        }
    }

    /**
     * Speech is allowed only while PTT is up and the floor is idle.
     */
    public final boolean canAnnounce() {
        if (!pttDown) {
            if (RadioState.floor instanceof FloorUi.Idle) {
                return true;
            }
        }
        return false;
    }

    /**
     * Acts on the LMR bridge only when the held state changes. Holding releases the LMR radio and
     * routes to broadband; letting go restarts the bridge unless it is busy.
     */
    public final void setMonitorMicrophone(boolean held) {
        LmrBridge bridge = this.lmrBridge;
        if (bridge != null && held != bridge.monitorHeld) {
            bridge.monitorHeld = held;
            String message;
            if (held) {
                message = "monitor takes the microphone from the LMR radio";
            } else {
                message = "monitor released the microphone";
            }
            Log.i("LmrBridge", message);
            Logger.log('I', "LmrBridge", message);
            if (held) {
                bridge.release();
                bridge.route(ConnectionPath.BROADBAND);
                return;
            }
            if (!bridge.busy()) {
                bridge.start();
            }
        }
    }

    /**
     * Stores the monitor's microphone and camera needs even when they cannot be applied now, and
     * restarts the foreground with them while keeping the current microphone-type flag. Returns
     * false only when that restart is refused.
     */
    public final boolean setMonitorTypes(boolean microphone, boolean camera) {
        this.monitorMicrophone = microphone;
        this.monitorCamera = camera;
        if (targetsQ() && Build.VERSION.SDK_INT >= 30 && foregroundOk && !destroyed) {
            try {
                updateForeground(micTypeAdded);
                return true;
            } catch (SecurityException e) {
                String message = "monitor service type refused: ".concat(e.getClass().getSimpleName());
                Log.w("RadioService", message);
                Logger.log('W', "RadioService", message);
            } catch (IllegalStateException e) {
                String message = "monitor service type refused: ".concat(e.getClass().getSimpleName());
                Log.w("RadioService", message);
                Logger.log('W', "RadioService", message);
            }
            return false;
        }
        return true;
    }

    /**
     * Runs the action bound to a hardware button. ButtonActionMap turns the action into a case
     * index, and index 1 does nothing. Cases that need a session or bridge fall back to cues, or
     * to nothing, when they cannot act.
     */
    public final void onButton(DeviceBrand brand, ButtonKeyUi key, ButtonPressUi press, ButtonActionUi action) {
        String message = "key " + key + " " + press + ": " + action;
        Log.i("RadioService", message);
        Logger.log('I', "RadioService", message);
        int actionIndex = ButtonActionMap.actionIndex[action.ordinal()];
        RadioCore core = null;
        Object found = null;
        switch (actionIndex) {
            case 1:
                break;
            case 2:
                toggleScan();
                break;
            case 3:
                {
                    // A long press toggles sat mode, except on the nuisance key: F3 for brand
                    // ordinals 0 and 3, and OK for brand ordinal 1. Brand ordinals 2 and 4 always
                    // toggle.
                    if (press == ButtonPressUi.LONG) {
                        int ordinal = brand.ordinal();
                        extKey: {
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    if (key == ButtonKeyUi.OK) {
                                        break extKey;
                                    }
                                    setSatMode(!RadioState.satMode());
                                    return;
                                }
                                if (ordinal == 2) {
                                    setSatMode(!RadioState.satMode());
                                    return;
                                }
                                if (ordinal != 3) {
                                    if (ordinal == 4) {
                                        setSatMode(!RadioState.satMode());
                                        return;
                                    }
                                    ErrorReporter.unreachable();
                                    return;
                                }
                            }
                            if (key != ButtonKeyUi.F3) {
                                setSatMode(!RadioState.satMode());
                                return;
                            }
                        }
                        // The press length is measured from the last extKey down and logged as ?
                        // when none was seen.
                        if (extKeyDownAt != Long.MIN_VALUE) {
                            found = SystemClock.uptimeMillis() - extKeyDownAt;
                        }
                        extKeyDownAt = Long.MIN_VALUE;
                        boolean receiving = RadioState.floor instanceof FloorUi.Listening;
                        String suffix = receiving ? ", receiving" : "";
                        String detail = "key com.android.extKey.three.longpress after "
                                + String.valueOf(found == null ? "?" : found) + " ms" + suffix;
                        Log.i("RadioService", detail);
                        Logger.log('I', "RadioService", detail);
                        // Ordinal 0 of the chosen NuisanceAction only logs and plays cue 27, and
                        // ordinal 1 toggles sat mode.
                        int longAction = (receiving ? NuisanceAction.NUISANCE_DELETE : NuisanceAction.TOGGLE_SAT).ordinal();
                        if (longAction != 0) {
                            if (longAction == 1) {
                                setSatMode(!RadioState.satMode());
                                return;
                            }
                            ErrorReporter.unreachable();
                            return;
                        }
                        Log.i("RadioService", "nuisance delete is not in this build");
                        Logger.log('I', "RadioService", "nuisance delete is not in this build");
                        play(new StatusAction((byte) 27));
                        return;
                    }
                    setSatMode(!RadioState.satMode());
                    return;
                }
            case 4:
                {
                    // The battery probe runs on its own thread with the device battery level and
                    // the session core, or null without a session; while the flag is set, later
                    // presses do nothing.
                    if (batteryProbeStarted) {
                        break;
                    }
                    batteryProbeStarted = true;
                    Integer level = ValueUtils.batteryLevel(this);
                    Session current = this.session;
                    Object batteryCore = current != null ? current.core : found;
                    BatteryTask task = new BatteryTask(batteryCore, level, this, (byte) 4);
                    Thread thread = new NamedThread(task);
                    thread.setName("minotia-battery");
                    thread.start();
                    return;
                }
            case 5:
                {
                    // Without an LMR bridge, this mode switch is unavailable and a cue plays
                    // instead; case 6 does the same for the repeater mode, which toggles back to
                    // the default mode.
                    LmrBridge bridge = this.lmrBridge;
                    if (bridge != null) {
                        bridge.setMode(bridge.mode == RadioMode.MINOTIA ? RadioMode.APX : RadioMode.MINOTIA);
                        return;
                    }
                    play(new StatusAction((byte) 19));
                    return;
                }
            case 6:
                {
                    LmrBridge bridge = this.lmrBridge;
                    if (bridge != null) {
                        bridge.setMode(bridge.mode != RadioMode.REPEATER ? RadioMode.REPEATER : RadioMode.MINOTIA);
                        return;
                    }
                    play(new StatusAction((byte) 20));
                    return;
                }
            case 7:
                // The missed list opens only when it has missed entries or alerts; otherwise the
                // press is just logged.
                if (RadioState.missed.isEmpty() && RadioState.missedAlerts().isEmpty()) {
                    Log.i("RadioService", "missed list empty");
                    Logger.log('I', "RadioService", "missed list empty");
                    return;
                }
                openMissedList();
                return;
            case 8:
                {
                    if (RadioState.inhibited) {
                        break;
                    }
                    // Any replay is stopped first; then the latest history entry of the active
                    // talkgroup is replayed, and cue 28 plays when there is none or the replay
                    // fails.
                    Diagnostics.stopReplay();
                    HistoryEntryUi entry = Talkgroups.latestEntry(RadioState.history, RadioState.activeTalkgroup);
                    if (entry != null && Diagnostics.replay(entry.getId())) {
                        break;
                    }
                    play(new StatusAction((byte) 28));
                    return;
                }
            case 9:
                {
                    if (RadioState.inhibited) {
                        break;
                    }
                    // As in onPtt, ordinals 1 and 2 answer the private call, doing nothing without
                    // a session. Ordinals 0 and 3 call a party picked from the directory and the
                    // last party, with cues when no party is found or the call fails.
                    int ordinal = CallManager.pttIntent().ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1 || ordinal == 2) {
                            Session callSession = this.session;
                            if (callSession != null) {
                                core = (RadioCore) callSession.core;
                                found = core;
                            }
                            if (found != null) {
                                try {
                                    core.answerPrivateCall(true);
                                    return;
                                } catch (InternalException e) {
                                    Log.w("CallStatus", "core call failed: InternalException");
                                    Logger.log('W', "CallStatus", "core call failed: InternalException");
                                    return;
                                }
                            }
                            break;
                        }
                        if (ordinal != 3) {
                            ErrorReporter.unreachable();
                            return;
                        }
                    }
                    TalkParty party = CallTargets.pick(RadioState.directory.entries, CallManager.lastParty);
                    if (party == null) {
                        play(new StatusAction((byte) 23));
                        return;
                    }
                    Session current = this.session;
                    if (current != null) {
                        core = (RadioCore) current.core;
                        found = core;
                    }
                    CallManager.call(core, party);
                    if (CallManager.lastError != null) {
                        play(new StatusAction((byte) 24));
                        return;
                    }
                    break;
                }
            case 10:
                {
                    if (RadioState.inhibited) {
                        break;
                    }
                    // Sends a call alert to the picked party; a null result means it was not sent,
                    // and cue 26 plays.
                    TalkParty party = CallTargets.pick(RadioState.directory.entries, CallManager.lastParty);
                    if (party == null) {
                        play(new StatusAction((byte) 25));
                        return;
                    }
                    Session current = this.session;
                    if (current != null) {
                        core = (RadioCore) current.core;
                        found = core;
                    }
                    if (CallManager.sendAlert(core, party) == null) {
                        play(new StatusAction((byte) 26));
                        return;
                    }
                    break;
                }
            default:
                ErrorReporter.unreachable();
                return;
        }
    }

    /**
     * Records a clip update. The entry with the same transmission id is replaced, the list
     * re-sorted with ClipSorter, and the clip made the last clip. Only a new clip or a change of
     * status class is logged, so updates within one status stay quiet. A Sent clip's id is kept
     * and clipSentTask posted 5 s later; any other update cancels the pending one.
     */
    public final void onClip(ClipUi clip) {
        Iterator iterator = RadioState.clips.iterator();
        ClipStatusUi previousStatus;
        Object match;
        do {
            boolean hasNext = iterator.hasNext();
            previousStatus = null;
            if (!hasNext) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!ValueUtils.areEqual(((ClipUi) match).getTransmissionId(), clip.getTransmissionId()));
        ClipUi previous = (ClipUi) match;
        if (previous != null) {
            previousStatus = previous.getStatus();
        }
        if (previousStatus == null || !previousStatus.getClass().equals(clip.getStatus().getClass())) {
            String transmissionId = clip.getTransmissionId();
            String statusName = clip.getStatus().getClass().getSimpleName();
            String duration = Text.unsignedToString(clip.getDurationMs(), 10);
            String message = LabelFormatter.builder("clip ", transmissionId, " ", statusName, ", ").append(duration).append(" ms").toString();
            Log.i("RadioService", message);
            Logger.log('I', "RadioService", message);
        }
        Iterable clips = RadioState.clips;
        ArrayList others = new ArrayList<>();
        for (Object entry : clips) {
            if (!ValueUtils.areEqual(((ClipUi) entry).getTransmissionId(), clip.getTransmissionId())) {
                others.add(entry);
            }
        }
        RadioState.clips = CollectionUtils.sortedWith(CollectionUtils.plusElement(others, clip), new ClipSorter((byte) 5));
        RadioState.lastClip = clip;
        Iterator listeners = CollectionUtils.toList(RadioState.listeners).iterator();
        while (listeners.hasNext()) {
            ((StateListener) listeners.next()).onChanged();
        }
        Handler handler = this.mainHandler;
        ServiceTask sentTask = this.clipSentTask;
        handler.removeCallbacks(sentTask);
        if (clip.getStatus() instanceof ClipStatusUi.Sent) {
            sentClipId = clip.getTransmissionId();
            handler.postDelayed(sentTask, 5000L);
        }
    }

    /**
     * With a prompt pending, a short press selects and a long press dismisses. With none, a long
     * press opens the missed list when it has entries, and other presses are only logged. The
     * branches go by KeyOutcome ordinal: 0 logs, 1 opens the list, 2 selects and 3 dismisses.
     */
    public final void onSelectKey(String key, boolean longPress) {
        Function prompt = pendingPrompt;
        int hasMissed = RadioState.missed.isEmpty() && RadioState.missedAlerts().isEmpty() ? 0 : 1;
        int hasPrompt = prompt != null ? 1 : 0;
        int ordinal = (hasPrompt != 0 ? longPress ? KeyOutcome.DISMISS : KeyOutcome.SELECT
                : longPress && hasMissed != 0 ? KeyOutcome.OPEN_LIST : KeyOutcome.NONE).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        ErrorReporter.unreachable();
                        return;
                    }
                    if (prompt != null) {
                        prompt.apply(SelectAction.DISMISS);
                        return;
                    }
                } else if (prompt != null) {
                    prompt.apply(SelectAction.SELECT);
                }
                return;
            }
            openMissedList();
            return;
        }
        String message = "key ".concat(key);
        Log.i("RadioService", message);
        Logger.log('I', "RadioService", message);
    }

    /**
     * Reads the state and microphone extras of a HEADSET_PLUG intent, where 1 means plugged or
     * present. A plugged jack without a microphone gets a warning but still counts as a wired RSM.
     */
    public final void onHeadsetPlug(Intent intent) {
        if (this.destroyed) {
            return;
        }
        int microphone = 0;
        int plugged;
        if (intent.getIntExtra("state", 0) == 1) {
            plugged = 1;
        } else {
            plugged = 0;
        }
        if (intent.getIntExtra("microphone", 0) == 1) {
            microphone = 1;
        }
        Diagnostics.logInfo("RadioService", "headset plug state " + plugged + " microphone " + microphone);
        if (plugged != 0 && microphone == 0) {
            Diagnostics.logWarn("RadioService", "wired jack reports no microphone; no headset input to pin", null);
        }
        setWiredRsm(plugged != 0);
    }

    /**
     * Handles a new link state. It logs the state when its label changes, records link_up and
     * link_down timing events, publishes the state, and updates the out-of-range display and the
     * LINK lock. When online it schedules the keepalive and loads the call directory. A login
     * refusal with a cause the auth kind treats as final stops the session.
     */
    public final void onLinkState(LinkState state) {
        LinkState previous = RadioState.link;
        if (previous == null || !describeLink(previous).equals(describeLink(state))) {
            String message = "link ".concat(describeLink(state));
            Log.i("RadioService", message);
            Logger.log('I', "RadioService", message);
        }
        long now = SystemClock.elapsedRealtime();
        LinkTiming timing = this.linkTiming;
        // Online and Suspect count as usable. Connecting time starts at the first Connecting
        // report and lasts through usable states, but any other unusable state clears it.
        boolean online = state instanceof LinkState.Online;
        int usable;
        if (!online && !(state instanceof LinkState.Suspect)) {
            usable = 0;
        } else {
            usable = 1;
        }
        boolean connecting = state instanceof LinkState.Connecting;
        if (connecting) {
            if (timing.connectingSince == null) {
                timing.connectingSince = now;
            }
        } else if (usable == 0) {
            timing.connectingSince = null;
        }
        Long upSince = timing.upSince;
        String event;
        // Example: down at 10000 ms, connecting from 12000 and up at 15000 gives link_up with
        // down_ms 5000 and connect_ms 3000. Going down instead records a reason and up_ms.
        if (usable != 0 && upSince == null) {
            Number downSince = timing.downSince;
            Long downMs = downSince != null ? Long.valueOf(now - downSince.longValue()) : null;
            KeyValue downPair = new KeyValue("down_ms", downMs);
            Number connectingSince = timing.connectingSince;
            Long connectMs = connectingSince != null ? Long.valueOf(now - connectingSince.longValue()) : null;
            event = Text.event("link_up", downPair, new KeyValue("connect_ms", connectMs));
            timing.upSince = now;
            timing.downSince = null;
            timing.connectingSince = null;
        } else if (usable == 0 && upSince != null) {
            timing.upSince = null;
            timing.downSince = now;
            String reason;
            // The reason is the Offline reason's slug, or "offline" when that is empty; a refusal
            // gives refused_ plus the cause, and any other state gives "connecting".
            if (state instanceof LinkState.Offline) {
                reason = Text.reasonSlug(((LinkState.Offline) state).getReason());
                if (reason.length() == 0) {
                    reason = "offline";
                }
            } else if (state instanceof LinkState.LoginRefused) {
                reason = "refused_".concat(Text.unsignedToString(((LinkState.LoginRefused) state).getCause(), 10));
            } else {
                reason = "connecting";
            }
            KeyValue[] pairs = new KeyValue[2];
            pairs[0] = new KeyValue("reason", reason);
            Long upMs = now - upSince;
            pairs[1] = new KeyValue("up_ms", upMs);
            event = Text.event("link_down", pairs);
        } else {
            event = null;
        }
        if (event != null) {
            Text.recordEvent(event);
        }
        refreshTalkTarget();
        RadioState.setLink(state);
        if (online) {
            linkOnceUp = true;
        }
        refreshRange();
        boolean refused = state instanceof LinkState.LoginRefused;
        // The refusal sound plays only on entering LoginRefused, not on repeated refusal reports.
        if (refused && !(previous instanceof LinkState.LoginRefused)) {
            play(new UiEvent((byte) 0));
        }
        PowerLocks locks = power;
        PowerLock linkLock = PowerLock.LINK;
        // LINK is held for 15 s while connecting and released on any other state.
        if (connecting) {
            locks.acquire(linkLock, 15000L);
        } else {
            locks.release(linkLock);
        }
        Session current = this.session;
        ExecutorService service = this.executor;
        if (online && current != null) {
            scheduleKeepalive(current);
            // The directory the call keys pick from: pinned, then favourite, then agency contacts, each party once.
            try {
                ContactsUi contacts = ((RadioCore) current.core).contacts();
                LinkedHashMap<String, ContactUi> byId = new LinkedHashMap<>();
                for (List<ContactUi> list : List.of(contacts.getPinned(), contacts.getFavourites(), contacts.getAgency())) {
                    for (ContactUi contact : list) {
                        byId.putIfAbsent(contact.getId(), contact);
                    }
                }
                RadioState.directory.entries = new ArrayList<>(byId.values());
            } catch (RadioException e) {
                Diagnostics.logWarn("RadioService", "contacts refused: " + e.getClass().getSimpleName(), null);
            }
            Context appContext = getApplicationContext();
            // Settings are sent once per move into Online, not on repeated Online reports.
            if (!(previous instanceof LinkState.Online)) {
                if (!service.isShutdown()) {
                    service.execute(new SettingsTask(appContext, this, (byte) 1));
                }
            }
            // Auth kind ordinal 1 queues a ContextRunnable on the executor, and ordinal 3 queues a
            // ContextTask on Prefs.ioExecutor.
            int ordinal = ((AuthKind) current.authKind).ordinal();
            if (ordinal != 1) {
                if (ordinal == 3) {
                    Prefs.ioExecutor.execute(new ContextTask(appContext, current, (byte) 0));
                }
            } else {
                service.execute(new ContextRunnable(appContext, (byte) 9));
            }
        } else if (refused && current != null) {
            AuthKind authKind = (AuthKind) current.authKind;
            LinkState.LoginRefused refusal = (LinkState.LoginRefused) state;
            long cause = refusal.getCause();
            int ordinal = authKind.ordinal();
            // Final causes by auth kind ordinal are 1, 2, 3 or 6 for ordinal 1, 1 for ordinal 2, 1
            // or 7 for ordinal 3, and none for the others. A final refusal moves the generation
            // on, stops the session and publishes the cause.
            if (ordinal != 1
                    ? ordinal != 2 ? ordinal == 3 && (cause == 7L || cause == 1L) : cause == 1L
                    : cause == 1L || cause == 2L || cause == 3L || cause == 6L) {
                long refusedCause = refusal.getCause();
                generation++;
                stopSession();
                RadioState.refusedCause = new ULongValue(refusedCause);
                Iterator iterator = CollectionUtils.toList(RadioState.listeners).iterator();
                while (iterator.hasNext()) {
                    ((StateListener) iterator.next()).onChanged();
                }
                Context appContext = getApplicationContext();
                // An ACCOUNT refusal other than cause 6 queues a ContextRunnable, and a TOKEN
                // refusal queues a ContextTask on the I/O executor.
                if (authKind == AuthKind.ACCOUNT && refusedCause != 6L) {
                    service.execute(new ContextRunnable(appContext, (byte) 10));
                }
                if (authKind == AuthKind.TOKEN) {
                    Prefs.ioExecutor.execute(new ContextTask(appContext, current, (byte) 1));
                }
            }
        }
        // Every state but Online queues a reconnect carrying the current generation.
        if (!online) {
            reconnect();
        }
        refreshNotification();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T lets the compiler treat the throw as unchecked, while at runtime the
        // original exception object is thrown unchanged.
        throw (T) thrown;
    }
}
