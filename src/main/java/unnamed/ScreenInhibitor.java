/*
 * Keeps the activity's window flags and an inhibit overlay in step with radio state. onChanged
 * turns the screen-on and show-when-locked flags on while shouldInhibit holds, then calls
 * refreshOverlay. refreshOverlay refreshes the controller and then adds, raises or removes a
 * full-screen "inhibited" label according to RadioState.inhibited. It reschedules itself every
 * second while a hold is pending or recording is running. The refresh task is posted on a Handler
 * bound to the main looper.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.minotia.MainActivity;
import com.minotia.siyata.R;

import uniffi.minotia_client_sdk.FloorUi;

public final class ScreenInhibitor implements StateListener {

    public static int counter;

    public final MainActivity activity;
    public final UiController controller;
    /**
     * Copied once from DeviceProfile at construction, so later changes to the profile are not
     * seen.
     */
    public final boolean showWhenLocked;

    public final Handler handler;
    public final TaskRunnable refreshTask;
    public boolean refreshing;
    /**
     * The last value given to applyWindowFlags. It starts false, so a first call with false leaves
     * the window flags untouched.
     */
    public boolean screenOn;
    /**
     * Holds the cover view while it is shown and is null otherwise, so at most one cover is added.
     */
    public TextView overlay;

    public ScreenInhibitor(MainActivity hostActivity, UiController uiController) {
        this.activity = hostActivity;
        this.controller = uiController;
        this.showWhenLocked = DeviceProfile.keepShowWhenLocked;
        this.handler = new Handler(Looper.getMainLooper());
        this.refreshTask = new TaskRunnable(this, (byte) 10);
    }

    public static boolean shouldInhibit() {
        // True during an active alert, while the floor is Listening, or while a call is active.
        return RadioState.alertActive || (RadioState.floor instanceof FloorUi.Listening) || CallState.isActive();
    }

    @Override
    public final void onChanged() {
        // The wake flags follow shouldInhibit: on during alerts, listening and calls, off after.
        applyWindowFlags(shouldInhibit());
        refreshOverlay();
    }

    public final void refreshOverlay() {
        this.controller.refresh();

        TextView textView = this.overlay;
        boolean inhibited = RadioState.inhibited;

        int repeat = 0;
        // The first inhibited pass builds the cover. It is clickable, so touches stop at it
        // instead of reaching the views beneath.
        if (inhibited && textView == null) {
            Activity hostActivity = this.activity;
            TextView cover = new TextView(hostActivity);
            cover.setText(R.string.inhibited);
            cover.setTextColor(Color.WHITE);
            cover.setBackgroundColor(-4194304);
            cover.setTypeface(cover.getTypeface(), Typeface.BOLD);
            cover.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28.0f);
            cover.setGravity(Gravity.CENTER);
            cover.setClickable(true);
            cover.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            hostActivity.addContentView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.overlay = cover;
        } else if (inhibited) {
            if (textView != null) {
                textView.bringToFront();
            }
        } else {
            // The cover is removed from whatever parent holds it and then dropped, so the next
            // inhibit builds a new one.
            if (textView != null) {
                ViewParent parent = textView.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(textView);
                }
                this.overlay = null;
            }
        }

        // Clearing first leaves at most one refresh pending, however often this method runs.
        this.handler.removeCallbacks(this.refreshTask);
        long remaining = RadioState.activeUntil - SystemClock.uptimeMillis();
        // A negative remainder clamps to 0. For example, activeUntil 2,500 ms ahead gives left
        // 2,500, and a refresh is posted for 1,000 ms later.
        long left = remaining < 0L ? 0L : remaining;

        // Keep refreshing while a hold is pending or recording is in progress.
        boolean pending = left > 0 || (RadioState.floor instanceof FloorUi.Recording);

        // The repeat also needs refreshing to be set; without it, nothing is posted even while a
        // hold is pending.
        if (this.refreshing && pending) {
            repeat = 1;
        }

        if (repeat != 0) {
            this.handler.postDelayed(this.refreshTask, 1000L);
        }
    }

    public final void applyWindowFlags(boolean on) {
        // A repeated value changes nothing. With the device-profile flag set, show-when-locked
        // stays on after on goes false.
        if (on == this.screenOn) {
            return;
        }
        this.screenOn = on;
        // For example, with showWhenLocked false, on true and then on false turns both flags on
        // and then both off.
        boolean locked = on || this.showWhenLocked;
        this.activity.setShowWhenLocked(locked);
        this.activity.setTurnScreenOn(on);
    }
}
