/*
 * Maps and filters lazily. hasNext pulls lines through the mapper until one maps to a non-null
 * value and parks it in pending. next hands that value out and clears the slot.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Function;

/**
 * Walks a LineSequence: each line is mapped, and a null result (a line that is no entry) is
 * skipped.
 */
public final class EntryIterator implements Iterator {

    public final Iterator lines;
    public final Function mapper;
    public Object pending;

    public EntryIterator(LineSequence sequence) {
        this.lines = sequence.source.iterator();
        this.mapper = sequence.mapper;
    }

    @Override
    public final boolean hasNext() {
        // Calling hasNext again without next skips nothing: it reads further only while pending is
        // empty.
        while (this.pending == null && this.lines.hasNext()) {
            this.pending = this.mapper.apply(this.lines.next());
        }
        return this.pending != null;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object next = this.pending;
        this.pending = null;
        return next;
    }
}
