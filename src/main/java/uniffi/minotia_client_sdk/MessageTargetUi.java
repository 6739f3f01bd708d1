/*
 * Closed set of five target variants. The private constructor leaves the nested classes as the
 * only subclasses, so instanceof checks over Conversation, User, Alias, Talkgroup and Incident
 * cover every case. Four variants wrap one String id and Talkgroup wraps a long. Each variant's
 * equals accepts only its own class, so a User and an Alias holding the same id string are never
 * equal. Every variant is immutable, and its hashCode uses only its one field.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Tagged union of FfiConverterTypeMessageTargetUi; wire tags: 1 Conversation, 2 User, 3 Alias, 4
 * Talkgroup, 5 Incident.
 */
public abstract class MessageTargetUi {

    /**
     * Private, so no class outside this one can extend it and the variant set stays fixed.
     */
    private MessageTargetUi() {
    }

    public static final class Conversation extends MessageTargetUi {
        private final String conversationId;

        /**
         * Stores the id unchecked. A null id is kept, hashes to 0 and equals another null-id
         * Conversation.
         */
        public Conversation(String conversationId) {
            this.conversationId = conversationId;
        }

        public final String getConversationId() {
            return this.conversationId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof check is against a final class, so a different variant with the same
            // id string returns false here.
            if (!(other instanceof Conversation)) {
                return false;
            }
            Conversation that = (Conversation) other;
            return Objects.equals(this.conversationId, that.conversationId);
        }

        @Override
        public final int hashCode() {
            // Hash of the id alone, consistent with equals; null gives 0.
            return Objects.hashCode(this.conversationId);
        }

        @Override
        public final String toString() {
            return "Conversation(conversationId=" + this.conversationId + ")";
        }
    }

    public static final class User extends MessageTargetUi {
        private final String userId;

        /**
         * No null check; a null userId prints as userId=null and hashes to 0.
         */
        public User(String userId) {
            this.userId = userId;
        }

        public final String getUserId() {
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
            return Objects.equals(this.userId, that.userId);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.userId);
        }

        @Override
        public final String toString() {
            return "User(userId=" + this.userId + ")";
        }
    }

    public static final class Alias extends MessageTargetUi {
        private final String aliasId;

        /**
         * Same pattern as Conversation: the id is stored as given, and equality and hashing use it
         * alone.
         */
        public Alias(String aliasId) {
            this.aliasId = aliasId;
        }

        public final String getAliasId() {
            return this.aliasId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Alias)) {
                return false;
            }
            Alias that = (Alias) other;
            return Objects.equals(this.aliasId, that.aliasId);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.aliasId);
        }

        @Override
        public final String toString() {
            return "Alias(aliasId=" + this.aliasId + ")";
        }
    }

    public static final class Talkgroup extends MessageTargetUi {
        private final long talkgroupId;

        /**
         * Keeps only the long id. The ConstructorMarker argument is never read, so callers may
         * pass null.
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
            // Compares the signed long with ==, so the unsigned rendering in toString plays no
            // part in equality.
            return this.talkgroupId == that.talkgroupId;
        }

        @Override
        public final int hashCode() {
            // Long.hashCode XORs the high and low 32 bits, so an id of -1 hashes to 0.
            return Long.hashCode(this.talkgroupId);
        }

        @Override
        public final String toString() {
            // Printed unsigned: talkgroupId -1 shows as 18446744073709551615.
            return "Talkgroup(talkgroupId=" + Long.toUnsignedString(this.talkgroupId) + ")";
        }
    }

    public static final class Incident extends MessageTargetUi {
        private final String incidentId;

        /**
         * The id is kept unchecked; a null id prints as incidentId=null.
         */
        public Incident(String incidentId) {
            this.incidentId = incidentId;
        }

        public final String getIncidentId() {
            return this.incidentId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Incident)) {
                return false;
            }
            Incident that = (Incident) other;
            return Objects.equals(this.incidentId, that.incidentId);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.incidentId);
        }

        @Override
        public final String toString() {
            return "Incident(incidentId=" + this.incidentId + ")";
        }
    }
}
