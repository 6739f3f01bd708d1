/*
 * Finds the device IMEI. It asks the "poc" system service first when PocSupport reports it
 * available, then falls back to TelephonyManager. Each answer is trimmed, and a blank answer or a
 * failed read gives null instead of an exception. The poc path checks its value against
 * IMEI_PATTERN. It logs a warning to both Android's Log and Logger when that value is malformed or
 * the reflective call fails.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class DeviceIdentity {
    /**
     * Fourteen or fifteen decimal digits.
     */
    public static final TextRegex IMEI_PATTERN = new TextRegex("[0-9]{14,15}");

    public static String readImei(Context context) {

        context.getClass();
        // A poc IMEI that passes the pattern is returned at once. Otherwise the telephony path
        // runs.
        String imei = PocSupport.available ? readPocImei(context) : null;

        if (imei != null) {
            return imei;
        }
        TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
        if (telephonyManager == null) {
            return null;
        }

        String telephonyImei;
        // Slot 0 is asked first, and a null or blank answer falls back to getDeviceId. A missing
        // permission (SecurityException) or an unsupported call gives null.
        try {
            telephonyImei = telephonyManager.getImei(0);
            if (telephonyImei != null) {
                telephonyImei = StringNormalizer.isBlank(telephonyImei) ? null : telephonyImei;
                if (telephonyImei == null) {
                    telephonyImei = telephonyManager.getDeviceId();
                }
            } else {
                telephonyImei = telephonyManager.getDeviceId();
            }
        } catch (SecurityException e) {
            telephonyImei = null;
        } catch (UnsupportedOperationException e) {
            telephonyImei = null;
        }
        if (telephonyImei != null) {
            // Surrounding whitespace is dropped. A blank getDeviceId answer trims to empty and
            // returns null.
            String trimmed = StringNormalizer.trim(telephonyImei).toString();
            if (trimmed == null || trimmed.length() <= 0) {
                return null;
            }

            return trimmed;
        }
        return null;
    }

    // Reads the IMEI through the vendor "poc" system service, if it offers one.
    private static String readPocImei(Context context) {
        String rawImei = null;
        String pocImei = null;

        try {
            Object poc = context.getSystemService("poc");
            if (poc != null) {
                // Looks up a public getImei(int) by reflection and asks for slot 0. A missing
                // method throws NoSuchMethodException, which the catch below handles.
                Method method = poc.getClass().getMethod("getImei", Integer.TYPE);
                Object imei = method != null ? method.invoke(poc, 0) : null;

                rawImei = imei != null ? imei.toString() : null;
            }

            if (rawImei != null) {
                pocImei = StringNormalizer.trim(rawImei).toString();
            }

            if (pocImei != null && !IMEI_PATTERN.matches(pocImei)) {
                pocImei = null;
            }

            // The warning fires only when a non-blank raw value was rejected, so an absent or
            // blank IMEI passes without a log.
            if (pocImei == null && rawImei != null && !StringNormalizer.isBlank(rawImei)) {
                Log.w("DeviceIdentity", "PocManager IMEI malformed");
                Logger.log('W', "DeviceIdentity", "PocManager IMEI malformed");
            }
            return pocImei;
        } catch (ReflectiveOperationException e) {
            // Reflection wraps the service's own exception in InvocationTargetException, so the
            // class name of the cause is logged when there is one.
            Throwable error = e;
            Throwable cause = error.getCause();
            if (cause != null) {
                error = cause;
            }
            String message = "PocManager IMEI unavailable: ".concat(error.getClass().getSimpleName());

            Log.w("DeviceIdentity", message);
            Logger.log('W', "DeviceIdentity", message);
            return null;
        } catch (RuntimeException e) {

            String message = "PocManager IMEI unavailable: ".concat(e.getClass().getSimpleName());
            Log.w("DeviceIdentity", message);
            Logger.log('W', "DeviceIdentity", message);
            return null;
        }

    }
}
