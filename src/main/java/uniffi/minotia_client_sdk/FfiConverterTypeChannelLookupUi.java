/*
 * Converts ChannelLookupUi values to and from a byte buffer. Each value is a 4-byte int tag: 1 is
 * Found, 2 is NotOnYourChannels and 3 is NotANumber. Only Found adds a payload after the tag: the
 * channel, as encoded by FfiConverterTypeChannelUi. read, write and allocationSize_I7RO_PI must
 * agree on these tags and this layout, and the size method returns the byte count that write will
 * produce for the same value.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeChannelLookupUi implements FfiConverterRustBuffer<ChannelLookupUi> {
    public static final FfiConverterTypeChannelLookupUi INSTANCE = new FfiConverterTypeChannelLookupUi();

    private FfiConverterTypeChannelLookupUi() {
    }

    @Override
    public ChannelLookupUi read(ByteBuffer buf) {
        
            // The tag is consumed first, so for Found the buffer position already sits at the
            // nested channel bytes when they are read.
            switch (buf.getInt()) {
            case 1: return new ChannelLookupUi.Found(
                FfiConverterTypeChannelUi.INSTANCE.read(buf)
                );
            case 2: return ChannelLookupUi.NotOnYourChannels.INSTANCE;
            case 3: return ChannelLookupUi.NotANumber.INSTANCE;
            // Any other tag, such as 0 or 4, goes to ErrorReporter.fail, and null is the result if
            // that call returns.
            default:
                ErrorReporter.fail("invalid enum value, something is very wrong!!");
                return null;
            }
        
    }

    @Override
    public long allocationSize_I7RO_PI(ChannelLookupUi value) {
        switch (value) {
            // Example: a Found value whose channel encodes to 40 bytes sizes to 4 + 40 = 44.
            case ChannelLookupUi.Found v -> {
                return (
                    4L
                    + FfiConverterTypeChannelUi.INSTANCE.allocationSize_I7RO_PI(v.getChannel())
                );
            }
            case ChannelLookupUi.NotOnYourChannels v -> {
                return (
                    4L
                );
            }
            case ChannelLookupUi.NotANumber v -> {
                return (
                    4L
                );
            }
            default -> {
                ErrorReporter.noBranchMatched();
                return 0L;
            }
        }
    }

    @Override
    public void write(ChannelLookupUi value, ByteBuffer buf) {
        switch (value) {
            case ChannelLookupUi.Found v -> {
                buf.putInt(1);
                FfiConverterTypeChannelUi.INSTANCE.write(v.getChannel(), buf);
            }
            case ChannelLookupUi.NotOnYourChannels v -> {
                buf.putInt(2);
            }
            case ChannelLookupUi.NotANumber v -> {
                buf.putInt(3);
            }
            default -> {
                ErrorReporter.noBranchMatched();
            }
        }
    }
}
