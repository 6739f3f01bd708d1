package unnamed;

/**
 * Someone a message or call can be addressed to.
 */
public interface Recipient {
}
