/*
 * Wraps FfiConverterTypeChannelAnnounce with one presence byte, so that a missing ChannelAnnounce
 * can cross in a RustBuffer.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Nullable ChannelAnnounce: tag byte 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeChannelAnnounce implements FfiConverterRustBuffer<ChannelAnnounce> {
    public static final FfiConverterOptionalTypeChannelAnnounce INSTANCE = new FfiConverterOptionalTypeChannelAnnounce();

    private FfiConverterOptionalTypeChannelAnnounce() {
    }

    @Override
    public long allocationSize_I7RO_PI(ChannelAnnounce value) {
        // Null costs 1 byte; a present value costs 1 plus the inner converter's size.
        return value == null ? 1L : 1L + FfiConverterTypeChannelAnnounce.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(ChannelAnnounce value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeChannelAnnounce.INSTANCE.write(value, buf);
    }

    @Override
    public ChannelAnnounce read(ByteBuffer buf) {
        // A zero tag returns null and reads nothing more; any other tag reads a full
        // ChannelAnnounce.
        return buf.get() == 0 ? null : FfiConverterTypeChannelAnnounce.INSTANCE.read(buf);
    }
}
