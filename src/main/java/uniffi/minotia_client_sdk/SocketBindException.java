/*
 * Checked error family for socket binding; Failed is its one case and always carries a non-null
 * reason.
 */
package uniffi.minotia_client_sdk;

import unnamed.ConstructorMarker;
import unnamed.LabelFormatter;

/**
 * Errors of FfiConverterTypeSocketBindError; wire tags: 1 Failed. A reason is required and shows in
 * getMessage.
 */
public abstract class SocketBindException extends Exception {

    private SocketBindException() {
    }

    /**
     * Takes a marker that it ignores; Failed passes null.
     */
    public SocketBindException(ConstructorMarker constructorMarker) {
        this();
    }

    public static final class Failed extends SocketBindException {
        private final String reason;

        public Failed(String reason) {
            super(null);
            // Throws NullPointerException on a null reason before the field is set, so getReason
            // never returns null.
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
