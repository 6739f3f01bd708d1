/*
 * Carries a failure message from the native core as an unchecked exception, so callers need no
 * throws clause for it.
 */
package uniffi.minotia_client_sdk;

/**
 * An unexpected failure inside the native core: a call status of code 2, whose error buffer holds
 * the message, or any call status the call can't take. Unchecked, as every binding call can end this
 * way.
 */
public final class InternalException extends IllegalStateException {

    public InternalException(String message) {
        super(message);
    }
}
