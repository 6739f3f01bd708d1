/*
 * Checked exception family. The type is abstract, so only subclasses are thrown, and the nested
 * variants reach the base through the public marker constructor with a null argument. The four
 * variants that carry a reason refuse a null reason at construction and build their message from
 * the label reason= and the reason via LabelFormatter.concat. NotAvailable and UnknownMessage
 * carry no data and report an empty message. Callers tell the cases apart with instanceof on the
 * nested classes.
 */
package uniffi.minotia_client_sdk;

import unnamed.ConstructorMarker;
import unnamed.LabelFormatter;

/**
 * Errors of FfiConverterTypeMessagingError; wire tags: 1 NotAvailable, 2 InvalidTarget, 3
 * InvalidMessage, 4 TooLarge, 5 UnknownMessage, 6 InvalidState. A reason is required and shows in
 * getMessage.
 */
public abstract class MessagingException extends Exception {

    /**
     * Runs Exception's no-arg form, so no message or cause is stored in the base; each variant
     * supplies its text through getMessage.
     */
    private MessagingException() {
    }

    public MessagingException(ConstructorMarker constructorMarker) {
        this();
    }

    public static final class NotAvailable extends MessagingException {

        public NotAvailable() {
            // Passes a null marker, which the base constructor never reads.
            super(null);
        }

        /**
         * Returns an empty string rather than the null that the base Exception would report, since
         * this variant stores no detail.
         */
        public String getMessage() {
            return "";
        }
    }

    public static final class InvalidTarget extends MessagingException {
        private final String reason;

        public InvalidTarget(String reason) {
            super(null);
            // reason.getClass() throws NullPointerException for a null reason. This variant
            // therefore never holds null, and getMessage always has a value to show.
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

    public static final class InvalidMessage extends MessagingException {
        private final String reason;

        public InvalidMessage(String reason) {
            super(null);
            // Same null rejection as InvalidTarget, before the field is assigned.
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

    public static final class TooLarge extends MessagingException {
        private final String reason;

        public TooLarge(String reason) {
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

    public static final class UnknownMessage extends MessagingException {

        public UnknownMessage() {
            super(null);
        }

        /**
         * Empty string rather than null, as in NotAvailable.
         */
        public String getMessage() {
            return "";
        }
    }

    public static final class InvalidState extends MessagingException {
        private final String reason;

        public InvalidState(String reason) {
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
