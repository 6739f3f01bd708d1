/*
 * Closed set of failure outcomes, one of which ClipStatusUi.NotSent carries as its reason. Six
 * cases carry no data and each exists once as INSTANCE; Refused alone holds a value, cause, and
 * has field-based equality and hashing.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.ULongValue;

/**
 * Tagged union of FfiConverterTypeClipFailureUi; wire tags: 1 RetryWindowExpired, 2 OutboxFull, 3
 * HashMismatch, 4 NotAffiliated, 5 TooLong, 6 Storage, 7 Refused.
 */
public abstract class ClipFailureUi {

    /**
     * Private, so only the seven nested cases can extend it and a chain of instanceof checks can
     * cover every value.
     */
    private ClipFailureUi() {
    }

    public static final class RetryWindowExpired extends ClipFailureUi {
        /**
         * Because the constructor is private, INSTANCE is the only object of this case, and the
         * identity equality inherited from Object is therefore enough.
         */
        public static final RetryWindowExpired INSTANCE = new RetryWindowExpired();

        private RetryWindowExpired() {
        }

        @Override
        public final String toString() {
            return "RetryWindowExpired";
        }
    }

    public static final class OutboxFull extends ClipFailureUi {
        public static final OutboxFull INSTANCE = new OutboxFull();

        private OutboxFull() {
        }

        @Override
        public final String toString() {
            return "OutboxFull";
        }
    }

    public static final class HashMismatch extends ClipFailureUi {
        public static final HashMismatch INSTANCE = new HashMismatch();

        private HashMismatch() {
        }

        @Override
        public final String toString() {
            return "HashMismatch";
        }
    }

    public static final class NotAffiliated extends ClipFailureUi {
        public static final NotAffiliated INSTANCE = new NotAffiliated();

        private NotAffiliated() {
        }

        @Override
        public final String toString() {
            return "NotAffiliated";
        }
    }

    public static final class TooLong extends ClipFailureUi {
        public static final TooLong INSTANCE = new TooLong();

        private TooLong() {
        }

        @Override
        public final String toString() {
            return "TooLong";
        }
    }

    public static final class Storage extends ClipFailureUi {
        public static final Storage INSTANCE = new Storage();

        private Storage() {
        }

        @Override
        public final String toString() {
            return "Storage";
        }
    }

    public static final class Refused extends ClipFailureUi {
        /**
         * Compared with Objects.equals, so two Refused values with null causes are equal and both
         * hash to 0.
         */
        private final ULongValue cause;

        /**
         * The ConstructorMarker argument is not stored; only cause is kept.
         */
        public Refused(ULongValue cause, ConstructorMarker constructorMarker) {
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
            if (!(other instanceof Refused)) {
                return false;
            }
            Refused that = (Refused) other;
            return Objects.equals(this.cause, that.cause);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.cause);
        }

        @Override
        public final String toString() {
            return "Refused(cause=" + this.cause + ")";
        }
    }
}
