/*
 * Encodes a list of ULongValue as a count followed by one 8-byte long per element, using
 * FfiConverterULong's primitive methods on item.value. Each decoded long is wrapped in a new
 * ULongValue.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.ULongValue;

/**
 * List of ULongValue: a 4-byte count, then the items in order.
 */
public final class FfiConverterSequenceULong implements FfiConverterRustBuffer<List<ULongValue>> {
    public static final FfiConverterSequenceULong INSTANCE = new FfiConverterSequenceULong();

    private FfiConverterSequenceULong() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<ULongValue> value) {
        // Each element adds 8 bytes, so three elements take 4 + 3 × 8 = 28 bytes. A null element
        // throws NullPointerException when item.value is read.
        long size = 4L;
        for (ULongValue item : value) {
            size += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(item.value);
        }
        return size;
    }

    @Override
    public void write(List<ULongValue> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (ULongValue item : value) {
            FfiConverterULong.INSTANCE.write_4PLdz1A(item.value, buf);
        }
    }

    @Override
    public List<ULongValue> read(ByteBuffer buf) {
        int count = buf.getInt();
        List<ULongValue> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(new ULongValue(FfiConverterULong.INSTANCE.read_I7RO_PI(buf)));
        }
        return list;
    }
}
