package unnamed;

/**
 * Something the user asked for, to be carried out.
 */
public interface UserAction {
}
