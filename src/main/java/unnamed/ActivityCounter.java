/*
 * Shares one counter that other code reads and writes directly; it starts at 0.
 */
package unnamed;

/**
 * The number of the app's screens now visible; 0 or less means none (a background start).
 */
public abstract class ActivityCounter {

    public static int visible;
}
