/*
 * Groups the parts of a message draft: target, body, priority, an optional reply reference, a
 * read-request flag and an alias id. Unlike the other records here, its constructor takes no
 * marker argument. Every reference field goes through Objects in equals and hashCode, so null
 * values do not throw there.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

/**
 * Record of FfiConverterTypeMessageDraftUi: 6 fields in wire order.
 */
public final class MessageDraftUi {
    private final MessageTargetUi target;
    private final DraftBodyUi body;
    private final MessagePriorityUi priority;
    private final String replyTo;
    /**
     * The only primitive field. It is compared with == and hashed with Boolean.hashCode, which
     * gives 1231 for true and 1237 for false.
     */
    private final boolean requestRead;
    private final String aliasId;

    /**
     * Stores the arguments as given, with no null or consistency checks; any validation happens
     * wherever the draft is later consumed.
     */
    public MessageDraftUi(
            MessageTargetUi target,
            DraftBodyUi body,
            MessagePriorityUi priority,
            String replyTo,
            boolean requestRead,
            String aliasId) {
        this.target = target;
        this.body = body;
        this.priority = priority;
        this.replyTo = replyTo;
        this.requestRead = requestRead;
        this.aliasId = aliasId;
    }

    public final MessageTargetUi getTarget() {
        return this.target;
    }

    public final DraftBodyUi getBody() {
        return this.body;
    }

    public final MessagePriorityUi getPriority() {
        return this.priority;
    }

    public final String getReplyTo() {
        return this.replyTo;
    }

    public final boolean getRequestRead() {
        return this.requestRead;
    }

    public final String getAliasId() {
        return this.aliasId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageDraftUi)) {
            return false;
        }
        MessageDraftUi that = (MessageDraftUi) other;
        // Equality on target, body and priority delegates to those types' own equals. All six
        // fields must match, so two drafts that differ only in requestRead are unequal.
        return Objects.equals(this.target, that.target)
                && Objects.equals(this.body, that.body)
                && Objects.equals(this.priority, that.priority)
                && Objects.equals(this.replyTo, that.replyTo)
                && this.requestRead == that.requestRead
                && Objects.equals(this.aliasId, that.aliasId);
    }

    @Override
    public final int hashCode() {
        // Folds the six fields in declaration order with a multiplier of 31, matching the fields
        // that equals compares.
        int result = Objects.hashCode(this.target);
        result = result * 31 + Objects.hashCode(this.body);
        result = result * 31 + Objects.hashCode(this.priority);
        result = result * 31 + Objects.hashCode(this.replyTo);
        result = result * 31 + Boolean.hashCode(this.requestRead);
        result = result * 31 + Objects.hashCode(this.aliasId);
        return result;
    }

    @Override
    public final String toString() {
        // Nested values print through their own toString, and null fields print as "null".
        return "MessageDraftUi(target=" + this.target
                + ", body=" + this.body
                + ", priority=" + this.priority
                + ", replyTo=" + this.replyTo
                + ", requestRead=" + this.requestRead
                + ", aliasId=" + this.aliasId
                + ")";
    }
}
