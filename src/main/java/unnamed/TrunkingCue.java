/*
 * apply builds two steps from the AudioSource: 600 then 900 when allSites is true, and the reverse
 * when it is false, with the same first argument 100 either way.
 */
package unnamed;

import java.util.function.Function;

/**
 * Kind 3: the all-sites (trunking) tone, rising when all sites came on, falling when they went
 * off.
 */
public final class TrunkingCue implements Function {
    public final Boolean allSites;
    public final byte kind;

    public TrunkingCue(Boolean allSites, byte kind) {
        this.allSites = allSites;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        AudioSource source = (AudioSource) obj;
        return allSites ? source.tone(100, 600, 900) : source.tone(100, 900, 600);
    }
}
