/*
 * An Iterable over the parts of a text; each call to iterator splits the text again.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Items read from a text. Kind 3: its lines, split at \r\n, \n or \r; an empty text is one empty
 * line.
 */
public final class StringSource implements Iterable {

    public final CharSequence text;
    public final byte kind;

    public StringSource(CharSequence text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 3:
                // \r\n comes first in the alternation, so a CRLF counts as one break. Limit -1
                // keeps a trailing empty line, so "a" followed by \n gives "a" and then an empty
                // line.
                return Arrays.asList(this.text.toString().split("\r\n|\n|\r", -1)).iterator();
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }
}
