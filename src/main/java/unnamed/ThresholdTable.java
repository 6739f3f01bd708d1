/*
 * Plain holder; the arrays are stored as passed, not copied, so changing one of them later changes
 * what the table gives.
 */
package unnamed;

/**
 * Threshold sets per radio mode (ValueMapper kind 0): MINOTIA takes the primary set, or the
 * repeater set while the link mode is REPEATER; APX the secondary; REPEATER the tertiary.
 */
public final class ThresholdTable {
    /**
     * Each array is handed out whole; the table never reads or checks what is inside them.
     */
    public final int[] primaryThresholds;
    public final int[] repeaterThresholds;
    public final int[] secondaryThresholds;
    public final int[] tertiaryThresholds;

    public ThresholdTable(int[] primaryThresholds, int[] repeaterThresholds, int[] secondaryThresholds,
            int[] tertiaryThresholds) {
        this.primaryThresholds = primaryThresholds;
        this.repeaterThresholds = repeaterThresholds;
        this.secondaryThresholds = secondaryThresholds;
        this.tertiaryThresholds = tertiaryThresholds;
    }
}
