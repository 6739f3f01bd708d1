/*
 * Tests how ScanResult gathers metadata, and how IntPoint prints and converts to a ResultPoint.
 * addMetadata ignores null, adopts the first map by reference and merges later maps into it, with
 * later values overwriting. putMetadata writes into that same map, or starts an EnumMap when there
 * is none.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ScanResultTest {

    private static ScanResult result() {
        return new ScanResult("hello", new byte[]{1, 2}, new ResultPoint[]{new ResultPoint(1, 2)}, BarcodeFormat.QR_CODE);
    }

    @Test
    public void firstMetadataMapIsAdoptedThenLaterOnesMerge() {
        ScanResult result = result();
        assertNull(result.metadata);
        result.addMetadata(null);
        assertNull(result.metadata);
        Map first = new HashMap();
        first.put(ScanMetadataKey.ORIENTATION, 90);
        result.addMetadata(first);
        assertSame(first, result.metadata);
        Map second = new HashMap();
        second.put(ScanMetadataKey.ISSUE_NUMBER, 7);
        second.put(ScanMetadataKey.ORIENTATION, 180);
        result.addMetadata(second);
        // The adopted map stays the same object; the second map's entries are copied into it, so
        // ORIENTATION becomes 180.
        assertSame(first, result.metadata);
        assertEquals(180, first.get(ScanMetadataKey.ORIENTATION));
        assertEquals(7, first.get(ScanMetadataKey.ISSUE_NUMBER));
        result.putMetadata(ScanMetadataKey.OTHER, "x");
        assertEquals("x", first.get(ScanMetadataKey.OTHER));
        assertEquals("hello", result.toString());
    }

    @Test
    public void putMetadataStartsAnEnumMap() {
        ScanResult result = result();
        result.putMetadata(ScanMetadataKey.SUGGESTED_PRICE, "1.00");
        // With no metadata yet, putMetadata creates an EnumMap rather than any other map type.
        assertEquals(EnumMap.class, result.metadata.getClass());
        assertEquals("1.00", result.metadata.get(ScanMetadataKey.SUGGESTED_PRICE));
    }

    @Test
    public void pointPrintsAndConvertsToAResultPoint() {
        IntPoint point = new IntPoint(3, 7);
        assertEquals("<3 7>", point.toString());
        assertEquals(new ResultPoint(3, 7), point.toResultPoint());
        IntPoint plain = new IntPoint((byte) 0);
        // A point built with the byte constructor prints in Object's default class@hash form,
        // unlike the int constructor's "<x y>" form.
        assertEquals(IntPoint.class.getName() + "@" + Integer.toHexString(plain.hashCode()), plain.toString());
    }
}
