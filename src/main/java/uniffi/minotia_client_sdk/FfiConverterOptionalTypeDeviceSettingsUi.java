/*
 * Wraps FfiConverterTypeDeviceSettingsUi with one presence byte, so that a missing
 * DeviceSettingsUi can cross in a RustBuffer.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Nullable DeviceSettingsUi: tag byte 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalTypeDeviceSettingsUi implements FfiConverterRustBuffer<DeviceSettingsUi> {
    public static final FfiConverterOptionalTypeDeviceSettingsUi INSTANCE = new FfiConverterOptionalTypeDeviceSettingsUi();

    private FfiConverterOptionalTypeDeviceSettingsUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(DeviceSettingsUi value) {
        // Null costs 1 byte; a present value costs 1 plus the inner converter's size.
        return value == null ? 1L : 1L + FfiConverterTypeDeviceSettingsUi.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(DeviceSettingsUi value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeDeviceSettingsUi.INSTANCE.write(value, buf);
    }

    @Override
    public DeviceSettingsUi read(ByteBuffer buf) {
        // A zero tag returns null and reads nothing more; any other tag reads a full
        // DeviceSettingsUi.
        return buf.get() == 0 ? null : FfiConverterTypeDeviceSettingsUi.INSTANCE.read(buf);
    }
}
