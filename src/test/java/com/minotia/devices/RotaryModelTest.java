/*
 * Exercises the RK-7 rotary model through broadcasts: knob turns and presses, settings-menu
 * operations, and server events. Results are read from the active talkgroup in RadioState and from
 * the JSON payload of the last display broadcast. Every test starts the service, waits for Online
 * and delivers the channels 10 Alpha, 20 Bravo and 30 Charlie, with 10 active at first.
 */
package com.minotia.devices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.minotia.RadioService;
import com.minotia.ServiceSteps;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import uniffi.minotia_client_sdk.LinkState;
import uniffi.minotia_client_sdk.UniffiLib;
import unnamed.RadioState;

/** A rotary model ("RK-7"): model flags are read at class load, so this class runs in a JVM of its own. */
@RunWith(RobolectricTestRunner.class)
public class RotaryModelTest {
    static final String MENU = "com.br.intent.action.PTT_SETTINGS_MENU";
    final Application app = RuntimeEnvironment.getApplication();
    ServiceController<RadioService> c;

    @Before
    public void model() {
        ShadowBuild.setModel("RK-7");
    }

    @After
    public void tearDown() {
        if (c != null) {
            c.destroy();
        }
    }

    void start() throws Exception {
        c = ServiceSteps.start(new Intent("com.minotia.RELOAD"));
        for (int i = 0; i < 100 && !(RadioState.link instanceof LinkState.Online); i++) {
            ServiceSteps.settle(c.get());
        }
        UniffiLib.serverEvent("channels 10=Alpha 20=Bravo 30=Charlie");
        ServiceSteps.settle(c.get());
    }

    void send(Intent intent) throws Exception {
        app.sendBroadcast(intent);
        ServiceSteps.settle(c.get());
    }

    /** The last broadcast of action, or null. */
    Intent last(String action) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Walks the list backward so the newest match is returned; if the action was never sent,
        // display() gets null and fails with a NullPointerException.
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (action.equals(sent.get(i).getAction())) {
                return sent.get(i);
            }
        }
        return null;
    }

    JSONObject display() throws Exception {
        return new JSONObject(last("com.br.intent.action.PTT_DISPLAY").getStringExtra("payload"));
    }

    long active() {
        return RadioState.activeTalkgroup.value;
    }

    @Test
    public void knobTurnStepsTheTalkgroupByItsSign() throws Exception {
        start();
        // The step follows only the sign. Direction -1 from 10 wraps to 30, the last channel, and
        // direction 2 from 30 moves a single step and wraps to 10 rather than skipping to 20.
        send(new Intent("com.br.intent.action.ROTARY_KNOB").putExtra("direction", -1));
        assertEquals(30, active());
        assertEquals("Charlie", display().getString("text"));
        send(new Intent("com.br.intent.action.ROTARY_KNOB").putExtra("direction", 2));
        assertEquals(10, active());
    }

    @Test
    public void appMenuOffersTalkgroupsTakenWithTheKnobPress() throws Exception {
        start();
        // A menu claim for menu 4 is answered by a PTT_SETTINGS_MENU broadcast that lists the
        // channel names in order.
        send(new Intent(MENU + "_OPERATION").putExtra("app_menu", true).putExtra("menu_id", 4));
        ServiceSteps.settle(c.get());
        Intent menu = last(MENU);
        assertEquals(4, menu.getIntExtra("menu_id", 0));
        assertEquals("[\"Alpha\",\"Bravo\",\"Charlie\"]", new JSONObject(menu.getStringExtra("menu")).getJSONArray("values").toString());
        // A chosen option is offered; the knob press takes it.
        send(new Intent(MENU + "_OPERATION").putExtra("option", 2));
        assertEquals("select", display().getString("hint"));
        assertEquals(10, active());
        send(new Intent("com.br.intent.action.ROTARY_KNOB").putExtra("press", 1));
        assertEquals(30, active());
        assertEquals("Charlie", display().getString("text"));
        // An offer not taken is dropped after 5 s.
        send(new Intent(MENU + "_OPERATION").putExtra("option", 1));
        assertEquals("Bravo", display().getString("text"));
        // After 5 s with no press, the Bravo offer is dropped: the active talkgroup stays 30 and
        // the display shows Charlie again.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertEquals(30, active());
        assertEquals("Charlie", display().getString("text"));
    }

    @Test
    public void displayNamesTheTalkgroupReceivedThenTheStop() throws Exception {
        start();
        // A talk event on talkgroup 20 is shown as received while the active talkgroup stays 10.
        UniffiLib.serverEvent("talk 20 7");
        ServiceSteps.settle(c.get());
        assertEquals(10, active());
        assertEquals("Receiving Bravo", display().getString("text"));
        // Destroying the service sends a final Stopped display; c is cleared so tearDown does not
        // destroy it again.
        c.destroy();
        c = null;
        assertEquals("Stopped", display().getString("text"));
    }
}
