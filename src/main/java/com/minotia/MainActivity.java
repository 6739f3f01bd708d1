/*
 * Sets up the main screen and keeps it in step with phone and radio state. onCreate builds the
 * UiController and the ScreenInhibitor that uses it. It then registers a PhoneStateWatcher with
 * TelephonyManager; the watcher feeds a StatusBarUpdater for the status_bar view. onCreate also
 * asks for RadioService. Between onStart and onStop the inhibitor is a RadioState listener and the
 * activity counts in ActivityCounter.visible. onDestroy drops the telephony listener registered in
 * onCreate.
 */
package com.minotia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.minotia.siyata.R;

import unnamed.ActivityCounter;
import unnamed.PhoneStateWatcher;
import unnamed.RadioState;
import unnamed.ScreenInhibitor;
import unnamed.StatusBarUpdater;
import unnamed.UiController;

/**
 * The launcher and the notification's target: the status bar, the radio state, and the inhibit
 * cover. Opening it starts the service as a visible start.
 */
public final class MainActivity extends Activity {

    public UiController controller;
    public ScreenInhibitor inhibitor;
    public TelephonyManager telephony;
    /**
     * Held so onDestroy can hand the same listener object back with LISTEN_NONE, which is what
     * stops its callbacks.
     */
    public PhoneStateWatcher phoneWatcher;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        this.controller = new UiController(this);
        this.inhibitor = new ScreenInhibitor(this, this.controller);
        TelephonyManager telephony = getSystemService(TelephonyManager.class);
        this.telephony = telephony;
        this.phoneWatcher = new PhoneStateWatcher(new StatusBarUpdater(telephony, findViewById(R.id.status_bar)), (byte) 2);
        // 64 | 1 | 256: data connection state, service state, signal strengths.
        telephony.listen(this.phoneWatcher, PhoneStateListener.LISTEN_DATA_CONNECTION_STATE
                | PhoneStateListener.LISTEN_SERVICE_STATE | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        // Asked on every create; if the service is already running, this start only delivers the
        // intent to it again.
        startService(new Intent(this, RadioService.class).putExtra("com.minotia.VISIBLE", true));
    }

    /**
     * While shown, the screen follows RadioState and counts as a visible activity.
     */
    @Override
    protected final void onStart() {
        super.onStart();
        ActivityCounter.visible++;
        ScreenInhibitor inhibitor = this.inhibitor;
        // Added before the direct onChanged call, so a change between the two is not lost and the
        // cover starts from the current state.
        RadioState.listeners.add(inhibitor);
        inhibitor.refreshing = true;
        inhibitor.onChanged();
    }

    @Override
    protected final void onStop() {
        ScreenInhibitor inhibitor = this.inhibitor;
        // Undoes onStart: it leaves the listeners, stops refreshing and drops any refreshTask
        // already posted, so nothing runs for a hidden screen.
        RadioState.listeners.remove(inhibitor);
        inhibitor.refreshing = false;
        inhibitor.handler.removeCallbacks(inhibitor.refreshTask);
        // Must stay paired with the increment in onStart, or the count of shown activities drifts.
        ActivityCounter.visible--;
        super.onStop();
    }

    @Override
    protected final void onDestroy() {
        this.telephony.listen(this.phoneWatcher, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }
}
