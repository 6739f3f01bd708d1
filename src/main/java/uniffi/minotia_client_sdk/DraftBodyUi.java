/*
 * Models the body of a draft message as a closed set of four immutable variants, each a nested
 * final class with its own fields, equals, hashCode and toString. The base class holds no state,
 * so callers pick a variant by its class and read its fields through getters. No variant checks
 * its arguments, so any field may be null.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

/**
 * Tagged union of FfiConverterTypeDraftBodyUi; wire tags: 1 Text, 2 Status, 3 Location, 4
 * EmergencyAlert.
 */
public abstract class DraftBodyUi {

    /**
     * Private, so only the four nested classes can extend DraftBodyUi; adding a new body kind
     * means adding another nested class here.
     */
    private DraftBodyUi() {
    }

    public static final class Text extends DraftBodyUi {
        private final String text;

        public Text(String text) {
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality is per variant. Text("a") and Status("a") share the hash
            // Objects.hashCode("a") but are never equal, because each instanceof test names only
            // its own class.
            if (!(other instanceof Text)) {
                return false;
            }
            Text that = (Text) other;
            return Objects.equals(this.text, that.text);
        }

        @Override
        public final int hashCode() {
            // A single-field hash is just that field's hash, which is 0 when text is null.
            return Objects.hashCode(this.text);
        }

        @Override
        public final String toString() {
            // Prints as Text(text=hi) for the text "hi", showing the variant name without the
            // DraftBodyUi prefix.
            return "Text(text=" + this.text + ")";
        }
    }

    public static final class Status extends DraftBodyUi {
        private final String statusId;

        public Status(String statusId) {
            this.statusId = statusId;
        }

        public final String getStatusId() {
            return this.statusId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Status)) {
                return false;
            }
            Status that = (Status) other;
            return Objects.equals(this.statusId, that.statusId);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.statusId);
        }

        @Override
        public final String toString() {
            return "Status(statusId=" + this.statusId + ")";
        }
    }

    public static final class Location extends DraftBodyUi {
        /**
         * Both Location and EmergencyAlert hold a MessageLocationUi, and their equality depends on
         * its equals.
         */
        private final MessageLocationUi location;

        public Location(MessageLocationUi location) {
            this.location = location;
        }

        public final MessageLocationUi getLocation() {
            return this.location;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Location)) {
                return false;
            }
            Location that = (Location) other;
            return Objects.equals(this.location, that.location);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.location);
        }

        @Override
        public final String toString() {
            return "Location(location=" + this.location + ")";
        }
    }

    /**
     * The only variant with several fields. All four must match for equals, and a null location
     * equals only another null location.
     */
    public static final class EmergencyAlert extends DraftBodyUi {
        private final EmergencyKindUi kind;
        private final String emergencyId;
        private final String text;
        private final MessageLocationUi location;

        public EmergencyAlert(
                EmergencyKindUi kind,
                String emergencyId,
                String text,
                MessageLocationUi location) {
            this.kind = kind;
            this.emergencyId = emergencyId;
            this.text = text;
            this.location = location;
        }

        public final EmergencyKindUi getKind() {
            return this.kind;
        }

        public final String getEmergencyId() {
            return this.emergencyId;
        }

        public final String getText() {
            return this.text;
        }

        public final MessageLocationUi getLocation() {
            return this.location;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmergencyAlert)) {
                return false;
            }
            EmergencyAlert that = (EmergencyAlert) other;
            return Objects.equals(this.kind, that.kind)
                    && Objects.equals(this.emergencyId, that.emergencyId)
                    && Objects.equals(this.text, that.text)
                    && Objects.equals(this.location, that.location);
        }

        @Override
        public final int hashCode() {
            // Folds kind, emergencyId, text and location in that order with 31. With all four null
            // the result is 0; giving only text a value raises the result by 31 times that text's
            // hash.
            int result = Objects.hashCode(this.kind);
            result = result * 31 + Objects.hashCode(this.emergencyId);
            result = result * 31 + Objects.hashCode(this.text);
            result = result * 31 + Objects.hashCode(this.location);
            return result;
        }

        @Override
        public final String toString() {
            // The nested location prints through its own toString.
            return "EmergencyAlert(kind=" + this.kind
                    + ", emergencyId=" + this.emergencyId
                    + ", text=" + this.text
                    + ", location=" + this.location
                    + ")";
        }
    }
}
