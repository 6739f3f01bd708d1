/*
 * Encodes and decodes a list of ChannelUi against a ByteBuffer, delegating each element to
 * FfiConverterTypeChannelUi. The size method's total is the 4-byte count plus every element's
 * size, which matches what write appends.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * List of ChannelUi: a 4-byte count, then the items in order.
 */
public final class FfiConverterSequenceTypeChannelUi implements FfiConverterRustBuffer<List<ChannelUi>> {
    public static final FfiConverterSequenceTypeChannelUi INSTANCE = new FfiConverterSequenceTypeChannelUi();

    private FfiConverterSequenceTypeChannelUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<ChannelUi> value) {
        long size = 4L;
        for (ChannelUi item : value) {
            size += FfiConverterTypeChannelUi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<ChannelUi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (ChannelUi item : value) {
            FfiConverterTypeChannelUi.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<ChannelUi> read(ByteBuffer buf) {
        // Each read advances the buffer position, so each element read starts where the previous
        // one ended. An empty list comes back as a new, empty ArrayList, never as null.
        int count = buf.getInt();
        List<ChannelUi> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(FfiConverterTypeChannelUi.INSTANCE.read(buf));
        }
        return list;
    }
}
