/*
 * Encodes a ClipUi record as seven fields in a fixed order. The order is transmission id string,
 * talkgroup id, capture time and duration as unsigned longs, the emergency and upload-first flags,
 * and then the status. The status goes last and is itself variable-length through
 * FfiConverterTypeClipStatusUi, so the record's size depends on which status variant it holds.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClipUi implements FfiConverterRustBuffer<ClipUi> {
    public static final FfiConverterTypeClipUi INSTANCE = new FfiConverterTypeClipUi();

    private FfiConverterTypeClipUi() {
    }

    @Override
    public ClipUi read(ByteBuffer buf) {
        // Arguments are read left to right from the shared buffer, so their order must match both
        // write and the record's constructor parameters.
        return new ClipUi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterTypeClipStatusUi.INSTANCE.read(buf),
            // constructor marker argument
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(ClipUi value) {
        // The size is the sum of each field's encoded size; only the string and status parts vary
        // with content.
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTransmissionId())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTalkgroupId())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCapturedAtMs())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getDurationMs())
            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getEmergency())
            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getUploadFirst())
            + FfiConverterTypeClipStatusUi.INSTANCE.allocationSize_I7RO_PI(value.getStatus())
        );
    }

    @Override
    public void write(ClipUi value, ByteBuffer buf) {
        // The field order here is the same as in read, so changing one without the other misaligns
        // every later field.
        FfiConverterString.INSTANCE.write(value.getTransmissionId(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTalkgroupId(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCapturedAtMs(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getDurationMs(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getEmergency(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getUploadFirst(), buf);
        FfiConverterTypeClipStatusUi.INSTANCE.write(value.getStatus(), buf);
    }
}
