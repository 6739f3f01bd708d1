/*
 * Holds one lazily created wake lock per PowerLock in an array indexed by ordinal. acquire creates
 * a lock on first use and reuses it afterwards, and release lets go only of a lock that is held.
 * summary reads the device power state and lists the held locks of service.power.
 */
package unnamed;

import android.os.PowerManager;

import com.minotia.RadioService;

import java.util.Locale;

/**
 * Kind 15 (service.power): one partial wake lock per PowerLock, tag "minotia:<name>", not
 * reference counted, so acquiring again restarts the timeout. Kind 11 (service.powerState):
 * summary() of the power state for the out-of-range log.
 */
public final class PowerLocks {
    public final RadioService service;
    public final byte kind;
    public final PowerManager.WakeLock[] locks = new PowerManager.WakeLock[PowerLock.values().length];

    public PowerLocks(RadioService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    public final void acquire(PowerLock lock, long timeoutMs) {
        PowerManager.WakeLock wakeLock = locks[lock.ordinal()];
        if (wakeLock == null) {
            wakeLock = service.getSystemService(PowerManager.class).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "minotia:" + lock.name().toLowerCase(Locale.ROOT));
            wakeLock.setReferenceCounted(false);
            locks[lock.ordinal()] = wakeLock;
        }
        // Every acquire carries a timeout, so an unreleased lock lapses; e.g. FLOOR acquired for
        // 300 s and then again after 100 s is held until 400 s.
        wakeLock.acquire(timeoutMs);
    }

    public final void release(PowerLock lock) {
        PowerManager.WakeLock wakeLock = locks[lock.ordinal()];
        // Releasing a lock that was never created or is no longer held does nothing.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /** For example "idle false, saver false, interactive true, held WARM FLOOR". */
    public final String summary() {
        PowerManager manager = service.getSystemService(PowerManager.class);
        StringBuilder text = new StringBuilder("idle ").append(manager.isDeviceIdleMode())
                .append(", saver ").append(manager.isPowerSaveMode())
                .append(", interactive ").append(manager.isInteractive())
                .append(", held");
        // The locks come from service.power, not from this object, so a kind 11 instance lists the
        // kind 15 instance's locks, and none when service.power is null.
        PowerLocks power = service.power;
        for (PowerLock lock : PowerLock.ALL) {
            PowerManager.WakeLock wakeLock = power != null ? power.locks[lock.ordinal()] : null;
            if (wakeLock != null && wakeLock.isHeld()) {
                text.append(' ').append(lock.name());
            }
        }
        return text.toString();
    }
}
