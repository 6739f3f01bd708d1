/*
 * Decides once, in the static initializer, whether ServiceManager.checkService returns a binder
 * for "poc". Any reflective or runtime failure, such as the hidden class or method being
 * unreachable, leaves available false.
 */
package unnamed;

/**
 * Whether the vendor "poc" system service is registered, looked up once at class load.
 */
public abstract class PocSupport {

    public static boolean available;

    static {
        boolean found;
        try {
            // ServiceManager is not public API, so it is reached by reflection.
            Object binder = Class.forName("android.os.ServiceManager").getMethod("checkService", String.class)
                    .invoke(null, "poc");
            found = binder != null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            found = false;
        }
        available = found;
    }
}
