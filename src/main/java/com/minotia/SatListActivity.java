/*
 * Shows one text line per missed transmission and per missed alert, rebuilt from RadioState on
 * every change while the activity is started. onStart registers it as a StateListener and draws at
 * once; onStop unregisters it. onChanged clears the LinearLayout and adds lines through line and
 * addLine. When nothing was added it falls back to the missed_none text.
 */
package com.minotia;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minotia.siyata.R;

import java.util.Date;

import uniffi.minotia_client_sdk.CallAlertUi;
import uniffi.minotia_client_sdk.CallPartyUi;
import uniffi.minotia_client_sdk.MissedUi;
import unnamed.ActivityCounter;
import unnamed.NotificationText;
import unnamed.RadioState;
import unnamed.StateListener;

/**
 * The missed list: RadioState.missed, then the missed alerts, one line each (talkgroup, talker,
 * time, duration). It follows RadioState while shown.
 */
public final class SatListActivity extends Activity implements StateListener {

    public LinearLayout list;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.missed_list);
        this.list = findViewById(R.id.missed_list);
    }

    @Override
    protected final void onStart() {
        super.onStart();
        // The activity is counted as shown, then registered, then drawn once, so the list is
        // current without waiting for a change.
        ActivityCounter.visible++;
        RadioState.listeners.add(this);
        onChanged();
    }

    @Override
    protected final void onStop() {
        RadioState.listeners.remove(this);
        ActivityCounter.visible--;
        super.onStop();
    }

    @Override
    public final void onChanged() {
        LinearLayout list = this.list;
        // The whole list is rebuilt each time, so no old rows linger after items leave RadioState.
        list.removeAllViews();
        for (Object item : RadioState.missed) {
            addLine(line(item));
        }
        for (Object item : RadioState.missedAlerts()) {
            addLine(line(item));
        }
        // Reached only when both sources were empty; the placeholder is itself a child, so the
        // next change clears it like any row.
        if (list.getChildCount() == 0) {
            addLine(getString(R.string.missed_none));
        }
    }

    public final void addLine(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        this.list.addView(view);
    }

    /**
     * A transmission: talkgroup, talker, time, whole seconds (rounded). An alert: its sender and
     * time.
     */
    public final String line(Object item) {
        if (item instanceof MissedUi) {
            MissedUi missed = (MissedUi) item;
            return getString(R.string.missed_line, NotificationText.talkgroupLabel(missed.getTalkgroupId()),
                    missed.getAlias(), time(missed.getStartedAtMs()), (missed.getDurationMs() + 500L) / 1000L);
        }
        if (item instanceof CallAlertUi) {
            CallAlertUi alert = (CallAlertUi) item;
            CallPartyUi from = alert.getFrom();
            // A sender with no name is shown by its id.
            return getString(R.string.alert_line, from.getName() != null ? from.getName() : from.getId(), time(alert.getSentAtMs()));
        }
        // Any other item type falls back to its own text.
        return String.valueOf(item);
    }

    public final String time(long ms) {
        // Uses the device's time format, so 12 or 24 hour display follows the user setting.
        return DateFormat.getTimeFormat(this).format(new Date(ms));
    }
}
