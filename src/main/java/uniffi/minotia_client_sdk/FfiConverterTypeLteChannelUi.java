/*
 * Encodes LteChannelUi as five fields in a fixed order: band, uplink flag, optional downlink and
 * uplink MHz, and label. read, the size method and write must agree on that order.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLteChannelUi implements FfiConverterRustBuffer<LteChannelUi> {
  public static final FfiConverterTypeLteChannelUi INSTANCE = new FfiConverterTypeLteChannelUi();

  private FfiConverterTypeLteChannelUi() {}

  /**
   * All three methods must follow this sequence, because the buffer carries no field markers. The
   * two optional doubles share a type, so swapping them would compile but mix up downlink and
   * uplink.
   */
  @Override
  public LteChannelUi read(ByteBuffer buf) {
    // The trailing null fills the Kotlin constructor marker parameter.
    return new LteChannelUi(
      FfiConverterUShort.INSTANCE.read_BwKQO78(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterOptionalDouble.INSTANCE.read(buf),
      FfiConverterOptionalDouble.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(LteChannelUi value) {
    // Band is sized and written through the UShort converter's own helpers, the same converter
    // read uses.
    long sizeForBand = FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(value.getBand());
    long sizeForUplink = FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getUplink());
    long sizeForDlMhz = FfiConverterOptionalDouble.INSTANCE.allocationSize_I7RO_PI(value.getDlMhz());
    long sizeForUlMhz = FfiConverterOptionalDouble.INSTANCE.allocationSize_I7RO_PI(value.getUlMhz());
    // The label's share comes from the String converter, so the total grows with the label's
    // content.
    long sizeForLabel = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getLabel());
    return sizeForBand + sizeForUplink + sizeForDlMhz + sizeForUlMhz + sizeForLabel;
  }

  @Override
  public void write(LteChannelUi value, ByteBuffer buf) {
      // This order mirrors read; a change here without the same change there misaligns every
      // following field.
      FfiConverterUShort.INSTANCE.write_vckuEUM(value.getBand(), buf);
      FfiConverterBoolean.INSTANCE.write(value.getUplink(), buf);
      FfiConverterOptionalDouble.INSTANCE.write(value.getDlMhz(), buf);
      FfiConverterOptionalDouble.INSTANCE.write(value.getUlMhz(), buf);
      FfiConverterString.INSTANCE.write(value.getLabel(), buf);
  }
}
