/*
 * Converts a DeviceCommandUi to and from a ByteBuffer as ten fields in a fixed order, passing each
 * to its type's converter, with FfiConverterTypeDeviceCommandKindUi handling the kind and
 * FfiConverterOptionalTypeDeviceSettingsUi the optional settings. The command id goes through
 * FfiConverterULong's read_I7RO_PI, allocationSize_PUiSbYQ and write_4PLdz1A members, and the
 * other fields use the generic ones. read, allocationSize_I7RO_PI and write must agree on the
 * order for values to survive a round trip.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDeviceCommandUi implements FfiConverterRustBuffer<DeviceCommandUi>{
    public static final FfiConverterTypeDeviceCommandUi INSTANCE = new FfiConverterTypeDeviceCommandUi();
    private FfiConverterTypeDeviceCommandUi() {
    }
    @Override
    public DeviceCommandUi read(ByteBuffer buf) {
        // The command id comes first, then the kind; if the kind's integer is out of range, its
        // converter returns null and reading carries on with the url string.
        return new DeviceCommandUi(
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterTypeDeviceCommandKindUi.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalULong.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalTypeDeviceSettingsUi.INSTANCE.read(buf),
            FfiConverterOptionalULong.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(DeviceCommandUi value) {
        // The total is the sum of each field's size, with a fixed 4 bytes for the kind.
        return (
            FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCommandId()) +
            FfiConverterTypeDeviceCommandKindUi.INSTANCE.allocationSize_I7RO_PI(value.getKind()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUrl()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSha256Hex()) +
            FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getVersionCode()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUploadToken()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getLogFull()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getEndpointsVisible()) +
            FfiConverterOptionalTypeDeviceSettingsUi.INSTANCE.allocationSize_I7RO_PI(value.getSettings()) +
            FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getInhibitVersion())
        );
    }

    @Override
    public void write(DeviceCommandUi value, ByteBuffer buf) {
        // Writing starts with the command id and ends with the inhibit version, mirroring the read
        // order field for field.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCommandId(), buf);
        FfiConverterTypeDeviceCommandKindUi.INSTANCE.write(value.getKind(), buf);
        FfiConverterString.INSTANCE.write(value.getUrl(), buf);
        FfiConverterString.INSTANCE.write(value.getSha256Hex(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getVersionCode(), buf);
        FfiConverterString.INSTANCE.write(value.getUploadToken(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getLogFull(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getEndpointsVisible(), buf);
        FfiConverterOptionalTypeDeviceSettingsUi.INSTANCE.write(value.getSettings(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getInhibitVersion(), buf);
    }
}
