package uniffi.minotia_client_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import unnamed.CellId;

/**
 * Job: the core answers the service. A RadioCore is opened through the binding with settings and a
 * recording RadioListener; the stand-in core behind UniffiLib answers from its state and calls the
 * listener back from its own thread.
 */
public class RadioCoreTest {

    /** An unsigned id above Long.MAX_VALUE, to see the lowering keep all 64 bits. */
    private static final long BIG_ID = 0xFFFF_FFFF_FFFF_FFF0L;

    private final Recorder recorder = new Recorder();
    private RadioCore core;

    /** Each listener call as {method name, first value, second value}, with the calling thread. */
    static final class Recorder implements RadioListener {
        final LinkedBlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();
        final List<Thread> threads = new ArrayList<>();

        private void record(String method, Object value, Object extra) {
            synchronized (this.threads) {
                this.threads.add(Thread.currentThread());
            }
            this.calls.add(new Object[]{method, value, extra});
        }

        /** The next call, waited for up to 5 s. */
        Object[] next(String method) throws InterruptedException {
            Object[] call = this.calls.poll(5, TimeUnit.SECONDS);
            assertNotNull("no " + method + " call within 5 s", call);
            assertEquals(method, call[0]);
            return call;
        }

        public void onAnnounce(String message) {
            record("onAnnounce", message, null);
        }

        public void onBurstResult(BurstResultUi result) {
            record("onBurstResult", result, null);
        }

        public void onChannelList(ChannelListUi list, byte[] data) {
            record("onChannelList", list, data);
        }

        public void onClipDeleted(String clipId) {
            record("onClipDeleted", clipId, null);
        }

        public void onClipStatus(ClipUi clip) {
            record("onClipStatus", clip, null);
        }

        public void onClipStored(ClipUi clip, byte[] data) {
            record("onClipStored", clip, data);
        }

        public void onDeviceCommand(DeviceCommandUi command) {
            record("onDeviceCommand", command, null);
        }

        public void onFloor(FloorUi floor) {
            record("onFloor", floor, null);
        }

        public void onLink(LinkState state) {
            record("onLink", state, null);
        }

        public void onLocationWanted_VKZWuLQ(long value) {
            record("onLocationWanted", value, null);
        }

        public void onMissed(List<MissedUi> list) {
            record("onMissed", list, null);
        }

        public void onSatMode(SatModeUi mode, SatReason reason) {
            record("onSatMode", mode, reason);
        }

        public void onStoreUpdate(StoreUpdateUi update) {
            record("onStoreUpdate", update, null);
        }

        public void onTone(RadioTone tone) {
            record("onTone", tone, null);
        }

        public void onWipe() {
            record("onWipe", null, null);
        }
    }

    private static RadioSettings settings(String server) {
        return new RadioSettings(server, "", 7L, BIG_ID, "badge", "", 101L, "356938035643809", "", "", "", "", null, null, null, "", "",
                "test", true, false, "", null, false, false, null, true, null);
    }

    /** Opens a core with a server address and waits until its link is Online. */
    private RadioCore openOnline() throws InterruptedException {
        this.core = new RadioCore(settings("localhost"), this.recorder);
        assertSame(LinkState.Connecting.INSTANCE, this.recorder.next("onLink")[1]);
        assertTrue(this.recorder.next("onLink")[1] instanceof LinkState.Online);
        return this.core;
    }

    @After
    public void closeCore() {
        if (this.core != null) {
            this.core.close();
        }
    }

    @Test
    public void openingWithSettingsGoesConnectingThenOnlineOnTheCoresThread() throws InterruptedException {
        this.core = new RadioCore(settings("localhost"), this.recorder);
        assertSame(LinkState.Connecting.INSTANCE, this.recorder.next("onLink")[1]);
        LinkState online = (LinkState) this.recorder.next("onLink")[1];
        assertEquals(new LinkState.Online(1L, BIG_ID, null, null), online);
        // Called back from the core's own thread, as native code would.
        for (Thread thread : this.recorder.threads) {
            assertNotEquals(Thread.currentThread(), thread);
            assertEquals("minotia-core", thread.getName());
        }
        HomesUi homes = this.core.homes();
        assertTrue(homes.getHome0Up());
        assertEquals(1L, homes.getActiveSiteId_s_VKNKU());
        assertTrue(homes.getSiteNames().isEmpty());
    }

