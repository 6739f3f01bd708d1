package unnamed;

/**
 * The items of a StringSource passed through a mapper; EntryIterator walks it.
 */
public final class LineSequence {

    public final StringSource source;
    public final SinrMapper mapper;

    public LineSequence(StringSource source, SinrMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }
}
