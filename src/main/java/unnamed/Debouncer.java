package unnamed;

/**
 * Held by RadioService; nothing reads it yet.
 */
public final class Debouncer {
}
