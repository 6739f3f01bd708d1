/*
 * Encodes a list of PhoneUi into a ByteBuffer as a count followed by the elements one after
 * another, each via FfiConverterTypePhoneUi. read decodes the same layout back into a new
 * ArrayList.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * List of PhoneUi: a 4-byte count, then the items in order.
 */
public final class FfiConverterSequenceTypePhoneUi implements FfiConverterRustBuffer<List<PhoneUi>> {
    public static final FfiConverterSequenceTypePhoneUi INSTANCE = new FfiConverterSequenceTypePhoneUi();

    private FfiConverterSequenceTypePhoneUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<PhoneUi> value) {
        // Example: two elements sized 10 and 12 bytes give 4 + 10 + 12 = 26 bytes for the whole
        // list.
        long size = 4L;
        for (PhoneUi item : value) {
            size += FfiConverterTypePhoneUi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<PhoneUi> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (PhoneUi item : value) {
            FfiConverterTypePhoneUi.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<PhoneUi> read(ByteBuffer buf) {
        int count = buf.getInt();
        List<PhoneUi> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(FfiConverterTypePhoneUi.INSTANCE.read(buf));
        }
        return list;
    }
}
