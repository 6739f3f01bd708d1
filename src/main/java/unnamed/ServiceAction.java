/*
 * One ValueProvider class stands in for several RadioService callbacks, choosing its behaviour by
 * the kind byte. get() runs the chosen refreshes on the service and returns UnitValue.INSTANCE. An
 * unknown kind goes to ErrorReporter.unreachable and returns null.
 */
package unnamed;

import android.util.Log;

import com.minotia.RadioService;

import uniffi.minotia_client_sdk.LinkState;

/**
 * The service's no-argument callbacks, one kind per owner: 0 a changed preference (PrefListener),
 * 1 the keepalive alarm (AlarmTrigger), 2 an announcement ended (Announcer), 3 and 4 a data stall
 * and its end (NoDataRecovery), 5 settings re-sent and storage reported on a fresh Online
 * (SettingsTask), 6 a call changed (CallManager), 7 an emergency changed (Emergency).
 */
public final class ServiceAction implements ValueProvider {

    public final RadioService service;
    public final byte kind;

    public ServiceAction(RadioService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        RadioService service = this.service;
        switch (this.kind) {
            case 0:
                // Everything that reads a preference is applied again; applyScan also refreshes the
                // notification and, with a session, sends the scan settings and the report.
                RadioState.pttFeedback = Prefs.permitTone(service);
                // pttFeedback is written directly, and the listeners see it through the
                // notification that setProfileName sends.
                RadioState.setProfileName(Prefs.profileName(service));
                service.refreshSpeaker();
                service.refreshAnnouncers();
                service.applyScan();
                break;
            case 1:
                {
                    // The keepalive alarm fired: the core checks its link, and while Online the
                    // next alarm is set.
                    Session current = service.session;
                    // Without a session the alarm is ignored and not rearmed, which ends the
                    // keepalive chain.
                    if (current != null) {
                        service.linkHint();
                        // Only an Online link rearms the alarm, so once the link drops the alarm
                        // stops until something else schedules it.
                        if (RadioState.link instanceof LinkState.Online) {
                            service.scheduleKeepalive(current);
                        }
                    }
                    break;
                }
            case 2:
                service.refreshPlayout();
                break;
            case 3:
                // The stall is logged to the platform log and to Logger, then the core is asked to
                // recheck the link.
                Log.i("RadioService", "no data; link check");
                Logger.log('I', "RadioService", "no data; link check");
                service.linkHint();
                break;
            case 4:
                Log.i("RadioService", "data flows again");
                Logger.log('I', "RadioService", "data flows again");
                // Recovery re-evaluates the range warning and leaves the link alone.
                service.refreshRange();
                break;
            case 5:
                {
                    // A fresh Online: the settings are re-sent and the storage is reported.
                    service.applyScan();
                    Session current = service.session;
                    if (current != null) {
                        // The storage report runs on Prefs.ioExecutor, off the calling thread, as
                        // ContextTask kind 3 with the session captured here.
                        Prefs.ioExecutor.execute(new ContextTask(service.getApplicationContext(), current, (byte) 3));
                    }
                    break;
                }
            case 6:
                // After a call change, the floor lock, playout and notification are refreshed in
                // that order.
                service.updateFloorLock(RadioState.floor);
                service.refreshPlayout();
                service.refreshNotification();
                break;
            case 7:
                service.refreshNotification();
                break;
            default:
                ErrorReporter.unreachable();
                return null;
        }
        // Callers get UnitValue for every known kind and null only for an unknown one.
        return UnitValue.INSTANCE;
    }
}
