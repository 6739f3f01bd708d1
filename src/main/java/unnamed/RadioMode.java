/*
 * ReceiverAdapter maps a key event to a mode by upper-casing it and calling valueOf, so renaming a
 * constant changes which events match.
 */
package unnamed;

/**
 * What the LMR bridge does with a local press: MINOTIA talks on broadband, APX keys the LMR radio,
 * REPEATER relays between the two. ValueMapper switches on ordinals 0, 1, 2.
 */
public enum RadioMode {
    MINOTIA,
    APX,
    REPEATER;
}
