/*
 * Checks the equality, hashCode and toString of the value classes AckAlert, Contact and
 * MediaCount, and that AckAlert refuses a null id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ValueTypesTest {

    @Test
    public void ackAlertIsEqualByAlertId() {
        assertEquals(new AckAlert("a1"), new AckAlert("a1"));
        assertEquals(new AckAlert("a1").hashCode(), new AckAlert("a1").hashCode());
        assertNotEquals(new AckAlert("a1"), new AckAlert("a2"));
        assertEquals("AckAlert(alertId=a1)", new AckAlert("a1").toString());
    }

    @Test(expected = NullPointerException.class)
    public void ackAlertRefusesANullId() {
        new AckAlert(null);
    }

    @Test
    public void contactIsEqualById() {
        assertEquals(new Contact("c1"), new Contact("c1"));
        assertNotEquals(new Contact("c1"), new Contact("c2"));
        assertEquals("Contact(id=c1)", new Contact("c1").toString());
    }

    @Test
    public void mediaCountIsEqualWhenAllFiveMatch() {
        MediaCount count = new MediaCount(100, 2, 3, 4, 5);
        assertEquals(count, new MediaCount(100, 2, 3, 4, 5));
        assertEquals(count.hashCode(), new MediaCount(100, 2, 3, 4, 5).hashCode());
        // The data-class chain: ((((played*31 + repaired)*31 + concealed)*31 + lost)*31 + late.
        assertEquals((((100 * 31 + 2) * 31 + 3) * 31 + 4) * 31 + 5, count.hashCode());
        assertNotEquals(count, new MediaCount(100, 2, 3, 4, 6));
        // Changing only one middle field is enough to make the counts unequal.
        assertNotEquals(count, new MediaCount(100, 2, 9, 4, 5));
        assertEquals("MediaCount(played=100, repaired=2, concealed=3, lost=4, late=5)", count.toString());
    }
}
