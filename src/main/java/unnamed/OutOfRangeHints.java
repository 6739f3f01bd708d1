/*
 * Both lists start empty, so until something assigns them every Offline reason counts as out of
 * range.
 */
package unnamed;

import java.util.List;

/**
 * Lower-case hints on an Offline reason. A reason containing an ignored hint, or starting with a
 * prefix, is not shown as out of range; an empty list skips its test. Never null.
 */
public abstract class OutOfRangeHints {

    public static List ignored = EmptyList.instance;
    public static List prefixes = EmptyList.instance;
}
