/*
 * Keeps the rotary device's display and menu in step with RadioState, acting as a StateListener.
 * onChanged re-sends the menu when a different talkgroup set object appears and redraws the idle
 * line. choose and endChoice move the MenuSession between SELECT and IDLE, install selectCue as
 * the service's pending prompt, and arm or cancel idleTask 5 s out. Timed and posted work runs on
 * a main-looper Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.minotia.RadioService;
import com.minotia.siyata.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.function.Function;

import uniffi.minotia_client_sdk.FloorUi;

/**
 * Rotary models: the device display shows the active talkgroup (or the one received) and follows
 * every state change. With the app's own menu, the talkgroups are the menu's options; a chosen
 * option is offered on the display and taken with the select key, or dropped after 5 s.
 */
public final class RotaryKnobBridge implements StateListener {
    public final RadioService service;
    public final MenuSession menu;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable idleTask;
    public final Runnable menuTask;
    public final Function selectCue;
    /**
     * True while the app supplies the device menu; sendMenu does nothing otherwise.
     */
    public boolean menuOwned;
    /**
     * The set whose labels were last sent as menu options, kept for onChanged's identity
     * comparison.
     */
    public TalkgroupSet listed;
    public TalkgroupRecord choice;
    /**
     * The last payload sent to the display, used to skip repeats.
     */
    public String shown;

    public RotaryKnobBridge(RadioService service) {
        this.service = service;
        this.menu = new MenuSession(service, this);
        idleTask = new DeviceAction(this, (byte) 7);
        menuTask = new DeviceAction(this, (byte) 8);
        selectCue = new DeviceAction(this, (byte) 9);
    }

    public final void setMenuOwned(boolean owned) {
        menuOwned = owned;
        if (owned) {
            // Removing before posting leaves at most one menu send pending, so several calls in a
            // row send once.
            handler.removeCallbacks(menuTask);
            handler.post(menuTask);
        }
    }

    @Override
    public final void onChanged() {
        // The comparison is by identity: a new TalkgroupSet object, even one with the same
        // entries, re-sends the menu.
        if (menuOwned && listed != RadioState.talkgroups) {
            handler.removeCallbacks(menuTask);
            handler.post(menuTask);
        }
        // While an offer is up, the state is not IDLE and the display keeps the offered label.
        if (menu.state == DeviceState.IDLE) {
            String name = RadioState.activeTalkgroupName();
            // With no active label, the no-channels text is shown; while listening, the floor text
            // replaces the talkgroup name.
            String line = name == null ? service.getString(R.string.no_channels)
                    : RadioState.floor instanceof FloorUi.Listening ? NotificationText.floorText(service, RadioState.floor) : name;
            show(line, null);
        }
    }

    /** Sends the display only when it changes; hint "select" marks an offer. */
    public final void show(String text, String hint) {
        String payload = menu.displayPayload("", text, hint);
        // Comparing the whole payload avoids resending an identical screen on every state change.
        if (!payload.equals(shown)) {
            shown = payload;
            menu.sendDisplay(menu.displayTarget, payload);
        }
    }

    /** The app's menu: one option per talkgroup, in list order. */
    public final void sendMenu() {
        MenuSettings settings = menu.settings();
        if (!menuOwned || settings == null) {
            return;
        }
        TalkgroupSet talkgroups = RadioState.talkgroups;
        listed = talkgroups;
        JSONArray values = new JSONArray();
        for (Object entry : talkgroups.entries) {
            values.put(((TalkgroupRecord) entry).label());
        }
        try {
            menu.send(settings, settings.menuId, new JSONObject().put("name", "PTT App Options").put("type", 1)
                    .put("showoptions", true).put("values", values));
        } catch (JSONException e) {
            // A JSONException from put is rethrown as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** Offers the talkgroup at index; the select key takes it. */
    public final void choose(int index) {
        List entries = RadioState.talkgroups.entries;
        // An index at or past the end of the list is ignored.
        if (index >= entries.size()) {
            return;
        }
        choice = (TalkgroupRecord) entries.get(index);
        menu.setState(DeviceState.SELECT);
        // selectCue becomes the service's pending prompt, which is how the select key reaches this
        // offer.
        RadioService.pendingPrompt = selectCue;
        show(choice.label(), "select");
        // The timer restarts on every choice, so each new offer gets a full 5 s.
        handler.removeCallbacks(idleTask);
        handler.postDelayed(idleTask, 5000L);
    }

    /** Ends the offer: SELECT takes the talkgroup; DISMISS and the 5 s timeout drop it. */
    public final void endChoice(boolean take) {
        handler.removeCallbacks(idleTask);
        // The prompt is cleared only if it is still selectCue, so a prompt that another part
        // installed since is left alone.
        if (RadioService.pendingPrompt == selectCue) {
            RadioService.pendingPrompt = null;
        }
        // The choice is taken and cleared first, so a second endChoice, for example the timeout
        // after a select, selects nothing.
        TalkgroupRecord chosen = choice;
        choice = null;
        menu.setState(DeviceState.IDLE);
        if (take && chosen != null) {
            service.selectTalkgroup(chosen.id);
        }
        // onChanged redraws the idle line and replaces the offer on the display.
        onChanged();
    }
}
