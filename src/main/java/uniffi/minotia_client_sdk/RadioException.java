/*
 * Defines the error type for radio operations: an abstract exception with one nested final variant
 * per error kind, each holding a required reason string from which its message is built. The
 * nested ErrorHandler turns an error buffer from a failed native call into one of these variants.
 * It hands the buffer to the radio error converter and casts the lifted value, so the converter
 * alone decides which variant comes back. A single stateless handler instance is shared through a
 * static field.
 */
package uniffi.minotia_client_sdk;

import unnamed.ConstructorMarker;
import unnamed.LabelFormatter;

public abstract class RadioException extends Exception {
    /**
     * Shared handler instance; passing null only selects the public constructor that takes a
     * marker.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);
    public static final int $stable = 8;

    private RadioException() {
    }

    /**
     * The marker argument is ignored, and every variant below calls this constructor with null.
     */
    public RadioException(ConstructorMarker constructorMarker) {
        this();
    }

    /**
     * Implements the generic call-status error handler for RadioException. It keeps no fields, so
     * the one static instance can be reused for any number of calls.
     */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<RadioException> {
        private ErrorHandler() {
        }

        public ErrorHandler(ConstructorMarker constructorMarker) {
            this();
        }

        @Override // uniffi.minotia_client_sdk.UniffiRustCallStatusErrorHandler
        public RadioException lift(RustBuffer.ByValue error_buf) {
            // Throws NullPointerException on a null buffer before any decoding is attempted.
            error_buf.getClass();
            // Decoding is fully delegated to the converter. The cast assumes the converter yields
            // a RadioException; any other result would surface here as a ClassCastException.
            return (RadioException) ((FfiConverterRustBuffer) FfiConverterTypeRadioError.INSTANCE).lift(error_buf);
        }
    }

    /**
     * Every variant below has this same shape: a non-null reason fixed at construction, a getter
     * for it, and a message derived from it.
     */
    public static final class NotAllowed extends RadioException {
        public static final int $stable = 8;
        private final String reason;

        public NotAllowed(String reason) {
            super(null);
            // Rejects a null reason with NullPointerException, so getReason never returns null.
            reason.getClass();
            this.reason = reason;
        }

        public final String getReason() {
            return this.reason;
        }

        /**
         * The message is built from the fixed label and the reason alone, so two variants with the
         * same reason give the same message. Code that must tell errors apart should check the
         * variant type, not the text.
         */
        public String getMessage() {
            return LabelFormatter.concat("reason=", this.reason);
        }
    }

    public static final class Runtime extends RadioException {
        public static final int $stable = 8;
        private final String reason;

        public Runtime(String reason) {
            super(null);
            // Same null check as in the other variants.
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

    public static final class InvalidContacts extends RadioException {
        public static final int $stable = 8;
        private final String reason;

        public InvalidContacts(String reason) {
            // Passes null because the marker is unused.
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

    public static final class InvalidChannelList extends RadioException {
        public static final int $stable = 8;
        private final String reason;

        public InvalidChannelList(String reason) {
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

    public static final class InvalidSettings extends RadioException {
        public static final int $stable = 8;
        private final String reason;

        public InvalidSettings(String reason) {
            super(null);
            // A null reason fails here, before the field is set.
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

    public static final class InvalidTarget extends RadioException {
        public static final int $stable = 8;
        private final String reason;

        public InvalidTarget(String reason) {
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

    public static final class History extends RadioException {
        public static final int $stable = 8;
        private final String reason;

        public History(String reason) {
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

    public static final class InvalidEmergency extends RadioException {
        public static final int $stable = 8;
        private final String reason;

        public InvalidEmergency(String reason) {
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

    /**
     * Same structure as the other variants; only the type name tells this error kind apart.
     */
    public static final class Codec extends RadioException {
        public static final int $stable = 8;
        private final String reason;

        public Codec(String reason) {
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

    public static final class InvalidClip extends RadioException {
        public static final int $stable = 8;
        private final String reason;

        public InvalidClip(String reason) {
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

    /**
     * Like every other variant, this one carries no state beyond its reason string.
     */
    public static final class Internal extends RadioException {
        public static final int $stable = 8;
        private final String reason;

        public Internal(String reason) {
            super(null);
            reason.getClass();
            this.reason = reason;
        }

        public final String getReason() {
            return this.reason;
        }

        /**
         * Message format matches the other variants.
         */
        public String getMessage() {
            return LabelFormatter.concat("reason=", this.reason);
        }
    }
}
