/*
 * Serializes the LinkState variants as a 4-byte tag from 1 to 6, followed by any fields the
 * variant carries. Online adds a site id, a user id and an optional user; LoginRefused adds a
 * cause and an optional lockout; Offline adds a reason string. Connecting, Suspect and OffDuty
 * carry no fields. write, read and allocationSize each branch on the variant and must agree on
 * both the tag and the field order.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeLinkState implements FfiConverterRustBuffer<LinkState> {
    public static final int $stable = 0;
    public static final FfiConverterTypeLinkState INSTANCE = new FfiConverterTypeLinkState();

    private FfiConverterTypeLinkState() {
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LinkState linkState) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(linkState);
    }

    @Override
    public LinkState lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(LinkState linkState) {
        return FfiConverterRustBuffer.super.lower(linkState);
    }

    @Override
    public long allocationSize_I7RO_PI(LinkState value) {
        // Each branch returns the 4-byte tag plus the sizes of the variant's fields. For example,
        // Offline costs the encoded size of its reason string plus 4.
        if (value instanceof LinkState.Connecting) {
            return 4L;
        }
        if (value instanceof LinkState.Online) {
            return FfiConverterOptionalTypeHexId.INSTANCE.allocationSize_I7RO_PI(((LinkState.Online) value).getUser()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((LinkState.Online) value).getUserId()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((LinkState.Online) value).getSiteId()) + 4;
        }
        if (value instanceof LinkState.Suspect) {
            return 4L;
        }
        if (value instanceof LinkState.LoginRefused) {
            return FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(((LinkState.LoginRefused) value).getLockoutMs()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((LinkState.LoginRefused) value).getCause()) + 4;
        }
        if (value instanceof LinkState.Offline) {
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((LinkState.Offline) value).getReason()) + 4;
        }
        if (value instanceof LinkState.OffDuty) {
            return 4L;
        }
        // A LinkState subtype not matched above is reported and sized as 0, so no space is
        // reserved for it.
        ErrorReporter.reportUnexpectedBranch();
        return 0L;
    }

    @Override
    public LinkState liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public LinkState read(ByteBuffer byteBuffer) {
        // The tag selects the variant, and the variant's fields are then read in the order write
        // emits them.
        switch (byteBuffer.getInt()) {
            case 1:
                // Variants without fields return their shared INSTANCE rather than a new object.
                return LinkState.Connecting.INSTANCE;
            case 2:
                // Online reads the site id, then the user id, then the optional user. The first
                // two are both ulongs, so only their order tells them apart.
                return new LinkState.Online(FfiConverterULong.INSTANCE.read_I7RO_PI(byteBuffer), FfiConverterULong.INSTANCE.read_I7RO_PI(byteBuffer), FfiConverterOptionalTypeHexId.INSTANCE.read(byteBuffer), null);
            case 3:
                return LinkState.Suspect.INSTANCE;
            case 4:
                return new LinkState.LoginRefused(FfiConverterULong.INSTANCE.read_I7RO_PI(byteBuffer), FfiConverterOptionalULong.INSTANCE.read(byteBuffer), null);
            case 5:
                return new LinkState.Offline(FfiConverterString.INSTANCE.read(byteBuffer));
            case 6:
                return LinkState.OffDuty.INSTANCE;
            default:
                // Tag 0, tags of 7 and above, and negative tags reach here; the error is reported
                // and null is returned.
                ErrorReporter.reportError("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public void write(LinkState linkState, ByteBuffer byteBuffer) {
        if (linkState instanceof LinkState.Connecting) {
            byteBuffer.putInt(1);
            return;
        }
        if (linkState instanceof LinkState.Online) {
            byteBuffer.putInt(2);
            FfiConverterULong.INSTANCE.write_4PLdz1A(((LinkState.Online) linkState).getSiteId(), byteBuffer);
            FfiConverterULong.INSTANCE.write_4PLdz1A(((LinkState.Online) linkState).getUserId(), byteBuffer);
            FfiConverterOptionalTypeHexId.INSTANCE.write(((LinkState.Online) linkState).getUser(), byteBuffer);
            return;
        }
        if (linkState instanceof LinkState.Suspect) {
            byteBuffer.putInt(3);
            return;
        }
        // From here the chain uses else-if instead of early returns, but each branch still writes
        // exactly one tag followed by its fields.
        if (linkState instanceof LinkState.LoginRefused) {
            byteBuffer.putInt(4);
            FfiConverterULong.INSTANCE.write_4PLdz1A(((LinkState.LoginRefused) linkState).getCause(), byteBuffer);
            FfiConverterOptionalULong.INSTANCE.write(((LinkState.LoginRefused) linkState).getLockoutMs(), byteBuffer);
        } else if (linkState instanceof LinkState.Offline) {
            byteBuffer.putInt(5);
            FfiConverterString.INSTANCE.write(((LinkState.Offline) linkState).getReason(), byteBuffer);
        } else if (linkState instanceof LinkState.OffDuty) {
            byteBuffer.putInt(6);
        } else {
            // An unmatched subtype is reported and nothing is written, not even a tag, consistent
            // with allocationSize giving it 0 bytes.
            ErrorReporter.reportUnexpectedBranch();
        }
    }
}
