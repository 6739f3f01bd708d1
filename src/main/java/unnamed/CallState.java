/*
 * Answers whether a private call is up by asking CallManager.
 */
package unnamed;

public abstract class CallState {

    /**
     * A private call is up.
     */
    public static boolean isActive() {
        return CallManager.inCall();
    }
}
