/*
 * Encodes the FloorUi variants as a 4-byte tag from 1 to 9 followed by that variant's fields,
 * delegating each field to its own converter. read switches on the tag and rebuilds the variant,
 * and write chooses the tag with an instanceof chain and writes the fields in the same order.
 * allocationSize_I7RO_PI adds 4 bytes for the tag to the sum of the field sizes. Idle and
 * Requesting carry no fields and come back as shared singleton instances, while each other variant
 * is built fresh on every read. All three methods must agree on tag numbers and field order for a
 * value to survive a round trip.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeFloorUi implements FfiConverterRustBuffer<FloorUi> {
   public static final int $stable = 0;
   /**
    * Stateless; the private constructor limits use to this one instance.
    */
   public static final FfiConverterTypeFloorUi INSTANCE = new FfiConverterTypeFloorUi();

   private FfiConverterTypeFloorUi() {
   }

   /**
    * The four overrides below forward to the FfiConverterRustBuffer defaults, which rely on read,
    * write and allocationSize_I7RO_PI here.
    */
   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(FloorUi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public FloorUi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public RustBuffer.ByValue lower(FloorUi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public FloorUi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public FloorUi read(ByteBuffer buf) {
      // The tag is consumed first, and the following fields are read only for the matching
      // variant, so how far the buffer advances depends on the tag.
      switch(buf.getInt()) {
         case 1:
            return FloorUi.Idle.INSTANCE;
         case 2:
            return FloorUi.Requesting.INSTANCE;
         case 3:
            // Talking's three fields arrive in the order write emits them: the weak-signal flag,
            // the optional alias and the optional receiving info.
            return new FloorUi.Talking(
               FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
               FfiConverterOptionalTypeAlias.INSTANCE.read(buf),
               FfiConverterOptionalTypeReceivingUi.INSTANCE.read(buf)
            );
         case 4:
            // Queued holds only a position read through FfiConverterUShort; the null argument
            // consumes no bytes.
            return new FloorUi.Queued(FfiConverterUShort.INSTANCE.read_BwKQO78(buf), null);
         case 5:
            return new FloorUi.Denied(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
         case 6:
            // Listening has the longest layout: talker user id, own-device flag, talkgroup id and
            // delay come first, then six optional fields ending with the talker id. Reading any of
            // them out of order would shift every later field.
            return new FloorUi.Listening(
               FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
               FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
               FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
               FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
               FfiConverterOptionalTypeLateUi.INSTANCE.read(buf),
               FfiConverterOptionalTypeAlias.INSTANCE.read(buf),
               FfiConverterOptionalTypeReceivingUi.INSTANCE.read(buf),
               FfiConverterOptionalUInt.INSTANCE.read(buf),
               FfiConverterOptionalUInt.INSTANCE.read(buf),
               FfiConverterOptionalTypeHexId.INSTANCE.read(buf),
               null
            );
         case 7:
            return new FloorUi.Recording(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
         case 8:
            return new FloorUi.Revoked(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
         case 9:
            // RxPending reads the talkgroup id, the optional waiting value, the optional hold
            // reason and the own-transmission flag, in write's order.
            return new FloorUi.RxPending(
               FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
               FfiConverterOptionalUShort.INSTANCE.read(buf),
               FfiConverterOptionalTypeHoldReasonUi.INSTANCE.read(buf),
               FfiConverterBoolean.INSTANCE.read(buf),
               null
            );
         default:
            // Tag 0 or any tag above 9 is reported, and read returns null after consuming only the
            // 4-byte tag.
            ErrorReporter.report("invalid enum value, something is very wrong!!");
            return null;
      }
   }

   @Override
   public void write(FloorUi value, ByteBuffer buf) {
      // The instanceof chain fixes each variant's tag, and the numbers must match the cases in
      // read; for example, Listening is 6 in both.
      if (value instanceof FloorUi.Idle) {
         buf.putInt(1);
      } else if (value instanceof FloorUi.Requesting) {
         buf.putInt(2);
      } else if (value instanceof FloorUi.Talking) {
         buf.putInt(3);
         FfiConverterBoolean.INSTANCE.write(((FloorUi.Talking)value).getWeakSignal(), buf);
         FfiConverterOptionalTypeAlias.INSTANCE.write(((FloorUi.Talking)value).getOwnAlias(), buf);
         FfiConverterOptionalTypeReceivingUi.INSTANCE.write(((FloorUi.Talking)value).getReceiving(), buf);
      } else if (value instanceof FloorUi.Queued) {
         buf.putInt(4);
         FfiConverterUShort.INSTANCE.write_vckuEUM(((FloorUi.Queued)value).getPosition(), buf);
      } else if (value instanceof FloorUi.Denied) {
         buf.putInt(5);
         FfiConverterULong.INSTANCE.write_4PLdz1A(((FloorUi.Denied)value).getCause(), buf);
      } else if (value instanceof FloorUi.Listening) {
         buf.putInt(6);
         FfiConverterULong.INSTANCE.write_4PLdz1A(((FloorUi.Listening)value).getTalkerUserId(), buf);
         FfiConverterBoolean.INSTANCE.write(((FloorUi.Listening)value).getOtherOwnDevice(), buf);
         FfiConverterULong.INSTANCE.write_4PLdz1A(((FloorUi.Listening)value).getTalkgroupId(), buf);
         FfiConverterULong.INSTANCE.write_4PLdz1A(((FloorUi.Listening)value).getDelayMs(), buf);
         FfiConverterOptionalTypeLateUi.INSTANCE.write(((FloorUi.Listening)value).getLate(), buf);
         FfiConverterOptionalTypeAlias.INSTANCE.write(((FloorUi.Listening)value).getTalkerAlias(), buf);
         FfiConverterOptionalTypeReceivingUi.INSTANCE.write(((FloorUi.Listening)value).getReceiving(), buf);
         FfiConverterOptionalUInt.INSTANCE.write(((FloorUi.Listening)value).getTalkerUnitNumber(), buf);
         FfiConverterOptionalUInt.INSTANCE.write(((FloorUi.Listening)value).getTalkerAgencyNumber(), buf);
         FfiConverterOptionalTypeHexId.INSTANCE.write(((FloorUi.Listening)value).getTalkerId(), buf);
      } else if (value instanceof FloorUi.Recording) {
         buf.putInt(7);
         FfiConverterULong.INSTANCE.write_4PLdz1A(((FloorUi.Recording)value).getTalkgroupId(), buf);
      } else if (value instanceof FloorUi.Revoked) {
         buf.putInt(8);
         FfiConverterULong.INSTANCE.write_4PLdz1A(((FloorUi.Revoked)value).getCause(), buf);
      } else {
         // A FloorUi that matches none of the nine types is reported as unreachable, and write
         // returns without emitting a tag.
         if (!(value instanceof FloorUi.RxPending)) {
            ErrorReporter.reportUnreachable();
            return;
         }

         buf.putInt(9);
         FfiConverterULong.INSTANCE.write_4PLdz1A(((FloorUi.RxPending)value).getTalkgroupId(), buf);
         FfiConverterOptionalUShort.INSTANCE.write(((FloorUi.RxPending)value).getWaiting(), buf);
         FfiConverterOptionalTypeHoldReasonUi.INSTANCE.write(((FloorUi.RxPending)value).getReason(), buf);
         FfiConverterBoolean.INSTANCE.write(((FloorUi.RxPending)value).getOwnTransmission(), buf);
      }

   }

   @Override
   public long allocationSize_I7RO_PI(FloorUi value) {
      long size;
      // Idle and Requesting need only the 4-byte tag. For example, Queued sizes to
      // FfiConverterUShort's size for position plus 4.
      if (value instanceof FloorUi.Idle) {
         size = 4L;
      } else if (value instanceof FloorUi.Requesting) {
         size = 4L;
      } else if (value instanceof FloorUi.Talking) {
         size = FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((FloorUi.Talking)value).getWeakSignal()) + 4L
            + FfiConverterOptionalTypeAlias.INSTANCE.allocationSize_I7RO_PI(((FloorUi.Talking)value).getOwnAlias())
            + FfiConverterOptionalTypeReceivingUi.INSTANCE.allocationSize_I7RO_PI(((FloorUi.Talking)value).getReceiving());
      } else if (value instanceof FloorUi.Queued) {
         size = FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(((FloorUi.Queued)value).getPosition()) + 4L;
      } else if (value instanceof FloorUi.Denied) {
         size = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((FloorUi.Denied)value).getCause()) + 4L;
      } else if (value instanceof FloorUi.Listening) {
         // Listening's size sums the same ten fields that write emits, plus 4 for the tag;
         // optional fields can contribute different amounts depending on whether they hold a
         // value.
         size = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((FloorUi.Listening)value).getTalkerUserId()) + 4L
            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((FloorUi.Listening)value).getOtherOwnDevice())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((FloorUi.Listening)value).getTalkgroupId())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((FloorUi.Listening)value).getDelayMs())
            + FfiConverterOptionalTypeLateUi.INSTANCE.allocationSize_I7RO_PI(((FloorUi.Listening)value).getLate())
            + FfiConverterOptionalTypeAlias.INSTANCE.allocationSize_I7RO_PI(((FloorUi.Listening)value).getTalkerAlias())
            + FfiConverterOptionalTypeReceivingUi.INSTANCE.allocationSize_I7RO_PI(((FloorUi.Listening)value).getReceiving())
            + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(((FloorUi.Listening)value).getTalkerUnitNumber())
            + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(((FloorUi.Listening)value).getTalkerAgencyNumber())
            + FfiConverterOptionalTypeHexId.INSTANCE.allocationSize_I7RO_PI(((FloorUi.Listening)value).getTalkerId());
      } else if (value instanceof FloorUi.Recording) {
         size = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((FloorUi.Recording)value).getTalkgroupId()) + 4L;
      } else if (value instanceof FloorUi.Revoked) {
         size = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((FloorUi.Revoked)value).getCause()) + 4L;
      } else {
         // Unmatched types size to 0, matching write emitting nothing for them.
         if (!(value instanceof FloorUi.RxPending)) {
            ErrorReporter.reportUnreachable();
            return 0L;
         }

         // RxPending's four fields are summed in write's order, plus the 4-byte tag.
         size = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((FloorUi.RxPending)value).getTalkgroupId()) + 4L
            + FfiConverterOptionalUShort.INSTANCE.allocationSize_I7RO_PI(((FloorUi.RxPending)value).getWaiting())
            + FfiConverterOptionalTypeHoldReasonUi.INSTANCE.allocationSize_I7RO_PI(((FloorUi.RxPending)value).getReason())
            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((FloorUi.RxPending)value).getOwnTransmission());
      }

      return size;
   }
}
