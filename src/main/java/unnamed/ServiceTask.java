/*
 * Runs one delayed service job on the main thread, chosen in run() by the kind fixed at
 * construction. Each kind reads and writes the RadioService fields it needs directly. Kinds 1 and
 * 3 check service state before acting, so a task that fires after that state has changed does
 * nothing. Kind 6 posts itself again, so a single instance keeps repeating until outOfRange turns
 * false.
 */
package unnamed;

import android.util.Log;

import com.minotia.RadioService;

/**
 * The service's timed tasks on the main thread, one kind per field: 0 clipSentTask, 1
 * talkgroupConfirmTask, 2 homesRefreshTask, 3 playoutStopTask, 4 standaloneStopTask, 5
 * rangeCheckTask, 6 rangeRepeatTask, 7 resumeTask, 8 the BOOT task, 9 the refresh after the
 * foreground restart without the location type.
 */
public final class ServiceTask implements Runnable {

    public final RadioService service;
    public final byte kind;

    public ServiceTask(RadioService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RadioService service = this.service;
        switch (this.kind) {
            case 0:
                {
                    // 5 s after it was sent, the sent clip leaves the list.
                    String sentId = service.sentClipId;
                    // The field is emptied before the clip is removed, so it never names a clip
                    // that has already left the list.
                    service.sentClipId = null;
                    RadioState.removeClip(sentId);
                    return;
                }
            case 1:
                {
                    // A pending confirmation ends with the active talkgroup announced.
                    if (!service.talkgroupConfirmPending) {
                        return;
                    }
                    // The flag is cleared first, so a second run of the same confirmation returns
                    // at the check above.
                    service.talkgroupConfirmPending = false;
                    ULongValue active = RadioState.activeTalkgroup;
                    if (active != null) {
                        service.announceTalkgroup(active.value);
                    }
                    return;
                }
            case 2:
                service.refreshHomes();
                return;
            case 3:
                {
                    // Runs only when nothing kept the playout busy in the meantime.
                    Session current = service.session;
                    // The stop needs all three conditions: a current session, audio that is not
                    // active, and playout that is still playing. The cast assumes the session's
                    // playout is an AudioPlayout.
                    if (current != null && !service.isAudioActive(current) && ((AudioPlayout) current.playout).isPlaying()) {
                        Log.i("RadioService", "playout stop");
                        Logger.log('I', "RadioService", "playout stop");
                        ((AudioPlayout) current.playout).stop();
                    }
                    return;
                }
            case 4:
                {
                    AudioPlayout playout = service.standalonePlayout;
                    if (playout != null) {
                        playout.stop();
                    }
                    return;
                }
            case 5:
                // The pending flag is cleared before the check, whether or not the radio turns out
                // to be out of range.
                service.rangeCheckPending = false;
                if (service.shouldShowOutOfRange()) {
                    service.enterOutOfRange();
                }
                return;
            case 6:
                {
                    // While out of range the tone repeats every 60 s.
                    if (!service.outOfRange) {
                        return;
                    }
                    if (Prefs.outOfRangeTone(service)) {
                        service.play(new StatusAction((byte) 17));
                    }
                    // This same instance is posted again, so there is only one repeating chain. A
                    // run after outOfRange has turned false returns above, which ends the chain.
                    // The tone preference is read on every run, so turning it off silences later
                    // repeats but keeps the chain going.
                    service.mainHandler.postDelayed(this, 60000L);
                    return;
                }
            case 7:
            case 8:
                // Resuming, and 10 s after a boot start, the core is asked to check its link.
                service.linkHint();
                return;
            case 9:
                service.refreshNotification();
                return;
            default:
                ErrorReporter.unreachable();
        }
    }
}
