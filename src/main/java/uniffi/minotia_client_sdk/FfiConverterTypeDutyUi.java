/*
 * Converts DutyUi to and from a buffer as its four fields laid end to end with no tag or length
 * prefix: offDuty, the optional onDutyAtMs, emergencies and the optional refused. Each field goes
 * to its own converter, and since nothing marks where one field ends, allocationSize_I7RO_PI,
 * write and read must list the fields in the same order.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Serializes {@link DutyUi} field by field.
 */
public final class FfiConverterTypeDutyUi implements FfiConverterRustBuffer<DutyUi> {
  public static final FfiConverterTypeDutyUi INSTANCE = new FfiConverterTypeDutyUi();

  private FfiConverterTypeDutyUi() {
  }

  @Override
  public long allocationSize_I7RO_PI(DutyUi value) {
    return (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getOffDuty()))
          + (FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getOnDutyAtMs()))
          + (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getEmergencies()))
          + (FfiConverterOptionalTypeDutyRefusalUi.INSTANCE.allocationSize_I7RO_PI(value.getRefused()));
  }

  @Override
  public void write(DutyUi value, ByteBuffer buf) {
    FfiConverterBoolean.INSTANCE.write(value.getOffDuty(), buf);
    FfiConverterOptionalULong.INSTANCE.write(value.getOnDutyAtMs(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getEmergencies(), buf);
    FfiConverterOptionalTypeDutyRefusalUi.INSTANCE.write(value.getRefused(), buf);
  }

  @Override
  public DutyUi read(ByteBuffer buf) {
    // Java evaluates constructor arguments left to right, so the reads consume the fields in the
    // order write produced them; the trailing null fills the constructor's last parameter.
    return new DutyUi(
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterOptionalULong.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterOptionalTypeDutyRefusalUi.INSTANCE.read(buf),
      null
    );
  }
}
