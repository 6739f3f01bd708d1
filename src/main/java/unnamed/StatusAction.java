/*
 * Maps each status kind from 8 to 28 to a fixed tone pattern built from the AudioSource passed to
 * apply; any other kind gives null. In every call the pitches follow the first argument, and a 0
 * among them is a silent step, as the four pulses of kind 18 show.
 */
package unnamed;

import java.util.function.Function;

/**
 * A status tone, one per kind; apply(AudioSource) gives its samples. Refusals are low (300-520
 * Hz), the talk permit is a short high rise.
 */
public final class StatusAction implements Function {
    public final byte kind;

    public StatusAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        AudioSource source = (AudioSource) obj;
        switch (this.kind) {
            case 8:
                // Scan off with no active talkgroup to announce.
                return source.tone(90, 880, 660, 440);
            case 9:
                // Talk refused: no active talkgroup, or no transmit right.
                return source.tone(150, 400, 0, 400);
            // Kinds 10 and 11 use the same two pitches in opposite order, 400 to 300 against 300
            // to 400, so the two refusals can be told apart by ear.
            case 10:
                // RECORD_AUDIO missing.
                return source.tone(150, 400, 300);
            case 11:
                // Microphone foreground type refused.
                return source.tone(150, 300, 400);
            case 12:
                // Sat mode without a session.
                return source.tone(120, 500, 0, 500, 0, 500);
            case 13:
                // Call-back of the alert sender failed.
                return source.tone(120, 450, 350);
            case 14:
                // PTT down without a session.
                return source.tone(250, 350);
            // Kind 15 rises from 1000 to 1300 Hz, the mirror of the end tone in kind 21, which
            // falls from 1300 to 1000.
            case 15:
                // Talk permit.
                return source.tone(70, 1000, 1300);
            case 16:
                // A talkgroup name could not be spoken.
                return source.tone(100, 700, 900);
            case 17:
                // Out of range entered.
                return source.tone(100, 600, 0, 600, 0, 600);
            case 18:
                // BUSY from the core: the channel is taken, four short pulses.
                return source.tone(100, 480, 0, 480, 0, 480, 0, 480);
            // Kinds 19 and 20 mirror each other, 500-350-500 against 350-500-350, one for each
            // button that needs the missing bridge.
            case 19:
                // LMR mode button without an LMR bridge.
                return source.tone(100, 500, 350, 500);
            case 20:
                // Repeater button without an LMR bridge.
                return source.tone(100, 350, 500, 350);
            case 21:
                // END from the core: the transmission is over, a short high fall.
                return source.tone(60, 1300, 1000);
            case 22:
                // Speech that may not play now (RadioActionHandler kind 3).
                return source.tone(150, 800);
            // Kinds 23 to 26 pair up: a double beep means no party was picked and a falling
            // three-step means the action failed. The call pair sits at 440 Hz and the alert pair
            // at 520 Hz.
            case 23:
                // Call button, no party picked.
                return source.tone(120, 440, 0, 440);
            case 24:
                // Call button, the call failed.
                return source.tone(100, 440, 330, 220);
            case 25:
                // Alert button, no party picked.
                return source.tone(120, 520, 0, 520);
            case 26:
                // Alert button, the alert was not sent.
                return source.tone(100, 520, 390, 260);
            case 27:
                // Nuisance delete requested.
                return source.tone(120, 300, 0, 300);
            case 28:
                // Replay button, nothing replayed.
                return source.tone(120, 660, 440);
            // Kinds below 8 or above 28 return null.
            default:
                return null;
        }
    }
}
