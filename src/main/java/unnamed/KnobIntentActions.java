package unnamed;

import android.os.Build;

import java.util.List;

/**
 * Intent actions for the rotary knob, in this fixed order.
 */
public abstract class KnobIntentActions {
    public static final List actions;

    static {
        String MODEL = Build.MODEL;

        ValueUtils.areEqual(MODEL, "toronto_sd7");
        actions = ArrayUtils
                .listOf(new String[]{"com.siyata.intent.action.ROTARY_KNOB", "android.intent.action.CHANNEL.next",
                        "android.intent.action.CHANNEL.prev"});
    }
}
