/*
 * Reads and writes an AppAttestProof as three byte arrays (key id, attestation and device nonce).
 * Each goes through FfiConverterByteArray, in that order in all three methods.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAppAttestProof implements FfiConverterRustBuffer<AppAttestProof> {
    public static final FfiConverterTypeAppAttestProof INSTANCE = new FfiConverterTypeAppAttestProof();

    private FfiConverterTypeAppAttestProof() {}

    @Override
    public AppAttestProof read(ByteBuffer buf) {
        // Argument order is read order: the key id must be read first because write emits it
        // first.
        return new AppAttestProof(
            FfiConverterByteArray.INSTANCE.read(buf),
            FfiConverterByteArray.INSTANCE.read(buf),
            FfiConverterByteArray.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(AppAttestProof value) {
        // Sum of the three array sizes as FfiConverterByteArray reports them for this value.
        return (
            FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getKeyId()) +
            FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getAttestation()) +
            FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getDeviceNonce())
        );
    }

    @Override
    public void write(AppAttestProof value, ByteBuffer buf) {
            FfiConverterByteArray.INSTANCE.write(value.getKeyId(), buf);
            FfiConverterByteArray.INSTANCE.write(value.getAttestation(), buf);
            FfiConverterByteArray.INSTANCE.write(value.getDeviceNonce(), buf);
    }
}
