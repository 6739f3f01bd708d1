/*
 * Pairs a list of ProfileUi entries with one selected membership string, and compares both by
 * value.
 */
package uniffi.minotia_client_sdk;

import java.util.List;
import java.util.Objects;

/**
 * Record of FfiConverterTypeProfilesUi: 2 fields in wire order.
 */
public final class ProfilesUi {
    /**
     * Held by reference, not copied. List equality goes element by element in order, so the same
     * profiles in another order make an unequal ProfilesUi.
     */
    private final List<ProfileUi> profiles;
    private final String activeMembership;

    /**
     * Unlike the other records here, this constructor takes no ConstructorMarker.
     */
    public ProfilesUi(List<ProfileUi> profiles, String activeMembership) {
        this.profiles = profiles;
        this.activeMembership = activeMembership;
    }

    public final List<ProfileUi> getProfiles() {
        return this.profiles;
    }

    public final String getActiveMembership() {
        return this.activeMembership;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfilesUi)) {
            return false;
        }
        ProfilesUi that = (ProfilesUi) other;
        return Objects.equals(this.profiles, that.profiles)
                && Objects.equals(this.activeMembership, that.activeMembership);
    }

    @Override
    public final int hashCode() {
        // An empty list hashes to 1, so with no profiles and a null activeMembership the result is
        // 31.
        int result = Objects.hashCode(this.profiles);
        result = result * 31 + Objects.hashCode(this.activeMembership);
        return result;
    }

    @Override
    public final String toString() {
        return "ProfilesUi(profiles=" + this.profiles
                + ", activeMembership=" + this.activeMembership
                + ")";
    }
}
