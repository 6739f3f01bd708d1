/*
 * Looks up its views once in the constructor, so the layout of the activity must already be set by
 * then. refresh then rewrites every view from RadioState, Emergency and SosController in one pass.
 * Because it sets view text, call it on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.minotia.siyata.R;

/**
 * Shows RadioState on the main screen: link, talkgroup, floor, scan and sat marks, emergency (no
 * banner for a silent alarm), the running SOS phase with its whole seconds left, and the current
 * notice.
 */
public final class UiController {

    public final Activity activity;
    public final TextView link;
    public final TextView talkgroup;
    public final TextView floor;
    public final TextView marks;
    public final TextView emergency;
    public final TextView sos;
    public final TextView notice;

    public UiController(Activity activity) {
        this.activity = activity;
        this.link = activity.findViewById(R.id.link);
        this.talkgroup = activity.findViewById(R.id.talkgroup);
        this.floor = activity.findViewById(R.id.floor);
        this.marks = activity.findViewById(R.id.marks);
        this.emergency = activity.findViewById(R.id.emergency);
        this.sos = activity.findViewById(R.id.sos);
        this.notice = activity.findViewById(R.id.notice);
    }

    public final void refresh() {
        Activity activity = this.activity;
        this.link.setText((String) NotificationText.title(activity).title);
        String name = RadioState.activeTalkgroupName();
        // With no active talkgroup name, the no_channels string is shown.
        this.talkgroup.setText(name != null ? name : activity.getString(R.string.no_channels));
        this.floor.setText(NotificationText.floorText(activity, RadioState.floor));
        String scan = RadioState.scanOn ? activity.getString(R.string.scan_mark) : "";
        String sat = RadioState.satMode() ? activity.getString(R.string.sat_mark) : "";
        // trim removes the two spaces when a mark is missing, so scan alone gives just the scan
        // mark.
        this.marks.setText((scan + "  " + sat).trim());
        this.emergency.setVisibility(RadioState.emergencyActive && !Emergency.silent() ? View.VISIBLE : View.GONE);
        // The SOS hold, pre-alarm or clear to confirm that activeUntil times, with the seconds
        // left rounded up: 8001 ms left shows 9 s, 0 or less shows nothing.
        long left = (RadioState.activeUntil - SystemClock.uptimeMillis() + 999L) / 1000L;
        Object raise = Emergency.phase.value;
        Object clear = SosController.phase.value;
        // A pre-alarm wins over a clear to confirm, which wins over a hold of either kind; 0 means
        // there is no SOS text.
        int phase = raise instanceof SosPreAlarm ? R.string.sos_pre_alarm : clear instanceof SosClear ? R.string.sos_clear
                : raise instanceof SosHeld || clear instanceof SosHoldWait ? R.string.sos_hold : 0;
        // The seconds left fill the format argument of the string; no phase, or no time left,
        // blanks the line.
        this.sos.setText(left > 0L && phase != 0 ? activity.getString(phase, left) : "");
        // A null notice, as TaskRunnable kind 7 sets it, shows as an empty line.
        this.notice.setText(RadioState.notice);
    }
}
