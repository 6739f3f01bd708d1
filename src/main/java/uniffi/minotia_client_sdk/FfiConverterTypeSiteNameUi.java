/*
 * Converts a SiteNameUi record holding a site id and an optional name. The id is written through
 * FfiConverterULong and the name through FfiConverterOptionalString, and read takes them back in
 * that same order.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSiteNameUi implements FfiConverterRustBuffer<SiteNameUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeSiteNameUi INSTANCE = new FfiConverterTypeSiteNameUi();

    private FfiConverterTypeSiteNameUi() {
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public RustBuffer.ByValue lowerIntoRustBuffer(SiteNameUi siteNameUi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(siteNameUi);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public SiteNameUi lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public RustBuffer.ByValue lower(SiteNameUi siteNameUi) {
        return FfiConverterRustBuffer.super.lower(siteNameUi);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public long allocationSize_I7RO_PI(SiteNameUi value) {
        // The size is the sum of the two field sizes as their own converters report them, with no
        // extra tag or prefix added at this level.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getName()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSiteId());
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public SiteNameUi liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public SiteNameUi read(ByteBuffer buf) {
        // The site id is consumed before the name, matching write; swapping these two reads would
        // misparse the buffer.
        return new SiteNameUi(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalString.INSTANCE.read(buf), null);
    }

    @Override // uniffi.minotia_client_sdk.FfiConverter
    public void write(SiteNameUi value, ByteBuffer buf) {
        // The field order here defines the layout read expects: the id first, then the name.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSiteId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getName(), buf);
    }
}
