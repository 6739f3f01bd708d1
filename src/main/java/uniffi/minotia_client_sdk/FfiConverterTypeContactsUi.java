/*
 * Converts a ContactsUi to and from a ByteBuffer as three ContactUi sequences followed by one
 * boolean, each handled by its own converter singleton. read, allocationSize_I7RO_PI and write
 * walk the fields in the same order, and the buffer layout depends on that order.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeContactsUi implements FfiConverterRustBuffer<ContactsUi>{
    public static final FfiConverterTypeContactsUi INSTANCE = new FfiConverterTypeContactsUi();
    private FfiConverterTypeContactsUi() {
    }
    @Override
    public ContactsUi read(ByteBuffer buf) {
        // The three sequences look alike in the buffer, so only their position maps them to
        // pinned, favourites and agency, matching the order write uses.
        return new ContactsUi(
            FfiConverterSequenceTypeContactUi.INSTANCE.read(buf),
            FfiConverterSequenceTypeContactUi.INSTANCE.read(buf),
            FfiConverterSequenceTypeContactUi.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(ContactsUi value) {
        return (
            FfiConverterSequenceTypeContactUi.INSTANCE.allocationSize_I7RO_PI(value.getPinned()) +
            FfiConverterSequenceTypeContactUi.INSTANCE.allocationSize_I7RO_PI(value.getFavourites()) +
            FfiConverterSequenceTypeContactUi.INSTANCE.allocationSize_I7RO_PI(value.getAgency()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getTruncated())
        );
    }

    @Override
    public void write(ContactsUi value, ByteBuffer buf) {
        FfiConverterSequenceTypeContactUi.INSTANCE.write(value.getPinned(), buf);
        FfiConverterSequenceTypeContactUi.INSTANCE.write(value.getFavourites(), buf);
        FfiConverterSequenceTypeContactUi.INSTANCE.write(value.getAgency(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getTruncated(), buf);
    }
}
