/*
 * Immutable pair that NotificationText.title returns, holding the localized link title and its
 * detail.
 */
package unnamed;

/**
 * The notification title and its detail, the first of the marks; detail may be null.
 */
public final class NotificationPair {

    public final Object title;
    public final Object detail;

    public NotificationPair(Object title, Object detail) {
        this.title = title;
        this.detail = detail;
    }
}
