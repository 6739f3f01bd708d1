/*
 * Converts a list of AccessoryStatus to bytes in a caller's ByteBuffer and back, passing every
 * element to FfiConverterTypeAccessoryStatus in list order. allocationSize_I7RO_PI adds the
 * element sizes to the 4-byte count, so a buffer can be sized before write fills it.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * List of AccessoryStatus: a 4-byte count, then the items in order.
 */
public final class FfiConverterSequenceTypeAccessoryStatus implements FfiConverterRustBuffer<List<AccessoryStatus>> {
    public static final FfiConverterSequenceTypeAccessoryStatus INSTANCE = new FfiConverterSequenceTypeAccessoryStatus();

    private FfiConverterSequenceTypeAccessoryStatus() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<AccessoryStatus> value) {
        long size = 4L;
        for (AccessoryStatus item : value) {
            size += FfiConverterTypeAccessoryStatus.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<AccessoryStatus> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (AccessoryStatus item : value) {
            FfiConverterTypeAccessoryStatus.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<AccessoryStatus> read(ByteBuffer buf) {
        // The count read here fixes how many elements are decoded. A count of 0 yields an empty
        // list after using just 4 bytes, and a negative count makes the ArrayList constructor
        // throw IllegalArgumentException.
        int count = buf.getInt();
        List<AccessoryStatus> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(FfiConverterTypeAccessoryStatus.INSTANCE.read(buf));
        }
        return list;
    }
}
