/*
 * Converts MissedUi records to and from a flat byte layout of twelve fields in a fixed order, with
 * no field tags. read, allocationSize_I7RO_PI and write each visit the fields in that same order.
 * This keeps the computed size equal to what write emits and what read consumes.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMissedUi implements FfiConverterRustBuffer<MissedUi> {
   public static final int $stable = 0;
   public static final FfiConverterTypeMissedUi INSTANCE;

   private FfiConverterTypeMissedUi() {
   }

   @Override
   public MissedUi read(ByteBuffer buf) {
      // Each converter call advances buf, so argument order is the wire order. The four unsigned
      // longs and the four booleans cannot be told apart by type, so moving one would shift values
      // into the wrong fields without any error. The closing null is a fixed constructor argument
      // and is not read from buf.
      return new MissedUi(
         FfiConverterString.INSTANCE.read(buf),
         FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
         FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
         FfiConverterString.INSTANCE.read(buf),
         FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
         FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
         FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
         FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
         FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
         FfiConverterTypeMissedPlayUi.INSTANCE.read(buf),
         FfiConverterOptionalTypeHexId.INSTANCE.read(buf),
         FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
         null
      );
   }

   @Override
   public long allocationSize_I7RO_PI(MissedUi value) {
      // Sums the per-field sizes. The play field always counts 4 bytes through
      // FfiConverterTypeMissedPlayUi, and talkerId adds whatever FfiConverterOptionalTypeHexId
      // reports for it.
      return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTransmissionId())
         + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTalkgroupId())
         + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getUserId())
         + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAlias())
         + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getStartedAtMs())
         + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getDurationMs())
         + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getEmergency())
         + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getClip())
         + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getToMe())
         + FfiConverterTypeMissedPlayUi.INSTANCE.allocationSize_I7RO_PI(value.getPlay())
         + FfiConverterOptionalTypeHexId.INSTANCE.allocationSize_I7RO_PI(value.getTalkerId())
         + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDispatch());
   }

   @Override
   public void write(MissedUi value, ByteBuffer buf) {
      // Writes the fields in exactly the sequence read expects. Any change here needs the same
      // change in read and in allocationSize_I7RO_PI.
      FfiConverterString.INSTANCE.write(value.getTransmissionId(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTalkgroupId(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUserId(), buf);
      FfiConverterString.INSTANCE.write(value.getAlias(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getStartedAtMs(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getDurationMs(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getEmergency(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getClip(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getToMe(), buf);
      FfiConverterTypeMissedPlayUi.INSTANCE.write(value.getPlay(), buf);
      FfiConverterOptionalTypeHexId.INSTANCE.write(value.getTalkerId(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getDispatch(), buf);
   }

   static {
      INSTANCE = new FfiConverterTypeMissedUi();
   }
}
