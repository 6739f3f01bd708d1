/*
 * Holds one channel's data: identifiers, display strings, a talk flag and several wrapped numeric
 * values, all stored as given and exposed through getters. equals, hashCode and toString each walk
 * all ten fields in declaration order, so adding a field means updating all three as well as the
 * constructor. talkgroupId is printed as an unsigned 64-bit value, while equality compares its raw
 * bits.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.UIntValue;
import unnamed.ULongValue;

/**
 * Record of FfiConverterTypeChannelUi: 10 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class ChannelUi {
    /**
     * A raw 64-bit value: toString prints it unsigned, so a stored -1 shows as
     * 18446744073709551615, while equals compares the bits directly.
     */
    private final long talkgroupId;
    private final String name;
    private final String shortCode;
    private final boolean talk;
    /**
     * untilUs and the UIntValue fields are reference types compared with Objects.equals, so null
     * on both sides counts as equal.
     */
    private final ULongValue untilUs;
    private final UIntValue tgNumber;
    private final UIntValue agencyNumber;
    private final String label;
    private final UIntValue listening;
    private final String picture;

    public ChannelUi(
            long talkgroupId,
            String name,
            String shortCode,
            boolean talk,
            ULongValue untilUs,
            UIntValue tgNumber,
            UIntValue agencyNumber,
            String label,
            UIntValue listening,
            String picture,
            ConstructorMarker constructorMarker) {
        // No validation or copying takes place; every argument, including null for any reference
        // field, is kept as is.
        this.talkgroupId = talkgroupId;
        this.name = name;
        this.shortCode = shortCode;
        this.talk = talk;
        this.untilUs = untilUs;
        this.tgNumber = tgNumber;
        this.agencyNumber = agencyNumber;
        this.label = label;
        this.listening = listening;
        this.picture = picture;
    }

    public final long getTalkgroupId() {
        return this.talkgroupId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getShortCode() {
        return this.shortCode;
    }

    public final boolean getTalk() {
        return this.talk;
    }

    public final ULongValue getUntilUs() {
        return this.untilUs;
    }

    public final UIntValue getTgNumber() {
        return this.tgNumber;
    }

    public final UIntValue getAgencyNumber() {
        return this.agencyNumber;
    }

    public final String getLabel() {
        return this.label;
    }

    public final UIntValue getListening() {
        return this.listening;
    }

    public final String getPicture() {
        return this.picture;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelUi)) {
            return false;
        }
        ChannelUi that = (ChannelUi) other;
        // Stops at the first differing field. talkgroupId comes first, so a mismatch there ends
        // the check before any string comparison.
        return this.talkgroupId == that.talkgroupId
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.shortCode, that.shortCode)
                && this.talk == that.talk
                && Objects.equals(this.untilUs, that.untilUs)
                && Objects.equals(this.tgNumber, that.tgNumber)
                && Objects.equals(this.agencyNumber, that.agencyNumber)
                && Objects.equals(this.label, that.label)
                && Objects.equals(this.listening, that.listening)
                && Objects.equals(this.picture, that.picture);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits. Each following field is added after
        // multiplying by 31, covering the same fields as equals so that equal channels hash
        // equally.
        int result = Long.hashCode(this.talkgroupId);
        result = result * 31 + Objects.hashCode(this.name);
        result = result * 31 + Objects.hashCode(this.shortCode);
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(this.talk);
        result = result * 31 + Objects.hashCode(this.untilUs);
        result = result * 31 + Objects.hashCode(this.tgNumber);
        result = result * 31 + Objects.hashCode(this.agencyNumber);
        result = result * 31 + Objects.hashCode(this.label);
        result = result * 31 + Objects.hashCode(this.listening);
        result = result * 31 + Objects.hashCode(this.picture);
        return result;
    }

    @Override
    public final String toString() {
        // Long.toUnsignedString keeps large identifiers readable; the wrapper fields print through
        // their own toString, or as the word null when absent.
        return "ChannelUi(talkgroupId=" + Long.toUnsignedString(this.talkgroupId)
                + ", name=" + this.name
                + ", shortCode=" + this.shortCode
                + ", talk=" + this.talk
                + ", untilUs=" + this.untilUs
                + ", tgNumber=" + this.tgNumber
                + ", agencyNumber=" + this.agencyNumber
                + ", label=" + this.label
                + ", listening=" + this.listening
                + ", picture=" + this.picture
                + ")";
    }
}
