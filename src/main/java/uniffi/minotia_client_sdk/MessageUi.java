/*
 * Immutable eighteen-field value with getters, value equality and a printable form. It carries
 * Strings for ids and the reply reference, two longs, enum references for origin, priority, state
 * and failure, a MessageBodyUi, three UIntValue counts and three primitive booleans. Primitives
 * are compared with == and references with Objects.equals, so nulls in any reference field are
 * tolerated by equals, hashCode and toString. Nothing is validated at construction. The
 * constructor, equals, hashCode and toString all follow declaration order, so a field change must
 * be made in all four.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.UIntValue;

/**
 * Record of FfiConverterTypeMessageUi: 18 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class MessageUi {
    private final String messageId;
    private final String conversationId;
    /**
     * convSeq and sentAtMs are compared and hashed as signed longs; only toString shows them
     * unsigned.
     */
    private final long convSeq;
    private final long sentAtMs;
    private final String senderUserId;
    private final String senderAliasId;
    private final MessageOriginUi origin;
    /**
     * own, unread and offnet are primitives, never null. Boolean.hashCode maps them to 1231 for
     * true and 1237 for false.
     */
    private final boolean own;
    private final MessagePriorityUi priority;
    /**
     * Held by reference. This record's equality and hash defer to MessageBodyUi's own equals and
     * hashCode.
     */
    private final MessageBodyUi body;
    private final String replyTo;
    private final MessageStateUi state;
    /**
     * An enum reference with no null check. Objects.equals treats two nulls as equal and hashCode
     * counts null as 0.
     */
    private final MessageFailureUi failure;
    /**
     * The three counts are wrapper objects. Their equality and hashing rest on UIntValue's equals
     * and hashCode.
     */
    private final UIntValue deliveredCount;
    private final UIntValue readCount;
    private final UIntValue recipientCount;
    private final boolean unread;
    private final boolean offnet;

    /**
     * Assigns all eighteen arguments unchanged and drops the ConstructorMarker. Runs of same-typed
     * parameters (Strings, the two longs, the three UIntValue counts, the booleans) mean swapped
     * arguments compile silently, so call sites must match this exact order.
     */
    public MessageUi(
            String messageId,
            String conversationId,
            long convSeq,
            long sentAtMs,
            String senderUserId,
            String senderAliasId,
            MessageOriginUi origin,
            boolean own,
            MessagePriorityUi priority,
            MessageBodyUi body,
            String replyTo,
            MessageStateUi state,
            MessageFailureUi failure,
            UIntValue deliveredCount,
            UIntValue readCount,
            UIntValue recipientCount,
            boolean unread,
            boolean offnet,
            ConstructorMarker constructorMarker) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.convSeq = convSeq;
        this.sentAtMs = sentAtMs;
        this.senderUserId = senderUserId;
        this.senderAliasId = senderAliasId;
        this.origin = origin;
        this.own = own;
        this.priority = priority;
        this.body = body;
        this.replyTo = replyTo;
        this.state = state;
        this.failure = failure;
        this.deliveredCount = deliveredCount;
        this.readCount = readCount;
        this.recipientCount = recipientCount;
        this.unread = unread;
        this.offnet = offnet;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    public final long getConvSeq() {
        return this.convSeq;
    }

    public final long getSentAtMs() {
        return this.sentAtMs;
    }

    public final String getSenderUserId() {
        return this.senderUserId;
    }

    public final String getSenderAliasId() {
        return this.senderAliasId;
    }

    public final MessageOriginUi getOrigin() {
        return this.origin;
    }

    public final boolean getOwn() {
        return this.own;
    }

    public final MessagePriorityUi getPriority() {
        return this.priority;
    }

    public final MessageBodyUi getBody() {
        return this.body;
    }

    public final String getReplyTo() {
        return this.replyTo;
    }

    public final MessageStateUi getState() {
        return this.state;
    }

    public final MessageFailureUi getFailure() {
        return this.failure;
    }

    public final UIntValue getDeliveredCount() {
        return this.deliveredCount;
    }

    public final UIntValue getReadCount() {
        return this.readCount;
    }

    public final UIntValue getRecipientCount() {
        return this.recipientCount;
    }

    public final boolean getUnread() {
        return this.unread;
    }

    public final boolean getOffnet() {
        return this.offnet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageUi)) {
            return false;
        }
        MessageUi that = (MessageUi) other;
        // Short-circuits at the first mismatch. Sharing a messageId is not enough: every other
        // field must match too, so two snapshots of one message in different states are unequal.
        return Objects.equals(this.messageId, that.messageId)
                && Objects.equals(this.conversationId, that.conversationId)
                && this.convSeq == that.convSeq
                && this.sentAtMs == that.sentAtMs
                && Objects.equals(this.senderUserId, that.senderUserId)
                && Objects.equals(this.senderAliasId, that.senderAliasId)
                && Objects.equals(this.origin, that.origin)
                && this.own == that.own
                && Objects.equals(this.priority, that.priority)
                && Objects.equals(this.body, that.body)
                && Objects.equals(this.replyTo, that.replyTo)
                && Objects.equals(this.state, that.state)
                && Objects.equals(this.failure, that.failure)
                && Objects.equals(this.deliveredCount, that.deliveredCount)
                && Objects.equals(this.readCount, that.readCount)
                && Objects.equals(this.recipientCount, that.recipientCount)
                && this.unread == that.unread
                && this.offnet == that.offnet;
    }

    @Override
    public final int hashCode() {
        // Starts from messageId's hash (0 if null), then for each later field multiplies by 31 and
        // adds. For example, a null messageId and a conversationId hashing to 5 give 5 after the
        // second step. Adding, removing or reordering a field changes every hash.
        int result = Objects.hashCode(this.messageId);
        result = result * 31 + Objects.hashCode(this.conversationId);
        result = result * 31 + Long.hashCode(this.convSeq);
        result = result * 31 + Long.hashCode(this.sentAtMs);
        result = result * 31 + Objects.hashCode(this.senderUserId);
        result = result * 31 + Objects.hashCode(this.senderAliasId);
        result = result * 31 + Objects.hashCode(this.origin);
        result = result * 31 + Boolean.hashCode(this.own);
        result = result * 31 + Objects.hashCode(this.priority);
        result = result * 31 + Objects.hashCode(this.body);
        result = result * 31 + Objects.hashCode(this.replyTo);
        result = result * 31 + Objects.hashCode(this.state);
        result = result * 31 + Objects.hashCode(this.failure);
        result = result * 31 + Objects.hashCode(this.deliveredCount);
        result = result * 31 + Objects.hashCode(this.readCount);
        result = result * 31 + Objects.hashCode(this.recipientCount);
        result = result * 31 + Boolean.hashCode(this.unread);
        result = result * 31 + Boolean.hashCode(this.offnet);
        return result;
    }

    @Override
    public final String toString() {
        // convSeq=-1 prints as 18446744073709551615. body, failure and the counts use their own
        // toString, and null references print as null.
        return "MessageUi(messageId=" + this.messageId
                + ", conversationId=" + this.conversationId
                + ", convSeq=" + Long.toUnsignedString(this.convSeq)
                + ", sentAtMs=" + Long.toUnsignedString(this.sentAtMs)
                + ", senderUserId=" + this.senderUserId
                + ", senderAliasId=" + this.senderAliasId
                + ", origin=" + this.origin
                + ", own=" + this.own
                + ", priority=" + this.priority
                + ", body=" + this.body
                + ", replyTo=" + this.replyTo
                + ", state=" + this.state
                + ", failure=" + this.failure
                + ", deliveredCount=" + this.deliveredCount
                + ", readCount=" + this.readCount
                + ", recipientCount=" + this.recipientCount
                + ", unread=" + this.unread
                + ", offnet=" + this.offnet
                + ")";
    }
}
