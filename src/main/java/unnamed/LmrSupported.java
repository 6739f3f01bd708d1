/*
 * Both fields are fixed when the class loads; actions holds one broadcast action per RadioMode in
 * declaration order, e.g. MINOTIA gives "com.android.lmrKey.mode.minotia".
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.ArrayList;

/**
 * LMR models ("LMR-7", read once from Build.MODEL) carry an LMR radio (LmrBridge). Their mode
 * switch sends com.android.lmrKey.mode.{minotia, apx, repeater}. The LMR radio's own app
 * ("com.android.lmr"), when installed, is what the notification and the relaunch open.
 */
public abstract class LmrSupported {
    public static final boolean present;
    public static final ArrayList actions;

    static {
        present = "LMR-7".equals(Build.MODEL);
        ArrayList modeActions = new ArrayList();
        for (RadioMode mode : RadioMode.values()) {
            modeActions.add("com.android.lmrKey.mode." + mode.name().toLowerCase());
        }
        actions = modeActions;
    }

    public static Intent launchIntent(Context context) {
        // Null on other models, and also null when that package has no launch intent, so callers
        // must check the result.
        return present ? context.getPackageManager().getLaunchIntentForPackage("com.android.lmr") : null;
    }
}
