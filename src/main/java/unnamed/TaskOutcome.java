/*
 * A task ends in one of three states: done, failed or broken.
 */
package unnamed;

public enum TaskOutcome {
    DONE,
    FAILED,
    BROKEN;
}
