package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMessageLocationUi implements FfiConverterRustBuffer<MessageLocationUi> {
    public static final int $stable = 0;

    public static final FfiConverterTypeMessageLocationUi INSTANCE = new FfiConverterTypeMessageLocationUi();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MessageLocationUi messageLocationUi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(messageLocationUi);
    }

    @Override
    public MessageLocationUi lift(RustBuffer.ByValue buffer) {
        return FfiConverterRustBuffer.super.lift(buffer);
    }

    @Override
    public RustBuffer.ByValue lower(MessageLocationUi messageLocationUi) {
        return FfiConverterRustBuffer.super.lower(messageLocationUi);
    }

    private FfiConverterTypeMessageLocationUi() {
    }

    @Override
    public MessageLocationUi liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public MessageLocationUi read(ByteBuffer rbuf) {
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        // Reads happen in argument order, so the first int read becomes LatE7 and the second
        // becomes LonE7. Each converter must also match the one write uses, for example
        // FfiConverterOptionalUShort for heading; otherwise every later field is read from the
        // wrong offset. No bytes are read for the trailing null argument.
        return new MessageLocationUi(ffiConverterInt.read(rbuf).intValue(), ffiConverterInt.read(rbuf).intValue(), FfiConverterUInt.INSTANCE.read_OGnWXxg(rbuf), FfiConverterULong.INSTANCE.read_I7RO_PI(rbuf), FfiConverterTypeLocationSourceUi.INSTANCE.read(rbuf), FfiConverterOptionalInt.INSTANCE.read(rbuf), FfiConverterOptionalUInt.INSTANCE.read(rbuf), FfiConverterOptionalUShort.INSTANCE.read(rbuf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(MessageLocationUi messageLocationUi) {
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        // Each field's encoded size comes from the same converter that writes it, so write never
        // outgrows a buffer allocated from this total.
        return ffiConverterInt.allocationSize_I7RO_PI_2(messageLocationUi.getLatE7()) + ffiConverterInt.allocationSize_I7RO_PI_2(messageLocationUi.getLonE7()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(messageLocationUi.getAccuracyM()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(messageLocationUi.getFixAtMs()) + FfiConverterTypeLocationSourceUi.INSTANCE.allocationSize_I7RO_PI(messageLocationUi.getSource()) + FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(messageLocationUi.getAltitudeM()) + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(messageLocationUi.getSpeedCmps()) + FfiConverterOptionalUShort.INSTANCE.allocationSize_I7RO_PI(messageLocationUi.getHeadingDeg());
    }

    @Override
    public void write(MessageLocationUi messageLocationUi, ByteBuffer wbuf) {
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        // LatE7 goes before LonE7. Both use one int converter, so only this order tells the two
        // values apart on the wire.
        ffiConverterInt.write(messageLocationUi.getLatE7(), wbuf);
        ffiConverterInt.write(messageLocationUi.getLonE7(), wbuf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(messageLocationUi.getAccuracyM(), wbuf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(messageLocationUi.getFixAtMs(), wbuf);
        FfiConverterTypeLocationSourceUi.INSTANCE.write(messageLocationUi.getSource(), wbuf);
        FfiConverterOptionalInt.INSTANCE.write(messageLocationUi.getAltitudeM(), wbuf);
        FfiConverterOptionalUInt.INSTANCE.write(messageLocationUi.getSpeedCmps(), wbuf);
        FfiConverterOptionalUShort.INSTANCE.write(messageLocationUi.getHeadingDeg(), wbuf);
    }
}
