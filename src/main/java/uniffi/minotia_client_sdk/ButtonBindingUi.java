/*
 * Immutable triple linking a key and a press kind to an action, compared and hashed on all three
 * enum fields.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

/**
 * Record of FfiConverterTypeButtonBindingUi: 3 fields in wire order.
 */
public final class ButtonBindingUi {
    private final ButtonKeyUi key;
    private final ButtonPressUi press;
    private final ButtonActionUi action;

    /**
     * Unlike most records here, takes no marker argument; null enums are accepted without a check.
     */
    public ButtonBindingUi(ButtonKeyUi key, ButtonPressUi press, ButtonActionUi action) {
        this.key = key;
        this.press = press;
        this.action = action;
    }

    public final ButtonKeyUi getKey() {
        return this.key;
    }

    public final ButtonPressUi getPress() {
        return this.press;
    }

    public final ButtonActionUi getAction() {
        return this.action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonBindingUi)) {
            return false;
        }
        ButtonBindingUi that = (ButtonBindingUi) other;
        // Enums compare by identity through Objects.equals, so F1 with SHORT differs from F1 with
        // LONG even when both have the same action.
        return Objects.equals(this.key, that.key)
                && Objects.equals(this.press, that.press)
                && Objects.equals(this.action, that.action);
    }

    @Override
    public final int hashCode() {
        // Enum hashCode is identity-based, so this value is stable within one run but may differ
        // between runs and must not be stored.
        int result = Objects.hashCode(this.key);
        result = result * 31 + Objects.hashCode(this.press);
        result = result * 31 + Objects.hashCode(this.action);
        return result;
    }

    @Override
    public final String toString() {
        return "ButtonBindingUi(key=" + this.key
                + ", press=" + this.press
                + ", action=" + this.action
                + ")";
    }
}
