/*
 * Immutable pair, built by MenuSession from a broadcast answer or from the values saved in the
 * preferences.
 */
package unnamed;

/**
 * The vendor menu's answer to a settings request: whether the app owns a menu of its own in the
 * device settings, and the id that menu is sent under.
 */
public final class MenuSettings {
    public final boolean appMenu;
    public final int menuId;

    public MenuSettings(boolean appMenu, int menuId) {
        this.appMenu = appMenu;
        this.menuId = menuId;
    }
}
