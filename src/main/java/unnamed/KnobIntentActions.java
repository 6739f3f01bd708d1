package unnamed;

import android.os.Build;

import java.util.List;

/**
 * Intent actions for the rotary knob, in this fixed order.
 */
public abstract class KnobIntentActions {
    public static final List knobActions;

    static {
        String MODEL = Build.MODEL;

        ValueUtils.equal(MODEL, "toronto_sd7");
        knobActions = ListUtils
                .listOf(new String[]{"com.siyata.intent.action.ROTARY_KNOB", "android.intent.action.CHANNEL.next",
                        "android.intent.action.CHANNEL.prev"});
    }
}
