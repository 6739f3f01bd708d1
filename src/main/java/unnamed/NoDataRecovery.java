/*
 * Takes a no-data sample every 10 s while the default network is present but unvalidated, and
 * calls onStall once three samples exist and busyCheck reports false. NetCallback kinds 0 and 1
 * update lastNetwork and validated and call evaluate or restartWindow. run adds a sample, and
 * onChanged retries a stall that was held back while the radio was busy. stalled stays set after
 * onStall until validation returns or the network goes away.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.minotia.RadioService;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

/**
 * Finds a data stall: the default network is up but Android no longer validates it. Three no-data
 * samples 10 s apart (pollTask) confirm the stall, which is acted on (onStall) only while the radio
 * is not busy; a stall found while busy waits for the next RadioState change. Validation coming
 * back after a stall calls onRecover. Everything runs on the main thread, so the executor is not
 * used.
 */
public final class NoDataRecovery implements StateListener, Runnable {

    public final ValueProvider onStall;
    public final ValueProvider busyCheck;
    public final ValueProvider onRecover;
    public final ConnectivityManager connectivity;
    public final Handler handler;
    /** Only callbacks registered successfully are kept, so teardown unregisters exactly those. */
    public final ArrayList callbacks;
    public final NetCallback defaultCallback;
    public final NetCallback wifiCallback;
    public final Runnable pollTask;
    /** Not used by this watch; teardown unregisters one if set. */
    public NetworkListener pendingCallback;
    public boolean started;
    /** The default network, null while there is none. */
    public Network lastNetwork;
    public boolean validated;
    public boolean stalled;
    public boolean pollPending;
    /** elapsedRealtime of each no-data sample in the current window, at most 3. */
    public final ArrayList<Long> samples;

    public NoDataRecovery(RadioService service, ExecutorService executor, ValueProvider onStall,
            ValueProvider busyCheck, ValueProvider onRecover) {
        this.onStall = onStall;
        this.busyCheck = busyCheck;
        this.onRecover = onRecover;
        connectivity = service.getSystemService(ConnectivityManager.class);
        handler = new Handler(Looper.getMainLooper());
        callbacks = new ArrayList();
        defaultCallback = new NetCallback(this, (byte) 0);
        wifiCallback = new NetCallback(this, (byte) 1);
        pollTask = this;
        samples = new ArrayList<>();
    }

    public final void evaluate() {
        // A validated network, or no network at all, ends the window: the pending poll is
        // cancelled and the samples are cleared.
        if (lastNetwork == null || validated) {
            handler.removeCallbacks(pollTask);
            pollPending = false;
            samples.clear();
            boolean wasStalled = stalled;
            stalled = false;
            // Without any network there is nothing to recover; the out-of-range logic shows it.
            if (wasStalled && lastNetwork != null) {
                onRecover.get();
            }
            return;
        }
        // While stalled no polls are posted, so onStall runs once per stall.
        if (stalled) {
            return;
        }
        // e.g. polls at 10, 20 and 30 s give three samples; if the radio is busy, they stay and
        // the next onChanged checks again.
        if (samples.size() >= 3) {
            if (!(Boolean) busyCheck.get()) {
                stalled = true;
                onStall.get();
            }
            return;
        }
        // pollPending stops repeated evaluate calls from queuing a second poll.
        if (!pollPending) {
            pollPending = true;
            handler.postDelayed(pollTask, 10000L);
        }
    }

    /** A new path: the no-data window starts again. */
    public final void restartWindow() {
        // A poll that is already pending is not re-timed, so the first new sample may come sooner
        // than 10 s.
        samples.clear();
        evaluate();
    }

    @Override
    public final void run() {
        // Cleared before evaluate so that evaluate can post the next poll.
        pollPending = false;
        samples.add(SystemClock.elapsedRealtime());
        evaluate();
    }

    @Override
    public final void onChanged() {
        evaluate();
    }
}
