/*
 * Models a floor-control state as a closed set of nine nested variants under an abstract base.
 * Idle and Requesting carry no data and exist only as their INSTANCE singletons. The other seven
 * are immutable holders whose fields are set once in the constructor and read through getters.
 * Each of these defines equals and hashCode over all its fields, so two states with the same
 * contents compare equal; toString prints the long fields and Queued's position as unsigned
 * numbers.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.UIntValue;

/**
 * Tagged union of FfiConverterTypeFloorUi; wire tags: 1 Idle, 2 Requesting, 3 Talking, 4 Queued, 5
 * Denied, 6 Listening, 7 Recording, 8 Revoked, 9 RxPending.
 */
public abstract class FloorUi {

    /**
     * The private constructor means only the nested classes below can extend FloorUi, so the nine
     * variants are the complete set and code can tell them apart with instanceof.
     */
    private FloorUi() {
    }

    public static final class Idle extends FloorUi {
        /**
         * Idle has no fields and a private constructor, and INSTANCE is the only Idle the code
         * creates. It keeps Object's identity-based equals and hashCode, which is enough because
         * every Idle reference points to that one object.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }

        @Override
        public final String toString() {
            return "Idle";
        }
    }

    public static final class Requesting extends FloorUi {
        /**
         * Uses the same singleton pattern as Idle: compare with == or instanceof. toString returns
         * just the variant name.
         */
        public static final Requesting INSTANCE = new Requesting();

        private Requesting() {
        }

        @Override
        public final String toString() {
            return "Requesting";
        }
    }

    public static final class Talking extends FloorUi {
        /**
         * The three fields are final and set only in the constructor, so a Talking value never
         * changes. ownAlias and receiving may be null, which equals and hashCode handle through
         * Objects.
         */
        private final boolean weakSignal;
        private final String ownAlias;
        private final ReceivingUi receiving;

        public Talking(boolean weakSignal, String ownAlias, ReceivingUi receiving) {
            this.weakSignal = weakSignal;
            this.ownAlias = ownAlias;
            this.receiving = receiving;
        }

        public final boolean getWeakSignal() {
            return this.weakSignal;
        }

        public final String getOwnAlias() {
            return this.ownAlias;
        }

        public final ReceivingUi getReceiving() {
            return this.receiving;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Talking is final, so this instanceof check accepts only other Talking values, which
            // keeps equals symmetric.
            if (!(other instanceof Talking)) {
                return false;
            }
            Talking that = (Talking) other;
            return this.weakSignal == that.weakSignal
                    && Objects.equals(this.ownAlias, that.ownAlias)
                    && Objects.equals(this.receiving, that.receiving);
        }

        @Override
        public final int hashCode() {
            // The hash folds the fields in declaration order with a multiplier of 31, covering
            // exactly the fields that equals compares. Example: weakSignal true with both
            // references null gives 1231, then 1231 × 31 = 38161, then 38161 × 31 = 1182991.
            int result = Boolean.hashCode(this.weakSignal);
            result = result * 31 + Objects.hashCode(this.ownAlias);
            result = result * 31 + Objects.hashCode(this.receiving);
            return result;
        }

        @Override
        public final String toString() {
            return "Talking(weakSignal=" + this.weakSignal
                    + ", ownAlias=" + this.ownAlias
                    + ", receiving=" + this.receiving
                    + ")";
        }
    }

    public static final class Queued extends FloorUi {
        /**
         * position is a raw 16-bit value. equals and hashCode use the signed short, while toString
         * shows it unsigned.
         */
        private final short position;

        public Queued(short position, ConstructorMarker constructorMarker) {
            this.position = position;
        }

