/*
 * Returns the shared empty map for an empty input, so the result is for reading only.
 */
package unnamed;

import java.util.Map;

public abstract class MapUtils {

    /** A map the caller only reads: an empty one is the shared EmptyMap, others stay as they are. */
    public static Map optimize(Map map) {
        return map.isEmpty() ? EmptyMap.instance : map;
    }
}