    @Test
    public void openingWithoutServerGoesOffline() throws InterruptedException {
        this.core = new RadioCore(settings(""), this.recorder);
        assertSame(LinkState.Connecting.INSTANCE, this.recorder.next("onLink")[1]);
        assertEquals(new LinkState.Offline("no server address"), this.recorder.next("onLink")[1]);
        assertFalse(this.core.homes().getHome0Up());
    }

    @Test
    public void setTalkgroupGivesTheTalkTarget() throws InterruptedException {
        RadioCore core = openOnline();
        TalkTargetUi target = core.talkTarget();
        assertEquals(101L, target.getTalkgroupId_s_VKNKU());
        assertEquals(TalkReason.SELECTED, target.getReason());

        core.setTalkgroup_VKZWuLQ(BIG_ID);
        target = core.talkTarget();
        assertEquals(BIG_ID, target.getTalkgroupId_s_VKNKU());
        assertEquals(TalkReason.SELECTED, target.getReason());

        core.setScan_HFZJxNs(true, Arrays.asList(new CellId(102L), new CellId(103L)), 103L, ScanTalkback.PRIORITY1);
        target = core.talkTarget();
        assertEquals(103L, target.getTalkgroupId_s_VKNKU());
        assertEquals(TalkReason.PRIORITY, target.getReason());
        assertEquals(BIG_ID, target.getSettingTalkgroupId_s_VKNKU());
    }

    @Test
    public void scannedTalkgroupHeardIsHeldThenLastReceived() throws InterruptedException {
        RadioCore core = openOnline();
        core.setScanHold_WZ4Q5Ns(30);
        core.setScan_HFZJxNs(true, Arrays.asList(new CellId(102L)), 0L, ScanTalkback.LAST_RECEIVED);
        UniffiLib.serverEvent("talk 102 42");
        this.recorder.next("onFloor");
        UniffiLib.serverEvent("idle");
        this.recorder.next("onFloor");
        TalkTargetUi target = core.talkTarget();
        assertEquals(102L, target.getTalkgroupId_s_VKNKU());
        assertEquals(TalkReason.HELD, target.getReason());
        assertNotNull(target.getHoldEndsAtMs_6VbMDqA());

        core.setScanHold_WZ4Q5Ns(0);
        UniffiLib.serverEvent("talk 102 42");
        this.recorder.next("onFloor");
        UniffiLib.serverEvent("idle");
        this.recorder.next("onFloor");
        assertEquals(TalkReason.LAST_RECEIVED, core.talkTarget().getReason());
    }

    @Test
    public void pttDownAndUpGiveTheFloorSequence() throws InterruptedException {
        RadioCore core = openOnline();
        core.pttDown();
        assertSame(FloorUi.Requesting.INSTANCE, this.recorder.next("onFloor")[1]);
        assertTrue(this.recorder.next("onFloor")[1] instanceof FloorUi.Talking);
        core.pttUp();
        assertSame(FloorUi.Idle.INSTANCE, this.recorder.next("onFloor")[1]);

        // While another talker is heard the request is queued, and granted when the talker stops.
        UniffiLib.serverEvent("talk 101 42 Bob");
        this.recorder.next("onFloor");
        core.pttDown();
        assertSame(FloorUi.Requesting.INSTANCE, this.recorder.next("onFloor")[1]);
        assertTrue(this.recorder.next("onFloor")[1] instanceof FloorUi.Queued);
        UniffiLib.serverEvent("idle");
        assertTrue(this.recorder.next("onFloor")[1] instanceof FloorUi.Talking);
        core.pttUp();
        assertSame(FloorUi.Idle.INSTANCE, this.recorder.next("onFloor")[1]);
    }

