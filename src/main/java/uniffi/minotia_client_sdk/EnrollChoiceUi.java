/*
 * A closed two-variant choice: either the shared NewPhone singleton, or a Replace that carries a
 * device id and has value equality on that id.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

/**
 * Tagged union of FfiConverterTypeEnrollChoiceUi; wire tags: 1 NewPhone, 2 Replace.
 */
public abstract class EnrollChoiceUi {

    /**
     * The constructor is private, so only the nested classes can extend this type and no other
     * variant can be added outside this file.
     */
    private EnrollChoiceUi() {
    }

    public static final class NewPhone extends EnrollChoiceUi {
        /**
         * This is the only instance, and NewPhone keeps reference equality, so a NewPhone compares
         * equal only to this object.
         */
        public static final NewPhone INSTANCE = new NewPhone();

        private NewPhone() {
        }

        @Override
        public final String toString() {
            return "NewPhone";
        }
    }

    public static final class Replace extends EnrollChoiceUi {
        private final String deviceId;

        public Replace(String deviceId) {
            this.deviceId = deviceId;
        }

        public final String getDeviceId() {
            return this.deviceId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Replace)) {
                return false;
            }
            Replace that = (Replace) other;
            // Objects.equals lets two Replace values that both have null ids compare equal.
            return Objects.equals(this.deviceId, that.deviceId);
        }

        @Override
        public final int hashCode() {
            // Objects.hashCode gives 0 for a null id, which keeps hashCode consistent with equals.
            return Objects.hashCode(this.deviceId);
        }

        @Override
        public final String toString() {
            return "Replace(deviceId=" + this.deviceId + ")";
        }
    }
}
