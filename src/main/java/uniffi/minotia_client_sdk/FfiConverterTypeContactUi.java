/*
 * Converts a ContactUi to and from a ByteBuffer by handing each of its ten fields, in a fixed
 * order, to a per-type converter singleton. read rebuilds the object field by field, write emits
 * the same fields in the same order, and allocationSize_I7RO_PI adds up each field's byte size.
 * All three methods must list the fields in the same order, because the buffer carries no field
 * names and any mismatch shifts every later field.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeContactUi implements FfiConverterRustBuffer<ContactUi>{
    /**
     * The single shared instance; the private constructor below keeps it the only one, and the
     * converter holds no state of its own.
     */
    public static final FfiConverterTypeContactUi INSTANCE = new FfiConverterTypeContactUi();
    private FfiConverterTypeContactUi() {
    }
    @Override
    public ContactUi read(ByteBuffer buf) {
        // Arguments are read in buffer order, and each read moves the buffer past its field before
        // the next one starts; the trailing null fills the last constructor parameter and is not
        // read from the buffer.
        return new ContactUi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypePartyKindUi.INSTANCE.read(buf),
            FfiConverterOptionalTypeAlias.INSTANCE.read(buf),
            FfiConverterOptionalUInt.INSTANCE.read(buf),
            FfiConverterOptionalUInt.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalBoolean.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(ContactUi value) {
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) +
            FfiConverterTypePartyKindUi.INSTANCE.allocationSize_I7RO_PI(value.getKind()) +
            FfiConverterOptionalTypeAlias.INSTANCE.allocationSize_I7RO_PI(value.getName()) +
            FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getUnitNumber()) +
            FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getUnitAgency()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getPinned()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getFavourite()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getAlwaysRings()) +
            FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getOnline()) +
            FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPicture())
        );
    }

    @Override
    public void write(ContactUi value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterTypePartyKindUi.INSTANCE.write(value.getKind(), buf);
        FfiConverterOptionalTypeAlias.INSTANCE.write(value.getName(), buf);
        FfiConverterOptionalUInt.INSTANCE.write(value.getUnitNumber(), buf);
        FfiConverterOptionalUInt.INSTANCE.write(value.getUnitAgency(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getPinned(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getFavourite(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getAlwaysRings(), buf);
        FfiConverterOptionalBoolean.INSTANCE.write(value.getOnline(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPicture(), buf);
    }
}
