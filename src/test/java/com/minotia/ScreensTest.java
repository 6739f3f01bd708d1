/*
 * Robolectric tests of the app's screens: the main screen, its status bar, the missed list and the
 * mic restore screen. Each test builds an activity or starts RadioService and drives it through
 * the static RadioState, telephony shadows, server lines fed to UniffiLib or broadcasts. It then
 * reads back view text, fields or started intents. The controllers are kept in fields so tearDown
 * can shut them down and reset RadioState, whose static values would otherwise carry into the next
 * test.
 */
package com.minotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import com.minotia.siyata.R;

import uniffi.minotia_client_sdk.LinkState;
import uniffi.minotia_client_sdk.UniffiLib;
import unnamed.RadioState;
import unnamed.TalkgroupRecord;
import unnamed.TalkgroupSet;
import unnamed.ULongValue;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Whichever activity controller the test built last; a test that never stores one leaves it
     * null and tearDown skips it.
     */
    private ActivityController<?> activity;
    private ServiceController<RadioService> service;

    @After
    public void tearDown() {
        if (activity != null) {
            activity.pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
        }
        // RadioState is static, so an inhibited flag, link or talkgroup list left here would show
        // on the screens of the next test.
        RadioState.inhibited = false;
        RadioState.setLink(null);
        RadioState.setTalkgroups(TalkgroupSet.empty, null);
        RadioState.activeTalkgroup = null;
    }

    /**
     * A missing id makes findViewById return null and getText throw, so a wrong id fails the test
     * rather than reading empty text.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The topmost view of the content, when it is the inhibit cover. */
    private static TextView cover(android.app.Activity screen) {
        // The cover is recognised only as the last child of android.R.id.content whose text is the
        // inhibited string. Any other top view gives null. With no children getChildAt(-1) returns
        // null, which fails the instanceof and also gives null.
        ViewGroup content = screen.findViewById(android.R.id.content);
        View top = content.getChildAt(content.getChildCount() - 1);
        return top instanceof TextView && ((TextView) top).getText().toString().equals(screen.getString(R.string.inhibited))
                ? (TextView) top : null;
    }

    @Test
    public void mainScreenShowsLinkAndTalkgroupAndIsCoveredWhileInhibited() {
        // setup() runs create, start, postCreate, resume and visible, so the screen has already
        // asked for RadioService before the next line reads it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main;
        MainActivity screen = main.get();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RadioService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("com.minotia.VISIBLE", false));
        // Both setters are followed by asserts with no notifyListeners call, so the screen must
        // pick these changes up on its own.
        RadioState.setTalkgroups(new TalkgroupSet(List.of(new TalkgroupRecord(7L, true, "Fire"))), new ULongValue(7L));
        RadioState.setLink(new LinkState.Online(1L, 1001L, "unit", null));
        assertEquals("Online", text(screen, R.id.link));
        assertEquals("Fire", text(screen, R.id.talkgroup));
        assertNull(cover(screen));
        // inhibited is a plain field, so the screen sees it only once notifyListeners runs.
        RadioState.inhibited = true;
        RadioState.notifyListeners();
        TextView cover = cover(screen);
        assertNotNull(cover);
        // A clickable cover takes the touches meant for the controls beneath it.
        assertTrue(cover.isClickable());
        RadioState.inhibited = false;
        RadioState.notifyListeners();
        assertNull(cover(screen));
    }

    @Test
    public void statusBarShowsLteAndTheCarrierForADataConnectedLteState() {
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        // The operator name is set before the activity is built, so it is there whenever the
        // status bar reads it.
        shadowOf(telephony).setNetworkOperatorName("Carrier One");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main;
        // As the phone reports it to the registered listener.
        PhoneStateListener listener = shadowOf(telephony).getListener();
        listener.onDataConnectionStateChanged(TelephonyManager.DATA_CONNECTED, TelephonyManager.NETWORK_TYPE_LTE);
        StatusBarView bar = main.get().findViewById(R.id.status_bar);
        assertEquals("LTE", bar.networkType);
        assertEquals("Carrier One", bar.carrier);
        // Only the network type is cleared on disconnect; the carrier is not checked afterwards.
        listener.onDataConnectionStateChanged(TelephonyManager.DATA_DISCONNECTED, TelephonyManager.NETWORK_TYPE_LTE);
        assertEquals("", bar.networkType);
    }

    @Test
    public void missedListShowsTwoMissedTransmissionsFromTheServer() throws Exception {
        service = ServiceSteps.start(new Intent(app, RadioService.class));
        ServiceSteps.settle(service.get());
        // The channels line has to come first: it names talkgroup 7 "Fire", which each missed line
        // then shows.
        UniffiLib.serverEvent("channels 7=Fire");
        UniffiLib.serverEvent("missed 11:7:1001:Ann:4000 12:7:1002:Bob:2500");
        ServiceSteps.settle(service.get());
        ActivityController<SatListActivity> list = Robolectric.buildActivity(SatListActivity.class).setup();
        activity = list;
        LinearLayout lines = list.get().findViewById(R.id.missed_list);
        assertEquals(2, lines.getChildCount());
        String first = ((TextView) lines.getChildAt(0)).getText().toString();
        String second = ((TextView) lines.getChildAt(1)).getText().toString();
        // The last field of each missed entry reaches the line in seconds, not truncated: 4000
        // gives "4 s" and 2500 gives "3 s". The text between name and duration is not checked.
        assertTrue(first, first.startsWith("Fire  Ann  ") && first.endsWith("  4 s"));
        assertTrue(second, second.startsWith("Fire  Bob  ") && second.endsWith("  3 s"));
    }

    @Test
    public void mainScreenShowsThePreAlarmSecondsLeft() throws Exception {
        service = ServiceSteps.start(new Intent(app, RadioService.class));
        ServiceSteps.settle(service.get());
        // A long SOS press starts the 10 s pre-alarm; the screen opened 3 s in shows 7 s left.
        app.sendBroadcast(new Intent("android.intent.action.SOS.longpress"));
        ServiceSteps.settle(service.get());
        // Moving the main looper's clock on by 3000 ms runs the countdown's ticks, so 10 − 3 = 7
        // is what the screen reads when it opens.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main;
        assertEquals("SOS pre-alarm 7 s", text(main.get(), R.id.sos));
    }

    @Test
    public void micRestoreStartsTheServiceVisibleAndCloses() {
        ActivityController<MicRestoreActivity> restore = Robolectric.buildActivity(MicRestoreActivity.class).setup();
        // Idling runs whatever the activity posted during setup, so the service start and finish
        // are in place before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RadioService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("com.minotia.VISIBLE", false));
        assertTrue(restore.get().isFinishing());
        // This controller is not stored in the activity field, so it is torn down here rather than
        // in tearDown.
        restore.pause().stop().destroy();
    }
}
