package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.CellId;

/**
 * List of CellId: a 4-byte count, then the items in order.
 */
public final class FfiConverterSequenceULong implements FfiConverterRustBuffer<List<CellId>> {
    public static final FfiConverterSequenceULong INSTANCE = new FfiConverterSequenceULong();

    private FfiConverterSequenceULong() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<CellId> value) {
        long size = 4L;
        for (CellId item : value) {
            size += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(item.value);
        }
        return size;
    }

    @Override
    public void write(List<CellId> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (CellId item : value) {
            FfiConverterULong.INSTANCE.write_4PLdz1A(item.value, buf);
        }
    }

    @Override
    public List<CellId> read(ByteBuffer buf) {
        int count = buf.getInt();
        List<CellId> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(new CellId(FfiConverterULong.INSTANCE.read_I7RO_PI(buf)));
        }
        return list;
    }
}
