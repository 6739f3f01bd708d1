/*
 * Closed set of call-alert states. Sent, Delivered and Acked have no fields and each exists as one
 * shared instance; Failed carries a cause and compares by value.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.ULongValue;

/**
 * Tagged union of FfiConverterTypeCallAlertStateUi; wire tags: 1 Sent, 2 Delivered, 3 Acked, 4
 * Failed.
 */
public abstract class CallAlertStateUi {

    /**
     * Private, so no class outside this one can add a fifth state.
     */
    private CallAlertStateUi() {
    }

    public static final class Sent extends CallAlertStateUi {
        /**
         * The only instance, because the constructor is private; compare with == or instanceof,
         * since these classes keep Object's identity equals.
         */
        public static final Sent INSTANCE = new Sent();

        private Sent() {
        }

        @Override
        public final String toString() {
            return "Sent";
        }
    }

    public static final class Delivered extends CallAlertStateUi {
        public static final Delivered INSTANCE = new Delivered();

        private Delivered() {
        }

        @Override
        public final String toString() {
            return "Delivered";
        }
    }

    public static final class Acked extends CallAlertStateUi {
        public static final Acked INSTANCE = new Acked();

        private Acked() {
        }

        @Override
        public final String toString() {
            return "Acked";
        }
    }

    public static final class Failed extends CallAlertStateUi {
        /**
         * A reference, so it may be null; two Failed values with null causes are equal and both
         * hash to 0.
         */
        private final ULongValue cause;

        public Failed(ULongValue cause, ConstructorMarker constructorMarker) {
            this.cause = cause;
        }

        public final ULongValue getCause() {
            return this.cause;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Matches only another Failed, so a Failed never equals Sent, Delivered or Acked,
            // whatever its cause.
            if (!(other instanceof Failed)) {
                return false;
            }
            Failed that = (Failed) other;
            return Objects.equals(this.cause, that.cause);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.cause);
        }

        @Override
        public final String toString() {
            return "Failed(cause=" + this.cause + ")";
        }
    }
}