        public final short getPosition() {
            return this.position;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Queued)) {
                return false;
            }
            Queued that = (Queued) other;
            return this.position == that.position;
        }

        @Override
        public final int hashCode() {
            return Short.hashCode(this.position);
        }

        @Override
        public final String toString() {
            // Masking with 0xffff widens the short without sign extension: a stored -1 prints as
            // 65535, and 300 prints as 300.
            return "Queued(position=" + (this.position & 0xffff) + ")";
        }
    }

    public static final class Denied extends FloorUi {
        /**
         * cause holds a 64-bit pattern. equals and hashCode both use the signed long, so they
         * agree with each other however the value is printed.
         */
        private final long cause;

        public Denied(long cause, ConstructorMarker constructorMarker) {
            this.cause = cause;
        }

        public final long getCause() {
            return this.cause;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Denied)) {
                return false;
            }
            Denied that = (Denied) other;
            return this.cause == that.cause;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(this.cause);
        }

        @Override
        public final String toString() {
            // Long.toUnsignedString prints the bits as an unsigned number: a cause of -1 prints as
            // 18446744073709551615.
            return "Denied(cause=" + Long.toUnsignedString(this.cause) + ")";
        }
    }

    public static final class Listening extends FloorUi {
        /**
         * Each of the ten final fields is set once from the constructor argument of the same name.
         * equals, hashCode and toString all cover the same ten fields in the same order, so adding
         * a field means updating all three.
         */
        private final long talkerUserId;
        private final boolean otherOwnDevice;
        private final long talkgroupId;
        private final long delayMs;
        private final LateUi late;
        private final String talkerAlias;
        private final ReceivingUi receiving;
        /**
         * These are boxed UIntValue references, so they may be null. Objects.equals handles null
         * and otherwise defers to UIntValue's own equals.
         */
        private final UIntValue talkerUnitNumber;
        private final UIntValue talkerAgencyNumber;
        private final String talkerId;

        public Listening(
                long talkerUserId,
                boolean otherOwnDevice,
                long talkgroupId,
                long delayMs,
                LateUi late,
                String talkerAlias,
                ReceivingUi receiving,
                UIntValue talkerUnitNumber,
                UIntValue talkerAgencyNumber,
                String talkerId,
                ConstructorMarker constructorMarker) {
            this.talkerUserId = talkerUserId;
            this.otherOwnDevice = otherOwnDevice;
            this.talkgroupId = talkgroupId;
            this.delayMs = delayMs;
            this.late = late;
            this.talkerAlias = talkerAlias;
            this.receiving = receiving;
            this.talkerUnitNumber = talkerUnitNumber;
            this.talkerAgencyNumber = talkerAgencyNumber;
            this.talkerId = talkerId;
        }

        public final long getTalkerUserId() {
            return this.talkerUserId;
        }

        public final boolean getOtherOwnDevice() {
            return this.otherOwnDevice;
        }

        public final long getTalkgroupId() {
            return this.talkgroupId;
        }

        public final long getDelayMs() {
            return this.delayMs;
        }

        public final LateUi getLate() {
            return this.late;
        }

        public final String getTalkerAlias() {
            return this.talkerAlias;
        }

        public final ReceivingUi getReceiving() {
            return this.receiving;
        }

        public final UIntValue getTalkerUnitNumber() {
            return this.talkerUnitNumber;
        }

        public final UIntValue getTalkerAgencyNumber() {
            return this.talkerAgencyNumber;
        }

        public final String getTalkerId() {
            return this.talkerId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Listening)) {
                return false;
            }
            Listening that = (Listening) other;
            // Primitive fields are compared with ==, and reference fields go through
            // Objects.equals, so two nulls count as equal.
            return this.talkerUserId == that.talkerUserId
                    && this.otherOwnDevice == that.otherOwnDevice
                    && this.talkgroupId == that.talkgroupId
                    && this.delayMs == that.delayMs
                    && Objects.equals(this.late, that.late)
                    && Objects.equals(this.talkerAlias, that.talkerAlias)
                    && Objects.equals(this.receiving, that.receiving)
                    && Objects.equals(this.talkerUnitNumber, that.talkerUnitNumber)
                    && Objects.equals(this.talkerAgencyNumber, that.talkerAgencyNumber)
                    && Objects.equals(this.talkerId, that.talkerId);
        }

        @Override
        public final int hashCode() {
            // Uses the same 31-multiplier fold in the same field order as equals. Long.hashCode
            // XORs the high and low 32 bits, so a talkerUserId of -1 contributes 0.
            int result = Long.hashCode(this.talkerUserId);
            result = result * 31 + Boolean.hashCode(this.otherOwnDevice);
            result = result * 31 + Long.hashCode(this.talkgroupId);
            result = result * 31 + Long.hashCode(this.delayMs);
            result = result * 31 + Objects.hashCode(this.late);
            result = result * 31 + Objects.hashCode(this.talkerAlias);
            result = result * 31 + Objects.hashCode(this.receiving);
            result = result * 31 + Objects.hashCode(this.talkerUnitNumber);
            result = result * 31 + Objects.hashCode(this.talkerAgencyNumber);
            result = result * 31 + Objects.hashCode(this.talkerId);
            return result;
        }

        @Override
        public final String toString() {
            // The user id, talkgroup id and delay are printed unsigned; the other fields use their
            // own toString, and a null field prints as null.
            return "Listening(talkerUserId=" + Long.toUnsignedString(this.talkerUserId)
                    + ", otherOwnDevice=" + this.otherOwnDevice
                    + ", talkgroupId=" + Long.toUnsignedString(this.talkgroupId)
                    + ", delayMs=" + Long.toUnsignedString(this.delayMs)
                    + ", late=" + this.late
                    + ", talkerAlias=" + this.talkerAlias
                    + ", receiving=" + this.receiving
                    + ", talkerUnitNumber=" + this.talkerUnitNumber
                    + ", talkerAgencyNumber=" + this.talkerAgencyNumber
                    + ", talkerId=" + this.talkerId
                    + ")";
        }
    }

    public static final class Recording extends FloorUi {
        /**
         * Recording carries only a talkgroup id. Like Denied, it compares the raw long and prints
         * it unsigned.
         */
        private final long talkgroupId;

        public Recording(long talkgroupId, ConstructorMarker constructorMarker) {
            this.talkgroupId = talkgroupId;
        }

        public final long getTalkgroupId() {
            return this.talkgroupId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Recording)) {
                return false;
            }
            Recording that = (Recording) other;
            return this.talkgroupId == that.talkgroupId;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(this.talkgroupId);
        }

        @Override
        public final String toString() {
            return "Recording(talkgroupId=" + Long.toUnsignedString(this.talkgroupId) + ")";
        }
    }

    public static final class Revoked extends FloorUi {
        /**
         * Revoked has the same shape as Denied, one long cause, but it is a separate class. Each
         * equals checks instanceof its own class, so a Denied and a Revoked with equal causes are
         * never equal.
         */
        private final long cause;

        public Revoked(long cause, ConstructorMarker constructorMarker) {
            this.cause = cause;
        }

        public final long getCause() {
            return this.cause;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Revoked)) {
                return false;
            }
            Revoked that = (Revoked) other;
            return this.cause == that.cause;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(this.cause);
        }

        @Override
        public final String toString() {
            return "Revoked(cause=" + Long.toUnsignedString(this.cause) + ")";
        }
    }

    public static final class RxPending extends FloorUi {
        private final long talkgroupId;
        /**
         * waiting is a boxed Short, so unlike Queued's position it can be null. equals and
         * hashCode go through Objects, where null hashes to 0.
         */
        private final Short waiting;
        private final HoldReasonUi reason;
        private final boolean ownTransmission;

        public RxPending(
                long talkgroupId,
                Short waiting,
                HoldReasonUi reason,
                boolean ownTransmission,
                ConstructorMarker constructorMarker) {
            this.talkgroupId = talkgroupId;
            this.waiting = waiting;
            this.reason = reason;
            this.ownTransmission = ownTransmission;
        }

        public final long getTalkgroupId() {
            return this.talkgroupId;
        }

        public final Short getWaiting() {
            return this.waiting;
        }

        public final HoldReasonUi getReason() {
            return this.reason;
        }

        public final boolean getOwnTransmission() {
            return this.ownTransmission;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RxPending)) {
                return false;
            }
            RxPending that = (RxPending) other;
            return this.talkgroupId == that.talkgroupId
                    && Objects.equals(this.waiting, that.waiting)
                    && Objects.equals(this.reason, that.reason)
                    && this.ownTransmission == that.ownTransmission;
        }

        @Override
        public final int hashCode() {
            // Example: talkgroupId 5 with waiting and reason null and ownTransmission false gives
            // 5, then 155, then 4805, then 4805 × 31 + 1237 = 150192, since
            // Boolean.hashCode(false) is 1237.
            int result = Long.hashCode(this.talkgroupId);
            result = result * 31 + Objects.hashCode(this.waiting);
            result = result * 31 + Objects.hashCode(this.reason);
            result = result * 31 + Boolean.hashCode(this.ownTransmission);
            return result;
        }

        @Override
        public final String toString() {
            return "RxPending(talkgroupId=" + Long.toUnsignedString(this.talkgroupId)
                    + ", waiting=" + this.waiting
                    + ", reason=" + this.reason
                    + ", ownTransmission=" + this.ownTransmission
                    + ")";
        }
    }
}
