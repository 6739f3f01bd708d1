/*
 * Checks the delay that RetryBackoff.applyBackoff returns for a preset failureCount and a base
 * delay.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RetryBackoffTest {

    private static long delayAfter(int failures, long delayMs) {
        RetryBackoff backoff = new RetryBackoff();
        backoff.failureCount = failures;
        return backoff.applyBackoff(delayMs);
    }

    @Test
    public void delayGrowsWithTheFailureCount() {
        // For these inputs: at 2 failures the 2000 ms base delay is unchanged, 3 and 5 failures
        // give 300000 ms, and 6 failures give 900000 ms. A base delay of 1200000 ms at 6 failures
        // is kept as it is.
        assertEquals(2000L, delayAfter(2, 2000L));
        assertEquals(300000L, delayAfter(3, 2000L));
        assertEquals(300000L, delayAfter(5, 2000L));
        assertEquals(900000L, delayAfter(6, 2000L));
        assertEquals(1200000L, delayAfter(6, 1200000L));
    }
}
