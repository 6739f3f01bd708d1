package unnamed;

/**
 * The payload of Emergency.onChange (RadioActionHandler kind 6), played as a cue. UPDATE plays
 * only while AlertRegistry.entries holds an alert.
 */
public enum NotificationLevel {
    /** An emergency became active, this radio's own or another's. */
    ALERT,
    /** The alerts of others changed without a new one. */
    UPDATE;
}
