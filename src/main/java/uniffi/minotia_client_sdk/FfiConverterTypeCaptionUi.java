/*
 * Serializes a CaptionUi record as transmission id, text, then a final flag, each through its own
 * field converter. The fields are found only by position, so read, write and allocationSize must
 * keep the same three fields in the same order.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeCaptionUi implements FfiConverterRustBuffer<CaptionUi> {
    public static final int $stable = 0;

    @NotNull
    public static final FfiConverterTypeCaptionUi INSTANCE = new FfiConverterTypeCaptionUi();

    private FfiConverterTypeCaptionUi() {
    }

    @Override
    @NotNull
    public CaptionUi read(@NotNull ByteBuffer buf) {
        // Read in wire order: the first string is the transmission id, the second the text, and
        // then the boolean.
        return new CaptionUi(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull CaptionUi value) {
        long j = 0L;
        // The size is the boolean's size plus the two string sizes, starting from j at zero.
        return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getFinal()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getText()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTransmissionId()) + j;
    }

    @Override
    public void write(@NotNull CaptionUi value, @NotNull ByteBuffer buf) {
        // The transmission id is written first to match the first string that read reads.
        FfiConverterString.INSTANCE.write(value.getTransmissionId(), buf);
        FfiConverterString.INSTANCE.write(value.getText(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getFinal(), buf);
    }
}
