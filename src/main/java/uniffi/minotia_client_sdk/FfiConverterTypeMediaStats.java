/*
 * Serializes MediaStats as eleven ULong counters followed by one optional int level. read,
 * allocationSize_I7RO_PI and write list the fields in the same order: primary, red, lbrr, fec,
 * repaired, concealed, lost, late, expanded, compressed, jitter target, rx level. The buffer has
 * no field markers, so that shared order alone decides which counter each value lands in.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMediaStats implements FfiConverterRustBuffer<MediaStats> {
  /**
   * This is the single stateless instance; the private constructor below prevents others.
   */
  public static final FfiConverterTypeMediaStats INSTANCE = new FfiConverterTypeMediaStats();

  private FfiConverterTypeMediaStats() {}

  /**
   * The eleven ULong reads are indistinguishable by type, so the compiler cannot catch a
   * reordering. The positions must match the MediaStats constructor parameters and the write order
   * below, or counters silently swap, for example lost and late.
   */
  @Override
  public MediaStats read(ByteBuffer buf) {
    // The trailing null fills the Kotlin constructor marker parameter.
    return new MediaStats(
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterOptionalInt.INSTANCE.read(buf),
      null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(MediaStats value) {
    // Each of the eleven counters is sized by the same ULong converter that writes it, so the sum
    // matches write's output.
    long sizeForPrimary = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getPrimary());
    long sizeForRed = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getRed());
    long sizeForLbrr = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getLbrr());
    long sizeForFec = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getFec());
    long sizeForRepaired = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getRepaired());
    long sizeForConcealed = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getConcealed());
    long sizeForLost = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getLost());
    long sizeForLate = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getLate());
    long sizeForExpanded = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getExpanded());
    long sizeForCompressed = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCompressed());
    long sizeForJitterTargetMs = FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getJitterTargetMs());
    // Only rxLevelDbfs is optional, sized by the OptionalInt converter, so its share is the only
    // one that can change with whether a level is present.
    long sizeForRxLevelDbfs = FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getRxLevelDbfs());
    return sizeForPrimary + sizeForRed + sizeForLbrr + sizeForFec + sizeForRepaired + sizeForConcealed + sizeForLost + sizeForLate + sizeForExpanded + sizeForCompressed + sizeForJitterTargetMs + sizeForRxLevelDbfs;
  }

  @Override
  public void write(MediaStats value, ByteBuffer buf) {
      // This sequence must stay identical to read's. A counter added or removed here needs the
      // same change in read and in the size method.
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getPrimary(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getRed(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getLbrr(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getFec(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getRepaired(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getConcealed(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getLost(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getLate(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getExpanded(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCompressed(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getJitterTargetMs(), buf);
      // The optional level is written last, after all counters, which is where read expects it.
      FfiConverterOptionalInt.INSTANCE.write(value.getRxLevelDbfs(), buf);
  }
}
