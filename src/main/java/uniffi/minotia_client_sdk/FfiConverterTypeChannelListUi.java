/*
 * Serializes a ChannelListUi record as a sequence of channels, a sequence of emergency channels,
 * an optional agency number, and an optional picture string, each handled by its own converter.
 * The three methods must list these fields in the same order, because read takes them back purely
 * by position.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeChannelListUi implements FfiConverterRustBuffer<ChannelListUi> {
    public static final int $stable = 0;

    @NotNull
    public static final FfiConverterTypeChannelListUi INSTANCE = new FfiConverterTypeChannelListUi();

    private FfiConverterTypeChannelListUi() {
    }

    @Override
    @NotNull
    public ChannelListUi read(@NotNull ByteBuffer buf) {
        // The arguments are read in wire order, and the fifth constructor argument is passed as
        // null rather than taken from the buffer.
        return new ChannelListUi(FfiConverterSequenceTypeChannelUi.INSTANCE.read(buf), FfiConverterSequenceTypeEmergencyChannelUi.INSTANCE.read(buf), FfiConverterOptionalUInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull ChannelListUi value) {
        long j = 0L;
        // Each sequence and optional converter reports its own size, and this method just sums
        // them.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMyPicture()) + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getAgencyNumber()) + FfiConverterSequenceTypeEmergencyChannelUi.INSTANCE.allocationSize_I7RO_PI(value.getEmergency()) + FfiConverterSequenceTypeChannelUi.INSTANCE.allocationSize_I7RO_PI(value.getChannels()) + j;
    }

    @Override
    public void write(@NotNull ChannelListUi value, @NotNull ByteBuffer buf) {
        // The channel sequence goes first, matching the first argument that read fills.
        FfiConverterSequenceTypeChannelUi.INSTANCE.write(value.getChannels(), buf);
        FfiConverterSequenceTypeEmergencyChannelUi.INSTANCE.write(value.getEmergency(), buf);
        FfiConverterOptionalUInt.INSTANCE.write(value.getAgencyNumber(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMyPicture(), buf);
    }
}
