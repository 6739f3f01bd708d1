/*
 * Sends every settings change to one ServiceAction call; beyond the skip list it does not look at
 * which setting changed.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Registered on the "radio" settings file: a changed setting re-applies what depends on it. The
 * keys the service writes for itself (site_names, active_talkgroup) re-apply nothing.
 */
public final class PrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final ServiceAction action;

    public PrefListener(ServiceAction action) {
        this.action = action;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // A null key, which Android passes when the file is cleared, also re-applies.
        if ("site_names".equals(key) || "active_talkgroup".equals(key)) {
            return;
        }
        this.action.get();
    }
}
