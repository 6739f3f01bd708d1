/*
 * Maps DeviceCommandKindUi constants to and from a 4-byte integer equal to the ordinal plus one,
 * so reordering the enum constants changes the encoding.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeDeviceCommandKindUi implements FfiConverterRustBuffer<DeviceCommandKindUi>{
    public static final FfiConverterTypeDeviceCommandKindUi INSTANCE = new FfiConverterTypeDeviceCommandKindUi();
    private FfiConverterTypeDeviceCommandKindUi() {
    }
    @Override
    public DeviceCommandKindUi read(ByteBuffer buf) {
        try {
            // Subtracting one undoes the offset that write adds; 0, negative values or values
            // above the constant count fall out of range, and are reported and return null.
            return DeviceCommandKindUi.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter.report("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(DeviceCommandKindUi value) {
        return 4L;
    }

    @Override
    public void write(DeviceCommandKindUi value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
