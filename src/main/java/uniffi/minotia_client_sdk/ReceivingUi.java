/*
 * Immutable value of two counts and a flag that compares, hashes and prints field by field; the
 * counts are held in int but read as unsigned 32-bit numbers when printed.
 */
package uniffi.minotia_client_sdk;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeReceivingUi: 3 fields in wire order. The trailing ConstructorMarker is
 * always null.
 */
public final class ReceivingUi {
    private final int receiving;
    private final int waking;
    private final boolean bridged;

    /**
     * The marker argument is ignored; only the three values are stored.
     */
    public ReceivingUi(
            int receiving,
            int waking,
            boolean bridged,
            ConstructorMarker constructorMarker) {
        this.receiving = receiving;
        this.waking = waking;
        this.bridged = bridged;
    }

    public final int getReceiving() {
        return this.receiving;
    }

    public final int getWaking() {
        return this.waking;
    }

    public final boolean getBridged() {
        return this.bridged;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceivingUi)) {
            return false;
        }
        ReceivingUi that = (ReceivingUi) other;
        // Equal only to another ReceivingUi with the same three values; since the class is final,
        // no subclass instance can ever match.
        return this.receiving == that.receiving
                && this.waking == that.waking
                && this.bridged == that.bridged;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, so equal objects always
        // hash alike and swapping receiving and waking changes the hash.
        int result = Integer.hashCode(this.receiving);
        result = result * 31 + Integer.hashCode(this.waking);
        result = result * 31 + Boolean.hashCode(this.bridged);
        return result;
    }

    @Override
    public final String toString() {
        // Counts print unsigned: a stored receiving of -1 shows as 4294967295.
        return "ReceivingUi(receiving=" + Integer.toUnsignedString(this.receiving)
                + ", waking=" + Integer.toUnsignedString(this.waking)
                + ", bridged=" + this.bridged
                + ")";
    }
}
