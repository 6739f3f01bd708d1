/*
 * Tests EnumList, a list view over an enum array that looks entries up by ordinal. It only reports
 * a match when the entry at that ordinal is the given constant itself, and it bounds-checks get
 * with a fixed message format.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class EnumListTest {

    enum Colour { RED, GREEN, BLUE }

    enum Size { SMALL, LARGE }

    private final EnumList colours = new EnumList(Colour.values());

    @Test
    public void looksUpByOrdinal() {
        assertEquals(3, colours.size());
        assertEquals(Colour.GREEN, colours.get(1));
        assertTrue(colours.contains(Colour.BLUE));
        assertEquals(2, colours.indexOf(Colour.BLUE));
        assertEquals(0, colours.lastIndexOf(Colour.RED));
    }

    @Test
    public void refusesAnotherEnumsConstantAtTheSameOrdinal() {
        assertFalse(colours.contains(Size.LARGE));
        assertEquals(-1, colours.indexOf(Size.SMALL));
        assertEquals(-1, colours.lastIndexOf(Size.LARGE));
        // An argument that is not an enum constant at all is simply not found, with no exception.
        assertFalse(colours.contains("RED"));
        // A constant whose ordinal is past the end is not found either.
        assertEquals(-1, new EnumList(new Colour[]{Colour.RED}).indexOf(Colour.BLUE));
    }

    @Test
    public void indexOutsideTheEntriesThrows() {
        try {
            colours.get(3);
            fail();
        } catch (IndexOutOfBoundsException e) {
            // The message states both the bad index and the size, and negative indexes are
            // reported the same way.
            assertEquals("index: 3, size: 3", e.getMessage());
        }
        try {
            colours.get(-1);
            fail();
        } catch (IndexOutOfBoundsException e) {
            assertEquals("index: -1, size: 3", e.getMessage());
        }
    }
}
