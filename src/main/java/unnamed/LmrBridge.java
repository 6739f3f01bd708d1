/*
 * Runs on the main thread's handler: start launches the reader thread and the poll, poll turns the
 * reader's carrier flag and the broadband floor into relays, and onPtt turns local presses into
 * posted key and unkey tasks. Keying commands themselves go to the worker thread through
 * setTransmit. setMode calls release before switching, so nothing keyed in one mode carries into
 * the next.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.minotia.RadioService;

import uniffi.minotia_client_sdk.FloorUi;

/**
 * Bridges the LMR radio of LMR models to broadband. MINOTIA: local presses talk on broadband.
 * APX: the handset is the LMR radio's speaker-microphone (route RSM) and a local press keys the
 * LMR radio. REPEATER: an LMR carrier keys broadband through the RELAY source (relay in), and
 * broadband receive keys the LMR radio (relay out). LMR transmit times out after 60 s.
 */
public final class LmrBridge {
    public final RadioService service;
    public boolean enabled;
    public RadioMode mode = RadioMode.MINOTIA;
    /** The repeater's current relay: RELAY_IN, RELAY_OUT, or BROADBAND when idle. */
    public ConnectionPath direction = ConnectionPath.BROADBAND;
    public boolean monitorHeld;
    public boolean transmitting;
    /** The local press went to the LMR radio; its release goes there too. */
    public boolean pressTaken;
    public boolean relaying;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable pollTask;
    public final Runnable keyTask;
    public final Runnable unkeyTask;
    public final Runnable timeoutTask;
    public LmrReader reader;
    public final LmrThread worker;

    public LmrBridge(RadioService service, ServiceCallback callback) {
        this.service = service;
        pollTask = new DeviceAction(this, (byte) 0);
        keyTask = new DeviceAction(this, (byte) 1);
        unkeyTask = new DeviceAction(this, (byte) 2);
        timeoutTask = new DeviceAction(this, (byte) 3);
        worker = new LmrThread();
    }

    /** Starts the reader once, takes the route of the mode and starts the poll. */
    public final void start() {
        // The reader is created only once and reused by later start calls; the route and the poll
        // below are taken again on every call.
        if (reader == null) {
            LmrReader lmrReader = new LmrReader();
            lmrReader.running = true;
            Thread thread = new Thread(lmrReader, "minotia-lmr-reader");
            lmrReader.thread = thread;
            reader = lmrReader;
            thread.start();
        }
        // APX takes the RSM route at once; the other modes start on broadband, and REPEATER
        // changes route only in poll.
        route(mode == RadioMode.APX ? ConnectionPath.RSM : ConnectionPath.BROADBAND);
        handler.removeCallbacks(pollTask);
        handler.post(pollTask);
    }

    /** Gives up the LMR side: stops polling, unkeys the LMR radio and ends a relay. */
    public final void release() {
        handler.removeCallbacks(pollTask);
        if (transmitting) {
            setTransmit(false);
        }
        endRelay();
        direction = ConnectionPath.BROADBAND;
    }

    public final void setTransmit(boolean on) {
        transmitting = on;
        // The command runs on the worker thread. Each call reschedules the 60 s timeout: keying
        // restarts it and unkeying cancels it.
        worker.handler.post(new DeviceAction(Boolean.valueOf(on), (byte) 4));
        handler.removeCallbacks(timeoutTask);
        if (on) {
            handler.postDelayed(timeoutTask, 60000L);
        }
    }

    /**
     * Takes a press only in APX mode, and a release only when it took that press, in any mode; a
     * taken press or release leaves broadband as it was.
     */
    public final boolean onPtt(boolean localDown) {
        // A press is refused when the bridge is off, the monitor is held or the mode is not APX; a
        // release is refused unless pressTaken, so a release whose press went to broadband stays
        // with broadband.
        if (localDown ? !enabled || monitorHeld || mode != RadioMode.APX : !pressTaken) {
            return false;
        }
        pressTaken = localDown;
        // Cancelling the opposite pending task keeps the order: a release that arrives before the
        // posted key has run removes it, so only the unkey runs.
        handler.removeCallbacks(localDown ? unkeyTask : keyTask);
        handler.post(localDown ? keyTask : unkeyTask);
        return true;
    }

    public final void route(ConnectionPath path) {
        LmrRadio.route(path);
    }

    public final boolean busy() {
        // Read once into a local so the null check and the carrier read see the same reader.
        LmrReader lmrReader = reader;
        return transmitting || relaying || lmrReader != null && lmrReader.carrier;
    }

    public final void setMode(RadioMode next) {
        if (next == mode) {
            return;
        }
        release();
        mode = next;
        String message = "LMR mode " + next;
        Log.i("LmrBridge", message);
        Logger.log('I', "LmrBridge", message);
        // The new mode starts only while enabled and not held for monitoring; otherwise it waits
        // for a later start.
        if (enabled && !monitorHeld) {
            start();
        }
    }

    /**
     * One repeater step, every 100 ms in REPEATER mode only: an LMR carrier is relayed in first;
     * broadband receive is relayed out. After the 60 s timeout the LMR radio stays unkeyed until
     * that broadband receive ends.
     */
    public final void poll() {
        // Returning without re-posting ends the poll chain, so polling stops in MINOTIA and APX
        // even though start posts it in every mode.
        if (mode != RadioMode.REPEATER) {
            return;
        }
        LmrReader lmrReader = reader;
        boolean lmrReceive = lmrReader != null && lmrReader.carrier;
        // Relay in comes first: a rising carrier while relaying is false starts it, the broadband
        // check below is skipped while relaying, and a falling carrier ends the relay.
        if (lmrReceive != relaying) {
            if (lmrReceive) {
                relaying = true;
                direction = ConnectionPath.RELAY_IN;
                route(ConnectionPath.RELAY_IN);
                service.onPtt(PttSource.RELAY, true);
            } else {
                endRelay();
            }
        } else if (!relaying) {
            boolean broadbandReceive = RadioState.floor instanceof FloorUi.Listening;
            // Acts only on a change: broadband Listening while direction is not RELAY_OUT keys the
            // LMR radio; Listening ended while RELAY_OUT unkeys it and returns to BROADBAND.
            if (broadbandReceive != (direction == ConnectionPath.RELAY_OUT)) {
                direction = broadbandReceive ? ConnectionPath.RELAY_OUT : ConnectionPath.BROADBAND;
                route(direction);
                setTransmit(broadbandReceive);
            }
        }
        handler.postDelayed(pollTask, 100L);
    }

    public final void endRelay() {
        // Does nothing unless a relay in is running, so release may call it in any state.
        if (relaying) {
            relaying = false;
            direction = ConnectionPath.BROADBAND;
            route(ConnectionPath.BROADBAND);
            service.onPtt(PttSource.RELAY, false);
        }
    }
}
