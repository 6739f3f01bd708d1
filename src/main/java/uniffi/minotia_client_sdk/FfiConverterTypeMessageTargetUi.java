package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeMessageTargetUi implements FfiConverterRustBuffer<MessageTargetUi> {
    public static final int $stable = 0;

    public static final FfiConverterTypeMessageTargetUi INSTANCE = new FfiConverterTypeMessageTargetUi();

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(MessageTargetUi messageTargetUi) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(messageTargetUi);
    }

    @Override
    public MessageTargetUi lift(RustBuffer.ByValue buffer) {
        return FfiConverterRustBuffer.super.lift(buffer);
    }

    @Override
    public RustBuffer.ByValue lower(MessageTargetUi messageTargetUi) {
        return FfiConverterRustBuffer.super.lower(messageTargetUi);
    }

    private FfiConverterTypeMessageTargetUi() {
    }

    @Override
    public MessageTargetUi liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public MessageTargetUi read(ByteBuffer rbuf) {
        // A 1-based variant tag precedes the variant's payload.
        int readInt = rbuf.getInt();
        // Each branch reads exactly one payload field, using the same converter that write used
        // for that tag.
        if (readInt == 1) {
            return new MessageTargetUi.Conversation(FfiConverterString.INSTANCE.read(rbuf));
        }
        if (readInt == 2) {
            return new MessageTargetUi.User(FfiConverterString.INSTANCE.read(rbuf));
        }
        if (readInt == 3) {
            return new MessageTargetUi.Alias(FfiConverterString.INSTANCE.read(rbuf));
        }
        if (readInt == 4) {
            // Talkgroup is the only variant whose payload is an unsigned long rather than a
            // string. The null second argument consumes no bytes.
            return new MessageTargetUi.Talkgroup(FfiConverterULong.INSTANCE.read_I7RO_PI(rbuf), null);
        }
        if (readInt == 5) {
            return new MessageTargetUi.Incident(FfiConverterString.INSTANCE.read(rbuf));
        }
        // Tags outside 1 to 5 end here. The problem goes through ErrorReporter.fail, and null is
        // returned if that call returns.
        ErrorReporter.fail("invalid enum value, something is very wrong!!");
        return null;
    }

    @Override
    public long allocationSize_I7RO_PI(MessageTargetUi messageTargetUi) {
        if (messageTargetUi instanceof MessageTargetUi.Conversation) {
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            // The payload size plus 4 for the leading tag int. For example, a Talkgroup costs the
            // ULong converter's size plus 4.
            return ffiConverterString.allocationSize_I7RO_PI(((MessageTargetUi.Conversation) messageTargetUi).getConversationId()) + 4;
        }
        if (messageTargetUi instanceof MessageTargetUi.User) {
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            return ffiConverterString.allocationSize_I7RO_PI(((MessageTargetUi.User) messageTargetUi).getUserId()) + 4;
        }
        if (messageTargetUi instanceof MessageTargetUi.Alias) {
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            return ffiConverterString.allocationSize_I7RO_PI(((MessageTargetUi.Alias) messageTargetUi).getAliasId()) + 4;
        }
        if (messageTargetUi instanceof MessageTargetUi.Talkgroup) {
            FfiConverterULong ffiConverterULong = FfiConverterULong.INSTANCE;
            return ffiConverterULong.allocationSize_PUiSbYQ(((MessageTargetUi.Talkgroup) messageTargetUi).getTalkgroupId()) + 4;
        }
        if (messageTargetUi instanceof MessageTargetUi.Incident) {
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            return ffiConverterString.allocationSize_I7RO_PI(((MessageTargetUi.Incident) messageTargetUi).getIncidentId()) + 4;
        }
        // Reached only for an instance that matches none of the five variant classes; 0 is
        // returned if unreachable returns.
        ErrorReporter.unreachable();
        return 0L;
    }

    @Override
    public void write(MessageTargetUi messageTargetUi, ByteBuffer wbuf) {
        if (messageTargetUi instanceof MessageTargetUi.Conversation) {
            // The tag goes before the payload because read needs it first to choose which payload
            // converter to use.
            wbuf.putInt(1);
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            ffiConverterString.write(((MessageTargetUi.Conversation) messageTargetUi).getConversationId(), wbuf);
            return;
        }
        if (messageTargetUi instanceof MessageTargetUi.User) {
            wbuf.putInt(2);
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            ffiConverterString.write(((MessageTargetUi.User) messageTargetUi).getUserId(), wbuf);
            return;
        }
        if (messageTargetUi instanceof MessageTargetUi.Alias) {
            wbuf.putInt(3);
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            ffiConverterString.write(((MessageTargetUi.Alias) messageTargetUi).getAliasId(), wbuf);
            return;
        }
        if (messageTargetUi instanceof MessageTargetUi.Talkgroup) {
            wbuf.putInt(4);
            FfiConverterULong ffiConverterULong = FfiConverterULong.INSTANCE;
            // Talkgroup ids go through the unsigned long writer, matching read_I7RO_PI in read.
            ffiConverterULong.write_4PLdz1A(((MessageTargetUi.Talkgroup) messageTargetUi).getTalkgroupId(), wbuf);
            return;
        }
        if (messageTargetUi instanceof MessageTargetUi.Incident) {
            wbuf.putInt(5);
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            ffiConverterString.write(((MessageTargetUi.Incident) messageTargetUi).getIncidentId(), wbuf);
            return;
        }
        // An instance matching no variant writes no bytes at all, neither tag nor payload.
        ErrorReporter.unreachable();
    }
}
