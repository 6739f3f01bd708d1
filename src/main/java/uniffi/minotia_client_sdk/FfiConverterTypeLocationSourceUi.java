/*
 * Maps each LocationSourceUi constant to a 4-byte int tag equal to its ordinal plus one, and maps
 * a tag back by indexing values().
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeLocationSourceUi implements FfiConverterRustBuffer<LocationSourceUi> {
  public static final FfiConverterTypeLocationSourceUi INSTANCE = new FfiConverterTypeLocationSourceUi();

  private FfiConverterTypeLocationSourceUi() {}

  @Override
  public LocationSourceUi read(ByteBuffer buf) {
    // Enum values are encoded 1-based.
    try {
      // Tag 1 gives values()[0]. A tag of 0, a negative tag or a tag past the last constant throws
      // ArrayIndexOutOfBoundsException, which the catch below handles.
      return LocationSourceUi.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      ErrorReporter.reportUnexpected("invalid enum value, something is very wrong!!", e);
      // After reporting, the caller receives null instead of an exception and must cope with it.
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(LocationSourceUi value) {
    // This is fixed because write always emits exactly one int.
    return 4L;
  }

  @Override
  public void write(LocationSourceUi value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }
}
