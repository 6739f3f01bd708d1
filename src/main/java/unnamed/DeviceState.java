/*
 * Names the two modes the rotary menu can be in.
 */
package unnamed;

/**
 * What the rotary menu shows: IDLE is the talkgroup display; SELECT is a knob choice waiting for
 * the select key.
 */
public enum DeviceState {
    IDLE,
    SELECT;
}
