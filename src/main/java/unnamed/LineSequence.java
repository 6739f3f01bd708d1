/*
 * Pairs a source with a mapper without reading either; nothing is mapped until an EntryIterator
 * walks it.
 */
package unnamed;

import java.util.function.Function;

/**
 * The items of a StringSource passed through a mapper; EntryIterator walks it.
 */
public final class LineSequence {

    public final StringSource source;
    public final Function mapper;

    public LineSequence(StringSource source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }
}
