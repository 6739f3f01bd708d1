/*
 * Wraps a Pattern compiled once at construction; a bad pattern throws PatternSyntaxException
 * there.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A compiled regular expression.
 */
public final class TextRegex {

    public final Pattern pattern;

    public TextRegex(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** True when the whole input matches. */
    public final boolean matches(CharSequence input) {
        // matches needs the whole input to match; a match inside a longer text gives false.
        return this.pattern.matcher(input).matches();
    }

    /** The parts between matches, empty ones included, also at the end (limit -1). */
    public final List split(CharSequence input) {
        return Arrays.asList(this.pattern.split(input, -1));
    }
}
