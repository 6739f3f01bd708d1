/*
 * Four outcomes, from no action to dismiss; NONE is ordinal 0.
 */
package unnamed;

/**
 * What a select-key press does. Ordinals are fixed: RadioService.onSelectKey branches on them.
 */
public enum KeyOutcome {
    NONE,
    OPEN_LIST,
    SELECT,
    DISMISS;
}
