/*
 * Callback interface; onChanged carries no details of what changed.
 */
package unnamed;

/**
 * Told after a shared state (RadioState, Emergency, calls, profiles) changed.
 */
public interface StateListener {

    void onChanged();
}
