/*
 * Reads and writes a WordUi as four unsigned ints, in the order start ms, end ms, character start
 * and character end. All four go through the same converter, so only their position decides which
 * field receives which value.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeWordUi implements FfiConverterRustBuffer<WordUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeWordUi INSTANCE = new FfiConverterTypeWordUi();

    private FfiConverterTypeWordUi() {}

    @Override
    @NotNull
    public WordUi read(@NotNull ByteBuffer buf) {
        Objects.requireNonNull(buf);
        // Java evaluates these arguments left to right, so the four reads hand the constructor the
        // values in the order write emits start, end, char start and char end.
        return new WordUi(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull WordUi value) {
        Objects.requireNonNull(value);
        return FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getStartMs()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getEndMs()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getCharStart()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getCharEnd());
    }

    @Override
    public void write(@NotNull WordUi value, @NotNull ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getStartMs(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getEndMs(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getCharStart(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getCharEnd(), buf);
    }
}
