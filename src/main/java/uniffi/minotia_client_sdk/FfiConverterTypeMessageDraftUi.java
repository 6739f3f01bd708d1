/*
 * Converts a MessageDraftUi to and from a flat byte buffer by chaining the converters of its six
 * fields in one fixed order: target, body, optional priority, optional reply-to string,
 * request-read flag and optional alias string. allocationSize_I7RO_PI adds up the per-field sizes
 * so a buffer can be sized before write fills it. read then consumes the fields back in that same
 * order. The RustBuffer-level methods forward to the FfiConverterRustBuffer defaults, which build
 * on these three.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMessageDraftUi implements FfiConverterRustBuffer<MessageDraftUi> {
    public static final int $stable = 0;

    /**
     * Single shared converter; the private constructor keeps every caller on this instance.
     */
    public static final FfiConverterTypeMessageDraftUi INSTANCE = new FfiConverterTypeMessageDraftUi();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MessageDraftUi messageDraftUi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(messageDraftUi);
    }

    @Override
    public MessageDraftUi lift(RustBuffer.ByValue buffer) {
        return FfiConverterRustBuffer.super.lift(buffer);
    }

    @Override
    public RustBuffer.ByValue lower(MessageDraftUi messageDraftUi) {
        return FfiConverterRustBuffer.super.lower(messageDraftUi);
    }

    private FfiConverterTypeMessageDraftUi() {
    }

    @Override
    public MessageDraftUi liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public MessageDraftUi read(ByteBuffer rbuf) {
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // Java evaluates constructor arguments left to right, so these reads run in wire order.
        // The two optional strings share one converter but fill different slots, so swapping their
        // positions would silently exchange the reply-to and alias values.
        return new MessageDraftUi(FfiConverterTypeMessageTargetUi.INSTANCE.read(rbuf), FfiConverterTypeDraftBodyUi.INSTANCE.read(rbuf), FfiConverterOptionalTypeMessagePriorityUi.INSTANCE.read(rbuf), ffiConverterOptionalString.read(rbuf), FfiConverterBoolean.INSTANCE.read(rbuf).booleanValue(), ffiConverterOptionalString.read(rbuf));
    }

    @Override
    public long allocationSize_I7RO_PI(MessageDraftUi messageDraftUi) {
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // The total must cover exactly the bytes write emits, field for field. A field added to
        // write but not here would leave the allocated buffer too small.
        return FfiConverterTypeMessageTargetUi.INSTANCE.allocationSize_I7RO_PI(messageDraftUi.getTarget()) + FfiConverterTypeDraftBodyUi.INSTANCE.allocationSize_I7RO_PI(messageDraftUi.getBody()) + FfiConverterOptionalTypeMessagePriorityUi.INSTANCE.allocationSize_I7RO_PI(messageDraftUi.getPriority()) + ffiConverterOptionalString.allocationSize_I7RO_PI(messageDraftUi.getReplyTo()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(messageDraftUi.getRequestRead()) + ffiConverterOptionalString.allocationSize_I7RO_PI(messageDraftUi.getAliasId());
    }

    @Override
    public void write(MessageDraftUi messageDraftUi, ByteBuffer wbuf) {
        FfiConverterTypeMessageTargetUi.INSTANCE.write(messageDraftUi.getTarget(), wbuf);
        FfiConverterTypeDraftBodyUi.INSTANCE.write(messageDraftUi.getBody(), wbuf);
        FfiConverterOptionalTypeMessagePriorityUi.INSTANCE.write(messageDraftUi.getPriority(), wbuf);
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        ffiConverterOptionalString.write(messageDraftUi.getReplyTo(), wbuf);
        FfiConverterBoolean.INSTANCE.write(messageDraftUi.getRequestRead(), wbuf);
        ffiConverterOptionalString.write(messageDraftUi.getAliasId(), wbuf);
    }
}
