/*
 * Serializes an optional SignInStepUi by writing a leading 0 or 1 byte and handing the value
 * itself to FfiConverterTypeSignInStepUi; read undoes the same layout.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeSignInStepUi implements FfiConverterRustBuffer<SignInStepUi> {
    public static final int $stable = 0;
    public static final FfiConverterOptionalTypeSignInStepUi INSTANCE = new FfiConverterOptionalTypeSignInStepUi();

    private FfiConverterOptionalTypeSignInStepUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(SignInStepUi signInStepUi) {
        long size;
        if (signInStepUi == null) {
            size = 1;
        } else {
            size = 1 + FfiConverterTypeSignInStepUi.INSTANCE.allocationSize_I7RO_PI(signInStepUi);
        }
        return size;
    }

    @Override
    public void write(SignInStepUi signInStepUi, ByteBuffer buf) {
        // Null writes only the 0 tag and returns, so no payload follows, and a null value occupies
        // the one byte that allocationSize reports.
        if (signInStepUi == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterTypeSignInStepUi.INSTANCE.write(signInStepUi, buf);
    }

    @Override
    public SignInStepUi read(ByteBuffer buf) {
        SignInStepUi signInStepUi = null;
        // The tag byte is read first so the buffer position lands on the payload.
        if (buf.get() != 0) {
            signInStepUi = FfiConverterTypeSignInStepUi.INSTANCE.read(buf);
        }
        return signInStepUi;
    }
}
