/*
 * Serializes a list of EmergencyAlertUi into a ByteBuffer and parses it back, with
 * FfiConverterTypeEmergencyAlertUi handling each element. The list-level format adds only the
 * leading count, so element order in the buffer is the list order.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * List of EmergencyAlertUi: a 4-byte count, then the items in order.
 */
public final class FfiConverterSequenceTypeEmergencyAlertUi implements FfiConverterRustBuffer<List<EmergencyAlertUi>> {
    public static final FfiConverterSequenceTypeEmergencyAlertUi INSTANCE = new FfiConverterSequenceTypeEmergencyAlertUi();

    private FfiConverterSequenceTypeEmergencyAlertUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<EmergencyAlertUi> value) {
        long size = 4L;
        for (EmergencyAlertUi item : value) {
            size += FfiConverterTypeEmergencyAlertUi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<EmergencyAlertUi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (EmergencyAlertUi item : value) {
            FfiConverterTypeEmergencyAlertUi.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<EmergencyAlertUi> read(ByteBuffer buf) {
        // getInt throws BufferUnderflowException if fewer than 4 bytes remain. Otherwise the count
        // becomes the list's initial capacity, and exactly that many elements are then read.
        int count = buf.getInt();
        List<EmergencyAlertUi> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(FfiConverterTypeEmergencyAlertUi.INSTANCE.read(buf));
        }
        return list;
    }
}
