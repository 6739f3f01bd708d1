/*
 * Immutable value built for one report; the fields hold raw bytes, and the rounding to MiB happens
 * only where the report is sent.
 */
package unnamed;

/**
 * Storage for RadioService.reportStorage: total and free in bytes (sent rounded to MiB, total up
 * and free down), and the storage state text passed on to the core.
 */
public final class StorageInfo {

    public final long total;
    public final long free;
    public final String state;

    public StorageInfo(long total, long free, String state) {
        this.total = total;
        this.free = free;
        this.state = state;
    }
}
