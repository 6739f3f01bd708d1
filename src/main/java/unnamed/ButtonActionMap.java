/*
 * Translates ButtonActionUi constants into small case numbers through an ordinal-indexed table
 * built once at class load.
 */
package unnamed;

import uniffi.minotia_client_sdk.ButtonActionUi;

/**
 * RadioService.onButton's case per ButtonActionUi ordinal: 1 nothing, 2 scan, 3 sat mode, 4
 * battery, 5 LMR mode, 6 repeater, 7 missed list, 8 replay, 9 private call, 10 call alert.
 */
public abstract class ButtonActionMap {
    public static final int[] actionIndex;

    static {
        // The table is sized from the enum itself, so any constant not listed keeps Java's default
        // 0; e.g. actionIndex[ButtonActionUi.SCAN.ordinal()] is 2.
        int[] index = new int[ButtonActionUi.values().length];
        index[ButtonActionUi.NONE.ordinal()] = 1;
        index[ButtonActionUi.SCAN.ordinal()] = 2;
        index[ButtonActionUi.SAT_MODE.ordinal()] = 3;
        index[ButtonActionUi.BATTERY.ordinal()] = 4;
        index[ButtonActionUi.LMR_MODE.ordinal()] = 5;
        index[ButtonActionUi.REPEATER.ordinal()] = 6;
        index[ButtonActionUi.MISSED.ordinal()] = 7;
        index[ButtonActionUi.REPLAY.ordinal()] = 8;
        index[ButtonActionUi.PRIVATE_CALL.ordinal()] = 9;
        index[ButtonActionUi.CALL_ALERT.ordinal()] = 10;
        actionIndex = index;
    }
}
