/*
 * One Function class in which kind picks what apply does with the payload. Kinds 4 to 7 hand back
 * samples built from the AudioSource passed in, while the last case updates a StatusBarView and
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import com.minotia.StatusBarView;

import java.util.function.Function;

/**
 * Kinds 4-7 map an AudioSource to cue samples for play(): 4 an emergency NotificationLevel, 5 a
 * call FeedbackLevel, 6 an SosEvent, 7 samples already made (speech). ALERT levels are a
 * fast two-tone; other levels are one tone whose pitch rises with the level's ordinal. Kind 9
 * (payload a StatusBarUpdater) applied to its StatusBarView shows the signal level, -1 while out
 * of service, and the carrier.
 */
public final class StateAction implements Function {
    public final Object payload;
    public final byte kind;

    public StateAction(Object payload, byte kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                {
                    NotificationLevel level = (NotificationLevel) payload;
                    if (level == NotificationLevel.ALERT) {
                        return ((AudioSource) obj).tone(150, 1400, 900, 1400, 900);
                    }
                    // Non-ALERT emergency levels give two equal beeps split by a 0 step. Ordinal 2
                    // gives 700 + 200 = 900 Hz, so the call is tone(90, 900, 0, 900).
                    int hz = 700 + 100 * level.ordinal();
                    return ((AudioSource) obj).tone(90, hz, 0, hz);
                }
            case 5:
                {
                    FeedbackLevel level = (FeedbackLevel) payload;
                    if (level == FeedbackLevel.ALERT) {
                        return ((AudioSource) obj).tone(120, 1000, 700, 1000, 700);
                    }
                    // Each call cue level is a single tone: ordinal 3 gives 500 + 300 = 800 Hz.
                    return ((AudioSource) obj).tone(120, 500 + 100 * level.ordinal());
                }
            case 6:
                {
                    AudioSource source = (AudioSource) obj;
                    switch ((SosEvent) payload) {
                        case REFUSED:
                            // Each SOS event has its own pattern; CANCELLED falls from 700 to 500
                            // and CLEARED rises from 500 to 700, mirror images of each other.
                            return source.tone(150, 400, 300, 400);
                        case CANCELLED:
                            return source.tone(120, 700, 500);
                        case CLEAR_PROMPT:
                            return source.tone(100, 900, 0, 900);
                        default:
                            // CLEARED
                            return source.tone(120, 500, 700);
                    }
                }
            case 7:
                // The payload is returned as it is; the AudioSource argument is not used.
                return (short[]) payload;
            default:
                {
                    // Kind 9.
                    StatusBarUpdater updater = (StatusBarUpdater) payload;
                    StatusBarView view = (StatusBarView) obj;
                    // Out of service shows -1 whatever signalLevel holds.
                    view.setSignalLevel(updater.inService ? updater.signalLevel : -1);
                    view.setCarrier(updater.carrierName());
                    return UnitValue.INSTANCE;
                }
        }
    }
}
