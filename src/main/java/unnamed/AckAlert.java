/*
 * A user action that carries one alert id and compares, hashes and prints by that id alone.
 */
package unnamed;

public final class AckAlert implements UserAction {

    public final String alertId;

    public AckAlert(String alertId) {
        // Calling getClass on a null id throws NullPointerException, so an action can never hold a
        // null id.
        alertId.getClass();
        this.alertId = alertId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof AckAlert)) {
                return false;
            }
            return ValueUtils.areEqual(this.alertId, ((AckAlert) object).alertId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.alertId.hashCode();
    }

    @Override
    public final String toString() {
        return LabelFormatter.concat("AckAlert(alertId=", this.alertId, ")");
    }
}
