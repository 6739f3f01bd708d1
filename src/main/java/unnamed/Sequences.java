/*
 * map does no work itself; it only constructs a LineSequence over the given source and mapper.
 */
package unnamed;

import java.util.function.Function;

public abstract class Sequences {

    /** The source's items, each passed through the mapper as it is read; null results are skipped. */
    public static LineSequence map(StringSource source, Function mapper) {
        return new LineSequence(source, mapper);
    }
}
