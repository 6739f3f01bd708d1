/*
 * Takes the KeyEvent out of a media button broadcast and hands it to the running RadioService's
 * media control, found through its static instance; without an event, a service or a control, the
 * key is dropped.
 */
package com.minotia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;

import unnamed.KeyEventExtras;
import unnamed.MediaControl;

/**
 * Media buttons (MEDIA_BUTTON) delivered to the component the service registered; they go to the
 * running service's media control like the media session's.
 */
public final class MediaButtonReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // API 33 and later read the extra through the typed helper.
        KeyEvent event = Build.VERSION.SDK_INT >= 33 ? (KeyEvent) KeyEventExtras.read(intent)
                : (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Read once into a local so the null test and the use see the same service.
        RadioService service = RadioService.instance;
        MediaControl control = service != null ? service.mediaControl : null;
        if (event != null && control != null) {
            control.handleKey(event);
        }
    }
}
