/*
 * Runs in two steps: run on the probe thread posts this object to the main thread. There, get
 * speaks the level and then clears batteryProbeStarted.
 */
package unnamed;

import com.minotia.RadioService;

/**
 * Kind 4, the battery button's probe on thread "minotia-battery": the level (percent, null when
 * unknown) is spoken on the main thread by the battery announcer, or the channel announcer when
 * there is none, if an announcement is allowed. Then batteryProbeStarted is cleared, so one probe
 * runs at a time.
 */
public final class BatteryTask implements Runnable, ValueProvider {

    public final Integer level;
    public final RadioService service;
    public final byte kind;

    public BatteryTask(Object core, Integer level, RadioService service, byte kind) {
        this.level = level;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.service.runOnMain(this);
    }

    @Override
    public final Object get() {
        RadioService service = this.service;
        Announcer announcer = service.batteryAnnouncer != null ? service.batteryAnnouncer : service.channelAnnouncer;
        AudioSource source = service.audioSource;
        // With no level, no announcer, no audio source, or announcements not allowed, nothing is
        // spoken. The flag below is still cleared so the next probe can start.
        if (this.level != null && announcer != null && source != null && service.canAnnounce()) {
            Announcer.speak(announcer, "Battery " + this.level + " percent", source, 0L, 24);
        }
        service.batteryProbeStarted = false;
        return UnitValue.INSTANCE;
    }
}
