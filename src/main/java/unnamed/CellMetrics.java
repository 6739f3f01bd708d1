/*
 * Holds one reading of serving-cell numbers as nullable Integers, set once in the constructor and
 * never changed.
 */
package unnamed;

/**
 * Serving-cell numbers; each is null when unknown or out of its valid range. channel is the EARFCN
 * or NRARFCN, bandwidth is in kHz.
 */
public final class CellMetrics {

    public final Integer pci;
    public final Integer channel;
    public final Integer band;
    public final Integer timingAdvance;
    public final Integer cqi;
    /**
     * In kHz, so a 20 MHz carrier reads 20000.
     */
    public final Integer bandwidth;

    public CellMetrics(Integer pci, Integer channel, Integer band, Integer timingAdvance, Integer cqi,
            Integer bandwidth) {
        this.pci = pci;
        this.channel = channel;
        this.band = band;
        this.timingAdvance = timingAdvance;
        this.cqi = cqi;
        this.bandwidth = bandwidth;
    }
}
