/*
 * Starts RadioService under Robolectric and feeds it network, telephony, location, alarm and
 * server events. It then checks the service's fields, static RadioState, the notification, stored
 * preferences, the app log and what the core recorded. Server lines go through
 * UniffiLib.serverEvent followed by ServiceSteps.settle, and the core's private fields are read by
 * reflection on the object behind its handle. Some tests run a local HttpServer for log uploads
 * and update downloads. RadioState is static and outlives each service, so setUp and tearDown
 * reset the fields tests change, and tearDown destroys a service only if one was started.
 */
package com.minotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import uniffi.minotia_client_sdk.ClipUi;
import uniffi.minotia_client_sdk.LinkState;
import uniffi.minotia_client_sdk.LocationFixUi;
import uniffi.minotia_client_sdk.RadioContextUi;
import uniffi.minotia_client_sdk.RadioCore;
import uniffi.minotia_client_sdk.UniffiLib;
import uniffi.minotia_client_sdk.UniffiRustCallStatus;
import unnamed.EmptyList;
import unnamed.Logger;
import unnamed.Prefs;
import unnamed.RadioState;
import unnamed.Session;
import unnamed.StatusAction;

/**
 * Link states, homes, clips, device commands, location and radio context, as Android and the
 * server deliver them to a started RadioService.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkAndReportsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<byte[]> written = new ArrayList<>();
    /**
     * Each buffer is cloned as it arrives, so the recorded bytes stay exactly as they were
     * written.
     */
    private final ShadowAudioTrack.OnAudioDataWrittenListener audio = (track, data, format) -> written.add(data.clone());
    /**
     * This stays null until a test calls start() or update(), which is why tearDown checks it
     * before destroying.
     */
    private ServiceController<RadioService> controller;

    @Before
    public void setUp() {
        // RadioState fields are static and keep their values between tests. These are reset so a
        // test starts with no inhibit, clips or refusal left over from another test.
        RadioState.inhibited = false;
        RadioState.clips = EmptyList.instance;
        RadioState.lastClip = null;
        RadioState.refusedCause = null;
        ShadowAudioTrack.addAudioDataListener(audio);
    }

    @After
    public void tearDown() {
        ShadowAudioTrack.removeAudioDataListener(audio);
        if (controller != null) {
            controller.destroy();
        }
        // Reset again after the service is gone, so an inhibit command sent by a test does not
        // carry over into the next test.
        RadioState.inhibited = false;
    }

    private RadioService start() throws Exception {
        controller = ServiceSteps.start(new Intent(app, RadioService.class));
        // settle lets the session's start-up work finish before the tests read any state.
        ServiceSteps.settle(controller.get());
        return controller.get();
    }

    private static void server(RadioService service, String line) throws Exception {
        UniffiLib.serverEvent(line);
        ServiceSteps.settle(service);
    }

    /** A field of the stand-in core behind the service's session. */
    private static Object coreField(RadioService service, String name) throws Exception {
        // The handle is cloned so the lookup holds its own reference. The finally block frees that
        // clone even if reflection throws, and the session's own handle is left untouched.
        long handle = ((RadioCore) service.session.core).uniffiCloneHandle();
        try {
            // object is a private static method on UniffiLib that maps a handle to the object
            // behind it, so reflection is needed to reach it.
            Method object = UniffiLib.class.getDeclaredMethod("object", long.class, UniffiRustCallStatus.class);
            object.setAccessible(true);
            Object core = object.invoke(null, handle, new UniffiRustCallStatus());
            Field field = core.getClass().getDeclaredField(name);
            field.setAccessible(true);
            // The field is read under the core's monitor, and lists and maps are copied, so the
            // test gets a snapshot instead of a collection the core may keep changing.
            synchronized (core) {
                Object value = field.get(core);
                return value instanceof List ? new ArrayList<>((List) value) : value instanceof Map ? Map.copyOf((Map) value) : value;
            }
        } finally {
            UniffiLib.uniffi_minotia_client_sdk_fn_free_radiocore(handle, new UniffiRustCallStatus());
        }
    }

    /** Lines of the app log's tail that contain the text. */
    private static int logCount(String text) {
        int count = 0;
        // Tests count before and after an event, so lines left in the same tail by earlier tests
        // do not matter.
        for (String line : Logger.tail()) {
            if (line.contains(text)) {
                count++;
            }
        }
        return count;
    }

    /** Writes that start the out-of-range cue (the track may take only part of it). */
    private int rangeTones() {
        byte[] tone = ServiceSteps.pcm(new StatusAction((byte) 17));
        int count = 0;
        for (byte[] data : written) {
            // A write counts when it is non-empty, no longer than the cue's PCM, and equal to that
            // many of the cue's first bytes. For example, a 400-byte write matches if it equals
            // bytes 0..399 of the cue. Each playing of the cue is therefore counted by its opening
            // write.
            if (data.length > 0 && data.length <= tone.length && Arrays.equals(data, 0, data.length, tone, 0, data.length)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Searches the current clip list by transmission id and returns null if no clip has it.
     */
    private static ClipUi clip(String id) {
        for (Object clip : RadioState.clips) {
            if (((ClipUi) clip).getTransmissionId().equals(id)) {
                return (ClipUi) clip;
            }
        }
        return null;
    }

    @Test
    public void offlineNoRouteIsOutOfRangeAfter3sWithTheToneAndBackOnlineClearsIt() throws Exception {
        RadioService service = start();
        assertTrue(RadioState.link instanceof LinkState.Online);
        // The counts are taken first because the log tail may hold lines from earlier tests.
        int downs = logCount("event: link_down reason=no_route_to_host up_ms=");
        int ups = logCount("event: link_up down_ms=");
        server(service, "offline No route to host");
        assertEquals(downs + 1, logCount("event: link_down reason=no_route_to_host up_ms="));
        // At 2900 ms the service is still in range and silent. The next 100 ms reaches 3 s, when
        // it goes out of range and the first cue plays.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertFalse(service.outOfRange);
        assertEquals(0, rangeTones());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(service.outOfRange);
        assertTrue(RadioState.rangeWarning);
        // The network is still present and only the link is down, so noNetwork stays false.
        assertFalse(RadioState.noNetwork);
        assertTrue(notificationText(service).contains("Out of range"));
        assertEquals(1, rangeTones());
        // A further 60 s brings exactly one repeat of the cue.
        ShadowLooper.idleMainLooper(60000, TimeUnit.MILLISECONDS);
        assertEquals(2, rangeTones());
        server(service, "online");
        assertEquals(ups + 1, logCount("event: link_up down_ms="));
        assertFalse(service.outOfRange);
        assertFalse(RadioState.rangeWarning);
        assertFalse(notificationText(service).contains("Out of range"));
        // Once back online, another 60 s plays no cue, so the repeat has stopped.
        ShadowLooper.idleMainLooper(60000, TimeUnit.MILLISECONDS);
        assertEquals(2, rangeTones());
    }

    private static String notificationText(RadioService service) {
        // Reads the notification the service posts under id 1. String.valueOf turns a missing text
        // into "null" rather than throwing.
        Notification n = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(1);
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void aTokenRefusalEndsTheSessionOnlyForItsCauses() throws Exception {
        // A token is stored first so the test can see whether it is replaced or removed.
        Prefs.edit(Prefs.prefs(app)).putString("enroll_token", "first").commit();
        RadioService service = start();
        Session session = service.session;
        assertNotNull(session);
        // Cause 2 keeps the same session and records no refusal cause, and the stored token is
        // replaced by a new non-empty one.
        server(service, "refused 2");
        assertSame(session, service.session);
        assertNull(RadioState.refusedCause);
        String refreshed = Prefs.prefs(app).getString("enroll_token", "");
        assertFalse(refreshed.isEmpty() || refreshed.equals("first"));
        // Cause 7 ends the session, records the cause and deletes the token.
        server(service, "refused 7");
        assertNull(service.session);
        assertEquals(7L, RadioState.refusedCause.value);
        assertFalse(Prefs.prefs(app).contains("enroll_token"));
    }

    @Test
    public void aWipeErasesTheStoredSettingsAndLoginAndEndsTheSession() throws Exception {
        // A login user and a setting are stored first. After the wipe, the session and loginId are
        // null and every preference key is gone, not just the login.
        Prefs.edit(Prefs.prefs(app)).putString("account_user", "ann").putBoolean("permit_tone", false).commit();
        RadioService service = start();
        assertEquals("ann", service.loginId);
        UniffiLib.serverEvent("wipe");
        ServiceSteps.settle(service);
        assertNull(service.session);
        assertNull(service.loginId);
        assertTrue(Prefs.prefs(app).getAll().isEmpty());
    }

    @Test
    public void aSiteNameIsSavedAndShownAfterARestart() throws Exception {
        RadioService service = start();
        // The assert below shows that the underscore in North_Gate is displayed as a space.
        server(service, "homes single - 1 1=North_Gate 2=Harbour");
        // One second gives the homes poll time to pick up the name.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("North Gate", RadioState.siteName);
        // Both names end up in the stored site_names preference, not only the current one.
        assertTrue(Prefs.prefs(app).getString("site_names", "").contains("Harbour"));
        // After the service is destroyed and the static name cleared, a new start reads the name
        // back from preferences.
        controller.destroy();
        RadioState.siteName = null;
        start();
        assertEquals("North Gate", RadioState.siteName);
    }

    @Test
    public void aNewSiteNameReachesTheNotificationWithinTheHomesPoll() throws Exception {
        RadioService service = start();
        server(service, "homes single - 4 4=East_Hill");
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // The new name reaches the notification text within one second, with no further server
        // event.
        assertTrue(notificationText(service).contains("East Hill"));
    }

    @Test
    public void aSentClipLeavesAfter5sUnlessALaterClipCancelsTheTask() throws Exception {
        RadioService service = start();
        // A sent clip is listed at once and is gone 5 s later.
        server(service, "clip c1 7 1200 sent");
        assertNotNull(clip("c1"));
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertNull(clip("c1"));
        // This time a later clip arrives before the 5 s pass and the earlier removal task is
        // cancelled, so after 5 s both c2 and the pending c3 remain.
        server(service, "clip c2 7 900 sent");
        server(service, "clip c3 7 400 pending");
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertNotNull(clip("c2"));
        assertNotNull(clip("c3"));
    }

    @Test
    public void anInhibitRefusesPttAndAnUninhibitLetsItThrough() throws Exception {
        RadioService service = start();
        // While the radio is inhibited, the PTT broadcast is refused and pttDown stays false.
        server(service, "command 5 inhibit");
        assertTrue(RadioState.inhibited);
        app.sendBroadcast(new Intent("android.intent.action.PTT.down"));
        ServiceSteps.settle(service);
        assertFalse(service.pttDown);
        // The key is released even though the press was refused, so the next down is a fresh
        // press.
        app.sendBroadcast(new Intent("android.intent.action.PTT.up"));
        server(service, "command 6 uninhibit");
        assertFalse(RadioState.inhibited);
        app.sendBroadcast(new Intent("android.intent.action.PTT.down"));
        ServiceSteps.settle(service);
        assertTrue(service.pttDown);
        app.sendBroadcast(new Intent("android.intent.action.PTT.up"));
        ServiceSteps.settle(service);
        // The core's results map is keyed by Long command ids, so lookups use 5L and 6L; an
        // Integer key would find nothing.
        Map results = (Map) coreField(service, "commandResults");
        assertEquals("0 inhibited", results.get(5L));
        assertEquals("0 uninhibited", results.get(6L));
    }

    @Test
    public void aLocationFixReachesTheCore() throws Exception {
        // Permission is granted before start, so the service turns location on while starting, as
        // locationOn confirms.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        RadioService service = start();
        assertTrue(RadioState.locationOn);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5);
        fix.setLongitude(-0.12);
        fix.setAccuracy(8f);
        fix.setTime(System.currentTimeMillis());
        // Robolectric delivers the simulated location to registered listeners. After settling, the
        // core's list holds exactly one report with the same latitude and longitude.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        ServiceSteps.settle(service);
        List fixes = (List) coreField(service, "fixes");
        assertEquals(1, fixes.size());
        LocationFixUi sent = (LocationFixUi) fixes.get(0);
        assertEquals(51.5, sent.getLat(), 1e-9);
        assertEquals(-0.12, sent.getLon(), 1e-9);
    }

    @Test
    public void aServingLteCellReachesTheCoreWithItsBand() throws Exception {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        // The operator code 310260 is what the context is expected to report as mccMnc.
        shadowOf(telephony).setNetworkOperator("310260");
        RadioService service = start();
        // EARFCN 5230 lies in band 13; the cell reports no band of its own.
        CellInfo cell = CellInfoLteBuilder.newBuilder().setRegistered(true)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setMcc("310").setMnc("260").setCi(4242).setPci(101)
                        .setEarfcn(5230).setBandwidth(10000).build())
                .build();
        shadowOf(telephony).setAllCellInfo(List.of(cell));
        shadowOf(telephony).setCellLocation(new GsmCellLocation());
        // Only the cell id's hash is checked for presence; the raw cell id is not asserted.
        ServiceSteps.settle(service);
        RadioContextUi context = (RadioContextUi) coreField(service, "radioContext");
        assertNotNull(context);
        assertEquals(Integer.valueOf(13), context.getBand());
        assertEquals(Integer.valueOf(5230), context.getEarfcn());
        assertEquals("310260", context.getMccMnc());
        assertNotNull(context.getCellIdHash());
    }

    @Test
    public void theKeepaliveAlarmFiresIntoTheServiceAndIsSetAgainWhileOnline() throws Exception {
        // A badge session ends on refusal cause 1, which cancels the alarm.
        Prefs.edit(Prefs.prefs(app)).putString("badge", "77").commit();
        RadioService service = start();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The first keepalive is an elapsed-realtime wakeup that is allowed while idle, due one
        // core-reported interval from now.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        assertTrue(alarm.isAllowWhileIdle());
        long interval = ((RadioCore) service.session.core).keepaliveIntervalMs();
        assertEquals(SystemClock.elapsedRealtime() + interval, alarm.getTriggerAtMs());
        // The clock is advanced by the interval before the alarm fires, so the re-armed alarm's
        // due time is measured from the new time.
        ShadowLooper.idleMainLooper(interval, TimeUnit.MILLISECONDS);
        alarms.fireAlarm(alarm);
        ServiceSteps.settle(service);
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        assertNotNull(next);
        assertEquals(SystemClock.elapsedRealtime() + interval, next.getTriggerAtMs());
        // Refusal cause 1 ends this badge session and leaves no alarm scheduled.
        server(service, "refused 1");
        assertNull(service.session);
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void commandsAreAnsweredAndTheStorageAndTheLogReachTheirEnds() throws Exception {
        // Storage follows the available blocks, not the free ones: 1024 free blocks would give 4
        // MiB, but the core gets 2.
        ShadowStatFs.registerStats(app.getFilesDir(), 4096, 1024, 512);
        List<String> uploads = new ArrayList<>();
        // Port 0 lets the system pick a free port; the test builds its URLs from
        // http.getAddress().getPort().
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        http.createContext("/log", exchange -> {
            // Each upload records its Content-Type header and its body, then gets a 204 reply with
            // no body (length -1).
            uploads.add(exchange.getRequestHeaders().getFirst("Content-Type") + "\n"
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        http.start();
        try {
            RadioService service = start();
            // 4096 blocks of 4 KiB are 16 MiB; 512 available are 2 MiB.
            assertEquals(16L, coreField(service, "storageTotalMb"));
            assertEquals(2L, coreField(service, "storageFreeMb"));
            server(service, "command 7 settings");
            // The uploaded text is the app log, which contains the service's session start line.
            server(service, "command 9 upload_log http://localhost:" + http.getAddress().getPort() + "/log");
            Map results = (Map) coreField(service, "commandResults");
            assertEquals("0 settings reported", results.get(7L));
            assertTrue(String.valueOf(results.get(9L)), String.valueOf(results.get(9L)).startsWith("0 log uploaded"));
            assertEquals(1, uploads.size());
            assertTrue(uploads.get(0).contains("I RadioService: session "));
            // An unregistered path gets a 404 from HttpServer, and the core puts that status into
            // its result.
            server(service, "command 10 upload_log http://localhost:" + http.getAddress().getPort() + "/missing");
            assertEquals("1 log upload failed: HTTP 404", ((Map) coreField(service, "commandResults")).get(10L));
        } finally {
            // The server and the registered storage stats are undone even when an assertion fails.
            http.stop(0);
            ShadowStatFs.reset();
        }
    }

    /**
     * A file served on 127.0.0.1 as app-28.apk; update command 8 names it with the hash given and
     * the installed version 2027000103, command 9 with the newer 2027000200. The start is visible,
     * so no microphone notice (also id 43) is posted.
     */
    private RadioService update(String sha256) throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/app-28.apk", exchange -> {
            // Counts every request for the file. The field is volatile because HttpServer's
            // handler threads write it while the test thread reads it.
            downloads++;
            exchange.sendResponseHeaders(200, APK.length);
            exchange.getResponseBody().write(APK);
            exchange.close();
        });
        http.start();
        try {
            controller = ServiceSteps.start(new Intent(app, RadioService.class).putExtra("com.minotia.VISIBLE", true));
            RadioService service = controller.get();
            ServiceSteps.settle(service);
            // The trailing space separates the URL from the hash in the command line.
            String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/app-28.apk ";
            // Both commands are sent before the server stops in finally, so any download has to
            // finish inside these calls.
            server(service, "command 8 update " + url + sha256 + " 2027000103");
            server(service, "command 9 update " + url + sha256 + " 2027000200");
            return service;
        } finally {
            http.stop(0);
        }
    }

    /**
     * These are the served bytes; the matching test hashes the same bytes with SHA-256.
     */
    private static final byte[] APK = "the update's bytes".getBytes(StandardCharsets.UTF_8);

    private volatile int downloads;

    @Test
    public void anUpdateWithItsHashIsInstalledAnsweredAndNotified() throws Exception {
        // The lower-case hex of APK's SHA-256 digest, produced by HexFormat.of().
        RadioService service = update(HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(APK)));
        // The installed version is not updated: only command 9 downloads.
        assertEquals("0 update not needed: version 2027000103 installed", ((Map) coreField(service, "commandResults")).get(8L));
        assertEquals(1, downloads);
        // Exactly one PackageInstaller session was opened, for command 9.
        assertEquals(1, app.getPackageManager().getPackageInstaller().getAllSessions().size());
        // Android hands the installer's status to the service.
        Intent status = shadowOf(app).getNextStartedService();
        assertEquals("com.minotia.UPDATE_STATUS", status.getAction());
        // startCommand hands the status intent to the service as Android would. Only after that
        // does command 9 answer "0 update installed".
        controller.withIntent(status).startCommand(0, 2);
        ServiceSteps.settle(service);
        assertEquals("0 update installed", ((Map) coreField(service, "commandResults")).get(9L));
        Notification notice = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(43);
        assertEquals("updates", notice.getChannelId());
        assertEquals("Update installed", notice.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void anUpdateWithAnotherHashIsAnsweredOneAndInstallsNothing() throws Exception {
        // Sixty-four hex digits that do not equal APK's digest.
        RadioService service = update("00".repeat(32));
        Map results = (Map) coreField(service, "commandResults");
        assertTrue(String.valueOf(results.get(9L)), String.valueOf(results.get(9L)).startsWith("1 update hash mismatch"));
        // A mismatch stops before the installer: there is no session, no status intent to the
        // service and no notice 43.
        assertTrue(app.getPackageManager().getPackageInstaller().getAllSessions().isEmpty());
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(43));
    }

    /** Each registered network callback hears the change, as ConnectivityManager would tell it. */
    private static void networkCallbacks(ConnectivityManager connectivity, Network network, NetworkCapabilities capabilities) {
        // A copy is iterated so that callbacks which change the registration list do not break the
        // loop.
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            // Null capabilities mean a lost network. Otherwise the network is announced first and
            // then given its capabilities.
            if (capabilities == null) {
                callback.onLost(network);
            } else {
                callback.onAvailable(network);
                callback.onCapabilitiesChanged(network, capabilities);
            }
        }
    }

    private static NetworkCapabilities cellular(boolean validated) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Without NET_CAPABILITY_VALIDATED the cellular network is connected but unverified, which
        // is what the stall test relies on.
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        if (validated) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        return capabilities;
    }

    @Test
    public void losingTheNetworkIsOutOfRangeWithNoNetworkUntilItComesBack() throws Exception {
        RadioService service = start();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        // The default network is marked inactive as well as reported lost, so the direct query and
        // the callbacks agree.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        networkCallbacks(connectivity, network, null);
        ServiceSteps.settle(service);
        assertFalse(service.networkAvailable);
        // After 3 s without a network the service is out of range, and noNetwork gives the reason.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertTrue(service.outOfRange);
        assertTrue(RadioState.noNetwork);
        shadowOf(connectivity).setDefaultNetworkActive(true);
        // A validated cellular network clears both flags at once, with no 3 s wait.
        networkCallbacks(connectivity, network, cellular(true));
        ServiceSteps.settle(service);
        assertTrue(service.networkAvailable);
        assertFalse(service.outOfRange);
        assertFalse(RadioState.noNetwork);
    }

    @Test
    public void anUnvalidatedNetworkIsAStallAfterThreeSamplesOnceTheRadioIsNotBusy() throws Exception {
        RadioService service = start();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        int stalls = logCount("no data; link check");
        int recoveries = logCount("data flows again");
        // An unvalidated network arrives while PTT is held. For 30 s the radio stays busy and no
        // stall is logged.
        networkCallbacks(connectivity, network, cellular(false));
        ServiceSteps.settle(service);
        app.sendBroadcast(new Intent("android.intent.action.PTT.down"));
        ShadowLooper.idleMainLooper(30000, TimeUnit.MILLISECONDS);
        assertTrue(service.radioBusy());
        assertEquals(stalls, logCount("no data; link check"));
        // Once released and the cue's playout stopped, the next state change acts on the stall.
        app.sendBroadcast(new Intent("android.intent.action.PTT.up"));
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertFalse(service.radioBusy());
        assertEquals(stalls + 1, logCount("no data; link check"));
        // When validation returns, the recovery is logged once.
        networkCallbacks(connectivity, network, cellular(true));
        ServiceSteps.settle(service);
        assertEquals(recoveries + 1, logCount("data flows again"));
    }

    @Test
    public void removingTheTaskRelaunchesTheScreenTwoSecondsLater() throws Exception {
        RadioService service = start();
        // The time is taken before the call so the due time can be bounded on both sides.
        long removedAt = System.currentTimeMillis();
        service.onTaskRemoved(new Intent(app, MainActivity.class));
        ShadowAlarmManager.ScheduledAlarm relaunch = null;
        // The relaunch is found by its RTC type, which sets it apart from the
        // ELAPSED_REALTIME_WAKEUP keepalive; if there are several, the last RTC alarm wins.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if (alarm.getType() == AlarmManager.RTC) {
                relaunch = alarm;
            }
        }
        assertNotNull(relaunch);
        // The alarm is due between 2 s after removal and 2 s after now, which allows for time
        // spent in the call.
        assertTrue(relaunch.getTriggerAtMs() >= removedAt + 2000L && relaunch.getTriggerAtMs() <= System.currentTimeMillis() + 2000L);
        // The alarm's PendingIntent must open MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(relaunch.operation).getSavedIntent().getComponent().getClassName());
    }
}
