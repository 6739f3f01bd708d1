package unnamed;

/**
 * Where a PTT edge came from. Ordinals are fixed by RadioService.onPtt: 0 and 1 are the two key
 * paths (one press reported by both within 1000 ms counts once), 5 is the LMR relay, which never
 * reaches LmrBridge.onPtt; the others are local sources with a flag each.
 */
public enum PttSource {
    /** The PTT key broadcast (android.intent.action.PTT.down/up). */
    KEY,
    /** The same key seen as a key event (media session or vendor key intent). */
    KEY_EVENT,
    /** The on-screen talk button. */
    SCREEN,
    /** A Bluetooth accessory. */
    BLUETOOTH,
    /** The wired RSM or headset button. */
    WIRED,
    /** A press relayed from the LMR radio. */
    RELAY,
    /** A device-family bridge (SD7, rotary models). */
    DEVICE;
}
