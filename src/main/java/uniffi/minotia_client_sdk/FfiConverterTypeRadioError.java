/*
 * Converts RadioException values to and from the byte form carried in a RustBuffer. Each variant
 * is written as a 4-byte integer tag from 1 to 11, followed by its reason string, and is read back
 * by switching on that tag. The four RustBuffer entry points hand off to the
 * FfiConverterRustBuffer defaults, which build on allocationSize_I7RO_PI, read and write here. The
 * tag tables in read and write must stay in step: a value written with tag 7 comes back as
 * InvalidTarget only because read maps 7 to that variant.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

/**
 * Only the single INSTANCE exists, because the constructor is private.
 */
public final class FfiConverterTypeRadioError implements FfiConverterRustBuffer<RadioException> {
    public static final int $stable = 0;
    public static final FfiConverterTypeRadioError INSTANCE = new FfiConverterTypeRadioError();

    private FfiConverterTypeRadioError() {
    }

    /**
     * This override and the three after it add no logic of their own and only call the
     * FfiConverterRustBuffer defaults.
     */
    @Override
    public RadioException lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public RustBuffer.ByValue lower(RadioException radioException) {
        return FfiConverterRustBuffer.super.lower(radioException);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RadioException radioException) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(radioException);
    }

    @Override
    public RadioException liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public long allocationSize_I7RO_PI(RadioException value) {
        if (value instanceof RadioException.InvalidSettings) {
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((RadioException.InvalidSettings) value).getReason()) + 4;
        }
        if (value instanceof RadioException.Runtime) {
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((RadioException.Runtime) value).getReason()) + 4;
        }
        if (value instanceof RadioException.Codec) {
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((RadioException.Codec) value).getReason()) + 4;
        }
        if (value instanceof RadioException.NotAllowed) {
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((RadioException.NotAllowed) value).getReason()) + 4;
        }
        if (value instanceof RadioException.InvalidClip) {
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((RadioException.InvalidClip) value).getReason()) + 4;
        }
        if (value instanceof RadioException.InvalidChannelList) {
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((RadioException.InvalidChannelList) value).getReason()) + 4;
        }
        if (value instanceof RadioException.InvalidTarget) {
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((RadioException.InvalidTarget) value).getReason()) + 4;
        }
        if (value instanceof RadioException.InvalidContacts) {
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((RadioException.InvalidContacts) value).getReason()) + 4;
        }
        if (value instanceof RadioException.InvalidEmergency) {
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((RadioException.InvalidEmergency) value).getReason()) + 4;
        }
        if (value instanceof RadioException.Internal) {
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((RadioException.Internal) value).getReason()) + 4;
        }
        if (value instanceof RadioException.History) {
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((RadioException.History) value).getReason()) + 4;
        }
        // A value that matches none of the eleven variants is reported, and 0 is returned as its
        // size if control comes back.
        ErrorReporter.reportUnreachable();
        return 0L;
    }

    @Override
    public RadioException read(ByteBuffer buf) {
        // Reading the tag moves the buffer position forward by 4, so each case reads the reason
        // string from the bytes that follow. Tag 5, for example, yields an InvalidClip holding the
        // string stored after it.
        switch (buf.getInt()) {
            case 1:
                return new RadioException.InvalidSettings(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new RadioException.Runtime(FfiConverterString.INSTANCE.read(buf));
            case 3:
                return new RadioException.Codec(FfiConverterString.INSTANCE.read(buf));
            case 4:
                return new RadioException.NotAllowed(FfiConverterString.INSTANCE.read(buf));
            case 5:
                return new RadioException.InvalidClip(FfiConverterString.INSTANCE.read(buf));
            case 6:
                return new RadioException.InvalidChannelList(FfiConverterString.INSTANCE.read(buf));
            case 7:
                return new RadioException.InvalidTarget(FfiConverterString.INSTANCE.read(buf));
            case 8:
                return new RadioException.InvalidContacts(FfiConverterString.INSTANCE.read(buf));
            case 9:
                return new RadioException.InvalidEmergency(FfiConverterString.INSTANCE.read(buf));
            case 10:
                return new RadioException.Internal(FfiConverterString.INSTANCE.read(buf));
            case 11:
                return new RadioException.History(FfiConverterString.INSTANCE.read(buf));
            default:
                // An unknown tag is reported, which throws. The buffer has then advanced past the
                // tag only, and the reason bytes are not consumed.
                ErrorReporter.reportError("invalid error enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public void write(RadioException value, ByteBuffer buf) {
        // Each branch writes the tag first and then the reason, in the order read expects. The
        // return after each branch stops the later instanceof checks from running.
        if (value instanceof RadioException.InvalidSettings) {
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((RadioException.InvalidSettings) value).getReason(), buf);
            return;
        }
        if (value instanceof RadioException.Runtime) {
            buf.putInt(2);
            FfiConverterString.INSTANCE.write(((RadioException.Runtime) value).getReason(), buf);
            return;
        }
        if (value instanceof RadioException.Codec) {
            buf.putInt(3);
            FfiConverterString.INSTANCE.write(((RadioException.Codec) value).getReason(), buf);
            return;
        }
        if (value instanceof RadioException.NotAllowed) {
            buf.putInt(4);
            FfiConverterString.INSTANCE.write(((RadioException.NotAllowed) value).getReason(), buf);
            return;
        }
        if (value instanceof RadioException.InvalidClip) {
            buf.putInt(5);
            FfiConverterString.INSTANCE.write(((RadioException.InvalidClip) value).getReason(), buf);
            return;
        }
        if (value instanceof RadioException.InvalidChannelList) {
            buf.putInt(6);
            FfiConverterString.INSTANCE.write(((RadioException.InvalidChannelList) value).getReason(), buf);
            return;
        }
        if (value instanceof RadioException.InvalidTarget) {
            buf.putInt(7);
            FfiConverterString.INSTANCE.write(((RadioException.InvalidTarget) value).getReason(), buf);
            return;
        }
        if (value instanceof RadioException.InvalidContacts) {
            buf.putInt(8);
            FfiConverterString.INSTANCE.write(((RadioException.InvalidContacts) value).getReason(), buf);
            return;
        }
        if (value instanceof RadioException.InvalidEmergency) {
            buf.putInt(9);
            FfiConverterString.INSTANCE.write(((RadioException.InvalidEmergency) value).getReason(), buf);
            return;
        }
        // The last two variants use if/else rather than early returns, with the same effect:
        // Internal writes tag 10 and History writes tag 11.
        if (value instanceof RadioException.Internal) {
            buf.putInt(10);
            FfiConverterString.INSTANCE.write(((RadioException.Internal) value).getReason(), buf);
        } else {
            // Anything that is not History at this point matched no variant, so it is reported and
            // nothing is written to buf.
            if (!(value instanceof RadioException.History)) {
                ErrorReporter.reportUnreachable();
                return;
            }
            buf.putInt(11);
            FfiConverterString.INSTANCE.write(((RadioException.History) value).getReason(), buf);
        }
    }
}
