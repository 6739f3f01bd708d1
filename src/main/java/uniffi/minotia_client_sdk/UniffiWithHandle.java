/*
 * One shared instance, the only one possible since the constructor is private.
 */
package uniffi.minotia_client_sdk;

/**
 * Marks the constructors that wrap a handle the native side already owns.
 */
public final class UniffiWithHandle {
    public static final UniffiWithHandle INSTANCE = new UniffiWithHandle();

    private UniffiWithHandle() {
    }
}
