/*
 * Reads and writes an optional StoreChannelUi as a presence byte plus, only when present, the
 * encoding of FfiConverterTypeStoreChannelUi; allocationSize reports the byte count that write
 * will produce for the same value.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeStoreChannelUi implements FfiConverterRustBuffer<StoreChannelUi> {
    public static final int $stable = 0;
    public static final FfiConverterOptionalTypeStoreChannelUi INSTANCE = new FfiConverterOptionalTypeStoreChannelUi();

    private FfiConverterOptionalTypeStoreChannelUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(StoreChannelUi storeChannelUi) {
        long size;
        if (storeChannelUi == null) {
            size = 1;
        } else {
            // For a present value the size is one tag byte plus whatever the inner converter
            // reports.
            size = 1 + FfiConverterTypeStoreChannelUi.INSTANCE.allocationSize_I7RO_PI(storeChannelUi);
        }
        return size;
    }

    @Override
    public void write(StoreChannelUi storeChannelUi, ByteBuffer buf) {
        if (storeChannelUi == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeStoreChannelUi.INSTANCE.write(storeChannelUi, buf);
    }

    @Override
    public StoreChannelUi read(ByteBuffer buf) {
        StoreChannelUi storeChannelUi = null;
        // Any byte other than 0 triggers decoding, not only 1.
        if (buf.get() != 0) {
            storeChannelUi = FfiConverterTypeStoreChannelUi.INSTANCE.read(buf);
        }
        return storeChannelUi;
    }
}
