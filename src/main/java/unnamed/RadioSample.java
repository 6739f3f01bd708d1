/*
 * An immutable value holder: the constructor stores the four values as given, and the boxed
 * Integer fields may hold null.
 */
package unnamed;

/**
 * The last signal sample compared for logging: operator name, network type, level 0..4 and RSRP.
 */
public final class RadioSample {

    public final String name;
    public final String networkType;
    public final Integer level;
    public final Integer rsrp;

    public RadioSample(String name, String networkType, Integer level, Integer rsrp) {
        this.name = name;
        this.networkType = networkType;
        this.level = level;
        this.rsrp = rsrp;
    }
}
