/*
 * Substring test with optional case folding; it tries each start position with regionMatches.
 */
package unnamed;

public abstract class StringSearch {

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        String haystack = text.toString();
        String needle = part.toString();
        // An empty part matches at 0 and gives true; a part longer than text skips the loop and
        // gives false.
        for (int i = 0; i + needle.length() <= haystack.length(); i++) {
            if (haystack.regionMatches(ignoreCase, i, needle, 0, needle.length())) {
                return true;
            }
        }
        return false;
    }
}
