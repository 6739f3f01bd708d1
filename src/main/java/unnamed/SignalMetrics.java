/*
 * Each method checks its argument against an inclusive range and returns it boxed, or null when it
 * falls outside. For example, -140 and -43 both pass rsrp, while -44 for rsrq passes and 4 gives
 * null.
 */
package unnamed;

/**
 * Signal values checked against their valid ranges; a value outside (including CellInfo.UNAVAILABLE)
 * gives null. RSRP -140..-43 dBm, RSRQ -34..3 dB, RSSNR -20..30 dB.
 */
public final class SignalMetrics {

    public static final SignalMetrics INSTANCE = new SignalMetrics();
    /** Separates the fields of SignalStrength.toString(). */
    public static final TextRegex FIELD_SEPARATOR = new TextRegex("\\s+");
    public static final IntBounds RSRP_RANGE = new IntBounds(-140, -43);
    public static final IntBounds RSRQ_RANGE = new IntBounds(-34, 3);

    private SignalMetrics() {
    }

    public static Integer rsrp(int dbm) {
        return RSRP_RANGE.min <= dbm && dbm <= RSRP_RANGE.max ? Integer.valueOf(dbm) : null;
    }

    public static Integer rsrq(int db) {
        return RSRQ_RANGE.min <= db && db <= RSRQ_RANGE.max ? Integer.valueOf(db) : null;
    }

    /** RSSNR in dB (Android 11 on). */
    public static Integer sinr(int db) {
        // These bounds are written inline and not held in an IntBounds.
        return -20 <= db && db <= 30 ? Integer.valueOf(db) : null;
    }

    /** RSSNR in tenths of a dB (before Android 11): 125 gives 12, -200..300 is valid. */
    public static Integer sinrFromTenths(int tenths) {
        // Integer division truncates toward zero, so -125 gives -12. A value of 305 is rejected
        // before any division.
        return -200 <= tenths && tenths <= 300 ? Integer.valueOf(tenths / 10) : null;
    }
}
