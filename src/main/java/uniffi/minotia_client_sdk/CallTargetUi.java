/*
 * Closed set of call targets: Contact names a party by id and kind, User holds a numeric id, and
 * Unit carries a dialled string. Each variant is immutable and compares by value only against its
 * own class, so a Contact and a Unit never match, even with equal text.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Tagged union of FfiConverterTypeCallTargetUi; wire tags: 1 Contact, 2 User, 3 Unit.
 */
public abstract class CallTargetUi {

    /**
     * Private, so these three nested classes are the only targets.
     */
    private CallTargetUi() {
    }

    public static final class Contact extends CallTargetUi {
        private final String id;
        private final PartyKindUi kind;

        /**
         * Unlike User, takes no marker argument; both fields may be null.
         */
        public Contact(String id, PartyKindUi kind) {
            this.id = id;
            this.kind = kind;
        }

        public final String getId() {
            return this.id;
        }

        public final PartyKindUi getKind() {
            return this.kind;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Contact)) {
                return false;
            }
            Contact that = (Contact) other;
            return Objects.equals(this.id, that.id)
                    && Objects.equals(this.kind, that.kind);
        }

        @Override
        public final int hashCode() {
            // Multiplier-31 fold of id and then kind; a null id contributes 0.
            int result = Objects.hashCode(this.id);
            result = result * 31 + Objects.hashCode(this.kind);
            return result;
        }

        @Override
        public final String toString() {
            return "Contact(id=" + this.id + ", kind=" + this.kind + ")";
        }
    }

    public static final class User extends CallTargetUi {
        /**
         * Read as unsigned: toString prints -1 as 18446744073709551615, while equals compares the
         * raw bits.
         */
        private final long userId;

        public User(long userId, ConstructorMarker constructorMarker) {
            this.userId = userId;
        }

        public final long getUserId() {
            return this.userId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof User)) {
                return false;
            }
            User that = (User) other;
            return this.userId == that.userId;
        }

        @Override
        public final int hashCode() {
            // Long.hashCode XORs the high and low halves, so userIds 1 and 1L << 32 both hash to 1
            // but remain unequal.
            return Long.hashCode(this.userId);
        }

        @Override
        public final String toString() {
            return "User(userId=" + Long.toUnsignedString(this.userId) + ")";
        }
    }

    public static final class Unit extends CallTargetUi {
        private final String dialled;

        public Unit(String dialled) {
            this.dialled = dialled;
        }

        public final String getDialled() {
            return this.dialled;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Unit)) {
                return false;
            }
            Unit that = (Unit) other;
            // Compares the dialled text exactly, so a leading zero or a space makes two Units
            // differ.
            return Objects.equals(this.dialled, that.dialled);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.dialled);
        }

        @Override
        public final String toString() {
            return "Unit(dialled=" + this.dialled + ")";
        }
    }
}
