/*
 * Each time it comes to the front it asks RadioService for a visible start, while still resumed,
 * and then closes at once.
 */
package com.minotia;

import android.app.Activity;
import android.content.Intent;

/**
 * Brought up when the service started in the background: while it is in front the service is
 * started again as a visible start, so the microphone may be used; then it closes.
 */
public final class MicRestoreActivity extends Activity {

    @Override
    protected final void onResume() {
        super.onResume();
        startService(new Intent(this, RadioService.class).putExtra("com.minotia.VISIBLE", true));
        finish();
    }
}
