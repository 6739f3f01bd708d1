/*
 * Tests ValuesCollection as a live view over an IndexedMap's values: reads, removals and clear act
 * on the map itself, and add is refused. The map helper inserts its arguments under keys k0, k1
 * and so on, in order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;

public class ValuesCollectionTest {

    private static IndexedMap map(Object... values) {
        IndexedMap map = new IndexedMap();
        for (int i = 0; i < values.length; i++) {
            map.put("k" + i, values[i]);
        }
        return map;
    }

    @Test
    public void removeAllStepsBackOverRemovedSlots() {
        // Matches sit next to each other at positions 1 and 2 and again at 4 and 5. A removal that
        // skipped the entry after a removed slot would leave a "b" behind.
        IndexedMap map = map("a", "b", "b", "c", "b", "b");
        ValuesCollection values = new ValuesCollection(map);
        assertTrue(values.removeAll(Arrays.asList("b")));
        assertArrayEquals(new Object[]{"a", "c"}, values.toArray());
        // size on the map itself drops too, showing the removals went through to it.
        assertEquals(2, map.size);
        assertFalse(values.removeAll(Arrays.asList("x")));
    }

    @Test
    public void retainAllStepsBackOverRemovedSlots() {
        // The leading run of two non-matches and the three non-matches between the two "a" entries
        // check that retainAll removes every neighbour and keeps both matches.
        IndexedMap map = map("x", "x", "a", "y", "z", "a");
        ValuesCollection values = new ValuesCollection(map);
        assertTrue(values.retainAll(Arrays.asList("a")));
        assertArrayEquals(new Object[]{"a", "a"}, values.toArray());
        // Nothing changes on a second pass, so retainAll reports false.
        assertFalse(values.retainAll(Arrays.asList("a")));
    }

    @Test
    public void viewReadsAndWritesThrough() {
        IndexedMap map = map("a", "b", "a");
        ValuesCollection values = new ValuesCollection(map);
        Iterator iterator = values.iterator();
        assertEquals("a", iterator.next());
        assertEquals("b", iterator.next());
        assertEquals("a", iterator.next());
        assertFalse(iterator.hasNext());
        assertTrue(values.contains("b"));
        assertTrue(values.containsAll(Arrays.asList("a", "b")));
        // Only the first "a" is removed; the later one stays.
        assertTrue(values.remove("a"));
        assertArrayEquals(new Object[]{"b", "a"}, values.toArray());
        String[] big = {"1", "2", "3"};
        // The values fit into the longer array, and the slot right after the last value is set to
        // null, as the Collection contract requires.
        assertArrayEquals(new String[]{"b", "a", null}, values.toArray(big));
        // A zero-length array is too small, so a new array of the same runtime type is returned.
        assertEquals(String[].class, values.toArray(new String[0]).getClass());
        values.clear();
        assertTrue(map.isEmpty());
        assertTrue(values.isEmpty());
    }

    /**
     * The view can read and remove values but cannot add them.
     */
    @Test(expected = UnsupportedOperationException.class)
    public void addIsRefused() {
        new ValuesCollection(map()).add("a");
    }
}
