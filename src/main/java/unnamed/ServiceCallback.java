/*
 * Holds no state, because the constructor does nothing with the service it is given.
 */
package unnamed;

import com.minotia.RadioService;

/**
 * The service handle given to MediaControl, NetworkWatch and LmrBridge; they report back by
 * writing the service's fields (accessoryList, networkAvailable) themselves.
 */
public final class ServiceCallback {

    public ServiceCallback(RadioService service) {
    }
}
