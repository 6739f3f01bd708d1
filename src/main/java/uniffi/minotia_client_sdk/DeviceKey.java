package uniffi.minotia_client_sdk;

/**
 * Callback interface crossing the binding as a handle (FfiConverterTypeDeviceKey).
 */
public interface DeviceKey {
}
