/*
 * A single mutable slot, so a final static field can still change its value.
 */
package unnamed;

/**
 * A mutable value shared by reference.
 */
public final class Holder {

    public Object value;
}
