/*
 * A single-method callback; each implementer receives every RadioContextUi published.
 */
package unnamed;

import uniffi.minotia_client_sdk.RadioContextUi;

/**
 * Takes each radio context the tracker publishes.
 */
public interface RadioContextListener {

    void onRadioContext(RadioContextUi context);
}
