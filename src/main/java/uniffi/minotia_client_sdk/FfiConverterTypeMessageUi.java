/*
 * Converts MessageUi records to and from the byte format shared with the native side. Fields are
 * laid out one after another, with no tags or separators. read rebuilds a record by calling each
 * field type's converter in a fixed sequence. allocationSize_I7RO_PI adds up the per-field sizes
 * so a buffer can be sized before writing, and write emits the same 18 fields in the same
 * sequence. The private constructor leaves INSTANCE as the only instance.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMessageUi implements FfiConverterRustBuffer<MessageUi> {
   public static final int $stable = 0;
   public static final FfiConverterTypeMessageUi INSTANCE;

   private FfiConverterTypeMessageUi() {
   }

   @Override
   public MessageUi read(ByteBuffer buf) {
      // Java evaluates arguments left to right, so each call consumes the next field from buf.
      // Swapping two reads of the same type, such as the two leading strings, would silently
      // exchange messageId and conversationId rather than fail. The three booleans are unboxed
      // with booleanValue. The last constructor argument is always null and is never taken from
      // the buffer.
      return new MessageUi(
         FfiConverterString.INSTANCE.read(buf),
         FfiConverterString.INSTANCE.read(buf),
         FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
         FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
         FfiConverterString.INSTANCE.read(buf),
         FfiConverterOptionalString.INSTANCE.read(buf),
         FfiConverterTypeMessageOriginUi.INSTANCE.read(buf),
         FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
         FfiConverterTypeMessagePriorityUi.INSTANCE.read(buf),
         FfiConverterTypeMessageBodyUi.INSTANCE.read(buf),
         FfiConverterOptionalString.INSTANCE.read(buf),
         FfiConverterTypeMessageStateUi.INSTANCE.read(buf),
         FfiConverterOptionalTypeMessageFailureUi.INSTANCE.read(buf),
         FfiConverterOptionalUInt.INSTANCE.read(buf),
         FfiConverterOptionalUInt.INSTANCE.read(buf),
         FfiConverterOptionalUInt.INSTANCE.read(buf),
         FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
         FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
         null
      );
   }

   @Override
   public long allocationSize_I7RO_PI(MessageUi value) {
      // Must mirror write term for term, because the total is the byte count write will produce. A
      // field added to write but not here leaves the buffer too small. Optional fields such as
      // senderAliasId and failure add whatever their own converter reports for a present or absent
      // value.
      return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMessageId())
         + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getConversationId())
         + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getConvSeq())
         + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSentAtMs())
         + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSenderUserId())
         + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSenderAliasId())
         + FfiConverterTypeMessageOriginUi.INSTANCE.allocationSize_I7RO_PI(value.getOrigin())
         + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getOwn())
         + FfiConverterTypeMessagePriorityUi.INSTANCE.allocationSize_I7RO_PI(value.getPriority())
         + FfiConverterTypeMessageBodyUi.INSTANCE.allocationSize_I7RO_PI(value.getBody())
         + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getReplyTo())
         + FfiConverterTypeMessageStateUi.INSTANCE.allocationSize_I7RO_PI(value.getState())
         + FfiConverterOptionalTypeMessageFailureUi.INSTANCE.allocationSize_I7RO_PI(value.getFailure())
         + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getDeliveredCount())
         + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getReadCount())
         + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getRecipientCount())
         + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getUnread())
         + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getOffnet());
   }

   @Override
   public void write(MessageUi value, ByteBuffer buf) {
      // The order here is the wire order and must stay identical to read and to
      // allocationSize_I7RO_PI. The other side has no field names to resynchronise on, so a
      // misplaced field shifts every later one.
      FfiConverterString.INSTANCE.write(value.getMessageId(), buf);
      FfiConverterString.INSTANCE.write(value.getConversationId(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getConvSeq(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSentAtMs(), buf);
      FfiConverterString.INSTANCE.write(value.getSenderUserId(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getSenderAliasId(), buf);
      FfiConverterTypeMessageOriginUi.INSTANCE.write(value.getOrigin(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getOwn(), buf);
      FfiConverterTypeMessagePriorityUi.INSTANCE.write(value.getPriority(), buf);
      FfiConverterTypeMessageBodyUi.INSTANCE.write(value.getBody(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getReplyTo(), buf);
      FfiConverterTypeMessageStateUi.INSTANCE.write(value.getState(), buf);
      FfiConverterOptionalTypeMessageFailureUi.INSTANCE.write(value.getFailure(), buf);
      FfiConverterOptionalUInt.INSTANCE.write(value.getDeliveredCount(), buf);
      FfiConverterOptionalUInt.INSTANCE.write(value.getReadCount(), buf);
      FfiConverterOptionalUInt.INSTANCE.write(value.getRecipientCount(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getUnread(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getOffnet(), buf);
   }

   static {
      INSTANCE = new FfiConverterTypeMessageUi();
   }
}
