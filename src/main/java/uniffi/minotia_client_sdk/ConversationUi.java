/*
 * Holds one conversation's data: an id, a ConversationKindUi, a reference id, wrapped talkgroup
 * and last-message values, a provisional flag, three int counters and an olderUnavailable flag.
 * Fields are stored as given and exposed by getters, and equals, hashCode and toString cover all
 * ten in declaration order. The counters are treated as unsigned 32-bit values only when printed.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.ULongValue;

/**
 * Record of FfiConverterTypeConversationUi: 10 fields in wire order. The trailing ConstructorMarker
 * is always null.
 */
public final class ConversationUi {
    private final String conversationId;
    private final ConversationKindUi kind;
    private final String refId;
    /**
     * A wrapper rather than a primitive long, unlike in ChannelUi and ClipUi, so this field can be
     * null, and null then compares equal to null.
     */
    private final ULongValue talkgroupId;
    private final boolean provisional;
    /**
     * The three counters are Java ints printed with Integer.toUnsignedString, so -1 is shown as
     * 4294967295, but == and Integer.hashCode use the signed bits.
     */
    private final int unread;
    private final int unreadEmergency;
    private final int messageCount;
    private final ULongValue lastMessageMs;
    private final boolean olderUnavailable;

    public ConversationUi(
            String conversationId,
            ConversationKindUi kind,
            String refId,
            ULongValue talkgroupId,
            boolean provisional,
            int unread,
            int unreadEmergency,
            int messageCount,
            ULongValue lastMessageMs,
            boolean olderUnavailable,
            ConstructorMarker constructorMarker) {
        // Stored without range or consistency checks, so, for example, unreadEmergency larger than
        // unread, or unread above messageCount, is accepted as is.
        this.conversationId = conversationId;
        this.kind = kind;
        this.refId = refId;
        this.talkgroupId = talkgroupId;
        this.provisional = provisional;
        this.unread = unread;
        this.unreadEmergency = unreadEmergency;
        this.messageCount = messageCount;
        this.lastMessageMs = lastMessageMs;
        this.olderUnavailable = olderUnavailable;
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    public final ConversationKindUi getKind() {
        return this.kind;
    }

    public final String getRefId() {
        return this.refId;
    }

    public final ULongValue getTalkgroupId() {
        return this.talkgroupId;
    }

    public final boolean getProvisional() {
        return this.provisional;
    }

    /**
     * Returns the signed int; a count above 2147483647 reads as negative here, so comparisons or
     * arithmetic on it need Integer.compareUnsigned or Integer.toUnsignedLong.
     */
    public final int getUnread() {
        return this.unread;
    }

    public final int getUnreadEmergency() {
        return this.unreadEmergency;
    }

    public final int getMessageCount() {
        return this.messageCount;
    }

    public final ULongValue getLastMessageMs() {
        return this.lastMessageMs;
    }

    public final boolean getOlderUnavailable() {
        return this.olderUnavailable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationUi)) {
            return false;
        }
        ConversationUi that = (ConversationUi) other;
        // Objects.equals on kind amounts to identity for enum constants and tolerates null; the
        // int counters compare by bits, which matches unsigned equality.
        return Objects.equals(this.conversationId, that.conversationId)
                && Objects.equals(this.kind, that.kind)
                && Objects.equals(this.refId, that.refId)
                && Objects.equals(this.talkgroupId, that.talkgroupId)
                && this.provisional == that.provisional
                && this.unread == that.unread
                && this.unreadEmergency == that.unreadEmergency
                && this.messageCount == that.messageCount
                && Objects.equals(this.lastMessageMs, that.lastMessageMs)
                && this.olderUnavailable == that.olderUnavailable;
    }

    @Override
    public final int hashCode() {
        int result = Objects.hashCode(this.conversationId);
        result = result * 31 + Objects.hashCode(this.kind);
        result = result * 31 + Objects.hashCode(this.refId);
        result = result * 31 + Objects.hashCode(this.talkgroupId);
        result = result * 31 + Boolean.hashCode(this.provisional);
        // Integer.hashCode returns the value itself, so an unread count of 3 adds 3 after the
        // running result is multiplied by 31.
        result = result * 31 + Integer.hashCode(this.unread);
        result = result * 31 + Integer.hashCode(this.unreadEmergency);
        result = result * 31 + Integer.hashCode(this.messageCount);
        result = result * 31 + Objects.hashCode(this.lastMessageMs);
        result = result * 31 + Boolean.hashCode(this.olderUnavailable);
        return result;
    }

    @Override
    public final String toString() {
        // talkgroupId and lastMessageMs print through their own toString, or as null when absent,
        // unlike ChannelUi, which prints its talkgroupId directly as an unsigned number.
        return "ConversationUi(conversationId=" + this.conversationId
                + ", kind=" + this.kind
                + ", refId=" + this.refId
                + ", talkgroupId=" + this.talkgroupId
                + ", provisional=" + this.provisional
                + ", unread=" + Integer.toUnsignedString(this.unread)
                + ", unreadEmergency=" + Integer.toUnsignedString(this.unreadEmergency)
                + ", messageCount=" + Integer.toUnsignedString(this.messageCount)
                + ", lastMessageMs=" + this.lastMessageMs
                + ", olderUnavailable=" + this.olderUnavailable
                + ")";
    }
}
