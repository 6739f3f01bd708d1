/*
 * Serializes a CallPartyUi record to and from a byte buffer by handing each field to its own
 * converter in one fixed order: id, kind, name, unit number, then unit agency. The buffer holds no
 * field tags, so a reader finds each field only by its position, and read, write and
 * allocationSize must all agree on both the fields and their order.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeCallPartyUi implements FfiConverterRustBuffer<CallPartyUi> {
    public static final int $stable = 0;

    @NotNull
    public static final FfiConverterTypeCallPartyUi INSTANCE = new FfiConverterTypeCallPartyUi();

    private FfiConverterTypeCallPartyUi() {
    }

    @Override
    @NotNull
    public CallPartyUi read(@NotNull ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so each nested read takes the next
        // field from buf in the same order that write emits them. The sixth constructor argument
        // is always null and is never read from the buffer.
        return new CallPartyUi(FfiConverterString.INSTANCE.read(buf), FfiConverterTypePartyKindUi.INSTANCE.read(buf), FfiConverterOptionalTypeAlias.INSTANCE.read(buf), FfiConverterOptionalUInt.INSTANCE.read(buf), FfiConverterOptionalUInt.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull CallPartyUi value) {
        long j = 0L;
        // The size is the sum of the sizes reported by each field's converter, starting from j at
        // zero. Because it is a plain sum, the order of the terms does not have to match the wire
        // order.
        return (FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getUnitAgency()) + (FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getUnitNumber()) + (FfiConverterOptionalTypeAlias.INSTANCE.allocationSize_I7RO_PI(value.getName()) + (FfiConverterTypePartyKindUi.INSTANCE.allocationSize_I7RO_PI(value.getKind()) + (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + j)))));
    }

    @Override
    public void write(@NotNull CallPartyUi value, @NotNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterTypePartyKindUi.INSTANCE.write(value.getKind(), buf);
        FfiConverterOptionalTypeAlias.INSTANCE.write(value.getName(), buf);
        FfiConverterOptionalUInt.INSTANCE.write(value.getUnitNumber(), buf);
        // Unit agency comes last, after unit number, so swapping these two lines would swap the
        // two values when read reads them back.
        FfiConverterOptionalUInt.INSTANCE.write(value.getUnitAgency(), buf);
    }
}
