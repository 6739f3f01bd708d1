/*
 * Encodes the DownloadKindUi enum as a single 4-byte int holding the constant's ordinal plus one,
 * and decodes it back by indexing values().
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeDownloadKindUi implements FfiConverterRustBuffer<DownloadKindUi> {
   public static final FfiConverterTypeDownloadKindUi INSTANCE = new FfiConverterTypeDownloadKindUi();
   public static final int $stable = 0;

   private FfiConverterTypeDownloadKindUi() {
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(DownloadKindUi value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public DownloadKindUi lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public RustBuffer.ByValue lower(DownloadKindUi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public DownloadKindUi liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(DownloadKindUi value) {
      // The size is always 4 bytes, whatever the constant, because only the int tag is written.
      return 4L;
   }

   @Override
   public DownloadKindUi read(ByteBuffer buf) {
      try {
         // Variants are written 1-based
         DownloadKindUi kind = DownloadKindUi.values()[buf.getInt() - 1];
         return kind;
      } catch (IndexOutOfBoundsException e) {
         // A tag of 0 maps to index -1, and a tag above the constant count runs past the array;
         // either case lands here.
         ErrorReporter.fail("invalid enum value, something is very wrong!!", e);
         return null;
      }
   }

   @Override
   public void write(DownloadKindUi value, ByteBuffer buf) {
      // For example, the first declared constant is written as 1. Reordering the enum's constants
      // changes every tag.
      buf.putInt(value.ordinal() + 1);
   }
}
