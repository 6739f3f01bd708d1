/*
 * Converts a ConversationUi to and from a ByteBuffer by handing each of its ten fields, in a fixed
 * order, to the converter for its type, with FfiConverterTypeConversationKindUi handling the kind.
 * The three unsigned-int counters use FfiConverterUInt's read_OGnWXxg, allocationSize_j8A87jM and
 * write_qim9Vi0 members, while the other fields use the generic read, allocationSize_I7RO_PI and
 * write. Reading, sizing and writing must keep the same field sequence, or a buffer written by one
 * cannot be read back by another.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeConversationUi implements FfiConverterRustBuffer<ConversationUi>{
    public static final FfiConverterTypeConversationUi INSTANCE = new FfiConverterTypeConversationUi();
    private FfiConverterTypeConversationUi() {
    }
    @Override
    public ConversationUi read(ByteBuffer buf) {
        // Each read consumes its field before the next begins, so the argument order is the wire
        // order; the final null fills the last constructor parameter without touching the buffer.
        return new ConversationUi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypeConversationKindUi.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalULong.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterOptionalULong.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(ConversationUi value) {
        // The size is the sum of the per-field sizes, and the kind always adds 4 bytes through its
        // enum converter.
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getConversationId()) +
            FfiConverterTypeConversationKindUi.INSTANCE.allocationSize_I7RO_PI(value.getKind()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getRefId()) +
            FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getTalkgroupId()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getProvisional()) +
            FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getUnread()) +
            FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getUnreadEmergency()) +
            FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getMessageCount()) +
            FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getLastMessageMs()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getOlderUnavailable())
        );
    }

    @Override
    public void write(ConversationUi value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getConversationId(), buf);
        FfiConverterTypeConversationKindUi.INSTANCE.write(value.getKind(), buf);
        FfiConverterString.INSTANCE.write(value.getRefId(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getTalkgroupId(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getProvisional(), buf);
        // The three counters are written in the order unread, unreadEmergency, messageCount,
        // matching the three read_OGnWXxg calls in read.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getUnread(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getUnreadEmergency(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getMessageCount(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getLastMessageMs(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getOlderUnavailable(), buf);
    }
}
