/*
 * A family of checked exceptions for account deletion failures, with one final subclass per case.
 * Each subclass is built through the marker constructor with null. Callers tell the cases apart by
 * type, since every subclass's getMessage returns an empty string.
 */
package uniffi.minotia_client_sdk;

import unnamed.ConstructorMarker;

/**
 * Errors of FfiConverterTypeAccountDeleteError; wire tags: 1 NoAccount, 2 Unavailable, 3
 * NotSignedIn, 4 Timeout.
 */
public abstract class AccountDeleteException extends Exception {

    private AccountDeleteException() {
    }

    /**
     * The marker is not used; this constructor only forwards to the private one, and every
     * subclass passes null for it.
     */
    public AccountDeleteException(ConstructorMarker constructorMarker) {
        this();
    }

    public static final class NoAccount extends AccountDeleteException {

        public NoAccount() {
            super(null);
        }

        public String getMessage() {
            return "";
        }
    }

    public static final class Unavailable extends AccountDeleteException {

        public Unavailable() {
            super(null);
        }

        public String getMessage() {
            return "";
        }
    }

    public static final class NotSignedIn extends AccountDeleteException {

        public NotSignedIn() {
            super(null);
        }

        public String getMessage() {
            return "";
        }
    }

    public static final class Timeout extends AccountDeleteException {

        public Timeout() {
            super(null);
        }

        public String getMessage() {
            return "";
        }
    }
}
