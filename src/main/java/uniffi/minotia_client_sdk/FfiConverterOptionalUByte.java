/*
 * Encodes an optional ByteValue by unwrapping its value field for FfiConverterUByte behind a
 * presence byte, and wraps the decoded value in a new ByteValue on read.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ByteValue;

public final class FfiConverterOptionalUByte implements FfiConverterRustBuffer<ByteValue> {
    public static final int $stable = 0;
    public static final FfiConverterOptionalUByte INSTANCE = new FfiConverterOptionalUByte();

    private FfiConverterOptionalUByte() {
    }

    @Override
    public long allocationSize_I7RO_PI(ByteValue byteValue) {
        long size;
        if (byteValue == null) {
            size = 1;
        } else {
            // Sizing uses the unwrapped value field, so the count is 1 plus FfiConverterUByte's
            // size for that value.
            size = 1 + FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(byteValue.value);
        }
        return size;
    }

    @Override
    public void write(ByteValue byteValue, ByteBuffer buf) {
        if (byteValue == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterUByte.INSTANCE.write_0ky7B_Q(byteValue.value, buf);
    }

    @Override
    public ByteValue read(ByteBuffer buf) {
        ByteValue byteValue = null;
        if (buf.get() != 0) {
            // Read rebuilds a fresh ByteValue, and any nonzero tag means present.
            byteValue = new ByteValue(FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf));
        }
        return byteValue;
    }
}
