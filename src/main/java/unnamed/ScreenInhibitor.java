package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.minotia.MainActivity;
import com.minotia.siyata.R;

import uniffi.minotia_client_sdk.FloorUi;

/**
 * Wakes the screen during alerts, floor listening or calls, and covers the activity while
 * RadioState.inhibited is set.
 */
public final class ScreenInhibitor implements StateListener {

    public static int counter;

    public final MainActivity activity;
    public final UiController controller;
    public final boolean showWhenLocked;

    public final Handler handler;
    public final TaskRunnable refreshTask;
    public boolean refreshing;
    public boolean screenOn;
    public TextView overlay;

    public ScreenInhibitor(MainActivity hostActivity, UiController uiController) {
        this.activity = hostActivity;
        this.controller = uiController;
        this.showWhenLocked = DeviceProfile.keepShowWhenLocked;
        this.handler = new Handler(Looper.getMainLooper());
        this.refreshTask = new TaskRunnable(this, (byte) 10);
    }

    public static boolean shouldInhibit() {
        return RadioState.alertActive || (RadioState.floor instanceof FloorUi.Listening) || CallState.isActive();
    }

    @Override
    public final void onChanged() {
        // The wake flags follow shouldInhibit: on during alerts, listening and calls, off after.
        applyWindowFlags(shouldInhibit());
        refreshOverlay();
    }

    public final void refreshOverlay() {
        UiController uiController = this.controller;
        uiController.refresh();

        TextView textView = this.overlay;
        boolean z = RadioState.inhibited;

        int i = 0;
        // The overlay is built once and reused. Match-parent size and setClickable(true) make it
        // take touches meant for the views beneath.
        if (z && textView == null) {
            Activity hostActivity = this.activity;
            TextView textView2 = new TextView(hostActivity);
            textView2.setText(R.string.inhibited);
            textView2.setTextColor(-1);
            textView2.setBackgroundColor(-4194304);
            textView2.setTypeface(textView2.getTypeface(), 1);
            textView2.setTextSize(2, 28.0f);
            textView2.setGravity(17);
            textView2.setClickable(true);
            textView2.setImportantForAccessibility(1);
            hostActivity.addContentView(textView2, new ViewGroup.LayoutParams(-1, -1));
            this.overlay = textView2;
        } else if (z) {
            if (textView != null) {
                // Views added after the overlay would sit above it, so it is raised on every
                // refresh.
                textView.bringToFront();
            }
        } else {
            if (textView != null) {
                ViewParent parent = textView.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(textView);
                }
                // Cleared so that the next inhibited state builds a new overlay.
                this.overlay = null;
            }
        }

        // Dropping the queued refresh first keeps at most one pending.
        this.handler.removeCallbacks(this.refreshTask);
        long remaining = RadioState.activeUntil - SystemClock.uptimeMillis();
        // Clamped at zero: activeUntil 5000 at uptime 7000 gives 0, not -2000.
        long maxOf = remaining < 0L ? 0L : remaining;

        // Keep refreshing while a hold is pending or recording is in progress.
        boolean z2 = maxOf > 0 || (RadioState.floor instanceof FloorUi.Recording);

        if (this.refreshing && z2) {
            i = 1;
        }

        if (i != 0) {
            this.handler.postDelayed(this.refreshTask, 1000L);
        }
    }

    public final void applyWindowFlags(boolean z) {
        // A repeated value changes nothing. With the device-profile flag set, show-when-locked
        // stays on after z goes false.
        if (z == this.screenOn) {
            return;
        }
        this.screenOn = z;
        boolean z2 = z || this.showWhenLocked;
        this.activity.setShowWhenLocked(z2);
        this.activity.setTurnScreenOn(z);
    }
}