    @Test
    public void serverEventsReachTheListenerWithTheValuesOfTheLine() throws InterruptedException {
        openOnline();
        UniffiLib.serverEvent("talk 101 42 Bob_Smith");
        FloorUi.Listening listening = (FloorUi.Listening) this.recorder.next("onFloor")[1];
        assertEquals(101L, listening.getTalkgroupId_s_VKNKU());
        assertEquals(42L, listening.getTalkerUserId_s_VKNKU());
        assertEquals("Bob Smith", listening.getTalkerAlias());

        UniffiLib.serverEvent("channels 101=Fire 18446744073709551600=Main_Street!");
        Object[] call = this.recorder.next("onChannelList");
        List<ChannelUi> channels = ((ChannelListUi) call[1]).getChannels();
        assertEquals(2, channels.size());
        assertEquals(101L, channels.get(0).getTalkgroupId_s_VKNKU());
        assertEquals("Fire", channels.get(0).getName());
        assertTrue(channels.get(0).getTalk());
        assertEquals(BIG_ID, channels.get(1).getTalkgroupId_s_VKNKU());
        assertEquals("Main Street", channels.get(1).getName());
        assertFalse(channels.get(1).getTalk());
        assertTrue(((byte[]) call[2]).length > 0);

        UniffiLib.serverEvent("refused 17 30000");
        assertEquals(new LinkState.LoginRefused(17L, new CellId(30000L), null), this.recorder.next("onLink")[1]);
        UniffiLib.serverEvent("offline server going down");
        assertEquals(new LinkState.Offline("server going down"), this.recorder.next("onLink")[1]);

        UniffiLib.serverEvent("clip t9 101 2500 sending:40");
        ClipUi clip = (ClipUi) this.recorder.next("onClipStatus")[1];
        assertEquals("t9", clip.getTransmissionId());
        assertEquals(2500L, clip.getDurationMs_s_VKNKU());
        assertEquals(40, ((ClipStatusUi.Sending) clip.getStatus()).getPercent_w2LRezQ());

        UniffiLib.serverEvent("command 5 upload_log");
        DeviceCommandUi command = (DeviceCommandUi) this.recorder.next("onDeviceCommand")[1];
        assertEquals(5L, command.getCommandId_s_VKNKU());
        assertEquals(DeviceCommandKindUi.UPLOAD_LOG, command.getKind());
    }

    @Test
    public void awaitListenersReturnsOnceTheQueuedCallsRan() throws InterruptedException {
        RadioCore core = openOnline();
        UniffiLib.serverEvent("missed m1:101:42:Bob:1200 m2:102:43:Eve:800");
        UniffiLib.serverEvent("deny 9");
        core.pttDown();
        UniffiLib.awaitListeners();
        Object[] call = this.recorder.calls.poll();
        assertEquals("onMissed", call[0]);
        List<?> missed = (List<?>) call[1];
        assertEquals(2, missed.size());
        assertEquals("m2", ((MissedUi) missed.get(1)).getTransmissionId());
        assertEquals(800L, ((MissedUi) missed.get(1)).getDurationMs_s_VKNKU());
        assertSame(FloorUi.Requesting.INSTANCE, this.recorder.calls.poll()[1]);
        assertEquals(new FloorUi.Denied(9L, null), this.recorder.calls.poll()[1]);
        assertNull(this.recorder.calls.poll());
    }

    @Test
    public void homesEventMovesTheSiteAndLogsIt() throws InterruptedException {
        RadioCore core = openOnline();
        UniffiLib.serverEvent("homes dual trunking 9 9=North_Hill");
        assertEquals(new LinkState.Online(9L, BIG_ID, null, null), this.recorder.next("onLink")[1]);
        HomesUi homes = core.homes();
        assertTrue(homes.getDual());
        assertTrue(homes.getTrunking());
        assertEquals(9L, homes.getActiveSiteId_s_VKNKU());
        assertEquals("North Hill", homes.getActiveSiteName());
        assertEquals(Arrays.asList("active site 9 (dual, trunking)"), core.takeHomeLog());
        assertTrue(core.takeHomeLog().isEmpty());
    }

