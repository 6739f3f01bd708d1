/*
 * Routes broadcasts to RadioService and its device bridges by the kind fixed at construction. For
 * key intents, fixed knob and channel actions are matched first and step or re-read the
 * talkgroups. Any other action is split at its last two dots into a key and an event, which lead
 * to PTT, SOS, the LMR mode or a side-key binding. Kinds whose bridge is null on this device do
 * nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.minotia.RadioService;

import uniffi.minotia_client_sdk.ButtonBindingUi;
import uniffi.minotia_client_sdk.ButtonKeyUi;
import uniffi.minotia_client_sdk.ButtonPressUi;

/**
 * The service's receivers: 0 headset plug, 1 keys and knobs, 2 screen on/off, 3 Sd7Bridge volume,
 * 4 the rotary menu.
 * Key actions read as <prefix>.<key>.<event>: key "ptt" and "PTT" give onPtt(KEY) on down/up;
 * "sos"/"SOS" give onSosKey on shortpress/longpress; "mode" sets the LMR mode named by the event;
 * the side keys one, two, three (OK on ROTARY) and ok note the down time, and a shortpress or
 * longpress runs its binding. A key without a binding is a select key.
 */
public final class ReceiverAdapter extends BroadcastReceiver {
    public final RadioService service;
    public final byte kind;

    public ReceiverAdapter(RadioService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                service.onHeadsetPlug(intent);
                return;
            case 1:
                onKey(intent.getAction(), intent);
                return;
            case 2:
                // The screen coming on asks the core to check the link at once.
                if ("android.intent.action.SCREEN_ON".equals(intent.getAction())) {
                    service.linkHint();
                }
                return;
            case 3:
                // Read into a local so that the null check and the call use the same bridge.
                Sd7Bridge sd7 = service.sd7Bridge;
                if (sd7 != null) {
                    sd7.onVolume(intent);
                }
                return;
            case 4:
                RotaryKnobBridge knob = service.knobBridge;
                if (knob != null) {
                    knob.menu.onReceive(intent);
                }
                return;
            default:
                ErrorReporter.unreachable();
        }
    }

    public final void onKey(String action, Intent intent) {
        if (action == null) {
            return;
        }
        switch (action) {
            case "com.android.knob.add":
            case "android.intent.action.CHANNEL.next":
                service.stepTalkgroup(1);
                return;
            case "com.android.knob.sub":
            case "android.intent.action.CHANNEL.prev":
                service.stepTalkgroup(-1);
                return;
            case "com.siyata.intent.action.ROTARY_KNOB":
                // Only the sign of direction matters: 3 and 1 both step one talkgroup forward, and
                // 0 or a missing extra does nothing.
                int direction = intent.getIntExtra("direction", 0);
                if (direction != 0) {
                    service.stepTalkgroup(direction > 0 ? 1 : -1);
                }
                return;
            case "com.android.knob.changed":
                // The knob position is read again from Settings.Secure.
                service.applyTalkgroups(RadioState.talkgroups);
                return;
            default:
                break;
        }
        // Example: "android.intent.action.PTT.down" gives key "ptt" and event "down". An action
        // with fewer than two dots gives previous < 0 and is ignored; with no dot at all, last is
        // -1 and the second search also returns -1.
        int last = action.lastIndexOf('.');
        int previous = action.lastIndexOf('.', last - 1);
        if (previous < 0) {
            return;
        }
        // Only the key is lower-cased, so "PTT" and "ptt" both match, while the event must match
        // exactly, for example "down".
        String key = action.substring(previous + 1, last).toLowerCase();
        String event = action.substring(last + 1);
        switch (key) {
            case "ptt":
                if (event.equals("down") || event.equals("up")) {
                    // Any other event on the PTT key is dropped.
                    service.onPtt(PttSource.KEY, event.equals("down"));
                }
                return;
            case "sos":
                if (event.equals("shortpress") || event.equals("longpress")) {
                    service.onSosKey(event.equals("longpress"));
                }
                return;
            case "mode":
                LmrBridge bridge = service.lmrBridge;
                if (bridge != null) {
                    // The event is upper-cased before valueOf, so "apx" selects APX, and a name
                    // that is not a RadioMode makes valueOf throw IllegalArgumentException.
                    bridge.setMode(RadioMode.valueOf(event.toUpperCase()));
                }
                return;
            case "one":
            case "two":
            case "three":
            case "ok":
                if (event.equals("down")) {
                    // A down only records the time; the binding runs on the later shortpress or
                    // longpress.
                    service.extKeyDownAt = SystemClock.uptimeMillis();
                } else if (event.equals("shortpress") || event.equals("longpress")) {
                    DeviceBrand brand = DeviceBrand.current;
                    // "one" maps to F1 and "two" to F2; "ok" maps to OK, and so does "three" on
                    // ROTARY devices, otherwise F3.
                    ButtonKeyUi button = key.equals("one") ? ButtonKeyUi.F1 : key.equals("two") ? ButtonKeyUi.F2
                            : key.equals("ok") || brand == DeviceBrand.ROTARY ? ButtonKeyUi.OK : ButtonKeyUi.F3;
                    ButtonPressUi press = event.equals("longpress") ? ButtonPressUi.LONG : ButtonPressUi.SHORT;
                    // The first binding whose key and press both match runs, and the search stops
                    // there; bindings are resolved for the brand together with the saved
                    // overrides.
                    for (Object entry : ButtonBindings.resolve(brand, Prefs.buttonOverrides(service))) {
                        ButtonBindingUi binding = (ButtonBindingUi) entry;
                        if (binding.getKey() == button && binding.getPress() == press) {
                            service.onButton(brand, button, press, binding.getAction());
                            return;
                        }
                    }
                    // With no matching binding, the full action and whether the press was long go
                    // to onSelectKey.
                    service.onSelectKey(action, press == ButtonPressUi.LONG);
                }
                return;
            default:
                // An unknown key is only logged, at info level, to both logs.
                String message = "key action not handled: ".concat(action);
                Log.i("RadioService", message);
                Logger.log('I', "RadioService", message);
        }
    }
}
