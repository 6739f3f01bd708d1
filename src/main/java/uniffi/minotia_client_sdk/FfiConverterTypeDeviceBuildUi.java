/*
 * Converts a DeviceBuildUi to and from a ByteBuffer as a fixed sequence of ten fields: seven
 * strings, two optional unsigned bytes and one optional boolean, each passed to its type's
 * converter singleton. read, allocationSize_I7RO_PI and write follow the same order, so adding or
 * moving a field needs the same change in all three.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDeviceBuildUi implements FfiConverterRustBuffer<DeviceBuildUi>{
    public static final FfiConverterTypeDeviceBuildUi INSTANCE = new FfiConverterTypeDeviceBuildUi();
    private FfiConverterTypeDeviceBuildUi() {
    }
    @Override
    public DeviceBuildUi read(ByteBuffer buf) {
        // Several neighbouring fields share the string converter, so the buffer alone cannot tell
        // them apart; position decides which constructor parameter each value fills, and the
        // trailing null is not read from the buffer.
        return new DeviceBuildUi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalUByte.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalBoolean.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalUByte.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(DeviceBuildUi value) {
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getManufacturer()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getModel()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getHardware()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAndroidRelease()) +
            FfiConverterOptionalUByte.INSTANCE.allocationSize_I7RO_PI(value.getApiLevel()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSecurityPatch()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFingerprint()) +
            FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getSurveySupported()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getBuildDisplay()) +
            FfiConverterOptionalUByte.INSTANCE.allocationSize_I7RO_PI(value.getCameras())
        );
    }

    @Override
    public void write(DeviceBuildUi value, ByteBuffer buf) {
        // write emits the fields in exactly the order read consumes them, with manufacturer first
        // and cameras last.
        FfiConverterString.INSTANCE.write(value.getManufacturer(), buf);
        FfiConverterString.INSTANCE.write(value.getModel(), buf);
        FfiConverterString.INSTANCE.write(value.getHardware(), buf);
        FfiConverterString.INSTANCE.write(value.getAndroidRelease(), buf);
        // The optional fields pass unchanged to FfiConverterOptionalUByte and
        // FfiConverterOptionalBoolean, and this class makes no absence check of its own.
        FfiConverterOptionalUByte.INSTANCE.write(value.getApiLevel(), buf);
        FfiConverterString.INSTANCE.write(value.getSecurityPatch(), buf);
        FfiConverterString.INSTANCE.write(value.getFingerprint(), buf);
        FfiConverterOptionalBoolean.INSTANCE.write(value.getSurveySupported(), buf);
        FfiConverterString.INSTANCE.write(value.getBuildDisplay(), buf);
        FfiConverterOptionalUByte.INSTANCE.write(value.getCameras(), buf);
    }
}
