/*
 * Checks that on the KN-9 model the active talkgroup follows an absolute knob position stored in a
 * secure setting. The service starts, waits for Online and receives a five-channel list. The test
 * then rewrites the setting and sends a knob-changed broadcast, settling after each step. Position
 * n picks the nth channel counting from one, so with 10, 20, 30, 40 and 50, position 3 gives 30
 * and position 5 gives 50. Position 6 lies past the list, so the stored active talkgroup applies
 * instead.
 */
package com.minotia.devices;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import com.minotia.RadioService;
import com.minotia.ServiceSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBuild;

import uniffi.minotia_client_sdk.LinkState;
import uniffi.minotia_client_sdk.UniffiLib;
import unnamed.RadioState;

/**
 * A model with an absolute channel knob ("KN-9"): model flags are read at class load, so this
 * class runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class KnobModelTest {
    final Application app = RuntimeEnvironment.getApplication();
    ServiceController<RadioService> c;

    @Before
    public void model() {
        // Set before every service start, because the model flags are read when the classes load.
        ShadowBuild.setModel("KN-9");
    }

    @After
    public void tearDown() {
        if (c != null) {
            c.destroy();
        }
    }

    void knob(String info) {
        Settings.Secure.putString(app.getContentResolver(), "roatary_inbuilt_knobinfo", info);
    }

    @Test
    public void knobPositionPicksTheTalkgroup() throws Exception {
        // The stored value 20 differs from every knob choice, so the first assert shows that the
        // knob position outranks the stored talkgroup.
        app.getSharedPreferences("radio", 0).edit().putString("active_talkgroup", "20").commit();
        knob("[{\"selectedKnobPosition\":3}]");
        c = ServiceSteps.start(new Intent("com.minotia.RELOAD"));
        // Polls for up to 100 settle rounds until the link is Online, so that the channel event
        // arrives at a connected service.
        for (int i = 0; i < 100 && !(RadioState.link instanceof LinkState.Online); i++) {
            ServiceSteps.settle(c.get());
        }
        UniffiLib.serverEvent("channels 10=A 20=B 30=C 40=D 50=E");
        ServiceSteps.settle(c.get());
        assertEquals(30, RadioState.activeTalkgroup.value);
        knob("[{\"selectedKnobPosition\":5}]");
        app.sendBroadcast(new Intent("com.android.knob.changed"));
        ServiceSteps.settle(c.get());
        assertEquals(50, RadioState.activeTalkgroup.value);
        // A position past the list falls back to the stored talkgroup.
        app.getSharedPreferences("radio", 0).edit().putString("active_talkgroup", "20").commit();
        knob("[{\"selectedKnobPosition\":6}]");
        app.sendBroadcast(new Intent("com.android.knob.changed"));
        ServiceSteps.settle(c.get());
        assertEquals(20, RadioState.activeTalkgroup.value);
    }
}
