/*
 * Holds only the kind byte set at construction and has no behaviour of its own.
 */
package unnamed;

/**
 * Held by RadioService: kind 2 is the primary limit, kind 0 the secondary one. Nothing reads them yet.
 */
public final class RateLimit {

    public final byte kind;

    public RateLimit(byte kind) {
        this.kind = kind;
    }
}
