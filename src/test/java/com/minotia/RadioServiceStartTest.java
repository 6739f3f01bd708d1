/*
 * Checks RadioService's lifecycle: it starts in the foreground with notification 1, replaces the
 * core session on a reload intent and ignores a monitor-stop start when no session exists. On
 * destroy it must undo its receivers and its audio mode. Each test starts the service through
 * ServiceSteps.start, settles it and reads shared state from RadioState and the shadowed system
 * services.
 */
package com.minotia;

import static com.minotia.ServiceSteps.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import uniffi.minotia_client_sdk.LinkState;
import uniffi.minotia_client_sdk.UniffiLib;
import unnamed.RadioState;
import unnamed.Session;

@RunWith(RobolectricTestRunner.class)
public class RadioServiceStartTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<RadioService> controller;

    private RadioService start(Intent intent) throws Exception {
        controller = ServiceSteps.start(intent);
        settle(controller.get());
        return controller.get();
    }

    private String notification() {
        // Id 1 is the foreground notification; title and text are joined with " | " so one
        // startsWith can match both.
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        return n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    private List<BroadcastReceiver> receivers() {
        List<BroadcastReceiver> found = new ArrayList<>();
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            found.add(wrapper.getBroadcastReceiver());
        }
        return found;
    }

    @After
    public void tearDown() {
        // destroyed is checked because the destroy test destroys the service itself, and a second
        // destroy would run onDestroy twice.
        if (controller != null && !controller.get().destroyed) {
            controller.destroy();
        }
    }

    @Test
    public void startsInTheForegroundAndAfterAChannelListIsOnlineWithTheTalkgroupInNotification1() throws Exception {
        RadioService service = start(new Intent(app, RadioService.class));
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("radio"));
        // Online, but no channel list yet.
        assertTrue(notification(), notification().startsWith("Online | No channels"));
        UniffiLib.serverEvent("channels 7=Fire 9=Police");
        settle(service);
        assertTrue(RadioState.link instanceof LinkState.Online);
        assertTrue(notification(), notification().startsWith("Online | Fire"));
    }

    @Test
    public void reloadOpensANewSessionAndDropsEventsOfTheOldOne() throws Exception {
        RadioService service = start(new Intent(app, RadioService.class));
        Session old = service.session;
        assertNotNull(old);
        // Start id 2 follows the first start, as the platform numbers repeated starts of a running
        // service.
        controller.withIntent(new Intent(app, RadioService.class).setAction("com.minotia.RELOAD")).startCommand(0, 2);
        settle(service);
        assertNotSame(old, service.session);
        // Each new session carries the next generation, which is how the service tells the old
        // session's events apart.
        assertEquals(old.generation + 1, service.session.generation);
        assertTrue(RadioState.link instanceof LinkState.Online);
        // A late call of the old core, from its own thread.
        Thread late = new Thread(() -> old.onLink(new LinkState.Offline("late")));
        late.start();
        late.join();
        settle(service);
        assertTrue(RadioState.link instanceof LinkState.Online);
    }

    @Test
    public void monitorStopWithoutASessionChangesNothing() throws Exception {
        RadioService service = start(new Intent(app, RadioService.class).setAction("com.minotia.MONITOR_STOP"));
        assertNull(service.session);
        // A start whose action is MONITOR_STOP opens no session, so the generation stays 0, no
        // link state is set and the notification never shows the channel text.
        assertEquals(0, service.generation);
        assertNull(RadioState.link);
        assertFalse(notification(), notification().contains("No channels"));
    }

    @Test
    public void destroyUnregistersTheReceiversAndRestoresTheAudioMode() throws Exception {
        AudioManager audio = app.getSystemService(AudioManager.class);
        // The mode is set to normal first so that restoring it on destroy shows up against the
        // in-communication mode the service sets.
        audio.setMode(AudioManager.MODE_NORMAL);
        RadioService service = start(new Intent(app, RadioService.class));
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertTrue(receivers().contains(service.keyReceiver));
        controller.destroy();
        List<BroadcastReceiver> left = receivers();
        assertFalse(left.contains(service.keyReceiver));
        assertFalse(left.contains(service.headsetReceiver));
        assertFalse(left.contains(service.screenReceiver));
        assertFalse(left.contains(service.oemKeyReceiver));
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        // Destroy also clears the shared link and started flags, so a later start begins from
        // nothing.
        assertNull(RadioState.link);
        assertFalse(RadioState.started);
    }
}
