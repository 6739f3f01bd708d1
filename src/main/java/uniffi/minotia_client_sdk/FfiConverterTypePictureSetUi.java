/*
 * Encodes the PictureSetUi variants as a 4-byte tag from 1 to 7, followed by an optional hash
 * string only for Saved. allocationSize_I7RO_PI, write and read must keep the same tag for each
 * variant: 1 Saved, 2 NotAnImage, 3 TooLarge, 4 NotAllowed, 5 Unavailable, 6 NotSignedIn, 7
 * Timeout. A subclass outside this list reaches failUnreachable in sizing and writing.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypePictureSetUi implements FfiConverterRustBuffer<PictureSetUi> {
    public static final int $stable = 0;
    public static final FfiConverterTypePictureSetUi INSTANCE = new FfiConverterTypePictureSetUi();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(PictureSetUi ui) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(ui);
    }

    @Override
    public PictureSetUi lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(PictureSetUi ui) {
        return FfiConverterRustBuffer.super.lower(ui);
    }

    private FfiConverterTypePictureSetUi() {}

    @Override
    public long allocationSize_I7RO_PI(PictureSetUi ui) {
        ui.getClass();
        if (ui instanceof PictureSetUi.Saved) {
            // Saved needs its 4-byte tag plus the size of the optional hash; every other variant
            // is the tag alone.
            return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((PictureSetUi.Saved) ui).getHash()) + 4L;
        }
        if (ui instanceof PictureSetUi.NotAnImage) {
            return 4L;
        }
        if (ui instanceof PictureSetUi.TooLarge) {
            return 4L;
        }
        if (ui instanceof PictureSetUi.NotAllowed) {
            return 4L;
        }
        if (ui instanceof PictureSetUi.Unavailable) {
            return 4L;
        }
        if (ui instanceof PictureSetUi.NotSignedIn) {
            return 4L;
        }
        if (ui instanceof PictureSetUi.Timeout) {
            return 4L;
        }
        // 0 is returned only after the unreachable case has been reported.
        ErrorReporter.failUnreachable();
        return 0L;
    }

    @Override
    public PictureSetUi liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public PictureSetUi read(ByteBuffer buffer) {
        buffer.getClass();
        // The tag is read first. For example, 1 goes on to read the hash, while 3 returns the
        // TooLarge singleton without reading more bytes.
        switch (buffer.getInt()) {
            case 1:
                return new PictureSetUi.Saved(FfiConverterOptionalString.INSTANCE.read(buffer));
            case 2:
                return PictureSetUi.NotAnImage.INSTANCE;
            case 3:
                return PictureSetUi.TooLarge.INSTANCE;
            case 4:
                return PictureSetUi.NotAllowed.INSTANCE;
            case 5:
                return PictureSetUi.Unavailable.INSTANCE;
            case 6:
                return PictureSetUi.NotSignedIn.INSTANCE;
            case 7:
                return PictureSetUi.Timeout.INSTANCE;
            default:
                // Any tag outside 1 to 7, such as 0 or 8, is reported, and null is returned.
                ErrorReporter.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public void write(PictureSetUi ui, ByteBuffer buffer) {
        ui.getClass();
        buffer.getClass();
        if (ui instanceof PictureSetUi.Saved) {
            // The tag must come before the hash, because read chooses the variant before it reads
            // the payload.
            buffer.putInt(1);
            FfiConverterOptionalString.INSTANCE.write(((PictureSetUi.Saved) ui).getHash(), buffer);
        } else if (ui instanceof PictureSetUi.NotAnImage) {
            buffer.putInt(2);
        } else if (ui instanceof PictureSetUi.TooLarge) {
            buffer.putInt(3);
        } else if (ui instanceof PictureSetUi.NotAllowed) {
            buffer.putInt(4);
        } else if (ui instanceof PictureSetUi.Unavailable) {
            buffer.putInt(5);
        } else if (ui instanceof PictureSetUi.NotSignedIn) {
            buffer.putInt(6);
        } else {
            // Timeout is the last known variant, so anything else is reported and nothing is
            // written.
            if (!(ui instanceof PictureSetUi.Timeout)) {
                ErrorReporter.failUnreachable();
                return;
            }
            buffer.putInt(7);
        }
    }
}
