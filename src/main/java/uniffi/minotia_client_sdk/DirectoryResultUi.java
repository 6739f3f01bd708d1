/*
 * Carries one page of directory results: the id of the query it answers, the contacts it holds,
 * the boolean more and the string held. This class does not interpret any of them. Nothing is
 * validated, and equality, hashing and printing cover all four fields in declaration order.
 */
package uniffi.minotia_client_sdk;

import java.util.List;
import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * Record of FfiConverterTypeDirectoryResultUi: 4 fields in wire order. The trailing
 * ConstructorMarker is always null.
 */
public final class DirectoryResultUi {
    /**
     * Compared and hashed as signed, printed as unsigned by toString. Long.hashCode XORs the high
     * and low 32 bits, so a queryId of 1L<<32 hashes to 1.
     */
    private final long queryId;
    /**
     * Entry order matters for equals, since List.equals compares position by position.
     */
    private final List<ContactUi> entries;
    private final boolean more;
    private final String held;

    public DirectoryResultUi(
            long queryId,
            List<ContactUi> entries,
            boolean more,
            String held,
            ConstructorMarker constructorMarker) {
        this.queryId = queryId;
        this.entries = entries;
        this.more = more;
        // held may be null. Objects.equals and Objects.hashCode treat null as a value, and it
        // contributes 0 to the hash.
        this.held = held;
    }

    public final long getQueryId() {
        return this.queryId;
    }

    public final List<ContactUi> getEntries() {
        return this.entries;
    }

    public final boolean getMore() {
        return this.more;
    }

    public final String getHeld() {
        return this.held;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirectoryResultUi)) {
            return false;
        }
        DirectoryResultUi that = (DirectoryResultUi) other;
        return this.queryId == that.queryId
                && Objects.equals(this.entries, that.entries)
                && this.more == that.more
                && Objects.equals(this.held, that.held);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.queryId);
        result = result * 31 + Objects.hashCode(this.entries);
        result = result * 31 + Boolean.hashCode(this.more);
        result = result * 31 + Objects.hashCode(this.held);
        return result;
    }

    @Override
    public final String toString() {
        return "DirectoryResultUi(queryId=" + Long.toUnsignedString(this.queryId)
                + ", entries=" + this.entries
                + ", more=" + this.more
                + ", held=" + this.held
                + ")";
    }
}
