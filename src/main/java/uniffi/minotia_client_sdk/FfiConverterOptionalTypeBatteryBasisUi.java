/*
 * Handles a possibly missing BatteryBasisUi on the Rust buffer boundary. It prefixes one byte, 0
 * when there is no value and 1 when there is one, and leaves the body encoding to
 * FfiConverterTypeBatteryBasisUi. INSTANCE is created once in the static block. The sizing,
 * writing and reading methods must keep the same byte order so that the counted size and the bytes
 * written match.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FfiConverterOptionalTypeBatteryBasisUi implements FfiConverterRustBuffer<BatteryBasisUi> {
   public static final int $stable = 0;
   @NotNull
   public static final FfiConverterOptionalTypeBatteryBasisUi INSTANCE;

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(BatteryBasisUi batteryBasisUi) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(batteryBasisUi);
   }

   @Override
   public BatteryBasisUi lift(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.lift(byValue);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lower(@Nullable BatteryBasisUi value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   private FfiConverterOptionalTypeBatteryBasisUi() {
   }

   @Override
   public long allocationSize_I7RO_PI(@Nullable BatteryBasisUi value) {
      // Null contributes only the flag byte. A present value adds its own size from
      // FfiConverterTypeBatteryBasisUi; for example, an inner size of 12 gives 13.
      return value == null ? 1L : 1L + FfiConverterTypeBatteryBasisUi.INSTANCE.allocationSize_I7RO_PI(value);
   }

   @Override
   public BatteryBasisUi liftFromRustBuffer(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
   }

   @Override
   @Nullable
   public BatteryBasisUi read(@NotNull ByteBuffer buf) {
      // After the flag byte is consumed, a 0 returns null. Any other value reads a BatteryBasisUi
      // starting at the next byte.
      return buf.get() == 0 ? null : FfiConverterTypeBatteryBasisUi.INSTANCE.read(buf);
   }

   @Override
   public void write(@Nullable BatteryBasisUi value, @NotNull ByteBuffer buf) {
      if (value == null) {
         buf.put((byte) 0);
      } else {
         // This flag precedes the payload, which is the order read expects.
         buf.put((byte) 1);
         FfiConverterTypeBatteryBasisUi.INSTANCE.write(value, buf);
      }
   }

   static {
      // This runs once when the class loads, so INSTANCE is ready before any static access returns
      // it.
      FfiConverterOptionalTypeBatteryBasisUi instance = new FfiConverterOptionalTypeBatteryBasisUi();
      INSTANCE = instance;
   }
}
