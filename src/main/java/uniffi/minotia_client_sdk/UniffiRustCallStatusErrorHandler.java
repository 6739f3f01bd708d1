/*
 * Called by check only when a call's status code is 1.
 */
package uniffi.minotia_client_sdk;

/**
 * Turns the error buffer of a failed call (status code 1) into the call's exception.
 */
public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(RustBuffer.ByValue error_buf);
}
