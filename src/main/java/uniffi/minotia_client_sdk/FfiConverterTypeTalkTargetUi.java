/*
 * Reads and writes a TalkTargetUi as four consecutive fields: talkgroup id, reason, setting
 * talkgroup id and optional hold end time, each handled by its own converter. read, write and
 * allocationSize all use this order. The two unsigned-long ids share one converter, so swapping
 * them in only one of these methods would silently mix the values up rather than fail.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeTalkTargetUi implements FfiConverterRustBuffer<TalkTargetUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypeTalkTargetUi INSTANCE = new FfiConverterTypeTalkTargetUi();

    private FfiConverterTypeTalkTargetUi() {}

    @Override
    @NotNull
    public TalkTargetUi read(@NotNull ByteBuffer buf) {
        Objects.requireNonNull(buf);
        return new TalkTargetUi(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterTypeTalkReason.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterOptionalULong.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull TalkTargetUi value) {
        Objects.requireNonNull(value);
        // The reason always adds 4 bytes, because its enum converter is fixed-size. The other
        // three sizes come from their own converters.
        return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTalkgroupId()) + FfiConverterTypeTalkReason.INSTANCE.allocationSize_I7RO_PI(value.getReason()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getSettingTalkgroupId()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getHoldEndsAtMs());
    }

    @Override
    public void write(@NotNull TalkTargetUi value, @NotNull ByteBuffer buf) {
        Objects.requireNonNull(value);
        Objects.requireNonNull(buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTalkgroupId(), buf);
        FfiConverterTypeTalkReason.INSTANCE.write(value.getReason(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getSettingTalkgroupId(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getHoldEndsAtMs(), buf);
    }
}
