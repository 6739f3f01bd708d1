package unnamed;

/**
 * Supplies a value on demand.
 */
public interface ValueProvider {
    /**
     * Each call yields the value; the caller casts the Object result.
     */
    Object get();
}
