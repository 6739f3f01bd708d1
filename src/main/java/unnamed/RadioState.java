/*
 * Process-wide static radio state. Each setter writes its field and then calls notifyListeners,
 * which runs every StateListener's onChanged synchronously on the calling thread. refresh()
 * re-derives the two alert flags from Emergency, CallManager and AlertRegistry.
 * activeTalkgroupName() fills a label cache lazily, and setTalkgroups empties that cache so the
 * next read looks the label up again.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import uniffi.minotia_client_sdk.ClipUi;
import uniffi.minotia_client_sdk.FloorUi;
import uniffi.minotia_client_sdk.HistoryEntryUi;
import uniffi.minotia_client_sdk.LinkState;
import uniffi.minotia_client_sdk.SatModeUi;
import uniffi.minotia_client_sdk.TalkTargetUi;

/**
 * The radio state the screens and the notification show. Setters notify the listeners
 * (StateListener); whoever writes a field directly notifies them itself.
 */
public abstract class RadioState {

    /** Presses, SOS, sat mode, talkgroup steps and cues are refused while set. */
    public static boolean inhibited;
    /**
     * Write through setLink so that linkSince changes together with it.
     */
    public static LinkState link;
    /** elapsedRealtime of the last link change; 0 when there is no link. */
    public static long linkSince;
    /**
     * Starts as Idle, so readers never see a null floor before the first report.
     */
    public static FloorUi floor = FloorUi.Idle.INSTANCE;
    /**
     * Starts as TalkgroupSet.empty, so find() can be called before any set arrives.
     */
    public static TalkgroupSet talkgroups = TalkgroupSet.empty;
    /**
     * Null until a talkgroup is chosen; activeTalkgroupName() then returns null without a lookup.
     */
    public static ULongValue activeTalkgroup;
    /** The active talkgroup's label once looked up; nulled with every talkgroup change. */
    public static String activeTalkgroupLabel;
    /**
     * StateListener instances in registration order; adding the same listener a second time has no
     * effect.
     */
    public static final LinkedHashSet listeners = new LinkedHashSet();
    public static boolean emergencyActive;
    /** An emergency alarm (not a silent one), an emergency alert of others or a call alert is up. */
    public static boolean alertActive;
    /** uptimeMillis end of the running SOS hold, pre-alarm or clear; 0 when none runs. */
    public static long activeUntil;
    public static boolean pttFeedback;
    public static boolean wiredRsm;
    public static boolean accessoryPresent;
    public static boolean scanOn;
    public static boolean locationOn;
    public static boolean locationRequested;
    public static boolean started;
    public static boolean ptt;
    public static boolean noNetwork;
    public static boolean rangeWarning;
    public static boolean micTypeMissing;
    public static boolean micPermissionMissing;
    /** Fed-back PTT downs. */
    public static int pttCount;
    /** -1 unknown, else 0..100. */
    public static int accessoryBattery = -1;
    public static List accessories = EmptyList.instance;
    /** MissedUi transmissions. */
    public static List missed = EmptyList.instance;
    /** ClipUi, sorted. */
    public static List clips = EmptyList.instance;
    /** HistoryEntryUi. */
    public static List history = EmptyList.instance;
    /** Non-null keeps playout alive. */
    public static HistoryEntryUi playingEntry;
    /** The refusal cause that ended the session. */
    public static ULongValue refusedCause;
    public static TalkTargetUi talkTarget;
    /**
     * Starts as NoValue.instance rather than null.
     */
    public static SiteChoice siteChoice = NoValue.instance;
    public static String siteName;
    public static String homeName;
    public static String statusMessage;
    public static String statusDetail;
    public static ClipUi lastClip;
    public static final Directory directory = new Directory();
    /** The notice shown for 2 s (RadioService.showNotice); null when none. */
    public static String notice;
    public static String profileName;
    /** Sat (slow) mode as the core last reported it. */
    public static SatModeUi sat;

    /**
     * A setter returns only after every listener's onChanged has run.
     */
    public static void notifyListeners() {
        Iterator iterator = CollectionUtils.toList(listeners).iterator();
        while (iterator.hasNext()) {
            ((StateListener) iterator.next()).onChanged();
        }
    }

