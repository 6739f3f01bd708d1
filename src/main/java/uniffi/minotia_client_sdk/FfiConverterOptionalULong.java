package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ULongValue;

/**
 * Optional ULongValue whose value field is encoded with FfiConverterULong, behind a presence byte of 0
 * or 1.
 */
public final class FfiConverterOptionalULong implements FfiConverterRustBuffer<ULongValue> {
    public static final int $stable = 0;
    public static final FfiConverterOptionalULong INSTANCE = new FfiConverterOptionalULong();

    private FfiConverterOptionalULong() {
    }

    @Override
    public long allocationSize_I7RO_PI(ULongValue value) {
        long size;
        if (value == null) {
            size = 1;
        } else {
            size = 1 + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.value);
        }
        return size;
    }

    @Override
    public void write(ULongValue value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.value, buf);
    }

    @Override
    public ULongValue read(ByteBuffer buf) {
        ULongValue value = null;
        // Any nonzero tag means present, and the decoded value is wrapped in a new ULongValue.
        if (buf.get() != 0) {
            value = new ULongValue(FfiConverterULong.INSTANCE.read_I7RO_PI(buf));
        }
        return value;
    }
}
