/*
 * Pins the knob intent actions in their exact order, and pins DeviceConstants: its action list,
 * key codes and present flag as seen on Robolectric's default device model.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceActionsTest {

    @Test
    public void knobActionsInTheirFixedOrder() {
        assertEquals(Arrays.asList("com.siyata.intent.action.ROTARY_KNOB", "android.intent.action.CHANNEL.next",
                "android.intent.action.CHANNEL.prev"), KnobIntentActions.actions);
    }

    @Test
    public void deviceConstantsKeyActionsAreOnlyForTheT522A() {
        // The default Robolectric model is not a T522A.
        assertFalse(DeviceConstants.present);
        // The actions are copied by iteration into a list so they can be counted and read by
        // index.
        ArrayList actions = new ArrayList();
        for (Object action : DeviceConstants.actions) {
            actions.add(action);
        }
        assertEquals(8, actions.size());
        assertEquals("com.android.extKey.one.down", actions.get(0));
        assertEquals("com.android.extKey.two.longpress", actions.get(7));
        // LinkedHashSet equals any Set with the same elements, so the order of keyCodes is not
        // checked here.
        assertEquals(new java.util.LinkedHashSet(Arrays.asList(114, 158)), DeviceConstants.keyCodes);
    }
}
