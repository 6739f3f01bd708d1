/*
 * Order matters here, because the ordinal picks the ScanTalkback value.
 */
package unnamed;

/**
 * Who scan talks back to. Ordinal 0 maps to ScanTalkback.LAST_RECEIVED and 1 to PRIORITY1.
 */
public enum TalkbackMode {
    LAST_RECEIVED,
    PRIORITY1
}
