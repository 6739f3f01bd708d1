/*
 * Serializes NrChannelUi by writing band with FfiConverterUShort's primitive methods and then
 * label with FfiConverterString. read takes them back in the same order to build a new
 * NrChannelUi.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

/**
 * Encodes NrChannelUi as its two fields in declaration order: band (unsigned short), label.
 */
public final class FfiConverterTypeNrChannelUi implements FfiConverterRustBuffer<NrChannelUi> {
    public static final FfiConverterTypeNrChannelUi INSTANCE = new FfiConverterTypeNrChannelUi();

    private FfiConverterTypeNrChannelUi() {
    }

    @Override
    public NrChannelUi read(ByteBuffer buf) {
        return new NrChannelUi(FfiConverterUShort.INSTANCE.read_BwKQO78(buf), FfiConverterString.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(NrChannelUi value) {
        // Example: a label of "ab" sizes to 2 + (4 + 2) = 8 bytes.
        return FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(value.getBand())
                + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLabel());
    }

    @Override
    public void write(NrChannelUi value, ByteBuffer buf) {
        // Band must be written before label, because read takes the first 2 bytes as band.
        FfiConverterUShort.INSTANCE.write_vckuEUM(value.getBand(), buf);
        FfiConverterString.INSTANCE.write(value.getLabel(), buf);
    }
}
