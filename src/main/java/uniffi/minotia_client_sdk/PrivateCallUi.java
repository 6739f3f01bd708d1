/*
 * Immutable snapshot of one call with fifteen fields: three strings, five values of other binding
 * types, one boxed ULongValue and six booleans. The constructor only stores its arguments and the
 * getters return them unchanged. equals, hashCode and toString all walk the fields in the same
 * declaration order, which is also the wire order.
 */
package uniffi.minotia_client_sdk;

import java.util.Objects;

import unnamed.ConstructorMarker;
import unnamed.ULongValue;

/**
 * Record of FfiConverterTypePrivateCallUi: 15 fields in wire order. The trailing ConstructorMarker
 * is always null.
 */
public final class PrivateCallUi {
    private final String callId;
    /**
     * phase, role and cause are compared with Objects.equals, which stays correct whether their
     * types compare by identity or by value.
     */
    private final CallPhaseUi phase;
    private final CallRoleUi role;
    /**
     * The primitive booleans can never be null; the object fields around them can, since nothing
     * checks them.
     */
    private final boolean confirmed;
    /**
     * Equality of peer and floor depends on the equals methods of their own types.
     */
    private final CallPartyUi peer;
    private final FloorUi floor;
    private final boolean pttToCall;
    private final boolean answeredElsewhere;
    private final boolean emergency;
    private final boolean monitorNotice;
    private final boolean voiceMessageOk;
    private final CallCauseUi cause;
    /**
     * Boxed, so it may be null; it is compared through ULongValue's own equals.
     */
    private final ULongValue causeCode;
    /**
     * busyOn and peerDevice are plain strings, compared by content rather than identity.
     */
    private final String busyOn;
    private final String peerDevice;

    /**
     * Takes fifteen positional values, including six booleans of which five sit in a row. Swapping
     * two of those still compiles and silently mixes up the flags, so keep the parameter order in
     * step with the fields and the wire.
     */
    public PrivateCallUi(
            String callId,
            CallPhaseUi phase,
            CallRoleUi role,
            boolean confirmed,
            CallPartyUi peer,
            FloorUi floor,
            boolean pttToCall,
            boolean answeredElsewhere,
            boolean emergency,
            boolean monitorNotice,
            boolean voiceMessageOk,
            CallCauseUi cause,
            ULongValue causeCode,
            String busyOn,
            String peerDevice,
            ConstructorMarker constructorMarker) {
        // No argument is copied or validated, so the stored references are exactly those passed
        // in.
        this.callId = callId;
        this.phase = phase;
        this.role = role;
        this.confirmed = confirmed;
        this.peer = peer;
        this.floor = floor;
        this.pttToCall = pttToCall;
        this.answeredElsewhere = answeredElsewhere;
        this.emergency = emergency;
        this.monitorNotice = monitorNotice;
        this.voiceMessageOk = voiceMessageOk;
        this.cause = cause;
        this.causeCode = causeCode;
        this.busyOn = busyOn;
        this.peerDevice = peerDevice;
    }

    public final String getCallId() {
        return this.callId;
    }

    public final CallPhaseUi getPhase() {
        return this.phase;
    }

    public final CallRoleUi getRole() {
        return this.role;
    }

    public final boolean getConfirmed() {
        return this.confirmed;
    }

    public final CallPartyUi getPeer() {
        return this.peer;
    }

    public final FloorUi getFloor() {
        return this.floor;
    }

    public final boolean getPttToCall() {
        return this.pttToCall;
    }

    public final boolean getAnsweredElsewhere() {
        return this.answeredElsewhere;
    }

    public final boolean getEmergency() {
        return this.emergency;
    }

    public final boolean getMonitorNotice() {
        return this.monitorNotice;
    }

    public final boolean getVoiceMessageOk() {
        return this.voiceMessageOk;
    }

    public final CallCauseUi getCause() {
        return this.cause;
    }

    public final ULongValue getCauseCode() {
        return this.causeCode;
    }

    public final String getBusyOn() {
        return this.busyOn;
    }

    public final String getPeerDevice() {
        return this.peerDevice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivateCallUi)) {
            return false;
        }
        PrivateCallUi that = (PrivateCallUi) other;
        // Checks callId first and stops at the first mismatch. Object fields use Objects.equals,
        // so two nulls match, and booleans use ==.
        return Objects.equals(this.callId, that.callId)
                && Objects.equals(this.phase, that.phase)
                && Objects.equals(this.role, that.role)
                && this.confirmed == that.confirmed
                && Objects.equals(this.peer, that.peer)
                && Objects.equals(this.floor, that.floor)
                && this.pttToCall == that.pttToCall
                && this.answeredElsewhere == that.answeredElsewhere
                && this.emergency == that.emergency
                && this.monitorNotice == that.monitorNotice
                && this.voiceMessageOk == that.voiceMessageOk
                && Objects.equals(this.cause, that.cause)
                && Objects.equals(this.causeCode, that.causeCode)
                && Objects.equals(this.busyOn, that.busyOn)
                && Objects.equals(this.peerDevice, that.peerDevice);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 in int arithmetic, so overflow
        // simply wraps. Boolean.hashCode gives 1231 for true and 1237 for false, so flipping only
        // emergency shifts the result by 6·31⁶, wrapped to 32 bits, because six fields follow it.
        int result = Objects.hashCode(this.callId);
        result = result * 31 + Objects.hashCode(this.phase);
        result = result * 31 + Objects.hashCode(this.role);
        result = result * 31 + Boolean.hashCode(this.confirmed);
        result = result * 31 + Objects.hashCode(this.peer);
        result = result * 31 + Objects.hashCode(this.floor);
        result = result * 31 + Boolean.hashCode(this.pttToCall);
        result = result * 31 + Boolean.hashCode(this.answeredElsewhere);
        result = result * 31 + Boolean.hashCode(this.emergency);
        result = result * 31 + Boolean.hashCode(this.monitorNotice);
        result = result * 31 + Boolean.hashCode(this.voiceMessageOk);
        result = result * 31 + Objects.hashCode(this.cause);
        result = result * 31 + Objects.hashCode(this.causeCode);
        result = result * 31 + Objects.hashCode(this.busyOn);
        result = result * 31 + Objects.hashCode(this.peerDevice);
        return result;
    }

    @Override
    public final String toString() {
        // Object fields print through their own toString and absent ones print as null; the
        // booleans print as true or false.
        return "PrivateCallUi(callId=" + this.callId
                + ", phase=" + this.phase
                + ", role=" + this.role
                + ", confirmed=" + this.confirmed
                + ", peer=" + this.peer
                + ", floor=" + this.floor
                + ", pttToCall=" + this.pttToCall
                + ", answeredElsewhere=" + this.answeredElsewhere
                + ", emergency=" + this.emergency
                + ", monitorNotice=" + this.monitorNotice
                + ", voiceMessageOk=" + this.voiceMessageOk
                + ", cause=" + this.cause
                + ", causeCode=" + this.causeCode
                + ", busyOn=" + this.busyOn
                + ", peerDevice=" + this.peerDevice
                + ")";
    }
}
