/*
 * Handles an optional TalkTargetUi in a buffer, where one tag byte marks presence and, if set,
 * FfiConverterTypeTalkTargetUi encodes or decodes the value right after it.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeTalkTargetUi implements FfiConverterRustBuffer<TalkTargetUi> {
    public static final int $stable = 0;
    public static final FfiConverterOptionalTypeTalkTargetUi INSTANCE = new FfiConverterOptionalTypeTalkTargetUi();

    private FfiConverterOptionalTypeTalkTargetUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(TalkTargetUi talkTargetUi) {
        long size;
        // Traced: null gives 1, while a value gives 1 plus the inner size.
        if (talkTargetUi == null) {
            size = 1;
        } else {
            size = 1 + FfiConverterTypeTalkTargetUi.INSTANCE.allocationSize_I7RO_PI(talkTargetUi);
        }
        return size;
    }

    @Override
    public void write(TalkTargetUi talkTargetUi, ByteBuffer buf) {
        // The early return keeps a null from writing any payload bytes.
        if (talkTargetUi == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeTalkTargetUi.INSTANCE.write(talkTargetUi, buf);
    }

    @Override
    public TalkTargetUi read(ByteBuffer buf) {
        TalkTargetUi talkTargetUi = null;
        // The get advances past the tag whether or not a value follows.
        if (buf.get() != 0) {
            talkTargetUi = FfiConverterTypeTalkTargetUi.INSTANCE.read(buf);
        }
        return talkTargetUi;
    }
}
