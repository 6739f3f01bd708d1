/*
 * Reads a KeyEvent from an intent's standard key-event extra using the typed getParcelableExtra.
 */
package unnamed;

import android.content.Intent;
import android.view.KeyEvent;

public abstract class KeyEventExtras {

    /** The intent's KeyEvent extra (typed read, API 33 and later), or null. */
    public static Object read(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT, KeyEvent.class);
    }
}
