/*
 * Round-trips a list of MissedUi through a ByteBuffer, using a count prefix and encoding each
 * element with FfiConverterTypeMissedUi. allocationSize_I7RO_PI adds up the element sizes in long
 * arithmetic rather than int.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * List of MissedUi: a 4-byte count, then the items in order.
 */
public final class FfiConverterSequenceTypeMissedUi implements FfiConverterRustBuffer<List<MissedUi>> {
    public static final FfiConverterSequenceTypeMissedUi INSTANCE = new FfiConverterSequenceTypeMissedUi();

    private FfiConverterSequenceTypeMissedUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<MissedUi> value) {
        long size = 4L;
        for (MissedUi item : value) {
            size += FfiConverterTypeMissedUi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<MissedUi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        // Elements are written in iteration order, which for a List is index order, so read
        // rebuilds them at the same indices.
        for (MissedUi item : value) {
            FfiConverterTypeMissedUi.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<MissedUi> read(ByteBuffer buf) {
        int count = buf.getInt();
        List<MissedUi> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(FfiConverterTypeMissedUi.INSTANCE.read(buf));
        }
        return list;
    }
}
