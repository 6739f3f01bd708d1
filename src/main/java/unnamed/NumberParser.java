/*
 * Parses setting text to an Integer, turning any parse failure into null.
 */
package unnamed;

public abstract class NumberParser {

    /** A decimal int with an optional sign, or null (not a number, or out of int range). */
    public static Integer toIntOrNull(String text) {
        try {
            // Integer.valueOf also throws NumberFormatException for null text, so null input gives
            // null.
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
