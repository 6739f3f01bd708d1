package unnamed;

/**
 * The payload of CallManager.onUpdate (RadioActionHandler kind 5), played as a cue. ALERT also
 * vibrates for 400 ms.
 */
public enum FeedbackLevel {
    /** A call is offered or a call alert came in. */
    ALERT,
    /** A private call ended. */
    INFO;
}
