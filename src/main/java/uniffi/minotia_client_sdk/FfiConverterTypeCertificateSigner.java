/*
 * Converts CertificateSigner objects to and from 64-bit handles for the foreign side. lower gives
 * a CertificateSignerImpl its cloned handle and puts any other signer into a static handle map.
 * lift either wraps an even handle in a new Impl or removes the signer stored under an odd one.
 * read and write pass that handle through the buffer as an 8-byte long.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeCertificateSigner implements FfiConverter<CertificateSigner, Long> {
    public static final int $stable = 0;

    @NotNull
    public static final FfiConverterTypeCertificateSigner INSTANCE = new FfiConverterTypeCertificateSigner();
    @NotNull
    private static final UniffiHandleMap<CertificateSigner> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeCertificateSigner() {
    }

    @NotNull
    public final UniffiHandleMap<CertificateSigner> getHandleMap() {
        return handleMap;
    }

    @Override
    @NotNull
    public CertificateSigner lift(@NotNull Long l) {
        return lift(l.longValue());
    }

    @NotNull
    public CertificateSigner lift(long l) {
        // An even handle wraps a foreign object; an odd one is taken back from the handle map.
        if ((1L & l) == 0L) {
            return new CertificateSignerImpl(UniffiWithHandle.INSTANCE, l);
        }
        // Taking the signer out with remove returns it and drops its map entry in the same step.
        return handleMap.remove(l);
    }

    @Override
    @NotNull
    public CertificateSigner read(@NotNull ByteBuffer buf) {
        return lift(Long.valueOf(buf.getLong()));
    }

    @Override
    @NotNull
    public Long lower(@NotNull CertificateSigner certificate_signer) {
        if (certificate_signer instanceof CertificateSignerImpl) {
            // A signer that is already an Impl wraps a handle from the other side, so it is cloned
            // instead of being added to the map.
            return ((CertificateSignerImpl) certificate_signer).uniffiCloneHandle();
        }
        // A signer implemented here is stored in the map, and the new key becomes the handle.
        return Long.valueOf(handleMap.insert(certificate_signer));
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull CertificateSigner value) {
        // The size is fixed at 8 bytes, the width of the long handle.
        return 8;
    }

    @Override
    public void write(@NotNull CertificateSigner value, @NotNull ByteBuffer buf) {
        // Writing calls lower, so each write of a local signer adds a new entry to the handle map.
        buf.putLong(lower(value).longValue());
    }
}
