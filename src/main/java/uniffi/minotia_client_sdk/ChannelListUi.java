/*
 * Groups two channel lists, an agency number and a picture string, each returned unchanged by its
 * getter. equals, hashCode and toString cover the same four fields in the same order, so two
 * instances built from equal lists and values compare equal and hash alike.
 */
package uniffi.minotia_client_sdk;

import java.util.List;
import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.UIntValue;

/**
 * Record of FfiConverterTypeChannelListUi: 4 fields in wire order. The trailing ConstructorMarker
 * is always null.
 */
public final class ChannelListUi {
    private final List<ChannelUi> channels;
    private final List<EmergencyChannelUi> emergency;
    private final UIntValue agencyNumber;
    private final String myPicture;

    public ChannelListUi(
            List<ChannelUi> channels,
            List<EmergencyChannelUi> emergency,
            UIntValue agencyNumber,
            String myPicture,
            ConstructorMarker constructorMarker) {
        // References are stored as passed, with no copy or null check, so a caller that later
        // mutates a list changes this record's contents, equality and hash.
        this.channels = channels;
        this.emergency = emergency;
        this.agencyNumber = agencyNumber;
        this.myPicture = myPicture;
    }

    public final List<ChannelUi> getChannels() {
        return this.channels;
    }

    public final List<EmergencyChannelUi> getEmergency() {
        return this.emergency;
    }

    public final UIntValue getAgencyNumber() {
        return this.agencyNumber;
    }

    public final String getMyPicture() {
        return this.myPicture;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelListUi)) {
            return false;
        }
        ChannelListUi that = (ChannelListUi) other;
        // Objects.equals treats two nulls as equal, so a missing agencyNumber or myPicture on both
        // sides still matches; the lists compare element by element through their own equals.
        return Objects.equals(this.channels, that.channels)
                && Objects.equals(this.emergency, that.emergency)
                && Objects.equals(this.agencyNumber, that.agencyNumber)
                && Objects.equals(this.myPicture, that.myPicture);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold in the same field order as equals; a null field
        // contributes 0, so an instance with all four fields null hashes to 0.
        int result = Objects.hashCode(this.channels);
        result = result * 31 + Objects.hashCode(this.emergency);
        result = result * 31 + Objects.hashCode(this.agencyNumber);
        result = result * 31 + Objects.hashCode(this.myPicture);
        return result;
    }

    @Override
    public final String toString() {
        return "ChannelListUi(channels=" + this.channels
                + ", emergency=" + this.emergency
                + ", agencyNumber=" + this.agencyNumber
                + ", myPicture=" + this.myPicture
                + ")";
    }
}
