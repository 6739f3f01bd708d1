/*
 * Turns press and release edges of the PTT key codes into service PTT calls. The KeyEvent is read
 * from the intent, and any code not in DeviceConstants.keyCodes is ignored. The static keyState
 * then decides whether the event is a new press or a new release. Only then is RadioService.onPtt
 * called with KEY_EVENT.
 */
package com.minotia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;

import java.util.HashSet;
import java.util.List;

import unnamed.DeviceConstants;
import unnamed.KeyEventExtras;
import unnamed.PttSource;

/**
 * Vendor PTT keys as global keys: the platform sends ACTION_GLOBAL_BUTTON with the KeyEvent to
 * this receiver, and the running service's OemKeyForwarder gets the same. A key code of
 * DeviceConstants.keyCodes is the PTT key. A key counts once while held, so repeats and the second
 * delivery of an edge are dropped.
 */
public final class OemKeyReceiver extends BroadcastReceiver {
    public static final Iterable actions = List.of(Intent.ACTION_GLOBAL_BUTTON);
    /**
     * Static, so presses and releases seen by any receiver instance in the process share one held
     * set.
     */
    public static final KeyState keyState = new KeyState();

    /** Key codes now held down. */
    public static final class KeyState {
        public final HashSet held = new HashSet();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // API 33 and later read the extra through the typed helper.
        KeyEvent event = Build.VERSION.SDK_INT >= 33 ? (KeyEvent) KeyEventExtras.read(intent)
                : (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (event == null || !DeviceConstants.keyCodes.contains(event.getKeyCode())) {
            return;
        }
        Integer code = event.getKeyCode();
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        // add fails for a key already held and remove fails for one not held. For example, DOWN,
        // DOWN, UP, UP yields one press and one release. Any action other than ACTION_DOWN counts
        // as a release.
        if (down ? !keyState.held.add(code) : !keyState.held.remove(code)) {
            return;
        }
        RadioService service = RadioService.instance;
        if (service != null) {
            // With no running service the held set is still updated, so the next edge is judged
            // against it.
            service.onPtt(PttSource.KEY_EVENT, down);
        }
    }
}
