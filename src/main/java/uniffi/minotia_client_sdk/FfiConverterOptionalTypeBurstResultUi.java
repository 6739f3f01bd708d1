/*
 * Carries a nullable BurstResultUi over the Rust buffer boundary as a presence byte, followed by
 * FfiConverterTypeBurstResultUi's encoding only when a result exists. The single INSTANCE is set
 * up in the static initializer. allocationSize_I7RO_PI counts the same bytes that write emits, and
 * read undoes them in the same order, so a change to one of these methods needs matching changes
 * to the other two.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FfiConverterOptionalTypeBurstResultUi implements FfiConverterRustBuffer<BurstResultUi> {
   public static final int $stable = 0;
   @NotNull
   public static final FfiConverterOptionalTypeBurstResultUi INSTANCE;

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(BurstResultUi burstResultUi) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(burstResultUi);
   }

   @Override
   public BurstResultUi lift(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.lift(byValue);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lower(@Nullable BurstResultUi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   private FfiConverterOptionalTypeBurstResultUi() {
   }

   @Override
   public long allocationSize_I7RO_PI(@Nullable BurstResultUi value) {
      // The size is 1 for null, or 1 more than the inner converter's size; for example, a result
      // sized 30 gives 31.
      return value == null ? 1L : 1L + FfiConverterTypeBurstResultUi.INSTANCE.allocationSize_I7RO_PI(value);
   }

   @Override
   public BurstResultUi liftFromRustBuffer(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
   }

   @Override
   @Nullable
   public BurstResultUi read(@NotNull ByteBuffer buf) {
      // The first byte decides the outcome: 0 means null, and any other value means a
      // BurstResultUi follows immediately.
      return buf.get() == 0 ? null : FfiConverterTypeBurstResultUi.INSTANCE.read(buf);
   }

   @Override
   public void write(@Nullable BurstResultUi value, @NotNull ByteBuffer buf) {
      if (value == null) {
         buf.put((byte) 0);
      } else {
         // Marking presence first lets read distinguish a value from null before it decodes
         // anything.
         buf.put((byte) 1);
         FfiConverterTypeBurstResultUi.INSTANCE.write(value, buf);
      }
   }

   static {
      // INSTANCE is assigned once here during class initialization, and the private constructor
      // prevents other instances.
      FfiConverterOptionalTypeBurstResultUi instance = new FfiConverterOptionalTypeBurstResultUi();
      INSTANCE = instance;
   }
}
