/*
 * Converts HistoryDeviceUi constants to and from one 4-byte int, written as ordinal plus one so
 * the first constant is stored as 1.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeHistoryDeviceUi implements FfiConverterRustBuffer<HistoryDeviceUi> {
  public static final FfiConverterTypeHistoryDeviceUi INSTANCE;
  public static final int $stable = 0;

  private FfiConverterTypeHistoryDeviceUi() {
  }

  @Override
  public HistoryDeviceUi read(ByteBuffer buf) {
    try {
      // An out-of-range number makes the array index throw, which is caught and reported; null is
      // returned only if ErrorReporter.report returns.
      return HistoryDeviceUi.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      ErrorReporter.report("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(HistoryDeviceUi value) {
    // Fixed at 4 because write always puts exactly one int.
    return 4L;
  }

  @Override
  public void write(HistoryDeviceUi value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }

  static {
    FfiConverterTypeHistoryDeviceUi ffiConverterTypeHistoryDeviceUi = new FfiConverterTypeHistoryDeviceUi();
    INSTANCE = ffiConverterTypeHistoryDeviceUi;
  }
}
