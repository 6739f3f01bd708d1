/*
 * Serializes AgencyUnitUi records to and from a ByteBuffer as eight fields in a fixed sequence:
 * three strings (device id, user id, name), the device kind, the online flag, then optional
 * last-seen milliseconds, fix and link. Each field goes through its own converter. The three
 * methods must list the fields in the same order, or the reading side decodes the wrong bytes into
 * each field.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAgencyUnitUi implements FfiConverterRustBuffer<AgencyUnitUi> {
    public static final FfiConverterTypeAgencyUnitUi INSTANCE = new FfiConverterTypeAgencyUnitUi();

    private FfiConverterTypeAgencyUnitUi() {}

    @Override
    public AgencyUnitUi read(ByteBuffer buf) {
        // Constructor arguments are evaluated left to right, so the reads happen in wire order.
        // The optional converters decide for themselves whether a value is present, so absent
        // entries need no special handling here.
        return new AgencyUnitUi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypeOwnDeviceKindUi.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalULong.INSTANCE.read(buf),
            FfiConverterOptionalTypeUnitFixUi.INSTANCE.read(buf),
            FfiConverterOptionalTypeReachStateUi.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(AgencyUnitUi value) {
        // The total is the byte count that write will emit for this value, built field by field
        // from the same converters.
        return (
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDeviceId()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUserId()) +
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()) +
            FfiConverterTypeOwnDeviceKindUi.INSTANCE.allocationSize_I7RO_PI(value.getKind()) +
            FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getOnline()) +
            FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getLastSeenMs()) +
            FfiConverterOptionalTypeUnitFixUi.INSTANCE.allocationSize_I7RO_PI(value.getFix()) +
            FfiConverterOptionalTypeReachStateUi.INSTANCE.allocationSize_I7RO_PI(value.getLink())
        );
    }

    @Override
    public void write(AgencyUnitUi value, ByteBuffer buf) {
            FfiConverterString.INSTANCE.write(value.getDeviceId(), buf);
            FfiConverterString.INSTANCE.write(value.getUserId(), buf);
            FfiConverterString.INSTANCE.write(value.getName(), buf);
            FfiConverterTypeOwnDeviceKindUi.INSTANCE.write(value.getKind(), buf);
            FfiConverterBoolean.INSTANCE.write(value.getOnline(), buf);
            FfiConverterOptionalULong.INSTANCE.write(value.getLastSeenMs(), buf);
            FfiConverterOptionalTypeUnitFixUi.INSTANCE.write(value.getFix(), buf);
            FfiConverterOptionalTypeReachStateUi.INSTANCE.write(value.getLink(), buf);
    }
}
