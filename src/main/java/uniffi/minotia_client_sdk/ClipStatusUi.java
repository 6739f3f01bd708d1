/*
 * Closed set of clip states: Pending as a singleton, Sending with a percentage byte, Sent with a
 * ClipDeliveryUi and NotSent with a ClipFailureUi reason. Each case that carries data compares,
 * hashes and prints by its one field, and the private base constructor keeps the set fixed to
 * these four.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Tagged union of FfiConverterTypeClipStatusUi; wire tags: 1 Pending, 2 Sending, 3 Sent, 4 NotSent.
 */
public abstract class ClipStatusUi {

    private ClipStatusUi() {
    }

    public static final class Pending extends ClipStatusUi {
        public static final Pending INSTANCE = new Pending();

        private Pending() {
        }

        @Override
        public final String toString() {
            return "Pending";
        }
    }

    public static final class Sending extends ClipStatusUi {
        /**
         * Java bytes are signed, so a value of 200 is held as -56. toString masks it back to 200,
         * while equals, hashCode and getPercent use the raw signed byte.
         */
        private final byte percent;

        /**
         * The ConstructorMarker is not stored; only percent is kept.
         */
        public Sending(byte percent, ConstructorMarker constructorMarker) {
            this.percent = percent;
        }

        public final byte getPercent() {
            return this.percent;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Sending)) {
                return false;
            }
            Sending that = (Sending) other;
            // Comparing raw bytes gives the same result as comparing the unsigned values, because
            // the mapping between them is one to one.
            return this.percent == that.percent;
        }

        @Override
        public final int hashCode() {
            return Byte.hashCode(this.percent);
        }

        @Override
        public final String toString() {
            // Masking with 0xff widens to int without sign extension, so a stored -1 prints as
            // 255.
            return "Sending(percent=" + (this.percent & 0xff) + ")";
        }
    }

    public static final class Sent extends ClipStatusUi {
        private final ClipDeliveryUi delivery;

        public Sent(ClipDeliveryUi delivery) {
            this.delivery = delivery;
        }

        public final ClipDeliveryUi getDelivery() {
            return this.delivery;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Sent)) {
                return false;
            }
            Sent that = (Sent) other;
            // Enum constants are singletons, so this is an identity comparison, and two null
            // deliveries also count as equal.
            return Objects.equals(this.delivery, that.delivery);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.delivery);
        }

        @Override
        public final String toString() {
            return "Sent(delivery=" + this.delivery + ")";
        }
    }

    public static final class NotSent extends ClipStatusUi {
        private final ClipFailureUi reason;

        public NotSent(ClipFailureUi reason) {
            this.reason = reason;
        }

        public final ClipFailureUi getReason() {
            return this.reason;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NotSent)) {
                return false;
            }
            NotSent that = (NotSent) other;
            return Objects.equals(this.reason, that.reason);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.reason);
        }

        @Override
        public final String toString() {
            return "NotSent(reason=" + this.reason + ")";
        }
    }
}
