/*
 * Groups the ways a device key can fail as checked exceptions. Callers tell the cases apart by
 * subclass, since both keep their text in a field named reason.
 */
package uniffi.minotia_client_sdk;

import unnamed.ConstructorMarker;
import unnamed.LabelFormatter;

/**
 * Errors of FfiConverterTypeDeviceKeyError; wire tags: 1 Unavailable, 2 SignFailed. A reason is
 * required and shows in getMessage.
 */
public abstract class DeviceKeyException extends Exception {

    private DeviceKeyException() {
    }

    /**
     * Subclasses reach this constructor through super(null). A single argument cannot match the
     * private no-argument constructor, and the marker is not stored.
     */
    public DeviceKeyException(ConstructorMarker constructorMarker) {
        this();
    }

    public static final class Unavailable extends DeviceKeyException {
        private final String reason;

        public Unavailable(String reason) {
            super(null);
            // Throws NullPointerException for a null reason before any field is set.
            reason.getClass();
            this.reason = reason;
        }

        public final String getReason() {
            return this.reason;
        }

        public String getMessage() {
            return LabelFormatter.concat("reason=", this.reason);
        }
    }

    public static final class SignFailed extends DeviceKeyException {
        private final String reason;

        public SignFailed(String reason) {
            super(null);
            reason.getClass();
            this.reason = reason;
        }

        public final String getReason() {
            return this.reason;
        }

        public String getMessage() {
            return LabelFormatter.concat("reason=", this.reason);
        }
    }
}
