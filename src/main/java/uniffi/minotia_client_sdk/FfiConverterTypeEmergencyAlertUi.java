/*
 * Converts EmergencyAlertUi to and from a buffer as eighteen fields written back to back with no
 * tags, lengths or separators between them. Each field is handed to the converter for its type:
 * strings, booleans, optionals, an unsigned long, and nested converters for the trigger, kind,
 * person source and cleared-by values. allocationSize_I7RO_PI adds up the fields' sizes before
 * write runs, and read rebuilds the object by reading the same fields in the same order.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Serializes {@link EmergencyAlertUi} field by field.
 */
public final class FfiConverterTypeEmergencyAlertUi implements FfiConverterRustBuffer<EmergencyAlertUi> {
  public static final FfiConverterTypeEmergencyAlertUi INSTANCE = new FfiConverterTypeEmergencyAlertUi();

  private FfiConverterTypeEmergencyAlertUi() {
  }

  @Override
  public long allocationSize_I7RO_PI(EmergencyAlertUi value) {
    // The total is the sum of each field's encoded size, mixing fixed-width fields such as the
    // booleans with variable ones such as strings and optionals, so it has to be worked out for
    // each value.
    return (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEmergencyId()))
          + (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getActive()))
          + (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUserId()))
          + (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDeviceId()))
          + (FfiConverterOptionalTypeAlias.INSTANCE.allocationSize_I7RO_PI(value.getAlias()))
          + (FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getUnitNumber()))
          + (FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getUnitAgency()))
          + (FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getUnitLabel()))
          + (FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPersonName()))
          + (FfiConverterOptionalTypeEmergencyPersonSourceUi.INSTANCE.allocationSize_I7RO_PI(value.getPersonSource()))
          + (FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getStartedAtMs()))
          + (FfiConverterTypeEmergencyTriggerUi.INSTANCE.allocationSize_I7RO_PI(value.getTrigger()))
          + (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getSilent()))
          + (FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getOpenMicTalkgroupId()))
          + (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getAcked()))
          + (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getMap()))
          + (FfiConverterTypeEmergencyKindUi.INSTANCE.allocationSize_I7RO_PI(value.getKind()))
          + (FfiConverterOptionalTypeEmergencyClearedByUi.INSTANCE.allocationSize_I7RO_PI(value.getClearedBy()));
  }

  @Override
  public void write(EmergencyAlertUi value, ByteBuffer buf) {
    // Field positions form the layout, so moving or adding a field must be done in
    // allocationSize_I7RO_PI, here and in read together, or every field after the change will
    // decode from the wrong bytes.
    FfiConverterString.INSTANCE.write(value.getEmergencyId(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getActive(), buf);
    FfiConverterString.INSTANCE.write(value.getUserId(), buf);
    FfiConverterString.INSTANCE.write(value.getDeviceId(), buf);
    FfiConverterOptionalTypeAlias.INSTANCE.write(value.getAlias(), buf);
    FfiConverterOptionalUInt.INSTANCE.write(value.getUnitNumber(), buf);
    FfiConverterOptionalUInt.INSTANCE.write(value.getUnitAgency(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getUnitLabel(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getPersonName(), buf);
    FfiConverterOptionalTypeEmergencyPersonSourceUi.INSTANCE.write(value.getPersonSource(), buf);
    // startedAtMs is the only required unsigned long here and is written through write_4PLdz1A
    // rather than write, pairing with read_I7RO_PI in read.
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getStartedAtMs(), buf);
    FfiConverterTypeEmergencyTriggerUi.INSTANCE.write(value.getTrigger(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getSilent(), buf);
    FfiConverterOptionalULong.INSTANCE.write(value.getOpenMicTalkgroupId(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getAcked(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getMap(), buf);
    FfiConverterTypeEmergencyKindUi.INSTANCE.write(value.getKind(), buf);
    FfiConverterOptionalTypeEmergencyClearedByUi.INSTANCE.write(value.getClearedBy(), buf);
  }

  @Override
  public EmergencyAlertUi read(ByteBuffer buf) {
    // Constructor arguments are evaluated left to right, so each read takes the next field in
    // write order. Swapping two adjacent reads of the same type, such as userId and deviceId,
    // unitNumber and unitAgency, unitLabel and personName, or acked and map, would still decode
    // without error but put the values in the wrong fields. The trailing null fills the
    // constructor's last parameter.
    return new EmergencyAlertUi(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterOptionalTypeAlias.INSTANCE.read(buf),
      FfiConverterOptionalUInt.INSTANCE.read(buf),
      FfiConverterOptionalUInt.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalTypeEmergencyPersonSourceUi.INSTANCE.read(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterTypeEmergencyTriggerUi.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterOptionalULong.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterTypeEmergencyKindUi.INSTANCE.read(buf),
      FfiConverterOptionalTypeEmergencyClearedByUi.INSTANCE.read(buf),
      null
    );
  }
}
