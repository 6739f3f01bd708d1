/*
 * Flags are fixed at class load; the LED menu implies the rotary knob, so "RK-7L" sets both,
 * "RK-7" only rotaryDevice, and any other model neither.
 */
package unnamed;

import android.os.Build;

/**
 * Model flags, read once at class load from Build.MODEL: "toronto_sd7" is the SD7 handset;
 * "RK-7" and "RK-7L" have the rotary knob and the vendor menu, "RK-7L" with the LED menu.
 */
public abstract class Models {
    public static final boolean sd7Device;
    public static final boolean rotaryDevice;
    public static final boolean ledMenuDevice;

    static {
        String model = Build.MODEL;
        sd7Device = "toronto_sd7".equals(model);
        ledMenuDevice = "RK-7L".equals(model);
        rotaryDevice = ledMenuDevice || "RK-7".equals(model);
    }
}
