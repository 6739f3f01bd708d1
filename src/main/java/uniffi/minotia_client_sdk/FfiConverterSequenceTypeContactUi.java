/*
 * Moves a list of ContactUi through a ByteBuffer. write puts the count and then each element via
 * FfiConverterTypeContactUi, and read takes them back in the same order to rebuild an ArrayList.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * List of ContactUi: a 4-byte count, then the items in order.
 */
public final class FfiConverterSequenceTypeContactUi implements FfiConverterRustBuffer<List<ContactUi>> {
    public static final FfiConverterSequenceTypeContactUi INSTANCE = new FfiConverterSequenceTypeContactUi();

    private FfiConverterSequenceTypeContactUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<ContactUi> value) {
        // The total starts at 4 for the count prefix, so an empty list sizes to exactly 4 bytes; a
        // null list throws NullPointerException when the loop begins.
        long size = 4L;
        for (ContactUi item : value) {
            size += FfiConverterTypeContactUi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<ContactUi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (ContactUi item : value) {
            FfiConverterTypeContactUi.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<ContactUi> read(ByteBuffer buf) {
        int count = buf.getInt();
        List<ContactUi> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(FfiConverterTypeContactUi.INSTANCE.read(buf));
        }
        return list;
    }
}
