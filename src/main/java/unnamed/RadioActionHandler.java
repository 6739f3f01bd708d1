package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;

import com.minotia.RadioService;
import com.minotia.siyata.R;

import java.util.ArrayList;
import java.util.function.Function;

import uniffi.minotia_client_sdk.LocationFixUi;
import uniffi.minotia_client_sdk.RadioCore;

public final class RadioActionHandler implements Function {

    public final byte kind;
    public final RadioService service;

    /**
     * kind selects which payload type apply expects. A mismatched object throws
     * ClassCastException.
     */
    public RadioActionHandler(RadioService radioService, byte kind) {
        this.kind = kind;
        this.service = radioService;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                SosEvent sosEvent = (SosEvent) obj;
                RadioService radioService = this.service;
                ArrayList arrayList = RadioService.sosIntents;
                // The getClass calls throw NullPointerException on a null payload.
                sosEvent.getClass();
                radioService.play(new StateAction(sosEvent, (byte) 6));
                return UnitValue.INSTANCE;
            case 1:
                Integer level = (Integer) obj;
                level.getClass();
                RadioService radioService2 = this.service;
                ArrayList arrayList2 = RadioService.sosIntents;
                // Formats the level into the volume status string shown by the service.
                String string = radioService2.getString(R.string.volume_level, new Object[]{level});
                string.getClass();
                RadioService.showNotice(radioService2, string);
                return UnitValue.INSTANCE;
            case 2:
                boolean booleanValue = (Boolean) obj;
                RadioService radioService3 = this.service;
                // Recorded even without a session; the boost reaches the core only when one
                // exists.
                radioService3.playoutBoost = booleanValue;
                Session session = radioService3.session;
                if (session != null) {
                    RadioCore rustCore = (RadioCore) session.core;
                    if (rustCore != null) {
                        // Boost is 6.0 when on and 0.0 when off.
                        rustCore.setPlayoutBoost(booleanValue ? 6.0f : 0.0f);
                    }
                }
                return UnitValue.INSTANCE;
            case 3:
                short[] samples = (short[]) obj;
                RadioService radioService4 = this.service;
                ArrayList arrayList3 = RadioService.sosIntents;
                samples.getClass();
                // Speech plays only when the service can announce (PTT up, floor idle). Otherwise
                // a fixed tone plays instead.
                if (radioService4.canAnnounce()) {
                    radioService4.play(new StateAction(samples, (byte) 7));
                } else {
                    radioService4.play(new StatusAction((byte) 22));
                }
                return UnitValue.INSTANCE;
            case 4:
                LocationFixUi locationFixUi = (LocationFixUi) obj;
                RadioService radioService5 = this.service;
                ArrayList arrayList4 = RadioService.sosIntents;
                locationFixUi.getClass();
                Session session2 = radioService5.session;
                // A fix is dropped when no session or core exists.
                if (session2 != null) {
                    RadioCore rustCore2 = (RadioCore) session2.core;
                    if (rustCore2 != null) {
                        rustCore2.pushLocation(locationFixUi);
                    }
                }
                return UnitValue.INSTANCE;
            case 5:
                FeedbackLevel feedbackLevel = (FeedbackLevel) obj;
                RadioService radioService6 = this.service;
                ArrayList arrayList5 = RadioService.sosIntents;
                feedbackLevel.getClass();
                radioService6.play(new StateAction(feedbackLevel, (byte) 5));
                // ALERT also vibrates once for 400 ms at default amplitude on devices that have a
                // vibrator.
                if (feedbackLevel == FeedbackLevel.ALERT) {
                    Vibrator systemService = radioService6.getSystemService(Vibrator.class);
                    if (systemService != null && systemService.hasVibrator()) {
                        systemService.vibrate(VibrationEffect.createOneShot(400L, -1));
                    }
                }
                return UnitValue.INSTANCE;
            default:
                NotificationLevel notificationLevel = (NotificationLevel) obj;
                RadioService radioService7 = this.service;
                ArrayList arrayList6 = RadioService.sosIntents;
                notificationLevel.getClass();
                // Non-alert levels are dispatched only while AlertRegistry.entries holds
                // something.
                if (notificationLevel == NotificationLevel.ALERT || !CollectionHelpers.isNullOrEmpty(AlertRegistry.entries)) {
                    radioService7.play(new StateAction(notificationLevel, (byte) 4));
                }
                return UnitValue.INSTANCE;
        }
    }
}
