/*
 * Encodes the three CallTargetUi variants as a 4-byte tag followed by that variant's fields: tag 1
 * for Contact (id string, then kind), 2 for User (an unsigned long user id), and 3 for Unit (the
 * dialled string). read chooses a variant by switching on the tag, while allocationSize and write
 * branch on the runtime subclass. All three methods must use the same tag numbers and field order,
 * so adding a variant means extending each of them.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

import unnamed.ErrorReporter;

public final class FfiConverterTypeCallTargetUi implements FfiConverterRustBuffer<CallTargetUi> {
    public static final int $stable = 0;

    @NotNull
    public static final FfiConverterTypeCallTargetUi INSTANCE = new FfiConverterTypeCallTargetUi();

    private FfiConverterTypeCallTargetUi() {
    }

    @Override
    @NotNull
    public CallTargetUi read(@NotNull ByteBuffer buf) {
        // The tag is consumed first and decides how the bytes after it are read, so a wrong tag
        // would misread every field that follows.
        switch (buf.getInt()) {
            case 1:
                return new CallTargetUi.Contact(FfiConverterString.INSTANCE.read(buf), FfiConverterTypePartyKindUi.INSTANCE.read(buf));
            case 2:
                // The second User constructor argument is passed as null; only the user id is on
                // the wire.
                return new CallTargetUi.User(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
            case 3:
                return new CallTargetUi.Unit(FfiConverterString.INSTANCE.read(buf));
            // Any tag other than 1, 2 or 3 is reported as an error and gives null.
            default:
                ErrorReporter.reportError("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull CallTargetUi value) {
        if (value instanceof CallTargetUi.Contact) {
            // The size is the 4-byte tag plus the id and kind sizes. For example, if the id took 9
            // bytes and the kind 4, the total would be 9 + 4 + 4 = 17.
            return FfiConverterTypePartyKindUi.INSTANCE.allocationSize_I7RO_PI(((CallTargetUi.Contact) value).getKind()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CallTargetUi.Contact) value).getId()) + 4;
        } else if (value instanceof CallTargetUi.User) {
            // The user id's size comes from the unsigned long converter, plus 4 bytes for the tag.
            return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((CallTargetUi.User) value).getUserId()) + 4;
        } else if (value instanceof CallTargetUi.Unit) {
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((CallTargetUi.Unit) value).getDialled()) + 4;
        } else {
            // Only the three subclasses above are handled; any other value is reported and counted
            // as 0 bytes.
            ErrorReporter.unreachable();
            return 0L;
        }
    }

    @Override
    public void write(@NotNull CallTargetUi value, @NotNull ByteBuffer buf) {
        if (value instanceof CallTargetUi.Contact) {
            // The tag goes in before the fields, in the position where read expects it.
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((CallTargetUi.Contact) value).getId(), buf);
            FfiConverterTypePartyKindUi.INSTANCE.write(((CallTargetUi.Contact) value).getKind(), buf);
        } else if (value instanceof CallTargetUi.User) {
            buf.putInt(2);
            FfiConverterULong.INSTANCE.write_4PLdz1A(((CallTargetUi.User) value).getUserId(), buf);
        } else if (value instanceof CallTargetUi.Unit) {
            buf.putInt(3);
            FfiConverterString.INSTANCE.write(((CallTargetUi.Unit) value).getDialled(), buf);
        } else {
            ErrorReporter.unreachable();
        }
    }
}
