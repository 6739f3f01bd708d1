/*
 * Small static array helpers that return null or a set instead of throwing on empty or
 * out-of-range input.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ArrayHelpers {

    /** A set of the elements in their order; duplicates once. */
    public static Set setOf(Object[] elements) {
        // A repeated element keeps the position of its first occurrence.
        return new LinkedHashSet(Arrays.asList(elements));
    }

    /** array[index], or null when index is outside the array. */
    public static Object getOrNull(int index, Object[] array) {
        return index >= 0 && index < array.length ? array[index] : null;
    }

    /**
     * Null for an empty array, otherwise the first element boxed.
     */
    public static Integer firstOrNull(int[] array) {
        return array.length == 0 ? null : Integer.valueOf(array[0]);
    }
}
