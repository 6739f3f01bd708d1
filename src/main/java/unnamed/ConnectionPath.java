/*
 * The four connection paths: broadband, RSM, relay in and relay out.
 */
package unnamed;

public enum ConnectionPath {
    BROADBAND,
    RSM,
    RELAY_IN,
    RELAY_OUT;
}
