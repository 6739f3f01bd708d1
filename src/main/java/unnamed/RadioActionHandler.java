/*
 * A Function that performs one RadioService reaction per kind, taking the event as its argument
 * and returning UnitValue.INSTANCE from every branch. Kinds 0, 3 and 5 and the default queue a
 * StateAction or StatusAction through service.play. Kind 1 shows a volume notice. Kinds 2 and 4
 * pass data to the RadioCore of the current session when there is one. Each branch casts the
 * argument to its own type, so the argument must match the kind.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;

import com.minotia.RadioService;
import com.minotia.siyata.R;

import java.util.function.Function;

import uniffi.minotia_client_sdk.LocationFixUi;
import uniffi.minotia_client_sdk.RadioCore;

public final class RadioActionHandler implements Function {

    /**
     * Values 0 to 5 pick the branches below. Any other value reaches the default branch, which
     * expects a NotificationLevel.
     */
    public final byte kind;
    public final RadioService service;

    public RadioActionHandler(RadioService radioService, byte kind) {
        this.kind = kind;
        this.service = radioService;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                SosEvent sosEvent = (SosEvent) obj;
                sosEvent.getClass();
                service.play(new StateAction(sosEvent, (byte) 6));
                return UnitValue.INSTANCE;
            case 1:
                Integer level = (Integer) obj;
                level.getClass();
                // The level is the single format argument of volume_level, e.g. 7 for level seven.
                String notice = service.getString(R.string.volume_level, new Object[]{level});
                RadioService.showNotice(service, notice);
                return UnitValue.INSTANCE;
            case 2:
                boolean boost = (Boolean) obj;
                // The flag is stored even when there is no session or core, so it is kept while no
                // core exists.
                service.playoutBoost = boost;
                Session session = service.session;
                if (session != null) {
                    RadioCore core = (RadioCore) session.core;
                    if (core != null) {
                        // Boost on asks the core for 6.0, and boost off for 0.0.
                        core.setPlayoutBoost(boost ? 6.0f : 0.0f);
                    }
                }
                return UnitValue.INSTANCE;
            case 3:
                short[] samples = (short[]) obj;
                samples.getClass();
                // Speech plays only when the service can announce (PTT up, floor idle). Otherwise
                // a fixed tone plays instead.
                if (service.canAnnounce()) {
                    service.play(new StateAction(samples, (byte) 7));
                } else {
                    service.play(new StatusAction((byte) 22));
                }
                return UnitValue.INSTANCE;
            case 4:
                LocationFixUi fix = (LocationFixUi) obj;
                fix.getClass();
                // A fix that arrives with no session or core is dropped.
                Session current = service.session;
                if (current != null) {
                    RadioCore core = (RadioCore) current.core;
                    if (core != null) {
                        core.pushLocation(fix);
                    }
                }
                return UnitValue.INSTANCE;
            case 5:
                FeedbackLevel feedbackLevel = (FeedbackLevel) obj;
                feedbackLevel.getClass();
                service.play(new StateAction(feedbackLevel, (byte) 5));
                // Only ALERT also vibrates: a 400 ms one-shot at default amplitude, skipped when
                // the device has no vibrator.
                if (feedbackLevel == FeedbackLevel.ALERT) {
                    Vibrator vibrator = service.getSystemService(Vibrator.class);
                    if (vibrator != null && vibrator.hasVibrator()) {
                        vibrator.vibrate(VibrationEffect.createOneShot(400L, VibrationEffect.DEFAULT_AMPLITUDE));
                    }
                }
                return UnitValue.INSTANCE;
            default:
                NotificationLevel notificationLevel = (NotificationLevel) obj;
                notificationLevel.getClass();
                // Non-alert levels still play while AlertRegistry.entries holds any entry. With no
                // entries, only ALERT plays.
                if (notificationLevel == NotificationLevel.ALERT || !CollectionHelpers.isNullOrEmpty(AlertRegistry.entries)) {
                    service.play(new StateAction(notificationLevel, (byte) 4));
                }
                return UnitValue.INSTANCE;
        }
    }
}
