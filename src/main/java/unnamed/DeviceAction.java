/*
 * One small runnable type covers many posted device actions: the kind picks which method runs on
 * target, and target is cast to that kind's type. A target of the wrong type for its kind fails
 * with ClassCastException when it runs. Kind 9 has no branch in run() and works only through
 * apply, as the select key's callback. Kind 10 checks MenuSession's cached settings before it asks
 * again.
 */
package unnamed;

import android.util.Log;

import java.util.function.Function;

/**
 * The device bridges' tasks and the knob's select cue, one kind each.
 * 0-3 LmrBridge poll, key, unkey, transmit timeout; 4 writes the key state (target Boolean) to the
 * LMR radio on its thread; 5-6 Sd7Bridge traffic check and unkey; 7-9 RotaryKnobBridge prompt
 * timeout, menu, select cue; 10 MenuSession settings request repeat.
 */
public final class DeviceAction implements Runnable, Function {
    public final Object target;
    public final byte kind;

    public DeviceAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((LmrBridge) target).poll();
                return;
            case 1:
                ((LmrBridge) target).setTransmit(true);
                return;
            case 2:
                ((LmrBridge) target).setTransmit(false);
                return;
            case 3:
                // A transmit still keyed at the timeout is logged, then unkeyed the same way as a
                // normal unkey.
                Log.w("LmrBridge", "LMR transmit timed out after 60 s");
                Logger.log('W', "LmrBridge", "LMR transmit timed out after 60 s");
                ((LmrBridge) target).setTransmit(false);
                return;
            case 4:
                // Kind 4's target is the key state itself, unboxed here; a null target throws
                // NullPointerException.
                LmrRadio.key((Boolean) target);
                return;
            case 5:
                ((Sd7Bridge) target).checkTraffic();
                return;
            case 6:
                ((Sd7Bridge) target).setKeyed(false);
                return;
            case 7:
                ((RotaryKnobBridge) target).endChoice(false);
                return;
            case 8:
                ((RotaryKnobBridge) target).sendMenu();
                return;
            case 10:
                MenuSession menu = (MenuSession) target;
                // A repeat does nothing once settings have arrived, so a timer that fires after
                // the answer sends no second request.
                if (menu.cachedSettings == null) {
                    menu.requestSettings();
                }
                return;
            default:
                ErrorReporter.unreachable();
        }
    }

    /** Kind 9: a SelectAction from the select key. */
    @Override
    public final Object apply(Object action) {
        ((RotaryKnobBridge) target).endChoice(action == SelectAction.SELECT);
        return UnitValue.INSTANCE;
    }
}
