/*
 * Detects the compact model once at class load and holds its key action names, built by
 * ButtonBindings.keyActions from the prefix and the two key names.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * The compact model ("C-5", read once from Build.MODEL) sends its PTT and SOS keys as its own
 * actions, com.android.compactKey.{ptt, sos}.{down, up, shortpress, longpress}; its side keys are
 * the usual com.android.extKey.*.
 */
public abstract class CompactModel {
    public static final boolean present;
    public static final ArrayList actions;

    static {
        // An exact, case-sensitive match; any other model string gives false.
        present = "C-5".equals(Build.MODEL);
        actions = ButtonBindings.keyActions("com.android.compactKey.", List.of("ptt", "sos"));
    }
}
