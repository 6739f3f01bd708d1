/*
 * Converts a list of EmergencyChannelUi to and from a ByteBuffer: first a 4-byte count written by
 * putInt, then each element through FfiConverterTypeEmergencyChannelUi. Because sizes are summed
 * per element, a list of n items takes 4 bytes plus the n element sizes.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * List of EmergencyChannelUi: a 4-byte count, then the items in order.
 */
public final class FfiConverterSequenceTypeEmergencyChannelUi implements FfiConverterRustBuffer<List<EmergencyChannelUi>> {
    public static final FfiConverterSequenceTypeEmergencyChannelUi INSTANCE = new FfiConverterSequenceTypeEmergencyChannelUi();

    private FfiConverterSequenceTypeEmergencyChannelUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<EmergencyChannelUi> value) {
        long size = 4L;
        for (EmergencyChannelUi item : value) {
            size += FfiConverterTypeEmergencyChannelUi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<EmergencyChannelUi> value, ByteBuffer buf) {
        // value.size() is written as the count, and the number of elements that follow must match
        // it. The single loop over the same list ensures they do.
        buf.putInt(value.size());
        for (EmergencyChannelUi item : value) {
            FfiConverterTypeEmergencyChannelUi.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<EmergencyChannelUi> read(ByteBuffer buf) {
        int count = buf.getInt();
        List<EmergencyChannelUi> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(FfiConverterTypeEmergencyChannelUi.INSTANCE.read(buf));
        }
        return list;
    }
}
