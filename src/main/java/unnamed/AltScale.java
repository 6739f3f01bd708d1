/*
 * One shared flag, false until code assigns it.
 */
package unnamed;

/**
 * When enabled, alternateScale stays 1.0 on non-compact devices (otherwise 0.8). Off unless set.
 */
public abstract class AltScale {
    public static boolean enabled;
}
