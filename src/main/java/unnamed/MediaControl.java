/*
 * handleKey is the single entry for media keys: it picks a PTT source at the press, remembers it
 * in heldSource and reuses it at the release, so the service sees a matched pair. updateState
 * keeps the session looking active, run wraps Bluetooth calls that a missing permission may
 * refuse, and stop undoes the session and the media button receiver once.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;

import com.minotia.MediaButtonReceiver;
import com.minotia.RadioService;

/**
 * The media session "minotia-ptt" and the Bluetooth accessories. The headset button (79) and
 * play/pause (85, 126, 127) are a PTT key: down talks, up stops; a held key's repeats are dropped.
 * The hook key (79) with a wired RSM plugged is the RSM's button (WIRED); with a Bluetooth
 * accessory connected the keys are its buttons (BLUETOOTH); otherwise the PTT key seen as a key
 * event (KEY_EVENT). The release goes to the source the press went to.
 */
public final class MediaControl implements MediaKeyHandler {
    public final RadioService service;
    public boolean started;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaSession mediaSession;
    public final BluetoothAdapter bluetooth;
    /** The source of the press held now, or null. */
    public PttSource heldSource;

    public MediaControl(RadioService service, ServiceCallback callback) {
        this.service = service;
        BluetoothManager manager = service.getSystemService(BluetoothManager.class);
        // bluetooth stays null when the device has no Bluetooth manager.
        this.bluetooth = manager != null ? manager.getAdapter() : null;
    }

    @Override
    public final boolean handleKey(KeyEvent event) {
        int code = event.getKeyCode();
        if (code != KeyEvent.KEYCODE_HEADSETHOOK && code != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && code != KeyEvent.KEYCODE_MEDIA_PLAY
                && code != KeyEvent.KEYCODE_MEDIA_PAUSE) {
            return false;
        }
        int action = event.getAction();
        // Only the first down and up of a key act; repeats still return true below, so they are
        // consumed rather than passed on.
        if (event.getRepeatCount() == 0 && action == KeyEvent.ACTION_DOWN) {
            // A wired RSM wins over Bluetooth only for the hook key: with a wired RSM and an
            // accessory both present, play/pause gives BLUETOOTH while the hook key gives WIRED.
            PttSource source = code == KeyEvent.KEYCODE_HEADSETHOOK && RadioState.wiredRsm ? PttSource.WIRED
                    : !service.accessoryList.isEmpty() ? PttSource.BLUETOOTH : PttSource.KEY_EVENT;
            heldSource = source;
            service.onPtt(source, true);
        } else if (event.getRepeatCount() == 0 && action == KeyEvent.ACTION_UP) {
            PttSource source = heldSource;
            heldSource = null;
            // An up with no remembered press still sends a release, as KEY_EVENT.
            service.onPtt(source != null ? source : PttSource.KEY_EVENT, false);
        }
        return true;
    }

    /** Shown as playing, so the platform routes media buttons to this session. */
    public final void updateState() {
        MediaSession session = mediaSession;
        if (session != null) {
            session.setPlaybackState(new PlaybackState.Builder()
                    .setActions(PlaybackState.ACTION_PLAY_PAUSE | PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE)
                    .setState(PlaybackState.STATE_PLAYING, 0L, 1.0F).build());
        }
    }

    public final boolean hasBluetoothPermission() {
        // Before API 31 there is no BLUETOOTH_CONNECT runtime permission, so it counts as granted.
        return Build.VERSION.SDK_INT < 31 || service.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED;
    }

    /** Runs a Bluetooth step; a refused one is logged with its label. */
    public final void run(String label, Runnable task) {
        try {
            // Only SecurityException is caught; any other failure reaches the caller.
            task.run();
        } catch (SecurityException e) {
            String message = "Bluetooth " + label + " refused: " + e.getClass().getSimpleName();
            Log.w("Accessories", message);
            Logger.log('W', "Accessories", message);
        }
    }

    public final void stop() {
        // Guarded by started, so a second stop does nothing.
        if (!started) {
            return;
        }
        started = false;
        MediaSession session = mediaSession;
        if (session != null) {
            // Deactivated before release, and the field is cleared so updateState no longer
            // touches the session.
            session.setActive(false);
            session.release();
            mediaSession = null;
        }
        AudioManager audio = service.getSystemService(AudioManager.class);
        if (audio != null) {
            audio.unregisterMediaButtonEventReceiver(new ComponentName(service, MediaButtonReceiver.class));
        }
    }
}
