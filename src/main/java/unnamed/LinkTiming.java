/*
 * Three mutable boxed timestamps, each starting as null until it is set.
 */
package unnamed;

/**
 * Link times for link_up/link_down events (elapsedRealtime ms; null = not in that state).
 * connectingSince survives repeated Connecting states; Suspect counts as up.
 */
public final class LinkTiming {

    public Long connectingSince;
    public Long upSince;
    public Long downSince;
}
