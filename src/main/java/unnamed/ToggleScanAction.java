/*
 * apply builds two steps from the AudioSource with first argument 80: 660 then 880 when nowOn is
 * true, and the same pair reversed when it is false.
 */
package unnamed;

import java.util.function.Function;

/**
 * The scan tone: rising when scan was turned on, falling when turned off.
 */
public final class ToggleScanAction implements Function {
    public final boolean nowOn;

    public ToggleScanAction(boolean nowOn) {
        this.nowOn = nowOn;
    }

    @Override
    public final Object apply(Object obj) {
        AudioSource source = (AudioSource) obj;
        return nowOn ? source.tone(80, 660, 880) : source.tone(80, 880, 660);
    }
}
