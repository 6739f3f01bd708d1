/*
 * Serializes a list of strings into a shared ByteBuffer and back by handing each element to
 * FfiConverterString. allocationSize_I7RO_PI must count exactly the bytes write emits, because
 * read expects each element to take up only its own bytes, with nothing between them.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * List of String: a 4-byte count, then the items in order.
 */
public final class FfiConverterSequenceString implements FfiConverterRustBuffer<List<String>> {
    public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();

    private FfiConverterSequenceString() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<String> value) {
        // Four bytes for the count, then each element's own size. Example: ["ab", "é"] needs 4 +
        // (4 + 2) + (4 + 2) = 16 bytes, since "é" encodes to two UTF-8 bytes.
        long size = 4L;
        for (String item : value) {
            size += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<String> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (String item : value) {
            FfiConverterString.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<String> read(ByteBuffer buf) {
        int count = buf.getInt();
        List<String> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(FfiConverterString.INSTANCE.read(buf));
        }
        return list;
    }
}
