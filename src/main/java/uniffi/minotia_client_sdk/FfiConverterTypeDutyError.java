/*
 * Converts DutyException values to and from a buffer as a single 4-byte int tag from 1 to 5 with
 * no payload, so every known variant takes exactly 4 bytes. allocationSize_I7RO_PI reports that
 * size before write fills the buffer, and read maps the tag back to a new exception object.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

/**
 * Serializes {@link DutyException} variants as a 1-based int tag.
 */
public final class FfiConverterTypeDutyError implements FfiConverterRustBuffer<DutyException> {
  public static final FfiConverterTypeDutyError INSTANCE = new FfiConverterTypeDutyError();

  private FfiConverterTypeDutyError() {
  }

  /**
   * Each of the five checked variants costs only the 4-byte int tag; any other subclass goes to
   * ErrorReporter.unreachable, and 0 is returned if that call returns.
   */
  @Override
  public long allocationSize_I7RO_PI(DutyException value) {
    if (value instanceof DutyException.NotOffered) {
      return (4);
    } else if (value instanceof DutyException.NotAllowed) {
      return (4);
    } else if (value instanceof DutyException.EmergencyActive) {
      return (4);
    } else if (value instanceof DutyException.OnDutyTimePassed) {
      return (4);
    } else if (value instanceof DutyException.OnDutyTimeTooFar) {
      return (4);
    } else {
      ErrorReporter.unreachable();
      return 0L;
    }
  }

  @Override
  public void write(DutyException value, ByteBuffer buf) {
    if (value instanceof DutyException.NotOffered) {
      buf.putInt(1);
    } else if (value instanceof DutyException.NotAllowed) {
      buf.putInt(2);
    } else if (value instanceof DutyException.EmergencyActive) {
      buf.putInt(3);
    } else if (value instanceof DutyException.OnDutyTimePassed) {
      buf.putInt(4);
    } else if (value instanceof DutyException.OnDutyTimeTooFar) {
      buf.putInt(5);
    } else {
      ErrorReporter.unreachable();
    }
  }

  @Override
  public DutyException read(ByteBuffer buf) {
    // A tag outside 1..5, such as 0 or 6, reaches the default branch, and null is yielded only if
    // ErrorReporter.fail returns.
    return switch (buf.getInt()) {
      case 1 -> new DutyException.NotOffered();
      case 2 -> new DutyException.NotAllowed();
      case 3 -> new DutyException.EmergencyActive();
      case 4 -> new DutyException.OnDutyTimePassed();
      case 5 -> new DutyException.OnDutyTimeTooFar();
      default -> {
        ErrorReporter.fail("invalid error enum value, something is very wrong!!");
        yield null;
      }
    };
  }
}
