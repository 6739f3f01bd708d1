/*
 * Implemented by MediaControl, whose handleKey maps these keys to PTT presses.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Takes media-button keys; true means the key was consumed.
 */
public interface MediaKeyHandler {

    boolean handleKey(KeyEvent event);
}
