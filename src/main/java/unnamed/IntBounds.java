/*
 * An immutable inclusive int range; for example, IntBounds(1, 3) covers 1, 2 and 3.
 */
package unnamed;

/**
 * An int range, min and max both included.
 */
public final class IntBounds {

    public final int min;
    public final int max;

    public IntBounds(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
