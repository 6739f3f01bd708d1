/*
 * Decides once, when the class loads, whether this device has the knob, and lists the one
 * broadcast action that reports knob moves.
 */
package unnamed;

import android.os.Build;

import java.util.List;

/**
 * Models with an absolute channel knob ("KN-9", read once from Build.MODEL): the knob position is
 * in Settings.Secure "roatary_inbuilt_knobinfo", and com.android.knob.changed tells that it moved.
 */
public abstract class KnobSupport {
    public static final boolean present;
    public static final Iterable actions;

    static {
        present = "KN-9".equals(Build.MODEL);
        actions = List.of("com.android.knob.changed");
    }
}
