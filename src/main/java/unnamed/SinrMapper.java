package unnamed;

/**
 * A one-argument function: cues map an AudioSource to samples, handlers take a payload.
 */
public interface SinrMapper {

    Object apply(Object obj);
}
