/*
 * Converts EmergencyChannelUi to and from a buffer as six fields laid end to end: the talkgroup
 * id, name, optional short code, optional talkgroup and agency numbers, and label. With no
 * separators between them, allocationSize_I7RO_PI, write and read must keep the same field order.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Serializes {@link EmergencyChannelUi} field by field.
 */
public final class FfiConverterTypeEmergencyChannelUi implements FfiConverterRustBuffer<EmergencyChannelUi> {
  public static final FfiConverterTypeEmergencyChannelUi INSTANCE = new FfiConverterTypeEmergencyChannelUi();

  private FfiConverterTypeEmergencyChannelUi() {
  }

  @Override
  public long allocationSize_I7RO_PI(EmergencyChannelUi value) {
    // The size is the sum of the six field sizes; the strings and optionals vary in width, so it
    // depends on the value.
    return (FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTalkgroupId()))
          + (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()))
          + (FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getShortCode()))
          + (FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getTgNumber()))
          + (FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getAgencyNumber()))
          + (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLabel()));
  }

  @Override
  public void write(EmergencyChannelUi value, ByteBuffer buf) {
    // The talkgroup id is written through write_4PLdz1A, and read takes it back with read_I7RO_PI.
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTalkgroupId(), buf);
    FfiConverterString.INSTANCE.write(value.getName(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getShortCode(), buf);
    FfiConverterOptionalUInt.INSTANCE.write(value.getTgNumber(), buf);
    FfiConverterOptionalUInt.INSTANCE.write(value.getAgencyNumber(), buf);
    FfiConverterString.INSTANCE.write(value.getLabel(), buf);
  }

  @Override
  public EmergencyChannelUi read(ByteBuffer buf) {
    // tgNumber and agencyNumber are both optional UInts next to each other, so swapping them would
    // decode without error but exchange the values; the trailing null fills the constructor's last
    // parameter.
    return new EmergencyChannelUi(
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalUInt.INSTANCE.read(buf),
      FfiConverterOptionalUInt.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      null
    );
  }
}
