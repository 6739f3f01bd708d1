/*
 * Converts a list of WordUi to and from a ByteBuffer, with a count first and then each element
 * encoded by FfiConverterTypeWordUi. allocationSize_I7RO_PI gives the exact number of bytes write
 * will use.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * List of WordUi: a 4-byte count, then the items in order.
 */
public final class FfiConverterSequenceTypeWordUi implements FfiConverterRustBuffer<List<WordUi>> {
    public static final FfiConverterSequenceTypeWordUi INSTANCE = new FfiConverterSequenceTypeWordUi();

    private FfiConverterSequenceTypeWordUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<WordUi> value) {
        long size = 4L;
        for (WordUi item : value) {
            size += FfiConverterTypeWordUi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<WordUi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (WordUi item : value) {
            FfiConverterTypeWordUi.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<WordUi> read(ByteBuffer buf) {
        // The count bounds the loop. Each FfiConverterTypeWordUi read uses one element's bytes and
        // leaves the position at the start of the next.
        int count = buf.getInt();
        List<WordUi> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(FfiConverterTypeWordUi.INSTANCE.read(buf));
        }
        return list;
    }
}
