/*
 * Gathers the throwing helpers the code calls for cases it treats as impossible. The fail and
 * report variants end in a RuntimeException carrying the message and an optional cause; the
 * branch-style variants end in the IllegalStateException from unreachable. None of them returns
 * normally, so callers put a placeholder return after the call. As a ValueProvider, only kind 15
 * is valid.
 */
package unnamed;

/**
 * Raises the faults the bindings and the service treat as impossible, and serves as the no-op event
 * handler that Emergency keeps after the service is destroyed (kind 15).
 */
public final class ErrorReporter implements ValueProvider {

    /**
     * Selects get's behaviour; any kind other than 15 throws.
     */
    public final byte kind;

    public ErrorReporter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 15:
                // After destroy an emergency event does nothing.
                return UnitValue.INSTANCE;
            default:
                unreachable();
                // Never reached, because unreachable always throws.
                return null;
        }
    }

    /** A value off the wire that no type accepts (bad enum or variant tag): the read fails. */
    public static void fail(String message) {
        throw new RuntimeException(message);
    }

    /** The same fault with the IndexOutOfBoundsException that revealed it as cause. */
    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * The aliases below differ only in name; each forwards to fail or unreachable.
     */
    public static void failWithCause(String message, Throwable cause) {
        fail(message, cause);
    }

    public static void report(String message) {
        fail(message);
    }

    public static void report(String message, Throwable cause) {
        fail(message, cause);
    }

    public static void reportError(String message) {
        fail(message);
    }

    public static void reportInvalid(String message) {
        fail(message);
    }

    public static void reportErrorWithCause(String message, Throwable cause) {
        fail(message, cause);
    }

    public static void reportException(String message, Throwable cause) {
        fail(message, cause);
    }

    public static void reportUnexpected(String message, Throwable cause) {
        fail(message, cause);
    }

    /** A branch that no value can reach (a when without a matching case): it throws. */
    public static void unreachable() {
        throw new IllegalStateException("no branch matched");
    }

    public static void failUnreachable() {
        unreachable();
    }

    public static void noBranchMatched() {
        unreachable();
    }

    public static void noWhenBranchMatched() {
        unreachable();
    }

    public static void reportUnexpectedBranch() {
        unreachable();
    }

    public static void reportUnexpectedVariant() {
        unreachable();
    }

    public static void reportUnreachable() {
        unreachable();
    }

    public static void unexpectedBranch() {
        unreachable();
    }

    public static void unhandledCase() {
        unreachable();
    }

    /** An index outside 0 until size: throws with "index: i, size: n". */
    public static void indexError(String indexLabel, int index, String sizeLabel, int size) {
        // For example, indexError("index: ", 5, ", size: ", 0) throws with the message "index: 5,
        // size: 0".
        throw new IndexOutOfBoundsException(indexLabel + index + sizeLabel + size);
    }
}
