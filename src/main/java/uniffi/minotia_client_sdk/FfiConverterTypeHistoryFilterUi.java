/*
 * Converts the HistoryFilterUi variants to and from a buffer as a 4-byte tag followed by the
 * variant's payload: tag 1 for All with no payload, 2 for Talkgroup with an unsigned long, 3 for
 * Contact with a string. read, write and allocationSize_I7RO_PI branch on the same three variants
 * and must agree on tags and payload order.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeHistoryFilterUi implements FfiConverterRustBuffer<HistoryFilterUi> {
  public static final FfiConverterTypeHistoryFilterUi INSTANCE;
  public static final int $stable = 0;

  private FfiConverterTypeHistoryFilterUi() {
  }

  @Override
  public HistoryFilterUi read(ByteBuffer buf) {
    int it = buf.getInt();
    switch (it) {
      case 1:
        return HistoryFilterUi.All.INSTANCE;
      case 2:
        // The trailing null is the constructor marker required by the unsigned field.
        return new HistoryFilterUi.Talkgroup(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
      case 3:
        return new HistoryFilterUi.Contact(FfiConverterString.INSTANCE.read(buf));
      // Any other tag, including 0, is reported without an exception and yields null if the report
      // returns; any payload bytes after the tag are left unread.
      default:
        ErrorReporter.report("invalid enum value, something is very wrong!!");
        return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(HistoryFilterUi value) {
    // All carries no payload, so only the 4-byte tag counts; the other variants add their payload
    // size to those 4 bytes.
    if (value instanceof HistoryFilterUi.All) {
      return 4L;
    } else if (value instanceof HistoryFilterUi.Talkgroup) {
      return 0L + 4L + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((HistoryFilterUi.Talkgroup) value).getTalkgroupId());
    } else if (value instanceof HistoryFilterUi.Contact) {
      return 0L + 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((HistoryFilterUi.Contact) value).getId());
    } else {
      ErrorReporter.reportUnreachable();
      return 0L;
    }
  }

  @Override
  public void write(HistoryFilterUi value, ByteBuffer buf) {
    if (value instanceof HistoryFilterUi.All) {
      buf.putInt(1);
    } else if (value instanceof HistoryFilterUi.Talkgroup) {
      buf.putInt(2);
      FfiConverterULong.INSTANCE.write_4PLdz1A(((HistoryFilterUi.Talkgroup) value).getTalkgroupId(), buf);
    } else if (value instanceof HistoryFilterUi.Contact) {
      buf.putInt(3);
      FfiConverterString.INSTANCE.write(((HistoryFilterUi.Contact) value).getId(), buf);
    } else {
      ErrorReporter.reportUnreachable();
    }
  }

  static {
    FfiConverterTypeHistoryFilterUi ffiConverterTypeHistoryFilterUi = new FfiConverterTypeHistoryFilterUi();
    INSTANCE = ffiConverterTypeHistoryFilterUi;
  }
}
