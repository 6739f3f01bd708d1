/*
 * Raises a retry delay to a minimum that grows with the failure count held in failureCount.
 */
package unnamed;

public final class RetryBackoff {

    public int failureCount;

    /**
     * For example, a 60,000 ms delay returns 300,000 ms after 4 failures and 900,000 ms after 7.
     */
    public final long applyBackoff(long delayMs) {
        int failures = this.failureCount;
        if (failures < 3) {
            return delayMs;
        }
        if (failures < 6) {
            return Math.max(delayMs, 300000L);
        }
        return Math.max(delayMs, 900000L);
    }
}