    /**
     * Re-derives emergencyActive and alertActive from Emergency and CallManager; listeners are told
     * only when one changed.
     */
    public static void refresh() {
        boolean emergency = Emergency.activeAlarm() != null;
        // The alert flag is set by a non-silent alarm, a pending call alert or any AlertRegistry
        // entry; for example, a silent alarm on its own gives emergency true and alert false.
        boolean alert = emergency && !Emergency.silent() || CallManager.pendingAlert() != null || !CollectionHelpers.isNullOrEmpty(AlertRegistry.entries);
        // Listeners are told only when a flag actually flips, so repeated refreshes during one
        // alarm notify once.
        if (emergency != emergencyActive || alert != alertActive) {
            emergencyActive = emergency;
            alertActive = alert;
            notifyListeners();
        }
    }

    /**
     * The clip with this transmission id leaves the list, and lastClip too when it is that clip.
     */
    public static void removeClip(String transmissionId) {
        // A new list is built and swapped in rather than edited in place, and every clip with this
        // id is dropped, not only the first.
        ArrayList kept = new ArrayList<>();
        for (Object entry : clips) {
            if (!ValueUtils.areEqual(((ClipUi) entry).getTransmissionId(), transmissionId)) {
                kept.add(entry);
            }
        }
        clips = kept;
        ClipUi last = lastClip;
        if (last != null && ValueUtils.areEqual(last.getTransmissionId(), transmissionId)) {
            lastClip = null;
        }
        // Listeners are notified even when no clip matched.
        notifyListeners();
    }

    public static void setNotice(String text) {
        notice = text;
        notifyListeners();
    }

    public static void setPtt(boolean down) {
        ptt = down;
        notifyListeners();
    }

    public static void setLink(LinkState state) {
        if (!ValueUtils.areEqual(link, state)) {
            // The timestamp moves only when the state differs, so reporting the same state again
            // keeps the original time; a null state resets it to 0.
            linkSince = state != null ? SystemClock.elapsedRealtime() : 0L;
        }
        link = state;
        notifyListeners();
    }

    public static void setTalkTarget(TalkTargetUi target) {
        talkTarget = target;
        notifyListeners();
    }

    public static void setFloor(FloorUi state) {
        floor = state;
        notifyListeners();
    }

    public static void setSiteName(String name) {
        siteName = name;
        notifyListeners();
    }

    public static void setProfileName(String name) {
        profileName = name;
        notifyListeners();
    }

    public static void setSiteChoice(SiteChoice choice) {
        siteChoice = choice;
        notifyListeners();
    }

    /**
     * noNetwork is !networkAvailable while out of range, false otherwise.
     */
    public static void setOutOfRange(boolean out, boolean noNetworkNow) {
        rangeWarning = out;
        noNetwork = noNetworkNow;
        notifyListeners();
    }

    public static void setLocationActive(boolean on, boolean requested) {
        locationOn = on;
        locationRequested = requested;
        notifyListeners();
    }

    public static void setMicPermissionMissing(boolean missing) {
        micPermissionMissing = missing;
        notifyListeners();
    }

    public static void setMicTypeMissing(boolean missing) {
        micTypeMissing = missing;
        notifyListeners();
    }

    /**
     * A new talkgroup set; active, when given, becomes the active talkgroup (null keeps it).
     */
    public static void setTalkgroups(TalkgroupSet set, ULongValue active) {
        talkgroups = set;
        if (active != null) {
            activeTalkgroup = active;
        }
        // The cache is cleared even when active is null, because the new set may label the same id
        // differently.
        activeTalkgroupLabel = null;
        notifyListeners();
    }

    /**
     * Sat mode as the core reports it (RadioListener.onSatMode).
     */
    public static void setSat(SatModeUi mode) {
        sat = mode;
        notifyListeners();
    }

    public static boolean satMode() {
        SatModeUi mode = sat;
        // A null sat means not yet reported and counts as off.
        return mode != null && mode.getActive();
    }

    /**
     * The active talkgroup's label, or null when none is active or the set does not list it.
     */
    public static String activeTalkgroupName() {
        ULongValue active = activeTalkgroup;
        if (active == null) {
            return null;
        }
        // The lookup runs once per talkgroup change; when the set has no record, the cache stays
        // null and the next call tries again.
        if (activeTalkgroupLabel == null) {
            TalkgroupRecord record = talkgroups.find(active);
            if (record != null) {
                activeTalkgroupLabel = record.label();
            }
        }
        return activeTalkgroupLabel;
    }

    /**
     * Call alerts received and not yet acknowledged (CallAlertUi).
     */
    public static Collection missedAlerts() {
        // Returns CallManager.alerts itself, so callers see later changes to it.
        return CallManager.alerts;
    }
}
