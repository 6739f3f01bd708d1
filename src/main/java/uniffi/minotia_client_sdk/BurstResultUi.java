/*
 * Result with exactly two variants, Tx and Rx. The private base constructor closes the set, so
 * code can branch on instanceof Tx or instanceof Rx and cover every case. Each variant is
 * immutable and compares by value only against its own class, so a Tx never equals an Rx even when
 * the shared fields match. Counts are stored in signed ints and longs but printed as unsigned.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Tagged union of FfiConverterTypeBurstResultUi; wire tags: 1 Tx, 2 Rx.
 */
public abstract class BurstResultUi {

    /**
     * Private, so the nested Tx and Rx classes are the only possible subclasses.
     */
    private BurstResultUi() {
    }

    public static final class Tx extends BurstResultUi {
        /**
         * Read as unsigned: toString prints -1 here as 18446744073709551615, while equals compares
         * the raw bits.
         */
        private final long talkgroupId;
        private final int expected;
        private final int unionHeld;
        private final GradeUi grade;

        public Tx(
                long talkgroupId,
                int expected,
                int unionHeld,
                GradeUi grade,
                ConstructorMarker constructorMarker) {
            this.talkgroupId = talkgroupId;
            this.expected = expected;
            this.unionHeld = unionHeld;
            this.grade = grade;
        }

        public final long getTalkgroupId() {
            return this.talkgroupId;
        }

        public final int getExpected() {
            return this.expected;
        }

        public final int getUnionHeld() {
            return this.unionHeld;
        }

        public final GradeUi getGrade() {
            return this.grade;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Tx)) {
                return false;
            }
            Tx that = (Tx) other;
            // The primitive fields compare with ==, so reading them as unsigned makes no
            // difference here; only grade goes through Objects.equals, and it may be null.
            return this.talkgroupId == that.talkgroupId
                    && this.expected == that.expected
                    && this.unionHeld == that.unionHeld
                    && Objects.equals(this.grade, that.grade);
        }

        @Override
        public final int hashCode() {
            int result = Long.hashCode(this.talkgroupId);
            result = result * 31 + Integer.hashCode(this.expected);
            result = result * 31 + Integer.hashCode(this.unionHeld);
            result = result * 31 + Objects.hashCode(this.grade);
            return result;
        }

        @Override
        public final String toString() {
            // Integer.toUnsignedString keeps large counts readable: an int of -2 prints as
            // 4294967294 rather than as a negative number.
            return "Tx(talkgroupId=" + Long.toUnsignedString(this.talkgroupId)
                    + ", expected=" + Integer.toUnsignedString(this.expected)
                    + ", unionHeld=" + Integer.toUnsignedString(this.unionHeld)
                    + ", grade=" + this.grade
                    + ")";
        }
    }

    /**
     * Has three counts that Tx lacks and no unionHeld; all six fields must match for two Rx values
     * to be equal.
     */
    public static final class Rx extends BurstResultUi {
        private final long talkgroupId;
        private final int expected;
        private final int received;
        private final int recovered;
        private final int concealed;
        private final GradeUi grade;

        public Rx(
                long talkgroupId,
                int expected,
                int received,
                int recovered,
                int concealed,
                GradeUi grade,
                ConstructorMarker constructorMarker) {
            this.talkgroupId = talkgroupId;
            this.expected = expected;
            this.received = received;
            this.recovered = recovered;
            this.concealed = concealed;
            this.grade = grade;
        }

        public final long getTalkgroupId() {
            return this.talkgroupId;
        }

        public final int getExpected() {
            return this.expected;
        }

        public final int getReceived() {
            return this.received;
        }

        public final int getRecovered() {
            return this.recovered;
        }

        public final int getConcealed() {
            return this.concealed;
        }

        public final GradeUi getGrade() {
            return this.grade;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Rx)) {
                return false;
            }
            Rx that = (Rx) other;
            return this.talkgroupId == that.talkgroupId
                    && this.expected == that.expected
                    && this.received == that.received
                    && this.recovered == that.recovered
                    && this.concealed == that.concealed
                    && Objects.equals(this.grade, that.grade);
        }

        @Override
        public final int hashCode() {
            // Same multiplier-31 fold as Tx, over six fields in declaration order; Long.hashCode
            // XORs the two halves of talkgroupId, so 1L << 32 contributes 1.
            int result = Long.hashCode(this.talkgroupId);
            result = result * 31 + Integer.hashCode(this.expected);
            result = result * 31 + Integer.hashCode(this.received);
            result = result * 31 + Integer.hashCode(this.recovered);
            result = result * 31 + Integer.hashCode(this.concealed);
            result = result * 31 + Objects.hashCode(this.grade);
            return result;
        }

        @Override
        public final String toString() {
            // Prints all five counts as unsigned and grade through its own toString, in field
            // order.
            return "Rx(talkgroupId=" + Long.toUnsignedString(this.talkgroupId)
                    + ", expected=" + Integer.toUnsignedString(this.expected)
                    + ", received=" + Integer.toUnsignedString(this.received)
                    + ", recovered=" + Integer.toUnsignedString(this.recovered)
                    + ", concealed=" + Integer.toUnsignedString(this.concealed)
                    + ", grade=" + this.grade
                    + ")";
        }
    }
}
