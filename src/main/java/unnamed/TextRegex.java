package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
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
        return this.pattern.matcher(input).matches();
    }

    /** The parts between matches, empty ones included, also at the end. */
    public final List split(CharSequence input) {
        ArrayList parts = new ArrayList();
        Matcher matcher = this.pattern.matcher(input);
        int start = 0;
        while (matcher.find()) {
            parts.add(input.subSequence(start, matcher.start()).toString());
            start = matcher.end();
        }
        parts.add(input.subSequence(start, input.length()).toString());
        return parts;
    }
}
