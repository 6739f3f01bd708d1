/*
 * Maps AccountDeleteException variants to and from a 4-byte integer tag in a ByteBuffer: NoAccount
 * is 1, Unavailable 2, NotSignedIn 3 and Timeout 4. No variant carries fields on the wire, so
 * read, write and the size method agree on the tag alone.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeAccountDeleteError implements FfiConverterRustBuffer<AccountDeleteException> {
    public static final FfiConverterTypeAccountDeleteError INSTANCE = new FfiConverterTypeAccountDeleteError();

    private FfiConverterTypeAccountDeleteError() {}

    @Override
    public AccountDeleteException read(ByteBuffer buf) {
        return switch (buf.getInt()) {
            case 1 -> new AccountDeleteException.NoAccount();
            case 2 -> new AccountDeleteException.Unavailable();
            case 3 -> new AccountDeleteException.NotSignedIn();
            case 4 -> new AccountDeleteException.Timeout();
            // Any other tag, such as 0 or 5, is reported through ErrorReporter.fail; if that call
            // returns, read hands back null.
            default -> {
                ErrorReporter.fail("invalid error enum value, something is very wrong!!");
                yield null;
            }
        };
    }

    @Override
    public long allocationSize_I7RO_PI(AccountDeleteException value) {
        if (value instanceof AccountDeleteException.NoAccount || value instanceof AccountDeleteException.Unavailable
                || value instanceof AccountDeleteException.NotSignedIn || value instanceof AccountDeleteException.Timeout) {
            // Four bytes covers the single int tag that write emits for each known variant.
            return 4L;
        }
        ErrorReporter.noWhenBranchMatched();
        return 0L;
    }

    @Override
    public void write(AccountDeleteException value, ByteBuffer buf) {
            if (value instanceof AccountDeleteException.NoAccount) {
                buf.putInt(1);
            } else if (value instanceof AccountDeleteException.Unavailable) {
                buf.putInt(2);
            } else if (value instanceof AccountDeleteException.NotSignedIn) {
                buf.putInt(3);
            } else if (value instanceof AccountDeleteException.Timeout) {
                buf.putInt(4);
            } else {
                // An unrecognised subtype writes nothing to the buffer, which matches the size of
                // 0 returned for it above.
                ErrorReporter.noWhenBranchMatched();
            }
    }
}
