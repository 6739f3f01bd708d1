/*
 * Handles an optional CallPartyUi in the Rust buffer format. A single byte marks absence (0) or
 * presence (1), and the party itself is encoded by FfiConverterTypeCallPartyUi. The single
 * INSTANCE is created in the static initializer. Sizing, writing and reading follow the same
 * marker-then-value order, so the buffer size and its contents line up.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FfiConverterOptionalTypeCallPartyUi implements FfiConverterRustBuffer<CallPartyUi> {
   public static final int $stable = 0;
   @NotNull
   public static final FfiConverterOptionalTypeCallPartyUi INSTANCE;

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(CallPartyUi callPartyUi) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(callPartyUi);
   }

   @Override
   public CallPartyUi lift(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.lift(byValue);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lower(@Nullable CallPartyUi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   private FfiConverterOptionalTypeCallPartyUi() {
   }

   @Override
   public long allocationSize_I7RO_PI(@Nullable CallPartyUi value) {
      // Null counts as 1 byte. A present party counts as 1 plus its converter's size; for example,
      // 1 + 25 gives 26.
      return value == null ? 1L : 1L + FfiConverterTypeCallPartyUi.INSTANCE.allocationSize_I7RO_PI(value);
   }

   @Override
   public CallPartyUi liftFromRustBuffer(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
   }

   @Override
   @Nullable
   public CallPartyUi read(@NotNull ByteBuffer buf) {
      // After reading the marker, a 0 returns null. Any other value hands the remaining buffer to
      // the party converter.
      return buf.get() == 0 ? null : FfiConverterTypeCallPartyUi.INSTANCE.read(buf);
   }

   @Override
   public void write(@Nullable CallPartyUi value, @NotNull ByteBuffer buf) {
      if (value == null) {
         buf.put((byte) 0);
      } else {
         // The marker is written before the party data so that read can branch on it before
         // decoding.
         buf.put((byte) 1);
         FfiConverterTypeCallPartyUi.INSTANCE.write(value, buf);
      }
   }

   static {
      // INSTANCE is assigned once here, when the class initializes.
      FfiConverterOptionalTypeCallPartyUi instance = new FfiConverterOptionalTypeCallPartyUi();
      INSTANCE = instance;
   }
}
