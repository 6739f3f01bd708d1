/*
 * Stores an optional UIntValue as a 0 or 1 presence byte, and only when present is its value field
 * written or read through FfiConverterUInt, with read results wrapped in a new UIntValue.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.UIntValue;

public final class FfiConverterOptionalUInt implements FfiConverterRustBuffer<UIntValue> {
    public static final int $stable = 0;
    public static final FfiConverterOptionalUInt INSTANCE = new FfiConverterOptionalUInt();

    private FfiConverterOptionalUInt() {
    }

    @Override
    public long allocationSize_I7RO_PI(UIntValue uIntValue) {
        long size;
        if (uIntValue == null) {
            // Null costs one byte, the tag alone.
            size = 1;
        } else {
            size = 1 + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(uIntValue.value);
        }
        return size;
    }

    @Override
    public void write(UIntValue uIntValue, ByteBuffer buf) {
        if (uIntValue == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        // Only the unwrapped field goes into the buffer, not the wrapper object.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(uIntValue.value, buf);
    }

    @Override
    public UIntValue read(ByteBuffer buf) {
        UIntValue uIntValue = null;
        if (buf.get() != 0) {
            // Nonzero tag means present, and the decoded field gets a fresh wrapper.
            uIntValue = new UIntValue(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf));
        }
        return uIntValue;
    }
}
