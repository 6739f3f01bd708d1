package unnamed;

/**
 * How a session signs in. Ordinals are fixed by RadioService.onLinkState: 1 (ACCOUNT) ends the
 * session on refusal causes 1, 2, 3 and 6; 2 (BADGE) on cause 1; 3 (TOKEN) on 7 and 1; 0 (DEVICE)
 * never ends it.
 */
public enum AuthKind {
    /** The device IMEI alone. */
    DEVICE,
    /** Account user and password. */
    ACCOUNT,
    /** Badge and PIN. */
    BADGE,
    /** An enrolment token. */
    TOKEN;
}
