/*
 * An immutable holder whose field second is the path the link uses now.
 */
package unnamed;

/**
 * Two network paths of a session: the one the link used before and the one it uses now. Either may
 * be null; a fresh session starts with (null, null).
 */
public final class LinkPair {

    public final Object second;

    public LinkPair(Object first, Object second) {
        this.second = second;
    }
}
