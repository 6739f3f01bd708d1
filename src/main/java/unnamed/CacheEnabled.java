/*
 * One shared flag, true from class load until code clears it.
 */
package unnamed;

/**
 * While true, stopSession clears ProfileCache.
 */
public abstract class CacheEnabled {

    public static boolean enabled = true;
}
