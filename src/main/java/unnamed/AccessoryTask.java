/*
 * Rebuilds the accessory list from the Bluetooth headset state and pushes it into the service, and
 * into the core when a session core exists. Within one run the list is stored on the service
 * first, then the battery refresh runs, then the core is updated.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;

import com.minotia.RadioService;

import java.util.ArrayList;

import uniffi.minotia_client_sdk.AccessoryKind;
import uniffi.minotia_client_sdk.AccessoryStatus;
import uniffi.minotia_client_sdk.RadioCore;

/**
 * Kind 1 starts the Bluetooth accessories: a connected headset becomes the accessory list, which
 * goes to the battery state and to the core.
 */
public final class AccessoryTask implements Runnable {
    public final MediaControl control;
    public final byte kind;

    public AccessoryTask(MediaControl control, byte kind) {
        this.control = control;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 1 is reported as unreachable and does nothing else.
        if (kind != 1) {
            ErrorReporter.unreachable();
            return;
        }
        RadioService service = control.service;
        BluetoothAdapter adapter = control.bluetooth;
        // Starts empty on every run, so a headset that has disconnected drops out of the stored
        // list rather than lingering.
        ArrayList accessories = new ArrayList();
        if (adapter != null && adapter.isEnabled()
                && adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED) {
            accessories.add(new AccessoryStatus(AccessoryKind.HEADSET, "Bluetooth headset", null, false, null));
        }
        service.accessoryList = accessories;
        service.refreshAccessoryBattery();
        Session current = service.session;
        if (current != null) {
            RadioCore core = (RadioCore) current.core;
            if (core != null) {
                core.setAccessories(service.accessories());
            }
        }
    }
}
