/*
 * Exercises the LMR-7 model, where the service owns an lmrBridge. The bridge's mode decides
 * whether a PTT press keys the static LmrRadio or talks on broadband, and whether each path relays
 * the other. Tests drive the service with button, PTT and mode broadcasts and with server events.
 * They then read the bridge mode, LmrRadio.route and keyed, and RadioState.floor. Timed behaviour
 * is reached by advancing the main looper and idling the bridge worker's own looper.
 */
package com.minotia.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.minotia.RadioService;
import com.minotia.ServiceSteps;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import uniffi.minotia_client_sdk.FloorUi;
import uniffi.minotia_client_sdk.LinkState;
import uniffi.minotia_client_sdk.UniffiLib;
import unnamed.ConnectionPath;
import unnamed.LmrRadio;
import unnamed.RadioMode;
import unnamed.RadioState;

/** An LMR model ("LMR-7"): model flags are read at class load, so this class runs in a JVM of its own. */
@RunWith(RobolectricTestRunner.class)
public class LmrModelTest {
    final Application app = RuntimeEnvironment.getApplication();
    ServiceController<RadioService> c;

    @Before
    public void model() {
        ShadowBuild.setModel("LMR-7");
    }

    @After
    public void tearDown() {
        if (c != null) {
            c.destroy();
        }
        // LmrRadio state is static and survives between tests, so it is reset here; otherwise the
        // next test in this JVM could start keyed.
        LmrRadio.lines.clear();
        LmrRadio.keyed = false;
    }

    RadioService start() throws Exception {
        // Granted before the service starts, so the permission is already held when the first PTT
        // press arrives.
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        c = ServiceSteps.start(new Intent("com.minotia.RELOAD"));
        // Waits for up to 100 settle rounds until the link is Online, and only then sends the
        // two-channel list.
        for (int i = 0; i < 100 && !(RadioState.link instanceof LinkState.Online); i++) {
            ServiceSteps.settle(c.get());
        }
        UniffiLib.serverEvent("channels 10=Alpha 20=Bravo");
        ServiceSteps.settle(c.get());
        return c.get();
    }

    /**
     * Settles after every broadcast so each assert sees the broadcast's full effect. Tests that
     * need several broadcasts handled together call sendBroadcast directly instead.
     */
    void broadcast(String action) throws Exception {
        app.sendBroadcast(new Intent(action));
        ServiceSteps.settle(c.get());
    }

    @Test
    public void lmrModeButtonHandsThePressToTheLmrRadio() throws Exception {
        // Maps a short F1 press to LMR_MODE; the extKey.one shortpress broadcast is that press,
        // and each press toggles between MINOTIA and APX.
        app.getSharedPreferences("radio", 0).edit().putString("button_map", "F1 SHORT LMR_MODE").commit();
        RadioService service = start();
        broadcast("com.android.extKey.one.shortpress");
        // In APX mode the route is RSM, and a PTT press keys the LMR radio while the broadband
        // floor stays Idle.
        assertEquals(RadioMode.APX, service.lmrBridge.mode);
        assertEquals(ConnectionPath.RSM, LmrRadio.route);
        broadcast("android.intent.action.PTT.down");
        assertTrue(LmrRadio.keyed);
        assertTrue(RadioState.floor instanceof FloorUi.Idle);
        broadcast("android.intent.action.PTT.up");
        assertFalse(LmrRadio.keyed);
        // Back to MINOTIA: the press talks on broadband.
        broadcast("com.android.extKey.one.shortpress");
        assertEquals(RadioMode.MINOTIA, service.lmrBridge.mode);
        assertEquals(ConnectionPath.BROADBAND, LmrRadio.route);
        broadcast("android.intent.action.PTT.down");
        assertTrue(RadioState.floor instanceof FloorUi.Talking);
        assertFalse(LmrRadio.keyed);
        broadcast("android.intent.action.PTT.up");
    }

