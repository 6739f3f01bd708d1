/*
 * Converts DutyRefusalUi values to and from a buffer as a 4-byte int tag from 1 to 4. Only the
 * Other variant carries a payload, its code, which FfiConverterULong writes right after the tag.
 * Sizing, writing and reading must agree on the tag of each variant and on the order of tag and
 * code, or read will decode the bytes as a different variant.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

/**
 * Serializes {@link DutyRefusalUi} variants as a 1-based int tag, followed by
 * the code for {@link DutyRefusalUi.Other}.
 */
public final class FfiConverterTypeDutyRefusalUi implements FfiConverterRustBuffer<DutyRefusalUi> {
  public static final FfiConverterTypeDutyRefusalUi INSTANCE = new FfiConverterTypeDutyRefusalUi();

  private FfiConverterTypeDutyRefusalUi() {
  }

  @Override
  public long allocationSize_I7RO_PI(DutyRefusalUi value) {
    // NotAllowed, EmergencyActive and Unavailable carry no data, so they cost only the 4-byte tag.
    if (value instanceof DutyRefusalUi.NotAllowed) {
      return (4);
    } else if (value instanceof DutyRefusalUi.EmergencyActive) {
      return (4);
    } else if (value instanceof DutyRefusalUi.Unavailable) {
      return (4);
    } else if (value instanceof DutyRefusalUi.Other) {
      // For Other, the size is the tag plus whatever FfiConverterULong reports for the code, so
      // the total depends on that converter's encoded width.
      var value_ = ((DutyRefusalUi.Other) value);
      return (4) 
            + (FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value_.getCode()));
    } else {
      ErrorReporter.unreachable();
      return 0L;
    }
  }

  @Override
  public void write(DutyRefusalUi value, ByteBuffer buf) {
    if (value instanceof DutyRefusalUi.NotAllowed) {
      buf.putInt(1);
    } else if (value instanceof DutyRefusalUi.EmergencyActive) {
      buf.putInt(2);
    } else if (value instanceof DutyRefusalUi.Unavailable) {
      buf.putInt(3);
    } else if (value instanceof DutyRefusalUi.Other) {
      var value_ = ((DutyRefusalUi.Other) value);
        // The tag goes out before the code, and read consumes them in that same order.
        buf.putInt(4);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value_.getCode(), buf);
    } else {
      ErrorReporter.unreachable();
    }
  }

  @Override
  public DutyRefusalUi read(ByteBuffer buf) {
    return switch (buf.getInt()) {
      // The variants with no data decode to their shared INSTANCE objects instead of new objects,
      // unlike Other, which is built fresh with the code read from the buffer.
      case 1 -> DutyRefusalUi.NotAllowed.INSTANCE;
      case 2 -> DutyRefusalUi.EmergencyActive.INSTANCE;
      case 3 -> DutyRefusalUi.Unavailable.INSTANCE;
      case 4 -> new DutyRefusalUi.Other(
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
      default -> {
        ErrorReporter.fail("invalid enum value, something is very wrong!!");
        yield null;
      }
    };
  }
}
