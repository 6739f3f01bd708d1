/*
 * Converts an AccessoryStatus to and from its serialized form in a ByteBuffer. Each of its four
 * fields (kind, model, battery percentage and ptt) goes through that field's own converter, and
 * read, allocationSize_I7RO_PI and write all use the same fixed order.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAccessoryStatus implements FfiConverterRustBuffer<AccessoryStatus> {
    public static final FfiConverterTypeAccessoryStatus INSTANCE = new FfiConverterTypeAccessoryStatus();

    private FfiConverterTypeAccessoryStatus() {}

    @Override
    public AccessoryStatus read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so each read consumes the buffer in
        // the order write produced it; swapping two of these lines misaligns every later field.
        return new AccessoryStatus(
            FfiConverterTypeAccessoryKind.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalUByte.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(AccessoryStatus value) {
        return (
            FfiConverterTypeAccessoryKind.INSTANCE.allocationSize_I7RO_PI(value.getKind()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getModel()) +
            FfiConverterOptionalUByte.INSTANCE.allocationSize_I7RO_PI(value.getBatteryPct()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getPtt())
        );
    }

    @Override
    public void write(AccessoryStatus value, ByteBuffer buf) {
            FfiConverterTypeAccessoryKind.INSTANCE.write(value.getKind(), buf);
            FfiConverterString.INSTANCE.write(value.getModel(), buf);
            FfiConverterOptionalUByte.INSTANCE.write(value.getBatteryPct(), buf);
            FfiConverterBoolean.INSTANCE.write(value.getPtt(), buf);
    }
}
