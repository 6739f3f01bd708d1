/*
 * Closed set of history filters: All, a single talkgroup, or a single contact id. The private
 * constructor lets only the three nested classes extend it, so checks against these three types
 * cover every possible filter.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Tagged union of FfiConverterTypeHistoryFilterUi; wire tags: 1 All, 2 Talkgroup, 3 Contact.
 */
public abstract class HistoryFilterUi {

    private HistoryFilterUi() {
    }

    public static final class All extends HistoryFilterUi {
        /**
         * All has no fields and a private constructor, so INSTANCE is its only value. It keeps
         * Object's identity equals, which suffices because every All is this one object.
         */
        public static final All INSTANCE = new All();

        private All() {
        }

        @Override
        public final String toString() {
            return "All";
        }
    }

    public static final class Talkgroup extends HistoryFilterUi {
        private final long talkgroupId;

        /**
         * The ConstructorMarker is neither stored nor read.
         */
        public Talkgroup(long talkgroupId, ConstructorMarker constructorMarker) {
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
            if (!(other instanceof Talkgroup)) {
                return false;
            }
            Talkgroup that = (Talkgroup) other;
            return this.talkgroupId == that.talkgroupId;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(this.talkgroupId);
        }

        @Override
        public final String toString() {
            // The id prints unsigned, so -1 shows as 18446744073709551615.
            return "Talkgroup(talkgroupId=" + Long.toUnsignedString(this.talkgroupId) + ")";
        }
    }

    public static final class Contact extends HistoryFilterUi {
        private final String id;

        public Contact(String id) {
            this.id = id;
        }

        public final String getId() {
            return this.id;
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
            // A null id is allowed and equals another Contact whose id is also null.
            return Objects.equals(this.id, that.id);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.id);
        }

        @Override
        public final String toString() {
            return "Contact(id=" + this.id + ")";
        }
    }
}
