/*
 * Holds a fixed list of three intent actions: rotary knob, next channel and previous channel.
 */
package unnamed;

import java.util.List;

public abstract class KnobIntentActions {
    public static final List actions;

    static {
        actions = ArrayUtils
                .listOf(new String[]{"com.siyata.intent.action.ROTARY_KNOB", "android.intent.action.CHANNEL.next",
                        "android.intent.action.CHANNEL.prev"});
    }
}
