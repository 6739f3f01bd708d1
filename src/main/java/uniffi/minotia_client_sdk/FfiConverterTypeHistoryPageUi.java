/*
 * Converts HistoryPageUi to and from a buffer as a sequence of history entries followed by an
 * optional next string, using the sequence converter for the entries and the optional-string
 * converter for next.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeHistoryPageUi implements FfiConverterRustBuffer<HistoryPageUi> {
  public static final FfiConverterTypeHistoryPageUi INSTANCE;
  public static final int $stable = 0;

  private FfiConverterTypeHistoryPageUi() {
  }

  @Override
  public HistoryPageUi read(ByteBuffer buf) {
    return new HistoryPageUi(
            FfiConverterSequenceTypeHistoryEntryUi.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf)
    );
  }

  @Override
  public long allocationSize_I7RO_PI(HistoryPageUi value) {
    // Sum of both parts' sizes; the entry sequence's size grows with the number and content of
    // entries, and it must match what write emits.
    return 0L + FfiConverterSequenceTypeHistoryEntryUi.INSTANCE.allocationSize_I7RO_PI(value.getEntries())
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getNext());
  }

  @Override
  public void write(HistoryPageUi value, ByteBuffer buf) {
    FfiConverterSequenceTypeHistoryEntryUi.INSTANCE.write(value.getEntries(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getNext(), buf);
  }

  static {
    FfiConverterTypeHistoryPageUi ffiConverterTypeHistoryPageUi = new FfiConverterTypeHistoryPageUi();
    INSTANCE = ffiConverterTypeHistoryPageUi;
  }
}
