/*
 * Picks the side-key layout once, when the class loads, and keeps it in current for the key
 * handling to branch on.
 */
package unnamed;

/**
 * The key layout of the model, which decides its side keys. LMR, ROTARY, COMPACT and T522 send
 * com.android.extKey.*: ROTARY's third key is OK, and the T522 has only keys one and two. SIYATA
 * (the SD7) sends its own key actions. current is null on other models, which have no bound keys.
 * RadioService.onButton fixes the ordinals: a long press of F3 (0, 3) or OK (1) takes the ext-key
 * path.
 */
public enum DeviceBrand {
    LMR,
    ROTARY,
    SIYATA,
    COMPACT,
    T522;

    public static final DeviceBrand current;

    static {
        // The checks run in this order, so a device that matches several model flags takes the
        // first: SD7 before rotary, rotary before LMR, and so on; a device that matches none gets
        // null.
        current = Models.sd7Device ? SIYATA : Models.rotaryDevice ? ROTARY : LmrSupported.present ? LMR
                : CompactModel.present ? COMPACT : DeviceConstants.isT522Device ? T522 : null;
    }
}
