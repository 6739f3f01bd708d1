/*
 * Outgoing broadcasts are requestSettings, send and sendDisplay; incoming ones arrive at onReceive
 * through the receiver built in the constructor and end in the service or the rotary knob bridge.
 * The settings answer is kept both in memory and in the preferences, so settings() has a value
 * across restarts, and its arrival stops the 10 s repeat of the request. The LED-menu flag of
 * Models picks the request action on each call and the display target once, at construction.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.minotia.RadioService;

import org.json.JSONObject;

/**
 * The vendor menu and display of rotary models, reached by broadcasts. The app's options live in
 * the device settings menu (actions <prefix>_*) or, on LED-menu models, in the LED menu
 * (com.mcx.intent.action.PTT_LED_*). Settings come as the answer to requestSettings (extras
 * "app_menu", "menu_id"); without an answer the request is repeated every 10 s. A chosen option
 * comes as extra "option" (0-based), a knob turn as ROTARY_KNOB extra "direction" (sign is the
 * step), a knob press as extra "press" (1 short, 2 long).
 */
public final class MenuSession {
    public final String actionPrefix = "com.br.intent.action.PTT";
    public final RadioService service;
    public final RotaryKnobBridge knob;
    public final Context context;
    public final BroadcastReceiver receiver;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable refreshTask;
    public final String displayTarget;
    public MenuSettings cachedSettings;
    public DeviceState state = DeviceState.IDLE;

    public MenuSession(RadioService service, RotaryKnobBridge knob) {
        this.service = service;
        this.knob = knob;
        this.context = service;
        this.receiver = new ReceiverAdapter(service, (byte) 4);
        this.refreshTask = new DeviceAction(this, (byte) 10);
        this.displayTarget = Models.ledMenuDevice ? "com.mcx.intent.action.PTT_LED_MSG" : actionPrefix + "_DISPLAY";
    }

    /** This run's answer, else the last one kept in the "radio" settings (app_menu, menu_id). */
    public final MenuSettings settings() {
        SharedPreferences prefs = Prefs.prefs(context);
        // Returns null when neither this run nor the preferences hold an answer; the preferences
        // copy is built anew on each call and never cached.
        return cachedSettings != null || !prefs.contains("app_menu") ? cachedSettings
                : new MenuSettings(prefs.getBoolean("app_menu", false), prefs.getInt("menu_id", 0));
    }

    public final void requestSettings() {
        Intent request = new Intent(Models.ledMenuDevice ? "com.mcx.intent.action.PTT_CONFIGURATION_REQUEST"
                : actionPrefix + "_SETTINGS_REQUEST").putExtra("package", context.getPackageName());
        context.sendBroadcast(request);
        // Removing first keeps a single pending repeat however often the request is sent.
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, 10000L);
    }

    /** Puts the app's menu into the vendor menu: the settings menu, or the LED menu. */
    public final void send(MenuSettings settings, int menuId, JSONObject menu) {
        // appMenu picks the settings-menu action; otherwise the LED options action is used,
        // whatever the model.
        Intent intent = new Intent(settings.appMenu ? actionPrefix + "_SETTINGS_MENU"
                : "com.mcx.intent.action.PTT_LED_OPTIONS").putExtra("menu_id", menuId).putExtra("menu", menu.toString());
        context.sendBroadcast(intent);
    }

    public final void setState(DeviceState next) {
        state = next;
    }

    /** Two display lines and an optional hint, as JSON text. */
    public final String displayPayload(String title, String text, String hint) {
        try {
            JSONObject payload = new JSONObject().put("title", title).put("text", text);
            if (hint != null) {
                payload.put("hint", hint);
            }
            return payload.toString();
        } catch (org.json.JSONException e) {
            // Rethrown unchecked so callers need not handle a checked exception.
            throw new IllegalStateException(e);
        }
    }

    public final void sendDisplay(String target, String payload) {
        context.sendBroadcast(new Intent(target).putExtra("payload", payload));
    }

    public final void onReceive(Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (action.equals("com.br.intent.action.ROTARY_KNOB")) {
            // Only the sign of direction counts: 3 steps up by one, -2 steps down by one, and 0 or
            // an absent extra does nothing.
            int direction = intent.getIntExtra("direction", 0);
            if (direction != 0) {
                service.stepTalkgroup(direction > 0 ? 1 : -1);
            }
            int press = intent.getIntExtra("press", 0);
            // Any nonzero press other than 2 counts as short; one intent may carry both a turn and
            // a press.
            if (press != 0) {
                service.onSelectKey("knob", press == 2);
            }
        } else if (action.endsWith("_MSG_DISMISSED")) {
            // Dismisses only when the pending prompt is the knob's own select cue; other prompts
            // stay.
            if (RadioService.pendingPrompt == knob.selectCue) {
                knob.selectCue.apply(SelectAction.DISMISS);
            }
        } else {
            // _SETTINGS_MENU_OPERATION, PTT_CONFIGURATION_INFO and PTT_LED_OPTIONS_INFO
            if (intent.hasExtra("app_menu")) {
                MenuSettings settings = new MenuSettings(intent.getBooleanExtra("app_menu", false),
                        intent.getIntExtra("menu_id", 0));
                cachedSettings = settings;
                Prefs.edit(Prefs.prefs(context)).putBoolean("app_menu", settings.appMenu)
                        .putInt("menu_id", settings.menuId).apply();
                handler.removeCallbacks(refreshTask);
                knob.setMenuOwned(settings.appMenu);
            }
            int option = intent.getIntExtra("option", -1);
            // -1 marks no option; 0 and up are passed to the knob as the chosen 0-based index.
            if (option >= 0) {
                knob.choose(option);
            }
        }
    }
}
