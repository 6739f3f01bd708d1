/*
 * Writes a ProfileUi as five fields in a fixed order (membershipId, agencyName, agencyNumber,
 * callsign, unitNumber) and reads them back in that same order into a new ProfileUi. The first two
 * are required strings; the other three go through optional converters.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeProfileUi implements FfiConverterRustBuffer<ProfileUi> {
    public static final FfiConverterTypeProfileUi INSTANCE = new FfiConverterTypeProfileUi();

    private FfiConverterTypeProfileUi() {}

    @Override
    public long allocationSize_I7RO_PI(@NotNull ProfileUi value) {
        // The total is the sum of the five field sizes and must cover exactly what write emits.
        return ((FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMembershipId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getAgencyName())) + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getAgencyNumber())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCallsign()) + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getUnitNumber());
    }

    @Override
    public void write(@NotNull ProfileUi value, @NotNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getMembershipId(), buf);
        FfiConverterString.INSTANCE.write(value.getAgencyName(), buf);
        FfiConverterOptionalUInt.INSTANCE.write(value.getAgencyNumber(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCallsign(), buf);
        FfiConverterOptionalUInt.INSTANCE.write(value.getUnitNumber(), buf);
    }

    @Override
    public @NotNull ProfileUi read(@NotNull ByteBuffer buf) {
        // Arguments are evaluated left to right, so the reads consume the buffer in the order
        // write filled it. The two optional UInt fields, agencyNumber and unitNumber, are told
        // apart only by their position.
        return new ProfileUi(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalUInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalUInt.INSTANCE.read(buf), null);
    }
}
