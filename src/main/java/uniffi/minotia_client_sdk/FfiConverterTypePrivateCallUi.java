/*
 * Serializes a PrivateCallUi into a ByteBuffer and rebuilds it from one, handing each of its
 * fifteen fields to the converter for that field's type. allocationSize_I7RO_PI, write and read
 * all walk the fields in the same order: callId, phase, role, confirmed, peer, floor, the five
 * flags, then cause, causeCode, busyOn and peerDevice. The three methods must stay in step,
 * because the buffer holds no field names and each field is found only by its position after the
 * one before it.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypePrivateCallUi implements FfiConverterRustBuffer<PrivateCallUi> {
    /**
     * Single shared instance, made the only one by the private constructor; the converter keeps no
     * state of its own.
     */
    public static final FfiConverterTypePrivateCallUi INSTANCE = new FfiConverterTypePrivateCallUi();

    private FfiConverterTypePrivateCallUi() {}

    @Override
    public long allocationSize_I7RO_PI(@NotNull PrivateCallUi value) {
        // Summing every field converter's size gives the caller the byte count before write runs.
        // A field added to write but not added here would leave the buffer too short.
        return (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCallId()) + FfiConverterTypeCallPhaseUi.INSTANCE.allocationSize_I7RO_PI(value.getPhase())) + FfiConverterTypeCallRoleUi.INSTANCE.allocationSize_I7RO_PI(value.getRole()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getConfirmed()) + FfiConverterOptionalTypeCallPartyUi.INSTANCE.allocationSize_I7RO_PI(value.getPeer()) + FfiConverterTypeFloorUi.INSTANCE.allocationSize_I7RO_PI(value.getFloor()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getPttToCall()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getAnsweredElsewhere()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getEmergency()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getMonitorNotice()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getVoiceMessageOk()) + FfiConverterOptionalTypeCallCauseUi.INSTANCE.allocationSize_I7RO_PI(value.getCause()) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getCauseCode()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBusyOn()) + FfiConverterOptionalTypeAlias.INSTANCE.allocationSize_I7RO_PI(value.getPeerDevice());
    }

    @Override
    public void write(@NotNull PrivateCallUi value, @NotNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getCallId(), buf);
        FfiConverterTypeCallPhaseUi.INSTANCE.write(value.getPhase(), buf);
        FfiConverterTypeCallRoleUi.INSTANCE.write(value.getRole(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getConfirmed(), buf);
        FfiConverterOptionalTypeCallPartyUi.INSTANCE.write(value.getPeer(), buf);
        FfiConverterTypeFloorUi.INSTANCE.write(value.getFloor(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getPttToCall(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getAnsweredElsewhere(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getEmergency(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getMonitorNotice(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getVoiceMessageOk(), buf);
        FfiConverterOptionalTypeCallCauseUi.INSTANCE.write(value.getCause(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getCauseCode(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getBusyOn(), buf);
        FfiConverterOptionalTypeAlias.INSTANCE.write(value.getPeerDevice(), buf);
    }

    @Override
    public @NotNull PrivateCallUi read(@NotNull ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so each read call consumes the next
        // field in the order write produced it. The five boolean reads after floor are matched to
        // pttToCall, answeredElsewhere, emergency, monitorNotice and voiceMessageOk by position
        // alone, and each boxed Boolean is unboxed with booleanValue.
        return new PrivateCallUi(FfiConverterString.INSTANCE.read(buf), FfiConverterTypeCallPhaseUi.INSTANCE.read(buf), FfiConverterTypeCallRoleUi.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterOptionalTypeCallPartyUi.INSTANCE.read(buf), FfiConverterTypeFloorUi.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterOptionalTypeCallCauseUi.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeAlias.INSTANCE.read(buf), null);
    }
}
