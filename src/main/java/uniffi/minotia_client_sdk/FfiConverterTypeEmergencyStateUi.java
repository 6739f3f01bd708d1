/*
 * Converts an EmergencyStateUi record to and from the flat byte layout carried in a RustBuffer by
 * chaining per-field converters in one fixed order. read rebuilds the record field by field from
 * the buffer's current position, and write emits the same 22 fields in the same order.
 * allocationSize_I7RO_PI sums each field converter's size in that order, so it must stay in step
 * with what write produces. The four lift and lower methods hand off to the FfiConverterRustBuffer
 * defaults, which are built on those three methods, while nested enums and optional values go to
 * their own singleton converters.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeEmergencyStateUi implements FfiConverterRustBuffer<EmergencyStateUi> {
   public static final int $stable = 0;
   /**
    * Single shared instance; the private constructor keeps every caller on this one object, which
    * holds no state.
    */
   public static final FfiConverterTypeEmergencyStateUi INSTANCE = new FfiConverterTypeEmergencyStateUi();

   private FfiConverterTypeEmergencyStateUi() {
   }

   /**
    * Each of the four overrides below only forwards to the interface default, so lifting and
    * lowering behaviour comes from read, write and allocationSize_I7RO_PI in this class.
    */
   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(EmergencyStateUi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public EmergencyStateUi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public RustBuffer.ByValue lower(EmergencyStateUi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public EmergencyStateUi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public EmergencyStateUi read(ByteBuffer buf) {
      // Arguments are read strictly in wire order, because each read advances the shared buffer
      // position; swapping two lines would misalign every later field. Booleans are unboxed with
      // booleanValue because the record takes primitives. The trailing null is passed as the last
      // constructor argument and consumes nothing from the buffer.
      return new EmergencyStateUi(
         FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
         FfiConverterString.INSTANCE.read(buf),
         FfiConverterString.INSTANCE.read(buf),
         FfiConverterTypeEmergencyKindUi.INSTANCE.read(buf),
         FfiConverterTypeEmergencyTriggerUi.INSTANCE.read(buf),
         FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
         FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
         FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
         FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
         FfiConverterOptionalULong.INSTANCE.read(buf),
         FfiConverterOptionalULong.INSTANCE.read(buf),
         FfiConverterOptionalTypeEmergencyClearedByUi.INSTANCE.read(buf),
         FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
         FfiConverterOptionalString.INSTANCE.read(buf),
         FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
         FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
         FfiConverterOptionalString.INSTANCE.read(buf),
         FfiConverterOptionalULong.INSTANCE.read(buf),
         FfiConverterOptionalString.INSTANCE.read(buf),
         FfiConverterOptionalTypeAlias.INSTANCE.read(buf),
         FfiConverterOptionalUInt.INSTANCE.read(buf),
         FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
         null
      );
   }

   @Override
   public void write(EmergencyStateUi value, ByteBuffer buf) {
      // Field order here must mirror the argument order in read and the terms in
      // allocationSize_I7RO_PI, with active first and silent last. Adding a field means inserting
      // it at the same position in all three methods.
      FfiConverterBoolean.INSTANCE.write(value.getActive(), buf);
      FfiConverterString.INSTANCE.write(value.getEmergencyId(), buf);
      FfiConverterString.INSTANCE.write(value.getReportId(), buf);
      FfiConverterTypeEmergencyKindUi.INSTANCE.write(value.getKind(), buf);
      // The trigger goes out as its 1-based ordinal in 4 bytes through
      // FfiConverterTypeEmergencyTriggerUi.
      FfiConverterTypeEmergencyTriggerUi.INSTANCE.write(value.getTrigger(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSinceMs(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getSent(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getEchoed(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getAckedByDispatch(), buf);
      FfiConverterOptionalULong.INSTANCE.write(value.getOpenMicTalkgroupId(), buf);
      FfiConverterOptionalULong.INSTANCE.write(value.getOpenMicUntilMs(), buf);
      FfiConverterOptionalTypeEmergencyClearedByUi.INSTANCE.write(value.getClearedBy(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getFalseAlarm(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getOriginDeviceId(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getOwnDevice(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getJoined(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getReason(), buf);
      FfiConverterOptionalULong.INSTANCE.write(value.getTrackingUntilMs(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getCallsignId(), buf);
      FfiConverterOptionalTypeAlias.INSTANCE.write(value.getCallsignAlias(), buf);
      FfiConverterOptionalUInt.INSTANCE.write(value.getUnitNumber(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getSilent(), buf);
   }

   /**
    * Sums one term per field in write's order, so the returned count matches the bytes write emits
    * for the same value.
    */
   @Override
   public long allocationSize_I7RO_PI(EmergencyStateUi value) {
      // The trigger always adds 4 bytes, while strings add amounts that depend on their content,
      // so the total varies from record to record.
      return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getActive())
         + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEmergencyId())
         + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getReportId())
         + FfiConverterTypeEmergencyKindUi.INSTANCE.allocationSize_I7RO_PI(value.getKind())
         + FfiConverterTypeEmergencyTriggerUi.INSTANCE.allocationSize_I7RO_PI(value.getTrigger())
         + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSinceMs())
         + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getSent())
         + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getEchoed())
         + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getAckedByDispatch())
         + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getOpenMicTalkgroupId())
         + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getOpenMicUntilMs())
         + FfiConverterOptionalTypeEmergencyClearedByUi.INSTANCE.allocationSize_I7RO_PI(value.getClearedBy())
         + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getFalseAlarm())
         + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getOriginDeviceId())
         + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getOwnDevice())
         + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getJoined())
         + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getReason())
         + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getTrackingUntilMs())
         + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCallsignId())
         + FfiConverterOptionalTypeAlias.INSTANCE.allocationSize_I7RO_PI(value.getCallsignAlias())
         + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getUnitNumber())
         + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getSilent());
   }
}
