/*
 * Wraps FfiConverterTypeReceivingUi with one presence byte, so that a missing ReceivingUi can
 * cross in a RustBuffer.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Nullable ReceivingUi: tag byte 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeReceivingUi implements FfiConverterRustBuffer<ReceivingUi> {
    public static final FfiConverterOptionalTypeReceivingUi INSTANCE = new FfiConverterOptionalTypeReceivingUi();

    private FfiConverterOptionalTypeReceivingUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(ReceivingUi value) {
        // Null costs 1 byte; a present value costs 1 plus the inner converter's size.
        return value == null ? 1L : 1L + FfiConverterTypeReceivingUi.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(ReceivingUi value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeReceivingUi.INSTANCE.write(value, buf);
    }

    @Override
    public ReceivingUi read(ByteBuffer buf) {
        // A zero tag returns null and reads nothing more; any other tag reads a full ReceivingUi.
        return buf.get() == 0 ? null : FfiConverterTypeReceivingUi.INSTANCE.read(buf);
    }
}
