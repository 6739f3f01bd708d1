/*
 * Converts GradeUi constants to and from one 4-byte int in a buffer, stored as ordinal plus one,
 * through a single shared INSTANCE.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeGradeUi implements FfiConverterRustBuffer<GradeUi> {
  public static final FfiConverterTypeGradeUi INSTANCE;
  public static final int $stable = 0;

  private FfiConverterTypeGradeUi() {
  }

  @Override
  public GradeUi read(ByteBuffer buf) {
    try {
      // A stored 0, a negative number or one above the constant count indexes outside values() and
      // lands in the catch; null is returned only if the report call returns.
      return GradeUi.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      ErrorReporter.report("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(GradeUi value) {
    return 4L;
  }

  @Override
  public void write(GradeUi value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }

  static {
    FfiConverterTypeGradeUi ffiConverterTypeGradeUi = new FfiConverterTypeGradeUi();
    INSTANCE = ffiConverterTypeGradeUi;
  }
}
