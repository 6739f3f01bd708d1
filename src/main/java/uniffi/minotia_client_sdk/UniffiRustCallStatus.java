/*
 * Carries one native call's status code and error buffer; the native side writes them and the
 * check methods turn any non-zero code into an exception.
 */
package uniffi.minotia_client_sdk;

/**
 * Outcome of one native call, filled in by the native side: code 0 success, 1 an error of the
 * call's error type serialized in error_buf, 2 an unexpected failure whose message (a String as
 * FfiConverterString lowers it) is in error_buf.
 */
public final class UniffiRustCallStatus {
    public static final byte UNIFFI_CALL_SUCCESS = 0;
    public static final byte UNIFFI_CALL_ERROR = 1;
    public static final byte UNIFFI_CALL_UNEXPECTED_ERROR = 2;

    public byte code;
    public RustBuffer.ByValue error_buf;

    /**
     * Checks a finished call: code 0 returns, code 1 throws the error that the handler lifts from
     * error_buf, code 2 and any other code throw InternalException.
     */
    public static <E extends Exception> void check(UniffiRustCallStatusErrorHandler<E> handler, UniffiRustCallStatus status) throws E {
        if (status.code == UNIFFI_CALL_ERROR) {
            // Only this overload turns code 1 into a typed error; every other code falls through
            // to check(status).
            throw handler.lift(status.error_buf);
        }
        check(status);
    }

    /**
     * Checks a call that has no error type: any code but 0 throws InternalException.
     */
    public static void check(UniffiRustCallStatus status) {
        if (status.code == UNIFFI_CALL_SUCCESS) {
            return;
        }
        if (status.code == UNIFFI_CALL_UNEXPECTED_ERROR) {
            // A null buffer still gives a message, so code 2 always produces an InternalException
            // with some text.
            String message = status.error_buf != null ? FfiConverterString.INSTANCE.lift(status.error_buf) : "unexpected error";
            throw new InternalException(message);
        }
        if (status.code == UNIFFI_CALL_ERROR) {
            // Reached when a call whose status is code 1 is checked through the single-argument
            // overload, which has no handler to lift it.
            throw new InternalException("call returned an error but has no error type");
        }
        // For example, a code of 7 throws with message unknown call status 7.
        throw new InternalException("unknown call status " + status.code);
    }
}
