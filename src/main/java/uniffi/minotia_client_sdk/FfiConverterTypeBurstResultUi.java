/*
 * Encodes and decodes BurstResultUi, a value with two variants, to and from a byte buffer. Each
 * encoding is a 4-byte tag, 1 for Tx and 2 for Rx, followed by that variant's fields, and each
 * field is handled by its own scalar or optional converter. allocationSize_I7RO_PI sizes the
 * encoding, write fills it and read rebuilds the value, so all three must walk the fields in the
 * same order. The four RustBuffer methods only defer to the FfiConverterRustBuffer defaults.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeBurstResultUi implements FfiConverterRustBuffer<BurstResultUi> {
    public static final int $stable = 0;

    /**
     * One shared converter; the private constructor keeps callers on this instance.
     */
    public static final FfiConverterTypeBurstResultUi INSTANCE = new FfiConverterTypeBurstResultUi();

    private FfiConverterTypeBurstResultUi() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(BurstResultUi value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public BurstResultUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(BurstResultUi value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public BurstResultUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public BurstResultUi read(ByteBuffer buf) {
        // The tag is read first, in the buffer's byte order, and it selects which field list
        // follows. Any tag other than 1 or 2 is reported through ErrorReporter.fail.
        int i = buf.getInt();
        switch (i) {
            case 1:
                // Tx fields are read in write order: talkgroup id, expected, unionHeld, then the
                // optional grade.
                return new BurstResultUi.Tx(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterOptionalTypeGradeUi.INSTANCE.read(buf), null);
            case 2:
                // Rx has four UInt counts between the talkgroup id and the grade: expected,
                // received, recovered and concealed. They share a type, so swapping any two reads
                // would silently mix up the counts rather than fail.
                return new BurstResultUi.Rx(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterOptionalTypeGradeUi.INSTANCE.read(buf), null);
            default:
                ErrorReporter.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(BurstResultUi value) {
        if (value instanceof BurstResultUi.Tx) {
            // Each size is 4 bytes for the tag plus each field's own size. For Tx that means the
            // talkgroup id, two UInts and the optional grade.
            return 4 + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((BurstResultUi.Tx) value).getTalkgroupId()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(((BurstResultUi.Tx) value).getExpected()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(((BurstResultUi.Tx) value).getUnionHeld()) + FfiConverterOptionalTypeGradeUi.INSTANCE.allocationSize_I7RO_PI(((BurstResultUi.Tx) value).getGrade());
        }
        if (value instanceof BurstResultUi.Rx) {
            return 4 + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((BurstResultUi.Rx) value).getTalkgroupId()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(((BurstResultUi.Rx) value).getExpected()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(((BurstResultUi.Rx) value).getReceived()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(((BurstResultUi.Rx) value).getRecovered()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(((BurstResultUi.Rx) value).getConcealed()) + FfiConverterOptionalTypeGradeUi.INSTANCE.allocationSize_I7RO_PI(((BurstResultUi.Rx) value).getGrade());
        }
        // Reached for a null or an unrecognised subtype, because both fail every instanceof test;
        // the case is reported rather than sized.
        ErrorReporter.unexpectedBranch();
        return 0L;
    }

    @Override
    public void write(BurstResultUi value, ByteBuffer buf) {
        if (value instanceof BurstResultUi.Tx) {
            // Tag 1 must match case 1 in read, and the fields after it follow the same order as
            // read and the size sum.
            buf.putInt(1);
            FfiConverterULong.INSTANCE.write_4PLdz1A(((BurstResultUi.Tx) value).getTalkgroupId(), buf);
            FfiConverterUInt.INSTANCE.write_qim9Vi0(((BurstResultUi.Tx) value).getExpected(), buf);
            FfiConverterUInt.INSTANCE.write_qim9Vi0(((BurstResultUi.Tx) value).getUnionHeld(), buf);
            FfiConverterOptionalTypeGradeUi.INSTANCE.write(((BurstResultUi.Tx) value).getGrade(), buf);
            return;
        }
        if (value instanceof BurstResultUi.Rx) {
            // Tag 2 pairs with case 2 in read; the four counts must stay in this order.
            buf.putInt(2);
            FfiConverterULong.INSTANCE.write_4PLdz1A(((BurstResultUi.Rx) value).getTalkgroupId(), buf);
            FfiConverterUInt.INSTANCE.write_qim9Vi0(((BurstResultUi.Rx) value).getExpected(), buf);
            FfiConverterUInt.INSTANCE.write_qim9Vi0(((BurstResultUi.Rx) value).getReceived(), buf);
            FfiConverterUInt.INSTANCE.write_qim9Vi0(((BurstResultUi.Rx) value).getRecovered(), buf);
            FfiConverterUInt.INSTANCE.write_qim9Vi0(((BurstResultUi.Rx) value).getConcealed(), buf);
            FfiConverterOptionalTypeGradeUi.INSTANCE.write(((BurstResultUi.Rx) value).getGrade(), buf);
            return;
        }
        ErrorReporter.unexpectedBranch();
    }
}
