/*
 * Encodes a StoreUpdateUi as its channel, then its version name, then its version code, handing
 * each field to the converter for its type. read must consume the fields in exactly the order
 * write emits them. allocationSize sums the same three field sizes, so a buffer sized from it fits
 * what write produces.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeStoreUpdateUi implements FfiConverterRustBuffer<StoreUpdateUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeStoreUpdateUi INSTANCE = new FfiConverterTypeStoreUpdateUi();

    private FfiConverterTypeStoreUpdateUi() {}

    @Override
    @NotNull
    public StoreUpdateUi read(@NotNull ByteBuffer buf) {
        Objects.requireNonNull(buf);
        return new StoreUpdateUi(FfiConverterTypeStoreChannelUi.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull StoreUpdateUi value) {
        Objects.requireNonNull(value);
        return FfiConverterTypeStoreChannelUi.INSTANCE.allocationSize_I7RO_PI(value.getChannel()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getVersionName()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getVersionCode());
    }

    @Override
    public void write(@NotNull StoreUpdateUi value, @NotNull ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        // Changing the field order here needs the same change in read, because read decodes the
        // fields purely by position.
        FfiConverterTypeStoreChannelUi.INSTANCE.write(value.getChannel(), buf);
        FfiConverterString.INSTANCE.write(value.getVersionName(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getVersionCode(), buf);
    }
}
