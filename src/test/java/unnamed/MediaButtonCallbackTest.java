/*
 * Tests that MediaButtonCallback takes the KeyEvent out of a media-button intent and returns its
 * handler's verdict. An intent without the key extra never reaches the handler. Handler records
 * the last event it saw and consumes only play/pause.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaButtonCallbackTest {

    /** Consumes only the play/pause key. */
    static final class Handler implements MediaKeyHandler {
        KeyEvent seen;

        @Override
        public boolean handleKey(KeyEvent event) {
            seen = event;
            return event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
        }
    }

    private static Intent button(KeyEvent event) {
        return new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, event);
    }

    @Test
    public void keyGoesToTheHandlerAndAConsumedKeyIsHandled() {
        Handler handler = new Handler();
        MediaButtonCallback callback = new MediaButtonCallback(handler);
        KeyEvent play = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertTrue(callback.onMediaButtonEvent(button(play)));
        // Key codes are compared rather than the event objects, since the event travels inside the
        // intent's extras. assertSame passes on the boxed codes because small Integer values are
        // cached.
        assertSame(play.getKeyCode(), handler.seen.getKeyCode());
    }

    @Test
    public void otherKeysAndIntentsWithoutAKeyGetTheDefault() {
        Handler handler = new Handler();
        MediaButtonCallback callback = new MediaButtonCallback(handler);
        assertFalse(callback.onMediaButtonEvent(button(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))));
        // seen is reset so that the next check shows the handler was not called for an intent
        // lacking the key extra.
        handler.seen = null;
        callback.onMediaButtonEvent(new Intent(Intent.ACTION_MEDIA_BUTTON));
        assertNull(handler.seen);
    }
}
