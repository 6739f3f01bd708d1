/*
 * A Function whose kind picks one of two mappings over a captured target and argument. Kind 0
 * picks a threshold set from a ThresholdTable by radio mode. Any other kind passes StorageInfo to
 * a RadioService, but only for the session it was built with.
 */
package unnamed;

import com.minotia.RadioService;

import java.util.function.Function;

public final class ValueMapper implements Function {

    public final byte kind;
    public final Object target;
    public final Object argument;

    public ValueMapper(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                RadioMode mode = (RadioMode) this.target;
                RadioMode linkMode = (RadioMode) this.argument;
                ThresholdTable table = (ThresholdTable) input;
                table.getClass();
                switch (mode.ordinal()) {
                    case 0:
                        // Ordinal 0 splits on the link mode: REPEATER takes repeaterThresholds,
                        // and any other link mode takes primaryThresholds. Ordinals 1 and 2 take
                        // the secondary and tertiary sets.
                        return linkMode == RadioMode.REPEATER ? table.repeaterThresholds : table.primaryThresholds;
                    case 1:
                        return table.secondaryThresholds;
                    case 2:
                        return table.tertiaryThresholds;
                    default:
                        // A mode past ordinal 2 goes to ErrorReporter.unreachable, and null is
                        // returned if that call comes back.
                        ErrorReporter.unreachable();
                        return null;
                }
            default:
                RadioService radioService = (RadioService) this.target;
                Session session = (Session) this.argument;
                StorageInfo storageInfo = (StorageInfo) input;
                storageInfo.getClass();
                // This is an identity check against the session captured at creation. Results that
                // arrive after the service has moved to another session, or to none, are dropped.
                if (radioService.session == session) {
                    radioService.reportStorage(storageInfo);
                }
                return UnitValue.INSTANCE;
        }
    }
}
