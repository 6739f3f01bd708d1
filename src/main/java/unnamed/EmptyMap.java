/*
 * A shared map with no entries; AbstractMap derives size, get and containsKey from the empty entry
 * set, and put throws.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Set;

/**
 * The shared empty read-only map.
 */
public final class EmptyMap extends AbstractMap {

    public static final EmptyMap instance = new EmptyMap();

    private EmptyMap() {
    }

    @Override
    public final Set entrySet() {
        return EmptySet.instance;
    }
}
