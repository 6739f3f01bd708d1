/*
 * Mutable holder for the shown contact list and its chosen entry; entries starts empty rather than
 * null.
 */
package unnamed;

import java.util.List;

/**
 * The contact directory shown to the user: entries are ContactUi, selected the chosen one.
 */
public final class Directory {

    public Object selected;
    public List entries = EmptyList.instance;
}
