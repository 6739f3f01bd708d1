/*
 * Serializes a ProfilesUi as its list of profiles, each encoded through the sequence converter for
 * ProfileUi, followed by the optional active membership string. It reads the two back in that same
 * order.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeProfilesUi implements FfiConverterRustBuffer<ProfilesUi> {
    public static final FfiConverterTypeProfilesUi INSTANCE = new FfiConverterTypeProfilesUi();

    private FfiConverterTypeProfilesUi() {}

    @Override
    public long allocationSize_I7RO_PI(@NotNull ProfilesUi value) {
        return FfiConverterSequenceTypeProfileUi.INSTANCE.allocationSize_I7RO_PI(value.getProfiles()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getActiveMembership());
    }

    @Override
    public void write(@NotNull ProfilesUi value, @NotNull ByteBuffer buf) {
        FfiConverterSequenceTypeProfileUi.INSTANCE.write(value.getProfiles(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getActiveMembership(), buf);
    }

    @Override
    public @NotNull ProfilesUi read(@NotNull ByteBuffer buf) {
        // The sequence is read first because write emitted it first; reversing the order would
        // read profile bytes as the optional string.
        return new ProfilesUi(FfiConverterSequenceTypeProfileUi.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }
}
