/*
 * Fixes the direct form to RustBuffer.ByValue and routes lift and lower through the buffer
 * helpers, so implementors supply only read, write and sizing.
 */
package uniffi.minotia_client_sdk;

/**
 * A converter whose values cross the boundary inside a RustBuffer.
 */
public interface FfiConverterRustBuffer<JavaType> extends FfiConverter<JavaType, RustBuffer.ByValue> {

    @Override
    default JavaType lift(RustBuffer.ByValue value) {
        return liftFromRustBuffer(value);
    }

    @Override
    default RustBuffer.ByValue lower(JavaType value) {
        return lowerIntoRustBuffer(value);
    }
}
