/*
 * Immutable holder of one LTE signal reading, set once in the constructor and never changed.
 */
package unnamed;

/**
 * LTE RSRP and RSRQ (both present) with the SINR, which may be null.
 */
public final class LteSignal {

    public final Integer rsrp;
    public final Integer rsrq;
    public final Integer sinr;

    public LteSignal(Integer rsrp, Integer rsrq, Integer sinr) {
        this.rsrp = rsrp;
        this.rsrq = rsrq;
        this.sinr = sinr;
    }
}
