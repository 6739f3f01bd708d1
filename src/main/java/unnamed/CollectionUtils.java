/*
 * Small list helpers in the style of Kotlin collection functions. Each builds a new ArrayList
 * rather than changing its input. Where a size can be known, the list is sized from
 * IterableUtils.sizeHint, and it is filled through ListOps.addAll. sortedWith builds on toList, so
 * sorting never reorders the source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

/**
 * List helpers in the shape of Kotlin's collection functions.
 */
public abstract class CollectionUtils {

    /** A copy, so the caller may iterate while the source changes. */
    public static List toList(Iterable iterable) {
        // The capacity is only a starting size; the list grows if the iterable yields more.
        ArrayList copy = new ArrayList(IterableUtils.sizeHint(iterable));
        ListOps.addAll(copy, iterable);
        return copy;
    }

    /**
     * Joins with the separator, no prefix or postfix and no limit; a null transform appends each
     * element as its String form. The mask only tells which defaults the caller took.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, Function transform, int mask) {
        StringBuilder builder = new StringBuilder();
        int count = 0;
        for (Object element : iterable) {
            // The separator goes before every element but the first, so a, b, c with ", " gives
            // "a, b, c", and an empty iterable gives "".
            if (++count > 1) {
                builder.append(separator);
            }
            // A null element with no transform appends "null", as StringBuilder.append(Object)
            // does.
            builder.append(transform != null ? transform.apply(element) : element);
        }
        return builder.toString();
    }

    /** A new list: the collection's elements, then the iterable's. */
    public static ArrayList plusAll(Collection collection, Iterable elements) {
        // Neither input is changed; the result holds the collection's elements first, then those
        // of the iterable.
        ArrayList result = new ArrayList(collection.size() + IterableUtils.sizeHint(elements));
        result.addAll(collection);
        ListOps.addAll(result, elements);
        return result;
    }

    /** A new list: the collection's elements, then the element. */
    public static List plusElement(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    /** The first count elements (all of them when there are fewer). */
    public static List take(Iterable iterable, int count) {
        ArrayList result = new ArrayList();
        Iterator iterator = iterable.iterator();
        // With a count of zero or below the size check fails first, so the iterator is never
        // advanced and the list is empty.
        while (result.size() < count && iterator.hasNext()) {
            result.add(iterator.next());
        }
        return result;
    }

    /** A sorted copy; equal elements keep their order. */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        List result = toList(iterable);
        // List.sort is stable, and only the copy is sorted.
        result.sort(comparator);
        return result;
    }

    public static Object firstOrNull(List list) {
        // An empty list gives null, so an empty list and a list whose first element is null look
        // alike.
        return list.isEmpty() ? null : list.get(0);
    }
}
