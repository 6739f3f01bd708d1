/*
 * Wraps FfiConverterTypeAgencyUnitsListener so that a possibly absent AgencyUnitsListener can
 * cross the Rust buffer boundary. The value is written as one tag byte, 0 for null and 1 for
 * present, followed by the listener's own encoding only when one is given. The single INSTANCE is
 * built in the static initializer, and its sizing, writing and reading must use the same
 * tag-then-payload layout.
 */
package uniffi.minotia_client_sdk;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FfiConverterOptionalTypeAgencyUnitsListener implements FfiConverterRustBuffer<AgencyUnitsListener> {
   public static final int $stable = 0;
   @NotNull
   public static final FfiConverterOptionalTypeAgencyUnitsListener INSTANCE;

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(AgencyUnitsListener agencyUnitsListener) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(agencyUnitsListener);
   }

   @Override
   public AgencyUnitsListener lift(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.lift(byValue);
   }

   @Override
   @NotNull
   public RustBuffer.ByValue lower(@Nullable AgencyUnitsListener value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   private FfiConverterOptionalTypeAgencyUnitsListener() {
   }

   @Override
   public long allocationSize_I7RO_PI(@Nullable AgencyUnitsListener value) {
      // The tag always costs 1 byte, and the listener's own size is added only when the value is
      // non-null. A null therefore gives exactly 1.
      return value == null ? 1L : 1L + FfiConverterTypeAgencyUnitsListener.INSTANCE.allocationSize_I7RO_PI(value);
   }

   @Override
   public AgencyUnitsListener liftFromRustBuffer(RustBuffer.ByValue byValue) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
   }

   @Override
   @Nullable
   public AgencyUnitsListener read(@NotNull ByteBuffer buf) {
      // The tag is read and consumed first, and the listener converter then reads from the byte
      // right after it. Any nonzero tag counts as present.
      return buf.get() == 0 ? null : FfiConverterTypeAgencyUnitsListener.INSTANCE.read(buf);
   }

   @Override
   public void write(@Nullable AgencyUnitsListener value, @NotNull ByteBuffer buf) {
      if (value == null) {
         buf.put((byte) 0);
      } else {
         // Without this marker, read would misinterpret the listener's first byte as the tag.
         buf.put((byte) 1);
         FfiConverterTypeAgencyUnitsListener.INSTANCE.write(value, buf);
      }
   }

   static {
      // INSTANCE is set once here while the class initializes, and the private constructor keeps
      // other code from making more instances.
      FfiConverterOptionalTypeAgencyUnitsListener instance = new FfiConverterOptionalTypeAgencyUnitsListener();
      INSTANCE = instance;
   }
}
