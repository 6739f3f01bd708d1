/*
 * Formats a 32-bit int as its unsigned decimal text.
 */
package unnamed;

public abstract class UnsignedFormat {

    /** A UInt as unsigned decimal: -1 gives "4294967295". */
    public static String format(int value) {
        return Integer.toUnsignedString(value);
    }
}
