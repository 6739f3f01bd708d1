/*
 * Both kinds end by posting a ServiceAction to the main thread. Only kind 0 does work first, so
 * when ServiceAction 0 runs, the settings file is already loaded.
 */
package unnamed;

import android.content.Context;

import com.minotia.RadioService;

/**
 * Runs on the service executor. 0 at create: the settings file is loaded here, off the main
 * thread, and then applied on the main thread (ServiceAction 0). 1 on a fresh Online: the
 * settings are sent to the core again (ServiceAction 5).
 */
public final class SettingsTask implements Runnable {

    public final Context context;
    public final RadioService service;
    public final byte kind;

    public SettingsTask(Context context, RadioService service, byte kind) {
        this.context = context;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // getAll waits until the file is read.
                Prefs.prefs(this.context).getAll();
                this.service.runOnMain(new ServiceAction(this.service, (byte) 0));
                return;
            case 1:
                this.service.runOnMain(new ServiceAction(this.service, (byte) 5));
                return;
            default:
                ErrorReporter.unreachable();
        }
    }
}
