/*
 * Encodes a ChannelUi record as its ten fields back to back, with no tag or length prefix. The
 * fixed order is talkgroup id, name, short code, talk flag, until time, tg number, agency number,
 * label, listening and picture. read, allocationSize_I7RO_PI and write each walk that same order
 * through per-type converters that share one buffer. Adding, removing or reordering a field must
 * change all three together, or a read will consume bytes that belong to a different field.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeChannelUi implements FfiConverterRustBuffer<ChannelUi> {
    public static final FfiConverterTypeChannelUi INSTANCE = new FfiConverterTypeChannelUi();

    private FfiConverterTypeChannelUi() {
    }

    @Override
    public ChannelUi read(ByteBuffer buf) {
        // Java evaluates arguments left to right, so each converter reads the next field from the
        // buffer's current position, and the sequence must match the constructor's parameter
        // order.
        return new ChannelUi(
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalULong.INSTANCE.read(buf),
            FfiConverterOptionalUInt.INSTANCE.read(buf),
            FfiConverterOptionalUInt.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalUInt.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            // constructor marker argument
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(ChannelUi value) {
        // The total is the plain sum of the per-field sizes, because write puts nothing between
        // fields.
        return (
            FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTalkgroupId())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName())
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getShortCode())
            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getTalk())
            + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getUntilUs())
            + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getTgNumber())
            + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getAgencyNumber())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLabel())
            + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getListening())
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPicture())
        );
    }

    @Override
    public void write(ChannelUi value, ByteBuffer buf) {
        // The writes follow read's field order exactly, which is what lets a round trip give back
        // the same record.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTalkgroupId(), buf);
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getShortCode(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getTalk(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getUntilUs(), buf);
        FfiConverterOptionalUInt.INSTANCE.write(value.getTgNumber(), buf);
        FfiConverterOptionalUInt.INSTANCE.write(value.getAgencyNumber(), buf);
        FfiConverterString.INSTANCE.write(value.getLabel(), buf);
        FfiConverterOptionalUInt.INSTANCE.write(value.getListening(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPicture(), buf);
    }
}
