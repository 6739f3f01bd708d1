package com.minotia;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import uniffi.minotia_client_sdk.UniffiLib;

/**
 * Steps the service tests share: RadioService started as Android starts it, and a wait until its
 * executor, the core's thread and the main looper have run what they were given.
 */
public abstract class ServiceSteps {

    private ServiceSteps() {
    }

    /** Creates RadioService and delivers one start command (start id 1) with the intent. */
    public static ServiceController<RadioService> start(Intent intent) {
        return Robolectric.buildService(RadioService.class, intent).create().startCommand(0, 1);
    }

    /** Three rounds: the service's executor, the main looper, the core's listener calls, the main looper. */
    public static void settle(RadioService service) throws Exception {
        for (int i = 0; i < 3; i++) {
            if (!service.executor.isShutdown()) {
                service.executor.submit(() -> { }).get();
            }
            ShadowLooper.idleMainLooper();
            UniffiLib.awaitListeners();
            ShadowLooper.idleMainLooper();
        }
    }
}
