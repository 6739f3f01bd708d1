package unnamed;

/**
 * Result of a clear request; RadioActionHandler passes it to dispatchAlert.
 */
public enum ClearOutcome {
    REFUSED,
    CANCELLED,
    CLEAR_PROMPT,
    CLEARED;
}
