/*
 * Reordering or inserting constants changes the ordinals that onSosKey branches on.
 */
package unnamed;

/**
 * What an SOS press does. Ordinals are fixed: RadioService.onSosKey branches on them.
 */
public enum SosAction {
    IGNORE,
    REFUSE,
    RAISE,
    CANCEL,
    CLEAR_HOLD,
    CLEAR;
}
