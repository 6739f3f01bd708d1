package unnamed;

/**
 * Stands in for Kotlin's Unit; all users share the single instance.
 */
public final class UnitValue {

    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public final String toString() {
        // Matches Kotlin's Unit so that printed results read the same.
        return "kotlin.Unit";
    }
}
