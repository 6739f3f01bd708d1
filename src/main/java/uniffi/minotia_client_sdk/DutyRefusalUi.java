/*
 * Models why a duty change was refused as a closed set of variants: three carry no data and exist
 * as single shared instances, while Other carries a numeric code. Each data-less variant has a
 * private constructor and one INSTANCE, so the inherited identity equals is enough to compare
 * them. Other instead defines value equality on its code.
 */
package uniffi.minotia_client_sdk;

import unnamed.ConstructorMarker;

/**
 * Tagged union of FfiConverterTypeDutyRefusalUi; wire tags: 1 NotAllowed, 2 EmergencyActive, 3
 * Unavailable, 4 Other.
 */
public abstract class DutyRefusalUi {

    /**
     * Private, so only the nested variants can extend the class and the set of cases stays closed.
     */
    private DutyRefusalUi() {
    }

    public static final class NotAllowed extends DutyRefusalUi {
        public static final NotAllowed INSTANCE = new NotAllowed();

        private NotAllowed() {
        }

        @Override
        public final String toString() {
            return "NotAllowed";
        }
    }

    public static final class EmergencyActive extends DutyRefusalUi {
        public static final EmergencyActive INSTANCE = new EmergencyActive();

        private EmergencyActive() {
        }

        @Override
        public final String toString() {
            return "EmergencyActive";
        }
    }

    public static final class Unavailable extends DutyRefusalUi {
        public static final Unavailable INSTANCE = new Unavailable();

        private Unavailable() {
        }

        @Override
        public final String toString() {
            return "Unavailable";
        }
    }

    public static final class Other extends DutyRefusalUi {
        private final long code;

        public Other(long code, ConstructorMarker constructorMarker) {
            this.code = code;
        }

        public final long getCode() {
            return this.code;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Other)) {
                return false;
            }
            Other that = (Other) other;
            return this.code == that.code;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(this.code);
        }

        @Override
        public final String toString() {
            // The code is printed as unsigned, so a stored -1 reads as 18446744073709551615.
            return "Other(code=" + Long.toUnsignedString(this.code) + ")";
        }
    }
}