    @Test
    public void setSatModeAfterTheServerForbadeItIsNotAllowed() throws InterruptedException, RadioException {
        RadioCore core = openOnline();
        core.setSatMode(true);
        Object[] call = this.recorder.next("onSatMode");
        assertTrue(((SatModeUi) call[1]).getActive());
        assertSame(SatReason.USER, call[2]);

        UniffiLib.serverEvent("sat forbid");
        call = this.recorder.next("onSatMode");
        assertFalse(((SatModeUi) call[1]).getActive());
        assertFalse(((SatModeUi) call[1]).getAllowToggle());
        assertSame(SatReason.ADMIN, call[2]);
        try {
            core.setSatMode(true);
            fail("setSatMode should be refused");
        } catch (RadioException.NotAllowed e) {
            assertEquals("sat mode forbidden by policy", e.getReason());
        } catch (RadioException e) {
            fail("wrong error " + e.getClass().getSimpleName());
        }
        assertFalse(core.satMode().getActive());
        assertSame(SatPolicyMode.OFF, core.satMode().getPolicy());
    }

    @Test
    public void unexpectedFailureIsAnInternalException() throws InterruptedException {
        RadioCore core = openOnline();
        try {
            core.answerPrivateCall(true);
            fail("nothing was offered");
        } catch (InternalException e) {
            assertEquals("no private call offered", e.getMessage());
        }
        UniffiLib.serverEvent("call c1 77 Alice");
        core.answerPrivateCall(true);

        core.close();
        try {
            core.pttDown();
            fail("a freed core answers no more");
        } catch (InternalException e) {
            assertTrue(e.getMessage().startsWith("unknown handle"));
        }
    }

    @Test
    public void emergencyRaiseAndClearAnswerWithTheState() throws InterruptedException, RadioException {
        RadioCore core = openOnline();
        EmergencyStateUi raised = core.emergencyRaise(EmergencyTriggerUi.KEY);
        assertTrue(raised.getActive());
        assertSame(EmergencyTriggerUi.KEY, raised.getTrigger());
        EmergencyStateUi cleared = core.emergencyClear(true);
        assertFalse(cleared.getActive());
        assertTrue(cleared.getFalseAlarm());
        assertEquals(raised.getEmergencyId(), cleared.getEmergencyId());
        try {
            core.emergencyClear(false);
            fail("nothing left to clear");
        } catch (RadioException.InvalidEmergency e) {
            assertEquals("no active emergency", e.getReason());
        }
    }

    @Test
    public void lteAndNrChannelArithmetic() {
        LteChannelUi lte = Minotia_client_sdkKt.lteChannel_WZ4Q5Ns(1300);
        assertEquals(3, lte.getBand_Mh2AYeg());
        assertFalse(lte.getUplink());
        assertEquals(1815.0, lte.getDlMhz(), 1e-9);
        assertEquals(1720.0, lte.getUlMhz(), 1e-9);
        LteChannelUi uplink = Minotia_client_sdkKt.lteChannel_WZ4Q5Ns(19300);
        assertEquals(3, uplink.getBand_Mh2AYeg());
        assertTrue(uplink.getUplink());
        assertEquals(66, Minotia_client_sdkKt.lteChannel_WZ4Q5Ns(67335).getBand_Mh2AYeg());
        assertNull(Minotia_client_sdkKt.lteChannel_WZ4Q5Ns(67335).getUlMhz());
        assertNull(Minotia_client_sdkKt.lteChannel_WZ4Q5Ns(9700));
        assertNull(Minotia_client_sdkKt.lteChannel_WZ4Q5Ns(-1));

        assertEquals(78, Minotia_client_sdkKt.nrChannel_WZ4Q5Ns(640000).getBand_Mh2AYeg());
        assertEquals(77, Minotia_client_sdkKt.nrChannel_WZ4Q5Ns(660000).getBand_Mh2AYeg());
        assertEquals(41, Minotia_client_sdkKt.nrChannel_WZ4Q5Ns(520000).getBand_Mh2AYeg());
        assertNull(Minotia_client_sdkKt.nrChannel_WZ4Q5Ns(100000));
        assertEquals(3600.0, Minotia_client_sdkKt.nrArfcnMhz_WZ4Q5Ns(640000), 1e-9);
        assertEquals(2600.0, Minotia_client_sdkKt.nrArfcnMhz_WZ4Q5Ns(520000), 1e-9);
        assertEquals(24250.08, Minotia_client_sdkKt.nrArfcnMhz_WZ4Q5Ns(2016667), 1e-9);
        assertNull(Minotia_client_sdkKt.nrArfcnMhz_WZ4Q5Ns(3279166));
    }
}
