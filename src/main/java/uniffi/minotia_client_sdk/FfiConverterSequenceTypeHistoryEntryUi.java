/*
 * Packs a list of HistoryEntryUi into a ByteBuffer and unpacks it again, using
 * FfiConverterTypeHistoryEntryUi for every element. The three methods depend on each other only
 * through this shared layout; the singleton has no fields, so nothing is kept between calls.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * List of HistoryEntryUi: a 4-byte count, then the items in order.
 */
public final class FfiConverterSequenceTypeHistoryEntryUi implements FfiConverterRustBuffer<List<HistoryEntryUi>> {
    public static final FfiConverterSequenceTypeHistoryEntryUi INSTANCE = new FfiConverterSequenceTypeHistoryEntryUi();

    private FfiConverterSequenceTypeHistoryEntryUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<HistoryEntryUi> value) {
        long size = 4L;
        for (HistoryEntryUi item : value) {
            size += FfiConverterTypeHistoryEntryUi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<HistoryEntryUi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (HistoryEntryUi item : value) {
            FfiConverterTypeHistoryEntryUi.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<HistoryEntryUi> read(ByteBuffer buf) {
        // read returns a new ArrayList every time, so the caller can change it without affecting
        // anything else.
        int count = buf.getInt();
        List<HistoryEntryUi> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(FfiConverterTypeHistoryEntryUi.INSTANCE.read(buf));
        }
        return list;
    }
}
