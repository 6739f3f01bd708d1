/*
 * Converts HomesUi to and from its RustBuffer byte layout. The fields are a dual flag, the active
 * site id, four more booleans, an optional switch reason, an optional active site name and a
 * sequence of site names. write fixes this order, and read consumes it in lockstep to build the
 * object. allocationSize counts the same nine fields. Nested converters size and encode the
 * optional and sequence fields.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeHomesUi implements FfiConverterRustBuffer<HomesUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeHomesUi INSTANCE = new FfiConverterTypeHomesUi();

    private FfiConverterTypeHomesUi() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(HomesUi homesUi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(homesUi);
    }

    @Override
    public HomesUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(HomesUi homesUi) {
        return FfiConverterRustBuffer.super.lower(homesUi);
    }

    @Override
    public long allocationSize_I7RO_PI(HomesUi value) {
        // Sums the sizes of the nine fields. The optional and sequence terms vary with content, so
        // the total depends on whether a reason and a name are present and on how many site names
        // there are.
        return FfiConverterSequenceTypeSiteNameUi.INSTANCE.allocationSize_I7RO_PI(value.getSiteNames()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getActiveSiteName()) + FfiConverterOptionalTypeHomeSwitchReasonUi.INSTANCE.allocationSize_I7RO_PI(value.getLastSwitchReason()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getTrunking()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getHome1Up()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getHome0Up()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getActiveIsHome0()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getActiveSiteId()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getDual());
    }

    @Override
    public HomesUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public HomesUi read(ByteBuffer byteBuffer) {
        // Consumes fields in write's order: a boolean, a ulong, four booleans, the optional
        // reason, the optional string, then the sequence. The four consecutive booleans are
        // indistinguishable on the wire, so misordering them here or in write would still decode
        // but would assign flags to the wrong fields.
        return new HomesUi(FfiConverterBoolean.INSTANCE.read(byteBuffer), FfiConverterULong.INSTANCE.read_I7RO_PI(byteBuffer), FfiConverterBoolean.INSTANCE.read(byteBuffer), FfiConverterBoolean.INSTANCE.read(byteBuffer), FfiConverterBoolean.INSTANCE.read(byteBuffer), FfiConverterBoolean.INSTANCE.read(byteBuffer), FfiConverterOptionalTypeHomeSwitchReasonUi.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterSequenceTypeSiteNameUi.INSTANCE.read(byteBuffer), null);
    }

    @Override
    public void write(HomesUi homesUi, ByteBuffer byteBuffer) {
        FfiConverterBoolean.INSTANCE.write(homesUi.getDual(), byteBuffer);
        FfiConverterULong.INSTANCE.write_4PLdz1A(homesUi.getActiveSiteId(), byteBuffer);
        FfiConverterBoolean.INSTANCE.write(homesUi.getActiveIsHome0(), byteBuffer);
        FfiConverterBoolean.INSTANCE.write(homesUi.getHome0Up(), byteBuffer);
        FfiConverterBoolean.INSTANCE.write(homesUi.getHome1Up(), byteBuffer);
        FfiConverterBoolean.INSTANCE.write(homesUi.getTrunking(), byteBuffer);
        FfiConverterOptionalTypeHomeSwitchReasonUi.INSTANCE.write(homesUi.getLastSwitchReason(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(homesUi.getActiveSiteName(), byteBuffer);
        FfiConverterSequenceTypeSiteNameUi.INSTANCE.write(homesUi.getSiteNames(), byteBuffer);
    }
}
