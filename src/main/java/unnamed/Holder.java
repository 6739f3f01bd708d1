package unnamed;

/**
 * A mutable value shared by reference, with the time of its last stamped change.
 */
public final class Holder {

    public Object value;
    public long stampedAt;

    public final void stamp(long time) {
        this.stampedAt = time;
    }
}
