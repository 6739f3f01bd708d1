/*
 * Converts GuestTalkerUi records to and from a buffer by handing each field to its own converter
 * in a fixed order: agency number as an unsigned int, then agency name and unit label as optional
 * strings. read, write and allocationSize_I7RO_PI must all keep that same set of fields in that
 * same order.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGuestTalkerUi implements FfiConverterRustBuffer<GuestTalkerUi> {
  public static final FfiConverterTypeGuestTalkerUi INSTANCE;
  public static final int $stable = 0;

  private FfiConverterTypeGuestTalkerUi() {
  }

  @Override
  public GuestTalkerUi read(ByteBuffer buf) {
    // The trailing null is the constructor marker required by the unsigned field.
    return new GuestTalkerUi(
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(GuestTalkerUi value) {
    // Sums the size each field converter reports, so the total matches exactly what write puts in
    // the buffer; a field added to write but not here would under-count.
    return 0L + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getAgencyNumber())
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAgencyName())
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getUnitLabel());
  }

  @Override
  public void write(GuestTalkerUi value, ByteBuffer buf) {
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getAgencyNumber(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getAgencyName(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getUnitLabel(), buf);
  }

  static {
    FfiConverterTypeGuestTalkerUi ffiConverterTypeGuestTalkerUi = new FfiConverterTypeGuestTalkerUi();
    INSTANCE = ffiConverterTypeGuestTalkerUi;
  }
}
