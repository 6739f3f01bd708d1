/*
 * Checks on the RK-7L model that an app-menu claim made by a configuration broadcast outlives the
 * service. The first start receives the claim for menu 4 and is then destroyed. A second start
 * receives a menu option and must answer with an LED message. That message is found among every
 * broadcast the application has sent, and its payload shows option 1 as Bravo with a select hint.
 */
package com.minotia.devices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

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

import uniffi.minotia_client_sdk.UniffiLib;

/**
 * A rotary model with an LED menu ("RK-7L"): model flags are read at class load, so this class
 * runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class LedMenuModelTest {
    final Application app = RuntimeEnvironment.getApplication();
    ServiceController<RadioService> c;

    @Before
    public void model() {
        ShadowBuild.setModel("RK-7L");
    }

    @After
    public void tearDown() {
        if (c != null) {
            c.destroy();
        }
    }

    /**
     * Settles once after starting, without waiting for Online, and then delivers three channels so
     * the menu has names to show.
     */
    RadioService start() throws Exception {
        c = ServiceSteps.start(new Intent("com.minotia.RELOAD"));
        ServiceSteps.settle(c.get());
        UniffiLib.serverEvent("channels 10=Alpha 20=Bravo 30=Charlie");
        ServiceSteps.settle(c.get());
        return c.get();
    }

    @Test
    public void appMenuAnswerLastsToTheNextStart() throws Exception {
        start();
        app.sendBroadcast(new Intent("com.mcx.intent.action.PTT_CONFIGURATION_INFO").putExtra("app_menu", true).putExtra("menu_id", 4));
        ServiceSteps.settle(c.get());
        // Destroyed here so the second start builds a fresh service; tearDown destroys only the
        // second controller.
        c.destroy();
        // The next start reads the kept answer: the app's menu answers are registered.
        RadioService service = start();
        app.sendBroadcast(new Intent("com.br.intent.action.PTT_SETTINGS_MENU_OPERATION").putExtra("option", 1));
        ServiceSteps.settle(service);
        String shown = null;
        // Options count from zero, so option 1 names Bravo, the second channel. The loop never
        // breaks, so the last LED message sent is the one kept.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("com.mcx.intent.action.PTT_LED_MSG".equals(sent.getAction())) {
                shown = sent.getStringExtra("payload");
            }
        }
        assertEquals("{\"title\":\"\",\"text\":\"Bravo\",\"hint\":\"select\"}", shown);
    }
}
