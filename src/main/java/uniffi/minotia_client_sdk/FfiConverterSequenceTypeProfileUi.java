/*
 * Serializes a list of ProfileUi to a ByteBuffer and back through FfiConverterTypeProfileUi, one
 * element at a time. The constructor is private, so INSTANCE is the only instance, and because it
 * holds no state it can be shared across calls.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * List of ProfileUi: a 4-byte count, then the items in order.
 */
public final class FfiConverterSequenceTypeProfileUi implements FfiConverterRustBuffer<List<ProfileUi>> {
    public static final FfiConverterSequenceTypeProfileUi INSTANCE = new FfiConverterSequenceTypeProfileUi();

    private FfiConverterSequenceTypeProfileUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<ProfileUi> value) {
        long size = 4L;
        for (ProfileUi item : value) {
            size += FfiConverterTypeProfileUi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<ProfileUi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (ProfileUi item : value) {
            FfiConverterTypeProfileUi.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<ProfileUi> read(ByteBuffer buf) {
        // A negative count makes new ArrayList throw IllegalArgumentException before any element
        // is read; a count of 0 reads nothing further.
        int count = buf.getInt();
        List<ProfileUi> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(FfiConverterTypeProfileUi.INSTANCE.read(buf));
        }
        return list;
    }
}
