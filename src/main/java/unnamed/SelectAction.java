/*
 * RotaryKnobBridge.endChoice takes the offer on SELECT and drops it on DISMISS.
 */
package unnamed;

/**
 * Given to the pending prompt: a short select-key press selects, a long one dismisses.
 */
public enum SelectAction {
    SELECT,
    DISMISS;
}
