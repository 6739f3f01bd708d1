/*
 * An immutable pair without its own equals or hashCode, so pairs compare by identity.
 */
package unnamed;

/**
 * A key with its value (either may be null).
 */
public final class KeyValue {

    public final Object key;
    public final Object value;

    public KeyValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
