/*
 * Static text helpers; trim and isBlank share one whitespace test, Character.isWhitespace.
 */
package unnamed;

public abstract class StringNormalizer {

    /** Without leading and trailing whitespace (Character.isWhitespace). */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        // For "  ab " the loops stop at start 2 and end 4, giving "ab". Text that is all
        // whitespace leaves start at end and gives an empty sequence.
        return text.subSequence(start, end);
    }

    /** True when empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return trim(text).length() == 0;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // Returns false when prefix is longer than text; an empty prefix always matches.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** The first max characters. */
    public static String truncate(int max, String text) {
        // max must not be negative, since substring(0, max) would then throw
        // StringIndexOutOfBoundsException.
        return text.length() <= max ? text : text.substring(0, max);
    }
}
