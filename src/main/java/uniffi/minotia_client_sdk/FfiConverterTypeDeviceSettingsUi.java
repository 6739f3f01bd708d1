/*
 * Serializes DeviceSettingsUi as 19 optional fields written back to back with no header, in this
 * order: eleven optional booleans (permitTone through scanEnabled), then scanTalkback,
 * scanPriorityTalkgroup, scanMembers, channelAnnounce, scanOverlap, buttonMap, scanHoldS and a
 * final optional boolean, showStats. Each field is delegated to its Optional converter, which
 * decides how absent values are encoded. allocationSize, read and write must list the fields in
 * exactly the same order, because the bytes carry no field names.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDeviceSettingsUi implements FfiConverterRustBuffer<DeviceSettingsUi> {
   public static final FfiConverterTypeDeviceSettingsUi INSTANCE = new FfiConverterTypeDeviceSettingsUi();
   public static final int $stable = 0;

   private FfiConverterTypeDeviceSettingsUi() {
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(DeviceSettingsUi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public DeviceSettingsUi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public RustBuffer.ByValue lower(DeviceSettingsUi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public DeviceSettingsUi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(DeviceSettingsUi value) {
      // The total is the sum of each optional field's size as reported by its converter. A field
      // converter that changes its encoding changes this sum automatically, but adding a field
      // means adding a term here in the matching position.
      return FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getPermitTone())
         + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getRxStartBeep())
         + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getRxEndBeep())
         + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getOutOfRangeTone())
         + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getTrunkingTone())
         + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getAnyHeadset())
         + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getOtherAppKeys())
         + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getAccessoryButtons())
         + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getActionButton())
         + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getLinkSplit())
         + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getScanEnabled())
         + FfiConverterOptionalTypeScanTalkback.INSTANCE.allocationSize_I7RO_PI(value.getScanTalkback())
         + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getScanPriorityTalkgroup())
         + FfiConverterOptionalSequenceULong.INSTANCE.allocationSize_I7RO_PI(value.getScanMembers())
         + FfiConverterOptionalTypeChannelAnnounce.INSTANCE.allocationSize_I7RO_PI(value.getChannelAnnounce())
         + FfiConverterOptionalTypeScanOverlap.INSTANCE.allocationSize_I7RO_PI(value.getScanOverlap())
         + FfiConverterOptionalSequenceTypeButtonBindingUi.INSTANCE.allocationSize_I7RO_PI(value.getButtonMap())
         + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getScanHoldS())
         + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getShowStats());
   }

   @Override
   public DeviceSettingsUi read(ByteBuffer buf) {
      // Java evaluates constructor arguments left to right, so each read takes the next field from
      // buf in the order write emits them. Reordering these calls would shift every later field.
      return new DeviceSettingsUi(
         FfiConverterOptionalBoolean.INSTANCE.read(buf),
         FfiConverterOptionalBoolean.INSTANCE.read(buf),
         FfiConverterOptionalBoolean.INSTANCE.read(buf),
         FfiConverterOptionalBoolean.INSTANCE.read(buf),
         FfiConverterOptionalBoolean.INSTANCE.read(buf),
         FfiConverterOptionalBoolean.INSTANCE.read(buf),
         FfiConverterOptionalBoolean.INSTANCE.read(buf),
         FfiConverterOptionalBoolean.INSTANCE.read(buf),
         FfiConverterOptionalBoolean.INSTANCE.read(buf),
         FfiConverterOptionalBoolean.INSTANCE.read(buf),
         FfiConverterOptionalBoolean.INSTANCE.read(buf),
         FfiConverterOptionalTypeScanTalkback.INSTANCE.read(buf),
         FfiConverterOptionalULong.INSTANCE.read(buf),
         FfiConverterOptionalSequenceULong.INSTANCE.read(buf),
         FfiConverterOptionalTypeChannelAnnounce.INSTANCE.read(buf),
         FfiConverterOptionalTypeScanOverlap.INSTANCE.read(buf),
         FfiConverterOptionalSequenceTypeButtonBindingUi.INSTANCE.read(buf),
         FfiConverterOptionalUInt.INSTANCE.read(buf),
         FfiConverterOptionalBoolean.INSTANCE.read(buf),
         null
      );
   }

   @Override
   public void write(DeviceSettingsUi value, ByteBuffer buf) {
      // This order must match read and allocationSize field for field. For example, swapping
      // rxStartBeep and rxEndBeep here alone would silently exchange their values on the other
      // side.
      FfiConverterOptionalBoolean.INSTANCE.write(value.getPermitTone(), buf);
      FfiConverterOptionalBoolean.INSTANCE.write(value.getRxStartBeep(), buf);
      FfiConverterOptionalBoolean.INSTANCE.write(value.getRxEndBeep(), buf);
      FfiConverterOptionalBoolean.INSTANCE.write(value.getOutOfRangeTone(), buf);
      FfiConverterOptionalBoolean.INSTANCE.write(value.getTrunkingTone(), buf);
      FfiConverterOptionalBoolean.INSTANCE.write(value.getAnyHeadset(), buf);
      FfiConverterOptionalBoolean.INSTANCE.write(value.getOtherAppKeys(), buf);
      FfiConverterOptionalBoolean.INSTANCE.write(value.getAccessoryButtons(), buf);
      FfiConverterOptionalBoolean.INSTANCE.write(value.getActionButton(), buf);
      FfiConverterOptionalBoolean.INSTANCE.write(value.getLinkSplit(), buf);
      FfiConverterOptionalBoolean.INSTANCE.write(value.getScanEnabled(), buf);
      // From here on the fields use different converters, so any misalignment changes how the
      // following bytes are parsed, not just which flag gets which value.
      FfiConverterOptionalTypeScanTalkback.INSTANCE.write(value.getScanTalkback(), buf);
      FfiConverterOptionalULong.INSTANCE.write(value.getScanPriorityTalkgroup(), buf);
      FfiConverterOptionalSequenceULong.INSTANCE.write(value.getScanMembers(), buf);
      FfiConverterOptionalTypeChannelAnnounce.INSTANCE.write(value.getChannelAnnounce(), buf);
      FfiConverterOptionalTypeScanOverlap.INSTANCE.write(value.getScanOverlap(), buf);
      FfiConverterOptionalSequenceTypeButtonBindingUi.INSTANCE.write(value.getButtonMap(), buf);
      FfiConverterOptionalUInt.INSTANCE.write(value.getScanHoldS(), buf);
      FfiConverterOptionalBoolean.INSTANCE.write(value.getShowStats(), buf);
   }
}
