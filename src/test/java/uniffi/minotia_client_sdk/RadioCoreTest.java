/*
 * Tests RadioCore directly, without Android. Each test opens a core with settings() and the
 * Recorder, drives it with calls and serverEvent strings, and checks both returned values and
 * listener calls. Listener calls arrive on another thread and are taken from a queue strictly in
 * order. The opened core is kept in core so that closeCore releases it after every test. Failures
 * are checked by RadioException subclass and reason, or by InternalException and its message.
 */
package uniffi.minotia_client_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/**
 * RadioCore carries the service's calls across the binding. A RadioCore is opened with settings
 * and a recording RadioListener; arguments go out lowered, results and listener calls come back
 * lifted, and errors are lifted through the call status.
 */
public class RadioCoreTest {

    /** An unsigned id above Long.MAX_VALUE, to see the lowering keep all 64 bits. */
    private static final long BIG_ID = 0xFFFF_FFFF_FFFF_FFF0L;

    /**
     * JUnit creates a new instance for each test, so every test starts with an empty recorder.
     */
    private final Recorder recorder = new Recorder();
    private RadioCore core;

    /** Each listener call as {method name, first value, second value}, with the calling thread. */
    static final class Recorder implements RadioListener {
        /**
         * A blocking queue, because the core's thread adds calls while the test thread waits in
         * next. The thread list is a plain list, so it is guarded by synchronizing on it.
         */
        final LinkedBlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();
        final List<Thread> threads = new ArrayList<>();

        /**
         * The thread is recorded before the call is queued, so by the time next returns a call,
         * that call's thread is already in the list.
         */
        private void record(String method, Object value, Object extra) {
            synchronized (this.threads) {
                this.threads.add(Thread.currentThread());
            }
            this.calls.add(new Object[]{method, value, extra});
        }

        /** The next call, waited for up to 5 s. */
        Object[] next(String method) throws InterruptedException {
            // poll returns null after 5 s, which the assert turns into a failure naming the
            // expected method. Calls must be consumed in order: a different method at the head
            // fails the test rather than being skipped.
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

        /**
         * Calls with two values put the second in the third slot; onWipe records null in both
         * value slots.
         */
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

        public void onLocationWanted(long value) {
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
        // Only the server address varies. BIG_ID is passed here and must come back unchanged in
        // the Online state.
        return new RadioSettings(server, "", 7L, BIG_ID, "badge", "", 101L, "356938035643809", "", "", "", "", null, null, null, "", "",
                "test", true, false, "", null, false, false, null, true, null);
    }

    /** Opens a core with a server address and waits until its link is Online. */
    private RadioCore openOnline() throws InterruptedException {
        this.core = new RadioCore(settings("localhost"), this.recorder);
        // openOnline consumes the first two onLink calls, Connecting and then Online, so later
        // next calls see only what follows.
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
        // Equality shows that BIG_ID survives lowering and lifting: as a signed long it is -16,
        // yet it comes back identical.
        assertEquals(new LinkState.Online(1L, BIG_ID, null, null), online);
        // Called back from the core's own thread, as native code would.
        for (Thread thread : this.recorder.threads) {
            assertNotEquals(Thread.currentThread(), thread);
            assertEquals("minotia-core", thread.getName());
        }
        HomesUi homes = this.core.homes();
        assertTrue(homes.getHome0Up());
        assertEquals(1L, homes.getActiveSiteId());
        assertTrue(homes.getSiteNames().isEmpty());
    }

    @Test
    public void setSatModeAfterTheServerForbadeItIsNotAllowed() throws InterruptedException, RadioException {
        RadioCore core = openOnline();
        // Turning sat mode on reports active with reason USER.
        core.setSatMode(true);
        Object[] call = this.recorder.next("onSatMode");
        assertTrue(((SatModeUi) call[1]).getActive());
        assertSame(SatReason.USER, call[2]);

        // The forbid event pushes an inactive, non-toggleable mode with reason ADMIN, after which
        // setSatMode throws NotAllowed. NotAllowed must be caught before RadioException, because a
        // catch of a subclass placed after its parent does not compile.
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
        // The refused call leaves sat mode inactive with policy OFF.
        assertFalse(core.satMode().getActive());
        assertSame(SatPolicyMode.OFF, core.satMode().getPolicy());
    }

    @Test
    public void unexpectedFailureIsAnInternalException() throws InterruptedException {
        RadioCore core = openOnline();
        try {
            // With no call offered, answering fails with an InternalException rather than a
            // RadioException; after the call event it succeeds.
            core.answerPrivateCall(true);
            fail("nothing was offered");
        } catch (InternalException e) {
            assertEquals("no private call offered", e.getMessage());
        }
        UniffiLib.serverEvent("call c1 77 Alice");
        core.answerPrivateCall(true);

        // After close the handle is unknown, so any further call fails with a message starting
        // with "unknown handle".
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
        // Raising with KEY returns an active state. Clearing with true marks a false alarm under
        // the same emergency id, and a second clear throws InvalidEmergency.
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
}
