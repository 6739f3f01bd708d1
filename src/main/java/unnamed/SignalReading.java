/*
 * All four fields are final and boxed, so null can stand for an unknown value after construction.
 */
package unnamed;

/**
 * One signal reading in dBm / dB; a value is null when unknown. The mask tells which values the
 * caller left out (bit 0 rsrp .. bit 3 rssi); it carries no value of its own.
 */
public final class SignalReading {

    public final Integer rsrp;
    public final Integer rsrq;
    public final Integer sinr;
    public final Integer rssi;

    public SignalReading(Integer rsrp, Integer rsrq, Integer sinr, Integer rssi, int mask) {
        this.rsrp = rsrp;
        this.rsrq = rsrq;
        this.sinr = sinr;
        this.rssi = rssi;
    }
}
