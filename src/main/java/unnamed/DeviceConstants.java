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
    public static final List sampleTokens;

    static {
        String MODEL = Build.MODEL;
        isT522Device = ValueUtils.equal(MODEL, "T522A");
        keyCodes = BandUtils.setOf(new Integer[]{114, 158});
        blockedPackages = CollectionHelpers.listOf("com.tyd.zgb");
        sampleTokens = ListUtils.listOf(new String[]{"one", "two"});
    }
}
