/*
 * A one-call wrapper over Service.startForeground with a fixed notification id and a type mask
 * from the caller.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;

/**
 * Starts the service in the foreground with notification id 1 (refreshNotification replaces it in
 * place) and the given types: 16 CONNECTED_DEVICE, 128 MICROPHONE, 64 CAMERA, 8 LOCATION.
 * SecurityException and IllegalStateException reach the caller.
 */
public abstract class ForegroundStarter {
    public static void start(Service service, Notification notification, int type) {
        // Types may be combined with OR; for example, 16 | 128 = 144 asks for connected device
        // plus microphone.
        service.startForeground(1, notification, type);
    }
}
