package unnamed;

/**
 * What a PTT press means for calls (CallManager.pttIntent). Ordinals are fixed by RadioService:
 * exactly these 4, in this order.
 */
public enum CallIntent {
    /** Plain talk on the talkgroup. */
    TALK,
    /** Accept the offered call without talking. */
    ACCEPT,
    /** Reply to the offered call, then talk. */
    REPLY,
    /** Call back the sender of the pending call alert. */
    CALL_BACK;
}
