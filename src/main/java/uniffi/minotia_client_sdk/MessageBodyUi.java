/*
 * Represents the content of a received message as one of eight nested cases: plain text, a status,
 * a location, an emergency alert, a file, a system notice, a recalled placeholder and an
 * unsupported placeholder. The private base constructor closes the set, so dispatch by instanceof
 * over the eight cases is complete. Every case is an immutable value whose equals and hashCode
 * combine its fields through Objects, so null fields are handled. Location and EmergencyAlert both
 * hold a MessageLocationUi, so their equality depends on that type's own equals.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Tagged union of FfiConverterTypeMessageBodyUi; wire tags: 1 Text, 2 Status, 3 Location, 4
 * EmergencyAlert, 5 File, 6 System, 7 Recalled, 8 Unsupported.
 */
public abstract class MessageBodyUi {

    /**
     * Private, so only the eight classes nested here can extend MessageBodyUi.
     */
    private MessageBodyUi() {
    }

    /**
     * Holds only the text. A null text equals another null text and prints as Text(text=null).
     */
    public static final class Text extends MessageBodyUi {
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
            if (!(other instanceof Text)) {
                return false;
            }
            Text that = (Text) other;
            return Objects.equals(this.text, that.text);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.text);
        }

        @Override
        public final String toString() {
            return "Text(text=" + this.text + ")";
        }
    }

    /**
     * Two string ids; both must match for equality, and either may be null.
     */
    public static final class Status extends MessageBodyUi {
        private final String statusId;
        private final String targetAliasId;

        public Status(String statusId, String targetAliasId) {
            this.statusId = statusId;
            this.targetAliasId = targetAliasId;
        }

        public final String getStatusId() {
            return this.statusId;
        }

        public final String getTargetAliasId() {
            return this.targetAliasId;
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
            return Objects.equals(this.statusId, that.statusId)
                    && Objects.equals(this.targetAliasId, that.targetAliasId);
        }

        @Override
        public final int hashCode() {
            // statusId is hashed first, so swapping the two ids usually changes the hash even
            // though each string is the same.
            int result = Objects.hashCode(this.statusId);
            result = result * 31 + Objects.hashCode(this.targetAliasId);
            return result;
        }

        @Override
        public final String toString() {
            return "Status(statusId=" + this.statusId
                    + ", targetAliasId=" + this.targetAliasId
                    + ")";
        }
    }

    /**
     * A thin wrapper: equality, hash and text all come from the wrapped MessageLocationUi.
     */
    public static final class Location extends MessageBodyUi {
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
     * Holds a kind, an id, free text and an optional location together. All four are compared
     * through Objects.equals, so the MessageLocationUi and EmergencyKindUi types decide their own
     * parts of equality.
     */
    public static final class EmergencyAlert extends MessageBodyUi {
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
            // The hash folds kind, emergencyId, text and location in that order; the order must
            // match the field order used in equals only by content, not by position.
            int result = Objects.hashCode(this.kind);
            result = result * 31 + Objects.hashCode(this.emergencyId);
            result = result * 31 + Objects.hashCode(this.text);
            result = result * 31 + Objects.hashCode(this.location);
            return result;
        }

        @Override
        public final String toString() {
            return "EmergencyAlert(kind=" + this.kind
                    + ", emergencyId=" + this.emergencyId
                    + ", text=" + this.text
                    + ", location=" + this.location
                    + ")";
        }
    }

    /**
     * Pairs an AttachmentUi with a caption; both go through Objects, so a null caption is handled.
     */
    public static final class File extends MessageBodyUi {
        private final AttachmentUi attachment;
        private final String caption;

        public File(AttachmentUi attachment, String caption) {
            this.attachment = attachment;
            this.caption = caption;
        }

        public final AttachmentUi getAttachment() {
            return this.attachment;
        }

        public final String getCaption() {
            return this.caption;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof File)) {
                return false;
            }
            File that = (File) other;
            return Objects.equals(this.attachment, that.attachment)
                    && Objects.equals(this.caption, that.caption);
        }

        @Override
        public final int hashCode() {
            int result = Objects.hashCode(this.attachment);
            result = result * 31 + Objects.hashCode(this.caption);
            return result;
        }

        @Override
        public final String toString() {
            return "File(attachment=" + this.attachment + ", caption=" + this.caption + ")";
        }
    }

    /**
     * This nested class shadows java.lang.System inside MessageBodyUi, so any code here that needs
     * the JDK class must write java.lang.System in full.
     */
    public static final class System extends MessageBodyUi {
        private final long systemKind;

        /**
         * The marker argument is never read; systemKind holds an unsigned 64-bit code in a signed
         * long.
         */
        public System(long systemKind, ConstructorMarker constructorMarker) {
            this.systemKind = systemKind;
        }

        public final long getSystemKind() {
            return this.systemKind;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof System)) {
                return false;
            }
            System that = (System) other;
            return this.systemKind == that.systemKind;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(this.systemKind);
        }

        @Override
        public final String toString() {
            // Prints the code unsigned, so -1L shows as 18446744073709551615.
            return "System(systemKind=" + Long.toUnsignedString(this.systemKind) + ")";
        }
    }

    /**
     * Keeps only who recalled the message and when, in unsigned epoch-style milliseconds; the
     * recalled content is not held here.
     */
    public static final class Recalled extends MessageBodyUi {
        private final String byUserId;
        private final long atMs;

        /**
         * The marker argument is never read.
         */
        public Recalled(String byUserId, long atMs, ConstructorMarker constructorMarker) {
            this.byUserId = byUserId;
            this.atMs = atMs;
        }

        public final String getByUserId() {
            return this.byUserId;
        }

        public final long getAtMs() {
            return this.atMs;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Recalled)) {
                return false;
            }
            Recalled that = (Recalled) other;
            // byUserId goes through Objects.equals to allow null, and atMs is compared bit for
            // bit.
            return Objects.equals(this.byUserId, that.byUserId)
                    && this.atMs == that.atMs;
        }

        @Override
        public final int hashCode() {
            int result = Objects.hashCode(this.byUserId);
            result = result * 31 + Long.hashCode(this.atMs);
            return result;
        }

        @Override
        public final String toString() {
            return "Recalled(byUserId=" + this.byUserId
                    + ", atMs=" + Long.toUnsignedString(this.atMs)
                    + ")";
        }
    }

    /**
     * Carries only the numeric kind and no content, so a display can still show a placeholder for
     * it.
     */
    public static final class Unsupported extends MessageBodyUi {
        private final long kind;

        /**
         * The marker argument is never read; kind is an unsigned 64-bit code in a signed long.
         */
        public Unsupported(long kind, ConstructorMarker constructorMarker) {
            this.kind = kind;
        }

        public final long getKind() {
            return this.kind;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Unsupported)) {
                return false;
            }
            Unsupported that = (Unsupported) other;
            return this.kind == that.kind;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(this.kind);
        }

        @Override
        public final String toString() {
            // Prints kind unsigned, so a code at or above 2^63 still shows as positive.
            return "Unsupported(kind=" + Long.toUnsignedString(this.kind) + ")";
        }
    }
}
