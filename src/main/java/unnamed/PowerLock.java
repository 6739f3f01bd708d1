/*
 * Names the wake locks by purpose; ALL lists every constant in declaration order and cannot be
 * modified.
 */
package unnamed;

import java.util.List;

/**
 * The service's wake locks. WARM 10 s on every PTT edge, LINK 15 s while connecting, FLOOR 300 s
 * while talking or in a call, RECEIVE released at stopSession.
 */
public enum PowerLock {
    WARM,
    LINK,
    FLOOR,
    RECEIVE;

    public static final List<PowerLock> ALL = List.of(values());
}
