/*
 * Static helpers that turn an array into a list, either as it stands or without its nulls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ArrayUtils {

    /** A fixed-size list over the array; null elements are kept. */
    public static List listOf(Object[] elements) {
        // The list is backed by the array, so set() writes through, while add or remove throws.
        return Arrays.asList(elements);
    }

    /** The non-null elements, in order. */
    public static List listOfNotNull(Object[] elements) {
        ArrayList result = new ArrayList(elements.length);
        for (Object element : elements) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }
}
