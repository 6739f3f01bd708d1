/*
 * Immutable holder of three byte arrays: key id, attestation and device nonce. equals, hashCode
 * and toString go through java.util.Arrays, so the arrays are compared, hashed and printed by
 * content rather than by identity.
 */
package uniffi.minotia_client_sdk;

import java.util.Arrays;

/**
 * Record of FfiConverterTypeAppAttestProof: 3 fields in wire order.
 */
public final class AppAttestProof {
    private final byte[] keyId;
    private final byte[] attestation;
    private final byte[] deviceNonce;

    public AppAttestProof(byte[] keyId, byte[] attestation, byte[] deviceNonce) {
        // Arrays are stored as passed and the getters return them as they are, so a caller that
        // changes one changes this record and its hash.
        this.keyId = keyId;
        this.attestation = attestation;
        this.deviceNonce = deviceNonce;
    }

    public final byte[] getKeyId() {
        return this.keyId;
    }

    public final byte[] getAttestation() {
        return this.attestation;
    }

    public final byte[] getDeviceNonce() {
        return this.deviceNonce;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppAttestProof)) {
            return false;
        }
        AppAttestProof that = (AppAttestProof) other;
        // Two proofs built from distinct arrays holding the same bytes are equal; a null array
        // equals only another null.
        return Arrays.equals(this.keyId, that.keyId)
                && Arrays.equals(this.attestation, that.attestation)
                && Arrays.equals(this.deviceNonce, that.deviceNonce);
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(this.keyId);
        result = result * 31 + Arrays.hashCode(this.attestation);
        result = result * 31 + Arrays.hashCode(this.deviceNonce);
        return result;
    }

    @Override
    public final String toString() {
        // Each array prints as a list of signed byte values such as [1, -2], and a null array
        // prints as null.
        return "AppAttestProof(keyId=" + Arrays.toString(this.keyId)
                + ", attestation=" + Arrays.toString(this.attestation)
                + ", deviceNonce=" + Arrays.toString(this.deviceNonce)
                + ")";
    }
}
