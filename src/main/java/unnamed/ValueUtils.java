/*
 * Small static helpers used across the code: null-safe equality, clamping, receiver registration
 * that depends on the API level, and a bounded battery read. They hold no state, so they may be
 * called in any order.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

public abstract class ValueUtils {

    /** Null-safe equals: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** value kept within min..max. */
    public static int coerceIn(int value, int min, int max) {
        // min is tested first, so when min exceeds max, low values give min and all others give
        // max. For example, coerceIn(5, 0, 3) gives 3 and coerceIn(-2, 0, 3) gives 0.
        return value < min ? min : Math.min(value, max);
    }

    /**
     * Registers the receiver and returns the sticky intent, if any. From API 33 on it is exported
     * (other apps' key and knob broadcasts reach it) or not (system broadcasts only).
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter,
                    exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
        }
        // Below API 33 there is no export flag, so the two-argument overload is used.
        return context.registerReceiver(receiver, filter);
    }

    /** The battery charge in percent, or null when the device does not report it. */
    public static Integer batteryLevel(Context context) {
        BatteryManager manager = context.getSystemService(BatteryManager.class);
        if (manager == null) {
            return null;
        }
        int level = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        // A value outside 0..100, such as a negative result from a device that lacks the property,
        // becomes null.
        return level >= 0 && level <= 100 ? Integer.valueOf(level) : null;
    }
}
