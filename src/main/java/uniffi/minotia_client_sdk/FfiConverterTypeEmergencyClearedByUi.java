/*
 * Converts EmergencyClearedByUi as a 4-byte int equal to its ordinal plus one, so the first
 * constant is 1; reordering the enum's constants changes their encoded values.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

/**
 * Serializes {@link EmergencyClearedByUi} as its 1-based ordinal.
 */
public final class FfiConverterTypeEmergencyClearedByUi implements FfiConverterRustBuffer<EmergencyClearedByUi> {
  public static final FfiConverterTypeEmergencyClearedByUi INSTANCE = new FfiConverterTypeEmergencyClearedByUi();

  private FfiConverterTypeEmergencyClearedByUi() {
  }

  @Override
  public long allocationSize_I7RO_PI(EmergencyClearedByUi value) {
    return 4;
  }

  @Override
  public void write(EmergencyClearedByUi value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public EmergencyClearedByUi read(ByteBuffer buf) {
    try {
      // Subtracting 1 turns the tag back into an index; a tag of 0 gives -1, and a tag above the
      // number of constants runs past the end of the array, both of which are caught here.
      return EmergencyClearedByUi.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      ErrorReporter.failWithCause("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }
}
