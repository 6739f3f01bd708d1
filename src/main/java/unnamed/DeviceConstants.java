package unnamed;

import android.os.Build;

import java.util.List;
import java.util.Set;

/**
 * Model-specific values resolved once at class load. The key code and package values are used as
 * given.
 */
public abstract class DeviceConstants {
    public static final boolean isT522Device;
    public static final Set keyCodes;
    public static final List blockedPackages;
    public static final List extKeys;
    /** Whether this model's key actions are registered: the T522A. */
    public static final boolean present;
    /**
     * The T522A's ext keys "one" and "two", each as down, up, shortpress and longpress, e.g.
     * "com.android.extKey.two.longpress".
     */
    public static final Iterable actions;

    static {
        isT522Device = ValueUtils.areEqual(Build.MODEL, "T522A");
        keyCodes = ArrayHelpers.setOf(new Integer[]{114, 158});
        blockedPackages = Text.listOf("com.tyd.zgb");
        extKeys = ArrayUtils.listOf(new String[]{"one", "two"});
        present = isT522Device;
        actions = ButtonBindings.keyActions("com.android.extKey.", extKeys);
    }
}
