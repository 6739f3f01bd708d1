/*
 * Closed set of sign-in steps: the private constructor lets only the four nested classes extend
 * it, so callers can branch on the concrete type. Each variant is immutable, and compares, hashes
 * and prints only its own fields; variants of different classes are never equal, even with
 * matching fields.
 */
package uniffi.minotia_client_sdk;

import java.util.List;
import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.UIntValue;

/**
 * Tagged union of FfiConverterTypeSignInStepUi; wire tags: 1 ChooseEnrollment, 2 ChooseProfile, 3
 * PhoneLimit, 4 SwitchRefused.
 */
public abstract class SignInStepUi {

    /**
     * Private, so no subclass outside this file can be made.
     */
    private SignInStepUi() {
    }

    /**
     * Step carrying the enrolled phones, the phone limit and whether that limit is reached.
     */
    public static final class ChooseEnrollment extends SignInStepUi {
        private final List<PhoneUi> phones;
        private final UIntValue phoneLimit;
        private final boolean atLimit;

        /**
         * The marker argument is not stored.
         */
        public ChooseEnrollment(
                List<PhoneUi> phones,
                UIntValue phoneLimit,
                boolean atLimit,
                ConstructorMarker constructorMarker) {
            // The list is kept as passed, not copied, so later changes to it show through
            // getPhones and alter equals and hashCode.
            this.phones = phones;
            this.phoneLimit = phoneLimit;
            this.atLimit = atLimit;
        }

        public final List<PhoneUi> getPhones() {
            return this.phones;
        }

        public final UIntValue getPhoneLimit() {
            return this.phoneLimit;
        }

        public final boolean getAtLimit() {
            return this.atLimit;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChooseEnrollment)) {
                return false;
            }
            ChooseEnrollment that = (ChooseEnrollment) other;
            // List equality is order-sensitive: the same phones in another order make the steps
            // unequal; null fields on both sides count as equal.
            return Objects.equals(this.phones, that.phones)
                    && Objects.equals(this.phoneLimit, that.phoneLimit)
                    && this.atLimit == that.atLimit;
        }

        @Override
        public final int hashCode() {
            // Hash follows the list, then the limit, then the flag, each step multiplying by 31.
            int result = Objects.hashCode(this.phones);
            result = result * 31 + Objects.hashCode(this.phoneLimit);
            result = result * 31 + Boolean.hashCode(this.atLimit);
            return result;
        }

        @Override
        public final String toString() {
            return "ChooseEnrollment(phones=" + this.phones
                    + ", phoneLimit=" + this.phoneLimit
                    + ", atLimit=" + this.atLimit
                    + ")";
        }
    }

    /**
     * Step offering profiles to choose from; unlike the other list-holding steps it takes no
     * marker argument.
     */
    public static final class ChooseProfile extends SignInStepUi {
        private final List<ProfileUi> profiles;

        public ChooseProfile(List<ProfileUi> profiles) {
            this.profiles = profiles;
        }

        public final List<ProfileUi> getProfiles() {
            return this.profiles;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChooseProfile)) {
                return false;
            }
            ChooseProfile that = (ChooseProfile) other;
            // Equal when both profile lists are equal element by element in order, or both null.
            return Objects.equals(this.profiles, that.profiles);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.profiles);
        }

        @Override
        public final String toString() {
            return "ChooseProfile(profiles=" + this.profiles + ")";
        }
    }

    /**
     * Same fields as ChooseEnrollment minus atLimit; a PhoneLimit and a ChooseEnrollment with
     * equal phones and limit are still unequal because each equals checks its own class.
     */
    public static final class PhoneLimit extends SignInStepUi {
        private final List<PhoneUi> phones;
        private final UIntValue phoneLimit;

        public PhoneLimit(
                List<PhoneUi> phones,
                UIntValue phoneLimit,
                ConstructorMarker constructorMarker) {
            this.phones = phones;
            this.phoneLimit = phoneLimit;
        }

        public final List<PhoneUi> getPhones() {
            return this.phones;
        }

        public final UIntValue getPhoneLimit() {
            return this.phoneLimit;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PhoneLimit)) {
                return false;
            }
            PhoneLimit that = (PhoneLimit) other;
            return Objects.equals(this.phones, that.phones)
                    && Objects.equals(this.phoneLimit, that.phoneLimit);
        }

        @Override
        public final int hashCode() {
            // Hash is 31 times the list hash plus the limit hash; with both fields null the result
            // is 0.
            int result = Objects.hashCode(this.phones);
            result = result * 31 + Objects.hashCode(this.phoneLimit);
            return result;
        }

        @Override
        public final String toString() {
            return "PhoneLimit(phones=" + this.phones + ", phoneLimit=" + this.phoneLimit + ")";
        }
    }

    /**
     * Step holding a membership id.
     */
    public static final class SwitchRefused extends SignInStepUi {
        private final String membershipId;

        /**
         * No null check: a null id is stored, compares equal to another null id and prints as
         * null.
         */
        public SwitchRefused(String membershipId) {
            this.membershipId = membershipId;
        }

        public final String getMembershipId() {
            return this.membershipId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SwitchRefused)) {
                return false;
            }
            SwitchRefused that = (SwitchRefused) other;
            return Objects.equals(this.membershipId, that.membershipId);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.membershipId);
        }

        @Override
        public final String toString() {
            return "SwitchRefused(membershipId=" + this.membershipId + ")";
        }
    }
}
