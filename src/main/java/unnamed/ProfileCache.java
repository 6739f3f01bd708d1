/*
 * Static, process-wide holders for profile data: the current profile, a 16-entry LRU of recent
 * ones, lookup maps by id and by name, and a listener set kept in insertion order.
 */
package unnamed;

import android.util.LruCache;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Profiles seen in this login; stopSession clears it while CacheEnabled.enabled.
 */
public abstract class ProfileCache {

    public static Object current;
    /** The 16 most recently used profiles. */
    public static final LruCache recent = new LruCache(16);
    public static final Map byId = new HashMap();
    public static final Map byName = new HashMap();
    public static final LinkedHashSet listeners = new LinkedHashSet();
}
