/*
 * Orders ClipUi items newest first for sorting.
 */
package unnamed;

import java.util.Comparator;

import uniffi.minotia_client_sdk.ClipUi;

/**
 * Kind 5: clips newest first by capture time (unsigned ms).
 */
public final class ClipSorter implements Comparator {
    public final byte kind;

    public ClipSorter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Comparing b to a reverses the order; the unsigned compare keeps values above
        // Long.MAX_VALUE from sorting as negative.
        return Long.compareUnsigned(((ClipUi) b).getCapturedAtMs(), ((ClipUi) a).getCapturedAtMs());
    }
}
