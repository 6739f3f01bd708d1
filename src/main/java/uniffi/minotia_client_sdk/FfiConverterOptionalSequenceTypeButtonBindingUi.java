/*
 * Lets a whole list of ButtonBindingUi be absent: a presence byte, followed by the
 * FfiConverterSequenceTypeButtonBindingUi encoding when the list is present.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Nullable List<ButtonBindingUi>: tag byte 0 for null, or 1 followed by the value.
 */
public final class FfiConverterOptionalSequenceTypeButtonBindingUi implements FfiConverterRustBuffer<List<ButtonBindingUi>> {
    public static final FfiConverterOptionalSequenceTypeButtonBindingUi INSTANCE = new FfiConverterOptionalSequenceTypeButtonBindingUi();

    private FfiConverterOptionalSequenceTypeButtonBindingUi() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<ButtonBindingUi> value) {
        // Null costs 1 byte; otherwise the size is 1 plus whatever the sequence converter reports
        // for the list.
        return value == null ? 1L : 1L + FfiConverterSequenceTypeButtonBindingUi.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public void write(List<ButtonBindingUi> value, ByteBuffer buf) {
        // Only a null list writes tag 0; an empty list writes tag 1 and then its own encoding, so
        // the two stay distinct.
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterSequenceTypeButtonBindingUi.INSTANCE.write(value, buf);
    }

    @Override
    public List<ButtonBindingUi> read(ByteBuffer buf) {
        // Any nonzero tag hands the rest of the buffer to the sequence converter.
        return buf.get() == 0 ? null : FfiConverterSequenceTypeButtonBindingUi.INSTANCE.read(buf);
    }
}
