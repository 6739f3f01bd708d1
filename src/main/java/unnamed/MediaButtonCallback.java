/*
 * Passes media-button intents from a MediaSession to a MediaKeyHandler. Any key the handler
 * declines goes to the default session handling.
 */
package unnamed;

import android.content.Intent;
import android.media.session.MediaSession;
import android.os.Build;
import android.view.KeyEvent;

public final class MediaButtonCallback extends MediaSession.Callback {

    public final MediaKeyHandler keyHandler;

    public MediaButtonCallback(MediaKeyHandler keyHandler) {
        this.keyHandler = keyHandler;
    }

    @Override
    public final boolean onMediaButtonEvent(Intent mediaButtonIntent) {
        mediaButtonIntent.getClass();
        // From API level 33 the key event is read through KeyEventExtras; older versions use the
        // untyped getParcelableExtra.
        KeyEvent keyEvent = Build.VERSION.SDK_INT >= 33
                ? (KeyEvent) KeyEventExtras.read(mediaButtonIntent)
                : (KeyEvent) mediaButtonIntent.getParcelableExtra("android.intent.extra.KEY_EVENT");

        if (keyEvent == null) {
            return super.onMediaButtonEvent(mediaButtonIntent);
        }
        // A true result marks the event as consumed, so the default handling is skipped.
        if (this.keyHandler.handleKey(keyEvent)) {
            return true;
        }

        return super.onMediaButtonEvent(mediaButtonIntent);
    }
}
