/*
 * Keeps sizing, reading and writing in step, so that a missing NrChannelUi costs exactly the one
 * flag byte.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * An optional NrChannelUi: a one-byte presence flag, then the FfiConverterTypeNrChannelUi payload.
 */
public final class FfiConverterOptionalTypeNrChannelUi implements FfiConverterRustBuffer<NrChannelUi> {
    public static final FfiConverterOptionalTypeNrChannelUi INSTANCE = new FfiConverterOptionalTypeNrChannelUi();

    private FfiConverterOptionalTypeNrChannelUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(NrChannelUi value) {
        // Null costs 1 byte; a present value costs 1 plus the size FfiConverterTypeNrChannelUi
        // reports.
        return value == null ? 1L : 1L + FfiConverterTypeNrChannelUi.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public NrChannelUi read(ByteBuffer buf) {
        // Any nonzero flag counts as present and passes the buffer on to the inner converter.
        return buf.get() == 0 ? null : FfiConverterTypeNrChannelUi.INSTANCE.read(buf);
    }

    @Override
    public void write(NrChannelUi value, ByteBuffer buf) {
        // The if/else has the same effect as an early return: a null value writes only the 0 flag.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeNrChannelUi.INSTANCE.write(value, buf);
        }
    }
}
