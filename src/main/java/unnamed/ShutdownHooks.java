/*
 * One static set, iterating in the order its elements were added.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * Must stay empty: RadioService.onDestroy fails with ClassCastException on any element.
 */
public abstract class ShutdownHooks {

    public static final LinkedHashSet hooks = new LinkedHashSet();
}
