/*
 * Holds one process-wide static flag about keeping the screen shown over the lock screen.
 */
package unnamed;

public abstract class DeviceProfile {

    /**
     * When true, show-when-locked stays on after the wake flags are switched off.
     */
    public static boolean keepShowWhenLocked;
}
