/*
 * Converts a PresenceUi record to and from the FFI byte layout: a ULong query id, a sequence of
 * strings for the online entries, then a ULong time in milliseconds. Sizing, writing and reading
 * visit these three fields in the same order. The ULong converter is called through its suffixed
 * methods allocationSize_PUiSbYQ, read_I7RO_PI and write_4PLdz1A.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePresenceUi implements FfiConverterRustBuffer<PresenceUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypePresenceUi INSTANCE = new FfiConverterTypePresenceUi();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(PresenceUi ui) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(ui);
    }

    @Override
    public PresenceUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(PresenceUi ui) {
        return FfiConverterRustBuffer.super.lower(ui);
    }

    private FfiConverterTypePresenceUi() {}

    @Override
    public long allocationSize_I7RO_PI(PresenceUi ui) {
        ui.getClass();
        FfiConverterULong ulongConverter = FfiConverterULong.INSTANCE;
        // The two ULong fields are sized by the same converter, and the string sequence adds
        // whatever its converter reports for the list's length and contents.
        long allocationSize_PUiSbYQ = ulongConverter.allocationSize_PUiSbYQ(ui.getQueryId());
        long l = FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(ui.getOnline()) + allocationSize_PUiSbYQ;
        return ulongConverter.allocationSize_PUiSbYQ(ui.getAtMs()) + l;
    }

    @Override
    public PresenceUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public PresenceUi read(ByteBuffer buffer) {
        buffer.getClass();
        FfiConverterULong ulongConverter;
        // With left-to-right argument evaluation, the query id is read, then the sequence, then
        // the time. The trailing null consumes no bytes.
        return new PresenceUi((ulongConverter = FfiConverterULong.INSTANCE).read_I7RO_PI(buffer),
                FfiConverterSequenceString.INSTANCE.read(buffer), ulongConverter.read_I7RO_PI(buffer), null);
    }

    @Override
    public void write(PresenceUi ui, ByteBuffer buffer) {
        ui.getClass();
        buffer.getClass();
        FfiConverterULong ulongConverter = FfiConverterULong.INSTANCE;
        // The query id is written first and the time last; read expects exactly this order.
        ulongConverter.write_4PLdz1A(ui.getQueryId(), buffer);
        FfiConverterSequenceString.INSTANCE.write(ui.getOnline(), buffer);
        ulongConverter.write_4PLdz1A(ui.getAtMs(), buffer);
    }
}
