/*
 * Groups five duty failures as checked exceptions with no fields, so callers tell them apart only
 * by subclass.
 */
package uniffi.minotia_client_sdk;

import unnamed.ConstructorMarker;

/**
 * Errors of FfiConverterTypeDutyError; wire tags: 1 NotOffered, 2 NotAllowed, 3 EmergencyActive, 4
 * OnDutyTimePassed, 5 OnDutyTimeTooFar.
 */
public abstract class DutyException extends Exception {

    private DutyException() {
    }

    /**
     * Every subclass calls super(null). One argument cannot match the private no-argument
     * constructor, so the call resolves here, and the marker is not stored.
     */
    public DutyException(ConstructorMarker constructorMarker) {
        this();
    }

    public static final class NotOffered extends DutyException {

        public NotOffered() {
            super(null);
        }

        /**
         * Each variant returns an empty message, so the exception class is the only thing that
         * tells the cases apart in printed output.
         */
        public String getMessage() {
            return "";
        }
    }

    public static final class NotAllowed extends DutyException {

        public NotAllowed() {
            super(null);
        }

        public String getMessage() {
            return "";
        }
    }

    public static final class EmergencyActive extends DutyException {

        public EmergencyActive() {
            super(null);
        }

        public String getMessage() {
            return "";
        }
    }

    public static final class OnDutyTimePassed extends DutyException {

        public OnDutyTimePassed() {
            super(null);
        }

        public String getMessage() {
            return "";
        }
    }

    public static final class OnDutyTimeTooFar extends DutyException {

        public OnDutyTimeTooFar() {
            super(null);
        }

        public String getMessage() {
            return "";
        }
    }
}
