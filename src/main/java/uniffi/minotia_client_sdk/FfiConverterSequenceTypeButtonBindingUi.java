/*
 * Writes a list of ButtonBindingUi into a ByteBuffer as a count followed by each element encoded
 * by FfiConverterTypeButtonBindingUi, and rebuilds the list from the same layout. Sizing, writing
 * and reading all walk the list in the same order, which keeps the three in step.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * List of ButtonBindingUi: a 4-byte count, then the items in order.
 */
public final class FfiConverterSequenceTypeButtonBindingUi implements FfiConverterRustBuffer<List<ButtonBindingUi>> {
    public static final FfiConverterSequenceTypeButtonBindingUi INSTANCE = new FfiConverterSequenceTypeButtonBindingUi();

    private FfiConverterSequenceTypeButtonBindingUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<ButtonBindingUi> value) {
        long size = 4L;
        for (ButtonBindingUi item : value) {
            size += FfiConverterTypeButtonBindingUi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<ButtonBindingUi> value, ByteBuffer buf) {
        // The count is written before any element so that read knows how many times to call the
        // element reader. There is no other end marker, so a count that does not match the
        // elements misaligns everything read after it.
        buf.putInt(value.size());
        for (ButtonBindingUi item : value) {
            FfiConverterTypeButtonBindingUi.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<ButtonBindingUi> read(ByteBuffer buf) {
        int count = buf.getInt();
        List<ButtonBindingUi> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(FfiConverterTypeButtonBindingUi.INSTANCE.read(buf));
        }
        return list;
    }
}
