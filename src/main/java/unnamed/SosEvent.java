/*
 * The four SOS key cue events, each mapped to its own tone by StateAction kind 6.
 */
package unnamed;

/**
 * The SOS key's cue events (SosController.signal): a refused press, a cancelled pre-alarm, a clear
 * to confirm, a cleared alarm. RadioActionHandler kind 0 plays each through RadioService.play.
 */
public enum SosEvent {
    REFUSED,
    CANCELLED,
    CLEAR_PROMPT,
    CLEARED;
}
