/*
 * Converts a nullable StoreUpdateUi with a one-byte tag, 0 for null and 1 for a value, and leaves
 * the value's own bytes to FfiConverterTypeStoreUpdateUi.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeStoreUpdateUi implements FfiConverterRustBuffer<StoreUpdateUi> {
    public static final int $stable = 0;
    public static final FfiConverterOptionalTypeStoreUpdateUi INSTANCE = new FfiConverterOptionalTypeStoreUpdateUi();

    private FfiConverterOptionalTypeStoreUpdateUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(StoreUpdateUi storeUpdateUi) {
        long size;
        // Null needs only the tag byte, matching the early return in write.
        if (storeUpdateUi == null) {
            size = 1;
        } else {
            size = 1 + FfiConverterTypeStoreUpdateUi.INSTANCE.allocationSize_I7RO_PI(storeUpdateUi);
        }
        return size;
    }

    @Override
    public void write(StoreUpdateUi storeUpdateUi, ByteBuffer buf) {
        if (storeUpdateUi == null) {
            buf.put((byte) 0);
            return;
        }
        // Write and read must agree on this order: tag first, then payload.
        buf.put((byte) 1);
        FfiConverterTypeStoreUpdateUi.INSTANCE.write(storeUpdateUi, buf);
    }

    @Override
    public StoreUpdateUi read(ByteBuffer buf) {
        StoreUpdateUi storeUpdateUi = null;
        // Any nonzero tag is taken as present.
        if (buf.get() != 0) {
            storeUpdateUi = FfiConverterTypeStoreUpdateUi.INSTANCE.read(buf);
        }
        return storeUpdateUi;
    }
}
