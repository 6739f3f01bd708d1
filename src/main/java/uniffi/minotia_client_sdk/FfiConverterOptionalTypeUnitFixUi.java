/*
 * Lets a nullable UnitFixUi pass through a buffer as a presence byte and, when present, the
 * encoding from FfiConverterTypeUnitFixUi.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeUnitFixUi implements FfiConverterRustBuffer<UnitFixUi> {
    public static final int $stable = 0;
    public static final FfiConverterOptionalTypeUnitFixUi INSTANCE = new FfiConverterOptionalTypeUnitFixUi();

    private FfiConverterOptionalTypeUnitFixUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(UnitFixUi unitFixUi) {
        long size;
        // Absent values take one byte, and present ones one more than the inner converter's size.
        if (unitFixUi == null) {
            size = 1;
        } else {
            size = 1 + FfiConverterTypeUnitFixUi.INSTANCE.allocationSize_I7RO_PI(unitFixUi);
        }
        return size;
    }

    @Override
    public void write(UnitFixUi unitFixUi, ByteBuffer buf) {
        // Null writes only the 0 tag.
        if (unitFixUi == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeUnitFixUi.INSTANCE.write(unitFixUi, buf);
    }

    @Override
    public UnitFixUi read(ByteBuffer buf) {
        UnitFixUi unitFixUi = null;
        // Decodes the value only for a nonzero tag; either way the tag byte is consumed.
        if (buf.get() != 0) {
            unitFixUi = FfiConverterTypeUnitFixUi.INSTANCE.read(buf);
        }
        return unitFixUi;
    }
}
