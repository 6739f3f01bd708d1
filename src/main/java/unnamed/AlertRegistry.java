/*
 * Keeps one shared, replaceable collection that starts as the shared empty list.
 */
package unnamed;

import java.util.Collection;

/**
 * The live emergency alerts of others (EmergencyAlertUi), as the core last reported them.
 */
public abstract class AlertRegistry {

    public static Collection entries = EmptyList.instance;
}
