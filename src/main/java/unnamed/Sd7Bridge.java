/*
 * Drives the bridge's COR line from the broadband floor state, using a 100 ms poll on a
 * main-looper Handler that starts in the constructor. keyed mirrors the last line state sent.
 * checkTraffic keys at once while listening and arms a single delayed unkey otherwise. Volume
 * broadcasts reach onVolume through a kind-3 ReceiverAdapter and service.sd7Bridge, separately
 * from the keying.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.minotia.RadioService;

import java.util.function.Function;

import uniffi.minotia_client_sdk.FloorUi;

/**
 * SD7 handsets wired to an LMR radio through the vendor's bridge: received broadband traffic keys
 * the LMR radio by the bridge's COR line, ACTIVE_COR_LOW while keyed and INACTIVE_COR_HIGH
 * otherwise. The traffic is checked every 100 ms; the radio is unkeyed 500 ms after it ends. The
 * voice-call stream follows the music stream's volume.
 */
public final class Sd7Bridge {
    /**
     * An explicit component, so the COR intents are delivered only to this receiver.
     */
    public static final ComponentName bridgeComponent = new ComponentName("com.siyata.bridge",
            "com.siyata.bridge.CorReceiver");
    public final Context context;
    public final AudioManager audioManager;
    public final Function volumeAction;
    public final BroadcastReceiver receiver;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable keyTask;
    public final Runnable unkeyTask;
    public boolean keyed;

    public Sd7Bridge(RadioService service, Function volumeAction) {
        this.context = service;
        this.audioManager = service.getSystemService(AudioManager.class);
        this.volumeAction = volumeAction;
        this.receiver = new ReceiverAdapter(service, (byte) 3);
        keyTask = new DeviceAction(this, (byte) 5);
        unkeyTask = new DeviceAction(this, (byte) 6);
        // Posting keyTask here starts the polling without waiting for any other call.
        handler.post(keyTask);
    }

    public final void setKeyed(boolean on) {
        keyed = on;
        // Every call sends a broadcast; checkTraffic checks keyed first so that repeated polls do
        // not resend it.
        context.sendBroadcast(new Intent(on ? "com.siyata.intent.action.ACTIVE_COR_LOW"
                : "com.siyata.intent.action.INACTIVE_COR_HIGH").setComponent(bridgeComponent));
        String message = on ? "SD7 Bridge: LMR radio keyed" : "SD7 Bridge: LMR radio unkeyed";
        Log.i("Sd7Bridge", message);
        Logger.log('I', "Sd7Bridge", message);
    }

    /** Keys on broadband receive; the unkey waits 500 ms after it ends. */
    public final void checkTraffic() {
        if (RadioState.floor instanceof FloorUi.Listening) {
            // Traffic resuming cancels a pending unkey, so gaps shorter than 500 ms keep the radio
            // keyed.
            handler.removeCallbacks(unkeyTask);
            if (!keyed) {
                setKeyed(true);
            }
        } else if (keyed && !handler.hasCallbacks(unkeyTask)) {
            handler.postDelayed(unkeyTask, 500L);
        }
        // Reposted on every call, so the next check always follows 100 ms later.
        handler.postDelayed(keyTask, 100L);
    }

    /** A music-stream (3) change sets the voice-call stream (0) to it and shows the level. */
    public final void onVolume(Intent intent) {
        // Broadcasts for other streams, or without the extra (read as -1), are ignored.
        if (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) != 3) {
            return;
        }
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) != volume) {
            // Written only when the two differ; flag 0 sets the level without showing the system
            // volume UI.
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, volume, 0);
        }
        // volumeAction receives the music volume even when nothing needed writing.
        volumeAction.apply(Integer.valueOf(volume));
    }
}
