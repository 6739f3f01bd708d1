/*
 * Wraps FfiConverterTypeSocketBinder so that null can cross the buffer boundary, with a single
 * byte saying whether a SocketBinder follows.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeSocketBinder implements FfiConverterRustBuffer<SocketBinder> {
    public static final int $stable = 0;
    /**
     * Single shared converter; the private constructor keeps callers on this instance.
     */
    public static final FfiConverterOptionalTypeSocketBinder INSTANCE = new FfiConverterOptionalTypeSocketBinder();

    private FfiConverterOptionalTypeSocketBinder() {
    }

    @Override
    public long allocationSize_I7RO_PI(SocketBinder socketBinder) {
        long size;
        if (socketBinder == null) {
            size = 1;
        } else {
            size = 1 + FfiConverterTypeSocketBinder.INSTANCE.allocationSize_I7RO_PI(socketBinder);
        }
        return size;
    }

    @Override
    public void write(SocketBinder socketBinder, ByteBuffer buf) {
        if (socketBinder == null) {
            buf.put((byte) 0);
            return;
        }
        // The tag must precede the payload because read decides from that first byte whether to
        // decode anything more.
        buf.put((byte) 1);
        FfiConverterTypeSocketBinder.INSTANCE.write(socketBinder, buf);
    }

    @Override
    public SocketBinder read(ByteBuffer buf) {
        SocketBinder socketBinder = null;
        // Nonzero means present; for a null result the buffer is left just after the tag.
        if (buf.get() != 0) {
            socketBinder = FfiConverterTypeSocketBinder.INSTANCE.read(buf);
        }
        return socketBinder;
    }
}
