/*
 * Converts HistoryEntryUi records to and from a buffer by chaining the converter for each field's
 * type. read, write and allocationSize_I7RO_PI cover the same seventeen fields in the same order,
 * so a change of order or type in one must be made in all three. Otherwise every field after the
 * change is read from the wrong offset.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeHistoryEntryUi implements FfiConverterRustBuffer<HistoryEntryUi> {
  public static final FfiConverterTypeHistoryEntryUi INSTANCE;
  public static final int $stable = 0;

  private FfiConverterTypeHistoryEntryUi() {
  }

  /**
   * Arguments are evaluated left to right, so each converter consumes its bytes before the next
   * one starts; the constructor's parameter order must therefore match the write order below, with
   * talkerId read last, and the boxed booleans are unboxed on the way in.
   */
  @Override
  public HistoryEntryUi read(ByteBuffer buf) {
    // The trailing null is the constructor marker required by the unsigned fields.
    return new HistoryEntryUi(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterTypeHistoryKindUi.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterOptionalTypeAlias.INSTANCE.read(buf),
            FfiConverterOptionalUInt.INSTANCE.read(buf),
            FfiConverterOptionalUInt.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
            FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
            FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
            FfiConverterBoolean.INSTANCE.read(buf).booleanValue(),
            FfiConverterOptionalULong.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            null
    );
  }

  /**
   * Adds the size each field converter reports for this value; string and optional fields vary
   * with their content, so the total differs from entry to entry and must match the bytes write
   * emits for the same value.
   */
  @Override
  public long allocationSize_I7RO_PI(HistoryEntryUi value) {
    return 0L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId())
            + FfiConverterTypeHistoryKindUi.INSTANCE.allocationSize_I7RO_PI(value.getKind())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTalkgroupId())
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCallId())
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPeerId())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTalkerUserId())
            + FfiConverterOptionalTypeAlias.INSTANCE.allocationSize_I7RO_PI(value.getTalkerAlias())
            + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getUnitNumber())
            + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getUnitAgency())
            + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getStartedAtMs())
            + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getDurationMs())
            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getSent())
            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getLate())
            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getMissed())
            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getEmergency())
            + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getExpiresAtMs())
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTalkerId());
  }

  /**
   * This order is the layout read depends on: the id string first, then the kind, then the numeric
   * and optional fields, with the four flags before the optional expiry and the talker id last.
   */
  @Override
  public void write(HistoryEntryUi value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getId(), buf);
    FfiConverterTypeHistoryKindUi.INSTANCE.write(value.getKind(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTalkgroupId(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getCallId(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getPeerId(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTalkerUserId(), buf);
    FfiConverterOptionalTypeAlias.INSTANCE.write(value.getTalkerAlias(), buf);
    FfiConverterOptionalUInt.INSTANCE.write(value.getUnitNumber(), buf);
    FfiConverterOptionalUInt.INSTANCE.write(value.getUnitAgency(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getStartedAtMs(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getDurationMs(), buf);
    // The four flags go back to back in the order sent, late, missed, emergency; read passes them
    // to the constructor in that same order, so swapping two here would silently swap their
    // meanings.
    FfiConverterBoolean.INSTANCE.write(value.getSent(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getLate(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getMissed(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getEmergency(), buf);
    FfiConverterOptionalULong.INSTANCE.write(value.getExpiresAtMs(), buf);
    FfiConverterString.INSTANCE.write(value.getTalkerId(), buf);
  }

  static {
    FfiConverterTypeHistoryEntryUi ffiConverterTypeHistoryEntryUi = new FfiConverterTypeHistoryEntryUi();
    INSTANCE = ffiConverterTypeHistoryEntryUi;
  }
}
