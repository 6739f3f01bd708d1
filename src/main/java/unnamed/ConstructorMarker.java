/*
 * Has a private constructor, so no instance can be made from outside it.
 */
package unnamed;

/**
 * Marks the constructors that take Kotlin-unsigned values; callers always pass null.
 */
public final class ConstructorMarker {

    private ConstructorMarker() {
    }
}
