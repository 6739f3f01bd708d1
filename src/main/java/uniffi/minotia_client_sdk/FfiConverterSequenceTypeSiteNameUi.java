/*
 * Writes and reads a list of SiteNameUi in a ByteBuffer, putting the element count first and
 * delegating each element to FfiConverterTypeSiteNameUi. The buffer's position moves forward with
 * each put and get, which is how consecutive elements find their bytes.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * List of SiteNameUi: a 4-byte count, then the items in order.
 */
public final class FfiConverterSequenceTypeSiteNameUi implements FfiConverterRustBuffer<List<SiteNameUi>> {
    public static final FfiConverterSequenceTypeSiteNameUi INSTANCE = new FfiConverterSequenceTypeSiteNameUi();

    private FfiConverterSequenceTypeSiteNameUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<SiteNameUi> value) {
        long size = 4L;
        for (SiteNameUi item : value) {
            size += FfiConverterTypeSiteNameUi.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public void write(List<SiteNameUi> value, ByteBuffer buf) {
        // The count comes from value.size(), so a null list fails here with NullPointerException
        // before anything is written.
        buf.putInt(value.size());
        for (SiteNameUi item : value) {
            FfiConverterTypeSiteNameUi.INSTANCE.write(item, buf);
        }
    }

    @Override
    public List<SiteNameUi> read(ByteBuffer buf) {
        int count = buf.getInt();
        List<SiteNameUi> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(FfiConverterTypeSiteNameUi.INSTANCE.read(buf));
        }
        return list;
    }
}
