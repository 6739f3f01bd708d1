/*
 * Lets one class serve as several callbacks: the constructor keeps only the receiver and the kind,
 * so a wrong kind shows up only at call time, where ErrorReporter.unreachable is called and null
 * returned.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.minotia.RadioService;

import java.util.function.Function;

/**
 * A reference to one method of its receiver. Kinds 0 and 1 take an int and give an Integer
 * (apply); kinds 4 to 7 take nothing (get). The owner class, name, signature and flags name the
 * method for readers only; the kind decides the call.
 */
public final class MethodRef implements ValueProvider, Function {

    public final byte kind;
    public final Object receiver;

    public MethodRef(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                // SignalMetrics.sinr: RSSNR in dB
                return SignalMetrics.sinr((Integer) value);
            case 1:
                // SignalMetrics.sinrFromTenths: RSSNR in tenths of a dB
                return SignalMetrics.sinrFromTenths((Integer) value);
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }

    @Override
    public final Object get() {
        // The receiver's type must suit the kind: a RadioService for 4, 5 and 7 and a Context for
        // 6, otherwise the cast throws ClassCastException.
        switch (this.kind) {
            // Kinds 4 and 7 call void methods and return UnitValue.INSTANCE as their result.
            case 4:
                ((RadioService) this.receiver).reportSettings();
                return UnitValue.INSTANCE;
            case 5:
                return ((RadioService) this.receiver).radioBusy();
            case 6:
                // locationAllowed: fine or coarse location is granted
                Context context = (Context) this.receiver;
                // Either permission is enough, e.g. coarse location alone still gives true.
                return context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                        || context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
            case 7:
                ((RadioService) this.receiver).refreshNotification();
                return UnitValue.INSTANCE;
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }
}
