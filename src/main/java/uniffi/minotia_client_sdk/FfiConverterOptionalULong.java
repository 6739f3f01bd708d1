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
    public long allocationSize_I7RO_PI(ULongValue cellId) {
        long size;
        if (cellId == null) {
            size = 1;
        } else {
            size = 1 + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(cellId.value);
        }
        return size;
    }

    @Override
    public void write(ULongValue cellId, ByteBuffer buf) {
        if (cellId == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterULong.INSTANCE.write_4PLdz1A(cellId.value, buf);
    }

    @Override
    public ULongValue read(ByteBuffer buf) {
        ULongValue cellId = null;
        // Any nonzero tag means present, and the decoded value is wrapped in a new ULongValue.
        if (buf.get() != 0) {
            cellId = new ULongValue(FfiConverterULong.INSTANCE.read_I7RO_PI(buf));
        }
        return cellId;
    }
}