    @Test
    public void repeaterRelaysBothWays() throws Exception {
        RadioService service = start();
        broadcast("com.android.lmrKey.mode.repeater");
        assertEquals(RadioMode.REPEATER, service.lmrBridge.mode);
        // An LMR carrier keys broadband.
        LmrRadio.carrier(true);
        // The carrier is noticed asynchronously, so the loop advances the main looper 100 ms at a
        // time, for at most 50 rounds or 5 s, until the route becomes RELAY_IN.
        for (int i = 0; i < 50 && LmrRadio.route != ConnectionPath.RELAY_IN; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            ServiceSteps.settle(service);
        }
        assertEquals(ConnectionPath.RELAY_IN, LmrRadio.route);
        assertTrue(RadioState.floor instanceof FloorUi.Talking);
        LmrRadio.carrier(false);
        for (int i = 0; i < 50 && LmrRadio.route != ConnectionPath.BROADBAND; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            ServiceSteps.settle(service);
        }
        assertTrue(RadioState.floor instanceof FloorUi.Idle);
        // Broadband receive keys the LMR radio until the talker stops.
        UniffiLib.serverEvent("talk 10 7");
        ServiceSteps.settle(service);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        ServiceSteps.settle(service);
        assertEquals(ConnectionPath.RELAY_OUT, LmrRadio.route);
        assertTrue(LmrRadio.keyed);
        UniffiLib.serverEvent("idle");
        ServiceSteps.settle(service);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        ServiceSteps.settle(service);
        assertFalse(LmrRadio.keyed);
        assertEquals(ConnectionPath.BROADBAND, LmrRadio.route);
    }

    @Test
    public void releaseGoesWhereItsPressWent() throws Exception {
        app.getSharedPreferences("radio", 0).edit().putString("button_map", "F1 SHORT LMR_MODE").commit();
        RadioService service = start();
        // Pressed on broadband, released in APX mode: broadband talk ends.
        app.sendBroadcast(new Intent("android.intent.action.PTT.down"));
        ServiceSteps.settle(service);
        assertTrue(RadioState.floor instanceof FloorUi.Talking);
        app.sendBroadcast(new Intent("com.android.extKey.one.shortpress"));
        app.sendBroadcast(new Intent("android.intent.action.PTT.up"));
        ServiceSteps.settle(service);
        assertEquals(RadioMode.APX, service.lmrBridge.mode);
        assertTrue(RadioState.floor instanceof FloorUi.Idle);
        // Pressed in APX mode, switched back to MINOTIA before the key took, then released: unkeyed.
        app.sendBroadcast(new Intent("android.intent.action.PTT.down"));
        app.sendBroadcast(new Intent("com.android.extKey.one.shortpress"));
        app.sendBroadcast(new Intent("android.intent.action.PTT.up"));
        ServiceSteps.settle(service);
        assertEquals(RadioMode.MINOTIA, service.lmrBridge.mode);
        assertFalse(LmrRadio.keyed);
    }

    @Test
    public void relayOutTimeoutHoldsUntilTheReceiveEnds() throws Exception {
        RadioService service = start();
        // Sent without its own settle; the settle after the talk event handles both broadcasts,
        // the mode change first.
        app.sendBroadcast(new Intent("com.android.lmrKey.mode.repeater"));
        UniffiLib.serverEvent("talk 10 7");
        ServiceSteps.settle(service);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // The bridge keys the radio on its worker HandlerThread, whose looper does not run with
        // the main looper, so it is idled by hand before keyed is read.
        shadowOf(service.lmrBridge.worker.handlerThread.getLooper()).idle();
        assertTrue(LmrRadio.keyed);
        // 60 s of transmit unkey the LMR radio; it stays unkeyed while that receive lasts.
        ShadowLooper.idleMainLooper(65, TimeUnit.SECONDS);
        shadowOf(service.lmrBridge.worker.handlerThread.getLooper()).idle();
        assertFalse(LmrRadio.keyed);
        // The next receive keys it again.
        UniffiLib.serverEvent("idle");
        ServiceSteps.settle(service);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        UniffiLib.serverEvent("talk 10 7");
        ServiceSteps.settle(service);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        shadowOf(service.lmrBridge.worker.handlerThread.getLooper()).idle();
        assertTrue(LmrRadio.keyed);
    }
}
