/*
 * Immutable snapshot of a mode setting: whether it is active, the policy, whether toggling is
 * allowed, a user choice that may be null and three more flags, compared, hashed and printed field
 * by field. Unlike the sibling records, its constructor takes no marker argument.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

/**
 * Record of FfiConverterTypeSatModeUi: 7 fields in wire order.
 */
public final class SatModeUi {
    private final boolean active;
    private final SatPolicyMode policy;
    private final boolean allowToggle;
    /**
     * Boxed, so it can be null as well as true or false; all the other flags are primitives and
     * can never be null.
     */
    private final Boolean userChoice;
    private final boolean autoOn;
    private final boolean fromAdmin;
    private final boolean rxOnly;

    public SatModeUi(
            boolean active,
            SatPolicyMode policy,
            boolean allowToggle,
            Boolean userChoice,
            boolean autoOn,
            boolean fromAdmin,
            boolean rxOnly) {
        this.active = active;
        this.policy = policy;
        this.allowToggle = allowToggle;
        this.userChoice = userChoice;
        this.autoOn = autoOn;
        this.fromAdmin = fromAdmin;
        this.rxOnly = rxOnly;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final SatPolicyMode getPolicy() {
        return this.policy;
    }

    public final boolean getAllowToggle() {
        return this.allowToggle;
    }

    public final Boolean getUserChoice() {
        return this.userChoice;
    }

    public final boolean getAutoOn() {
        return this.autoOn;
    }

    public final boolean getFromAdmin() {
        return this.fromAdmin;
    }

    public final boolean getRxOnly() {
        return this.rxOnly;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SatModeUi)) {
            return false;
        }
        SatModeUi that = (SatModeUi) other;
        // Policy and userChoice go through Objects.equals, so two null values count as equal and a
        // null never throws here.
        return this.active == that.active
                && Objects.equals(this.policy, that.policy)
                && this.allowToggle == that.allowToggle
                && Objects.equals(this.userChoice, that.userChoice)
                && this.autoOn == that.autoOn
                && this.fromAdmin == that.fromAdmin
                && this.rxOnly == that.rxOnly;
    }

    @Override
    public final int hashCode() {
        // Field order matters: with 31 as multiplier, exchanging the values of two flags changes
        // the hash, and a null policy or userChoice contributes 0 through Objects.hashCode.
        int result = Boolean.hashCode(this.active);
        result = result * 31 + Objects.hashCode(this.policy);
        result = result * 31 + Boolean.hashCode(this.allowToggle);
        result = result * 31 + Objects.hashCode(this.userChoice);
        result = result * 31 + Boolean.hashCode(this.autoOn);
        result = result * 31 + Boolean.hashCode(this.fromAdmin);
        result = result * 31 + Boolean.hashCode(this.rxOnly);
        return result;
    }

    @Override
    public final String toString() {
        // A null policy or userChoice prints as the text null.
        return "SatModeUi(active=" + this.active
                + ", policy=" + this.policy
                + ", allowToggle=" + this.allowToggle
                + ", userChoice=" + this.userChoice
                + ", autoOn=" + this.autoOn
                + ", fromAdmin=" + this.fromAdmin
                + ", rxOnly=" + this.rxOnly
                + ")";
    }
}
