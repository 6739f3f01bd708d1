/*
 * Converts LocationFixUi records to and from a ByteBuffer as a flat run of nine fields with no
 * names or tags between them. Each field goes to the shared converter for its type. read,
 * allocationSize_I7RO_PI and write must visit the fields in the same order: fix time, latitude,
 * longitude, accuracy, altitude, speed, heading, source, battery. The size method sums what the
 * same converters report for each field.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLocationFixUi implements FfiConverterRustBuffer<LocationFixUi> {
  /**
   * The private constructor makes this the only instance, and it holds no state, so one object
   * serves every call.
   */
  public static final FfiConverterTypeLocationFixUi INSTANCE = new FfiConverterTypeLocationFixUi();

  private FfiConverterTypeLocationFixUi() {}

  /**
   * Arguments are passed by position, so their order must match both the LocationFixUi constructor
   * and write; swapping the two Double reads for lat and lon would still compile.
   */
  @Override
  public LocationFixUi read(ByteBuffer buf) {
    // The trailing null fills the Kotlin constructor marker parameter.
    return new LocationFixUi(
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterDouble.INSTANCE.read(buf),
      FfiConverterDouble.INSTANCE.read(buf),
      FfiConverterFloat.INSTANCE.read(buf),
      FfiConverterOptionalDouble.INSTANCE.read(buf),
      FfiConverterOptionalFloat.INSTANCE.read(buf),
      FfiConverterOptionalFloat.INSTANCE.read(buf),
      FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf),
      FfiConverterOptionalUByte.INSTANCE.read(buf),
      null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(LocationFixUi value) {
    // Each line asks the converter that write uses for that field, so the sum tracks exactly what
    // write will emit.
    long sizeForFixAtMs = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getFixAtMs());
    long sizeForLat = FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI_2(value.getLat());
    long sizeForLon = FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI_2(value.getLon());
    long sizeForAccuracyM = FfiConverterFloat.INSTANCE.allocationSize_I7RO_PI_2(value.getAccuracyM());
    // The Optional converters size altitude, speed, heading and battery rather than the plain
    // ones, so their share can differ between values.
    long sizeForAltitudeM = FfiConverterOptionalDouble.INSTANCE.allocationSize_I7RO_PI(value.getAltitudeM());
    long sizeForSpeedMps = FfiConverterOptionalFloat.INSTANCE.allocationSize_I7RO_PI(value.getSpeedMps());
    long sizeForHeadingDeg = FfiConverterOptionalFloat.INSTANCE.allocationSize_I7RO_PI(value.getHeadingDeg());
    // Source travels as a UByte through the UByte converter, not through the LocationSourceUi enum
    // converter.
    long sizeForSource = FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(value.getSource());
    long sizeForBatteryPct = FfiConverterOptionalUByte.INSTANCE.allocationSize_I7RO_PI(value.getBatteryPct());
    return sizeForFixAtMs + sizeForLat + sizeForLon + sizeForAccuracyM + sizeForAltitudeM + sizeForSpeedMps + sizeForHeadingDeg + sizeForSource + sizeForBatteryPct;
  }

  @Override
  public void write(LocationFixUi value, ByteBuffer buf) {
      // This order must match read; a field moved here shifts every later field that read decodes.
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getFixAtMs(), buf);
      FfiConverterDouble.INSTANCE.write(value.getLat(), buf);
      FfiConverterDouble.INSTANCE.write(value.getLon(), buf);
      FfiConverterFloat.INSTANCE.write(value.getAccuracyM(), buf);
      FfiConverterOptionalDouble.INSTANCE.write(value.getAltitudeM(), buf);
      FfiConverterOptionalFloat.INSTANCE.write(value.getSpeedMps(), buf);
      FfiConverterOptionalFloat.INSTANCE.write(value.getHeadingDeg(), buf);
      FfiConverterUByte.INSTANCE.write_0ky7B_Q(value.getSource(), buf);
      FfiConverterOptionalUByte.INSTANCE.write(value.getBatteryPct(), buf);
  }
}
